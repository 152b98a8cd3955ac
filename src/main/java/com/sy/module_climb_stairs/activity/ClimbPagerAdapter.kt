/*
 * Supplies a ViewPager2 with two pages, both ClimbPauseFragment, which are told apart by the
 * "page" argument. Page 0 shows "已暂停" with a "继续" button that calls ClimbActivity.goOn and a "小贴士"
 * button that moves the pager to page 1. Page 1 shows a random entry of tipList and a "返回" button
 * that moves the pager back to page 0. Both pages call into their host, so they need to be hosted
 * by ClimbActivity.
 */
package com.sy.module_climb_stairs.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color1C1C1D
import com.sy.module_climb_stairs.common.color585A5E
import com.sy.module_climb_stairs.common.tipList

/** The pause pages: 0 goes on or shows the tip; 1 is the tip, back to 0. */
class ClimbPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The count is fixed at 2, matching the two branches in onCreateView.
     */
    override fun getItemCount() = 2

    /**
     * The position travels in the arguments rather than a constructor parameter, so a fragment the
     * framework recreates from saved state keeps its page.
     */
    override fun createFragment(position: Int): Fragment =
        ClimbPauseFragment().apply { arguments = bundleOf(KEY_PAGE to position) }

    class ClimbPauseFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent {
                    // The cast throws ClassCastException if any other activity hosts the fragment.
                    val activity = requireActivity() as ClimbActivity
                    Column(
                        Modifier.fillMaxSize().background(color1C1C1D).padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // getInt returns 0 when the key is absent, so a fragment without arguments
                        // of this key shows the paused page.
                        if (requireArguments().getInt(KEY_PAGE) == 0) {
                            Text("已暂停", color = Color.White, fontSize = 24.sp)
                            PageButton("继续", color00C7AC) { activity.goOn() }
                            PageButton("小贴士", color585A5E) { activity.changeViewPager(1) }
                        } else {
                            // remember keeps one tip across recompositions; a new one is drawn
                            // only when this composition is created again, for example with a new
                            // view.
                            Text(remember { tipList.random() }, color = Color.White, fontSize = 16.sp)
                            PageButton("返回", color585A5E) { activity.changeViewPager(0) }
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * The same key is written in createFragment and read in onCreateView.
         */
        private const val KEY_PAGE = "page"
    }
}

/**
 * Text styled as a button. The background comes before click and padding, so the whole padded
 * rounded area is drawn and takes the tap with no ripple.
 */
@Composable
private fun PageButton(text: String, color: Color, onClick: () -> Unit) {
    Text(
        text,
        Modifier.background(color, RoundedCornerShape(6.dp)).click(onClick).padding(horizontal = 48.dp, vertical = 12.dp),
        color = Color.White,
        fontSize = 18.sp
    )
}

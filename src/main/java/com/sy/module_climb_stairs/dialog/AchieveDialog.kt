/*
 * Shows a full-window Compose dialog for a reached honour: a large badge image with the honour
 * name over it, and an image button labelled 收下 below. The badge and button art come from
 * Consts.achieveImgs by level and the name from Consts.listHonour. Closing the dialog in any way
 * calls back through onDismiss.
 */
package com.sy.module_climb_stairs.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.utils.Consts

/** Tells that the honour of [level] floors is reached; [onDismiss] runs when it closes. */
class AchieveDialog(
    private val level: Int,
    private val onDismiss: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Drops the title bar and makes the window background transparent, so only the Compose
        // content is seen.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A level with no art of its own falls back to the entry for 0; if that key is absent too,
        // getValue throws.
        val images = Consts.achieveImgs[level] ?: Consts.achieveImgs.getValue(0)
        // With no honour of that exact level, the name is an empty string.
        val name = Consts.listHonour.firstOrNull { it.level == level }?.levelName.orEmpty()
        return ComposeView(requireContext()).apply {
            setContent {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Image(painterResource(images.img), "", Modifier.size(240.dp))
                        Text(name, color = androidx.compose.ui.graphics.Color.White, fontSize = 18.sp)
                    }
                    Box(Modifier.click { dismiss() }, contentAlignment = Alignment.Center) {
                        Image(painterResource(images.btn), "", Modifier.size(160.dp, 48.dp))
                        Text("收下", color = androidx.compose.ui.graphics.Color.White, fontSize = 16.sp)
                    }
                }
            }
        }
    }

    // Runs for every dismissal, the button as well as back or an outside touch, so the callback is
    // not tied to the button.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
}

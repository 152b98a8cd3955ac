/*
 * Shows the all-time climbing overview in a fragment's compose view. DataOverview collects four
 * queries from the step-count DAO as Compose state: the record from getHighestCountStep, the
 * overall total, the count of distinct days and the latest 100 records. Counts are integer-divided
 * by 14 before they are shown. The same total picks an entry from Consts.listHonour through
 * getHonour. The body shows either an empty-state message or a lazy list of records ending with a
 * footer.
 */
package com.sy.module_climb_stairs.tofragment

import android.os.Bundle
import android.view.View
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.databinding.FragmentDataoverviewBinding
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fwlst.lib_base.ui.BannerAdView
import com.sy.module_climb_stairs.common.color151515
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color333333
import com.sy.module_climb_stairs.common.timeStr3
import com.sy.module_climb_stairs.common.toStr2
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.utils.Consts
import com.sy.module_climb_stairs.utils.Honour
import java.util.Locale

/**
 * Fragment shell for DataOverview. The callback it passes finishes the host activity.
 */
class DataOverviewFragment : BaseMvvmFragment<FragmentDataoverviewBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_dataoverview
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeview.setContent {
            DataOverview {
                requireActivity().finish()
            }
        }
    }
}

@Composable
fun DataOverview(
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The DAO is looked up once per entry into composition.
    val dao = remember {
        StepCountDatabase.getDatabase(context).stepCountDao()
    }

    // Both values are null until their queries emit, and are shown as 0 in the meantime.
    val highestCountStep by dao.getHighestCountStep().collectAsState(null)
    val allLayerCount by dao.countAllLayerCount().collectAsState(null)

    // Keyed on the total, so the honour follows it once the query emits.
    var honour by remember(allLayerCount) {
        // Before the total arrives, this evaluates getHonour(0).
        mutableStateOf(
            getHonour(allLayerCount ?: 0)
        )
    }
    // Starts at 1, so the header reads day 1 until the distinct-day query emits.
    val daysCount by dao.getDistinctDaysCount().collectAsState(1)


    // Starts empty, so the empty-state text shows until the first result, even when records exist.
    val recent100Steps by dao.getRecent100Steps().collectAsState(emptyList())


    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = { inPadding ->
            Image(
                painter = painterResource(id = R.mipmap.a_shouye_ban_1),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(Modifier.fillMaxSize().padding(inPadding)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The two stat boxes take equal halves of the row.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.bg_data_overview),
                            contentDescription = ""
                        )
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Shows 0 while there is no record, otherwise the record's count / 14
                            // truncated: 700 shows 50.
                            Text(
                                text = "${(highestCountStep?.count?.div(14) ?: 0)}",
                                color = Color.White,
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Image(
                                painter = painterResource(id = R.mipmap.img_data1),
                                contentDescription = ""
                            )
                        }
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.bg_data_overview),
                            contentDescription = ""
                        )
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Same truncating division on the overall total: 300 shows 21.
                            Text(
                                text = "${(allLayerCount ?: 0).div(14)}",
                                color = Color.White,
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Image(
                                painter = painterResource(id = R.mipmap.img_data2),
                                contentDescription = ""
                            )
                        }
                    }
                }
                // honour is never null here; let only names it as it.
                honour.let {
                    Row(
                        Modifier.padding(start = 20.dp, top = 11.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //头衔
                        Image(
                            painter = painterResource(id = it.iconSel),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                        // The number is the honour's zero-based position in listHonour, found by
                        // equality, so the first entry at index 0 shows S0.
                        Text(
                            text = "S${Consts.listHonour.indexOf(it)}",
                            modifier = Modifier.padding(start = 4.dp),
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            text = it.levelName,
                            modifier = Modifier.padding(start = 2.dp),
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                        Text(
                            text = "${it.level}层",
                            modifier = Modifier.padding(start = 4.dp),
                            color = Color.Black,
                            fontSize = 10.sp
                        )
                        // daysCount is joined straight into the sentence.
                        Text(
                            text = "登月第" + daysCount + "天",
                            modifier = Modifier.padding(start = 23.dp),
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                    }
                }
                HorizontalDivider(
                    Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp),
                    color = color333333
                )

                BannerAdView()
                // ---------------- 主体 ----------------
                if (recent100Steps.isEmpty()) {
                    Text(
                        text = "暂无记录",
                        modifier = Modifier
                            .padding(top = 38.dp)
                            .align(Alignment.CenterHorizontally),
                        color = Color.Black,
                        fontSize = 12.sp
                    )
                } else {
                    // Only the visible rows of the up to 100 records are composed.
                    LazyColumn(
                        modifier = Modifier
                            .padding(top = 14.dp),
                        contentPadding = PaddingValues(start = 22.dp, end = 22.dp),
                        verticalArrangement = Arrangement.spacedBy(22.dp),
                    ) {
                        items(recent100Steps) { step ->
                            // 数据项
                            Column(
                                modifier = Modifier.fillMaxWidth()
                                    .background(color151515, RoundedCornerShape(8.dp))
                                    .border(1.dp, color00C7AC, RoundedCornerShape(8.dp))
                                    .padding(start = 11.dp, top = 8.dp, end = 15.dp, bottom = 11.dp)
                            ) {
                                // Each row applies the same truncating division by 14 to its own
                                // count.
                                Text(
                                    text = "完成${step.count.div(14)}层",
                                    color = Color.White,
                                    fontSize = 12.sp
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 13.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // 热量（模拟）
                                    val burned = (step.climbTime.toDouble() / 60000 * 8.33).let {
                                        // Same formula as the stats card: 120000 ms gives 2 × 8.33
                                        // = "16.66", formatted with the default locale.
                                        String.format(
                                            Locale.getDefault(),
                                            "%.2f",
                                            it
                                        )
                                    }
                                    Text(
                                        text = "${step.climbTime.toStr2}  ${burned}千卡",
                                        color = Color.White.copy(0.81f),
                                        fontSize = 10.sp
                                    )
                                    // 时间
                                    Text(
                                        text = step.endTime.timeStr3,
                                        color = Color.White.copy(0.81f),
                                        fontSize = 10.sp
                                    )
                                }
                            }
                        }
                        // The footer is added as the last item, after every record.
                        item {
                            // 列表底部提示
                            Text(
                                text = "（只显示最近的100条记录）",
                                modifier = Modifier
                                    .fillMaxWidth().padding(top = 130.dp, bottom = 22.dp)
                                    .align(Alignment.CenterHorizontally),
                                color = Color.White,
                                fontSize = 12.sp, textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        })
}

/**
 * Applies the same truncating division by 14 that the overview shows, then returns the last list
 * entry whose level is at or below the result. For example, 300 gives 21, which picks the last
 * entry with level ≤ 21. indexOfLast gives -1 when nothing matches, so the list needs an entry
 * with level at most 0 to cover a zero total.
 */
fun getHonour(allLayerCount: Int): Honour {
    // last honour whose level has been reached
    val index = Consts.listHonour.indexOfLast { it.level <= allLayerCount / 14 }
    // With levels stored in ascending order, the last match is the highest level reached.
    return Consts.listHonour[index]
}

/*
 * Shows a climbing statistics screen: the activity sets the status bar colour and hosts
 * DataOverview with finish as its back action. DataOverview collects several DAO flows into
 * Compose state, each with an initial value shown until its query emits, so the screen first draws
 * zeros, day 1 and the empty-list message. Raw counts are divided by 14 with integer division
 * before display, and getHonour applies the same division to pick the honour for the total. Recent
 * records appear in a LazyColumn followed by a footer line.
 */
package com.sy.module_climb_stairs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.sy.module_climb_stairs.common.StatusBarColor
import com.sy.module_climb_stairs.common.color1C1C1D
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color151515
import com.sy.module_climb_stairs.common.color333333
import com.sy.module_climb_stairs.common.timeStr3
import com.sy.module_climb_stairs.common.toStr2
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.utils.Consts
import com.sy.module_climb_stairs.utils.Honour
import java.util.Locale

/**
 * 数据总览
 */
class DataOverviewActivity : ComponentActivity() {

    /**
     * Callers launch through start with just a Context; no extras are put on the Intent, so the
     * screen needs no input beyond the database.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DataOverviewActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            StatusBarColor(color1C1C1D, false)
            // Remembering the method reference keyed on this activity gives DataOverview the same
            // lambda instance on every recomposition instead of a new one each time.
            val callback = remember(this@DataOverviewActivity) {
                this@DataOverviewActivity::finish
            }
            DataOverview(callback)
        }
    }
}

@Composable
fun DataOverview(onBack: () -> Unit = {}) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The DAO is fetched once while this composable stays in composition; without remember,
    // getDatabase would be called again on every recomposition.
    val dao = remember { StepCountDatabase.getDatabase(context).stepCountDao() }

    // Starts as null, so the first tile shows 0 until the highest record arrives.
    val highestCountStep = dao.getHighestCountStep().collectAsState(null)
    val allLayerCount = dao.countAllLayerCount().collectAsState(null)
    // Keyed on the total, so the honour follows it once the query emits.
    val honour = remember(allLayerCount.value) { mutableStateOf(getHonour(allLayerCount.value ?: 0)) }
    // Defaults to 1, so the day counter text shows 1 before the distinct-day count emits.
    val daysCount = dao.getDistinctDaysCount().collectAsState(1)

    // Empty at first, so the no-records text is shown until the first emission even when records
    // exist.
    val recentSteps = dao.getRecent100Steps().collectAsState(initial = emptyList())

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = color1C1C1D
    ) {
        // The Scaffold content padding is applied here so the column stays clear of the insets it
        // reports.
        Column(modifier = Modifier.fillMaxSize().padding(it)) {
            // The 10dp padding comes after click, so it lies inside the region that modifier
            // wraps, while the start and top padding sits outside it.
            Image(
                painter = painterResource(id = R.drawable.ic_gb), contentDescription = "",
                modifier = Modifier.padding(start = 10.dp, top = 16.dp).click { onBack() }.padding(10.dp)
            )
            // Two equally weighted tiles split the row; each stacks a figure and a label image
            // over the same background image.
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.mipmap.bg_data_overview),
                        contentDescription = ""
                    )
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Integer division: a best record with count 40 shows 40 / 14 = 2, and the
                        // remainder 12 is dropped.
                        Text(
                            text = ((highestCountStep.value?.count ?: 0) / 14).toString(),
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

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.mipmap.bg_data_overview),
                        contentDescription = ""
                    )
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Same division on the total of all records, e.g. 300 gives 21; getHonour
                        // divides the raw total the same way, so this figure is what honour levels
                        // are compared with.
                        Text(
                            text = ((allLayerCount.value ?: 0) / 14).toString(),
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

            honour.value.let {
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 11.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = it.iconSel), contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                    // The number after S is the honour's position in Consts.listHonour, so the
                    // first entry reads S0.
                    Text(
                        text = "S" + Consts.listHonour.indexOf(it),
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = it.levelName, modifier = Modifier.padding(start = 2.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                    // Shows the honour's own threshold level, not the user's total.
                    Text(
                        text = "${it.level}层", modifier = Modifier.padding(start = 4.dp),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                    Text(
                        text = "登月第${daysCount.value}天",
                        modifier = Modifier.padding(start = 23.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }

            HorizontalDivider(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp
                ), color = color333333
            )

            if (recentSteps.value.isEmpty()) {
                Text(
                    text = "暂无记录",
                    modifier = Modifier.padding(top = 38.dp).align(Alignment.CenterHorizontally),
                    color = Color.White,
                    fontSize = 12.sp
                )
            } else {
                LazyColumn(
                    modifier = Modifier.padding(top = 14.dp),
                    contentPadding = PaddingValues(horizontal = 22.dp),
                    verticalArrangement = Arrangement.spacedBy(22.dp),
                ) {
                    // One bordered card per record, in the order the DAO list provides.
                    items(recentSteps.value) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .background(color151515, RoundedCornerShape(8.dp))
                                .border(1.dp, color00C7AC, RoundedCornerShape(8.dp))
                                .padding(11.dp, 8.dp, 15.dp, 11.dp)
                        ) {
                            Text(
                                text = "完成${(it.count / 14)}层",
                                color = Color.White,
                                fontSize = 12.sp
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(top = 13.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Duration comes from toStr2; the energy figure is climbTime /
                                // 60000 * 8.33 with two decimals, e.g. 120000 gives 2.0 × 8.33 =
                                // 16.66, and the default locale decides the decimal separator.
                                Text(
                                    text = "${it.climbTime.toStr2}  ${String.format(Locale.getDefault(), "%.2f", it.climbTime.toDouble() / 60000 * 8.33)}千卡",
                                    color = Color.White.copy(alpha = 0.81f),
                                    fontSize = 10.sp
                                )
                                // End timestamp formatted by timeStr3, pushed to the right edge by
                                // SpaceBetween.
                                Text(
                                    text = it.endTime.timeStr3,
                                    color = Color.White.copy(alpha = 0.81f),
                                    fontSize = 10.sp
                                )
                            }
                        }
                    }
                    // The footer is one more lazy item after all records, so it scrolls with them
                    // and appears only when the list is non-empty.
                    item {
                        Text(
                            text = "（只显示最近的100条记录）",
                            modifier = Modifier.fillMaxWidth().padding(top = 130.dp, bottom = 22.dp)
                                .align(Alignment.CenterHorizontally),
                            color = Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

// Highest honour whose level has been reached
fun getHonour(allLayerCount: Int): Honour {
    // Layers are total / 14; with total 300 that is 21, and the result is the last entry by index
    // whose level is at most 21, so the pick depends on the entry order in Consts.listHonour.
    return Consts.listHonour[Consts.listHonour.indexOfLast { it.level <= allLayerCount / 14 }]
}

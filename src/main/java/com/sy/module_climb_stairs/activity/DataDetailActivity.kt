/*
 * Shows a climbing-statistics screen: DataDetailActivity hosts DataDetailPage, which collects day,
 * week and month aggregates from the StepCountDatabase DAO as flows and lets TabBar choose which
 * one StepCountDataCard renders. The selected ShowType is state held in DataDetailPage; it flows
 * down to both TabBar and the card, and TabBar reports taps back through its callback.
 * CalendarView embeds an inflated view-based calendar through AndroidView and feeds it the rows
 * from getLastYearDataGroupedByDay. The card, calendar and tip sit inside CaptureLayout, whose
 * capture flag is raised by the bottom button and cleared once the resulting Bitmap has been
 * passed to captureBitmap.
 */
package com.sy.module_climb_stairs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sy.module_climb_stairs.common.StatusBarColor
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.common.CaptureLayout
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.initScheme
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color1C1C1D
import com.sy.module_climb_stairs.common.color555555
import com.sy.module_climb_stairs.common.color9FA7B3
import com.sy.module_climb_stairs.common.timeStr
import com.sy.module_climb_stairs.common.tipList
import com.sy.module_climb_stairs.databinding.CardCalendarBinding
import com.sy.module_climb_stairs.db.StepCountDao
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.uistate.TotalData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * Activity shell that only sets the Compose content; all data loading and state live in
 * DataDetailPage.
 */
class DataDetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            StatusBarColor(color1C1C1D, false)
            // Passing ::finish as onBack makes the top-left image close this activity.
            DataDetailPage(::finish)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit intent with no extras, so every launch opens the same page.
            context.startActivity(Intent(context, DataDetailActivity::class.java))
        }
    }
}

/**
 * Root screen composable. It owns the selected period, the capture flag and the random tip, and it
 * collects the three aggregate flows that feed the card.
 */
@Composable
fun DataDetailPage(
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts on DAY, so the card first shows the data from getTodayDataAggregated.
    var showType by remember {
        mutableStateOf(ShowType.DAY)
    }

    // Remembered so the DAO is fetched once per composition rather than on every recomposition,
    // which would also hand new flows to collectAsState.
    val stepCountDao = remember { StepCountDatabase.getDatabase(context).stepCountDao() }
    // All three flows are collected at once, whichever tab is shown, so switching tabs only
    // changes which value is read. Each starts from a zeroed TotalData, so the card reads 0 until
    // the first emission arrives.
    val todayData by stepCountDao.getTodayDataAggregated().collectAsState(initial = TotalData(0, 0L, 0))
    val weekData by stepCountDao.getCurrentWeekDataAggregated().collectAsState(initial = TotalData(0, 0L, 0))
    val monthData by stepCountDao.getMonthDataAggregated().collectAsState(initial = TotalData(0, 0L, 0))
    var capture by remember { mutableStateOf(false) }
    // Picked once when the page enters composition, so the tip stays fixed across recompositions
    // and tab changes.
    val tip = remember {
        tipList.random()
    }
    // Keyed on scope and context so the same lambda instance reaches CaptureLayout across
    // recompositions. capture is reset only after captureBitmap returns inside the coroutine, so
    // the flag stays true while that call runs.
    val onCaptureResult: (Bitmap) -> Unit = remember(scope, context) {
        {
            scope.launch {
                captureBitmap(it, context)
                capture = false
            }
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = color1C1C1D
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            // Back button. The first padding sits outside click and is not tappable; the 10dp
            // padding after click widens the tappable area around the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_gb),
                "",
                modifier = Modifier
                    .padding(start = 10.dp, top = 16.dp)
                    .click {
                        onBack()
                    }
                    .padding(10.dp)
            )
            // Only the content in this block (tabs, card, calendar and tip) is wrapped, so the
            // back and share buttons sit outside the captured area.
            CaptureLayout(
                Modifier,
                capture,
                onResult = onCaptureResult
            ) {
                Column {
                    TabBar(showType) {
                        showType = it
                    }
                    // The when picks the aggregate that matches showType, and the same type is
                    // passed along so the card's title agrees with the data shown.
                    StepCountDataCard(
                        when (showType) {
                            ShowType.DAY -> todayData
                            ShowType.WEEK -> weekData
                            ShowType.MONTH -> monthData
                        },
                        showType
                    )
                    CalendarView(stepCountDao)
                    Text(
                        text = tip,
                        color = Color.White
                    )
                }
            }
            // Share button. Setting capture to true is the only trigger for CaptureLayout;
            // onCaptureResult sets it back to false.
            Image(
                painter = painterResource(id = R.mipmap.btn_fx_dengyue),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 20.dp)
                    .click {
                        capture = true
                    }
            )
            // Bottom spacing, so the share button does not end flush with the bottom of the
            // scrolling column.
            Spacer(modifier = Modifier.height(47.dp))
        }
    }
}

/**
 * Design-time preview only; it renders the card with fixed numbers and the WEEK title.
 */
@Preview
@Composable
private fun StepCountDataCardPreview() {
    StepCountDataCard(
        data = TotalData(
        1000,
        1000,
        10,
        ),
        type = ShowType.WEEK
    )
}

/**
 * Renders one TotalData as a header (date, period title, greeting) plus four figures. All
 * conversions use integer or double arithmetic on the raw fields, shown below.
 */
@Composable
internal fun StepCountDataCard(
    data: TotalData,
    type: ShowType
) {
    Column {
        // ==================== 头部 ====================
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 33.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // 左侧：标题
            Column {
                // Always formats the current time, not the start of the selected period, so the
                // date is the same on every tab.
                Text(
                    text = Calendar.getInstance().timeInMillis.timeStr,
                    color = color9FA7B3.copy(0.5f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                // Only the middle character changes with type, giving the day, week or month
                // report title.
                Text(
                    text = "登月${
                        when (type) {
                            ShowType.DAY -> "日"
                            ShowType.WEEK -> "周"
                            ShowType.MONTH -> "月"
                        }
                    }报",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // 右侧：用户信息
            Column {
                // The greeting and name are fixed text; no user data is read here.
                Text(
                    text = buildAnnotatedString {
                        append("你好")
                        withStyle(
                            style = SpanStyle(color = color00C7AC)
                        ) {
                            append("「新兵」")
                        }
                    },
                    color = color9FA7B3.copy(0.6f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = "登月者1001",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // ==================== 核心数据 ====================
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 33.dp, top = 11.dp, end = 33.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 爱心图标
            Image(
                painter = painterResource(id = R.drawable.icon_heart),
                contentDescription = "",
                modifier = Modifier.size(120.dp)
            )
            // The four figures sit in two columns spaced 28dp apart vertically, to the right of
            // the 120dp heart image.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 31.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(28.dp)
                ) {
                    Column {
                        Text(
                            text = "爬楼总数",
                            color = color9FA7B3.copy(0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Integer division truncates: 1000 totalSteps gives 1000 / 14 = 71 floors,
                        // and 13 steps gives 0.
                        Text(
                            text = "${data.totalSteps / 14}层",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    Column {
                        Text(
                            text = "总用时",
                            color = color9FA7B3.copy(0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Milliseconds to whole minutes with truncation: 150000 ms gives 150000 /
                        // 1000 = 150 s, then 150 / 60 = 2 minutes.
                        Text(
                            text = "${data.totalClimbTime / 1000 / 60}分钟",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(28.dp)
                ) {

                    Column {
                        Text(
                            text = "总消耗热量",
                            color = color9FA7B3.copy(0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Uses fractional minutes times 8.33, formatted to two decimals in the
                        // default locale: 120000 ms gives 2.0 minutes and 2.0 * 8.33 = 16.66.
                        Text(
                            text = "${String.format(Locale.getDefault(), "%.2f", data.totalClimbTime.toDouble() / (60 * 1000) * 8.33)}千卡",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    Column {
                        Text(
                            text = "登月次数",
                            color = color9FA7B3.copy(0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            text = "${data.entryCount}次",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Hosts a view-based calendar inside Compose and keeps its marks in step with the DAO's per-day
 * data for as long as it stays in the composition.
 */
@Composable
internal fun CalendarView(
    dao: StepCountDao
) {
    val context = LocalContext.current
    // Inflated once and remembered, so the same view hierarchy and its listeners survive
    // recomposition; the AndroidView factory returns this root.
    val binding = remember { CardCalendarBinding.inflate(LayoutInflater.from(context)) }

    // Keyed on Unit, so it runs once per entry into composition. Listeners are set up first
    // because the collect at the end suspends for as long as the effect lives, and nothing after
    // it would run.
    LaunchedEffect(Unit) {
        binding.ivNextWeek.setOnClickListener {
            binding.calendarView.scrollToNext(true)
        }

        binding.ivPreWeek.setOnClickListener {
            binding.calendarView.scrollToPre(true)
        }

        // Toggles between the shrunk and expanded layout. Each branch shows one of the week or
        // month pagers and hides the other, and sets the matching arrow icon.
        binding.ivChangeCalendar.setOnClickListener {
            if (binding.calendarLayout.isExpand) {
                binding.calendarLayout.shrink()
                binding.calendarView.weekViewPager.visibility = View.VISIBLE
                binding.calendarView.monthViewPager.visibility = View.GONE
                binding.cl2.setBackgroundResource(R.mipmap.aghdass2)
                binding.ivChangeCalendar.setImageResource(R.drawable.ic_xiala)
            } else {
                binding.calendarLayout.expand()
                binding.calendarView.weekViewPager.visibility = View.GONE
                binding.calendarView.monthViewPager.visibility = View.VISIBLE
                binding.cl2.setBackgroundResource(R.mipmap.aghdass2)
                binding.ivChangeCalendar.setImageResource(R.drawable.ic_shousuo)
            }
        }
        // Writes the year and month exactly as the calendar reports them.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvDate.text = "${year}年${month}月"
        }

        /**
         * 获取近一年按天汇总的数据并刷新日历
         */
        dao.getLastYearDataGroupedByDay()
            .filterNotNull()
            .collect { list ->
                calyearData.clear()
                // calyearData is cleared before refilling, so each emission replaces the previous
                // list instead of adding to it before initScheme is called.
                calyearData.addAll(list)
                binding.calendarView.initScheme(calyearData)
            }
    }

    // The factory only returns the remembered root; there is no update block, so later changes
    // reach the view only through the listeners and the collect above.
    AndroidView(
        factory = { binding.root },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
    )
}

/**
 * Stateless period selector: it draws whichever type it is given as selected and reports taps
 * through onTypeChange, leaving the caller to update the state.
 */
@Composable
internal fun TabBar(type:ShowType , onTypeChange:(ShowType)-> Unit){
    // IntrinsicSize.Min makes the box as tall as its content needs, so the stretched background
    // image and the row of tabs share one height.
    Box(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(start = 18.dp, top = 12.dp, end = 18.dp)
    ) {
        Image(
            painter = painterResource(id = R.mipmap.bg_tab_bar),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            // The three tabs have equal weight and each fills the full height. The selected one
            // gets a grey rounded inner box and fully white text; the others are transparent with
            // half-alpha text.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .click {
                        onTypeChange(ShowType.DAY)
                    },
                contentAlignment = Alignment.Center
            ) {
                // Drawn before the label, so the highlight sits behind the text; its 6dp padding
                // keeps the highlight inset from the tab edges.
                Box(
                    modifier = Modifier.fillMaxSize().padding(6.dp)
                        .background(
                            if (type == ShowType.DAY) color555555 else Color.Transparent,
                            RoundedCornerShape(6.dp)
                        )
                )
                Text(
                    text = "日",
                    color = if (type == ShowType.DAY) Color.White else Color.White.copy(0.5f),
                    fontSize = 16.sp
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .click {
                        // Reports WEEK even if it is already selected; the caller then simply sets
                        // the same value again.
                        onTypeChange(ShowType.WEEK)
                    },
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(6.dp)
                        .background(
                            if (type == ShowType.WEEK) color555555 else Color.Transparent,
                            RoundedCornerShape(6.dp)
                        )
                )
                Text(
                    text = "周",
                    color = if (type == ShowType.WEEK) Color.White else Color.White.copy(0.5f),
                    fontSize = 16.sp
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .click {
                        // Last tab. Each tab repeats the same layout, differing only in its
                        // ShowType and label.
                        onTypeChange(ShowType.MONTH)
                    },
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(6.dp)
                        .background(
                            if (type == ShowType.MONTH) color555555 else Color.Transparent,
                            RoundedCornerShape(6.dp)
                        )
                )
                Text(
                    text = "月",
                    color = if (type == ShowType.MONTH) Color.White else Color.White.copy(0.5f),
                    fontSize = 16.sp
                )
            }
        }

    }

}

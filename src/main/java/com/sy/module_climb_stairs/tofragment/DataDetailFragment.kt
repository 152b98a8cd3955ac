/*
 * Builds the climbing report screen in Compose and hosts it in a fragment's compose view.
 * DataDetailPage collects today's, this week's and this month's aggregated totals from the
 * step-count DAO as Compose state. It lays out a stats card, a calendar, a day/week/month tab bar
 * and DetailNestedView. The selected tab is held in DataDetailPage and passed down, so TabBar only
 * reports clicks. The share button raises a capture flag for CaptureLayout, and the bitmap it
 * returns is saved to the gallery and shared. CalendarView wraps a view-based calendar and feeds
 * it the last year's per-day data.
 */
package com.sy.module_climb_stairs.tofragment

import android.os.Bundle
import android.view.View
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.databinding.FragmentDataoverviewBinding
import android.graphics.Bitmap
import android.view.LayoutInflater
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.sy.module_climb_stairs.common.CaptureLayout
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color555555
import com.sy.module_climb_stairs.common.color9FA7B3
import com.sy.module_climb_stairs.common.timeStr
import com.sy.module_climb_stairs.common.tipList
import com.sy.module_climb_stairs.databinding.CardCalendarBinding
import com.sy.module_climb_stairs.db.StepCountDao
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.uistate.TotalData
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Fragment shell for DataDetailPage. The callback it hands the page finishes the whole host
 * activity, not just this fragment.
 */
class DataDetailFragment : BaseMvvmFragment<FragmentDataoverviewBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_dataoverview
    }

    /**
     * The Compose content is attached to the layout's compose view once the fragment's view
     * exists.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeview.setContent {
            DataDetailPage {
                requireActivity().finish()
            }
        }
    }
}

@Composable
fun DataDetailPage(onAction: () -> Unit = {}) {
    val context = LocalContext.current
    // Coroutines launched from this scope (saving and sharing the poster) are cancelled when the
    // page leaves composition.
    val scope = rememberCoroutineScope()
    // The selected tab starts at DAY. Because it uses plain remember, it survives recomposition
    // but not a configuration change.
    val type = remember { mutableStateOf(ShowType.DAY) }
    // The DAO is looked up once per entry into composition, and all queries below share it.
    val dao = remember { StepCountDatabase.getDatabase(context).stepCountDao() }
    // Each aggregate flow starts from a zero TotalData. Until the first query result arrives, the
    // card shows 0 floors, 0 minutes, 0.00 and 0 entries.
    val todayDataState = dao.getTodayDataAggregated().collectAsState(initial = TotalData(0, 0L, 0))
    val currentWeekDataState = dao.getCurrentWeekDataAggregated().collectAsState(initial = TotalData(0, 0L, 0))
    val monthDataState = dao.getMonthDataAggregated().collectAsState(initial = TotalData(0, 0L, 0))
    // The capture flag is false until the share button is tapped. It goes back to false after the
    // bitmap has been saved.
    val capture = remember { mutableStateOf(false) }
    // The lambda is keyed on scope and context, so CaptureLayout keeps the same callback instance
    // until one of them changes.
    val onCaptureResult = remember<(Bitmap) -> Unit>(scope, context) {
        { bitMap ->
            scope.launch {
                // The current millis in the file name make each save distinct. A null uri means
                // nothing is shared.
                val uri = bitMap.saveToGallery(context, "登月报告${System.currentTimeMillis()}.png")
                // The flag is reset once the save returns, whether or not a uri came back.
                capture.value = false
                uri?.let {
                    // Sharing runs as a child of the save coroutine: it starts only after the save
                    // has finished and is cancelled along with the scope.
                    launch {
                        sharePoster(context, it)
                    }
                }
            }
        }
    }
    // The tip is picked once and kept across recompositions. random() throws if tipList is empty.
    val randomTip = remember { tipList.random() }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
    ) { innerPadding ->
        Image(
            painter = painterResource(id = R.mipmap.a_shouye_ban_1),
            contentDescription = null, modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // This column is emitted after the full-screen background image, so it draws over it. The
        // vertical scroll lets the report grow taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // Only the content inside this block is passed to CaptureLayout. The share button and
            // bottom spacer below are outside it.
            CaptureLayout(capture = capture.value, onResult = onCaptureResult) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The state values are read here, so this block recomposes whenever any of the
                    // three queries emits.
                    val today = todayDataState.value
                    val week = currentWeekDataState.value
                    val month = monthDataState.value
                    // The card always shows today's totals under the daily title, whichever tab is
                    // selected. Week and month totals go only to DetailNestedView.
                    StepCountDataCard(data = today, type = ShowType.DAY)
                    CalendarView(dao)
                    // A tab click writes into type, which recomposes both TabBar's highlight and
                    // DetailNestedView.
                    TabBar(type.value) {
                        type.value = it
                    }
                    DetailNestedView(
                        week,
                        month,
                        type.value,
                        randomTip,
                        dao = dao
                    )
                    // This strip gives the white report card its rounded bottom corners inside the
                    // captured area.
                    Spacer(
                        modifier = Modifier
                            .height(18.dp)
                            .fillMaxWidth()
                            .background(Color.White, shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
                    )
                }
            }
            // A tap on this image sets the capture flag. That flag is what starts the
            // save-and-share path through onCaptureResult.
            Image(
                painter = painterResource(id = R.mipmap.btn_fx_dengyue),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 20.dp)
                    .click {
                        capture.value = true
                    }
            )
            Spacer(modifier = Modifier.height(47.dp))

        }
    }
}

/**
 * Preview of the card built from fixed sample totals with the weekly title. It needs no database.
 */
@Preview
@Composable
private fun StepCountDataCardPreview() {
    StepCountDataCard(TotalData(1000, 1000L, 10), ShowType.WEEK)

}

/**
 * Stateless. type only chooses the title, and every number is derived from data at composition
 * time.
 */
@Composable
internal fun StepCountDataCard(data: TotalData, type: ShowType) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 33.dp, top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column() {
                // The date text is read from the current time on each recomposition, not on a
                // timer. It changes only when this card recomposes.
                val time = Calendar.getInstance().timeInMillis.timeStr
                Text(
                    text = time,
                    color = color9FA7B3.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                // The when covers every ShowType case, so adding a new case requires a title here.
                Text(
                    text = when (type) {
                        ShowType.DAY -> "登月日报"
                        ShowType.WEEK -> "登月周报"
                        ShowType.MONTH -> "登月月报"
                    },
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Column {
                Text(
                    text = buildAnnotatedString {
                        // The greeting and the name line below are fixed strings and do not come
                        // from data.
                        append("你好")
                        withStyle(style = SpanStyle(color = color00C7AC)) {
                            append("「新兵」")
                        }
                    },
                    fontSize = 11.sp,
                    color = color9FA7B3.copy(alpha = 0.6f),
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = "登月者1001",
                    fontSize = 13.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 33.dp, end = 33.dp, top = 11.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_heart),
                contentDescription = "",
                modifier = Modifier.size(120.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 31.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(28.dp)
                ) {
                    Column() {
                        Text(
                            text = "爬楼总数",
                            color = color9FA7B3.copy(alpha = 0.8f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Integer division truncates: 1000 steps show 71, and anything under 14
                        // shows 0.
                        val count = data.totalSteps / 14
                        Text(
                            text = "${count}层",
                            fontSize = 16.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Medium,  // 设置字体粗细为中等
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    Column() {
                        Text(
                            text = "总用时",
                            color = color9FA7B3.copy(alpha = 0.8f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Milliseconds are cut down to whole minutes: 150000 ms shows 2.
                        val minutes = data.totalClimbTime / 1000 / 60
                        Text(
                            text = "${minutes}分钟",
                            fontSize = 16.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Medium,  // 设置字体粗细为中等
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(28.dp)
                ) {
                    Column() {
                        Text(
                            text = "总消耗热量",
                            color = color9FA7B3.copy(alpha = 0.8f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )

                        // This uses fractional minutes, so 150000 ms gives 2.5 × 8.33 ≈ 20.8,
                        // while the minutes field above shows 2. 120000 ms gives exactly 16.66.
                        val calorie = (data.totalClimbTime.toDouble() / 60000 * 8.33)
                        // With the default locale, the decimal separator may be a comma rather
                        // than a dot.
                        Text(
                            text = "${String.format(Locale.getDefault(), "%.2f", calorie)}千卡",
                            fontSize = 16.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Medium,  // 设置字体粗细为中等
                            modifier = Modifier.padding(top = 4.dp)
                        )

                    }
                    Column() {
                        Text(
                            text = "登月次数", color = color9FA7B3.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,  // 设置字体粗细为中等
                        )
                        Text(
                            text = "${data.entryCount}次",
                            fontSize = 16.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Medium,  // 设置字体粗细为中等
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }

                }
            }
        }
    }
}

/**
 * Embeds the view-based calendar card in Compose. It wires the card's controls and keeps it filled
 * from the DAO for as long as it stays in composition.
 */
@Composable
internal fun CalendarView(dao: StepCountDao) {
    val context = LocalContext.current
    // The binding is inflated once and reused across recompositions, so listeners and scheme data
    // stay on one view tree.
    val binding = remember { CardCalendarBinding.inflate(LayoutInflater.from(context)) }
    // This effect starts once on entry and is cancelled on exit. The listeners must be set before
    // collect, because collect does not return while the flow stays open.
    LaunchedEffect(Unit) {
        binding.apply {
            // The arrows only forward to the calendar's own scroll methods.
            ivNextWeek.setOnClickListener {
                calendarView.scrollToNext(true)
            }

            ivPreWeek.setOnClickListener {
                calendarView.scrollToPre(true)
            }

            // The expanded state is read from calendarLayout on each tap. Each branch flips it,
            // makes only one of the week and month pagers visible, and swaps the toggle icon.
            ivChangeCalendar.setOnClickListener {
                if (calendarLayout.isExpand) {
                    calendarLayout.shrink()
                    calendarView.weekViewPager.visibility = View.VISIBLE
                    calendarView.monthViewPager.visibility = View.GONE
                    cl2.setBackgroundResource(R.mipmap.aghdass2)
                    ivChangeCalendar.setImageResource(R.drawable.ic_xiala)
                } else {
                    calendarLayout.expand()
                    calendarView.weekViewPager.visibility = View.GONE
                    calendarView.monthViewPager.visibility = View.VISIBLE
                    cl2.setBackgroundResource(R.mipmap.aghdass2)
                    ivChangeCalendar.setImageResource(R.drawable.ic_shousuo)
                }
            }
            // The header follows whatever year and month the calendar reports on each change.
            calendarView.setOnMonthChangeListener { year, month ->
                binding.tvDate.text = "${year}年${month}月"
            }
            // Null emissions are dropped. Each list is handed to a new CalendarViewCollector bound
            // to the same binding.
            dao.getLastYearDataGroupedByDay().filterNotNull().collect {
                CalendarViewCollector(binding).invoke(it)
            }
        }
    }

    // The factory returns the remembered root, so Compose hosts the same view that the effect
    // above configures.
    AndroidView(
        factory = {
            binding.root
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp)
    )
}


/**
 * Stateless tab bar: the caller owns the selection and updates it through onTypeSelected.
 */
@Composable
internal fun TabBar(type: ShowType, onTypeSelected: (ShowType) -> Unit) {
    // The Min intrinsic height gives the Row a bounded height taken from its content. Without it,
    // the cells' fillMaxHeight would have nothing to fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = 18.dp, end = 18.dp, top = 12.dp)
    ) {
        // The background image is stretched to the bar's full width and height.
        Image(
            painter = painterResource(id = R.mipmap.bg_tab_bar),
            contentDescription = "", modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Three cells at weight 1f each split the width equally, and the whole cell is the tap
            // target.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .click {
                        onTypeSelected(ShowType.DAY)
                    }, contentAlignment = Alignment.Center
            ) {
                // The highlight sits behind the label, inset by 6dp, and is transparent unless
                // this cell's type is selected.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(6.dp)
                        .background(
                            color = if (type == ShowType.DAY) color555555 else Color.Transparent,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                )
                // The selected label is full white; the others are drawn at half alpha.
                Text(
                    text = "日",
                    fontSize = 16.sp,
                    color = if (type == ShowType.DAY) Color.White else Color.White.copy(alpha = 0.5f)
                )
            }
            // Same layout as the day cell, keyed on WEEK.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .click {
                        onTypeSelected(ShowType.WEEK)
                    }, contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(6.dp)
                        .background(
                            color = if (type == ShowType.WEEK) color555555 else Color.Transparent,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                )
                Text(
                    text = "周",
                    fontSize = 16.sp,
                    color = if (type == ShowType.WEEK) Color.White else Color.White.copy(alpha = 0.5f)
                )
            }
            // Same layout again, keyed on MONTH.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .click {
                        onTypeSelected(ShowType.MONTH)
                    }, contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(6.dp)
                        .background(
                            color = if (type == ShowType.MONTH) color555555 else Color.Transparent,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                )
                Text(
                    text = "月",
                    fontSize = 16.sp,
                    color = if (type == ShowType.MONTH) Color.White else Color.White.copy(alpha = 0.5f)
                )
            }
        }
    }

}

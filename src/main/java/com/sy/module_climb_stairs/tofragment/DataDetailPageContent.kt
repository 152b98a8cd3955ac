/*
 * Lays out a report body from state objects owned by the caller. The tab bar writes the chosen
 * ShowType into shared mutable state. The calendar follows, and then the stats card shows the day,
 * week or month totals that match the current choice. A spacer, the fixed tip text and a banner
 * close the column.
 */
package com.sy.module_climb_stairs.tofragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fwlst.lib_base.ui.BannerAdView
import com.sy.module_climb_stairs.db.StepCountDao
import com.sy.module_climb_stairs.uistate.TotalData

/**
 * Holds State objects rather than plain values, so each recomposition of Content reads their
 * latest values. Only showType is written from here.
 */
private class DataDetailPageContent(
    private val stepCountDao: StepCountDao,
    private val tip: String,
    private val showType: MutableState<ShowType>,
    private val todayData: State<TotalData>,
    private val weekData: State<TotalData>,
    private val monthData: State<TotalData>,
) {
    @Composable
    fun Content() {
        Column(modifier = Modifier) {
            TabBar(
                showType.value,
                onTypeSelected = { showType.value = it }
            )
            CalendarView(stepCountDao)
            // One ShowType picks both the totals and the card's title. For example, WEEK shows
            // weekData under the weekly title.
            val data = when (showType.value) {
                ShowType.DAY -> todayData.value
                ShowType.WEEK -> weekData.value
                ShowType.MONTH -> monthData.value
            }
            StepCountDataCard(data, showType.value)
            // This fixed gap separates the card from the tip.
            Spacer(Modifier.height(126.dp))
            Text(
                tip,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            BannerAdView()
            Spacer(Modifier.height(20.dp))
        }
    }
}

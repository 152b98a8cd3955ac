/*
 * Lays out the detailed data page as one column: a tab bar that writes the shared showType state,
 * a calendar built from the DAO, a card showing the day, week or month totals picked by that
 * state, and the tip text. All inputs are Compose state owned by the caller, so a tab change or a
 * new total recomposes Content.
 */
package com.sy.module_climb_stairs.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.sy.module_climb_stairs.common.color1C1C1D
import com.sy.module_climb_stairs.db.StepCountDao
import com.sy.module_climb_stairs.uistate.TotalData

/**
 * 详细数据页面
 */
class DataDetailPageContent(
    private val stepCountDao: StepCountDao,
    private val tip: String,
    private val showType: MutableState<ShowType>,
    private val todayData: State<TotalData>,
    private val weekData: State<TotalData>,
    private val monthData: State<TotalData>,
) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.background(color = color1C1C1D),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tapping a tab only writes showType; the when below reads it, so the card switches
            // during recomposition.
            TabBar(type = showType.value, onTypeChange = {
                showType.value = it
            })
            CalendarView(stepCountDao)
            // The when has no else branch, so these three cases cover every ShowType value; each
            // case reads only the State it shows.
            val data = when (showType.value) {
                ShowType.DAY -> todayData.value
                ShowType.WEEK -> weekData.value
                ShowType.MONTH -> monthData.value
            }
            StepCountDataCard(data, showType.value)
            Spacer(modifier = Modifier.height(126.dp))
            // The tip is centred by its own align modifier even though the column aligns children
            // to the start.
            Text(
                text = tip,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}

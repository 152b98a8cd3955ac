/*
 * Chooses the totals card shown under the tabs from type: no card for DAY, the week totals for
 * WEEK and the month totals for MONTH. The tip text follows in the same column for every type.
 */
package com.sy.module_climb_stairs.tofragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy.module_climb_stairs.db.StepCountDao
import com.sy.module_climb_stairs.uistate.TotalData

/** Under the tabs: the week's or the month's totals for the chosen tab (the day's are above), then the tip. */
@Composable
fun DetailNestedView(week: TotalData, month: TotalData, type: ShowType, tip: String, dao: StepCountDao) {
    Column(Modifier.fillMaxWidth()) {
        when (type) {
            // DAY adds no card, so for that tab the column holds only the tip.
            ShowType.DAY -> Unit
            ShowType.WEEK -> StepCountDataCard(week, type)
            ShowType.MONTH -> StepCountDataCard(month, type)
        }
        // Drawn for every type, below the card when there is one.
        Text(
            text = tip,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

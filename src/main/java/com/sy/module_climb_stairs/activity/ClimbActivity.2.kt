package com.sy.module_climb_stairs.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color333333
import kotlinx.coroutines.launch

/**
 * The sheet exists only while show is true, so the caller must set show back to false in
 * onDismissRequest or the sheet will reopen.
 */
@Composable fun ClimbExtContainer(
    show : Boolean = false,
    onDismissRequest : () -> Unit = {},
    onStop : () -> Unit = {},
) {
    if (show) {
        // The scope and sheet state are remembered inside the if, so each opening starts with a
        // fresh, fully expanded state.
        val coroutineScope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The transparent container lets only the inset, rounded column below show as the sheet's
        // body.
        ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = state, containerColor = Color.Transparent) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 40.dp)
                    .background(color333333, RoundedCornerShape(2.dp))
            ) {
                Text(
                    "生成登月日报",
                    modifier = Modifier
                        .fillMaxWidth()
                        .click {
                            // onStop runs first. The sheet is then dismissed at once, without
                            // waiting for the hide animation the cancel row waits for.
                            onStop()
                            onDismissRequest()
                        }
                        .padding(vertical = 13.dp),
                    color = color00C7AC,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
                HorizontalDivider(color = Color.Black)
                Text(
                    "取消",
                    modifier = Modifier
                        .fillMaxWidth()
                        .click {
                            // Dismiss only after the sheet's hide animation has finished
                            coroutineScope.launch {
                                state.hide()
                            }.invokeOnCompletion {
                                // This also runs if the hide is cancelled, so the caller is still
                                // told the sheet was dismissed.
                                onDismissRequest()
                            }
                        }
                        .padding(vertical = 13.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

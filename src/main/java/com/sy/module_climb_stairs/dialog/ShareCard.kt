/*
 * Draws the card that is captured and shared, and handles the captured image. ShareCard stacks a
 * full-size background under a column of white text and images. onCaptureResult passes the bitmap
 * made from it, with the capture flag, to CaptureSaver, and only then closes the dialog.
 */
package com.sy.module_climb_stairs.dialog

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy.module_climb_stairs.activity.CaptureSaver
import com.sy.module_climb_stairs.uistate.DataOverview
import com.sy.module_climb_stairs.utils.Honour

/** The honour card to share: the badge, its name, the climber's figures and a tip on the card [resId]. */
@Composable
fun ShareCard(resId: State<Int>, honour: Honour, name: String, overview: DataOverview, tip: String) {
    Box(Modifier.fillMaxSize()) {
        // Reading resId.value during composition means a new value recomposes the card with the
        // new background. FillBounds stretches the image to the box, ignoring its aspect ratio.
        Image(painterResource(resId.value), "", Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
        Column(
            Modifier.fillMaxSize().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Uses the honour's selected icon, pushed down 24 dp below the column's padding.
            Image(painterResource(honour.iconSel), "", Modifier.padding(top = 24.dp).size(120.dp))
            Text(honour.levelName, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text("${honour.level}层", color = Color.White, fontSize = 14.sp)
            Text(name, color = Color.White, fontSize = 16.sp)
            // Figures are shown as floors from the overview, each followed by the 层 unit.
            Text("今日 ${overview.todayFloor}层", color = Color.White, fontSize = 12.sp)
            Text("累计 ${overview.totalFloor}层", color = Color.White, fontSize = 12.sp)
            Text(tip, color = Color.White, fontSize = 12.sp)
        }
    }
}

/** Saves the captured card to a PNG and the gallery, clears [capture], shares it and closes the dialog. */
suspend fun onCaptureResult(bitmap: Bitmap, onDismissRequest: () -> Unit, context: Context, capture: MutableState<Boolean>) {
    // save finishes before the dialog closes; if it throws, onDismissRequest is not reached.
    CaptureSaver(bitmap, context, capture).save()
    onDismissRequest()
}

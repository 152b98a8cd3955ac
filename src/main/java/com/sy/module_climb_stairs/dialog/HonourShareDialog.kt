/*
 * Shows a full-screen dialog with an honour share card, a close icon and a share button. The card
 * image comes from the honour's level, and a random tip is kept for as long as the dialog stays
 * open. Tapping share sets a remembered flag that is passed to CaptureLayout, which wraps the
 * card. CaptureLayout is also given a bitmap callback. That callback starts a coroutine which
 * hands the bitmap, the dismiss callback, the context and the flag to onCaptureResult.
 */
package com.sy.module_climb_stairs.dialog

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.common.CaptureLayout
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.tipList
import com.sy.module_climb_stairs.uistate.DataOverview
import com.sy.module_climb_stairs.utils.Consts
import com.sy.module_climb_stairs.utils.Honour
import kotlinx.coroutines.launch

@Composable
fun HonourShareDialog(
    overview: DataOverview = DataOverview(),
    honour: Honour = Consts.listHonour.first(),
    onDismissRequest: () -> Unit = {}
) {
    // Turning off the platform default width lets the Column below fill the whole window instead
    // of a narrow centred box.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        ),
    ) {

        // If the level has no entry in honourImages, the yellow card is used. Wrapping the id in
        // rememberUpdatedState lets ShareCard read the latest image when a new honour arrives.
        val resId = rememberUpdatedState(Consts.honourImages[honour.level] ?: R.mipmap.aa_img_card_yellow)
        val name = remember { "登月者" }
        // The tip is drawn once and kept across recompositions, so the card text does not change
        // while the dialog is open.
        val tip = remember { tipList.random() }
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // This flag is the only link between the share button and CaptureLayout. onCaptureResult
        // also receives it, so it can be reset there.
        val toCapture = remember { mutableStateOf(false) }

        // The coroutine scope belongs to this composition, so the work is cancelled if the dialog
        // leaves the screen first.
        val onCapture: (Bitmap) -> Unit = { bitmap ->

            coroutineScope.launch {
                onCaptureResult(
                    bitmap,
                    onDismissRequest,
                    context,
                    toCapture
                )
            }

        }


        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_gb),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp, top = 48.dp)
                    .click {
                        onDismissRequest()
                    }
                    .padding(10.dp)
            )

            CaptureLayout(
                Modifier
                    .padding(top = 32.dp)
                    .size(276.dp, 467.dp)
                    .align(Alignment.CenterHorizontally),
                toCapture.value,
                onCapture
            ) {
                // The fixed size of 276 by 467 dp on CaptureLayout sets the area of the card that
                // gets captured.
                ShareCard(resId, honour, name, overview, tip)
            }


            Image(
                painter = painterResource(id = R.mipmap.btn_fx_pyq),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 32.dp)
                    .click {
                        // This only raises the flag. Producing the bitmap is left to CaptureLayout
                        // and onCapture.
                        toCapture.value = true
                    }
            )


        }


    }

}

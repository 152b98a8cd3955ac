/*
 * Shows the report for one climbing session and turns part of it into a bitmap on request.
 * ShareActivity takes a StepCount from its intent, watches the same row in the database, and gives
 * the newest copy to SharePage, with finish as the back action. SharePage combines that row with
 * the total layer count from DataStore and with the record and day counts from the DAO, and builds
 * a StepCountState from them. The card is laid out inside CaptureLayout; pressing the share button
 * sets isCapture, and the bitmap CaptureLayout returns goes through captureCallback to
 * sharePageCapture in a coroutine.
 */
package com.sy.module_climb_stairs.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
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
import androidx.datastore.preferences.core.intPreferencesKey
import com.sy.module_climb_stairs.R
import com.sy.module_climb_stairs.common.StatusBarColor
import com.sy.module_climb_stairs.common.click
import com.sy.module_climb_stairs.common.color00C7AC
import com.sy.module_climb_stairs.common.color1C1C1D
import com.sy.module_climb_stairs.common.color414345
import com.sy.module_climb_stairs.common.color585A5E
import com.sy.module_climb_stairs.common.color9FA7B3
import com.sy.module_climb_stairs.common.getDataStore
import com.sy.module_climb_stairs.common.getProgress
import com.sy.module_climb_stairs.common.timeStr
import com.sy.module_climb_stairs.common.isComplete
import com.sy.module_climb_stairs.common.toStepCountState
import com.sy.module_climb_stairs.common.tipList
import com.sy.module_climb_stairs.db.StepCount
import com.sy.module_climb_stairs.db.StepCountDatabase
import com.sy.module_climb_stairs.uistate.StepCountState
import com.sy.module_climb_stairs.common.CaptureLayout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Renders SharePage in the IDE preview with a hand-built StepCount, so the layout can be checked
 * without an intent or a stored session.
 */
@Preview()
@Composable
fun SharePagePreview(){
    // The sample times are relative to now. climbTime is 1000 × 60 × 60 × 10 = 36,000,000 ms,
    // which the "总共" block shows as 600 minutes, and endTime is three hours after createTime.
    val currentTimeMillis = System.currentTimeMillis()
    // onBack keeps its empty default here, so tapping the exit button in the preview does nothing.
    SharePage(
        count = StepCount(
            level = 120,
            climbTime = 1000L * 60 * 60 * 10,
            times = 120,
            createTime = currentTimeMillis,
            endTime = currentTimeMillis + 1000L * 60 * 60 * 3
        )
    )
}

/**
 * Draws the whole report screen for one session row. The screen has a status header, the
 * capturable card, and two buttons. count is the session as the caller has it. Totals that span
 * all sessions come from DataStore and the DAO, and they arrive asynchronously, so the first
 * frames show their initial values. onBack runs when the exit button is tapped; ShareActivity
 * passes finish.
 */
@Composable
fun SharePage(count: StepCount = StepCount(),onBack:() -> Unit = {}){

    // Gives the DataStore, the database, and the capture coroutine their Context.
    val context = LocalContext.current
    // The scope is tied to this composition, so a running sharePageCapture is cancelled if
    // SharePage leaves the screen.
    val scope = rememberCoroutineScope()

    // The same DataStore must hold the "total_layer" key that is read just below; a missing key is
    // treated as 0.
    val dataStore = context.getDataStore()

    // Total climbed layers from DataStore, falling back to 0 when reading fails
    val totalLayer by dataStore.data
        .map { it[intPreferencesKey("total_layer")] ?: 0 }
        .catch { ex ->
            Log.e("DataStore",ex.message.toString())
            // catch emits 0 in place of the failed value. Code that reads totalLayer then sees the
            // same number as for a missing key.
            emit(0)
        }
        .collectAsState(initial = 0)
    // rememberUpdatedState keeps one State object and replaces its value on every recomposition.
    // The state is rebuilt from the latest count and totalLayer, for example when totalLayer
    // changes from its initial 0 to the stored value, or when ShareActivity passes a newer row.
    val stepCountState = rememberUpdatedState(count.toStepCountState(totalLayer))

    // remember gives the same DAO object to every recomposition, so getDatabase is called only
    // once, when SharePage enters composition.
    val dao = remember { StepCountDatabase.getDatabase(context).stepCountDao() }

    // Each DAO flow shows its initial value until the first row arrives from the database.
    val minHistory by dao.getMinCreateTime().collectAsState(initial = System.currentTimeMillis())
    // Shown in the "累计登月" block. It stays at 0 until the count query first emits.
    val recordCount by dao.countRecordNum().collectAsState(initial = 0)
    // It starts at 1, so the header and the "登月{ }" label read day 1 and not day 0 before the
    // query answers.
    val dayCount by dao.getDistinctDaysCount().collectAsState(initial = 1)

    // The capture switch. It is false on entry, set to true by the share button, and passed to
    // CaptureLayout as capture. sharePageCapture also receives this state holder.
    val isCapture = remember {
        mutableStateOf(false)
    }

    // The tip is picked once per entry into composition, so it stays the same across
    // recompositions and in the captured image. random() throws if tipList is empty.
    val tip = remember {
        tipList.random()
    }

    // remember(scope, context) keeps the same lambda object across recompositions, so
    // CaptureLayout gets a stable onResult. The lambda is rebuilt only if the scope or the context
    // changes. The bitmap work runs in scope.launch, not on the composition thread.
    val captureCallback: (Bitmap) -> Unit = remember(scope, context) {
        { bitmap:Bitmap ->
            scope.launch {
                sharePageCapture(bitmap,context,isCapture)
            }
        }
    }

    // The Scaffold color paints the screen behind the scrolling column. Its paddingValues are
    // applied to the column so content stays clear of the Scaffold's insets.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = color1C1C1D
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // This line puts the raw getProgress() value into the string. The captured card
            // formats the same value with two decimals.
            Text(
                text = "正在连接月球基地- - - - - > ${stepCountState.value.getProgress()}",
                fontSize = 18.sp,
                color = Color.White,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 28.dp),
                fontWeight = FontWeight.Medium
            )
            // The header reads "已连接" (connected) when isComplete() holds for the current state,
            // and "未连接" (not connected) otherwise.
            Text(
                text = if (stepCountState.value.isComplete()) "已连接" else "未连接",
                fontSize = 18.sp,
                color = Color.White,
                modifier = Modifier.padding(start = 24.dp, top = 16.dp),
                fontWeight = FontWeight.Medium
            )
            // The creation date comes from the session row's createTime. The day number comes from
            // the distinct-days query, not from this session.
            Text(
                text = "创建档案：${count.createTime.timeStr} 登月第${dayCount}天",
                fontSize = 18.sp,
                color = Color.White,
                modifier = Modifier.padding(start = 24.dp, top = 16.dp),
                fontWeight = FontWeight.Medium
            )

            // Only what is inside content ends up in the bitmap passed to captureCallback.
            // The status lines above and the buttons below appear on screen only. This Column
            // paints its own opaque background because the Scaffold container color lies outside
            // the captured area.
            CaptureLayout(
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color1C1C1D)
                    ) {
                        // The box is as tall as its content. FillBounds stretches the background to
                        // the whole box, ignoring the image's own aspect ratio.
                        Box(
                            modifier = Modifier
                                .wrapContentHeight()
                                .paint(
                                    painter = painterResource(R.drawable.img_moon_bg),
                                    contentScale = ContentScale.FillBounds
                                )
                        ){
                            // The 19 dp padding sets the inner margin of the moon background.
                            // SpaceBetween has no effect unless the column is given extra height,
                            // because the box only wraps its content.
                            Column(
                                modifier = Modifier.padding(19.dp),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The level image depends on the current state, so it can change
                                // when totalLayer arrives and the state is rebuilt.
                                Image(
                                    painter = painterResource(stepCountState.value.getImg()),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(top = 13.dp)
                                        .size(86.dp)
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Locale.ROOT fixes the decimal separator as a dot whatever
                                    // the device locale is. For example, 0.5 prints as "0.50" and
                                    // not as "0,50".
                                    Text(
                                        text = String.format(Locale.ROOT, "%.2f", stepCountState.value.getProgress()),
                                        modifier = Modifier.padding(end = 6.dp),
                                        color = Color.White,
                                        fontSize = 30.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                    Text(
                                        text = "连接",
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                                // aspectRatio takes the height from the width. On a 320 dp wide
                                // column the banner is about 320 / 6.39 ≈ 50 dp tall.
                                Image(
                                    painter = painterResource(R.mipmap.ic_jdj),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(top = 6.dp)
                                        .aspectRatio(6.39f)
                                )
                                // The weights 0.35, 0.03 and 0.30 are relative to their sum of
                                // 0.68. The left card gets about 51% of the width left after the
                                // 25 dp side paddings, the gap gets about 4%, and the stats column
                                // gets about 44%.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 25.dp, end = 25.dp),
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.spacedBy(0.dp)
                                ) {
                                    // The top padding is applied first, so the 23 dp gap is
                                    // outside the square. aspectRatio(1) then makes the card's
                                    // height equal to the width its weight gives it. The
                                    // translucent white background is drawn only over that square.
                                    Column(
                                        modifier = Modifier
                                            .padding(top = 23.dp)
                                            .aspectRatio(1.0f)
                                            .weight(0.35f)
                                            .background(Color(0x33FFFFFF), RoundedCornerShape(8.dp))
                                    ) {
                                        // The date and the "登月日报" label sit at the top left of the
                                        // square, inset 8 dp from its left and top edges.
                                        Column(
                                            modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            Text(
                                                text = count.createTime.timeStr,
                                                fontSize = 12.sp,
                                                color = color9FA7B3,
                                                fontWeight = FontWeight.Medium
                                            )
                                            Text(
                                                text = "登月日报",
                                                fontSize = 9.sp,
                                                modifier = Modifier.padding(top = 3.dp),
                                                color = Color(0xffCED8E4),
                                                fontWeight = FontWeight.Medium
                                            )
                                        }
                                        // A weighted spacer gets whatever height the unweighted
                                        // children of the square leave over.
                                        Spacer(modifier = Modifier.weight(1f))
                                        // BoxWithConstraints exposes the space it is offered, so
                                        // the badge's corner radii, paddings and icon sizes below
                                        // can scale with the width of the card.
                                        BoxWithConstraints(
                                            modifier = Modifier
                                                .padding(start = 8.dp, top = 15.dp, bottom = 15.dp, end = 8.dp)
                                                .fillMaxSize(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // maxWidth.value is a number of dp. For a 100 dp box
                                            // the badge corner is 30 dp, the level image has 15 dp
                                            // of padding on each side, and each small icon is 27
                                            // dp wide with 1.5 dp on each side. Three icons then
                                            // need 90 dp, plus 6 dp of row padding, so they fit in
                                            // 96 dp.
                                            val maxWidth = this.maxWidth
                                            // The padding before the background works as an outer
                                            // margin. The padding after the background is the
                                            // inner spacing of the grey rounded panel.
                                            Column(
                                                modifier = Modifier
                                                    .padding(start = 3.dp, end = 3.dp)
                                                    .background(color585A5E, RoundedCornerShape((maxWidth.value * 0.3).dp))
                                                    .padding(
                                                        start = 5.dp,
                                                        end = 5.dp,
                                                        top = 7.dp,
                                                        bottom = 6.dp
                                                    )
                                            ) {
                                                // The horizontal padding is 15% of the box width, so
                                                // the square image shrinks as the card gets
                                                // narrower.
                                                Image(
                                                    painter = painterResource(stepCountState.value.getImg()),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .padding(horizontal = (maxWidth.value * 0.15).dp)
                                                        .aspectRatio(1.0f)
                                                        .size(86.dp)
                                                )
                                                // This is the same two-decimal progress figure as
                                                // the large number above, at a smaller size.
                                                Text(
                                                    text = String.format(Locale.ROOT, "%.2f", stepCountState.value.getProgress()),
                                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                                    color = Color.White,
                                                    fontSize = 12.sp,
                                                    fontWeight = FontWeight.Medium
                                                )
                                                // The level name is read from the state, so it
                                                // follows the same rebuild as the image and the
                                                // progress.
                                                Text(
                                                    text = stepCountState.value.getLevelName(),
                                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                                    color = Color.White,
                                                    fontSize = 9.sp,
                                                    fontWeight = FontWeight.Medium
                                                )
                                            }
                                            // In a Box a later child is drawn over an earlier one.
                                            // This row is aligned to the bottom centre, so it
                                            // overlaps the lower part of the panel above it. Its
                                            // corner radius is 10% of the box width.
                                            Row(
                                                modifier = Modifier
                                                    .align(Alignment.BottomCenter)
                                                    .background(
                                                        Color(0xff7C7D88),
                                                        RoundedCornerShape((maxWidth.value * 0.10).dp)
                                                    )
                                                    .padding(start = 3.dp, end = 3.dp, bottom = 8.dp, top = 3.dp),
                                                horizontalArrangement = Arrangement.SpaceAround,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // The same icon is drawn three times. The count is
                                                // fixed and does not depend on any data.
                                                repeat(3){
                                                    Image(
                                                        painter = painterResource(R.mipmap.ic_yq),
                                                        contentDescription = "",
                                                        modifier = Modifier
                                                            .padding(horizontal = (maxWidth.value * 0.015).dp)
                                                            .size((maxWidth.value * 0.27).dp)
                                                            .aspectRatio(1.0f)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // This weighted gap is the only space between the two columns,
                                    // because the row's spacedBy is 0 dp.
                                    Spacer(modifier = Modifier.weight(0.03f))
                                    // The column has no aspect ratio, so it is as tall as its
                                    // label row plus the four stat blocks. It has the same 23 dp
                                    // top offset as the square card, so their tops line up.
                                    Column(
                                        modifier = Modifier
                                            .padding(top = 23.dp)
                                            .weight(0.30f)
                                    ) {
                                        // The hand icon and the day label are centred across the
                                        // full width of the column.
                                        Row(
                                            modifier = Modifier
                                                .padding(bottom = 10.dp)
                                                .fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Center
                                        ) {
                                            Image(
                                                painter = painterResource(R.drawable.icon_hand),
                                                modifier = Modifier
                                                    .padding(end = 8.dp)
                                                    .size(26.dp, 30.dp),
                                                contentDescription = ""
                                            )
                                            // The outer braces are literal characters around the
                                            // interpolated number, so a dayCount of 3 shows as
                                            // "登月{ 3 }".
                                            Text(
                                                text = "登月{ ${dayCount} }",
                                                color = Color(0xff3F3F3F),
                                                fontSize = 13.sp,
                                                fontWeight = FontWeight.Medium
                                            )
                                        }
                                        // The panel is as tall as its four blocks.
                                        Column(
                                            modifier = Modifier
                                                .padding(top = 17.dp)
                                                .fillMaxSize()
                                                .background(color585A5E, RoundedCornerShape(12.dp))
                                                .padding(start = 6.dp, top = 10.dp, end = 6.dp),
                                            verticalArrangement = Arrangement.SpaceBetween
                                        ) {
                                            // The first stat block shows the record count from the
                                            // DAO, not any value from this session.
                                            Column(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .background(Color(0xff313132), RoundedCornerShape(6.dp))
                                                    .padding(10.dp)
                                            ) {
                                                Text(
                                                    text = "累计登月",
                                                    fontSize = 9.sp,
                                                    color = color9FA7B3.copy(0.6f),
                                                    fontWeight = FontWeight.Medium
                                                )
                                                Row(verticalAlignment = Alignment.Bottom) {
                                                    // The value stays 0 until countRecordNum first
                                                    // emits.
                                                    Text(
                                                        text = recordCount.toString(),
                                                        modifier = Modifier.padding(end = 3.dp),
                                                        fontSize = 16.sp,
                                                        color = Color(0xffCFFCFF),
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                    Text(
                                                        text = "次",
                                                        fontSize = 9.sp,
                                                        color = Color(0xffCFFCFF),
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                }
                                            }
                                            // The second stat block shows this session's climbing
                                            // time in minutes.
                                            Column(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .background(Color(0xff313132), RoundedCornerShape(6.dp))
                                                    .padding(10.dp)
                                            ) {
                                                Text(
                                                    text = "总共",
                                                    fontSize = 9.sp,
                                                    color = color9FA7B3.copy(0.6f),
                                                    fontWeight = FontWeight.Medium
                                                )
                                                Row(verticalAlignment = Alignment.Bottom) {
                                                    // Division on a Long truncates. 90,000 ms shows as
                                                    // 1, and anything under 60,000 ms shows as 0.
                                                    Text(
                                                        text = (count.climbTime / 1000 / 60).toString(),
                                                        modifier = Modifier.padding(end = 3.dp),
                                                        fontSize = 16.sp,
                                                        color = Color(0xffCFFCFF),
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                    Text(
                                                        text = "分钟",
                                                        fontSize = 9.sp,
                                                        color = Color(0xffCFFCFF),
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                }
                                            }
                                            // The third stat block shows the calorie figure
                                            // already held as text on the state, followed by the
                                            // unit "卡".
                                            Column(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .background(Color(0xff313132), RoundedCornerShape(6.dp))
                                                    .padding(10.dp)
                                            ) {
                                                Text(
                                                    text = "总共消耗",
                                                    fontSize = 9.sp,
                                                    color = color9FA7B3.copy(0.6f),
                                                    fontWeight = FontWeight.Medium
                                                )
                                                Row(verticalAlignment = Alignment.Bottom) {
                                                    // calorie is passed straight to Text, so any
                                                    // formatting is done when the StepCountState is
                                                    // built.
                                                    Text(
                                                        text = stepCountState.value.calorie,
                                                        modifier = Modifier.padding(end = 3.dp),
                                                        fontSize = 16.sp,
                                                        color = Color(0xffCFFCFF),
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                    Text(
                                                        text = "卡",
                                                        fontSize = 9.sp,
                                                        color = Color(0xffCFFCFF),
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                }
                                            }
                                            // The fourth stat block shows currentLayer from the
                                            // state, which was built with the DataStore total,
                                            // rather than a raw field of count.
                                            Column(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .background(Color(0xff313132), RoundedCornerShape(6.dp))
                                                    .padding(10.dp)
                                            ) {
                                                Text(
                                                    text = "共计登到|",
                                                    fontSize = 9.sp,
                                                    color = color9FA7B3.copy(0.6f),
                                                    fontWeight = FontWeight.Medium
                                                )
                                                Row(verticalAlignment = Alignment.Bottom) {
                                                    // This value uses ExtraLight and 14 sp, unlike the
                                                    // other three numbers.
                                                    Text(
                                                        text = stepCountState.value.currentLayer.toString(),
                                                        modifier = Modifier.padding(end = 3.dp),
                                                        fontSize = 14.sp,
                                                        color = Color(0xffCFFCFF),
                                                        fontWeight = FontWeight.ExtraLight
                                                    )
                                                    Text(
                                                        text = "层",
                                                        fontSize = 9.sp,
                                                        color = Color(0xffCED8E4),
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // The tip line is aligned at the bottom, so the heart icon sits on
                                // the text's baseline side.
                                Row(
                                    modifier = Modifier.padding(top = 8.dp),
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    // The heart icon has a fixed size of 18 × 15 dp, independent
                                    // of the card width.
                                    Image(
                                        painter = painterResource(R.drawable.icon_heart_),
                                        modifier = Modifier.size(18.dp,15.dp),
                                        contentDescription = ""
                                    )
                                    // The tip was fixed when SharePage entered composition, so the
                                    // screen and the captured bitmap show the same sentence.
                                    Text(
                                        text = tip,
                                        modifier = Modifier.padding(start = 9.dp),
                                        fontSize = 9.sp,
                                        color = Color(0xffCBD4F4),
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                    }
                },
                capture = isCapture.value,
                onResult = captureCallback
            )

            // The button row is outside CaptureLayout, so the buttons never appear in the bitmap.
            // The weights 0.72 and 0.28 split the width left after the 16 dp side paddings and the
            // 16 dp gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 69.dp, end = 16.dp, bottom = 47.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The share button's height is its width divided by 4.68, and FillBounds stretches
                // the artwork to that box.
                Image(
                    painter = painterResource(R.mipmap.btn_fxsj),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(0.72f)
                        .aspectRatio(4.68f)
                        .click {
                            // Starts a capture by turning on the flag CaptureLayout reads. Writing
                            // true when the flag already holds true is no state change and
                            // triggers no recomposition.
                            isCapture.value = true
                        },
                    contentScale = ContentScale.FillBounds
                )
                // The exit button has its own aspect ratio of 1.86 on a 28% share of the width, so
                // its height differs from the share button's. Alignment.Top keeps both buttons
                // aligned at the top.
                Image(
                    painter = painterResource(R.mipmap.btn_tc),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(0.28f)
                        .aspectRatio(1.86f)
                        .click {
                            // Runs the caller's back action. From ShareActivity this closes the
                            // activity.
                            onBack()
                        },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

}

/**
 * Lays out a white summary card from explicit values. It shows a date header, a fixed greeting, a
 * heart image, and a two-by-two grid of layers, minutes, calories and moonCount. It reads no
 * DataStore or DAO itself, so every figure must come from its three arguments.
 */
@Composable
private fun StepCountDataCard( count: StepCount,state: StepCountState, moonCount: Int){
    // The padding before the background leaves a 15 dp margin on each side and 24 dp above the
    // white card.
    Column(
        modifier = Modifier
            .padding(start = 15.dp, end = 15.dp, top = 24.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
    ) {
        // SpaceBetween pushes the date block to the left edge and the greeting block to the right
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 13.dp, end = 13.dp, top = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                // The header shows the session's creation date in the same timeStr form that
                // SharePage uses.
                Text(
                    text = count.createTime.timeStr,
                    fontSize = 12.sp,
                    color = color9FA7B3.copy(0.5f),
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = "登月日报",
                    modifier = Modifier.padding(top = 6.dp),
                    fontSize = 10.sp,
                    color = color414345,
                    fontWeight = FontWeight.Medium
                )
            }
            Column {
                Text(
                    text = buildAnnotatedString {
                        append("你好")
                        withStyle(style = SpanStyle(color = color00C7AC)){
                            append("「新兵」")
                        }
                    },
                    color = color9FA7B3.copy(0.6f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
                // The user name is a fixed string and does not depend on any argument.
                Text(
                    text = "登月者1001",
                    fontSize = 13.sp,
                    color = color585A5E,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // The vertical centring lines the 86 dp heart image up with the middle of the stats grid.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 20.dp, bottom = 30.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween

        ) {
            // The heart image has a fixed size of 86 × 86 dp, independent of the card width.
            Image(
                painter = painterResource(R.drawable.icon_heart),
                contentDescription = "",
                modifier = Modifier.size(86.dp)
            )
            // fillMaxWidth inside the outer Row takes the width left after the image, and
            // SpaceBetween spreads the two stat columns across it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 26.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // The 57 dp spacing sets the vertical distance between the two stat pairs in each
                // column.
                Column(
                    verticalArrangement = Arrangement.spacedBy(57.dp)
                ) {
                    Column {
                        // The layer count comes from state.currentLayer, the same source the
                        // captured card uses.
                        Text(
                            text = "爬楼总数",
                            fontSize = 12.sp,
                            color = color9FA7B3.copy(0.5f),
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            text = "${state.currentLayer}层",
                            color  = Color.Black,
                            fontSize = 10.sp,
                            modifier = Modifier.padding(top = 6.dp),
                            fontWeight = FontWeight.Medium
                        )
                    }

                    Column {
                        Text(
                            text = "总用时",
                            fontSize = 12.sp,
                            color = color9FA7B3.copy(0.5f),
                            fontWeight = FontWeight.Medium
                        )
                        // Integer division truncates here too, so 119,999 ms shows as "1分钟".
                        Text(
                            text = "${count.climbTime  / 1000 / 60}分钟",
                            color  = Color.Black,
                            fontSize = 10.sp,
                            modifier = Modifier.padding(top = 6.dp),
                            fontWeight = FontWeight.Medium
                        )
                    }

                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(57.dp)
                ) {
                    Column {
                        Text(
                            text = "总消耗热量",
                            fontSize = 12.sp,
                            color = color9FA7B3.copy(0.5f),
                            fontWeight = FontWeight.Medium
                        )
                        // The calorie text is shown with "千卡", while the captured card in
                        // SharePage labels the same state field "卡".
                        Text(
                            text = "${state.calorie}千卡",
                            color  = Color.Black,
                            fontSize = 10.sp,
                            modifier = Modifier.padding(top = 6.dp),
                            fontWeight = FontWeight.Medium
                        )
                    }

                    Column {
                        Text(
                            text = "登月次数",
                            fontSize = 12.sp,
                            color = color9FA7B3.copy(0.5f),
                            fontWeight = FontWeight.Medium
                        )
                        // moonCount is shown as given, followed by "次".
                        Text(
                            text = "${moonCount}次",
                            color  = Color.Black,
                            fontSize = 10.sp,
                            modifier = Modifier.padding(top = 6.dp),
                            fontWeight = FontWeight.Medium
                        )
                    }

                }

            }

        }


    }
}

/** The session's report, from its row as the database holds it (the service writes it last on stop). */
class ShareActivity : ComponentActivity() {
    /**
     * Each new intent carries its own session, so the state here is built from the intent on every
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to a default StepCount, so the page still draws; in that case
        // the database lookup below uses the default's id.
        val count = intent.getParcelableExtra<StepCount>(KEY_STEP_COUNT) ?: StepCount()
        // The DAO is created outside setContent, so recompositions reuse it.
        val dao = StepCountDatabase.getDatabase(this).stepCountDao()
        setContent {
            // The status bar gets the same color as the page background, so the top edge blends
            // in.
            StatusBarColor(color1C1C1D, false)
            // The intent's copy is the initial value, so the first frame never waits on the
            // database. After that, each change to the row with this id replaces it.
            val row by dao.loadStepCountById(count.id).collectAsState(count)
            // The flow's type allows null, so when no row with this id exists the intent's copy is
            // used. finish is passed as onBack, so the exit button closes the activity.
            SharePage(row ?: count, ::finish)
        }
    }

    companion object {
        /**
         * start writes this key and onCreate reads it, so the two must stay the same string.
         */
        private const val KEY_STEP_COUNT = "key_step_count"

        @JvmStatic
        fun start(context: Context, stepCount: StepCount) {
            // The StepCount travels as a Parcelable extra, so the screen opens with the caller's
            // copy before the database query answers.
            context.startActivity(Intent(context, ShareActivity::class.java).putExtra(KEY_STEP_COUNT, stepCount))
        }
    }
}

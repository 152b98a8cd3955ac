package com.sy.module_climb_stairs.tofragment

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.sy.module_climb_stairs.common.initScheme
import com.sy.module_climb_stairs.databinding.CardCalendarBinding
import com.sy.module_climb_stairs.uistate.DailyStepCount

enum class ShowType { DAY, WEEK, MONTH }

/** Marks the days of [list] on the card's calendar. */
class CalendarViewCollector(private val binding: CardCalendarBinding) {
    operator fun invoke(list: List<DailyStepCount>) {
        binding.calendarView.initScheme(list)
    }
}

/** Saves the bitmap as a PNG named [displayName] into the gallery; returns its uri, or null. */
fun Bitmap.saveToGallery(context: Context, displayName: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    val out = resolver.openOutputStream(uri) ?: return null
    out.use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return uri
}

/** Hands the image at [uri] to the share sheet. */
fun sharePoster(context: Context, uri: Uri) {
    val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

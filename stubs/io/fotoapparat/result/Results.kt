// Stand-in for the Fotoapparat camera library (io.fotoapparat), which no registry serves: a
// picture and the pending results that hand it (or the capabilities) over on the main thread.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

open class PendingResult<T>(private val value: T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value) }
    }
}

class PhotoResult(private val bitmap: PendingResult<BitmapPhoto>) {
    fun toBitmap(): PendingResult<BitmapPhoto> = bitmap
}

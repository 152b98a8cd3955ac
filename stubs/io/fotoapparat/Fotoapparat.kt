// Stand-in for the Fotoapparat camera library (io.fotoapparat), which no registry serves. A camera
// device is not rebuilt: this one's picture is a plain bitmap of the preview view's size, delivered
// on the main thread, and it reports a fixed zoom.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

class CameraException(message: String) : RuntimeException(message)

class Capabilities(val zoom: Zoom)

class Fotoapparat(
    private val context: Context,
    private val view: CameraView,
    private val focusView: FocusView? = null,
    private val lensPosition: LensPositionSelector,
    private val cameraConfiguration: CameraConfiguration = CameraConfiguration(),
    private val cameraErrorCallback: (CameraException) -> Unit = {},
    private val logger: Logger,
) {
    fun start() = logger.log("start")

    fun stop() = logger.log("stop")

    fun autoFocus(): Fotoapparat = this

    fun takePicture(): PhotoResult {
        logger.log("takePicture")
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.DKGRAY)
        return PhotoResult(PendingResult(BitmapPhoto(bitmap, 0)))
    }

    fun getCapabilities(): PendingResult<Capabilities> = PendingResult(Capabilities(Zoom.FixedZoom))
}

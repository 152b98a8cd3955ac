// Stand-in for the Fotoapparat camera library (io.fotoapparat), which no registry serves: the
// preview and focus views. With no camera device, the preview is a plain dark area.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.DKGRAY)
    }
}

class FocusView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

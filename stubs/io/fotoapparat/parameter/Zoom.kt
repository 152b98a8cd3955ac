// Stand-in for the Fotoapparat camera library (io.fotoapparat), which no registry serves: the
// zoom a camera reports.
package io.fotoapparat.parameter

sealed class Zoom {
    object FixedZoom : Zoom()

    class VariableZoom : Zoom()
}

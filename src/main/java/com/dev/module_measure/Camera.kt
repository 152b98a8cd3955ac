package com.dev.module_measure

import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back

/** The lens the preview uses, with its configuration. */
sealed class Camera(val lensPosition: LensPositionSelector, val configuration: CameraConfiguration) {
    object Back : Camera(back(), CameraConfiguration())
}

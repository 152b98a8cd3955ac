// Stand-in for the Fotoapparat camera library (io.fotoapparat), which no registry serves: the lens
// selectors.
package io.fotoapparat.selector

enum class LensPosition { Back, Front }

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }

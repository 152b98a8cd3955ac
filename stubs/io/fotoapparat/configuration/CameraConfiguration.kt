// Stand-in for the Fotoapparat camera library (io.fotoapparat), which no registry serves: the
// camera configuration (the stand-in device takes no settings).
package io.fotoapparat.configuration

class CameraConfiguration

// Stand-in for OpenCV's Android helpers (org.opencv.android), which the served org.openpnp:opencv
// lacks: copies a bitmap's pixels into an RGBA Mat (CV_8UC4) of the bitmap's size.
// The served org.opencv:opencv AAR isn't used: its native libraries are built for Android and
// don't load in the JVM that runs Robolectric.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

import java.nio.ByteBuffer;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        Bitmap argb = bmp.getConfig() == Bitmap.Config.ARGB_8888 ? bmp : bmp.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer pixels = ByteBuffer.allocate(argb.getByteCount());
        argb.copyPixelsToBuffer(pixels);
        mat.create(argb.getHeight(), argb.getWidth(), CvType.CV_8UC4);
        mat.put(0, 0, pixels.array());
    }
}

// Stand-in for OpenCV's Android helpers (org.opencv.android), which the served org.openpnp:opencv
// lacks: it loads the served package's native library for this machine (nu.pattern.OpenCV).
// The served org.opencv:opencv AAR isn't used: its native libraries are built for Android and
// don't load in the JVM that runs Robolectric.
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {
    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** No manager app here: loads locally and reports the outcome to the callback. */
    public static boolean initAsync(String version, Context context, LoaderCallbackInterface callback) {
        boolean loaded = initDebug();
        callback.onManagerConnected(loaded ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return loaded;
    }
}

// Stand-in for OpenCV's Android helpers (org.opencv.android), which the served org.openpnp:opencv
// lacks: the default loader callback. It only logs a status other than SUCCESS.
// The served org.opencv:opencv AAR isn't used: its native libraries are built for Android and
// don't load in the JVM that runs Robolectric.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public class BaseLoaderCallback implements LoaderCallbackInterface {
    public BaseLoaderCallback(Context appContext) {
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e("OpenCV", "OpenCV could not be loaded: status " + status);
        }
    }
}

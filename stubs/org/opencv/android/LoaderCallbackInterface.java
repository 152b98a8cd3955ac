// Stand-in for OpenCV's Android helpers (org.opencv.android), which the served org.openpnp:opencv
// lacks: the loader's callback and its status codes.
// The served org.opencv:opencv AAR isn't used: its native libraries are built for Android and
// don't load in the JVM that runs Robolectric.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}

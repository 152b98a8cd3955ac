/*
 * Sets an activity's requested orientation to landscape or portrait, and the system rotates the
 * screen to match.
 */
package com.example.module_lzq_shisuhome.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ScreenOrientationUtils {
    public static void setLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

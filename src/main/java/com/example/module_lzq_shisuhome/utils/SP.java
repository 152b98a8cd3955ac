package com.example.module_lzq_shisuhome.utils;

import android.content.Context;

/**
 * The speedometer's saved settings (such as the "xiansu" speed limit) in one SharedPreferences file.
 */
public class SP {
    private static final String NAME = "shisuhome_sp";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

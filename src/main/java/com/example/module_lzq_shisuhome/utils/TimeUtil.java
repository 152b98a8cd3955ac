package com.example.module_lzq_shisuhome.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * Epoch millis as a dotted local date, such as "2024.05.01".
     */
    public static String getDateDian(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(millis));
    }
}

/*
 * Posts events to EventBus's default bus as sticky, keeping them for later subscribers.
 */
package com.example.module_lzq_shisuhome.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}

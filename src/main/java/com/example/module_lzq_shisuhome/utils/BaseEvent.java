package com.example.module_lzq_shisuhome.utils;

/**
 * An EventBus message: a code telling what it is about and its text.
 */
public class BaseEvent {
    private final int code;
    private final String data;

    public BaseEvent(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

package com.example.module_lzq_shisuhome.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * A stopwatch that ticks once a second on the main thread with the elapsed time as "HH:mm:ss".
 * pause keeps the elapsed time; stop and reset clear it.
 */
public class TimerManager {
    public interface TimerCallback {
        void onTick(String formattedTime);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerCallback callback;
    private long seconds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            callback.onTick(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Starts or resumes ticking; a start while running only changes the callback.
     */
    public void start(TimerCallback callback) {
        this.callback = callback;
        if (!running) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
        seconds = 0;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void reset() {
        pause();
        seconds = 0;
    }
}

package com.example.module_lzq_shisuhome.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Speed from the platform's GPS fixes. Each fix reports the current speed (the fix's own speed, or
 * else the distance from the last fix over the time between them), the distance since start and
 * the average speed over the time between fixes, in km and km/h, and the satellites last seen.
 * While paused, fixes are ignored, and the gap is counted in neither distance nor time.
 */
public class SpeedDetector {
    public interface SpeedCallBack {
        void speedcallback(float currentSpeed, float avgSpeed, float distance, int satelliteCount);
    }

    private final LocationManager locationManager;
    private SpeedCallBack callBack;
    private Location lastLocation;
    private float distanceMeters;
    private long movingMillis;
    private int satelliteCount;
    private boolean paused;
    private boolean running;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            onFix(location);
        }
    };

    private final GnssStatus.Callback gnssCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(@NonNull GnssStatus status) {
            satelliteCount = status.getSatelliteCount();
        }
    };

    public SpeedDetector(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Starts a new measurement; the caller holds the location permission.
     */
    @SuppressLint("MissingPermission")
    public void startDetection(SpeedCallBack callBack) {
        stopDetection();
        this.callBack = callBack;
        lastLocation = null;
        distanceMeters = 0;
        movingMillis = 0;
        paused = false;
        running = true;
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener, Looper.getMainLooper());
        locationManager.registerGnssStatusCallback(gnssCallback, new Handler(Looper.getMainLooper()));
    }

    public void stopDetection() {
        if (running) {
            running = false;
            locationManager.removeUpdates(locationListener);
            locationManager.unregisterGnssStatusCallback(gnssCallback);
        }
    }

    public void pauseDetection() {
        paused = true;
    }

    public void resumeDetection() {
        paused = false;
        lastLocation = null;
    }

    private void onFix(Location location) {
        if (paused || callBack == null) {
            return;
        }
        float currentMs = location.hasSpeed() ? location.getSpeed() : 0f;
        if (lastLocation != null) {
            float meters = lastLocation.distanceTo(location);
            long millis = location.getTime() - lastLocation.getTime();
            if (millis > 0) {
                distanceMeters += meters;
                movingMillis += millis;
                if (!location.hasSpeed()) {
                    currentMs = meters * 1000f / millis;
                }
            }
        }
        lastLocation = location;
        float avgKmh = movingMillis > 0 ? distanceMeters / 1000f / (movingMillis / 3600000f) : 0f;
        callBack.speedcallback(currentMs * 3.6f, avgKmh, distanceMeters / 1000f, satelliteCount);
    }
}

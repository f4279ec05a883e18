// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient), which no
// registry serves. It has no positioning engine: it reports the position set with
// setStandInPosition (or the system properties amap.standin.latitude / amap.standin.longitude), and
// while started repeats it every option interval unless the option asks for one fix. With no
// position set it reports error 6 (location failed).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static Double standInLatitude;
    private static Double standInLongitude;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocationListener l = listener;
            if (l != null) l.onLocationChanged(currentFix());
            if (started && !option.isOnceLocation()) {
                handler.postDelayed(this, Math.max(1000L, option.getInterval()));
            } else {
                started = false;
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** Sets the position every client reports from now on; null for both clears it. */
    public static synchronized void setStandInPosition(Double latitude, Double longitude) {
        standInLatitude = latitude;
        standInLongitude = longitude;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        Double lat;
        Double lon;
        synchronized (AMapLocationClient.class) {
            lat = standInLatitude;
            lon = standInLongitude;
        }
        if (lat == null || lon == null) {
            String pLat = System.getProperty("amap.standin.latitude");
            String pLon = System.getProperty("amap.standin.longitude");
            if (pLat != null && pLon != null) {
                try {
                    lat = Double.valueOf(pLat);
                    lon = Double.valueOf(pLon);
                } catch (NumberFormatException e) {
                    lat = null;
                    lon = null;
                }
            }
        }
        AMapLocation fix = new AMapLocation("stand-in");
        if (lat == null || lon == null) {
            fix.setErrorCode(6);
            fix.setErrorInfo("no position available");
        } else {
            fix.setLatitude(lat);
            fix.setLongitude(lon);
            fix.setTime(System.currentTimeMillis());
            fix.setErrorCode(0);
            fix.setErrorInfo("success");
        }
        return fix;
    }
}

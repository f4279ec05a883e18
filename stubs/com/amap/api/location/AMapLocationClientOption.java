// Stand-in for the AMap location SDK's client options (com.amap.api.location.AMapLocationClientOption).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000L;
    private long httpTimeOut = 30000L;
    private boolean onceLocation;
    private boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) { locationPurpose = purpose; return this; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; return this; }
    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) { locationCacheEnable = enable; return this; }

    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public long getInterval() { return interval; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public boolean isOnceLocation() { return onceLocation; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
}

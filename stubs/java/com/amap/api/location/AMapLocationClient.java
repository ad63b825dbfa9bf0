// Stand-in for the AMap location SDK (com.amap.api.location): reports the device's last known position
// (what Android's LocationManager has been given) to its listener, once or at the option's interval.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * These record nothing here, so a client works without privacy consent, which the SDK requires
     * before locating.
     */
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        // Only positions the system already holds are reported; the SDK takes fresh fixes from GPS
        // or network.
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        Location location = lastKnown();
        return location == null ? null : new AMapLocation(location);
    }

    private void report() {
        if (!started || listener == null) return;
        Location location = lastKnown();
        AMapLocation result = location != null ? new AMapLocation(location) : new AMapLocation("lbs");
        if (location == null) result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        listener.onLocationChanged(result);
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(this::report, option.getInterval());
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) return location;
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }
}

// Plain stand-in of AMap's AMapLocationClient for this app, built over Android's LocationManager and Geocoder:
// a fix (the providers' last known one when the cache is enabled, else a fresh update) is reverse-geocoded and
// handed to the listener on the main looper; error code 0 with a fix, 12 without permission, 13 without a fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets fixes from the platform's GPS and network providers and names them with Android's Geocoder
 * in the device's default locale, where AMap uses its own positioning and address service. The
 * update interval and timeout are fixed constants here.
 */
public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;
    private static final long TIMEOUT_MS = 30000;
    private static final int TYPE_GPS = 1, TYPE_FIX_CACHE = 4, TYPE_WIFI = 5;

    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Every network-provider fix is reported as type 5 (Wi-Fi), even one from cell towers,
            // which AMap reports as type 6.
            deliverFix(location, location.getProvider().equals(LocationManager.GPS_PROVIDER) ? TYPE_GPS : TYPE_WIFI);
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            stopLocation();
            deliver(error(13, "定位失败，在限定时间内没有得到定位结果"));
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        try {
            if (option.locationCacheEnable) {
                final Location cached = newestLastKnown();
                if (cached != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliverFix(cached, TYPE_FIX_CACHE);
                        }
                    });
                    if (option.onceLocation) {
                        return;
                    }
                }
            }
            boolean requested = false;
            for (String provider : providers()) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, INTERVAL_MS, 0, updates, Looper.getMainLooper());
                    requested = true;
                }
            }
            if (requested) {
                handler.postDelayed(timeout, TIMEOUT_MS);
            } else {
                post(error(13, "定位失败，GPS和网络定位都不可用"));
            }
        } catch (SecurityException e) {
            post(error(12, "缺少定位权限"));
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private Location newestLastKnown() {
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER}) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getTime() > newest.getTime())) {
                newest = l;
            }
        }
        return newest;
    }

    private void deliverFix(Location fix, int locationType) {
        handler.removeCallbacks(timeout);
        if (option.onceLocation) {
            stopLocation();
        }
        AMapLocation result = new AMapLocation(fix);
        result.setLocationType(locationType);
        try {
            List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                result.setAddress(addresses.get(0));
            }
        } catch (IOException e) {
            // No geocoder service: the fix is still delivered, without its address parts.
        }
        deliver(result);
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation result = new AMapLocation("");
        result.setError(code, info);
        return result;
    }

    private void post(final AMapLocation result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliver(result);
            }
        });
    }

    private void deliver(AMapLocation result) {
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }
}

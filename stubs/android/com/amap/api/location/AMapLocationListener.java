// Plain stand-in of AMap's AMapLocationListener for this app: receives each result of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

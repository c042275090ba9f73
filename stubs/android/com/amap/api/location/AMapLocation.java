// Plain stand-in of AMap's AMapLocation for this app: an android.location.Location plus the error code and the
// reverse-geocoded address parts (Android's Geocoder fills them; parts it has no field for stay "").
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

/**
 * Carries a fix with its error code and address parts. The coordinates come straight from
 * LocationManager, so they are WGS-84, unlike AMap, whose results in China are GCJ-02.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String address = "";
    private String aoiName = "";
    /**
     * Never assigned, so getCityCode and getAdCode always return "" here; AMap fills both along
     * with the address.
     */
    private String cityCode = "";
    private String adCode = "";
    private String buildingId = "";
    private String floor = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    void setAddress(Address a) {
        country = orEmpty(a.getCountryName());
        province = orEmpty(a.getAdminArea());
        city = orEmpty(a.getLocality());
        district = orEmpty(a.getSubLocality());
        street = orEmpty(a.getThoroughfare());
        streetNum = orEmpty(a.getSubThoroughfare());
        address = orEmpty(a.getAddressLine(0));
        aoiName = orEmpty(a.getPremises());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }
}

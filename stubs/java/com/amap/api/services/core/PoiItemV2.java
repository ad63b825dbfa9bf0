// Stand-in for the AMap search SDK (com.amap.api.services): a place (point, name, address and region).
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItemV2 implements Parcelable {

    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String cityCode = "";
    private String adCode = "";
    private String provinceName = "";
    private String cityName = "";
    private String adName = "";

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public String getCityCode() { return cityCode; }

    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    public String getProvinceName() { return provinceName; }

    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public String getAdName() { return adName; }

    public void setAdName(String adName) { this.adName = adName; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(cityCode);
        dest.writeString(adCode);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
    }

    public static final Creator<PoiItemV2> CREATOR = new Creator<PoiItemV2>() {
        @Override
        public PoiItemV2 createFromParcel(Parcel in) {
            PoiItemV2 item = new PoiItemV2(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()), in.readString(), in.readString());
            item.cityCode = in.readString();
            item.adCode = in.readString();
            item.provinceName = in.readString();
            item.cityName = in.readString();
            item.adName = in.readString();
            return item;
        }

        @Override
        public PoiItemV2[] newArray(int size) {
            return new PoiItemV2[size];
        }
    };
}

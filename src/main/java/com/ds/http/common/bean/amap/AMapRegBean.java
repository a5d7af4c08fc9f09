/*
 * Reverse-geocode reply whose public fields hold the top-level keys, with getters that reach into
 * regeocode and its address component. Each nested getter checks the objects along the way for
 * null and falls back to an empty string or a new empty list, so callers can read values without
 * guarding the tree themselves. The title getters combine these values into fallback chains that
 * pick the most specific non-empty name.
 */
package com.ds.http.common.bean.amap;

import android.text.TextUtils;

import com.ds.baselib.annotation.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class AMapRegBean {
    public String infocode;
    public RegoCodeBean regeocode;
    public String info;
    public String status;


    /**
     * Raw city from the address component. Only getCity reads it, and getCity falls back to the
     * province when this is empty.
     */
    private String getCityValue() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getCity();
        }
        return "";
    }

    public String getAdCode() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getAdcode();
        }
        return "";
    }

    public String getAddress() {
        return getFormatAddress();
    }

    /**
     * Returns the first non-empty value of street, township, district and city, with
     * TextUtils.isEmpty treating null and "" alike. Example: street "" and township "T" gives "T".
     * If all four are empty, the fixed unknown-address text is returned.
     */
    public String getAddressTitle() {
        return !TextUtils.isEmpty(getStreet()) ? getStreet() : !TextUtils.isEmpty(getTownship()) ? getTownship() : !TextUtils.isEmpty(getDistrict()) ? getDistrict() : !TextUtils.isEmpty(getCity()) ? getCity() : "未知地址";
    }

    /**
     * A fresh empty list comes back only when regeocode or its address component is missing.
     * Otherwise the component's own list is returned as is, including null.
     */
    public List<BusinessAreas> getBusinessAreas() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getBusinessAreas();
        }
        return new ArrayList<>();
    }

    /**
     * Example: city "" and province "P" returns "P". A non-empty city is returned unchanged.
     */
    public String getCity() {
        return !TextUtils.isEmpty(getCityValue()) ? getCityValue() : getProvince();
    }

    public String getCityCode() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getCitycode();
        }
        return "";
    }

    public String getCountry() {

        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getCountry();
        }
        return "";
    }

    public String getDistrict() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getDistrict();
        }
        return "";
    }

    /**
     * Requires the address component even though it reads formattedAddress from regeocode, so a
     * reply without that component yields "".
     */
    public String getFormatAddress() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getFormattedAddress();
        }
        return "";
    }

    public String getInfo() {
        return info;
    }

    public String getInfocode() {
        return infocode;
    }

    /**
     * Checks only regeocode, not the address component. The returned list may be null when the
     * reply had no pois.
     */
    public List<PoiBean> getPois() {
        if (getRegeocode() != null) {
            return getRegeocode().getPois();
        }
        return new ArrayList<>();
    }

    public String getProvince() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getProvince();
        }
        return "";
    }

    public RegoCodeBean getRegeocode() {
        return regeocode;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Requires regeocode, the address component and its street number; if any one is missing, the
     * result is "".
     */
    public String getStreet() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            StreetNumber streetNumber = getRegeocode().getAddressComponent().getStreetNumber();
            if (streetNumber != null) {
                return streetNumber.getStreet();
            }
        }
        return "";

    }

    /**
     * A shorter chain than getAddressTitle: township, else district, else "".
     */
    public String getTitle() {
        return !TextUtils.isEmpty(getTownship()) ? getTownship() : !TextUtils.isEmpty(getDistrict()) ? getDistrict() : "";
    }

    public String getTownCode() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getTowncode();
        }
        return "";
    }

    public String getTownship() {
        if (getRegeocode() != null && getRegeocode().addressComponent != null) {
            return getRegeocode().getAddressComponent().getTownship();
        }
        return "";
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setRegeocode(RegoCodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AMapRegBean{" +
                "infocode='" + infocode + '\'' +
                ", regeocode=" + regeocode +
                ", info='" + info + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}

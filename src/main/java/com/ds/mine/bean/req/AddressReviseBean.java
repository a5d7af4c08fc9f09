/*
 * Holds an edited address: the full field set of AddressDetailBean, id included. An edit is
 * expressed by the whole set, not by changed fields alone. Any field left unset stays null, or
 * false for isDefault, in the request object.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

/** An address changed, as customer/addr/update takes it. */
public class AddressReviseBean extends BaseEntity {
    /**
     * id names the record being edited. If it is never set it stays 0, the Java default for a
     * long.
     */
    private long id;
    private String name;
    private String mobile;
    /**
     * Region values and their name fields are independent strings, and nothing here keeps each
     * pair consistent.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    private String detailAddress;
    /**
     * The isDefault/setDefault pair makes bean introspection report a property named "default"
     * backed by this field.
     */
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}

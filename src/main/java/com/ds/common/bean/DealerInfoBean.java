/*
 * Holds one dealer's profile: names and code, several phone numbers, addresses, web and mail
 * contacts, coordinates, and province, city and region identifiers. It implements CityInterface,
 * so code working with that interface can read a dealer through getCityCode, getCityName and
 * getParentCityCode. The remaining members are plain getters and setters with no checks.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.selector.bean.CityInterface;

public class DealerInfoBean extends BaseEntity implements CityInterface {

    /**
     * address and dealerAddress are two separate fields; setting one leaves the other unchanged,
     * and no method picks between them.
     */
    private String address;
    /**
     * afterSalesPhone, contactTelephone, salesPhone and servicePhone are independent strings, each
     * returned only by its own getter.
     */
    private String afterSalesPhone;
    private String brandId;
    /**
     * cityCode is what getCityCode hands to CityInterface callers, so changing it changes how this
     * dealer is seen through that interface.
     */
    private String cityCode;
    private int cityId;
    private String cityName;
    private String contact;
    private String contactTelephone;
    private String dealerAddress;
    private String dealerCode;
    private String dealerName;
    private String dealerShortName;
    private String dealerSummary;
    private String dealerWebsite;
    private String email;
    private String fax;

    /**
     * id is an int, unlike the long id in CarEnableSeriesDetailBean, so values above
     * Integer.MAX_VALUE cannot be held.
     */
    private int id;
    private String introduction;
    /**
     * lat and latitude are stored separately with no link between them; a dealer whose data fills
     * only one of them reads 0.0 from the other.
     */
    private double lat;
    private double latitude;
    /**
     * lng and longitude follow the same pattern as lat and latitude: two independent doubles that
     * default to 0.0 when unset.
     */
    private double lng;
    private double longitude;
    /**
     * Province data comes in three forms, provCode, provName and provinceId, none derived from
     * another.
     */
    private String provCode;
    private String provName;
    private int provinceId;
    private String qq;
    /**
     * regionId and regionName are set independently, so nothing keeps them in agreement.
     */
    private int regionId;
    private String regionName;
    private String salesPhone;
    /**
     * sellOff is a String; this class gives it no fixed set of values.
     */
    private String sellOff;
    private String servicePhone;


    public String getAddress() {
        return address;
    }

    public String getAfterSalesPhone() {
        return afterSalesPhone;
    }

    /**
     * Always returns null, so any CityInterface caller sees no parent city for a dealer and must
     * handle a null code; no setter affects it.
     */
    @Override
    public String getParentCityCode(){
        return null;
    }

    public String getBrandId() {
        return brandId;
    }

    /**
     * Returns the stored cityCode, which stays null until setCityCode runs.
     */
    @Override
    public String getCityCode() {
        return cityCode;
    }

    /**
     * cityId is a separate int that the CityInterface methods do not use.
     */
    public int getCityId() {
        return cityId;
    }

    /**
     * Returns cityName as stored; cityId and cityCode are not consulted.
     */
    @Override
    public String getCityName() {
        return cityName;
    }

    public String getContact() {
        return contact;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerShortName() {
        return dealerShortName;
    }

    public String getDealerSummary() {
        return dealerSummary;
    }

    public String getDealerWebsite() {
        return dealerWebsite;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public double getLat() {
        return lat;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLng() {
        return lng;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getQq() {
        return qq;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSalesPhone() {
        return salesPhone;
    }

    public String getSellOff() {
        return sellOff;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setAddress( String address ) {
        this.address = address;
    }

    public void setAfterSalesPhone( String afterSalesPhone ) {
        this.afterSalesPhone = afterSalesPhone;
    }

    public void setBrandId( String brandId ) {
        this.brandId = brandId;
    }

    public void setCityCode( String cityCode ) {
        this.cityCode = cityCode;
    }

    public void setCityId( int cityId ) {
        this.cityId = cityId;
    }

    public void setCityName( String cityName ) {
        this.cityName = cityName;
    }

    public void setContact( String contact ) {
        this.contact = contact;
    }

    public void setContactTelephone( String contactTelephone ) {
        this.contactTelephone = contactTelephone;
    }

    public void setDealerAddress( String dealerAddress ) {
        this.dealerAddress = dealerAddress;
    }

    public void setDealerCode( String dealerCode ) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName( String dealerName ) {
        this.dealerName = dealerName;
    }

    public void setDealerShortName( String dealerShortName ) {
        this.dealerShortName = dealerShortName;
    }

    public void setDealerSummary( String dealerSummary ) {
        this.dealerSummary = dealerSummary;
    }

    public void setDealerWebsite( String dealerWebsite ) {
        this.dealerWebsite = dealerWebsite;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public void setFax( String fax ) {
        this.fax = fax;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public void setIntroduction( String introduction ) {
        this.introduction = introduction;
    }

    public void setLat( double lat ) {
        this.lat = lat;
    }

    public void setLatitude( double latitude ) {
        this.latitude = latitude;
    }

    public void setLng( double lng ) {
        this.lng = lng;
    }

    public void setLongitude( double longitude ) {
        this.longitude = longitude;
    }

    public void setProvCode( String provCode ) {
        this.provCode = provCode;
    }

    public void setProvName( String provName ) {
        this.provName = provName;
    }

    public void setProvinceId( int provinceId ) {
        this.provinceId = provinceId;
    }

    public void setQq( String qq ) {
        this.qq = qq;
    }

    public void setRegionId( int regionId ) {
        this.regionId = regionId;
    }

    public void setRegionName( String regionName ) {
        this.regionName = regionName;
    }

    public void setSalesPhone( String salesPhone ) {
        this.salesPhone = salesPhone;
    }

    public void setSellOff( String sellOff ) {
        this.sellOff = sellOff;
    }

    public void setServicePhone( String servicePhone ) {
        this.servicePhone = servicePhone;
    }
}

/*
 * Carries profile fields as private members with plain accessors. Nothing is computed, and each
 * setter stores what it receives. Province and city each come as a value plus a separate name,
 * like the address beans, but there is no district here.
 */
package com.ds.mine.bean;

import com.ds.baselib.bean.BaseEntity;

/** The signed-in account's own profile (get-userinfo-by-token). */
public class PersonalInfoBean extends BaseEntity {
    private String thumb;
    private String nickname;
    private String realname;
    /**
     * gender is an int, so an absent value reads 0. The class gives no meaning to particular
     * numbers.
     */
    private int gender;
    /**
     * dateBirth stays a String: no date parsing or format check happens here.
     */
    private String dateBirth;
    /**
     * province and city are set independently of provinceName and cityName, and nothing keeps each
     * pair in step.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String signature;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

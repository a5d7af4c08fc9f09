/*
 * Mutable holder for a third-party login: uid, type, nickname, authorization code, thumb, gender
 * and device id. It declares no constructor and extends nothing, so the implicit no-argument
 * constructor leaves the strings null and type and gender at 0 until the setters fill them.
 */
package com.ds.account.bean.req;

public class ThirdLoginData {

    private String thirdPartyUid;
    private int type;
    private String nickname;
    /**
     * AccountBindQueryBean has no counterpart to this field, while ThirdLoginReqBean carries one
     * with the same name.
     */
    private String authorizationCode;
    private String thumb;
    private int gender;
    private String deviceId;

    public String getThirdPartyUid() {
        return thirdPartyUid;
    }

    public int getType() {
        return type;
    }


    public String getNickname() {
        return nickname;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getThumb() {
        return thumb;
    }

    public int getGender() {
        return gender;
    }

    public String getDeviceId() {
        return deviceId;
    }


    public void setThirdPartyUid(String thirdPartyUid) {
        this.thirdPartyUid = thirdPartyUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}

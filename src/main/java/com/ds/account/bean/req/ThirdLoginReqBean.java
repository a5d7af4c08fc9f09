/*
 * Request object extending EncryptBean for a third-party login. It holds the identity fields (uid,
 * nickname, thumb, type, gender) plus identityToken, anonymousId, zxId, deviceId and
 * authorizationCode. The constructor sets only uid, nickname, thumb and type; the other strings
 * start null, gender starts at 0, and setters fill them. It has every field of ThirdLoginData and
 * adds identityToken, anonymousId and zxId. Values taken from a ThirdLoginData must be copied over
 * setter by setter, since nothing here does that copying.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.EncryptBean;

public class ThirdLoginReqBean extends EncryptBean {
    private String thirdPartyUid;
    private String nickname;
    private int type;
    private int gender;
    private String thumb;
    private String identityToken;
    private String anonymousId;
    private String zxId;
    private String deviceId;
    private String authorizationCode;

    /**
     * The argument order is uid, nickname, thumb, type, and gender is not among them, unlike
     * AccountBindQueryBean's five-argument constructor.
     */
    public ThirdLoginReqBean(String thirdPartyUid, String nickname, String thumb, int type) {
        this.thirdPartyUid = thirdPartyUid;
        this.nickname = nickname;
        this.thumb = thumb;
        this.type = type;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getGender() {
        return gender;
    }

    public String getIdentityToken() {
        return identityToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThirdPartyUid() {
        return thirdPartyUid;
    }

    public String getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public String getZxId() {
        return zxId;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setThirdPartyUid(String thirdPartyUid) {
        this.thirdPartyUid = thirdPartyUid;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setZxId(String zxId) {
        this.zxId = zxId;
    }

}

/*
 * Carries a third-party identity (uid, type, nickname, thumb, gender) plus an optional deviceId in
 * a plain request object extending BaseEntity. The two constructors differ only in gender: the
 * four-argument one leaves it at the int default of 0. Neither constructor sets deviceId, so it
 * stays null until setDeviceId is called.
 */
package com.ds.account.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class AccountBindQueryBean extends BaseEntity {

    private String thirdPartyUid;
    private int type;
    private String nickname;
    private String thumb;
    private int gender;
    private String deviceId;

    /**
     * The argument order is uid, nickname, thumb, gender, type, which differs from the field
     * order, so check positions when calling.
     */
    public AccountBindQueryBean(String thirdPartyUid, String nickname,String thumb, int gender, int type) {
        this.thirdPartyUid = thirdPartyUid;
        this.type = type;
        this.nickname = nickname;
        this.gender = gender;
        this.thumb = thumb;
    }

    /**
     * gender stays 0 here; call setGender afterwards if a value is needed.
     */
    public AccountBindQueryBean(String thirdPartyUid, String nickname,String thumb, int type) {
        this.thirdPartyUid = thirdPartyUid;
        this.type = type;
        this.nickname = nickname;
        this.thumb = thumb;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getGender() {
        return gender;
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(int gender) {
        this.gender = gender;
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
}

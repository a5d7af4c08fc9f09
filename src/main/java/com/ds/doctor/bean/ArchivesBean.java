/*
 * Holds a user's profile (nickname, sex, birth date, avatar) along with step, gender, ticket and
 * randStr, each read and written through plain accessors. The constructor fills only the four
 * profile fields. gender, ticket and randStr keep their default values until their setters run.
 */
package com.ds.doctor.bean;

import com.ds.baselib.bean.BaseEntity;

public class ArchivesBean extends BaseEntity {

    private String nickname;

    private int sex;

    /**
     * 头像
     */
    private String thumb;


    /**
     * 生日
     */
    private String dateBirth;


    /**
     * Starts at 1 rather than 0, so an instance whose setStep is never called reports 1.
     */
    private int step = 1;

    private int gender;

    /**
     * 票据
     */
    private String ticket;

    private String randStr;

    public String getDateBirth() {
        return dateBirth;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRandStr() {
        return randStr;
    }

    public int getSex() {
        return sex;
    }

    public int getStep() {
        return step;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Sets sex but not gender; gender stays 0 until setGender is called.
     */
    public ArchivesBean(String nickname, int sex, String dateBirth, String thumb) {
        this.dateBirth = dateBirth;
        this.nickname = nickname;
        this.sex = sex;
        this.thumb = thumb;

    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}

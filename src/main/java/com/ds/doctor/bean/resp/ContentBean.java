/*
 * One entry in a chat's content list: an id, the text, a sender type, a subtype and a creation
 * time in milliseconds. Type lists the two sender codes, "d" for doctor and "p" for patient. Here
 * the creation time is a String, unlike the long in ProblemBean, so it must be parsed before doing
 * arithmetic on it.
 */
package com.ds.doctor.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class ContentBean extends BaseEntity {

    private long id;
    private String  content;//内容
    private String type;//类型 d: doctor, p: patient
    private String subtype;//子类型
    private String created_time_ms;//毫秒时间戳

    public String getContent() {
        return content;
    }

    public String getCreated_time_ms() {
        return created_time_ms;
    }

    public long getId() {
        return id;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_time_ms(String created_time_ms) {
        this.created_time_ms = created_time_ms;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class Type {
        /**
         * doctor
         */
        public static final String TYPE_DOCTOR = "d";
        /**
         * patient
         */
        public static final String TYPE_PATIENT = "p";
    }
}

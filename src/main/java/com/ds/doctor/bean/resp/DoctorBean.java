/*
 * Doctor profile used by both ChatBean and HistoryBean: id, name, hospital and hospital grade,
 * clinic and clinic name, image, title and level title. Every field is a String, id included, so
 * ids must be compared with equals rather than ==. The getters and setters do no checks on any
 * value.
 */
package com.ds.doctor.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class DoctorBean extends BaseEntity {

    /**
     * A String here, while ProblemBean keeps its id as an int.
     */
    private String id;
    private String name;
    private String hospital;
    private String clinic;
    private String image;
    private String hospital_grade;
    private String clinic_name;
    private String title;
    private String level_title;

    public String getClinic() {
        return clinic;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public String getHospital() {
        return hospital;
    }

    public String getHospital_grade() {
        return hospital_grade;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLevel_title() {
        return level_title;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospital_grade(String hospital_grade) {
        this.hospital_grade = hospital_grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * A mutable holder for one consultation record row, filled through setters and read through
 * matching getters. No setter checks its input, so status can hold any int and the text fields can
 * be null.
 */
package com.ds.doctor.bean;

/**
 * One row of the consultation record: problem id, date, status code (0 closed, 1 waiting, 2
 * inquiring), description and doctor.
 */
public class RecordBean {
    private int id;
    /**
     * The date stays the text it was given; it is never parsed.
     */
    private String time;
    private int status;
    private String description;
    private String doctorDes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDoctorDes() {
        return doctorDes;
    }

    public void setDoctorDes(String doctorDes) {
        this.doctorDes = doctorDes;
    }
}

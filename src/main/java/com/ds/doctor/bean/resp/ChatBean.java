/*
 * Chat response that bundles an error code and message with a doctor, a problem and a list of
 * content entries. The parts are the DoctorBean, ProblemBean and ContentBean types. content stays
 * null until it is set, so check it before iterating.
 */
package com.ds.doctor.bean.resp;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class ChatBean extends BaseEntity {

   private int error;
   private String error_msg;
   private DoctorBean doctor;
   private ProblemBean problem;
   private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public int getError() {
        return error;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ProblemBean getProblem() {
        return problem;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setProblem(ProblemBean problem) {
        this.problem = problem;
    }
}

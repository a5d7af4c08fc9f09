/*
 * Pairs a doctor with one problem, the same two parts ChatBean carries but without its error
 * fields or content list.
 */
package com.ds.doctor.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class HistoryBean extends BaseEntity {

   private DoctorBean doctor;
   private ProblemBean problem;

    public DoctorBean getDoctor() {
        return doctor;
    }

    public ProblemBean getProblem() {
        return problem;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setProblem(ProblemBean problem) {
        this.problem = problem;
    }
}

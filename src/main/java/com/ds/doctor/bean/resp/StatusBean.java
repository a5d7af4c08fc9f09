/*
 * Response that carries an error code and message together with a problem id and a content id. The
 * problem id is an int and the content id is a long, matching the id types in ProblemBean and
 * ContentBean.
 */
package com.ds.doctor.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class StatusBean extends BaseEntity {
    private int error;
    private String error_msg;
    private int problem_id;
    private long content_id;

    public long getContent_id() {
        return content_id;
    }

    public int getError() {
        return error;
    }

    public String getError_msg() {
        return error_msg;
    }

    public int getProblem_id() {
        return problem_id;
    }

    public void setContent_id(long content_id) {
        this.content_id = content_id;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setProblem_id(int problem_id) {
        this.problem_id = problem_id;
    }

    /**
     * OK names error code 0, which is also the value error keeps when it is never set.
     */
    public static class Status{
        public static final int OK = 0;
    }
}

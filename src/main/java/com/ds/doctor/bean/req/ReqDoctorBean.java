/*
 * Request description made of a type code, a parameter map and a URL. The map is stored as given
 * rather than copied, so later changes by the caller show through getParam.
 */
package com.ds.doctor.bean.req;

import com.ds.baselib.bean.BaseEntity;

import java.util.Map;

public class ReqDoctorBean extends BaseEntity {

    private int type;//请求类型

    private Map<String, String> param;//请求参数

    private String url;


    public ReqDoctorBean(int type, Map<String, String> param, String url) {
        this.type = type;
        this.param = param;
        this.url = url;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public int getType() {
        return type;
    }


    public String getUrl() {
        return url;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists the two type codes, 0 and 1; neither the constructor nor setType checks that type is
     * one of them.
     */
    public static class RequestType {
        public static final int TYPE_FIRST = 0;
        public static final int TYPE_SECOND = 1;

    }
}

/*
 * Key and optional value pair with no base class: the one-argument constructor leaves value null,
 * and the empty one leaves both fields for setters.
 */
package com.ds.complex.bean.req;

public class PageConfigReqBean {
    private String key;

    private String value;

    public PageConfigReqBean(String key) {
        this.key = key;
    }


    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PageConfigReqBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public PageConfigReqBean() {
    }
}

/*
 * Stand-in for the digital-key SDK vendor internal DigitalKeyBean, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response.bean;

public class DigitalKeyBean {
    public DigitalKeyBean() {
    }
    public Object getDf() {
        return null;
    }
    public Object getEncKey() {
        return null;
    }
    public void getKeyId() {
    }
    public Object getVckInfo() {
        return null;
    }
}

/*
 * Wraps a string-to-string map: the setter stores the reference it is given and the getter returns
 * that same reference, so later changes made through either side show up in both.
 */
package com.ds.certification.bean;

import java.util.Map;

public class CarRouterParams {

    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

}

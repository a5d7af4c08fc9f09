/*
 * Stand-in for the digital-key SDK vendor internal ActAuthResponse, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response;

import com.quariria.key.components.implementation.http.response.ActAuthResponse.DataBean;

public class ActAuthResponse {
    public DataBean data;
    public ActAuthResponse() {
    }
    public DataBean getData() {
        return data;
    }
    public static class DataBean {
        public String resData;
        public String getResData() {
            return resData;
        }
        public static class ResDataBean {
            public ResDataBean() {
            }
            public String getSignature() {
                return null;
            }
        }
    }
}

/*
 * Stand-in for the digital-key SDK vendor internal ActAuthResponse, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response;

import com.quariria.key.components.implementation.http.response.ActAuthResponse.DataBean;

public class ActAuthResponse {
    public ActAuthResponse() {
    }
    public DataBean getData() {
        return null;
    }
    public static class DataBean {
        public DataBean() {
        }
        public String getResData() {
            return null;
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

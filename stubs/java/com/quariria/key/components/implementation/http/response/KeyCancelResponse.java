/*
 * Stand-in for the digital-key SDK vendor internal KeyCancelResponse, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response;

import com.quariria.key.components.implementation.http.response.KeyCancelResponse.DataBean;

public class KeyCancelResponse {
    public DataBean data;
    public KeyCancelResponse() {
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
            public int getStatus() {
                return 0;
            }
        }
    }
}

/*
 * Stand-in for the digital-key SDK vendor internal ActVerifyResponse, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response;

import com.quariria.key.components.implementation.http.response.ActVerifyResponse.DataBean;

public class ActVerifyResponse {
    public DataBean data;
    public ActVerifyResponse() {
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
            public String getVin() {
                return null;
            }
        }
    }
}

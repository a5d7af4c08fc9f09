/*
 * Models a personalization reply: a signed object with a confirm code and an encrypted request
 * body, alongside a token.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PersonalizedKeyBean {

    /**
     * Gson reads the JSON key walletObject into this field. GetPersonalizeRequest sends its serial
     * under that same key name.
     */
    @SerializedName("walletObject")
    private HWPersonalizedInfoBean personalizeInfo;
    private String token;

    public HWPersonalizedInfoBean getPersonalizeInfo() {
        return personalizeInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Keep
    public static class HWPersonalizedInfoBean {
        public int confirmCode;
        public RequestBody requestBody;
        public String signature;

        @Keep
        public static class RequestBody {
            public String encryptAppletPersonalizeFields;
            public String encryptSessionKey;
            public String passTypeIdentifier;
            public String serialNumber;
        }
    }
}

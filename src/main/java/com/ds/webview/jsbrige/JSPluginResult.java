/*
 * Holds the outcome of a native plugin call and turns it into the JSON text returned to the page.
 * Each constructor stores a numeric status code, a type tag and the payload already converted to
 * text: JSON arrays and objects through toString, numbers and booleans as their string forms, and
 * byte arrays as Base64 without line breaks. String messages are kept apart and only quoted into
 * the payload when getData is first called. toJsonString picks a success shape that carries the
 * payload under "data" or a failure shape that carries it under "msg", and both shapes include the
 * keepCallback flag.
 */
package com.ds.webview.jsbrige;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

// 处理结果
public class JSPluginResult {
    //OK => 0, IO_EXCEPTION => 1, INVALID_PLUGIN => 2, INVALID_METHOD => 3, JSON_EXCEPTION => 4, ERROR => 5
    public enum Status {
        OK(0, "OK"),
        IO_EXCEPTION(1, "IO error"),
        INVALID_PLUGIN(2, "Invalid plugin"),
        INVALID_METHOD(3, "Invalid method"),
        JSON_EXCEPTION(4, "JSON error"),
        ERROR(5, "Error"),
        PROHIBIT_LOCATION_PERMISSION(101, "没有定位权限");

        /**
         * code is what toJsonString writes as the "code" field; msg is the default text used by
         * the single-argument constructor.
         */
        public int code;
        public String msg;

        Status(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public static final int TYPE_STRING = 1;
    public static final int TYPE_JSON = 2;
    public static final int TYPE_NUMBER = 3;
    public static final int TYPE_BOOLEAN = 4;
    public static final int TYPE_NULL = 5;
    public static final int TYPE_BASE64 = 6;
    public static final int TYPE_BASE64_NO_PADDING = 7;

    private final int code;
    private final int type;
    /**
     * Payload text placed into the JSON output as it is, so it must already be valid JSON for its
     * type; the string-message constructors leave it null until getData fills it.
     */
    private String data = null;
    private String message = null;
    /**
     * When non-empty, replaces the numeric code in failure output; success output ignores it.
     */
    private String customCode;
    private boolean keepCallback = false;

    public JSPluginResult(Status status) {
        this(status, status.msg);
    }

    public String toJsonString() {
        String code = String.valueOf(this.code);
        // For a failure, new JSPluginResult(Status.ERROR) gives
        // {"code":"5","msg":"Error","keepCallback":false}, because getData quotes the default
        // message.
        if (Status.OK.code != this.code) {
            return "{" + "\"code\":" + "\"" +
                    (!TextUtils.isEmpty(customCode) ? customCode : code)
                    + "\"" + ","
                   + "\"msg\":" + getData() + "," + "\"keepCallback\":" + keepCallback
                   + "}";
        } else {
            // For success, new JSPluginResult(Status.OK, 3) gives
            // {"code":"0","data":3,"msg":"ok","keepCallback":false}.
            return "{" + "\"code\":" + "\"" + code + "\"" + "," + "\"data\":" + getData() + "," + "\"msg\":" + "\"ok\"" + "," + "\"keepCallback\":" + keepCallback + "}";
        }
    }

    public boolean isKeepCallback() {
        return keepCallback;
    }

    public String getData() {
        // Quotes message only once and caches the result in data, so later calls return the same
        // string.
        if(data==null){
            data=JSONObject.quote(message);
        }
        return data;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setKeepCallback(boolean b) {
        this.keepCallback = b;
    }

    public JSPluginResult(Status status, String message) {
        this.code = status.code;
        // A null message is tagged TYPE_NULL and any other message TYPE_STRING.
        this.type = message == null ? TYPE_NULL : TYPE_STRING;
        this.message = message;
    }

    public JSPluginResult(Status status, String message,String customCode) {
        this.code = status.code;
        this.type = message == null ? TYPE_NULL : TYPE_STRING;
        this.message = message;
        this.customCode=customCode;
    }


    /**
     * data is stored unquoted with the caller's type tag, so the caller must pass text that is
     * already valid JSON.
     */
    public JSPluginResult(Status status, String data, int type) {
        this.code = status.code;
        this.type = type;
        this.data = data;
    }

    public JSPluginResult(Status status, JSONArray data) {
        this.code = status.code;
        this.type = TYPE_JSON;
        this.data = data.toString();
    }

    public JSPluginResult(Status status, JSONObject data) {
        this.code = status.code;
        this.type = TYPE_JSON;
        this.data = data.toString();
    }

    public JSPluginResult(Status status, int i) {
        this.code = status.code;
        this.type = TYPE_NUMBER;
        this.data = "" + i;
    }

    public JSPluginResult(Status status, float f) {
        this.code = status.code;
        this.type = TYPE_NUMBER;
        this.data = "" + f;
    }

    public JSPluginResult(Status status, boolean b) {
        this.code = status.code;
        this.type = TYPE_BOOLEAN;
        this.data = Boolean.toString(b);
    }

    public JSPluginResult(Status status, byte[] data) {
        this(status, data, false);
    }

    public JSPluginResult(Status status, byte[] data, boolean binaryString) {
        this.code = status.code;
        // binaryString only changes the type tag; both tags get the same NO_WRAP Base64 text.
        this.type = binaryString ? TYPE_BASE64_NO_PADDING : TYPE_BASE64;
        this.data = Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

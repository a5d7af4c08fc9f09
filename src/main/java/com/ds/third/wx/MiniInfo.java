/*
 * Extracts a user name, an optional port and the path plus query from a URI whose user-info part
 * has the form name or name:port. parseUri fills the three fields, parseUrl reaches it after
 * parsing a string, and the setters can overwrite the fields directly.
 */
package com.ds.third.wx;

import android.net.Uri;
import android.text.TextUtils;

public class MiniInfo {
    private int port;
    private String pathAndQuery;
    private String username;

    public int getPort() {
        return this.port;
    }

    public String getPathAndQuery() {
        return this.pathAndQuery;
    }

    public String getUsername() {
        return this.username;
    }

    public void parseUri(Uri paramUri) throws Exception {
        if (paramUri == null)
            throw new IllegalArgumentException("uri 为空");

        String str = paramUri.getUserInfo();
        // An empty user-info returns before pathAndQuery is set, leaving all fields as they were.
        if (TextUtils.isEmpty(str))
            return;

        String[] arrayOfString = str.split(":");
        if (arrayOfString.length == 1) {
            this.username = arrayOfString[0];
        } else if (arrayOfString.length == 2) {
            this.username = arrayOfString[0];
            this.port = Integer.valueOf(arrayOfString[1]).intValue();
        }

        this.pathAndQuery = paramUri.getQuery() == null ? paramUri.getPath() : paramUri.getPath() + "?" + paramUri.getQuery();
    }

    public void parseUrl(String paramString) throws Exception {
        if (!TextUtils.isEmpty(paramString))
            parseUri(Uri.parse(paramString));
    }

    public void setPort(int paramInt) {
        this.port = paramInt;
    }

    public void setPathAndQuery(String paramString) {
        this.pathAndQuery = paramString;
    }

    public void setUsername(String paramString) {
        this.username = paramString;
    }
}

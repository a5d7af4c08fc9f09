/*
 * Value holder for the mini-program path, user name and launch type that SharePlatform reads from
 * a web share's extras and puts on a WEIXIN mini-program card. In shareWeb the type picks test,
 * preview or release mode.
 */
package com.ds.share;

public class MiniProgramInfo {
    private String path;
    private String userName;
    /**
     * 小程序跳转模式
     */
    private int miniProgramType;

    public MiniProgramInfo(String path, String userName, int miniProgramType) {
        this.path = path;
        this.userName = userName;
        this.miniProgramType = miniProgramType;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

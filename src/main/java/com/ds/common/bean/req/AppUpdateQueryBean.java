/*
 * Request body for an app version-update check. It carries an int client number, an
 * operating-system string and a system version string, all set together by the single constructor
 * and each changeable afterwards through its setter.
 */
package com.ds.common.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 版本更新-请求
 */
public class AppUpdateQueryBean extends BaseEntity {

    private int clients;
    private String opreatSyste;
    private String systemVersion;

    public AppUpdateQueryBean(int clients, String opreatSyste, String systemVersion) {
        this.clients = clients;
        this.opreatSyste = opreatSyste;
        this.systemVersion = systemVersion;
    }

    public int getClients() {
        return clients;
    }

    public String getOpreatSyste() {
        return opreatSyste;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setClients(int clients) {
        this.clients = clients;
    }

    public void setOpreatSyste(String opreatSyste) {
        this.opreatSyste = opreatSyste;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}

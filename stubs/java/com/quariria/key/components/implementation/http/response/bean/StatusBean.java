/*
 * Stand-in for the digital-key SDK vendor internal StatusBean, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response.bean;

public class StatusBean {
    public StatusBean() {
    }
    public int getStatus() {
        return 0;
    }
}

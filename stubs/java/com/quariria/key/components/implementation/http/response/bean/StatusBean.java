/*
 * Stand-in for the digital-key SDK vendor internal StatusBean, which no registry serves: the key
 * cloud's activation state of a VIN (1 = activated).
 */
package com.quariria.key.components.implementation.http.response.bean;

public class StatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}

/*
 * Stand-in for the digital-key SDK vendor internal KeyStatusBean, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http.response.bean;

public class KeyStatusBean {
    public KeyStatusBean() {
    }
}

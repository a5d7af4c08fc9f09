/*
 * Stand-in for the digital-key SDK vendor internal PhysicalCardBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.bean;

public class PhysicalCardBean {
    public PhysicalCardBean() {
    }
}

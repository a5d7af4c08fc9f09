/*
 * Lets a capability object report whether it is enabled.
 */
package com.ds.iov.base;

public interface ICapability {
    public boolean enableCapability();
}

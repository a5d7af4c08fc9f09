/*
 * Stand-in for the digital-key SDK vendor internal IVirtualkeyAdminNotification, which no registry serves: called members only.
 */
package com.gemalto.virtualkey.taadmin;

public interface IVirtualkeyAdminNotification {
}

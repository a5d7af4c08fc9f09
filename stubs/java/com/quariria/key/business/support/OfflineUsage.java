/*
 * Stand-in for the digital-key SDK vendor internal OfflineUsage, which no registry serves: called members only.
 */
package com.quariria.key.business.support;

public class OfflineUsage {
    public static OfflineUsage forVin(String p0) {
        return new OfflineUsage();
    }
    public long getRemainingTime() {
        return 0L;
    }
    public void save() {
    }
    public OfflineUsage setUsageTime(int p0) {
        return this;
    }
}

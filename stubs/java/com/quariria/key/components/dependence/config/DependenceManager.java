/*
 * Stand-in for the digital-key SDK vendor internal DependenceManager, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.config;

public class DependenceManager {
    private static final DependenceManager INSTANCE = new DependenceManager();
    public DependenceManager() {
    }
    public static DependenceManager getInstance() {
        return INSTANCE;
    }
    public int getVehicleStatusSampleRate() {
        return 0;
    }
    public boolean isExecuteEventEnabled() {
        return false;
    }
    public boolean isVehicleStatusEnabled() {
        return false;
    }
}

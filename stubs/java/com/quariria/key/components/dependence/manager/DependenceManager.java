/*
 * Stand-in for the digital-key SDK vendor internal DependenceManager, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.manager;

import android.content.Context;
import com.quariria.key.business.init.QuaririaInitConfiguration;

public class DependenceManager {
    private static final DependenceManager INSTANCE = new DependenceManager();
    public DependenceManager() {
    }
    public static DependenceManager getInstance() {
        return INSTANCE;
    }
    public void initDependencies(Context context, QuaririaInitConfiguration configuration, Object deviceId) {
    }
    public void updateAuthorization(Context context, String appId, Object deviceId) {
    }
}

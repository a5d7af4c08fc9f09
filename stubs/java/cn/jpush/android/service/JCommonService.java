/*
 * Stand-in for the JPush SDK's (Jiguang) JCommonService, which no registry serves: the service the SDK keeps its
 * connection in. Here a plain service that binds nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

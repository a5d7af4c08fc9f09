/*
 * Wraps the JPush SDK in one lazily created, process-wide singleton. It configures logging, starts
 * and stops push, sets the channel and reads the registration ID. It also holds the app's message
 * handler, which the receiver reads through getInstance(), so a handler must be set before
 * messages arrive for them to be forwarded.
 */
package com.ds.push;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.api.JPushInterface;

import com.ds.log.LogUtils;

public class PushInterface implements IPushClient {

    public static final String TAG = "push";

    private static PushInterface instance;

    private PushInterface(){

    }

    /**
     * Synchronized so that two concurrent first calls cannot create two instances; app code and
     * the receiver must share one object, since the handler lives on it.
     */
    public static synchronized PushInterface getInstance() {
        if (instance == null) {
            instance = new PushInterface();
        }
        return instance;
    }

    @Override
    public void setDebugMode(boolean debug) {
        JConstants.CMD_TO_PRINT_ALL_LOG = debug;
        JPushInterface.setDebugMode(debug);
    }

    @Override
    public void init(Context context) {
        // Auto-wakeup is switched off and collection authorization is granted before
        // JPushInterface.init is called.
        JCollectionAuth.enableAutoWakeup(context, false);
        JCollectionAuth.setAuth(context, true);
        JPushInterface.init(context);
    }

    public void resumePush(Context context){
        JPushInterface.resumePush(context);
    }

    public void stopPush(Context context){
        JPushInterface.stopPush(context);
    }

    public void setChannel(Context context,String channel) {
        JPushInterface.setChannel(context, channel);
    }

    @Override
    public void disableCollection(Context context) {
        // Revokes the authorization that init grants and keeps auto-wakeup off; the stored handler
        // is left in place.
        JCollectionAuth.setAuth(context, false);
        JCollectionAuth.enableAutoWakeup(context, false);
    }

    public String getRegistrationId(Context context) {
        String registrationId = JPushInterface.getRegistrationID(context);
        LogUtils.d(TAG, "regId = " + registrationId);
        return registrationId;
    }

    /**
     * Replaces any earlier handler; passing null makes the receiver only log incoming messages and
     * not forward them.
     */
    public void setMessageHandler(IMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    private IMessageHandler messageHandler;

    public IMessageHandler getMessageHandler() {
        return messageHandler;
    }
}

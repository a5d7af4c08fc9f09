/*
 * Lazily created singleton that configures the push SDK at startup. It enables debug logging,
 * initialises the SDK, sets the distribution channel, installs MessageHandler, then stops push
 * when the stored switch says so. Later calls read the registration id or disable collection
 * through the same PushInterface singleton.
 */
package com.ds.common.component.push;

import android.content.Context;

import com.ds.baselib.util.ChannelUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.component.Component;
import com.ds.push.PushInterface;

public class PushComponent extends Component {
    private static PushComponent instance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PushComponent getInstance() {
        if (instance == null) {
            instance = new PushComponent();
        }
        return instance;
    }

    private PushComponent() { }


    private final String pushSwitchKey = "isPush";


    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void init(Context context) {
        // 开启推送日志打印
        PushInterface.getInstance().setDebugMode(true);
        // 初始化推送
        PushInterface.getInstance().init(context);
        PushInterface.getInstance().setChannel(context, ChannelUtils.getChannel(context));
        // 设置消息处理
        PushInterface.getInstance().setMessageHandler(new MessageHandler());
        //isPush 为 false 时停止推送
        Boolean push = SPUtils.getOrDefault(pushSwitchKey, true);
        if (!push) {
            PushInterface.getInstance().stopPush(context);
        }
    }

    public String getDeviceToken(Context context){
        return PushInterface.getInstance().getRegistrationId(context);
    }

    /**
     * This only forwards to disableCollection on the push SDK.
     */
    public void register(Context context){
        PushInterface.getInstance().disableCollection(context);
    }
}

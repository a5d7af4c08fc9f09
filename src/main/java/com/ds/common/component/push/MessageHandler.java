/*
 * Receives push SDK callbacks and turns them into app navigation or EventBus events. When a
 * notification is opened, its payload is resolved through DeepLinkComponent into a link that
 * LinkUtils opens, falling back to the main screen route. When one arrives, a "type" field in its
 * JSON is mapped to an EventBus event. Payloads that are empty or exactly "{}" count as having no
 * content in both paths.
 */
package com.ds.common.component.push;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.common.component.deeplink.DeepLinkComponent;
import com.ds.common.util.LinkUtils;
import com.ds.log.LogUtils;
import com.ds.push.IMessageHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MessageHandler implements IMessageHandler {
    /**
     * The payload's "type" is read with getAsString before comparing, so a JSON number 308 and the
     * string "308" both match.
     */
    public static final String typeCode308 = "308";
    public static final String typeCode309001 = "309001";

    private static final String logTag = "push";

    @Override
    public void onMessage(String pushId, String pushTitle, String pushContent) {
        if (!TextUtils.isEmpty(pushContent) && "{}".equals(pushContent)) {
        }
    }

    @Override
    public void onNotificationOpened(String pushId, String pushTitle, String pushContent) {
        LogUtils.info(logTag, "onProcessMessageOpened");
        //解析收到的PayLoad的内容
        String sample = pushContent;
        // Any non-empty payload other than "{}" is treated as a deep link. For example, "" or "{}"
        // skips parsing and goes straight to the main screen in the else branch.
        if (!TextUtils.isEmpty(sample) && !"{}".equals(sample)) {
            Intent intent = DeepLinkComponent.getInstance().parseLink(sample);
            if (intent == null) {
                LogUtils.info(logTag, "onProcessMessageOpened intent is null, start MainActivity");
                // greenChannel bypasses ARouter interceptors, so this fallback route is not
                // subject to them.
                ARouter.getInstance().build("/main/index")
                        .greenChannel()
                        .navigation();
                return;
            } else {
                // A parsed intent with no data URI ends here with no navigation at all.
                if (intent.getData() != null) {
                    LinkUtils.openLink(intent.getData().toString());
                }
            }
        } else {
            LogUtils.info(logTag, "onProcessMessageOpened MainActivity");
            ARouter.getInstance().build("/main/index")
                    .greenChannel()
                    .navigation();
        }
    }

    @Override
    public void onNotificationArrived(String pushId, String pushTitle, String pushContent) {
        if (!TextUtils.isEmpty(pushContent) && !"{}".equals(pushContent)) {
            try {
                // This throws for malformed JSON or a non-object root. Both cases are caught below
                // and only logged.
                JsonObject jsonObject = new JsonParser().parse(pushContent).getAsJsonObject();
                if (jsonObject.has("type")){
                    String type = jsonObject.get("type").getAsString();
                    // Only these two types post an event, carrying the raw type string with code
                    // 1015 or 1016. Any other type is ignored.
                    if (typeCode308.equals(type)){
                        EventBusUtils.post(new BaseEvent<String>(1015, type));
                    }else if (typeCode309001.equals(type)){
                        EventBusUtils.post(new BaseEvent<String>(1016, type));
                    }
                }
            }catch (Exception e){
                LogUtils.exception(logTag, "onProcessCustomMessage : e", e);
            }
        }

    }
}

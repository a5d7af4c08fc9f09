/*
 * Handles share requests from web pages. execute maps three action names to opening a share panel:
 * one for an image URL, one for a single set of web-page data, and one for per-channel web data
 * that is looked up only when a channel is picked. Each branch builds the panel with the channels
 * read from the arguments and registers this plugin as the share callback. It reports success to
 * the page right after the panel is shown, not after the share finishes. When a share starts,
 * onStart pushes a share.onShare event with the channel and status 1 into the web view; onResult
 * does nothing.
 */
package com.ds.common.component.webview.plugin;

import com.ds.log.LogUtils;
import com.ds.share.ShareImageInfo;
import com.ds.share.SharePlatform;
import com.ds.share.ShareWebInfo;
import com.ds.webview.helper.WebSettingHelper;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SharePlugin extends JSPlugin implements SharePlatform.ShareCallbackListener {


    public static final  String SHARE_EVENT_NAME = "share.onShare";
    public static final  String SHARE_WEB_ACTION              = "shareWeb";
    private static final String LOG_TAG                       = "SharePlugin";
    public static final  String SHARE_IMAGE_ACTION            = "shareImage";
    public static final  String SHARE_WEB_CHANNEL_ACTION      = "shareWebWithChannel";

    @Override
    public boolean execute(String action, JSONObject args, final JSCallbackContext context) throws Exception {
        // Channels are parsed once, before the action is matched, and the same list goes to each
        // of the three share branches.
        final List<String> channels = WebSettingHelper.getChannels(args);

        if (SHARE_IMAGE_ACTION.equals(action)) {

            String    imgUrl = args.optString("imgUrl");
            ShareImageInfo info   = new ShareImageInfo(imgUrl);

            new SharePlatform.Builder(activityInterface.getActivity()).setImageInfo(info)
                    .setChannels(channels).setCallback(this).build().show(this.webView);

            context.success();
            return true;
        }

        if (SHARE_WEB_ACTION.equals(action)) {
            Map<String, Object> data = WebSettingHelper.parseShareParams(args);
            ShareWebInfo shareWebInfo =new ShareWebInfo(data);
            new SharePlatform.Builder(activityInterface.getActivity()).setWebInfo(shareWebInfo)
                    .setChannels(channels).setCallback(this).build().show(this.webView);
            context.success();
            return true;
        }

        if (SHARE_WEB_CHANNEL_ACTION.equals(action)) {

            // The listener is called with the picked channel and reads the args entry keyed by
            // that channel name. For example, if args holds only a "web" object, picking "web"
            // yields its data and any other channel is logged and yields null.
            new SharePlatform.Builder(activityInterface.getActivity()).setWebInfoListener(new SharePlatform.OnShareWebInfoListener() {
                @Override
                public ShareWebInfo fetchWebInfo(String channel) throws Exception {
                    JSONObject jsonObject = args.optJSONObject(channel);
                    if (jsonObject != null) {
                        Map<String, Object> data = WebSettingHelper.parseShareParams(jsonObject);
                        return new ShareWebInfo(data);
                    }

                    LogUtils.error(LOG_TAG, "\u5206\u4eab\u6e20\u9053" + channel + "\u6570\u636e\u4e0d\u5b58\u5728");
                    return null;
                }
            }).setCallback(this).setChannels(channels).build().show(this.webView);

            context.success();
            return true;
        }

        // Returning false marks the action as not handled here, and the callback context is not
        // called in that case.
        return false;
    }

    @Override
    public void onStart(String channel) {
        LogUtils.info(LOG_TAG, "\u5206\u4eab\u56de\u8c03 onStart:" + channel);
        // It builds its own callback context on the web view, because this event is not a reply to
        // any single execute call.
        JSCallbackContext jsCallbackContext = new JSCallbackContext(webView);
        try {
            JSONObject resp = new JSONObject();
            resp.put("channel", channel);
            resp.put("status", 1);

            JSONObject js = new JSONObject();
            js.put("data", resp);
            jsCallbackContext.callJsWithJson(SHARE_EVENT_NAME, js);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(LOG_TAG, "\u5206\u4eab\u56de\u8c03 error:" + e.getMessage());
        }
    }

    @Override
    public void onResult(String channel) {
    }
}

package com.ds.common.component.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ds.common.component.Component;
import com.ds.common.util.LinkUtils;
import com.ds.deeplink.DeepLink;
import com.ds.log.LogUtils;

import org.json.JSONObject;

/**
 * 深度链接组件: turns a link (plain, or inside a push/JS payload) into a view intent and opens it.
 */
public class DeepLinkComponent extends Component {
    private static final String TAG = "DeepLinkComponent";
    private static DeepLinkComponent instance;

    public static synchronized DeepLinkComponent getInstance() {
        if (instance == null) {
            instance = new DeepLinkComponent();
        }
        return instance;
    }

    private DeepLinkComponent() {
    }

    @Override
    public void init(Context context) {
        DeepLink.init(context);
    }

    /**
     * The link is the text itself, or the "link" (else "url") field when the text is a JSON
     * object. Returns null when no link is found.
     */
    public Intent parseLink(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String link = content;
        if (content.trim().startsWith("{")) {
            try {
                JSONObject object = new JSONObject(content);
                link = object.optString("link", object.optString("url"));
            } catch (Exception e) {
                LogUtils.error(TAG, "parseLink err=" + e.getMessage());
                return null;
            }
        }
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    public void handleLink(Activity activity, String link) {
        LogUtils.info(TAG, "handleLink " + link);
        Intent intent = parseLink(link);
        if (intent != null && intent.getData() != null) {
            LinkUtils.openLink(intent.getData().toString());
        }
    }
}

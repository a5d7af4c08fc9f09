/*
 * Converts share-related JSON from a page into plain Java lists and maps. getChannels and
 * parseShareParams delegate to parseChannelList and jsonToMap, and both of those return null for
 * null input. Callers must therefore handle a null channel list and a missing "extra" entry.
 * Nothing is stored between calls.
 */
package com.ds.webview.helper;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSettingHelper {

    private static final String TAG = "WebSettingHelper";

    /**
     * Gives null when "channels" is absent or not an array, and also when any exception is thrown,
     * including a null info.
     */
    public static List<String> getChannels(JSONObject info) {
        List<String> shareChannels = null;
        try {
            shareChannels = parseChannelList(info.optJSONArray("channels"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareChannels;
    }

    /**
     * optString turns missing fields into empty strings, so all four string keys are always
     * present. For example, {"url":"u"} gives url "u" and empty title, thumb and desc.
     */
    public static Map<String, Object> parseShareParams(JSONObject params) throws Exception {
        String shareUrl = params.optString("url");
        String shareTitle = params.optString("title");
        String shareThumb = params.optString("thumb");
        String shareDesc = params.optString("desc");
        // A JSONException from jsonToMap propagates to the caller.
        Map<String, Object> extra = jsonToMap(params.optJSONObject("extra"));
        Map<String, Object> shareParams = new HashMap<>();
        shareParams.put("url", shareUrl);
        shareParams.put("title", shareTitle);
        shareParams.put("thumb", shareThumb);
        shareParams.put("desc", shareDesc);
        // The "extra" key is added only when the input holds a JSON object under that name.
        if (extra != null) {
            shareParams.put("extra", extra);
        }
        return shareParams;
    }

    /**
     * True as soon as any of the three keys exists, whatever its value. The later checks are
     * skipped once one key matches.
     */
    public static boolean hasShareContent(JSONObject shareInfo) {
        boolean hasContent ;
        hasContent = shareInfo.has("shareWeb");
        if (!hasContent) {
            hasContent = shareInfo.has("shareImg");
        }

        if (!hasContent) {
            hasContent = shareInfo.has("shareWebWithChannel");
        }
        return hasContent;
    }

    /**
     * Null input gives null, not an empty list. Non-string items are converted to text and empty
     * ones are skipped, so ["wx","",3] gives ["wx","3"].
     */
    public static List<String> parseChannelList(JSONArray shareChannelArray) {
        Log.d(TAG, "shareChannels=" + shareChannelArray);
        List<String> shareChannels = null;
        if (shareChannelArray != null) {
            shareChannels = new ArrayList<>();
            String channel;
            for (int i = 0; i < shareChannelArray.length(); i++) {
                channel = shareChannelArray.optString(i);
                if (!TextUtils.isEmpty(channel)) {
                    shareChannels.add(channel);
                }
            }
        }
        return shareChannels;
    }


    /**
     * The copy is shallow: nested objects and arrays stay as JSONObject or JSONArray values. Null
     * input returns null.
     */
    public static Map<String, Object> jsonToMap(JSONObject extraJson) throws JSONException {
        Log.d(TAG, "extraJson=" + extraJson);
        Map<String, Object> extra = null;
        if (extraJson != null) {
            Iterator<String> keyIt = extraJson.keys();
            extra = new HashMap<>();
            String key;
            while (keyIt.hasNext()) {
                key = keyIt.next();
                extra.put(key, extraJson.get(key));
            }
        }
        return extra;
    }
}

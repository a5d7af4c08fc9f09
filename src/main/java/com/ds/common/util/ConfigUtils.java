/*
 * Holds a process-wide string-to-string configuration table and answers lookups from it. A load
 * call builds a fresh map, either from the top-level keys of a JSON object or from a list of
 * key/value beans. It then swaps that map in whole, so each load discards everything loaded
 * before. Reads go straight to whichever map was installed last.
 */
package com.ds.common.util;

import android.text.TextUtils;

import com.ds.baselib.bean.BaseEntity;
import com.ds.log.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtils {
    private static final String TAG = "ConfigUtils";
    /**
     * Shared static state; every load replaces this reference rather than merging into it.
     */
    private static Map<String, String> configMap = new HashMap<>();

    /**
     * Null or empty input returns an empty map. Malformed JSON is logged and also yields an empty
     * map, because the constructor throws before any key is added.
     */
    private static Map<String, String> parseJson(String data) {
        Map<String, String> map = new HashMap<>();
        LogUtils.debug(TAG, " convert === " + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject baseObj = new JSONObject(data);
                Iterator<String> iterator = baseObj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Non-string values are stored in their string form, JSON null as "null".
                    map.put(key, baseObj.getString(key));
                }
                return map;
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.debug(TAG, "convert error " + e.getMessage());
            }
        }
        return map;
    }

    /**
     * A null list gives an empty map. With duplicate keys the later bean wins, since HashMap.put
     * overwrites: [a=1, a=2] gives {a=2}.
     */
    private static Map<String, String> listToMap(List<ConfigBean> list) {
        Map<String, String> map = new HashMap<>();
        if (list != null) {
            for (ConfigBean bean : list) {
                LogUtils.debug(TAG, " convert === " + bean);
                map.put(bean.getKey(), bean.getValue());

            }
        }
        return map;
    }

    public static String getConfig(String key) {
        return configMap.get(key);
    }

    /**
     * The default is also returned when a key exists but maps to null, as a bean with a null value
     * would produce.
     */
    public static String getConfigOrDefault(String key,String defaultValue) {
        String result = configMap.get(key);
        if (result!= null) {
            return result;
        }
        return defaultValue;
    }


    /**
     * 从json配置中加载静态配置
     */
    public static void loadFromJson(String data) {
        // A failed parse still installs the empty map, so bad input clears all earlier
        // configuration.
        configMap = parseJson(data);
    }

    /**
     * 从list 配置中加载配置
     */
    public static void loadFromList(List<ConfigBean> list) {
        configMap = listToMap(list);
    }

    /**
     * toString prints the comment too, which the map built from these beans drops.
     */
    public static class ConfigBean extends BaseEntity {
        @Override
        public String toString() {
            return "ConfigBean{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    ", comment='" + comment + '\'' +
                    '}';
        }

        private String key;
        private String value;
        private String comment;

        public String getComment() {
            return comment;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}

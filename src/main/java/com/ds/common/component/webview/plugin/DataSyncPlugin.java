/*
 * Forwards a key/value update from a page to native code. The "sync" action wraps business, key
 * and value into a DynamicDataSyncBean, posts it on the event bus as a BaseEvent with code 1010,
 * and then answers success.
 */
package com.ds.common.component.webview.plugin;

import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import org.json.JSONObject;

public class DataSyncPlugin extends JSPlugin {

    private static final String TAG = "DataSyncPlugin";

    private static final String SYNC_ACTION = "sync";


    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        if (SYNC_ACTION.equals(action)) {
            // getString throws if any of the three fields is missing. The exception leaves execute
            // before anything is posted or answered.
            String business = args.getString("business");
            String key = args.getString("key");
            String data = args.getString("value");

            DynamicDataSyncBean dynamicDataSyncBean = new DynamicDataSyncBean(business, key, data);
            EventBusUtils.post(new BaseEvent<>(1010, dynamicDataSyncBean));

            callbackContext.success();
            return  true;
        }

        return false;
    }

}

/*
 * Opens the system app-details settings screen for this app when a page calls
 * "goPermissionSetting", so the user can change permissions there. Nothing is sent back to the
 * page through the callback context.
 */
package com.ds.common.component.webview.plugin;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import org.json.JSONObject;

public class PermissionPlugin extends JSPlugin {

    private static final String GO_PERMISSION_SETTING_ACTION = "goPermissionSetting";

    /**
     * 用于跳转至应用信息页
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI names this app, so the settings screen opens on its own details page.
        Uri uri = Uri.parse("package:" + activityInterface.getActivity().getPackageName());
        intent.setData(uri);
        activityInterface.getActivity().startActivity(intent);
    }

    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        if (GO_PERMISSION_SETTING_ACTION.equals(action)) {
            openAppSettings();
            return true;
        }
        return false;
    }
}

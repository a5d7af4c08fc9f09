package com.ds.webview.container;

/**
 * Receives the page's own settings (JSON text from its getPageSetting function) once it has
 * loaded.
 */
public interface OnLoadPageSettingListener {
    void onPageSetting(String setting);
}

/*
 * Creates plugin instances by name for one WebView, caches them, and forwards activity lifecycle
 * events to them. Names map to classes in a static registry shared by every manager and filled
 * through register. Each manager instantiates a plugin on its first getPlugin call through the
 * class's no-argument constructor, attaches it, and keeps it in its own map. Only plugins held in
 * that map receive onActivityResult, onPause, onRequestPermissionsResult and onDestroy.
 */
package com.ds.webview.jsbrige;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 插件管理
 * </pre>
 */
public class JSPluginManager {
    private static final String TAG = "JSPluginManager";

    private JSActivityInterface activityInterface = null;
    private WebView webView = null;

    /**
     * Per-manager cache, so a name maps to one instance within a manager but to separate instances
     * across managers.
     */
    private Map<String, JSPlugin> plugins;


    /**
     * Static, so a registration made anywhere is visible to every manager.
     */
    private static Map<String, PluginInfo> pluginRegistry = new HashMap<>();

    public JSPluginManager(JSActivityInterface activityInterface, WebView webView) {
        this.plugins = new HashMap<String, JSPlugin>();
        this.activityInterface = activityInterface;
        this.webView = webView;
    }


    /**
     * newInstance needs an accessible no-argument constructor. Any failure, such as an abstract
     * class, is logged and gives null.
     */
    private JSPlugin createPlugin(String JSPluginClassName, Class<? extends JSPlugin> pluginClass) {
        JSPlugin plugin = null;
        try {
            if (pluginClass != null && JSPlugin.class.isAssignableFrom(pluginClass)) {
                plugin = pluginClass.newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
            JSLog.error(TAG, "Error adding plugin " + JSPluginClassName + ".");
        }
        return plugin;
    }


    public static void register(String name, Class<? extends JSPlugin> plugin, boolean singleton) {
        // The first registration of a name wins; later ones are logged and ignored.
        if (pluginRegistry.containsKey(name)) {
            JSLog.warn(TAG, "重复注册" + name);
            return;
        }
        pluginRegistry.put(name, new PluginInfo(plugin, singleton));
    }


    public JSPlugin getPlugin(String JSPluginClassName) {
        PluginInfo pluginInfo = pluginRegistry.get(JSPluginClassName);
        if (pluginInfo != null) {
            JSPlugin plugin = plugins.get(JSPluginClassName);
            if (plugin == null) {
                plugin = createPlugin(JSPluginClassName, pluginInfo.pluginClass);
                // If webView or activityInterface is null, the new plugin is returned unattached
                // and uncached, so the next call creates another instance.
                if (plugin != null && webView != null && activityInterface != null) {
                    plugin.attach(activityInterface, webView);
                    plugins.put(JSPluginClassName, plugin);
                }
                return plugin;
            } else {
                return plugin;
            }
        }
        // An unregistered name returns null.
        return null;
    }


    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (plugins != null) {
            // The map is a HashMap, so plugins are notified in no defined order.
            for (Map.Entry<String, JSPlugin> entry : plugins.entrySet()) {
                JSPlugin plugin = entry.getValue();
                plugin.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    public void onPause() {
        if (plugins != null) {
            for (Map.Entry<String, JSPlugin> entry : plugins.entrySet()) {
                JSPlugin plugin = entry.getValue();
                plugin.onPause();
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (plugins != null) {
            for (Map.Entry<String, JSPlugin> entry : plugins.entrySet()) {
                JSPlugin plugin = entry.getValue();
                plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void onDestroy() {
        if (plugins != null) {
            for (Map.Entry<String, JSPlugin> entry : plugins.entrySet()) {
                JSPlugin plugin = entry.getValue();
                plugin.onDestroy();
            }
        }
    }


    /**
     * Registry entry pairing a plugin class with the flag given at registration.
     */
    public static class PluginInfo {
        public boolean singleton = false;
        public Class<? extends JSPlugin> pluginClass = null;

        public PluginInfo(Class<? extends JSPlugin> pluginClass) {
            this.pluginClass = pluginClass;
        }

        public PluginInfo(Class<? extends JSPlugin> pluginClass, boolean singleton) {
            this.pluginClass = pluginClass;
            this.singleton = singleton;
        }
    }
}

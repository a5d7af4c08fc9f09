/*
 * Turns a JSON command string from the page into a call on a native plugin and reports the outcome
 * back to the page. executeCommands reads the plugin, method, callbackId and optional params
 * fields. execPlugin then looks up the plugin through JSService, runs its execute method and times
 * the call. Missing names, unknown plugins, invalid actions and exceptions thrown by execute are
 * reported through a JSCallbackContext bound to the same callbackId.
 */
package com.ds.webview.jsbrige;

import android.os.Debug;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class JSCommandExecutor {
    private static final String TAG = "JSCommandExecutor";
    /**
     * Fixed at class load: 60 ms when a debugger is attached, otherwise 16 ms.
     */
    private static final int slowExecThresholdMs = Debug.isDebuggerConnected() ? 60 : 16;

    private JSService pluginService;

    private WebView webView;

    public JSCommandExecutor(WebView webView, JSService pluginService) {
        this.pluginService = pluginService;
        this.webView = webView;

    }

    /**
     * getString throws when plugin, method or callbackId is missing. The exception is only
     * printed, and nothing is sent because no callbackId is known yet.
     */
    public void executeCommands(String jsonStr) {
        JSLog.debug(TAG, "executeCommands = " + jsonStr);
        try {
            JSONObject json = new JSONObject(jsonStr);
            String methodName = json.getString("plugin");
            String methodAction = json.getString("method");
            String callbackId = json.getString("callbackId");
            JSONObject methodParams = json.optJSONObject("params");
            // A missing or non-object params value becomes an empty object, so plugins never
            // receive null args.
            if (methodParams == null) methodParams = new JSONObject();
            execPlugin(methodName, methodAction, callbackId, methodParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns a short failure text, null after dispatch, or an empty string on any Throwable.
     * executeCommands ignores this return value.
     */
    private String execPlugin(String pluginName, String methodName, String callbackId, JSONObject methodParams) {
      try {
          JSCallbackContext callbackContext = new JSCallbackContext(webView, callbackId);
          // The plugin name is checked before the method name, so a command missing both reports
          // INVALID_PLUGIN.
          if (pluginName == null || "".equalsIgnoreCase(pluginName)) {
              callbackContext.sendResult(new JSPluginResult(JSPluginResult.Status.INVALID_PLUGIN));
              return "@PluginName null";
          } else if (methodName == null || "".equalsIgnoreCase(methodName)) {
              callbackContext.sendResult(new JSPluginResult(JSPluginResult.Status.INVALID_METHOD));
              return "@plugin method null";
          } else {
              // Null means the name is unregistered or its plugin could not be created.
              JSPlugin plugin = (JSPlugin) pluginService.getPlugin(pluginName);
              if (plugin == null) {
                  JSLog.debug(TAG, "exec() call to unknown plugin: " + pluginName);
                  callbackContext.error("pluginName unknown");
                  return "@pluginName unknown";
              } else {
                  try {
                      long pluginStartTime = System.currentTimeMillis();
                      boolean wasValidAction = plugin.execute(methodName, methodParams, callbackContext);
                      // Only the synchronous part of execute is timed. With 16 ms in force, a 20
                      // ms call logs the warning, while a 10 ms call does not.
                      long duration = System.currentTimeMillis() - pluginStartTime;
                      if (duration > slowExecThresholdMs) {
                          JSLog.warn(TAG, "THREAD WARNING: exec() call to " + pluginName + "." + methodName + " blocked the main thread for " + duration + "ms. Plugin should use ThreadPool().");
                      }
                      // A false return means the plugin did not recognize the action.
                      if (!wasValidAction) {
                          callbackContext.sendResult(new JSPluginResult(JSPluginResult.Status.INVALID_METHOD));
                      }
                  } catch (JSONException ex) {
                      // JSONException must be caught before Exception, since it is a subclass and
                      // would otherwise be reported as a generic error.
                      callbackContext.sendResult(new JSPluginResult(JSPluginResult.Status.JSON_EXCEPTION));
                  } catch (Exception exc) {
                      JSLog.error(TAG, "Uncaught exception from plugin", exc);
                      callbackContext.error(exc.getMessage());
                  }
                  return null;
              }
          }
      } catch (Throwable t){
      t.printStackTrace();
          return "";
      }
    }
}

/*
 * Collects startup components into a synchronous list and an asynchronous list, then runs their
 * init methods. The singleton constructor registers seven built-in components, and register or
 * addComponents can add more. init runs every synchronous component on the calling thread, then
 * starts one background thread for the asynchronous ones. A component that throws is logged and
 * skipped, so the rest still start.
 */
package com.ds.common.component;

import android.content.Context;

import com.ds.common.component.crashreport.CrashReportComponent;
import com.ds.common.component.deeplink.DeepLinkComponent;
import com.ds.common.component.onekeylogin.OneKeyLoginComponent;
import com.ds.common.component.oss.OssComponent;
import com.ds.common.component.push.PushComponent;
import com.ds.common.component.share.ShareComponent;
import com.ds.common.component.webview.WebViewComponent;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组件管理器
 */
public class ComponentManager {

    private static final String TAG = "ComponentManager";

    private static ComponentManager instance;
    /**
     * Static lists shared across the process. Nothing removes entries, so adding a component twice
     * runs its init twice.
     */
    private static List<Component> syncComponents = new ArrayList<>();
    private static List<Component> asyncComponents = new ArrayList<>();

    private ComponentManager() {
        addComponents(DeepLinkComponent.getInstance()
        		, CrashReportComponent.getInstance()
                ,ShareComponent.getInstance()
				,PushComponent.getInstance()
				, OneKeyLoginComponent.getInstance()
				,OssComponent.getInstance()
				,WebViewComponent.getInstance()
        );
    }


    public static List getAsyncComponents() {
        return asyncComponents;
    }

    private void asyncInit(final Context context) {

        new Thread() {
            @Override
            public void run() {
                // Runs on the new thread, one component after another in the order they were
                // added.
                for (Component component : (List<Component>) getAsyncComponents()) {
                    try {
                        component.init(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "asyncInit component err=" + e.getMessage());
                    }
                }
            }

        }.start();

    }

    public static ComponentManager getInstance() {
        // Lazy creation without locking; the first call also fills the lists through the
        // constructor.
        if (instance == null) {
            instance = new ComponentManager();
        }
        return instance;
    }

    private void syncInit(final Context context) {
        for (Component component : syncComponents) {
            try {
                component.init(context);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "syncInit component err=" + e.getMessage());
            }
        }
    }

    public void init(Context context) {
        // Sync components finish before the background thread starts, so async components run only
        // after every sync init has returned or failed.
        syncInit(context);
        asyncInit(context);
    }

    public void addComponents(Component... components) {
        // A null array is simply ignored.
        if (components == null) {
            return;
        }

        for (Component component : components) {
            // Each component is sorted once, when it is added, by its isAsync answer.
            if (component.isAsync()) {
                asyncComponents.add(component);
            } else {
                syncComponents.add(component);
            }
        }
    }

}

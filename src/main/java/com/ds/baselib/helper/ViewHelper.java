/*
 * Waits until a set of views, named by id strings, can be found under a root view, and then calls
 * a listener once. Each view can optionally also be required to be VISIBLE. The names are resolved
 * to resource ids up front. A Runnable reposted to the main handler every 10 ms repeats the check
 * until it passes.
 */
package com.ds.baselib.helper;

import android.view.View;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视图帮助类,用于判断view是否加载完成
 */

public class ViewHelper {

    /**
     * 每隔 10 毫秒检查一次，直到所有 view 都已加载后回调 listener
     */
    private static void pollForViews(final View view, final List<Integer> viewIds, final OnViewLoadedListener listener,final boolean isVisible) {
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Polling continues without limit while any view is missing. Once all views are
                // found the chain stops, even when listener is null.
                if (areAllViewsPresent(view, viewIds,isVisible)) {
                    if (listener != null) {
                        listener.onViewLoaded();
                    }
                } else {
                    pollForViews(view, viewIds, listener,isVisible);
                }
            }
        }, 10);
    }

    private static List<Integer> toResourceIds(List<String> viewIds) {
        List<Integer> resourceIds = new ArrayList<>();
        for (String viewId : viewIds) {
            if (viewId.startsWith("R.id.")) {
                // Both "R.id.title" and "title" resolve through the same name lookup.
                viewId = viewId.replace("R.id.", "");
            }
            resourceIds.add(ResourcesUtils.getIdByName(viewId));
        }
        return resourceIds;
    }

    private static boolean areAllViewsPresent(View view, List<Integer> viewIds,boolean isVisible) {
        for (Integer viewId : viewIds) {
            View viewReference = view.findViewById(viewId);
            // A single missing view fails the check, and an empty id list passes at once.
            if (viewReference == null) return false;
            if (isVisible) {
                if (viewReference.getVisibility() != View.VISIBLE) {
                    return false;
                }
            }

        }
        return true;
    }

    public static void waitForViewIds(View view, List<String> viewIds, OnViewLoadedListener listener) {
        pollForViews(view, toResourceIds(viewIds), listener,false);

    }

    public static void waitForVisibleViewIds(View view, List<String> viewIds, OnViewLoadedListener listener) {
        pollForViews(view, toResourceIds(viewIds), listener,true);

    }

    public interface OnViewLoadedListener {
        void onViewLoaded();
    }

}

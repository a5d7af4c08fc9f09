/*
 * FrameLayout that lazily adds a loading view whose layout comes from one process-wide Config.
 * showLoading inflates the view if needed and shows it; showContent hides it again.
 */
package com.ds.loadinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container that shows the app-wide loading layout over its content while loading.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Static and shared by every LoadingLayout, so the layout id must be set before an instance
     * first calls showLoading.
     */
    private static final Config CONFIG = new Config();

    private View loadingView;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shared configuration, set once at start-up.
     */
    public static Config getConfig() {
        return CONFIG;
    }

    public void showLoading() {
        // Inflates at most once per instance. With a layout id of 0 nothing is inflated and the
        // call has no effect.
        if (loadingView == null && CONFIG.loadingLayoutId != 0) {
            // attachToRoot is false so the view gets this layout's params. addView then places it
            // last, so it is drawn above the existing children.
            loadingView = LayoutInflater.from(getContext()).inflate(CONFIG.loadingLayoutId, this, false);
            addView(loadingView);
        }
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
    }

    public void showContent() {
        if (loadingView != null) {
            // Hidden rather than removed, so the next showLoading reuses the same view.
            loadingView.setVisibility(GONE);
        }
    }

    public static class Config {
        private int loadingLayoutId;

        public Config setLoadingLayoutId(int loadingLayoutId) {
            this.loadingLayoutId = loadingLayoutId;
            return this;
        }

        public int getLoadingLayoutId() {
            return loadingLayoutId;
        }
    }
}

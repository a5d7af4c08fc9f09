/*
 * Adds a tip TextView to the library loading layout. The TextView is created on first use, fills
 * the layout and sits over the content. setStatus stores the status, switches the parent between
 * its loading and content views, and shows or hides the tip. One tip view serves every status, and
 * its click handler reads the status at click time.
 */
package com.ds.widgets.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 按状态切换的加载容器：0 成功（显示内容）、1 无数据、2 出错、3 无网络、4 加载中。
 * 加载中的样式沿用 com.ds.loadinglayout.LoadingLayout 的全局配置；
 * 无数据、出错、无网络时在内容上显示一行提示，出错和无网络时点击提示会回调 OnReloadListener。
 */
public class LoadingLayout extends com.ds.loadinglayout.LoadingLayout {
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    private TextView tipView;
    private OnReloadListener onReloadListener;
    private int status = SUCCESS;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == LOADING) {
            hideTip();
            showLoading();
        } else if (status == SUCCESS) {
            hideTip();
            showContent();
        } else {
            showContent();
            // Any status other than 0, 1, 3 or 4 gets the load-failed text. Both 2 and an
            // undefined value such as 7 show it and accept reload clicks.
            showTip(status == EMPTY ? "暂无数据" : status == NO_NETWORK ? "网络不可用，点击重试" : "加载失败，点击重试");
        }
    }

    private void showTip(String text) {
        if (tipView == null) {
            tipView = new TextView(getContext());
            tipView.setGravity(Gravity.CENTER);
            tipView.setTextColor(Color.parseColor("#999999"));
            tipView.setBackgroundColor(Color.WHITE);
            tipView.setOnClickListener(v -> {
                // A tip shown for EMPTY ignores clicks; every other tip status calls the reload
                // listener if one is set.
                if (this.status != EMPTY && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            // Added only once, full size and with a white background, so it hides the content
            // beneath it.
            addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        tipView.setText(text);
        tipView.setVisibility(VISIBLE);
        // bringToFront keeps the tip above child views added after it was created.
        tipView.bringToFront();
    }

    private void hideTip() {
        if (tipView != null) {
            tipView.setVisibility(GONE);
        }
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}

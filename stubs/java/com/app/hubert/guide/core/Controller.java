/*
 * Stand-in for the NewbieGuide library (com.github.huburt-Hu:NewbieGuide), which no registry serves:
 * the members the app calls. A guide page layout is inflated over the activity content; highlights
 * are kept but not drawn. A label without alwaysShow is shown once (remembered in preferences).
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private FrameLayout layout;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(NewbieGuide.PREFS, Context.MODE_PRIVATE);
        if (!builder.alwaysShow && builder.label != null && prefs.getBoolean(builder.label, false)) {
            return;
        }
        if (builder.pages.isEmpty()) {
            return;
        }
        if (builder.label != null) {
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        layout = new FrameLayout(builder.activity);
        layout.setClickable(true);
        content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    private void showPage(int index) {
        current = index;
        GuidePage page = builder.pages.get(index);
        layout.removeAllViews();
        layout.setOnClickListener(page.isEverywhereCancelable() ? v -> showPreviewOrNext() : null);
        // The view ids given to setLayoutRes are dropped, so tapping them does nothing here, while
        // in NewbieGuide tapping one moves the guide on.
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), layout, false);
            layout.addView(view);
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
    }

    public void showPreviewOrNext() {
        if (current + 1 < builder.pages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (layout == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) layout.getParent();
        if (parent != null) {
            parent.removeView(layout);
        }
        layout = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}

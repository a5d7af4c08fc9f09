/*
 * Title bar built on the library's TitleBar that installs a back icon, forwards left and right
 * clicks to settable listeners and applies one title typeface to every bar. Font and bold settings
 * live in static fields that are read only in init, so they must be set before a bar is
 * constructed to affect it. By default the left click finishes the hosting activity.
 */
package com.ds.widgets.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.ds.widgets.R;
import com.hjq.bar.OnTitleBarListener;

public class TitleBar extends com.hjq.bar.TitleBar {

    private Context context;

    private OnClickListener leftClickListener;
    private OnClickListener rightClickListener;

    private static Config config = new Config();
    private static int titleFontResId = -1;

    public TitleBar(Context context) {
        super(context);
        init(context, null);

    }

    /**
     * The context is stored before setupListeners because the default left click reads it; when
     * both apply, a configured font replaces the bold typeface.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setupListeners();
        if (boldTitle) {
            getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (titleFontResId != -1) {
            Typeface typeface = ResourcesCompat.getFont(context, titleFontResId);
            getTitleView().setTypeface(typeface);
        }
    }

    /**
     * Returns the id unchanged; a value of -1 means no custom font.
     */
    public static int applyTitleFont(int fontResId) {
        titleFontResId = fontResId;
        return fontResId;
    }

    /**
     * The library listener only forwards to the two fields, so setLeftClick and setRightClick can
     * change the behaviour later without re-registering; the default left action finishes the
     * activity only when the constructor context is one.
     */
    public void setupListeners() {
        setLeftIcon(R.mipmap.base_title_back);  // 设置左侧返回图标
        setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
            }
        });

        setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getHostContext(TitleBar.this) instanceof Activity) {
                    ((Activity) getHostContext(TitleBar.this)).finish();
                }
            }
        });
    }

    public void setLeftClick(View.OnClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClick(View.OnClickListener listener) {
        this.rightClickListener = listener;
    }

    public static View.OnClickListener getLeftClickListener(TitleBar titleBar) {
        return titleBar.leftClickListener;
    }

    public static View.OnClickListener getRightClickListener(TitleBar titleBar) {
        return titleBar.rightClickListener;
    }

    public static Context getHostContext(TitleBar titleBar) {
        return titleBar.context;
    }

    /**
     * Config wraps the static font setting so calls can be chained on the one shared instance,
     * which obtainConfig and getConfig both return.
     */
    public static class Config {
        public Config setTitleFont(int fontResId) {
            applyTitleFont(fontResId);
            return obtainConfig();
        }
    }

    public static Config obtainConfig() {
        return config;
    }

    private static boolean boldTitle = false;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public static Config getConfig() {
        return config;
    }
}

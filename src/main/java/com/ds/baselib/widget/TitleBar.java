/*
 * Extends the com.hjq.bar title bar so that left and right bar clicks go to swappable
 * View.OnClickListener fields instead of one OnTitleBarListener. Each constructor stores the
 * context and ends with initListeners, which installs one forwarding OnTitleBarListener and a
 * default left action that finishes the hosting Activity. setLeftClick and setRightClick later
 * replace those targets. The two constructors that take attributes also read the bold attribute,
 * defaulting to bold when it is absent.
 */
package com.ds.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.ds.baselib.R;
import com.hjq.bar.OnTitleBarListener;

public class TitleBar extends com.hjq.bar.TitleBar {

    private Context context;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;


    /**
     * Reads no attributes, so setBold is not called and the title keeps the parent class's
     * typeface.
     */
    public TitleBar(Context context) {
        super(context);
        this.context = context;
        initListeners();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs after super so the title view already exists; bold defaults to true when the
        // attribute is not set in XML.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setBold(ta.getBoolean(R.styleable.TitleBar_bold, true));
        ta.recycle();
        initListeners();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setBold(ta.getBoolean(R.styleable.TitleBar_bold, true));
        ta.recycle();
        this.context = context;
        initListeners();
    }

    /**
     * 设置粗体
     *
     * @param isBold 是否粗体
     */
    private void setBold(boolean isBold) {
        if (isBold) {
            getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 初始化事件监听
     */
    public void initListeners() {
        // The forwarder reads the fields at click time, so setters called after construction take
        // effect without registering again; title clicks are ignored.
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
        // Default back action: calling setLeftClick afterwards replaces it, and calling
        // initListeners again restores it. Nothing happens when the context is not an Activity.
        setLeftClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

        });
    }

    public void setLeftClick(OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClick(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }


}

/*
 * Shows a title bar with left, title and right text views and routes their clicks to optional
 * listeners. After the layout is inflated and bound, each click lands in onClick, which picks the
 * listener by the view's id. With no listener set, a left click closes the hosting Activity, while
 * title and right clicks do nothing.
 */
package com.ds.home.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.home.R;
import com.ds.home.R2;

/**
 * <pre>
 *     desc   : 标题栏
 * </pre>
 */
public class TitleBarView extends RelativeLayout {
    @BindView(R2.id.tv_left_titlebar)
    public TextView tvLeftTitlebar;
    @BindView(R2.id.tv_title_titlebar)
    public TextView tvTitleTitlebar;
    @BindView(R2.id.tv_right_titlebar)
    public TextView tvRightTitlebar;

    /**
     * Each listener is optional; a later setter call replaces the earlier one, and passing null
     * restores the default behaviour.
     */
    private OnLeftClickListener leftClickListener;
    private OnTitleClickListener titleClickListener;
    private OnRightClickListener rightClickListener;
    public Context context;

    public TitleBarView(Context context) {
        super(context);
        init(context);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.home_common_titlebar, this, true);
        ButterKnife.bind(this);
    }

    public TextView getTvLeft() {
        return tvLeftTitlebar;
    }

    public TextView getTvRight() {
        return tvRightTitlebar;
    }

    public TextView getTvTitle() {
        return tvTitleTitlebar;
    }

    /**
     * One handler serves all three ids; the binding class delivers the clicks and debounces rapid
     * repeats.
     */
    @OnClick({R2.id.tv_left_titlebar, R2.id.tv_title_titlebar, R2.id.tv_right_titlebar})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_left_titlebar) {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            } else if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else if (i == R.id.tv_title_titlebar) {
            if (titleClickListener != null) {
                titleClickListener.onClick();
            }
        } else if (i == R.id.tv_right_titlebar) {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        }
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.titleClickListener = listener;

    }


    /**
     * The background follows the flag and switches between two color resources along with the
     * enabled state.
     */
    public void setRightEnable(boolean b){
        tvRightTitlebar.setEnabled(b);
        if (!b){
            tvRightTitlebar.setBackgroundResource(R.color.c_F7F7F7);
        }else {
            tvRightTitlebar.setBackgroundResource(R.color.c_161616);
        }

    }
    public interface OnTitleClickListener {
        void onClick();
    }

    public interface OnLeftClickListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }


}

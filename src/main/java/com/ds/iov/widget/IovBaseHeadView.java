/*
 * Builds a reusable title bar with a back icon, a title and an optional right icon. The view
 * handles its own clicks: back finishes the hosting Activity and the right icon forwards to a
 * registered listener.
 */
package com.ds.iov.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.iov.R;

/**
 * @desc ：公共头View，包含返回按钮和文标题，标题可以自定义
 */

public class IovBaseHeadView extends FrameLayout implements View.OnClickListener {
    private ImageView backIcon, rightIcon;
    private TextView titleView;
    /**
     * Kept so the back click can finish the Activity the view was created with.
     */
    private Context context;
    private IRightListener rightListener;

    public IovBaseHeadView(@NonNull Context context) {
        this(context, null);
    }

    public IovBaseHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IovBaseHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.iov_base_head_view, this);
        backIcon = findViewById(R.id.iv_iov_base_back);
        titleView = findViewById(R.id.tv_iov_base_title);
        rightIcon = findViewById(R.id.iv_iov_base_right);
        backIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_iov_base_back) {
            // When the view was created with a context that is not an Activity instance, such as a
            // wrapper, the back click does nothing.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        } else if (viewId == R.id.iv_iov_base_right) {
            // Right-icon clicks are ignored until setRightListener is called.
            if (rightListener != null) {
                rightListener.onRightClick();
            }
        }
    }

    public void setRightListener(IRightListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setShowRight(boolean showRight) {
        // Hiding uses GONE, so the icon stops taking space in the bar.
        rightIcon.setVisibility(showRight ? VISIBLE : GONE);
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    public interface IRightListener {
        void onRightClick();
    }
}

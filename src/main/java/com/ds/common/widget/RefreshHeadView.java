/*
 * Supplies the header shown above a pull-to-refresh list in the smart refresh layout library. Its
 * state callback switches between a text title, which shows the pull-down or release text, and a
 * refreshing group. onStartAnimator spins the icon while a refresh runs, and onFinish stops the
 * spin. The library calls the remaining callbacks, which are empty, so the header reacts only to
 * state changes, animation start and finish.
 */
package com.ds.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.common.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class RefreshHeadView extends ConstraintLayout implements RefreshHeader {

    /**
     * These static defaults are copied into the instance fields when each view is constructed, so
     * changing them affects only headers created afterwards.
     */
    public static String pullDownLabel = "下拉可以刷新";
    public static String releaseLabel = "释放立即刷新";


    /**
     * onStateChanged reads these per-instance texts, so reassigning them after construction takes
     * effect at the next state change.
     */
    public String pullDownText = pullDownLabel;
    public String releaseText = releaseLabel;


    private LinearLayout refreshingLayout;
    private TextView titleView;
    private ImageView refreshIcon;

    public RefreshHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RefreshHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RefreshHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor routes here. Inflating with this as the root attaches the layout's
     * children to this view and returns this view, so the lookups below find them.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_refresh_head, this);
        refreshingLayout = rootView.findViewById(R.id.ll_refreshing);
        titleView = rootView.findViewById(R.id.tv_refresh_title);
        refreshIcon = rootView.findViewById(R.id.iv_refresh);
    }


    /**
     * The kernel and sizes are not kept, and dragging, moving and release produce no visual
     * change; only state changes drive the views.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // The rotation is loaded fresh each time a refresh starts. The linear interpolator
        // replaces any interpolator from the resource, so the icon spins at constant speed.
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.common_rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        refreshIcon.startAnimation(operatingAnim);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Resets and cancels any property animation on the icon, then clearAnimation stops the
        // rotation started in onStartAnimator. The returned 500 is the delay in milliseconds that
        // the refresh layout waits before retracting the header.
        refreshIcon.animate().rotation(0).setDuration(0);
        refreshIcon.animate().cancel();
        refreshIcon.clearAnimation();
        return 500;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh share the pull-down text, and Refreshing and RefreshReleased
        // show the spinner group. Any other state leaves the views as they were.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleView.setText(pullDownText);
                titleView.setVisibility(VISIBLE);
                refreshingLayout.setVisibility(GONE);
                break;
            case Refreshing:
            case RefreshReleased:
                titleView.setVisibility(GONE);
                refreshingLayout.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                titleView.setText(releaseText);
                titleView.setVisibility(VISIBLE);
                refreshingLayout.setVisibility(GONE);
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is reported as unsupported, which is consistent with onHorizontalDrag
        // doing nothing.
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The fixed-front spinner style keeps the header at a fixed position in front of the
        // content instead of moving it with the drag.
        return SpinnerStyle.FixedFront;
    }
}

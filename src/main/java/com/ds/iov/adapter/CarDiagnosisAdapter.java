/*
 * Binds diagnosis entries to list rows, each showing an optional name, a divider and a status
 * icon. convert hides the name when it is empty and hides the divider on the last row. It maps the
 * item's raw status through Status.getStatus and hands the icon update to an attach-state listener
 * kept in the icon view's tag. setStatusIcon starts the loading animation for DIAGNOSING and
 * clears it for the other statuses. stopAllAnimations clears whatever animation is still running
 * on bound rows.
 */
package com.ds.iov.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.iov.R;
import com.ds.iov.bean.CarDiagnosisBean;
import com.ds.iov.bean.Status;
import com.ds.log.LogUtils;

import org.jetbrains.annotations.NotNull;

public class CarDiagnosisAdapter extends BaseQuickAdapter<CarDiagnosisBean, BaseViewHolder> {

    public CarDiagnosisAdapter() {
        super(R.layout.iov_base_item_car_diagnosis);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CarDiagnosisBean item) {
        // An empty or null name hides the name view so a recycled row doesn't show the previous
        // item's text. Both branches set visibility explicitly because views are reused.
        if (TextUtils.isEmpty(item.getName())) {
            holder.setGone(R.id.tv_iov_car_diagnosis_item_name, true);
        } else {
            holder.setGone(R.id.tv_iov_car_diagnosis_item_name, false);
            holder.setText(R.id.tv_iov_car_diagnosis_item_name, item.getName());
        }

        // Only the final row hides its divider, e.g. with 4 items only index 3 has none. Both
        // branches set visibility so a reused view doesn't keep the other state.
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.setGone(R.id.view_iov_car_diagnosis_item_line, true);
        } else {
            holder.setGone(R.id.view_iov_car_diagnosis_item_line, false);
        }

        Status status = Status.getStatus(item.getStatus());

        ImageView ivStatus = holder.getView(R.id.iv_iov_car_diagnosis_item_status);
        // Removes the listener registered by the previous bind of this recycled view. Without
        // this, listeners from older binds would pile up and apply outdated statuses on attach.
        if (ivStatus.getTag() != null) {
            ivStatus.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) ivStatus.getTag());
        }
        // 视图附加到窗口时再设置状态图标
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The status captured by this bind is applied at bind time if the view is already
                // attached, and again on every later attach.
                refreshStatusIcon(CarDiagnosisAdapter.this,holder,status);
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        ivStatus.addOnAttachStateChangeListener(listener);
        if (ivStatus.isAttachedToWindow()) {
            refreshStatusIcon(CarDiagnosisAdapter.this, holder, status);
        }
        // The tag holds the listener so the next bind of this view can unregister it.
        ivStatus.setTag(listener);
    }

    public static void refreshStatusIcon(CarDiagnosisAdapter adapter,BaseViewHolder holder,Status status){
        adapter.setStatusIcon(holder,status);
    }
    /**
     * 设置状态图标
     */
    private void setStatusIcon(BaseViewHolder holder, Status status) {
        ImageView statusIcon = holder.getView(R.id.iv_iov_car_diagnosis_item_status);
        // Every status except DIAGNOSING clears the animation first, so a row reused from a
        // diagnosing item stops animating before its final icon is set. A status matching no case
        // leaves the icon and animation as they were.
        switch (status) {
            case DIAGNOSING:
                statusIcon.setImageResource(R.mipmap.iov_base_icon_loading);
                startLoadingAnimation(statusIcon);
                break;
            case NO_DATA:
                stopAnimation(statusIcon);
                statusIcon.setImageResource(R.mipmap.iov_base_icon_no_data);
                break;
            case ABNORMAL:
                stopAnimation(statusIcon);
                statusIcon.setImageResource(R.mipmap.iov_base_icon_abnormal);
                break;
            case NORMAL:
                stopAnimation(statusIcon);
                statusIcon.setImageResource(R.mipmap.iov_base_icon_normal);
                break;
            default:
                break;
        }
    }

    /**
     * 启动加载动画
     */
    private void startLoadingAnimation(ImageView imageView) {
        // A fresh Animation is loaded on each call, so each attach restarts it from the beginning.
        // The linear interpolator keeps its rate constant.
        Animation anim = AnimationUtils.loadAnimation(getContext(),R.anim.iov_anim_loading);
        // 设置插值器为线性插值器
        LinearInterpolator lin = new LinearInterpolator();
        // 设置动画的插值器
        anim.setInterpolator(lin);
        // 给ImageView设置动画
        imageView.setAnimation(anim);
        // 开始动画
        imageView.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtils.d("动画", "onAnimationRepeat");
            }
        });
    }

    private void stopAnimation(ImageView imageView) {
        imageView.clearAnimation();
    }

    // 清理所有正在运行的动画
    public void stopAllAnimations() {
        // Walks every adapter position. getViewByPosition can return null for rows with no bound
        // view, and those rows are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            ImageView ivStatus = (ImageView) getViewByPosition(i, R.id.iv_iov_car_diagnosis_item_status);
            if (ivStatus != null && ivStatus.getAnimation() != null) {
                getViewByPosition(i, R.id.iv_iov_car_diagnosis_item_status).clearAnimation();
            }
        }
    }

}

/*
 * Binds car-state items to expandable rows. An enabled item shows a loading animation on the
 * right; any other item shows its state text, colored by whether it has a valid alarm. A valid
 * alarm fills the expandable panel with a hint, an icon, an optional action button and, for tyre
 * alarms, pressure and temperature for four wheels. toggleExpansion opens or closes one row,
 * giving it margins and elevation and restyling its two neighbours. expandedPosition records the
 * single open row so the next expansion can collapse it and restore the backgrounds around it;
 * convert resets this styling on every bind.
 */
package com.ds.iov.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.enums.TyreEnum;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;
import com.ds.iov.bean.state.alarm.ITyreDetailItem;
import com.ds.iov.bean.state.alarm.TyreAlarmItem;
import com.ds.log.LogUtils;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.jetbrains.annotations.NotNull;

public class CarStatusAdapter extends BaseQuickAdapter<ICarStateItem, BaseViewHolder> {

    /**
     * Adapter position of the open row, or -1 when none is open; only toggleExpansion changes it.
     */
    private int expandedPosition = -1;

    public CarStatusAdapter() {
        super(R.layout.iov_base_item_car_status);
        // Taps on the alarm action button are reported through the base adapter's child click
        // listener.
        addChildClickViewIds(R.id.btn_iov_car_status_item);
    }

    /**
     * 启动加载动画
     */
    private void startLoadingAnimation(ImageView imageView) {
        // Loaded anew on each call, so every attach or rebind restarts the animation from the
        // start. The listener callbacks do nothing.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.iov_anim_loading);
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

            }
        });
    }

    /**
     * 停止加载动画
     */
    private void stopLoadingAnimation(ImageView imageView) {
        // Unregisters the attach listener added by bindRightIcon so a later re-attach does not
        // restart the animation. The tag is left in place; removing a listener that is no longer
        // registered has no effect.
        if (imageView.getTag() != null) {
            imageView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) imageView.getTag());
        }
        imageView.clearAnimation();
        imageView.setVisibility(View.GONE);
    }


    // 更新展开/收缩状态
    private void updateExpandedItem(int oldPosition, int newPosition) {
        // Returns at once for -1, so the first expansion skips all restoring. The range check
        // happens before any view lookup.
        if (oldPosition < 0 || oldPosition >= getItemCount()) return;
        // 获取之前展开的View
        ConstraintLayout prevView = (ConstraintLayout) getViewByPosition(oldPosition, R.id.cl_iov_car_status_item_content);
        // prevView is null when the old row has no bound view. The neighbour updates below still
        // run and do their own null checks.
        if (prevView != null) {
            // The expandable panel is found through the content layout's parent, which is cast to
            // ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) prevView.getParent();
            ExpandableLayout expandableLayout = contentLayout.findViewById(R.id.el_iov_car_status_item);
            expandableLayout.collapse(); // 关闭展开
        }

        // 1. 恢复之前展开的item背景为圆角白色
        if (prevView != null && Math.abs(newPosition - oldPosition) != 1) {
            prevView.setElevation(0);
            setItemBackground(oldPosition, prevView);
        }

        // 2. 恢复上一个item的背景
        if (oldPosition - newPosition != 1 && oldPosition - newPosition != 2) {
            updatePreviousItemBackground(oldPosition, false);
        }

        // 3. 恢复下一个item的背景
        if (newPosition - oldPosition != 1 && newPosition - oldPosition != 2) {
            updateNextItemBackground(oldPosition, false);
        }

        // Margins are cleared last, and only when the old row's view exists.
        if (prevView != null) setItemMargins(prevView, 0, 0);
    }

    private String formatPressureText(ITyreDetailItem tyre) {
        // Without a unit the status is returned unchanged. Otherwise status and unit are
        // concatenated, e.g. "230" and "kPa" give "230kPa". The size span covers the last three
        // characters, so the combined text must be at least three characters long or setSpan
        // throws IndexOutOfBoundsException.
        if (TextUtils.isEmpty(tyre.getUnit())) return tyre.getStatus();
        String pressureText = String.format("%s%s", tyre.getStatus(), tyre.getUnit());
        SpannableString pressureSpan = new SpannableString(pressureText);

        int pUnitIndex = pressureText.length() - 3;
        LogUtils.d("status", " pUnitIndex=" + pUnitIndex + " pressureText=" + pressureText);
        pressureSpan.setSpan(new AbsoluteSizeSpan(28), pUnitIndex, pUnitIndex + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return pressureSpan.toString();
    }

    private String formatTemperatureText(ITyreDetailItem tyre) {
        // Uses the name as the unit after the value, and the size span covers only the final
        // character. An empty name returns the bare value.
        if (TextUtils.isEmpty(tyre.getName())) return tyre.getValue();

        String temperatureText = String.format("%s%s", tyre.getValue(), tyre.getName());
        SpannableString temperatureSpan = new SpannableString(temperatureText);
        int tUnitIndex = temperatureText.length() - 1;
        temperatureSpan.setSpan(new AbsoluteSizeSpan(28), tUnitIndex, tUnitIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        LogUtils.d("status", " tUnitIndex=" + tUnitIndex + " temperatureText=" + temperatureText);
        return temperatureSpan.toString();
    }

    private void bindAlarmDetails(BaseViewHolder holder, ICarStateItem item) {
        ICarAlarmItem alarmItem = item.getAlarmItem();
        holder.setText(R.id.tv_iov_car_status_item_hint, alarmItem.getHint());
        holder.setImageDrawable(R.id.iv_iov_car_status_item_img, alarmItem.getAlarmIcon());

        // Only tyre alarms carry per-wheel details; other alarm types leave the wheel views
        // untouched.
        if (alarmItem instanceof TyreAlarmItem) {
            List<ITyreDetailItem> details = ((TyreAlarmItem) alarmItem).getDetails();
            bindTyreDetails(holder, details);
        }

        // The button appears only when the alarm has button text and the item reports an alarm.
        // Otherwise it is hidden so a recycled row loses its old button.
        if (!TextUtils.isEmpty(alarmItem.getButtonText()) && item.hasAlarm()) {
            holder.setGone(R.id.btn_iov_car_status_item, false);
            holder.setText(R.id.btn_iov_car_status_item, alarmItem.getButtonText()); // 指定按钮
        } else {
            holder.setGone(R.id.btn_iov_car_status_item, true);
        }
    }

    private void bindRightIcon(BaseViewHolder holder) {
        // Shows the loading view in place of the arrow icon and the state text.
        holder.setGone(R.id.iv_iov_car_status_item_right_icon, true);
        holder.setGone(R.id.tv_iov_car_status_item_status, true);
        ImageView rightView = holder.getView(R.id.iv_iov_car_status_item_right);
        rightView.setVisibility(View.VISIBLE);
        // Drops the listener from this view's previous bind so only one stays registered.
        if (rightView.getTag() != null) {
            rightView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) rightView.getTag());
        }
        // 视图附加到窗口时再启动加载动画
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Runs on each attach, restarting the animation whenever the recycled view
                // re-enters the window.
                refreshLoadingAnimation(CarStatusAdapter.this,rightView);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        rightView.addOnAttachStateChangeListener(listener);
        // A view bound while already attached gets no attach event, so the animation starts now.
        if (rightView.isAttachedToWindow()) {
            refreshLoadingAnimation(CarStatusAdapter.this, rightView);
        }
        // Stored so stopLoadingAnimation and the next bind can unregister it.
        rightView.setTag(listener);
    }

    /**
     * Delegates to the private startLoadingAnimation of the given adapter.
     */
    public static void refreshLoadingAnimation(CarStatusAdapter adapter,ImageView imageView) {
        adapter.startLoadingAnimation(imageView);
    }


    private void bindTyreDetails(BaseViewHolder holder, List<ITyreDetailItem> list) {
        // Null or empty lists return early, leaving the wheel texts as they were.
        if (list == null || list.isEmpty()) return;

        // Each detail is matched by its code to one of four wheel slots. A code matching none is
        // ignored, and a repeated code overwrites the earlier values. Abnormal wheels color both
        // texts c_FA837D; the others use c_5597C8.
        for (ITyreDetailItem tyre : list) {
            // 左前
            if (TyreEnum.LF.value == tyre.getCode()) {
                int pFLId = R.id.tv_iov_car_left_front_pressure;
                int tFLId = R.id.tv_iov_car_left_front_temp;
                holder.setTextColor(pFLId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setTextColor(tFLId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setText(pFLId, formatPressureText(tyre));
                holder.setText(tFLId, formatTemperatureText(tyre));
            }

            // 右前
            if (TyreEnum.RF.value == tyre.getCode()) {
                int pFRId = R.id.tv_iov_car_right_front_pressure;
                int tFRId = R.id.tv_iov_car_right_front_temp;
                holder.setTextColor(pFRId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setTextColor(tFRId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setText(pFRId, formatPressureText(tyre));
                holder.setText(tFRId, formatTemperatureText(tyre));
            }

            // 左后
            if (TyreEnum.LB.value == tyre.getCode()) {
                int pBLId = R.id.tv_iov_car_left_behind_pressure;
                int tBLId = R.id.tv_iov_car_left_behind_temp;
                holder.setTextColor(pBLId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setTextColor(tBLId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setText(pBLId, formatPressureText(tyre));
                holder.setText(tBLId, formatTemperatureText(tyre));
            }

            // 右后
            if (TyreEnum.RB.value == tyre.getCode()) {
                int pBRId = R.id.tv_iov_car_right_behind_pressure;
                int tBRId = R.id.tv_iov_car_right_behind_temp;
                holder.setTextColor(pBRId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setTextColor(tBRId, tyre.isAbnormal() ? ContextCompat.getColor(getContext(), R.color.c_FA837D) : ContextCompat.getColor(getContext(), R.color.c_5597C8));
                holder.setText(pBRId, formatPressureText(tyre));
                holder.setText(tBRId, formatTemperatureText(tyre));
            }
        }
    }

    // 更新当前 item 前一个 item（position - 1）的背景
    private void updatePreviousItemBackground(int position, boolean isExpand) {
        // Restyles the row above a given row. It returns when that row would be before the first
        // row or has no bound view.
        int prevPosition = position - 1;
        if (prevPosition < 0) return;
        ConstraintLayout prevLayout = (ConstraintLayout) getViewByPosition(prevPosition, R.id.cl_iov_car_status_item_content);
        if (prevLayout == null) return;
        prevLayout.setElevation(0);
        // Beside an expanded row, row 0 takes iov_base_shape_white_c7 and later rows the bottom_c7
        // variant. On collapse, row 0 returns to top_c7 and later rows to plain
        // iov_base_shape_white.
        if (isExpand) {
            if (prevPosition == 0) {
                prevLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));
            } else if (prevPosition > 0) {
                prevLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_bottom_c7));
            }
        } else { // 恢复为圆角背景
            if (prevPosition == 0) {
                prevLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_top_c7));
            } else if (prevPosition > 0) {
                prevLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white));
            }
        }
    }

    // 更新当前 item 后一个 item（position + 1）的背景
    private void updateNextItemBackground(int position, boolean isExpand) {
        int nextPosition = position + 1;
        // Restyles the row below a given row. It returns past the end of the list or when that row
        // has no bound view.
        if (nextPosition >= getItemCount()) return;
        ConstraintLayout nextLayout = (ConstraintLayout) getViewByPosition(nextPosition, R.id.cl_iov_car_status_item_content);
        if (nextLayout == null) return;
        nextLayout.setElevation(0);
        if (isExpand) {
            // Mirror of the previous-row rule. Beside an expanded row, the last row takes
            // iov_base_shape_white_c7 and others the top_c7 variant. On collapse, the last row
            // goes back to bottom_c7 and others to the plain shape.
            if (nextPosition == getItemCount() - 1) {
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));
            } else if (nextPosition < getItemCount() - 1) {
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_top_c7));
            }
        } else { // 恢复为圆角背景
            if (nextPosition == getItemCount() - 1) {
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_bottom_c7));
            } else if (nextPosition < getItemCount() - 1) {
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white));
            }
        }
    }

    //设置当前 item 的圆角背景
    private void setItemBackground(int position, ConstraintLayout constraintLayout) {
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1) from an unbound holder,
        // return without any change.
        if (position < 0 || position >= getItemCount()) return;
        if (constraintLayout == null) {
            constraintLayout = (ConstraintLayout) getViewByPosition(position, R.id.cl_iov_car_status_item_content);
        }

        // Shape is chosen by position: a one-item list uses the c7 variant, the first row top_c7,
        // the last row bottom_c7, and middle rows the plain shape. For example, with 3 items index
        // 1 gets iov_base_shape_white.
        if (getItemCount() == 1) {
            constraintLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));
        } else if (position == 0) {
            constraintLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_top_c7));
        } else if (position == getItemCount() - 1) {
            constraintLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_bottom_c7));
        } else {
            constraintLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white));
        }
    }

    private void setItemMargins(ConstraintLayout constraintLayout, int top, int bottom) {
        // Margins are in pixels. Reapplying the params makes the view lay out again with them.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
        params.topMargin = top;
        params.bottomMargin = bottom;
        constraintLayout.setLayoutParams(params);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, ICarStateItem item) {
        // The last row hides its divider and every other row shows it, so reused views always get
        // the right state.
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.setGone(R.id.view_iov_car_status_item_line, true);
        } else {
            holder.setGone(R.id.view_iov_car_status_item_line, false);
        }
        holder.setImageDrawable(R.id.iv_iov_car_status_item_left_icon, item.getIcon());
        holder.setText(R.id.tv_iov_car_status_item_feature, item.getName());
        ImageView rightImg = holder.getView(R.id.iv_iov_car_status_item_right_icon);

        ExpandableLayout expandableLayout = holder.getView(R.id.el_iov_car_status_item);
        // 每次绑定时都重置展开状态,避免复用导致的状态混乱
        expandableLayout.collapse();
        // 重新设置展开监听器
        expandableLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                // States 0 and 1 are ExpandableLayout's collapsed and collapsing states, which
                // show the right arrow. Expanding and expanded show the down arrow, so the arrow
                // flips as soon as an animation starts.
                if (expandableLayout.getState() == 0 || expandableLayout.getState() == 1) {
                    rightImg.setImageResource(R.mipmap.iov_base_icon_gray_arrow_right);
                } else {
                    rightImg.setImageResource(R.mipmap.iov_base_icon_gray_arrow_down);
                }
            }
        });

        // getAdapterPosition can be -1 when the holder has no position; setItemBackground then
        // leaves the background unchanged.
        int position = holder.getAdapterPosition();
        ConstraintLayout clContent = holder.getView(R.id.cl_iov_car_status_item_content);

        // 根据位置设置不同的背景
        setItemBackground(position, clContent);
        // Clearing margins and elevation undoes any expanded styling a recycled view carried;
        // expandedPosition itself is not touched here.
        setItemMargins(clContent, 0, 0);
        clContent.setElevation(0);

        // Enabled items show the loading animation. The others stop it and show state text in one
        // of three styles.
        if (item.isEnabled()) {
            bindRightIcon(holder);
        } else {
            holder.setGone(R.id.iv_iov_car_status_item_right, true);
            holder.setGone(R.id.tv_iov_car_status_item_status, false);

            /*停止加载动画*/
            ImageView statusImg = holder.getView(R.id.iv_iov_car_status_item_right);
            // Stops the animation and removes its attach listener so a view reused from an enabled
            // item does not start animating again.
            stopLoadingAnimation(statusImg);

            holder.setText(R.id.tv_iov_car_status_item_status, item.getState());
            // A missing alarm item and an invalid one both hide the arrow, each in its own gray.
            // Only a valid alarm shows red text and the arrow and binds the expandable details.
            if (item.getAlarmItem() == null) {
                /*单项监测没有警告信息*/
                holder.setTextColor(R.id.tv_iov_car_status_item_status, ResourcesUtils.getColor(R.color.c_878D99));
                //隐藏右侧箭头
                rightImg.setVisibility(View.GONE);
            } else if (item.getAlarmItem() != null && !item.getAlarmItem().isValid()) {
                /*单项检测状态参数无效*/
                holder.setTextColor(R.id.tv_iov_car_status_item_status, ResourcesUtils.getColor(R.color.c_9C9EA2));
                rightImg.setVisibility(View.GONE);
            } else {
                holder.setTextColor(R.id.tv_iov_car_status_item_status, ResourcesUtils.getColor(R.color.c_FA837D));
                rightImg.setVisibility(View.VISIBLE);
                bindAlarmDetails(holder, item);

            }
        }

    }

    public void toggleExpansion(int position) {
        // 获取item的根view
        ConstraintLayout root = (ConstraintLayout) getViewByPosition(position, R.id.cl_iov_car_status_item);
        // Works only on rows with a bound view, since the panel is found inside the row's current
        // view.
        ExpandableLayout expandableLayout = root.findViewById(R.id.el_iov_car_status_item);

        if (expandableLayout == null) return;
        expandableLayout.toggle(); // 切换展开/收缩状态

        // 获取内容布局
        ConstraintLayout contentLayout = (ConstraintLayout) getViewByPosition(position, R.id.cl_iov_car_status_item_content);
        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // isExpanded reports the target state as soon as toggle starts its animation, so the
        // branch below follows the new state.
        boolean isExpanded = expandableLayout.isExpanded();
        int marginBottom = 0;
        if (isExpanded) { //展开状态
            // 设置展开后的背景
            contentLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));

            // 15dp converted to pixels. The first row gets no top margin and the last row no
            // bottom margin, e.g. row 0 of 5 gets top 0 and bottom 15dp.
            int margin = DensityUtil.dp2px(getContext(), 15);
            int topMargin = position == 0 ? 0 : margin;
            int bottomMargin = position == getItemCount() - 1 ? marginBottom : margin;  // 最后一项不需要底部margin
            setItemMargins(contentLayout, topMargin, bottomMargin);
            // Elevation of 4 pixels marks the open row. The neighbours are then restyled before
            // the old row is collapsed, because updateExpandedItem checks distances to skip the
            // rows just styled here.
            contentLayout.setElevation(4); // 当前item添加阴影

            // 更新上一个item的背景
            updatePreviousItemBackground(position, true);

            // 更新下一个item的背景
            updateNextItemBackground(position, true);
            // 收起之前展开的item
            updateExpandedItem(expandedPosition, position);
            expandedPosition = position;
        } else { //收缩状态
            // Closing the open row returns it and both neighbours to their position-based shapes
            // and clears expandedPosition.
            int topMargin = 0;
            int bottomMargin = 0;
            setItemMargins(contentLayout, topMargin, bottomMargin);

            contentLayout.setElevation(0); // 关闭阴影
            setItemBackground(position, contentLayout);
            // 在收缩状态下设置背景
            updatePreviousItemBackground(position, false);
            updateNextItemBackground(position, false);
            expandedPosition = -1;
        }
    }

    public void stopAllLoadingAnimations() {
        // 只处理可见的item
        for (int i = 0; i < getItemCount(); i++) {
            ImageView imageView = (ImageView) getViewByPosition(i, R.id.iv_iov_car_status_item_right);
            // Only rows with a bound view and a running animation are stopped.
            // stopLoadingAnimation also hides the view and drops its attach listener, so these
            // rows stay stopped until they are bound again.
            if (imageView != null && imageView.getAnimation() != null) {
                stopLoadingAnimation(imageView);
            }
        }
    }

}

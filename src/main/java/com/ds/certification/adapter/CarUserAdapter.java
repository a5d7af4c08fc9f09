/*
 * Fills one list row per CarGrantUserBean, showing the logged-in phone, the target user, the start
 * and end times, and a type label with its icon. The permit status controls the status text and
 * colour, which of two action buttons appear and what they say, and whether the right-hand area is
 * shown. convert calls bindPermitType and then bindPermitStatus, and sets the right-hand area
 * itself afterwards. Taps on the two action buttons go through the base adapter's child-click
 * callback. The delete icon goes through the listener stored by setDeleteListener.
 */
package com.ds.certification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.certification.R;
import com.ds.certification.bean.CarGrantUserBean;
import com.ds.common.util.TokenUtils;

import org.jetbrains.annotations.NotNull;

public class CarUserAdapter extends BaseQuickAdapter<CarGrantUserBean, BaseViewHolder> {

    /**
     * Read inside the click handler at tap time rather than at bind time, so a listener set after
     * rows are bound still receives taps. While it is null, taps on the delete icon do nothing.
     */
    private OnClickDeleteListener deleteListener;

    public CarUserAdapter(int layoutResId) {
        super(layoutResId);
        // Registers the send and permit TextViews so the base adapter reports their taps through
        // its child-click callback. The delete icon is not listed here and gets its own listener
        // in convert.
        addChildClickViewIds(R.id.tv_certification_user_send, R.id.tv_certification_user_permit);
    }

    /**
     * Sets the text and the colour together. Callers pass c_FA837D for the no-permit, expired and
     * cancelled states and c_5D82A6 for the normal state.
     */
    private void setStatusText(TextView textView, @StringRes int resId,
                               @ColorRes int colorId) {
        textView.setText(getContext().getString(resId));
        textView.setTextColor(ResourcesUtils.getColor(colorId));
    }

    /**
     * 设置授权类型
     *
     * @param holder
     * @param bean
     */
    private void bindPermitType(BaseViewHolder holder, CarGrantUserBean bean) {
        TextView tvGrantType = holder.getView(R.id.tv_certification_user_permit_status);
        ImageView ivGrantType = holder.getView(R.id.iv_certification_grant_type);
        // Only the value 2 (BLUETOOTH) picks the Bluetooth label and icon. Every other value,
        // whether 1 (NETWORK) or something unlisted such as 0, gets the remote label and the
        // network icon.
        if (bean.getPermitType() == CarGrantUserBean.PermitType.BLUETOOTH) {
            tvGrantType.setText(getContext().getString(R.string.certification_detail_user_permit_bluetooth));
            ivGrantType.setImageResource(R.mipmap.certification_grant_bluetooth);
        } else {
            tvGrantType.setText(getContext().getString(R.string.certification_detail_user_permit_distance));
            ivGrantType.setImageResource(R.mipmap.certification_grant_network);
        }
    }

    private void setTextById(BaseViewHolder holder,
                             @IdRes int id,
                             String text) {
        TextView textView = holder.getView(id);
        textView.setText(text);
    }

    /**
     * 设置无授权状态（授权失效）
     *
     * @param holder
     */
    private void bindNullPermit(BaseViewHolder holder) {
        // In the no-permit state both buttons are visible: the permit button shows the cancel text
        // and the send button shows the repeat-grant text.
        setStatusText(
                holder.getView(R.id.tv_certification_user_permit_status),
                R.string.certification_detail_user_permit_null,
                R.color.c_FA837D);
        holder.setVisible(R.id.tv_certification_user_permit, true);
        holder.setText(R.id.tv_certification_user_permit,
                R.string.certification_detail_user_permit_cancel);
        //修改文案为重新授权.
        holder.setVisible(R.id.tv_certification_user_send, true);
        holder.setText(R.id.tv_certification_user_send,
                R.string.certification_detail_user_permit_repeat);
    }

    /**
     * 设置授权状态 之 正常状态
     *
     * @param holder
     */
    private void bindNormalPermit(BaseViewHolder holder) {
        // In the normal state only the permit button, showing the cancel text, stays visible, and
        // the send button is removed from layout.
        setStatusText(
                holder.getView(R.id.tv_certification_user_permit_status),
                R.string.certification_detail_user_permit_normal,
                R.color.c_5D82A6);
        holder.setVisible(R.id.tv_certification_user_permit, true);
        holder.setText(R.id.tv_certification_user_permit,
                R.string.certification_detail_user_permit_cancel);
        // Each of the three status branches sets the visibility of both buttons. A recycled holder
        // would otherwise keep a button that was hidden or shown for an earlier row's status.
        holder.setGone(R.id.tv_certification_user_send, true);
    }

    /**
     * 设置授权状态 之 过期或取消
     *
     * @param holder
     */
    private void bindOverPermit(BaseViewHolder holder, @StringRes int status) {
        // The status text varies by caller: the expired string or the already-cancelled string.
        // The send button offers a restart, and the permit button is removed from layout.
        setStatusText(
                holder.getView(R.id.tv_certification_user_permit_status),
                status,
                R.color.c_FA837D);
        holder.setVisible(R.id.tv_certification_user_send, true);
        holder.setText(R.id.tv_certification_user_send,
                getContext().getString(R.string.certification_detail_user_permit_restart));
        holder.setGone(R.id.tv_certification_user_permit, true);
    }

    private void bindPermitStatus(BaseViewHolder holder, CarGrantUserBean bean) {
        // Maps 0 to the no-permit layout, 1 to the normal layout, 2 to the expired layout and 3 to
        // the cancelled layout. Any other value, for example 5, falls to default and shows the
        // expired text.
        switch (bean.getPermitStatus()) {
            case CarGrantUserBean.PermitStatus.NONE:
                bindNullPermit(holder);
                break;
            case CarGrantUserBean.PermitStatus.NORMAL:
                bindNormalPermit(holder);
                break;
            case CarGrantUserBean.PermitStatus.EXPIRED:
                bindOverPermit(holder, R.string.certification_detail_user_permit_over);
                break;
            case CarGrantUserBean.PermitStatus.CANCELLED:
                bindOverPermit(holder, R.string.certification_detail_user_permit_cancel_already);
                break;
            default:
                bindOverPermit(holder, R.string.certification_detail_user_permit_over);
                break;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CarGrantUserBean bean) {
        // Returning early leaves a recycled holder showing whatever the previous row bound to it.
        if (bean == null) {
            return;
        }
        // Passing false makes the grant container visible.
        holder.setGone(R.id.cl_certification_detail_user_grant, false);
        // 手机号
        setTextById(holder, R.id.tv_certification_user_phone, TokenUtils.getTel());
        //被授权人
        setTextById(holder, R.id.tv_certification_user_target,
                StringUtils.maskMiddle(bean.getUerTarget(), 3, 3));
        //生效时间
        setTextById(holder, R.id.tv_certification_user_time_start,
                bean.getStartTime());
        //结束时间
        setTextById(holder, R.id.tv_certification_user_time_end,
                ResourcesUtils.getString(R.string.certification_grant_end_text)
                        + bean.getEndTime());
        //绑定授权类型
        bindPermitType(holder, bean);
        //绑定授权状态
        bindPermitStatus(holder, bean);
        //过期或取消时显示右侧区域
        if (bean.getPermitStatus() == CarGrantUserBean.PermitStatus.EXPIRED ||
                bean.getPermitStatus() == CarGrantUserBean.PermitStatus.CANCELLED) {
            holder.setGone(R.id.ll_certification_user_item_right, false);
        } else {
            holder.setGone(R.id.ll_certification_user_item_right, true);
        }
        // A new listener is attached on every bind and replaces the one from the holder's previous
        // bean, so the callback receives the current row's holder and bean.
        holder.getView(R.id.iv_certification_user_item_delete)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            deleteListener.onDelete(holder, bean);
                        }
                    }
                });
    }

    public void setDeleteListener(OnClickDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Callback for taps on a row's delete icon. It receives the row's holder and its bean.
     */
    public interface OnClickDeleteListener {
        void onDelete(BaseViewHolder holder, CarGrantUserBean bean);
    }
}

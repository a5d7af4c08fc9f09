/*
 * Binds menu rows, each made of an icon, a title, optional hint text, an arrow and an unread
 * badge, from PersonalMenuBean items. updateUnread and updateHint change one bean in place and
 * then notify that position, so convert redraws the row from the updated bean.
 */
package com.ds.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.log.LogUtils;
import com.ds.mine.R;
import com.ds.mine.bean.PersonalMenuBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MineMenuAdapter extends BaseQuickAdapter<PersonalMenuBean, BaseViewHolder> {

    private static final String TAG = "MineMenuAdapter";

    public MineMenuAdapter(int layoutResId, @Nullable List<PersonalMenuBean> data) {
        super(layoutResId, data);
    }

    /**
     * 显示箭头，有提示时显示文字
     */
    private void setHintView(BaseViewHolder helper, String hint) {
        TextView hintView = helper.getView(R.id.tv_mine_item_hint);
        ImageView arrowView = helper.getView(R.id.iv_mine_item_arrow);
        // The arrow is always shown here; the hint appears beside it only when non-empty.
        arrowView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(hint)) {
            hintView.setVisibility(View.GONE);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(hint);
        }
    }

    /**
     * 显示文字或箭头
     */
    private void setHintOrArrow(BaseViewHolder helper, String hint) {
        TextView hintView = helper.getView(R.id.tv_mine_item_hint);
        ImageView arrowView = helper.getView(R.id.iv_mine_item_arrow);
        // Unlike setHintView, the hint and arrow exclude each other: an empty hint shows the
        // arrow, and any other hint hides it.
        if (TextUtils.isEmpty(hint)) {
            hintView.setVisibility(View.GONE);
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(hint);
        }
    }

    //设置未读
    private void setUnreadView(BaseViewHolder helper, String unread, boolean unreadVisible) {
        TextView unreadView = helper.getView(R.id.tv_mine_item_unread);
        //为空、是0或不可见时不显示
        if (TextUtils.isEmpty(unread) || "0".equals(unread) || !unreadVisible) {
            // For example, "3" with the flag on shows 3, while "0", an empty string, null or the
            // flag off hides the badge.
            unreadView.setVisibility(View.GONE);
        } else {
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setText(unread);
        }
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, PersonalMenuBean item) {
        LogUtils.debug(TAG, item.toString());
        helper.setImageResource(R.id.iv_mine_item, item.getImageId());
        helper.setText(R.id.tv_mine_item_text, item.getTitle());

        //设置显示
        setHintView(helper, item.getHint());
        //设置未读
        setUnreadView(helper, item.getUnread(), item.isUnreadVisible());
    }

    public void updateUnread(int position, String unread) {
        // position indexes getData() directly, so it must be in range; a null bean at that
        // position is skipped without a notify.
        PersonalMenuBean bean = getData().get(position);
        if (bean != null) {
            // Mutates the stored bean first, so the convert that notifyItemChanged triggers reads
            // the new unread value.
            getData().get(position).setUnread(unread);
            notifyItemChanged(position);
        }
    }

    public void updateHint(int position, String hint) {
        PersonalMenuBean bean = getData().get(position);
        if (bean != null) {
            // Same pattern as updateUnread: change the hint on the stored bean, then redraw just
            // that row.
            getData().get(position).setHint(hint);
            notifyItemChanged(position);
        }
    }
}

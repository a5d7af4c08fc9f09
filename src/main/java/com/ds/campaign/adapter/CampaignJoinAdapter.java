/*
 * Lists colleague entry rows for the campaign join form and labels each row with its 1-based
 * number. Row contents come only from the layout, because convert() binds nothing from
 * ColleaguesBean.
 */
package com.ds.campaign.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.campaign.R;
import com.ds.campaign.bean.ColleaguesBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 用户参与活动中同事明细填写
 */
public class CampaignJoinAdapter extends BaseQuickAdapter<ColleaguesBean, BaseViewHolder> {
    public CampaignJoinAdapter(int layoutResId, @Nullable List<ColleaguesBean> data) {
        super(layoutResId, data);
    }

    public CampaignJoinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ColleaguesBean colleaguesBean) {

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The label uses the row's current position, e.g. position 0 shows the formatted string
        // with 1; after rows are added or removed, rows are only renumbered when they are bound
        // again.
        holder.setText(R.id.tv_campaign_join_colleagues_number,
                ResourcesUtils.getFormattedString(R.string.campaign_join_colleagues_number, position + 1));
    }
}

/*
 * Shows topic rows with a formatted name, a participant count and, for pinned topics, an icon at
 * the right end of the name. Mode 1 formats the highlighted name and passes it through
 * RegexUtils.parseHighlight; any other mode, including the default 0, uses the plain name.
 */
package com.ds.common.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;
import com.ds.common.bean.TopicBean;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * 描述：话题 <p>
 */
public class TopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {


    /**
     * 1 selects highlighted names; set only through the one-argument constructor.
     */
    private int displayMode = 0;

    /**
     * 带参数的构造器，用于设置title的变色样式
     */
    public TopicListAdapter(int mode){
        this();
        this.displayMode = mode;
    }


    public TopicListAdapter() {
        super(R.layout.common_item_topic_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopicBean item) {
        if (displayMode == 1){
            SpannableStringBuilder builder = new SpannableStringBuilder(ResourcesUtils.getFormattedString(R.string.common_ph_search_topic_name, item.getTopicNameHl()));
            helper.setText(R.id.tv_home_name, RegexUtils.parseHighlight(builder));
        }else{
            helper.setText(R.id.tv_home_name, ResourcesUtils.getFormattedString(R.string.common_ph_search_topic_name, item.getTopicName()));
        }


        helper.setText(R.id.tv_home_join, ResourcesUtils.getFormattedString(R.string.common_ph_join, item.getParticipant()));

        TextView textView = helper.getView(R.id.tv_home_name);
        // Stays null for topics that are not pinned, so a recycled row loses an icon it showed
        // before.
        Drawable iconTop = null;
        if(item.isTop()){
            iconTop = ResourcesUtils.getDrawable(R.mipmap.home_top);
            // setCompoundDrawables draws nothing without bounds, so the icon's own size is used.
            iconTop.setBounds(0, 0, iconTop.getIntrinsicWidth(), iconTop.getIntrinsicHeight());
        }
        textView.setCompoundDrawables( null, null, iconTop, null);

    }
}

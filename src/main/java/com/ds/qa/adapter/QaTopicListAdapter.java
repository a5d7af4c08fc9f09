/*
 * Binds TopicBean rows to a layout chosen by each bean's item type: ordinary and deletable topics
 * share the topic-row layout, while titles and dividers have their own. Ordinary topics get a dark
 * name, a participant count and, when pinned, a trailing top icon. Deletable topics get the name
 * in another colour, a hidden count and a visible delete icon whose taps go to the child-click
 * listener. Divider rows get no data binding.
 */
package com.ds.qa.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.TopicBean;
import com.ds.qa.R;

import org.jetbrains.annotations.NotNull;

public class QaTopicListAdapter extends BaseMultiItemQuickAdapter<TopicBean, BaseViewHolder> {

    /**
     * Compared with TopicBean.getItemType(); each value needs a layout registered in the
     * constructor.
     */
    public static final int TYPE_TOPIC = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_DIVIDER = 2;
    public static final int TYPE_TOPIC_DELETABLE = 3;

    public QaTopicListAdapter() {
        super();
        this.addItemType(TYPE_TOPIC, R.layout.common_item_topic_list);
        this.addItemType(TYPE_TOPIC_DELETABLE, R.layout.common_item_topic_list);
        this.addItemType(TYPE_TITLE, R.layout.qa_item_topic_title);
        this.addItemType(TYPE_DIVIDER, R.layout.qa_item_topic_divider);
        // Sends taps on the delete icon to the adapter's child-click listener instead of the row
        // click.
        this.addChildClickViewIds(R.id.iv_common_topic_delete);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TopicBean topic) {
        // TYPE_DIVIDER has no case here, so divider rows keep their layout as inflated.
        switch (topic.getItemType()) {
            case TYPE_TOPIC:
            case TYPE_TOPIC_DELETABLE:
                holder.setText(com.ds.common.R.id.tv_home_name, ResourcesUtils.getFormattedString(R.string.common_ph_search_topic_name, topic.getTopicName()));
                TextView textView = holder.getView(com.ds.common.R.id.tv_home_name);
                // Stays null unless a pinned ordinary topic sets it, so the call below also clears
                // a top icon left on a recycled view.
                Drawable topDrawable = null;
                if(topic.getItemType() == TYPE_TOPIC){
                    holder.setTextColor(R.id.tv_home_name, ResourcesUtils.getColor(R.color.c_2B303C));
                    holder.setText(R.id.tv_home_join, ResourcesUtils.getFormattedString(R.string.common_ph_join, topic.getParticipant()));

                    if (topic.isTop()) {
                        topDrawable = ResourcesUtils.getDrawable(com.ds.common.R.mipmap.home_top);
                        // setCompoundDrawables uses the drawable's own bounds, so without this the
                        // icon would be drawn with empty bounds.
                        topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
                    }
                }else{
                    holder.setTextColor(R.id.tv_home_name,ResourcesUtils.getColor(R.color.c_5C82A6));
                    holder.setVisible(R.id.tv_home_join,false);
                    holder.setVisible(R.id.iv_common_topic_delete, true);
                }
                textView.setCompoundDrawables(null, null, topDrawable, null);
                break;
            case TYPE_TITLE:
                holder.setText(R.id.tv_qa_topic_title, topic.getName());
                break;
        }
    }
}

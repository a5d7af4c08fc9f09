/*
 * Renders a sectioned list of circles from one bean type whose itemType picks the row layout.
 * Circle and circle-member rows share one layout showing avatar, name and joined count. Title rows
 * show only the name, and divider rows show only their static layout. The constructor registers
 * the three circle-row views as child click targets, so taps on them reach the adapter's child
 * click listener. convert then fills each row by its type.
 */
package com.ds.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.CirCleBean;
import com.ds.home.R;

import org.jetbrains.annotations.NotNull;

/**
 * Title:  圈子分类adapter
 */
public class CirCleListAdapter extends BaseMultiItemQuickAdapter<CirCleBean.CirCleItemBean, BaseViewHolder> {
    //圈子Type
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_DIVIDER = 2;
    public static final int TYPE_CIRCLE_MEMBER = 3;


    public CirCleListAdapter() {
        // Passing null starts the adapter with no rows; data is supplied later through the base
        // adapter.
        super(null);
        addItemType(TYPE_CIRCLE, R.layout.home_item_circle);
        addItemType(TYPE_CIRCLE_MEMBER, R.layout.home_item_circle);
        addItemType(TYPE_TITLE, R.layout.home_item_circle_title);
        addItemType(TYPE_DIVIDER, R.layout.home_item_circle_divider);
        addChildClickViewIds(R.id.iv_home_circle_avatar, R.id.tv_home_circle_name, R.id.tv_home_circle_participants_num);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CirCleBean.CirCleItemBean cirCleBean) {
        switch (cirCleBean.getItemType()) {
            case TYPE_CIRCLE:
            case TYPE_CIRCLE_MEMBER: {
                ImageLoadUtils.loadCircleImage(getContext(), cirCleBean.getThumb(), (ImageView) baseViewHolder.getView(R.id.iv_home_circle_avatar), R.mipmap.base_default_avatar);
                baseViewHolder.setText(R.id.tv_home_circle_name, cirCleBean.getName());
                // The joined count is substituted into this resource string with String.format, so
                // the wording is kept in resources and not here.
                String participants = ResourcesUtils.getString(R.string.home_circle_participants_num);
                baseViewHolder.setText(R.id.tv_home_circle_participants_num, String.format(participants, cirCleBean.getJoinedCount()));
                break;
            }
            case TYPE_TITLE: {
                baseViewHolder.setText(R.id.tv_home_circle_title, cirCleBean.getName());
                break;
            }
            case TYPE_DIVIDER: {
                // Divider rows have nothing to bind. An item type outside these four matches no
                // case and is left unbound.
                break;
            }
        }
    }
}

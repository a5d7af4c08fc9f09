/*
 * Shows a header row (view type 14) with the user's joined-circle and followed-people counts, and
 * opens the matching list when either count is tapped. The whole container is hidden when the row
 * is missing or when either count is negative, so both counts must be valid for it to show.
 */
package com.ds.complex.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.R;
import com.ds.complex.bean.CircleFollowCountBean;
import com.ds.complex.bean.PageLayoutBean;

import org.jetbrains.annotations.NotNull;

public class DynamicPageTopAttentionAdapter extends BaseItemProvider<PageLayoutBean> {

    public DynamicPageTopAttentionAdapter() {
        addChildClickViewIds(R.id.tv_home_dynamic_joined_circles,
                R.id.tv_home_dynamic_followed_people);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PageLayoutBean pageLayoutBean) {
        CircleFollowCountBean item = (CircleFollowCountBean) pageLayoutBean;
        // A negative count is treated as no data, and it hides both counts; a count of zero is
        // still shown.
        if (item == null || item.getCircleCount() < 0 || item.getFollowerCount() < 0) {
            baseViewHolder.setGone(R.id.cl_home_dynamic_attention, true);
            return;
        }
        baseViewHolder.setGone(R.id.cl_home_dynamic_attention, false);
        // Each format string takes its count as the only argument.
        baseViewHolder.setText(R.id.tv_home_dynamic_joined_circles,
                String.format(ResourcesUtils.getString(R.string.common_dynamic_joined_circles), item.getCircleCount()));
        baseViewHolder.setText(R.id.tv_home_dynamic_followed_people,
                String.format(ResourcesUtils.getString(R.string.common_dynamic_followed_people), item.getFollowerCount()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_dynamic_top_attention;
    }

    @Override
    public int getItemViewType() {
        return 14;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, PageLayoutBean pageLayoutBean, int i) {
        super.onChildClick(baseViewHolder, view, pageLayoutBean, i);
        int id = view.getId();
        boolean isNeedLogin = true;
        if (id == R.id.tv_home_dynamic_joined_circles) {
            ARouter.getInstance().build("/home/myCircle")
                    .withBoolean("needLogin", isNeedLogin)
                    .withInt("enterType", 1)
                    .withInt("type", 2)
                    .navigation();
        } else if (id == R.id.tv_home_dynamic_followed_people) {
            ARouter.getInstance().build("/mine/fans")
                    .withBoolean("needLogin", isNeedLogin)
                    .withInt("queryType", 1)
                    .withLong("userId", UserInfoCacheUtils.getUserId())
                    .navigation();
        }
    }
}

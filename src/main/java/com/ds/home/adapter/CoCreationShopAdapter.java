/*
 * Renders co-creation shop rows: a rounded thumbnail, the shop name and address, and the shop's
 * welfare tags, with the bottom divider hidden on the last row. fillWelfareTags lays the welfare
 * names out in two rows of plain TextViews. It budgets by character count rather than measured
 * width, and adds an ellipsis view once the second row's budget runs out.
 */
package com.ds.home.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.home.R;

import java.util.List;

public class CoCreationShopAdapter extends BaseQuickAdapter<CoCreationShopBean, BaseViewHolder> {

    public CoCreationShopAdapter() {
        super(R.layout.home_item_co_creation_shop);
    }

    /**
     * An empty or null name yields a bare TextView with no text or styling, so the slot exists but
     * shows nothing.
     */
    private TextView createTagView(String content) {
        if (TextUtils.isEmpty(content)) {
            return new TextView(getContext());
        } else {
            TextView tvTag = new TextView(getContext());
            tvTag.setEllipsize(TextUtils.TruncateAt.END);
            tvTag.setMaxLines(1);
            tvTag.setText(content);
            tvTag.setTextColor(ResourcesUtils.getColor(com.ds.common.R.color.color_555555));
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            tvTag.setPadding(DensityUtil.dp2px(getContext(), 6), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 6), DensityUtil.dp2px(getContext(), 2));
            tvTag.setBackgroundResource(com.ds.complex.R.drawable.complex_shape_red_bg_r9);
            return tvTag;
        }
    }

    private TextView createEllipsisView() {
        TextView tvTag = new TextView(getContext());
        tvTag.setText("...");
        tvTag.setTextColor(ResourcesUtils.getColor(com.ds.common.R.color.c_999999));
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvTag.setPadding(DensityUtil.dp2px(getContext(), 6), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 6), DensityUtil.dp2px(getContext(), 2));
        return tvTag;
    }

    /**
     * i counts the tags seen, j is the current row's running character budget, and flag turns true
     * once the second row has started. The first row takes tags while j stays under 16 and always
     * takes the first tag, however long. The second row allows up to 24.
     */
    private void fillWelfareTags(LinearLayout ll1, LinearLayout ll2, List<CoCreationShopBean.ShopWelfare> shopWelfareList) {
        // Both rows are cleared first because recycled holders still carry the previous shop's
        // tags; row two stays hidden until a tag overflows into it.
        ll1.removeAllViews();
        ll2.removeAllViews();
        ll2.setVisibility(View.GONE);
        boolean flag = false;
        int i = 0;
        int j = 0;
        for (CoCreationShopBean.ShopWelfare shopWelfare : shopWelfareList
        ) {
            String s = shopWelfare.getName() == null ? "" : shopWelfare.getName();
            i++;
            // Each tag counts its length plus one, so names of 5 and 6 give j = 6, then 13.
            j += s.length() + 1;
            if (flag) { //换行时
                if (j < 24) { //第二行内容不超
                    if (i == shopWelfareList.size()) { //最后
                        TextView tagView = createTagView(s);
                        ll2.addView(tagView);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tagView.getLayoutParams();
                        lp.setMarginStart(SizeUtils.dp2px(5));
                    } else { //不是最后
                        // The extra 2 leaves room for the ellipsis. A tag that is not the last and
                        // brings j to 23 is replaced by "..." because 23 + 2 = 25, which is over
                        // 24.
                        if (j + 2 > 24) { //位数超
                            ll2.addView(createEllipsisView());
                            break;
                        } else {
                            TextView tagView = createTagView(s);
                            ll2.addView(tagView);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tagView.getLayoutParams();
                            lp.setMarginStart(SizeUtils.dp2px(5));
                        }
                    }
                } else {
                    ll2.addView(createEllipsisView());
                    break;
                }
            } else {
                // Example: names of 5, 6 and 4 characters give j = 6, 13, 18. The first two go to
                // row one, and the third, at 18, opens row two.
                if (j < 16 || i == 1) {
                    TextView tagView = createTagView(s);
                    ll1.addView(tagView);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tagView.getLayoutParams();
                    lp.setMarginStart(SizeUtils.dp2px(5));
                } else {
                    ll2.setVisibility(View.VISIBLE);
                    // Row two restarts its budget with two extra counts, so a 4-character name
                    // gives j = 6. A single name longer than 22 characters overflows at once and
                    // gets an ellipsis straight after it. This opening tag is added without the
                    // start margin.
                    j = 0 + s.length() + 2;  //空格加一位
                    ll2.addView(createTagView(s));
                    if (j > 24) {
                        ll2.addView(createEllipsisView());
                        break;
                    }
                    flag = true;
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CoCreationShopBean shopBean) {

        ImageView imccs = (ImageView) baseViewHolder.getView(R.id.iv_item_circle_co_create_shop);
        TextView tvcshopName = (TextView) baseViewHolder.getView(R.id.tv_item_circle_co_create_shop_name);
        TextView tvcshopAddr = (TextView) baseViewHolder.getView(R.id.tv_item_circle_co_create_shop_address);

        // The first image of the atlas list is used as the thumbnail.
        ImageLoadUtils.loadRoundedImage(getContext(), shopBean.getAtlasList().isEmpty() ? null : shopBean.getAtlasList().get(0), imccs, 2);
        tvcshopName.setText(shopBean.getShopName());
        tvcshopAddr.setText(shopBean.getDetailAddress());

        fillWelfareTags((LinearLayout) baseViewHolder.getView(R.id.ll_lfriend_welfare1), (LinearLayout) baseViewHolder.getView(R.id.ll_lfriend_welfare2), shopBean.getShopWelfareList());
        // Compares ids with the adapter's last item. Only a row whose id equals that item's id
        // loses the divider; every other row shows it.
        if (shopBean.getId() == (getData().get(getData().size() - 1).getId())) {
                baseViewHolder.setGone(R.id.view_bottom_line,true);
        } else {
            baseViewHolder.setVisible(R.id.view_bottom_line,true);
        }
    }
}

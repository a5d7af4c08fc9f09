/*
 * Binds one SKU line inside an order row: SPU name, SKU name, price and points, quantity and
 * image. The order's subType is fixed at construction and decides whether the SKU name and the
 * money/points view are shown. OrderItemAdapter creates one instance per order bind and depends on
 * the two child-click ids registered in the constructor.
 */
package com.ds.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.mall.R;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.bean.OrderDetailBean;
import com.ds.mall.bean.SkuInfoBean;
import com.ds.mall.widget.MallMoneyIntegralView;

import org.jetbrains.annotations.NotNull;

public class OrderSkuInfoAdapter extends BaseQuickAdapter<SkuInfoBean, BaseViewHolder> {

    public OrderSkuInfoAdapter(int subType) {
        super(R.layout.mall_include_sku_info);
        // Registering these ids is what lets OrderItemAdapter's child-click listener receive taps
        // on the image and the SPU name.
        addChildClickViewIds(R.id.iv_mall_sku_img, R.id.iv_mall_spu_name);
        orderSubType = subType;
    }

    private int orderSubType;

    @Override
    public void convert(@NotNull BaseViewHolder helper, SkuInfoBean item) {
        helper.setText(R.id.iv_mall_spu_name, item.getSpuName());
        int skuNameId = R.id.iv_mall_sku_name;
        helper.setText(skuNameId, item.getSkuName());
        int moneyIntegralViewId = R.id.mv_mall_money_integral;
        MallMoneyIntegralView moneyIntegralView = helper.getView(moneyIntegralViewId);
        moneyIntegralView.setMoneyText(item.getPrice());
        moneyIntegralView.setMoneyTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
        moneyIntegralView.setIntegralText(item.getIntegral());
        // Only PayManner.CASH hides the points part; NONE, CASH_AND_INTEGRAL and any other payType
        // show it.
        if (item.getPayType() == GoodsBean.PayManner.CASH) {
            moneyIntegralView.setIsShowIntegral(false);
        } else {
            moneyIntegralView.setIsShowIntegral(true);
        }
        int skuNumId = R.id.iv_mall_sku_num;
        // Example: num 3 displays as "x3".
        helper.setText(skuNumId, "x" + item.getNum() + "");
        // Both branches set visibility explicitly, so a recycled holder never keeps the previous
        // line's hidden or shown state.
        if (orderSubType == OrderDetailBean.OrderSubType.SUB_TYPE_THREE || orderSubType == OrderDetailBean.OrderSubType.SUB_TYPE_FOUR) {
            helper.setGone(skuNameId, true);
            helper.setGone(moneyIntegralViewId, true);
        } else {
            helper.setGone(skuNameId, false);
            helper.setGone(moneyIntegralViewId, false);
        }
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), item.getSkuPic(),
                (ImageView) helper.getView(R.id.iv_mall_sku_img));
    }
}

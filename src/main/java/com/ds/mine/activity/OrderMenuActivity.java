/*
 * Shows a fixed two-entry menu of order categories that is built locally, so refresh and load-more
 * are turned off. getData fills the list with entries carrying index 0 and index 1, and
 * onItemClick switches on that index. Index 0 opens the car order list link. Index 1 routes to the
 * mall order page with from=myOrder.
 */
package com.ds.mine.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.util.LinkUtils;
import com.ds.mine.R;
import com.ds.mine.adapter.OrderTypeAdapter;
import com.ds.mine.bean.OrderTypeBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/orderMenu")
public class OrderMenuActivity extends BaseListActivity<OrderTypeBean> implements IBaseListView<OrderTypeBean> {

    @Override
    public String getPageTitle() {
        return getString(R.string.mine_order_title);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void getData() {
        // The list is rebuilt on every call, and the third constructor argument is the index that
        // onItemClick switches on.
        List<OrderTypeBean> data = new ArrayList<>();
        data.add(new OrderTypeBean(R.mipmap.mine_order_car_type, getString(R.string.mine_order_type_car), 0));
        data.add(new OrderTypeBean(R.mipmap.mine_order_mall_type, getString(R.string.mine_order_type_mall), 1));
        getAdapter().setList(data);
    }

    @Override
    public void init() {
        super.init();
        /*添加item装饰器*/
        int space = DensityUtil.dp2px(ContextUtils.getAppContext(), 10.0F);
        // The 10dp spacing is converted to pixels for the current screen density and passed as the
        // divider's second argument.
        recyclerView.addItemDecoration(new GridItemDivider(0, space, 0, 0));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is read straight from the adapter's data at the clicked position.
        OrderTypeBean bean = (OrderTypeBean) adapter.getData().get(position);
        switch (bean.getIndex()) {
            case 0:
                openCarOrderList();
                break;
            case 1:
                openMallOrders();
                break;
            // Indices other than 0 and 1 are ignored.
            default:
                break;
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new OrderTypeAdapter(R.layout.mine_item_order_type);
    }

    private void openMallOrders() {
        ARouter.getInstance().build("/mall/order")
                .withString("from", "myOrder")
                .navigation();
    }

    private void openCarOrderList() {
        // buildUrl turns the relative path into the link that openLink then opens, with the two
        // flags passed as shown.
        String url = LinkUtils.buildUrl("/drive/order_list");
        LinkUtils.openLink(url, false, true);
    }

}

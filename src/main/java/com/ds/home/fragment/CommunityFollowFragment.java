/*
 * Shows the followed-content tab of the community page as a list of page blocks. Loading has two
 * phases kept by loaded. While it is false, loadData asks the presenter for the home layout, and
 * onCommunityPageLoaded sets it to true. After that, loadData requests further pages of the
 * community list with query type 2, and onReqListSuccess appends them. refresh clears loaded, so
 * each refresh starts again from the home layout. Bus events either reload the whole list or patch
 * follow, like or sync data into the adapter's items.
 */
package com.ds.home.fragment;

import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.req.CommunityReqBean;
import com.ds.complex.presenter.CommunityPresenter;
import com.ds.complex.presenter.contract.CommunityContract;
import com.ds.home.R;
import com.ds.home.interfaces.ChangeTab;

import java.util.List;

public class CommunityFollowFragment extends BaseListFragment<PageLayoutBean> implements CommunityContract.View, ChangeTab {

    @AutoPresenter
    public CommunityPresenter presenter;
    /**
     * Phase flag read by loadData; onCommunityPageLoaded sets it and refresh clears it.
     */
    public boolean loaded;

    @Override
    public void onReceiveEvent(BaseEvent event) {
        handleEvent(event);
    }

    private void handleEvent(BaseEvent event) {
        // Codes 1000 and 1001 both redraw and reload starting from the home layout; the other
        // codes update items in place through PageBlockAdapter.
        if (event.getCode() == 1000) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1001) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1011) {//关注变化
            PageBlockAdapter adapter = (PageBlockAdapter) getAdapter();
            adapter.applyFollowState((FansBean) event.getData());
        } else if (event.getCode() == 1017) {//data点赞
            PageBlockAdapter adapter = (PageBlockAdapter) getAdapter();
            adapter.applyInfoLike((InfoLikeBean) event.getData());
        } else if (event.getCode() == 1010) {//数据同步
            PageBlockAdapter adapter = (PageBlockAdapter) getAdapter();
            adapter.applyDataSync((DynamicDataSyncBean) event.getData());
        }
    }

    @Override
    public void onCommunityPageLoaded(List<PageLayoutBean> data) {
        finishRefreshing();
        // Reads the first block's type, so data must not be empty. When that block is the
        // community no-data placeholder the second argument is false; otherwise it is true.
        applyListData(data, data.get(0).getItemType() != PageLayoutBean.TYPE_COMMUNITY_NO_DATA, false, true);
        loaded = true;
    }

    @Override
    public void loadData() {
        if (loaded) {
            // page and pageSize are inherited from the base list and choose which slice of the
            // community list is requested.
            CommunityReqBean reqBean = new CommunityReqBean(page, pageSize);
            reqBean.setQueryType(2);
            presenter.loadCommunityList(reqBean);
        } else {
            presenter.loadHome();
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadFailStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.base_load_failed2);

        tvText.setText("加载失败");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvButton.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        tvButton.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void onReqListFail(String msg, String msg2) {
        super.onReqListFail(msg, msg2);
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> data) {
        finishRefreshing();
        // Appends the new items after the pages already loaded instead of replacing them, passing
        // along the result of hasMore for this response.
        appendListData(data.getList(), hasMore(data));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PageBlockAdapter(this, false, 3);
    }

    @Override
    public void refresh() {
        // Cleared before the base refresh so the next loadData fetches the home layout again
        // rather than a list page.
        loaded = false;
        super.refresh();
    }

    /**
     * Shows only the second message and leaves the list state unchanged.
     */
    @Override
    public void onTopicPageFail(String msg, String msg2) {
        ToastUtils.showToastText(msg2);
    }

    @Override
    public void loadingStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.base_loading2);
        tvText.setText("加载中");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public void noNetworkStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.ic_error_network2);

        tvText.setText("暂无网络");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvButton.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        tvButton.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noDataStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.base_no_data2);

        tvText.setText("暂无数据");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvButton.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        tvButton.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void switchTab() {

    }
}

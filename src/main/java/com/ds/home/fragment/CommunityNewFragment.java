/*
 * Shows a paged community list in a lazily loading list fragment, with rows drawn by
 * PageBlockAdapter and data requested through CommunityPresenter. loadData builds a
 * CommunityReqBean from the inherited page and pageSize, fixes the query type at 1 and passes it
 * to the presenter. Results come back through the CommunityContract.View callbacks, which the base
 * class handles. Because isRegisterEventBus returns true, bus events reach onReceiveEvent, where
 * they either reload the list or patch single rows in the adapter. The four style methods skin the
 * shared loading, failure, no-network and empty views.
 */
package com.ds.home.fragment;

import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ResourcesUtils;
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

/**
 * 社区列表
 */
public class CommunityNewFragment extends BaseListLazyFragment<PageLayoutBean> implements
        ChangeTab,
        CommunityContract.View {

    /**
     * Filled in through the AutoPresenter annotation, and loadData calls it directly, so it must
     * be set before the first load.
     */
    @AutoPresenter
    public CommunityPresenter presenter;

    @Override
    public void onReceiveEvent(BaseEvent event) {
        dispatchEvent(event);
    }

    private void dispatchEvent(BaseEvent event) {
        // Codes 1000 and 1001 both redraw the current rows and then call refresh. Codes 1011, 1017
        // and 1010 update matching rows in place through PageBlockAdapter, casting the payload to
        // FansBean, InfoLikeBean or DynamicDataSyncBean, so a payload of another type throws
        // ClassCastException. Any other code is ignored.
        if (event.getCode() == 1000) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1001) {
            adapter.notifyDataSetChanged();
            refresh();
        } else if (event.getCode() == 1011) {
            ((PageBlockAdapter) getAdapter()).applyFollowState((FansBean) event.getData());
        } else if (event.getCode() == 1017) {
            ((PageBlockAdapter) getAdapter()).applyInfoLike((InfoLikeBean) event.getData());
        } else if (event.getCode() == 1010) {
            // The cast to PageBlockAdapter holds because createAdapter in this class always
            // returns one.
            DynamicDataSyncBean syncBean = (DynamicDataSyncBean) event.getData();
            PageBlockAdapter pageBlockAdapter = (PageBlockAdapter) getAdapter();
            pageBlockAdapter.applyDataSync(syncBean);
        }
    }

    @Override
    public void loadData() {
        CommunityReqBean reqBean = new CommunityReqBean(page, pageSize);
        // The query type is fixed at 1, while page and pageSize are the base class's paging
        // fields, read at the moment of the call.
        reqBean.setQueryType(1);
        presenter.loadCommunityList(reqBean);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PageBlockAdapter(this);
    }

    @Override
    public boolean enableAdapterClick() {
        // Returning false turns off the base class's generic item click handling for this list.
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Must stay true for onReceiveEvent, and so dispatchEvent, to receive any events.
        return true;
    }

    /**
     * Left empty, so switching to this tab triggers nothing here.
     */
    @Override
    public void switchTab() {

    }

    @Override
    public void loadingStyle(ImageView loadingView, TextView loadingText,Button btn) {
        // The loading state styles only the image and text, and the button parameter is left
        // untouched, unlike the three states below.
        loadingView.setBackgroundResource(R.mipmap.base_loading2);
        loadingText.setText("加载中");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public void loadFailedStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.base_load_failed2);
        loadingText.setText("加载失败");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        // The retry button gets a 14sp dark label on an outlined background, the same styling used
        // in the no-network and empty states.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noNetworkStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.ic_error_network2);
        loadingText.setText("暂无网络");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noDataStyle(ImageView loadingView, TextView loadingText, Button btn) {
        loadingView.setBackgroundResource(R.mipmap.base_no_data2);
        loadingText.setText("暂无数据");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }
}

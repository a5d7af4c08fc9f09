/*
 * Shows the layout blocks of one zone, routed by ARouter at "/home/dgFragment". zoneId, injected
 * from the arguments, is the only input: loadData passes it to DgAreaPresenter, which answers with
 * onGetPageLayouts on success or onGetDgFail on error. init switches off both pull-to-refresh and
 * load-more, so the user cannot reload or page the list by gesture. Sticky bus events update shown
 * rows for follow, like and dynamic-sync changes, and the style methods skin the shared loading,
 * failure, no-network and empty views.
 */
package com.ds.home.fragment;

import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.home.R;
import com.ds.home.presenter.DgAreaPresenter;
import com.ds.home.presenter.contract.DgAreaContract;
import com.ds.log.LogUtils;

import java.util.List;

/**
 * 专业区列表
 */
@Route(path = "/home/dgFragment")
public class DgFragment extends BaseListFragment implements
        DgAreaContract.View {

    /**
     * Injected through AutoPresenter; loadData and the sticky 1010 handler both use it.
     */
    @AutoPresenter
    public DgAreaPresenter presenter;
    /**
     * Stays 1 if injection never runs; the ARouter injector replaces it with the "zoneId"
     * argument, or with 0 if that key is absent.
     */
    @Autowired
    public int zoneId = 1;

    @Override
    public void loadData() {
        // No page or page size is sent; the zone is requested by its id alone.
        presenter.loadAreaData(zoneId);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Built with a second argument of false, unlike CommunityNewFragment, which uses the
        // one-argument constructor.
        return new PageBlockAdapter(this,false);
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void onGetPageLayouts(List<PageLayoutBean> beans) {
        // The second argument, which DynamicCardFragment fills from hasMore, is false here, so no
        // further page is expected.
        setListData(beans, false);
    }

    @Override
    public void onGetDgFail(String code, String msg) {
        ToastUtils.show(msg);
        // After the toast, the code and message are also handed to onReqListFail, the base list's
        // own failure path.
        onReqListFail(code, msg);
        LogUtils.log("专区获取失败2", "----");
    }

    @Override
    public void loadingStyle(ImageView loadingView, TextView loadingText,Button btn) {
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

    @Override
    public void init() {
        super.init();
        // Disables pull-down refresh and load-more on the shared refresh layout after the base
        // setup has run.
        pullToRefresh.setEnableRefresh(false);
        pullToRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        // These arrive as sticky events. Code 1010 is handed to the presenter together with the
        // adapter, while 1011 and 1017 cast the payload and update PageBlockAdapter rows directly;
        // any other code is ignored.
        if (event.getCode() == 1010) {
            DynamicDataSyncBean data = (DynamicDataSyncBean) event.getData();
            presenter.applyDataSync(data, adapter);
        }else if (event.getCode() == 1011) {
            ((PageBlockAdapter) getAdapter()).applyFollowState((FansBean) event.getData());
        }else if(event.getCode() == 1017){
            ((PageBlockAdapter) getAdapter()).applyInfoLike((InfoLikeBean) event.getData());
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Must stay true for onReceiveStickyEvent to get the sync, follow and like events.
        return true;
    }
}

/*
 * Shows a paged list of circles for the circleType passed in the fragment arguments, loading pages
 * through the presenter and opening a circle's page when a row is tapped. Sticky bus events update
 * matching items in the list.
 */
package com.ds.home.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.util.LinkUtils;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.home.adapter.CircleAdapter;
import com.ds.home.presenter.CircleListPresenter;
import com.ds.home.presenter.contract.CirCleListContract;

@Route(path = "/home/circleListFragment")
public class CircleListFragment extends BaseListFragment<CirCleBean.CirCleItemBean> implements CirCleListContract.View {
    @AutoPresenter
    public CircleListPresenter presenter;
    /**
     * Filled from the "circleType" argument by the injector; it is 0 when the argument is absent.
     */
    @Autowired
    public int circleType;

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CircleAdapter();
    }

    @Override
    public void loadData() {
        // Refreshing passes a null id to ask for the first page; otherwise the id of the last
        // loaded item serves as the cursor for the next page.
        Long id = refreshing ? null : getPageLastId();
        presenter.loadPagedCircles(circleType, id);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        CirCleBean.CirCleItemBean circleItemBean = (CirCleBean.CirCleItemBean) adapter.getItem(position);
        // The %1$d slot takes the item id, so id 42 gives /circles/circle?circleId=42.
        LinkUtils.openLink(LinkUtils.buildUrl("/circles/circle?circleId=%1$d", circleItemBean.getId()));
    }

    /**
     * The check and join callbacks required by the contract do nothing in this list.
     */
    @Override
    public void onCheckCircleSuccess(long circleId) {
    }

    @Override
    public void onCheckCircleFail(String msg) {
    }

    @Override
    public void onReqJoinCircleSuccess(Boolean isJoin) {
    }

    @Override
    public void onReqJoinCircleFail(String msg, String msg2) {
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {

        // Code 1010 passes the sync data and the adapter to the presenter. Code 1011 is applied
        // only when the adapter is a PageBlockAdapter, which guards the cast.
        if (event.getCode() == 1010) {
            DynamicDataSyncBean data = (DynamicDataSyncBean) event.getData();
            presenter.syncCircleItem(data, adapter);
        } else if (event.getCode() == 1011 && getAdapter() instanceof PageBlockAdapter) {
            PageBlockAdapter adapter = (PageBlockAdapter) getAdapter();
            adapter.applyFollowState((FansBean) event.getData());
        }
    }

}

/*
 * Lists the user's own circles through CircleListPresenter and opens a circle's page when a row is
 * tapped. The title bar gets a right-hand action that goes to the circle square route. Sticky
 * events with code 1010 carry a DynamicDataSyncBean, which the presenter applies to this adapter's
 * rows. The check and join callbacks of the shared contract stay empty because this page never
 * starts those requests.
 */
package com.ds.home.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.util.LinkUtils;
import com.ds.home.R;
import com.ds.home.adapter.CircleAdapter;
import com.ds.home.presenter.CircleListPresenter;
import com.ds.home.presenter.contract.CirCleListContract;

/**
 * 圈子列表页
 */
@Route(path = "/home/myCircle")
public class MyCircleActivity extends BaseListActivity<CirCleBean.CirCleItemBean> implements CirCleListContract.View {

    @AutoPresenter
    public CircleListPresenter circleListPresenter;


    @Override
    public BaseQuickAdapter createAdapter() {
        return new CircleAdapter();
    }

    @Override
    public void onCheckCircleSuccess(long circleId) {
    }

    @Override
    public void onCheckCircleFail(String msg) {
    }


    @Override
    public void getData() {
        // Loads without paging arguments or filters, unlike the circle picker.
        circleListPresenter.loadMyCircles();
    }

    @Override
    public String getPageTitle() {
        // Sets up the right-side action as a side effect whenever the base class asks for the
        // title.
        titleBar.setRightTitle("\u5708\u5b50\u5e7f\u573a");
        titleBar.setRightColor(ResourcesUtils.getColor(R.color.black));
        titleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same route that CircleSquareActivity is registered under.
                ARouter.getInstance().build("/home/circleSquare").navigation();
            }
        });
        return "\u6211\u7684\u5708\u5b50";
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        // Other codes are ignored; for 1010 the data is cast directly to DynamicDataSyncBean.
        if (event.getCode() == 1010) {
            DynamicDataSyncBean data = (DynamicDataSyncBean) event.getData();
            circleListPresenter.syncCircleItem(data, getAdapter());
        }
    }
    @Override
    public void onReqJoinCircleSuccess(Boolean joinCircleRspBo) {
    }

    @Override
    public void onReqJoinCircleFail(String code, String msg) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The circle id is formatted into %1$d, e.g. id 7 gives circleId=7.
        LinkUtils.openLink(LinkUtils.buildUrl("/circles/circle?circleId=%1$d", ((CirCleBean.CirCleItemBean) adapter.getItem(position)).getId()));
    }
}

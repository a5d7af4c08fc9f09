/*
 * Pages through vehicle warnings using the list base class. getData asks the message presenter for
 * the current page, and the success callback ends the refresh and hands the list and has-more flag
 * to the base. Errors go to the base failure handling. Tapping a row opens the warn detail page
 * with that warning as a serializable extra.
 */
package com.ds.iov.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.adapter.CarWarnAdapter;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.presenter.CarMsgPresenter;
import com.ds.iov.presenter.contract.CarMsgContract;

/**
* 车辆告警列表
*/
@Route(path = "/iov/carWarnList")
public class CarWarnListActivity extends BaseListActivity implements CarMsgContract.View {

    @AutoPresenter
    private CarMsgPresenter carMsgPresenter;

    @Override
    public String getPageTitle() {
        return ResourcesUtils.getString(R.string.iov_warn_title);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CarWarnAdapter(R.layout.iov_base_item_car_warn);
    }

    @Override
    public void getData() {
        // page and pageSize are state inherited from the list base class.
        carMsgPresenter.queryWarnMsgs(page, pageSize);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        WarnDataBean warn = (WarnDataBean) adapter.getData().get(position);
        // The extra key has to stay "warnDataBean", the key the detail activity's injector reads.
        ARouter.getInstance()
                .build("/iov/carWarnDetail")
                .withSerializable("warnDataBean", warn)
                .navigation();
    }

    @Override
    public void onReqIovMsgListSuccess(BaseListBean<WarnDataBean> baseResultBean) {
        // Refreshing stops before the null check so a null result does not leave the indicator
        // running.
        finishRefreshing();
        if (baseResultBean == null) {
            return;
        }
        showData(extractList(baseResultBean), hasMore(baseResultBean));
    }

    @Override
    public void showError(String errorCode, String errorMessage) {
        // Errors reuse the base list failure handling, with the same code and message.
        super.onReqListFail(errorCode, errorMessage);
    }
}

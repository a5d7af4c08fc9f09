/*
 * Follows the same flow as the system-message list, but for alarm messages. loadData asks
 * CarMsgPresenter.queryAlarmMsgs for the base class's current page and pageSize, and
 * CarWarnAdapter draws the rows. The presenter's onReqIovMsgListSuccess callback returns the rows
 * and a has-more flag to the base list. A row tap routes to the warning detail page and passes the
 * tapped bean under the key "warnDataBean".
 */
package com.ds.iov.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseListBean;
import com.ds.iov.R;
import com.ds.iov.adapter.CarWarnAdapter;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.presenter.CarMsgPresenter;
import com.ds.iov.presenter.contract.CarMsgContract;

@Route(path = "/iov/oilCarWarnList")
public class OilCarWarnListFragment extends BaseListLazyFragment implements CarMsgContract.View {

    @AutoPresenter
    private CarMsgPresenter presenter;

    @Override
    public void loadData() {
        presenter.queryAlarmMsgs(page, pageSize);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CarWarnAdapter(R.layout.iov_base_item_car_warn);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Relies on the rows being WarnDataBean, as delivered by onReqIovMsgListSuccess below.
        WarnDataBean warnDataBean = (WarnDataBean) adapter.getData().get(position);
        ARouter.getInstance().build("/iov/carWarnDetail")
                .withSerializable("warnDataBean", warnDataBean)
                .navigation();
    }

    @Override
    public void onReqIovMsgListSuccess(BaseListBean<WarnDataBean> response) {
        // Runs first so that even a null response ends the refresh; in that case the list is left
        // unchanged.
        finishRefreshing();
        if (response == null) {
            return;
        }
        setListData(extractList(response), hasMore(response));
    }
}

/*
 * Shows a two-row menu of subscription categories, test drive and maintenance, each labelled with
 * its count, and opens a link for the row tapped. init fills the list from a freshly constructed
 * SubscribeNumBean, and getData asks the presenter for the real counts. onGetSubscribeNumSuccess
 * then rebuilds the same two rows with those counts. Refresh and load-more are switched off, and a
 * failed load shows a toast.
 */
package com.ds.mine.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.util.LinkUtils;
import com.ds.mine.R;
import com.ds.mine.adapter.SubscribeTypeAdapter;
import com.ds.mine.bean.SubscribeNumBean;
import com.ds.mine.bean.SubscribeTypeBean;
import com.ds.mine.presenter.SubscribePresenter;
import com.ds.mine.presenter.contract.SubscribeContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/subscribeMenu")
public class SubscribeMenuActivity extends BaseListActivity<SubscribeTypeBean>
        implements IBaseListView<SubscribeTypeBean>, SubscribeContract.View {
    @AutoPresenter
    private SubscribePresenter presenter;

    @Override
    public String getPageTitle() {
        return getString(R.string.mine_subscribe_title);
    }

    @Override
    public void getData() {
        presenter.loadSubscribeNum();
    }

    @Override
    public void init() {
        super.init();
        // A 10dp gap converted to pixels for the current screen density, for example 30 px at
        // density 3. It is passed as GridItemDivider's second argument.
        int line = DensityUtil.dp2px(ContextUtils.getAppContext(), 10f);
        recyclerView.addItemDecoration(new GridItemDivider(0, line, 0, 0));
        showSubscribeNumbers(new SubscribeNumBean());
    }

    @Override
    public void onGetSubscribeNumSuccess(SubscribeNumBean subscribeNumBean) {
        showSubscribeNumbers(subscribeNumBean);
    }

    private void showSubscribeNumbers(SubscribeNumBean bean) {
        // A null bean is ignored, which leaves the list as it was.
        if (bean != null) {
            List<SubscribeTypeBean> dataList = new ArrayList<>();
            // The third argument is the index that onItemClick switches on: 0 opens the drive
            // record and 1 opens the maintenance list. A label reads as the string resource
            // followed by the count in brackets, for example "<text> (3)".
            dataList.add(new SubscribeTypeBean(R.mipmap.mine_subcribe_test_drive_type,
                    getString(R.string.mine_subscribe_test_drive) + " (" + bean.getDriveTryNumber() + ")",
                    0));
            dataList.add(new SubscribeTypeBean(R.mipmap.mine_subscribe_maintain_type,
                    getString(R.string.mine_subscribe_maintain) + " (" + bean.getMaintenanceNumber() + ")",
                    1));

            // setList replaces the whole list, so each new count rebuilds the two rows instead of
            // adding more.
            getAdapter().setList(dataList);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SubscribeTypeBean typeBean = (SubscribeTypeBean) adapter.getData().get(position);
        // Any index other than 0 or 1 falls through and does nothing.
        switch (typeBean.getIndex()) {
            case 0:
                openDriveRecord();
                break;

            case 1:
                openMaintenanceList();
                break;
        }
    }

    private void openMaintenanceList() {
        String routerStr = LinkUtils.buildUrl("/car/maintenance-list");
        LinkUtils.openLink(routerStr, false, true);
    }

    private void openDriveRecord() {
        String routerStr = LinkUtils.buildUrl("/drive/record");
        LinkUtils.openLink(routerStr, false, true);
    }

    @Override
    public void showError(String errorCode, String errorContent) {
        // errorCode is not used. A null or empty errorContent falls back to the generic
        // load-failure string.
        String errorMsg = TextUtils.isEmpty(errorContent)
                ? ResourcesUtils.getString(R.string.mine_subscribe_get_fail) : errorContent;
        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new SubscribeTypeAdapter(R.layout.mine_item_subscribe_type);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

}

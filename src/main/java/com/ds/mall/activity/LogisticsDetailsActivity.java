/*
 * Shows the carrier name, tracking number and tracking steps of one order. ARouter fills orderId
 * before init runs. init puts placeholder text in both labels, then asks the presenter to load the
 * detail, and the presenter answers through onGetLogisticsDetailSuccess or
 * onGetLogisticsDetailFail. A successful answer replaces the labels, keeps the bean for the copy
 * button and builds the list adapter from its steps.
 */
package com.ds.mall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ClipboardUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.mall.R;
import com.ds.mall.R2;
import com.ds.mall.adapter.LogisticsDetailAdapter;
import com.ds.mall.bean.LogisticsDetailBean;
import com.ds.mall.presenter.LogisticsDetailPresenter;
import com.ds.mall.presenter.constact.OrderContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/logisticsDetail")
public class LogisticsDetailsActivity extends BaseActivity implements OrderContract.LogisticsDetailView {
    @AutoPresenter
    public LogisticsDetailPresenter presenter;
    @BindView(R2.id.tb_mall_logistics_detail)
    public TitleBar titleBar;
    @BindView(R2.id.tv_mall_logistics_company)
    public TextView tvMallLogisticsCompany;
    @BindView(R2.id.tv_mall_logistics_no)
    public TextView tvMallLogisticsNo;
    @BindView(R2.id.rv_mall_logistics_detail)
    public RecyclerView recyclerView;
    public LogisticsDetailAdapter adapter;
    public List<LogisticsDetailBean.LogisticsDetailInfo> logisticsDetails = new ArrayList<>();
    @Autowired
    public String orderId;
    /**
     * Set only by a non-null success callback; until then the copy button does nothing.
     */
    private LogisticsDetailBean logisticsDetail;

    @Override
    public int getLayoutResId() {
        return R.layout.mall_activity_logistics_detail;
    }

    @Override
    public void init() {
        titleBar.getTitleView().getPaint().setFakeBoldText(true);
        initViews();
        initData();
        // An empty or missing order id skips the request, so the placeholders stay on screen.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.loadLogisticsDetail(orderId);
        }
    }

    private void initViews() {

    }

    private void initData() {
        // Placeholder text until the logistics detail has been loaded
        showLogisticsInfo("无", "无");
    }

    /**
     * Fills each label through its format string. An empty or null value leaves that label
     * unchanged, so a response without a carrier name keeps the placeholder or earlier text.
     */
    private void showLogisticsInfo(String company, String no) {
        if (!TextUtils.isEmpty(company)) {
            tvMallLogisticsCompany.setText(String.format(ResourcesUtils.getString(R.string.mall_logistics_detail_company), company));
        }
        if (!TextUtils.isEmpty(no)) {
            tvMallLogisticsNo.setText(String.format(ResourcesUtils.getString(R.string.mall_logistics_detail_no), no));
        }
    }

    @OnClick(R2.id.tv_mall_order_logistics_no_copy)
    public void onCopyLogisricsNo(View view) {
        // Guards against a tap that comes before the detail has loaded.
        if (logisticsDetail != null) {
            ClipboardUtils.copyToClipboard(getString(R.string.mall_order_no), logisticsDetail.getLogisticsNo());
            ToastUtils.showToastText(getString(R.string.mall_order_no_copy));
        }
    }

    @Override
    public void onGetLogisticsDetailSuccess(LogisticsDetailBean logisticsDetailBean) {
        // A null bean keeps the placeholders and leaves logisticsDetail unchanged.
        if (logisticsDetailBean == null) {
            return;
        }
        logisticsDetail = logisticsDetailBean;
        showLogisticsInfo(logisticsDetailBean.getLogisticsName(), logisticsDetailBean.getLogisticsNo());

        // With no tracking steps the list is hidden, though the labels were already updated above.
        if (logisticsDetailBean.getLogisticList() == null || logisticsDetailBean.getLogisticList().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // A new adapter is built on each success, and the finished flag is passed along with the
        // steps for the adapter to use.
        adapter = new LogisticsDetailAdapter(R.layout.mall_item_logistics_detail, logisticsDetailBean.getLogisticList(), logisticsDetailBean.isFinished());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onGetLogisticsDetailFail(String errorCode, String message) {
        // Only the message is shown; the error code is ignored and the screen keeps whatever it
        // showed before.
        ToastUtils.showToastText(message);
    }
}

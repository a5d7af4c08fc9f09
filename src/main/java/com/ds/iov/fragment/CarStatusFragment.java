/*
 * Car status list screen. loadData asks CarConditionPresenter for cached-grade condition data. On
 * success the VehicleStatusAll goes to the CarStatusDataConvertUtil singleton, which reports back
 * through onNoData, onNormal or onError. Each of these replaces the adapter's whole list. The hint
 * line shows the data's formatted update time. Both success and failure end the refresh indicator.
 * Tapping a row whose state is "异常" toggles its expansion.
 */
package com.ds.iov.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.iov.R;
import com.ds.iov.adapter.CarStatusAdapter;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.presenter.CarConditionPresenter;
import com.ds.iov.presenter.contract.CarConditionContract;
import com.ds.iov.util.CarStatusDataConvertUtil;
import com.ds.log.LogUtils;

import java.util.List;

/**
 * 车况
 */
@Route(path = "/iov/carStatus")
public class CarStatusFragment extends CarConditionBaseFragment implements CarConditionContract.View, CarStatusDataConvertUtil.OnStatusConvertListener {

    @AutoPresenter
    private CarConditionPresenter carConditionPresenter;


    @Override
    public BaseQuickAdapter createAdapter() {
        return new CarStatusAdapter();
    }

    @Override
    public boolean enableLoadMore() {
        // Paging is off, so each response replaces the entire list.
        return false;
    }

    @Override
    public void loadData() {
        carConditionPresenter.requestCarConditionByGrade(GradeEnum.CACHE_DATA);
    }

    @Override
    public void onReqCarConditionSuccess(VehicleStatusAll vehicleStatusAll) {
        // A null result leaves the list and the hint as they were, but still stops refreshing.
        if (vehicleStatusAll != null) {
            CarStatusDataConvertUtil.getInstance().convertStatus(vehicleStatusAll, this);
            tvDiagnosingHint.setText(ResourcesUtils.getFormattedString(R.string
                    .iov_refresh_hint, TimeUtils.formatTimestamp(vehicleStatusAll.getUpdateTime
                    ())));
        }
        // Reached on every success path, so the refresh indicator cannot stay spinning.
        finishRefreshing();
    }


    @Override
    public void onReqCarConditionFail(String msg) {
        finishRefreshing();
        LogUtils.log(tag, msg);
    }


    @Override
    public void onNoData(List<ICarStateItem> carStateList) {
        LogUtils.log(tag, "onNoData:" + carStateList.size());
        getAdapter().setList(carStateList);
    }


    @Override
    public void onNormal(List<ICarStateItem> carStateList) {
        LogUtils.log(tag, "onNormal:" + carStateList.size());
        getAdapter().setList(carStateList);
    }

    @Override
    public void onError(int errorCount, List<ICarStateItem> carStateList) {
        LogUtils.log(tag, "onError:" + carStateList.size());
        getAdapter().setList(carStateList);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Guards the cast below against a different adapter type.
        if (!(adapter instanceof CarStatusAdapter)) {
            return;
        }
        CarStatusAdapter carStatusAdapter = (CarStatusAdapter) adapter;
        // Putting the literal first avoids a NullPointerException when an item's state is null.
        if ("异常".equals(carStatusAdapter.getItem(position).getState())) {
            carStatusAdapter.toggleExpansion(position);
        }

    }
}

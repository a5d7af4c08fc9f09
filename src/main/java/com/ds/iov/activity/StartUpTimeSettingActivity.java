/*
 * Screen that offers four engine start-up duration options on top of ChooseBaseActivity's
 * single-choice list. init registers a loading listener with the shared CarControlHelper and asks
 * the presenter for cached vehicle condition. A successful reply preselects the option that
 * matches the first engine record's duration. submit turns the chosen index into a duration
 * through EngineDurationEnum and sends it as a remote time setting for vin. The listener from init
 * is removed in onDestroy, and back presses are ignored while a command is executing.
 */
package com.ds.iov.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.bean.enums.EngineDurationEnum;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.operation.EngineOperationBean;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.bean.res.VehicleStatusResult;
import com.ds.iov.handler.DefaultExecuteListener;
import com.ds.iov.handler.ExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.presenter.CarConditionPresenter;
import com.ds.iov.presenter.contract.CarConditionContract;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/iov/startUpTime")
public class StartUpTimeSettingActivity extends ChooseBaseActivity implements CarConditionContract.View{

    @AutoPresenter
    public CarConditionPresenter presenter;

    //车架号
    @Autowired
    public String vin;

    /**
     * Created lazily and kept in a field, so onDestroy removes the same instance that init
     * registered.
     */
    private ExecuteListener executeListener;

    private ExecuteListener getExecuteListener() {
        if (executeListener == null) {
            executeListener = new DefaultExecuteListener(null, llLoading);
        }
        return executeListener;
    }


    @Override
    public List<String> getOptionLabels() {
        // Label order matters, because the selected index is what EngineDurationEnum converts to
        // and from a duration.
        List<String> labels = new ArrayList<>();
        labels.add(ResourcesUtils.getString(R.string.iov_startup_time_1));
        labels.add(ResourcesUtils.getString(R.string.iov_startup_time_2));
        labels.add(ResourcesUtils.getString(R.string.iov_startup_time_3));
        labels.add(ResourcesUtils.getString(R.string.iov_startup_time_4));
        return labels;
    }

    @Override
    public void init() {
        super.init();
        CarControlHelper.getInstance().setExecuteListener(getExecuteListener());
        // CACHE_DATA grade asks for cached condition data. The answer comes back through
        // onReqCarConditionSuccess or onReqCarConditionFail.
        presenter.queryCarConditionWithNotice(new CarConditionReqBean(vin, GradeEnum.CACHE_DATA.value));
    }

    @Override
    public void onBackPressed() {
        // While a car command runs, back is swallowed, so the page and its registered listener
        // stay alive until the command finishes.
        if (!CarControlHelper.getInstance().isExecuting()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Uses the field directly, which is null only if getExecuteListener was never called.
        CarControlHelper.getInstance().removeExecuteListener(executeListener);
        super.onDestroy();
    }

    @Override
    public String setHintText() {
        return ResourcesUtils.getString(R.string.iov_startup_time_hint);
    }

    @Override
    public String setPageTitle() {
        return ResourcesUtils.getString(R.string.iov_startup_time_title);
    }

    @Override
    public void submit() {
        // getSingleSelection gives the position in getOptionLabels, and EngineDurationEnum maps
        // that position to the duration that is sent.
        long duration = EngineDurationEnum.getDuration(getSingleSelection());
        CarControlHelper.getInstance().sendCarTimeSetting(duration, vin, ControlType.REMOTE);
    }


    @Override
    public void onReqCarConditionFail(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void onReqCarConditionSuccess(VehicleStatusAll bean) {
        if (bean != null) {
            List<VehicleStatusResult> vehicleStatusList = bean.getResults();
            if (vehicleStatusList != null && !vehicleStatusList.isEmpty()) {
                //启停
                List<EngineOperationBean> engineAccessors = vehicleStatusList.get(0).getEngineAccessors();
                if (engineAccessors != null && !engineAccessors.isEmpty()) {
                    // Only the first status result and its first engine record are read. Their
                    // duration is mapped back to a list index with EngineDurationEnum.getIndex.
                    long durationEnum = engineAccessors.get(0).getDuration().intValue();
                    LogUtils.debug(tag, "duration: " + durationEnum);
                    setSingleSelected(EngineDurationEnum.getIndex(durationEnum));
                }
            }
        }
    }
}

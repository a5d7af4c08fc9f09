/*
 * Vehicle status page that shows a list of state items under a diagnosis banner. getData first
 * shows the diagnosing state with cached alarm items, then asks the presenter for forced real-time
 * data. On success CarStatusDataConvertUtil reports back through onNormal, onError or onNoData,
 * and each of these sets the list and the banner. On failure the page falls back to capability
 * items when capability data is cached. Buttons on the items send remote commands through
 * CarControlHelper, whose shared execute listener ends refresh and loading and reloads the page
 * after a failed command. Back is blocked while a command runs.
 */
package com.ds.iov.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ScreenSizeUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.adapter.CarStatusAdapter;
import com.ds.iov.base.CapabilityManager;
import com.ds.iov.bean.Status;
import com.ds.iov.bean.capabilityResult.VehicleCapability;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.handler.DefaultExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.presenter.CarConditionPresenter;
import com.ds.iov.presenter.contract.CarConditionContract;
import com.ds.iov.util.CarStatusDataConvertUtil;
import com.ds.log.LogUtils;

import java.util.List;

@Route(path = "/iov/carStatus")
public class CarStatusActivity extends BaseListActivity implements CarConditionContract.View, CarStatusDataConvertUtil.OnStatusConvertListener {

    @BindView(R2.id.iv_car_img)
    public ImageView ivCarImg;
    @BindView(R2.id.ll_car_state_loading)
    public LinearLayout llCarStateLoading;
    @BindView(R2.id.iv_scan)
    public ImageView ivScan;
    @BindView(R2.id.tv_diagnosis_statue)
    public TextView tvDiagnosisStatue;
    @BindView(R2.id.tv_diagnosing_hint)
    public TextView tvDiagnosingHint;

    @AutoPresenter
    private CarConditionPresenter presenter;

    /**
     * The request is built once, when the activity is constructed, with the device id current at
     * that moment.
     */
    private CarControlReqBean controlRequest = new CarControlReqBean(IovSdk.getInstance().getDeviceId());

    private ObjectAnimator scanAnimator;
    private DefaultExecuteListener executeListener;

    /**
     * The listener is created lazily as a single instance, so the object registered in init is the
     * same one removed in onDestroy.
     */
    private DefaultExecuteListener getExecuteListener() {
        if (executeListener == null) {
            executeListener = new DefaultExecuteListener(pullToRefresh, llCarStateLoading) {
                @Override
                public void onFailure(String errMsg) {
                    super.onFailure(errMsg);
                    // After a failed command the status is reloaded, so the list shows the car's
                    // actual state.
                    CarStatusActivity.this.refresh();
                }
            };
        }
        return executeListener;
    }

    /**
     * The sweep runs from the current translation to the screen width minus 171dp. For example, a
     * 1080px-wide screen at density 3 gives 1080 - 513 = 567px. It repeats forever, 2 s per pass.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            // 扫描线平移终点：屏幕宽度减去171dp
            float to = ScreenSizeUtils.getScreenWidth() - DensityUtil.dp2px(this,  171);
            scanAnimator = ObjectAnimator.ofFloat(ivScan, "translationX", to );
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.setRepeatMode(ValueAnimator.RESTART);
            scanAnimator.setDuration(2000);
        }
        // The isRunning check keeps the sweep from restarting when DIAGNOSING is shown again.
        if (!scanAnimator.isRunning()) {
            scanAnimator.start();
        }
    }
    public void showDiagnosisStatus(Status status,String number/*故障数量*/){
        // The translation is reset so each sweep starts at the left edge and the scan line is back
        // in place once stopped.
        ivScan.setTranslationX(0);
        switch (status) {
            case NORMAL:
               showDiagnosisResult(
                       R.mipmap.iov_base_car_diagnosing,
                       R.drawable.iov_base_shape_blue_c18,
                       ResourcesUtils.getString(R.string.iov_base_diagnosis_result_normal),
                       R.mipmap.iov_base_icon_car_diagnosis_normal
               );
                break;
            case ABNORMAL:
                showDiagnosisResult(
                        R.mipmap.iov_base_car_diagnosis_abnormal,
                        R.drawable.iov_base_shape_red_c18,
                        ResourcesUtils.getFormattedString(R.string.iov_base_diagnosis_result_abnormal,number),
                        R.mipmap.iov_base_icon_car_diagnosis_abnormal
                );
                break;
            case NO_DATA:
                showDiagnosisResult(
                        R.mipmap.iov_base_car_diagnosis_nodata,
                        R.drawable.iov_base_shape_gray_c18,
                        ResourcesUtils.getString(R.string.iov_base_diagnosis_result_noData),
                        R.mipmap.iov_base_icon_car_diagnosis_no_data
                );
                break;
            case DIAGNOSING:
                // The empty text makes showDiagnosisResult hide the badge and return early, so the
                // -1 ids are never used.
                showDiagnosisResult(
                        R.mipmap.iov_base_car_diagnosing,
                        -1,
                        "",
                        -1
                );
                //显示scan动画
                startScanAnimation();
                break;
        }
        ivScan.setVisibility(status==Status.DIAGNOSING?View.VISIBLE:View.GONE);
        // Every non-diagnosing status cancels the animator and clears it, so the next DIAGNOSING
        // builds a new one using the current screen width.
        if (scanAnimator != null && status != Status.DIAGNOSING) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
    }

    public void showDiagnosisResult(int carImage,int background,String statusText,int statusImage){
        ivCarImg.setImageResource(carImage);
        // The early return also skips the hint update, so during diagnosing the hint keeps its
        // previous text.
        if(TextUtils.isEmpty(statusText)){
            tvDiagnosisStatue.setVisibility(View.GONE);
            return;
        }else{
            tvDiagnosisStatue.setVisibility(View.VISIBLE);
            tvDiagnosisStatue.setText(statusText);
            tvDiagnosisStatue.setBackground(ResourcesUtils.getDrawable(background));
            Drawable drawable = ResourcesUtils.getDrawable(statusImage);
            tvDiagnosisStatue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // onReqCarConditionSuccess sets the refresh-time hint after calling convertStatus.
        tvDiagnosingHint.setText(R.string.iov_base_diagnosis_executing);
    }

    @Override
    public void init() {
        super.init();
        // The listener is registered here and removed in onDestroy.
        CarControlHelper.getInstance().setExecuteListener(getExecuteListener());
    }

    @Override
    public void getData() {
        //先加载最新数据,再请求服务
        showDiagnosisStatus(Status.DIAGNOSING,null);
        getAdapter().setList(CarStatusDataConvertUtil.getInstance().getAlarmStateItems());
        presenter.requestCarConditionByGrade(GradeEnum.FORCE_REAL_TIME_DATA);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_car_status;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CarStatusAdapter();
    }

    @Override
    public String getPageTitle() {
        return "车辆状态";
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }




    @Override
    public void onReqCarConditionSuccess(VehicleStatusAll vehicleStatusAll) {
        LogUtils.debug(IovSdk.TAG,"onReqCarConditionSuccess "+vehicleStatusAll);
        // A null result changes only the banner to NO_DATA and leaves the list as it was.
        if(vehicleStatusAll!=null){
          CarStatusDataConvertUtil.getInstance().convertStatus(vehicleStatusAll,this);
            // 最后刷新时间
          tvDiagnosingHint.setText(
                  ResourcesUtils.getFormattedString(R.string.iov_refresh_hint,TimeUtils.formatTimestamp(vehicleStatusAll.getUpdateTime())));
        }else{
          showDiagnosisStatus(Status.NO_DATA,null);
        }
        // Refreshing ends in both branches.
        finishRefreshing();
    }

    @Override
    public void onNoData(List<ICarStateItem> tbs) {
        LogUtils.debug(tag,"onNoData:"+tbs.size());
        getAdapter().setList(tbs);
        showDiagnosisStatus(Status.NO_DATA,null);
    }

    @Override
    public void onReqCarConditionFail(String message) {
        finishRefreshing();
        LogUtils.debug(tag,message);
        ToastUtils.showToastText(message);
        //如果能力数据获取成功，则展示能力数据
        if(CapabilityManager.getCapabilityData()!=null){
            VehicleCapability vehicleCapability = CapabilityManager.getCapabilityData().getRemoteCapability();
            // Reusing onNoData shows the capability items under a NO_DATA banner. The hint line
            // then replaces the banner's hint.
            onNoData(CarStatusDataConvertUtil.getInstance().getCapabilityStateItems(vehicleCapability));
            tvDiagnosingHint.setText("下拉可刷新");
        }
    }

    @Override
    public void onError(int errorCount, List<ICarStateItem> tbs) {
        LogUtils.debug(tag,"onError:"+tbs.size());
        getAdapter().setList(tbs);
        // The error count is passed as text into the abnormal string, so 2 becomes "2".
        showDiagnosisStatus(Status.ABNORMAL,String.valueOf(errorCount));
    }

    @Override
    public void onNormal(List<ICarStateItem> tbs) {
        LogUtils.debug(tag,"onNormal:"+tbs.size());
        getAdapter().setList(tbs);
        showDiagnosisStatus(Status.NORMAL,null);

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        CarStatusAdapter statusAdapter = (CarStatusAdapter) adapter;
        ICarStateItem  item= statusAdapter.getItem(position);
        String errorStr = item.getState();
        //只有错误项才可展开
        if (ResourcesUtils.getString(R.string.iov_vehicle_state_item_error).equals(errorStr)) {
            statusAdapter.toggleExpansion(position);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ICarStateItem  item= (ICarStateItem) adapter.getItem(position);
        int key =  item.getStateCode();
        // State codes map to commands: 1 locks the doors, 3 closes the windows, 4 closes the
        // sunroof and 5 closes the trunk. Every other code, including 2, is only logged.
        switch (key) {
            case 1:
                CarControlHelper.getInstance().getRemoteControl().lockDoors(controlRequest);
                break;
            case 3:
                CarControlHelper.getInstance().getRemoteControl().closeWindows(controlRequest);
                break;
            case 4:
                CarControlHelper.getInstance().getRemoteControl().closeSunroof(controlRequest);
                break;
            case 5:
                CarControlHelper.getInstance().getRemoteControl().closeTrunk(controlRequest);
                break;
            default:
                LogUtils.error(tag, "CarStateOrder找不到对应项");
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Back presses are ignored while a remote command is executing.
        if(!CarControlHelper.getInstance().isExecuting())
          super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The animator, the adapter's loading animations and the helper listener are all released
        // before the superclass tears down the page.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        if(getAdapter() instanceof CarStatusAdapter){
            ((CarStatusAdapter) getAdapter()).stopAllLoadingAnimations();
        }
        CarControlHelper.getInstance().removeExecuteListener(executeListener);
        super.onDestroy();
    }
}

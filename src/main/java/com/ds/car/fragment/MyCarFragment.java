/*
 * Drives the my-car screen for one vehicle at a time: setCarList picks the flagged default car,
 * refreshCarDetail makes it currentCar, and setMyCar shows the Ling, electric or Tsp layout and
 * starts that car's requests. Each presenter answers through one of the view contracts this class
 * implements, and most of those callbacks read currentCar, so it must be set before their requests
 * go out. For electric cars, onReqCapabilitySetSuccess stores capability data, then
 * setupControlMethod resolves a control method and type and routes to a Bluetooth connection or to
 * the remote-control items. Switching cars sets pendingCar and currentCar at once, asks the server
 * to change the default, then commits in onSetDefaultSuccess or reverts in onSetDefaultFail.
 * Prompt dialogs are serialized through dialogShowing, and the static VIN lists keep the delayed
 * real-name and emergency-contact prompts to one showing per VIN across fragment instances.
 */
package com.ds.car.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseRefreshFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.car.R2;
import com.ds.car.adapter.CarServiceAdapter;
import com.ds.car.adapter.CarUserInfoAdapter;
import com.ds.certification.bean.EnableIcvBean;
import com.ds.certification.bean.ExclusiveServiceBean;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.presenter.CarListPresenter;
import com.ds.certification.presenter.EnableIcvPresenter;
import com.ds.certification.presenter.contract.CarListContract;
import com.ds.certification.presenter.contract.EnableIcvContract;
import com.ds.certification.widget.MyCarListView;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.presenter.AdConfigPresenter;
import com.ds.common.presenter.contract.AdConfigContract;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CampaignCategoryResBean;
import com.ds.complex.presenter.CampaignCategoryPresenter;
import com.ds.complex.presenter.CampaignPresenter;
import com.ds.complex.presenter.contract.CampaignContract;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.CommonToastDialog;
import com.ds.dialog.NoticeDialog;
import com.ds.dialog.listener.ClickListener;
import com.ds.h5faceverify.VerifyUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.base.CapabilityData;
import com.ds.iov.base.CapabilityManager;
import com.ds.iov.base.DgCapabilityManager;
import com.ds.iov.bean.ControlItemBean;
import com.ds.iov.bean.IovDgContractListBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.accessor.DrivingOverviewAccessorsBean;
import com.ds.iov.bean.enums.ConnectSecureKeyStatusEnum;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bean.enums.ControlMethodEnum;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.bean.enums.DgCapabilityStatusEnum;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.enums.OilCarStatusEnum;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.handler.DefaultExecuteListener;
import com.ds.iov.helper.CarControlHelper;
import com.ds.iov.helper.ControlTypeHelper;
import com.ds.iov.helper.DgCarControlHelper;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.CarMsgPresenter;
import com.ds.iov.presenter.DrivingOverviewStatusPresenter;
import com.ds.iov.presenter.IovCommonPresenter;
import com.ds.iov.presenter.IovDgContractPresenter;
import com.ds.iov.presenter.OilCarConditionPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.iov.presenter.contract.CarConditionContract;
import com.ds.iov.presenter.contract.CarMsgContract;
import com.ds.iov.presenter.contract.IovCommonContract;
import com.ds.iov.presenter.contract.IovDgCommonContract;
import com.ds.iov.presenter.contract.OilCarConditionContract;
import com.ds.iov.sensor.IovSensorService;
import com.ds.iov.util.DgCapabilityUtils;
import com.ds.iov.util.IovDialogUtils;
import com.ds.iov.util.VehicleControlMsgUtils;
import com.ds.iov.widget.IovBaseCarControlView;
import com.ds.iov.widget.IovBaseDgCarControlView;
import com.ds.iov.widget.MyCarHeadView;
import com.ds.iov.widget.MyOilCarHeadView;
import com.ds.log.LogUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import ds.cn.sensor.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Reachable through ARouter at /car/myCar; each implemented contract view receives the results of
 * the matching presenter field below.
 */
@Route(path = "/car/myCar")
public class MyCarFragment extends BaseRefreshFragment
        implements AdConfigContract.View,
        IovCommonContract.View,
        CarConditionContract.DrivingOverviewView,
        BlueToothContract.View,
        CampaignContract.View<CampaignBean>,
        CampaignContract.CategoryView,
        OilCarConditionContract.View,
        CarListContract.View,
        EnableIcvContract.View,
        CarMsgContract.View,
        IovDgCommonContract.View {

    /**
     * Header for electric cars, visible only in setMyCar's electric branch; init wires its
     * message, mall, condition, car image and battery clicks.
     */
    @BindView(R2.id.my_car_head_view)
    public MyCarHeadView myCarHeadView;

    /**
     * Asked for configuration code "7" in onResume and again after a successful car switch;
     * findSpecByCode then picks the user-info and service sections out of the result.
     */
    @AutoPresenter
    public AdConfigPresenter adConfigPresenter;

    /**
     * Two-column grid filled from the SERVICE_SYX_01 entries in onReqAdConfigSuccess.
     */
    @BindView(R2.id.rv_car_myCar_user_info)
    public RecyclerView rvCarMyCarUserInfo;

    /**
     * Loads the capability set for electric cars in requestData; the answer comes back through
     * onReqCapabilitySetSuccess or onReqCapabilitySetFail.
     */
    @AutoPresenter
    public IovCommonPresenter iovCommonPresenter;
    /**
     * Runs the secure-key Bluetooth connection; its progress and results come back through
     * onSecureKeyStatusChanged, onConnected, onKeyIdsReceived and onConnectSecureKeyFail.
     */
    @AutoPresenter
    public BlueToothPresenter blueToothPresenter;
    /**
     * Requested only from onReqCapabilitySetSuccess, and only when the current car is electric and
     * remote control is enabled.
     */
    @AutoPresenter
    public DrivingOverviewStatusPresenter drivingOverviewPresenter;

    /**
     * Loaded from onCategoriesLoaded once a category with value 1 and a non-empty label turns up.
     */
    @AutoPresenter
    public CampaignPresenter campaignPresenter;
    /**
     * Asked for categories at the end of setMyCar for every non-null car.
     */
    @AutoPresenter
    public CampaignCategoryPresenter campaignCategoryPresenter;

    /**
     * Requests car condition and wake-up for Tsp cars; private, so anonymous listeners reach it
     * through getOilCarConditionPresenter.
     */
    @AutoPresenter
    private OilCarConditionPresenter oilCarConditionPresenter;
    /**
     * Reloads the car list on every resume, changes the default car on a switch and loads
     * exclusive services for the current VIN.
     */
    @AutoPresenter
    public CarListPresenter carListPresenter;
    /**
     * Queries warning popups after each refreshCarDetail and handles mark-as-read and the OTA
     * agree or disagree answer.
     */
    @AutoPresenter
    public CarMsgPresenter carMsgPresenter;
    /**
     * Vertical list set up in initCampaignList; onReqListSuccess gives it at most one campaign.
     */
    @BindView(R2.id.rv_car_myCar_campaign)
    public RecyclerView rvCarMyCarCampaign;
    /**
     * Called from the real-name risk dialog's confirm button; onGetEnableIcvSuccess opens the
     * returned auth URL when the result reports success.
     */
    @AutoPresenter
    public EnableIcvPresenter enableIcvPresenter;

    /**
     * 数字车控制组件（燃油车）
     */
    @BindView(R2.id.iov_dg_control_view)
    public IovBaseDgCarControlView iovDgControlView;
    /**
     * 数字车合同 presenter
     */
    @AutoPresenter
    public IovDgContractPresenter iovDgContractPresenter;
    /**
     * 数字车-车辆控制权限集合
     */
    public List<DgCapabilityStatusEnum> dgCapabilityStatuses;
    /**
     * 是否支持灯光控制
     */
    private boolean dgCapabilityEnabled;
    /**
     * 是否支持鸣笛
     */
    private boolean dgHasRemote;

    //region =====控制组件 START=====
    /**
     * 车辆控制组件
     */
    @BindView(R2.id.iov_control_view)
    public IovBaseCarControlView iovControlView;
    //endregion =====控制组件 END=====

    private DefaultExecuteListener executeListener;
    /**
     * Loading bar shared by DefaultExecuteListener and the digital-car control callbacks, which
     * show it while a command is sent and hide it on success or failure.
     */
    @BindView(R2.id.ll_car_control_loading)
    public LinearLayout llCarControlLoading;
    /**
     * Header for Tsp cars; setMyCar sets which of its oil, mileage and position parts show by
     * channel.
     */
    @BindView(R2.id.my_oil_car_head_view)
    public MyOilCarHeadView myOilCarHeadView;

    //燃油车
    @BindView(R2.id.ll_car_gasoline)
    public RelativeLayout llCarGasoline;
    /**
     * Name, plate and image views here are filled by showGasolineCar for Ling cars.
     */
    @BindView(R2.id.tv_car_myCar_name)
    public TextView tvCarMyCarName;
    @BindView(R2.id.tv_car_myCar_Number)
    public TextView tvCarMyCarNumber;
    @BindView(R2.id.iv_car_myCar_icon)
    public ImageView ivCarMyCarIcon;

    /**
     * Car switcher, visible only when the loaded list holds more than one car; picking an item
     * starts the switch flow wired in init.
     */
    @BindView(R2.id.myCarListView)
    public MyCarListView myCarListView;
    /**
     * Campaign block, hidden when category or list loading fails or the loaded list is empty.
     */
    @BindView(R2.id.rl_car_myCar_campaign)
    public RelativeLayout rlCarMycarCampaign;
    /**
     * Exclusive-service block; onGetExclusiveServiceSuccess shows it when the car has insurance,
     * an AR manual or both.
     */
    @BindView(R2.id.ll_car_exclusive_service)
    public LinearLayout llCarExclusiveService;
    @BindView(R2.id.rl_service_insurance)
    public RelativeLayout rlServiceInsurance;
    @BindView(R2.id.rl_service_ar_manual)
    public RelativeLayout rlServiceARManual;
    /**
     * Three-column grid filled by setCarServices from the configuration section that matches the
     * current car.
     */
    @BindView(R2.id.rv_car_myCar_services)
    public RecyclerView rvCarMyCarServices;
    @BindView(R2.id.ll_car_myCar_service)
    public LinearLayout llCarMycarService;
    @BindView(R2.id.ll_car_myCar_info)
    public LinearLayout llCarMyCarInfo;
    /**
     * Titled with the label of the first category whose value is 1.
     */
    @BindView(R2.id.tv_campaign_list_title)
    public TextView tvCampaignListTitle;

    /**
     * List handed in through setCarList; getDefaultCar searches it, and onSetDefaultFail falls
     * back to the default car found in it.
     */
    private List<CarDetailBean> carDetails;
    /**
     * Car the screen shows; null hides every car view in setMyCar. Handlers such as
     * onReqCapabilitySetSuccess, onReqCarConditionSuccess and the wake-up confirm read it without
     * a null check, so a car must be set before their requests are made.
     */
    private CarDetailBean currentCar;
    /**
     * Car the user picked in the switcher; it becomes currentCar only once onSetDefaultSuccess
     * confirms the server change.
     */
    private CarDetailBean pendingCar;
    /**
     * Null until setupControlMethod picks a type; onSetDefaultSuccess sets it back to null so the
     * next car starts from its own method's default type instead of inheriting the last car's
     * choice.
     */
    private ControlType controlType;
    /**
     * Latest condition result; refreshCarDetail clears it and onReqCarConditionSuccess sets it.
     * The wake-up checks compare its VIN with the current car so a previous car's offline state
     * cannot trigger them.
     */
    public OilCarAllStatusBean oilCarStatus;
    public boolean pendingRefresh;
    /**
     * Lets only one prompt dialog show at a time. Each dialog sets it before showing and clears it
     * in its confirm and cancel handlers, and in promptDismissCallback when it closes otherwise.
     * checkCarPrompts and checkEmergencyContact do nothing while it is true.
     */
    public boolean dialogShowing;
    /**
     * Clears dialogShowing when a prompt dialog closes by a tap outside it.
     */
    private final SimpleCallback promptDismissCallback = new SimpleCallback() {
        @Override
        public void onDismiss(BasePopupView popupView) {
            dialogShowing = false;
        }
    };
    /**
     * Limits the real-name risk dialog to one showing per instance until onSetDefaultSuccess
     * clears it for the next car.
     */
    public boolean realNameRiskShown;
    /**
     * VINs whose delayed real-name dialog has fired; static, so the record outlives this fragment
     * and is shared with any other instance.
     */
    private static List<String> realNameShownVins = new ArrayList<>();

    /**
     * Static pass-throughs from here down let the anonymous listeners reach private members; each
     * forwards the call to the given instance or reads or writes the named field and returns the
     * value.
     */
    public static void onCarImageClick(MyCarFragment fragment) {
        fragment.toCarDetail();
    }

    public static boolean getDgHasRemote(MyCarFragment fragment) {
        return fragment.dgHasRemote;
    }

    public static String getLogTag(MyCarFragment fragment) {
        return fragment.tag;
    }

    /**
     * Returns the live static list as a raw type; checkRealName adds VINs to it through this
     * getter.
     */
    public static List getRealNameShownVins() {
        return realNameShownVins;
    }

    public static void showRealNameDialogFor(MyCarFragment fragment, CarDetailBean carDetail) {
        fragment.showRealNameDialog(carDetail);
    }

    public static List getEmergencyShownVins() {
        return emergencyShownVins;
    }

    public static void checkCarPromptsFor(MyCarFragment fragment, CarDetailBean carDetail) {
        fragment.checkCarPrompts(carDetail);
    }

    public static OilCarConditionPresenter getOilCarConditionPresenter(MyCarFragment fragment) {
        return fragment.oilCarConditionPresenter;
    }

    public static boolean getDgCapabilityEnabled(MyCarFragment fragment) {
        return fragment.dgCapabilityEnabled;
    }

    public static CarDetailBean getCurrentCar(MyCarFragment fragment) {
        return fragment.currentCar;
    }

    public static CarDetailBean setCurrentCar(MyCarFragment fragment, CarDetailBean bean) {
        fragment.currentCar = bean;
        return fragment.currentCar;
    }

    /**
     * Writes the inherited firstLoading flag, which the switcher listener sets to true as a switch
     * begins, and returns the value just written.
     */
    public static boolean setCarSwitching(MyCarFragment fragment, boolean flag) {
        fragment.firstLoading = flag;
        return fragment.firstLoading;
    }

    public static CarDetailBean setPendingCar(MyCarFragment fragment, CarDetailBean bean) {
        fragment.pendingCar = bean;
        return fragment.pendingCar;
    }

    public static void refreshCarStatusFor(MyCarFragment fragment) {
        fragment.refreshCarStatus();
    }

    public static ControlType getControlType(MyCarFragment fragment) {
        return fragment.controlType;
    }

    public static ControlType setControlType(MyCarFragment fragment, ControlType type) {
        fragment.controlType = type;
        return fragment.controlType;
    }

    public static void applyControlTypeFor(MyCarFragment fragment, ControlType type) {
        fragment.showControlType(type);
    }

    public static void openEDriveFor(MyCarFragment fragment, String url) {
        fragment.openEDrive(url);
    }

    /**
     * Real-name check when the car needs name authentication, otherwise the emergency-contact
     * check; nothing happens for a null car or while any prompt dialog is open. Called from
     * onResume, setMyCar and the risk dialog's later button.
     */
    private void checkCarPrompts(CarDetailBean carDetail) {
        if (carDetail != null && !dialogShowing) {
            if (carDetail.needAuthName()) {
                checkRealName(carDetail);
            } else {
                checkEmergencyContact(carDetail);
            }
        }
    }

    /**
     * Shows the risk dialog when the car reports a real-name risk and none has shown since the
     * last switch; both flags are set before showing, so the checkCarPrompts that setMyCar calls
     * next returns at once while this dialog is open.
     */
    private void showRealNameRiskDialog(CarDetailBean carDetail) {
        if (carDetail == null) {
            return;
        }

        if (carDetail.isRealNameRisk() && !realNameRiskShown) {
            dialogShowing = true;
            realNameRiskShown = true;
            new CommonDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setContent("您当前的车辆未完成实名认证，完成认证即可解锁【示例汽车】APP车联网功能。")
                    .setOutsideTouchDismiss(true)
                    .setLeftDismiss(true).setRightDismiss(true)
                    .setLeftText("稍后提示")
                    .setRightText("立即认证")
                    .setRightListener(new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Starts ICV enabling for this record and VIN; the result arrives in
                            // onGetEnableIcvSuccess or onGetEnableIcvFail.
                            enableIcvPresenter.enableIcv(carDetail.getRecordId(), carDetail.getVin());
                            dialogShowing = false;
                        }
                    })
                    .setLeftListener(new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            dialogShowing = false;
                            // Clearing the flag first lets the chained checkCarPrompts go on to
                            // the real-name or emergency-contact prompt.
                            checkCarPromptsFor(MyCarFragment.this, carDetail);
                        }
                    })
                    .showDialog().popupInfo.xPopupCallback = promptDismissCallback;
        }

    }

    /**
     * VINs whose emergency-contact dialog has fired, kept static like realNameShownVins.
     */
    private static List<String> emergencyShownVins = new ArrayList<>();

    /**
     * Schedules the emergency-contact dialog only for a non-null car that has no contact while no
     * prompt is open; the once-per-VIN check happens later, inside the delayed task.
     */
    private void checkEmergencyContact(CarDetailBean carDetail) {
        if (carDetail == null) {
            return;
        }

        if (dialogShowing) {
            return;
        }

        if (carDetail.isHasEmergencyContact()) {
            return;
        }

        showEmergencyContactDialog(carDetail);
    }

    /**
     * 连蓝牙
     */
    private void connectBluetooth() {
        // Set by onConnectSecureKeyFail at the permission step; connecting again waits until a
        // control-type change or the permission-retry button clears it.
        if (permissionFailed) {
            return;
        }

        // Connects with the SDK device id, which refreshCarDetail and onReqCarConditionSuccess set
        // to the current car's VIN.
        blueToothPresenter.initAndConnectSecureKey(getActivity(), IovSdk.getInstance().getDeviceId());
    }

    /**
     * 获取默认车的对象，没有默认车时返回 null
     */
    private CarDetailBean getDefaultCar() {
        // Returns the first car whose default flag is set; with A unflagged and B and C flagged it
        // returns B. It returns null when no list has been set or no car is flagged.
        if (carDetails != null) {
            for (CarDetailBean carDetail : carDetails) {
                if (carDetail.isDefaultFlag()) {
                    return carDetail;
                }
            }

        }
        return null;
    }


    /**
     * Created on first use and then reused, so onResume, showBlueToothControl and
     * showRemoteControl all work on the same listener around the refresh layout and loading bar.
     */
    private DefaultExecuteListener getExecuteListener() {
        if (executeListener == null) {
            executeListener = new DefaultExecuteListener(pullToRefresh, llCarControlLoading);
        }
        return executeListener;
    }

    /**
     * 请求车况
     */
    private void refreshCarStatus() {
        // Nothing is requested without a car; callers include the switch listener, the wake-up
        // cancel button and the wake-up results.
        if (currentCar == null) {
            return;
        }
        ReqOilCarStatusBean param = new ReqOilCarStatusBean(currentCar.getRecordId(), currentCar.getVin());
        oilCarConditionPresenter.requestCarCondition(param);

        // Channel 3 cars also load the contract list, whose result sets the light and horn flags
        // used when opening the location page.
        if (currentCar.getChannel() == 3) {
            iovDgContractPresenter.loadDgContractList(param);
        }
    }

    /**
     * Fixed size is set because the list's items never change its own size; onReqListSuccess
     * supplies a new adapter each time.
     */
    private void initCampaignList() {
        rvCarMyCarCampaign.setLayoutManager(new LinearLayoutManager(context));
        rvCarMyCarCampaign.setHasFixedSize(true);
    }

    /**
     * <p>描述：校验当前协议的指令状态，判断是否执行回调</p>
     *
     * @return true：校验通过，false：校验不通过
     */
    private boolean shouldHandleBluetoothCallback(String vin) {
        // Drops Bluetooth callbacks for any VIN other than the current device id and all of them
        // while remote control is selected; with controlType still null, callbacks for the current
        // VIN pass.
        if (!IovSdk.getInstance().getDeviceId().equals(vin)) {
            return false;
        }
        return controlType != ControlType.REMOTE;
    }

    /**
     * Picks the configuration code by car, with later checks overriding earlier ones: an electric
     * car on channel 3 ends up with SERVICE_SYX_06, a non-electric channel 1 car keeps
     * SERVICE_SYX_02, and no car at all also gives SERVICE_SYX_02.
     */
    private void setCarServices(List<CommonPageConfigBean> list) {
        String adCode = "SERVICE_SYX_02";
        if (currentCar != null) {
            if (currentCar.isElectric()) {
                adCode = "SERVICE_SYX_03";
            }
            if (currentCar.getChannel() == 2) {
                adCode = "SERVICE_SYX_04";
            }
            if (currentCar.getChannel() == 4) {
                adCode = "SERVICE_SYX_05";
            }
            if (currentCar.getChannel() == 3) {
                adCode = "SERVICE_SYX_06";
            }
        }

        // A null section hides the whole service block; otherwise a new adapter and layout manager
        // replace the previous ones.
        List<CommonPageConfigBean.ConfigInfo> carMycarService = adConfigPresenter.findSpecByCode(list, adCode);
        if (carMycarService != null) {
            CarServiceAdapter carServiceAdapter = new CarServiceAdapter(carMycarService);
            GridLayoutManager layoutManagerServices = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            rvCarMyCarServices.setLayoutManager(layoutManagerServices);
            rvCarMyCarServices.setAdapter(carServiceAdapter);
            carServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    CommonPageConfigBean.ConfigInfo item = (CommonPageConfigBean.ConfigInfo) adapter.getData().get(position);
                    if (!TextUtils.isEmpty(item.getAppUrl())) {
                        // URL routing by substring: the charging-pile map shows a toast instead of
                        // opening, e-drive goes through the consent flow in openEDrive, and the
                        // oil-car location page gets the channel plus the light and horn flags,
                        // both false until a contract list has loaded.
                        if (item.getAppUrl().contains("/iov/chargingPileMap")) {
                            ToastUtils.show("功能正在升级，敬请期待");
                        } else if (item.getAppUrl().contains("/car/edriving")) {
                            openEDriveFor(MyCarFragment.this, item.getAppUrl());
                        } else if (item.getAppUrl().contains("iov/oilCarLocation")) {
                            LogUtils.d(MyCarFragment.getLogTag(MyCarFragment.this), "to oilCarLocation");
                            ARouter.getInstance().build("/iov/oilCarLocation")
                                    .withInt("channel", getCurrentCar(MyCarFragment.this).getChannel())
                                    .withBoolean("isCanLight", MyCarFragment.getDgCapabilityEnabled(MyCarFragment.this))
                                    .withBoolean("isCanHorn", MyCarFragment.getDgHasRemote(MyCarFragment.this))
                                    .navigation();
                        } else {
                            LinkUtils.openLink(item.getAppUrl());
                        }
                    }
                }
            });

            llCarMycarService.setVisibility(View.VISIBLE);
        } else {
            llCarMycarService.setVisibility(View.GONE);
        }
    }

    //油车唤醒
    private void showWakeUpDialog() {
        // Wake-up prompt for offline channel 3 cars: confirm sends wake-up and shows a loading
        // popup that the wake-up callbacks close, cancel reloads the last known status, and a tap
        // outside does neither.
        new CommonDialog.Builder(getContext()).setTitle(ResourcesUtils.getString(R.string.common_dialog_oil_car_title))
                .setContent(ResourcesUtils.getString(R.string.common_dialog_dg_car_awaken_content)).setLeftText(ResourcesUtils.getString(R.string.iov_base_cancel)).setRightText(ResourcesUtils.getString(R.string.iov_base_confirm))
                .setOutsideTouchDismiss(true).setLeftDismiss(true).setRightDismiss(true).setRightListener(new CommonDialog.OnClickListener() {
            @Override
            public void onClick() {
                ReqOilCarStatusBean param = new ReqOilCarStatusBean(currentCar.getRecordId(), currentCar.getVin());
                oilCarConditionPresenter.sendWakeUp(param);
                showLoadingDialog(R.drawable.dialog_loading, "车辆唤醒中...");
            }
        }).setLeftListener(new CommonDialog.OnClickListener() {
            @Override
            public void onClick() {
                refreshCarStatusFor(MyCarFragment.this);
            }
        }).showDialog();
    }

    //region =====控制组件 START=====
    private void showControlType(ControlType controlType) {
        // Sets the view state for any type, then Bluetooth starts the connection and remote loads
        // the remote items; other types only change the view state.
        LogUtils.d(IovSdk.TAG, "showControlType=" + controlType);
        iovControlView.setState(controlType);
        if (controlType == ControlType.BLUETOOTH) {
            connectBluetooth();
        } else if (controlType == ControlType.REMOTE) {
            showRemoteControl();
        }
    }

    /**
     * Resolves the control method and type for the current car. It needs currentCar and the stored
     * capability data, which onReqCapabilitySetSuccess provides just before calling it.
     */
    private void setupControlMethod() {

        iovControlView.setVisibility(View.VISIBLE);
        ControlMethodEnum carMethod = CapabilityManager.getCapabilityData().getControlMethod();
//        当前车辆的控制模式
        ControlMethodEnum controlMethod = currentCar.getAuthMethod();
        String vin = currentCar.getVin();
//        车能力中这辆车控制模式是否包含用户选择的控制模式
        LogUtils.i(IovSdk.TAG, "ControlMethod = " + carMethod + " authMethod = " + controlMethod);
        ControlMethodEnum userChooseControlMethod = ControlTypeHelper.getInstance().getControlMethod(vin);
        LogUtils.i(IovSdk.TAG, "ControlMethod IovSdk.getInstance().getMethod() = " + userChooseControlMethod);
        // No saved user choice: keep the car's own auth method, falling back to the capability
        // default only when the car has none.
        if (userChooseControlMethod == ControlMethodEnum.NULL_CONTROL) {
            if (controlMethod == ControlMethodEnum.NULL_CONTROL) {
                controlMethod = carMethod;
            }
        } else {
            // A saved choice replaces the car's auth method only if the car supports it; for
            // example, choice X with auth method Y that lacks X keeps Y.
            if (controlMethod != ControlMethodEnum.NULL_CONTROL) {
                boolean supportControlMethod = currentCar.supportControlMethod(userChooseControlMethod);
                LogUtils.i(IovSdk.TAG, "controlMethod CarInfoData supportControlMethod= " + supportControlMethod);
                if (supportControlMethod) {
                    controlMethod = userChooseControlMethod;
                }
            } else {
                // Car without an auth method: the saved choice holds only if the capability data
                // supports it, otherwise the capability default is used.
                boolean supportControlMethod = CapabilityManager.getCapabilityData().supportsControlMethod(userChooseControlMethod);
                LogUtils.i(IovSdk.TAG, "controlMethod Capability supportControlMethod= " + supportControlMethod);
                if (supportControlMethod) {
                    controlMethod = userChooseControlMethod;
                } else {
                    controlMethod = carMethod;
                }
            }
        }
        LogUtils.i(IovSdk.TAG, "ControlMethod reset = " + controlMethod);
        // Records the resolved method for this VIN with ControlTypeHelper before the control type
        // is derived from it.
        ControlTypeHelper.getInstance().setControlInfo(vin, controlMethod);
//        当前控制模式是否包含当前的控车方式:远控、蓝牙
        LogUtils.i(IovSdk.TAG, "controlType = " + controlType);
        // No current type takes the method's default type; an existing remote or Bluetooth choice
        // is kept only while the method still supports it. A Bluetooth choice on a method without
        // Bluetooth, for example, drops to the default type.
        if (controlType == null) {
            controlType = ControlTypeHelper.getInstance().getControlType(controlMethod);
        } else {
            if (controlType == ControlType.REMOTE) {
                boolean supportRemoteControl = ControlTypeHelper.getInstance().supportsRemote(controlMethod);
                LogUtils.i(IovSdk.TAG, "controlType supportRemoteControl= " + supportRemoteControl);
                if (!supportRemoteControl) {
                    controlType = ControlTypeHelper.getInstance().getControlType(controlMethod);
                }
            } else {
                boolean supportBluetoothControl = ControlTypeHelper.getInstance().supportsBluetooth(controlMethod);
                LogUtils.i(IovSdk.TAG, "controlType supportBluetoothControl= " + supportBluetoothControl);
                if (!supportBluetoothControl) {
                    controlType = ControlTypeHelper.getInstance().getControlType(controlMethod);
                }
            }
        }

        // After a permission failure controlType is already updated here, but the control view,
        // header and connection are left as they were.
        if (permissionFailed) {
            return;
        }

        LogUtils.i(IovSdk.TAG, "controlType reset = " + controlType);
        iovControlView.setControlMethod(controlMethod);
        boolean supportRemote = ControlTypeHelper.getInstance().supportsRemote(controlMethod);
        // The head view's car data is hidden when the method has no remote support.
        myCarHeadView.setCarDataViewGone(!supportRemote);

        //显示控制 UI
        showControlType(controlType);
    }

    /**
     * Only non-empty values overwrite the views, so a missing name, plate or image leaves what the
     * views already showed.
     */
    private void showGasolineCar() {
        if (currentCar == null) {
            return;
        }
        if (!TextUtils.isEmpty(currentCar.getSeriesName())) {
            tvCarMyCarName.setText(currentCar.getSeriesName());
        }

        if (!TextUtils.isEmpty(currentCar.getLicenseNo())) {
            tvCarMyCarNumber.setText(currentCar.getLicenseNo());
        }

        if (!TextUtils.isEmpty(currentCar.getVehicleImage())) {
            ImageLoadUtils.loadImage(context, currentCar.getVehicleImage(), ivCarMyCarIcon, com.ds.car.R.mipmap.common_default_car);
        }
    }

    /**
     * Consent is stored under hasAgreeEDriveProtocol; once it is true the URL opens at once,
     * otherwise the notice dialog must be accepted first.
     */
    private void openEDrive(final String url) {
        boolean hasAgreeEDriveProtocol = SPUtils.getOrDefault("hasAgreeEDriveProtocol", Boolean.FALSE);

        if (hasAgreeEDriveProtocol) {
            LinkUtils.openLink(url);
            return;
        }

        List<String> protocols = new ArrayList<>();
        protocols.add(ResourcesUtils.getString(com.ds.car.R.string.car_e_drive_rb_protocol));

        List<ClickListener> noticeClickListener = new ArrayList<>();
        // The protocol text in the dialog links to an article page built by LinkUtils.
        noticeClickListener.add(new ClickListener() {
            @Override
            public void onClick() {
                LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 427));
            }
        });

        new NoticeDialog.Builder(context)
                .setTitleText(ResourcesUtils.getString(com.ds.car.R.string.car_e_drive_title))
                .setContentText(ResourcesUtils.getString(com.ds.car.R.string.car_e_drive_content))
                .setRbText(ResourcesUtils.getString(com.ds.car.R.string.car_e_drive_rb_content))
                .setFirstButtonText(ResourcesUtils.getString(com.ds.car.R.string.car_e_drive_first_text))
                .setSecondButtonText(ResourcesUtils.getString(com.ds.car.R.string.car_e_drive_second_text))
                .setRbSpans(protocols, noticeClickListener)
                .setFirstButtonStyle(new NoticeDialog.ViewStyleListener() {
                    @Override
                    public void applyStyle(View view) {
                        view.setBackgroundResource(com.ds.car.R.drawable.base_btn_bg_black);
                    }
                })
                .setFirstClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Consent is saved before opening so later calls skip the dialog.
                        SPUtils.put("hasAgreeEDriveProtocol", Boolean.TRUE);
                        LinkUtils.openLink(url);
                    }
                })
                .setDismissOnTouchOutside(true)
                .show();
    }

    /**
     * Confirm marks the message read; closing by an outside tap leaves it unread.
     */
    private void showWarnDialog(final WarnDataBean warnData) {
        new CommonDialog.Builder(getActivity())
                .setTitle(warnData.getTitle())
                .setContent(warnData.getAlarmMessage())
                .setOutsideTouchDismiss(true)//点空白隐藏
                .setRightDismiss(true)
                .setRightText("确认")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        carMsgPresenter.markMsgAsRead(warnData.getId());
                    }
                })
                .showDialog();
    }

    /**
     * Agree sends 1 and disagree sends 0 to sendOtaConfirm; an outside tap sends nothing.
     */
    private void showOtaDialog(final WarnDataBean warnData) {
        new CommonDialog.Builder(getActivity())
                .setTitle(warnData.getTitle())
                .setContent(warnData.getAlarmMessage() + ResourcesUtils.getString(com.ds.car.R.string.car_tsp_ota_hint))
                .setOutsideTouchDismiss(true)    //点空白隐藏
                .setLeftDismiss(true).setRightDismiss(true)
                .setLeftText("不同意")
                .setRightText("同意")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        carMsgPresenter.sendOtaConfirm(1, warnData.getId());
                    }
                })
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        carMsgPresenter.sendOtaConfirm(0, warnData.getId());
                    }
                })
                .showDialog();
    }

    private void showRealNameDialog(final CarDetailBean carDetail) {
        String title;
        String content;
        // The new-SIM variant passes a null cancel text. Each button closes the dialog; only the old
        // variant's confirm also launches verification with the car's auth URL.
        if (carDetail.isNewSim()) {     //实名认证新版本
            title = ResourcesUtils.getString(com.ds.certification.R.string.certification_real_name_title);
            content = ResourcesUtils.getString(com.ds.certification.R.string.certification_real_name_tips);
        } else {
            title = "提示";
            content = "车辆未实名认证，请先前往实名认证";
        }

        // dialogShowing is set by checkRealName before this runs, and both buttons clear it here.
        new CommonDialog.Builder(getActivity())
                .setTitle(title)
                .setContent(content)
                .setOutsideTouchDismiss(true)    //点空白隐藏
                .setLeftDismiss(true).setRightDismiss(true)
                .setLeftText(carDetail.isNewSim() ? null : "取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        dialogShowing = false;
                        if (!carDetail.isNewSim()) { //如果为旧版，需要进行跳转
                            VerifyUtils.launchVerify(MyCarFragment.this.getActivity(),
                                    carDetail.getRealNameAuthUrl(), 0);
                        }
                    }
                })
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        dialogShowing = false;
                    }
                })
                .showDialog().popupInfo.xPopupCallback = promptDismissCallback;
    }

    /**
     * Only electric cars with an auth URL, or Tsp cars, get the prompt. After 800 ms it is skipped
     * if the fragment is no longer resumed or the VIN already fired; the VIN is recorded before
     * showing, so each VIN gets one dialog.
     */
    private void checkRealName(CarDetailBean carDetail) {
        if (carDetail == null) {
            return;
        }

        if ((carDetail.isElectric() && !TextUtils.isEmpty(carDetail.getRealNameAuthUrl()))
                || carDetail.isTsp()) {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFragmentResumed()) {
                        return;
                    }

                    if (getRealNameShownVins().contains(carDetail.getVin())) {
                        return;
                    }

                    getRealNameShownVins().add(carDetail.getVin());
                    dialogShowing = true;
                    showRealNameDialogFor(MyCarFragment.this, carDetail);
                }
            }, 800);
        }
    }

    /**
     * Ling and Tsp cars open the oil detail page, and a car id of 0 or less falls back to the ref
     * id, so carId 0 with refId 55 sends 55. Electric cars route by bind type 1 or 2; any other
     * bind type opens nothing.
     */
    private void toCarDetail() {
        if (currentCar == null) {
            return;
        }
        if (currentCar.isLing()) {
            long carId = currentCar.getCarId();
            ARouter.getInstance()
                    .build("/certification/carOilDetail")
                    .withLong("carId", carId <= 0 ? currentCar.getRefId() : carId)
                    .withString("vin", currentCar.getVin())
                    .withLong("recordId", currentCar.getRecordId())
                    .withString("from", "MyCar")
                    .navigation();
        } else if (currentCar.isElectric()) {
            if (1 == currentCar.getBindType()) {        //车主
                ARouter
                        .getInstance()
                        .build("/certification/carDetail")
                        .withLong("recordId", currentCar.getRecordId())
                        .withString("vin", currentCar.getVin())
                        .withString("from", "MyCar")
                        .navigation();
            } else if (2 == currentCar.getBindType()) {    //被授权人
                ARouter
                        .getInstance()
                        .build("/certification/carGrantDetail")
                        .withLong("carId", currentCar.getRefId())
                        .withString("vin", currentCar.getVin())
                        .navigation();
            }
        } else if (currentCar.isTsp()) {
            long carId = currentCar.getCarId();
            ARouter.getInstance()
                    .build("/certification/carOilDetail")
                    .withLong("carId", carId <= 0 ? currentCar.getRefId() : carId)
                    .withString("vin", currentCar.getVin())
                    .withLong("recordId", currentCar.getRecordId())
                    .withString("from", "MyCar")
                    .navigation();
        }
    }

    /**
     * Same delayed pattern as checkRealName: 800 ms, resume check, one dialog per VIN, then
     * dialogShowing is set before showing.
     */
    private void showEmergencyContactDialog(final CarDetailBean carDetail) {
        if (carDetail == null) {
            return;
        }

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFragmentResumed()) {
                    return;
                }

                if (getEmergencyShownVins().contains(carDetail.getVin())) {
                    return;
                }

                getEmergencyShownVins().add(carDetail.getVin());
                dialogShowing = true;
                new CommonDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setContent("您还没有给当前车辆设置紧急联系人电话，现在去设置")
                        .setOutsideTouchDismiss(true)    //点空白隐藏
                        .setLeftDismiss(true).setRightDismiss(true)
                        .setLeftText("取消")
                        .setRightText("确定")
                        .setRightListener(new CommonDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                dialogShowing = false;
                                // Opens the contact page with the car's current contact name and
                                // phone prefilled.
                                ARouter
                                        .getInstance()
                                        .build("/certification/carContract")
                                        .withLong("recordId", carDetail.getRecordId())
                                        .withString("vin", carDetail.getVin())
                                        .withString("contractName", carDetail.getEmergencyContactName())
                                        .withString("contractPhone", carDetail.getEmergencyContactPhone())
                                        .navigation();
                            }
                        })
                        .setLeftListener(new CommonDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                dialogShowing = false;
                            }
                        })
                        .showDialog().popupInfo.xPopupCallback = promptDismissCallback;
            }
        }, 800);
    }

    /**
     * See the check in connectBluetooth.
     */
    public boolean permissionFailed = false;

    @Override
    public void onGetExtraFail(String type, String msg) {
        // A failed car-list load hides the switcher.
        LogUtils.e(IovSdk.TAG, "onGetMyCarListFail msg:" + msg);
        myCarListView.setVisibility(View.GONE);
    }

    @Override
    public void onWarnDataLoaded(WarnDataBean warnData) {
        // The type the code marks as an OTA message gets the agree or disagree dialog; every other
        // type gets the plain warning dialog.
        if (warnData.getType() == 30102081) { //ota 消息
            showOtaDialog(warnData);
        } else {
            showWarnDialog(warnData);
        }
    }


    /**
     * Refresh entry point: electric cars reload capabilities, Tsp cars reload condition. Ling cars
     * request nothing here, and setMyCar turns refresh off for them.
     */
    @Override
    public void requestData() {

        if (currentCar == null) {
            return;
        }

        if (currentCar.isElectric()) {
            iovCommonPresenter.loadCapabilitySet(IovSdk.getInstance().getDeviceId());
        } else if (currentCar.isTsp()) {
            LogUtils.e("当前车辆2", currentCar.getVin() + "------" + currentCar.getRecordId());
            ReqOilCarStatusBean param = new ReqOilCarStatusBean(currentCar.getRecordId(), currentCar.getVin());
            oilCarConditionPresenter.requestCarCondition(param);
            // A channel 3 car whose stored condition for the same VIN says offline gets the
            // wake-up prompt instead of a second status refresh.
            if (currentCar.getChannel() == 3) {
                if (oilCarStatus != null && currentCar.getVin().equals(oilCarStatus.getVin())) {
                    if (oilCarStatus.getVehicleStatus() == OilCarStatusEnum.OFFLINE.value) {
                        showWakeUpDialog();
                        return;
                    }
                }
            }
            // Requests condition again along with the channel 3 contract list.
            refreshCarStatus();
        }
    }

    /**
     * <p>描述：数字车-车辆合同返回</p>
     *
     * @param contractListBean 数字车合同结果
     */
    @Override
    public void onDgContractListSuccess(IovDgContractListBean contractListBean) {
        // A null result keeps the previous statuses and flags; otherwise light and horn support
        // are read from the rebuilt list and the control view is refreshed.
        if (contractListBean != null) {
            dgCapabilityStatuses = DgCapabilityManager.buildDgCapabilityList(contractListBean);
            dgCapabilityEnabled = DgCapabilityUtils.hasLight(dgCapabilityStatuses);
            dgHasRemote = DgCapabilityUtils.hasHorn(dgCapabilityStatuses);
            iovDgControlView.setData(dgCapabilityStatuses);
        }
    }

    @Override
    public void onSecureKeyStatusChanged(String vin, final ConnectSecureKeyStatusEnum status) {
        // Filtered by shouldHandleBluetoothCallback, then the view work is posted to the UI
        // thread.
        if (!shouldHandleBluetoothCallback(vin)) {
            return;
        }
        LogUtils.i(IovSdk.TAG, "ConnectSecureKeyStatusEnum status=" + status);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iovControlView.showSecureKeyStatus(status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view's button retries the step that failed: reconnect, permission
                        // retry with the flag cleared, user-id init, enabled-state check, the
                        // enable guide page, or a vehicle connect.
                        switch (status) {
                            case REQUEST_BLUETOOTH_DISABLE:
                                blueToothPresenter.initAndConnectSecureKey(getActivity(), IovSdk.getInstance().getDeviceId());
                                break;
                            case REQUEST_BLUETOOTH_PERMISSIONS_FAILED://权限问题弹窗
                                permissionFailed = false;
                                blueToothPresenter.initAndConnectSecureKey(getActivity(), IovSdk.getInstance().getDeviceId());
                                break;
                            case SECURE_INIT_FAILED:
                                blueToothPresenter.initSecureKeyUserId(IovSdk.getInstance().getDeviceId());
                                break;
                            case CHECK_ACTIVE_STATUS_FAILED:
                                blueToothPresenter.initSecureKeyEnabledState(IovSdk.getInstance().getDeviceId());
                                break;
                            case SECURE_KEY_NOT_ACTIVE:
                                ARouter.getInstance()
                                        .build("/iov/bluetoothEnableGuide")
                                        .withString("vin", IovSdk.getInstance().getDeviceId())
                                        .withString("vehicleImage", getCurrentCar(MyCarFragment.this).getVehicleImage())
                                        .withBoolean("isDefaultFlag", true)
                                        .navigation();
                                break;
                            case SECURE_KEY_CONNECT_FAILED:
                                blueToothPresenter.connectVehicle(IovSdk.getInstance().getDeviceId());
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onKeyIdsReceived(String vin, List<Integer> keyIdList) {
        LogUtils.i(IovSdk.TAG, "离车告警 onReceiveWarningsWhenLeaveCar vin=" + vin);
        if (!shouldHandleBluetoothCallback(vin)) {
            return;
        }

        final String message = VehicleControlMsgUtils.getWarningMessage(keyIdList);
        LogUtils.i(IovSdk.TAG, "离车告警 onReceiveWarningsWhenLeaveCar" + message);
        if (!TextUtils.isEmpty(message)) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IovDialogUtils.getInstance().showLeaveCarWarning(message);
                }
            });
        }
    }

    @Override
    public void onDrivingOverviewFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
        // INVISIBLE hides the overview but keeps its space in the header.
        myCarHeadView.setDrivingOverviewVisibility(View.INVISIBLE);
    }

    @Override
    public void onCategoryFail(String type, String msg) {
        LogUtils.e(IovSdk.TAG, "onCategoryListFail msg:" + msg);
        rlCarMycarCampaign.setVisibility(View.GONE);
    }

    @Override
    public void onGetEnableIcvSuccess(EnableIcvBean enableIcvBean) {
        // Nothing opens when the result does not report success.
        if (enableIcvBean.isSuccess()) {
            LinkUtils.openLink(enableIcvBean.getRealNameAuthUrl());
        }
    }


    /**
     * Last loading popup from showLoadingDialog; each new call replaces this reference.
     */
    public BasePopupView loadingPopup;

    public void dismissLoadingDialog() {
        // Dismisses only a popup that is still showing.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    @OnClick(R2.id.iv_car_myCar_icon)
    public void carDetail() {
        toCarDetail();
    }

    @Override
    public void onCategoriesLoaded(List<CampaignCategoryResBean> beans) {
        // The first category with value 1 ends the search whether or not its label is set; only a
        // non-empty label sets the title and loads campaigns for the current VIN.
        if (beans == null || beans.isEmpty()) {
            return;
        }
        for (CampaignCategoryResBean bean : beans) {
            if (bean.getValue() == 1) {
                if (!TextUtils.isEmpty(bean.getLabel())) {
                    tvCampaignListTitle.setText(bean.getLabel());
                    campaignPresenter.loadCampaigns(UserInfoCacheUtils.getUserId(), 1, 20, 0, true, null, 1, null,
                            null, null, 2, currentCar.getVin());
                }
                return;
            }
        }
    }

    /**
     * Makes a car current: clears the old condition, points the SDK at the new VIN, rebuilds the
     * layout, refreshes data and queries warning popups, in that order.
     */
    public void refreshCarDetail(CarDetailBean carDetail) {
        LogUtils.i(IovSdk.TAG, "refreshCarDetail");
        // A null car is only logged; setMyCar(null) then hides the car views and returns before
        // its category and service requests.
        if (carDetail == null) {
            LogUtils.e(IovSdk.TAG, "refreshCarDetail null");
        }

        // Cleared first so a previous car's condition cannot drive the offline checks here or in
        // requestData.
        oilCarStatus = null;

        currentCar = carDetail;
        if (currentCar != null) {
            LogUtils.e("当前车辆", carDetail.getVin() + "------" + carDetail.getRecordId());
            // The SDK device id changes only for a non-empty VIN; an empty one leaves the previous
            // car's id in place.
            if (!TextUtils.isEmpty(currentCar.getVin())) {
                IovSdk.getInstance().setDeviceId(currentCar.getVin());
                IovSdk.getInstance().setLastUpdateTime(currentCar.getRecordId());
            }
        }

        setMyCar(currentCar);
        refreshData();

        carMsgPresenter.queryWarnPopup();
        carMsgPresenter.showUnreadWarnDialog();

        if (currentCar != null && currentCar.getChannel() == 3) {
            if (oilCarStatus != null && currentCar.getVin().equals(oilCarStatus.getVin())) {
                if (oilCarStatus.getVehicleStatus() == OilCarStatusEnum.OFFLINE.value) {
                    showWakeUpDialog();
                }
            }
        }
    }

    /**
     * Wires the header, switcher and control-view listeners, then shows whatever car is current;
     * on first run that is usually null and hides the car views.
     */
    @Override
    public void init() {
        initRefreshLayout();
        myCarHeadView.setOnCarHeadClickListener(new MyCarHeadView.OnCarHeadClickListener() {
            @Override
            public void onMessageClick() {
                ARouter.getInstance().build("/iov/seekCarMap").navigation();
            }

            @Override
            public void onMallClick() {//车联网商城
                ARouter.getInstance().build("/car/carMall").navigation();
            }

            @Override
            public void onCheckConditionClick() {
                // Condition and battery pages need capability data, so these clicks do nothing
                // before a capability load succeeds.
                if (CapabilityManager.getCapabilityData() == null) {
                    return;
                }
                SensorManager.getService(IovSensorService.class).requestStatus();
                ARouter.getInstance().build("/iov/carStatus").navigation();
            }

            @Override
            public void onCarClick() {
                LogUtils.i(IovSdk.TAG, "onClickCarImg ");
                onCarImageClick(MyCarFragment.this);
            }

            @Override
            public void onBatteryManageClick() {
                if (CapabilityManager.getCapabilityData() == null) {
                    return;
                }
                ARouter.getInstance().build("/iov/chargeManage").navigation();
            }
        });
        myOilCarHeadView.setOnCarHeadClickListener(new MyOilCarHeadView.OnOilCarHeadClickListener() {
            @Override
            public void onPositionClick() {
                ARouter.getInstance().build("/iov/oilCarLocation")
                        .withInt("channel", getCurrentCar(MyCarFragment.this).getChannel())
                        .withBoolean("isCanLight", getDgCapabilityEnabled(MyCarFragment.this))
                        .withBoolean("isCanHorn", getDgHasRemote(MyCarFragment.this))
                        .navigation();
            }

            @Override
            public void onMallClick() {
                ARouter.getInstance().build("/car/carMall").navigation();
            }

            @Override
            public void onCheckConditionClick() {
                ARouter.getInstance().build("/iov/oilCarStatus").withInt("channel", getCurrentCar(MyCarFragment.this).getChannel()).navigation();
            }

            @Override
            public void onCarClick() {
                onCarImageClick(MyCarFragment.this);
            }
        });
        myCarListView.setOnChangeItemClickListener(new MyCarListView.OnChangeItemClickListener() {
            @Override
            public void onChangeItemClick(CarDetailBean carDetailBean) {
                LogUtils.i(IovSdk.TAG, "切换车辆:" + carDetailBean.getRefId());
                // Switch flow: the picked car becomes pending and current at once and its status
                // is requested, then the server is asked to make it default; onSetDefaultSuccess
                // commits it and onSetDefaultFail reverts to the listed default.
                setCarSwitching(MyCarFragment.this, true);
                setPendingCar(MyCarFragment.this, carDetailBean);
                setCurrentCar(MyCarFragment.this, carDetailBean);
                refreshCarStatusFor(MyCarFragment.this);
                carListPresenter.setDefaultCar(carDetailBean.getRefId(), carDetailBean.getBindType(), carDetailBean.getVin());
            }
        });

        LogUtils.i(IovSdk.TAG, "setOnControlMethodChangeListener controlType = init");
        iovControlView.setOnControlMethodChangeListener(new IovBaseCarControlView.OnControlMethodChangeListener() {
            @Override
            public void onControlTypeChange(ControlType controlType) {
                LogUtils.i(IovSdk.TAG, "setOnControlMethodChangeListener controlType = " + controlType);
                // Picking a type clears a previous permission failure so connectBluetooth can run
                // again.
                permissionFailed = false;
                MyCarFragment.setControlType(MyCarFragment.this, controlType);
                MyCarFragment.applyControlTypeFor(MyCarFragment.this, getControlType(MyCarFragment.this));
            }
        });
        initCampaignList();
        setMyCar(currentCar);
    }

    /**
     * Shows the layout for the car's kind and loads its categories and exclusive services. A car
     * that is none of Ling, electric or Tsp leaves the views as they were but still triggers both
     * loads.
     */
    public void setMyCar(CarDetailBean currentCar) {
        if (currentCar == null) {
            LogUtils.w(IovSdk.TAG, "默认车辆数据为空");
            myOilCarHeadView.setVisibility(View.GONE);
            llCarGasoline.setVisibility(View.GONE);
            myCarHeadView.setVisibility(View.GONE);
            iovControlView.setVisibility(View.GONE);
            return;
        }
        if (currentCar.isLing()) {
            LogUtils.i(IovSdk.TAG, "setMyCar CarDetailBean.CarEnergyType.GASOLINE");
            myOilCarHeadView.setVisibility(View.GONE);
            iovDgControlView.setVisibility(View.GONE);
            myCarHeadView.setVisibility(View.GONE);
            iovControlView.setVisibility(View.GONE);
            // Ling cars have nothing to refresh in requestData, so pull-to-refresh is turned off.
            setRefreshEnable(false);
            llCarGasoline.setVisibility(View.VISIBLE);

            showGasolineCar();

        } else if (currentCar.isElectric()) {
            LogUtils.i(IovSdk.TAG, "setMyCar CarDetailBean.CarEnergyType.ELECTRIC");
            myCarHeadView.setVisibility(View.VISIBLE);
            iovControlView.setVisibility(View.VISIBLE);

            myOilCarHeadView.setVisibility(View.GONE);
            iovDgControlView.setVisibility(View.GONE);
            llCarGasoline.setVisibility(View.GONE);
            setRefreshEnable(true);
            myCarHeadView.loadCarImage(currentCar.getVehicleImage(), com.ds.car.R.mipmap.common_default_car);
            // If the risk dialog shows it sets dialogShowing, so the next line's prompts wait
            // until its later button runs them again.
            showRealNameRiskDialog(currentCar);
            checkCarPrompts(currentCar);
        } else if (currentCar.isTsp()) {
            LogUtils.i(IovSdk.TAG, "setMyCar CarDetailBean.CarEnergyType.Tsp");
            myOilCarHeadView.setVisibility(View.VISIBLE);
            myCarHeadView.setVisibility(View.GONE);
            iovControlView.setVisibility(View.GONE);
            // Digital control only for channel 3, which also registers the contract presenter with
            // DgCarControlHelper.
            if (currentCar.getChannel() == 3) {
                iovDgControlView.setVisibility(View.VISIBLE);
                DgCarControlHelper.getInstance().setPresenter(iovDgContractPresenter);
            } else {
                iovDgControlView.setVisibility(View.GONE);
            }
            llCarGasoline.setVisibility(View.GONE);
            setRefreshEnable(true);
            myOilCarHeadView.loadCarImage(currentCar.getVehicleImage(), com.ds.car.R.mipmap.common_default_car);
            // Channel 3 hides oil and mileage data; channels 2 and 4 show the position entry.
            // Channel 4 therefore shows both, with digital control hidden.
            int visible = currentCar.getChannel() != 3 ? View.VISIBLE : View.GONE;
            myOilCarHeadView.setOilAndMileageDataVisibility(visible);
            int positionVisibility = currentCar.getChannel() == 2 || currentCar.getChannel() == 4 ? View.VISIBLE : View.GONE;
            myOilCarHeadView.setcarPositionVisibility(positionVisibility);

            showRealNameRiskDialog(currentCar);
            checkCarPrompts(currentCar);
        }
        campaignCategoryPresenter.loadCategories();

        carListPresenter.loadExclusiveService(currentCar.getVin());
    }

    @Override
    public void onGetCarDetailListSuccess(List<CarDetailBean> carDetails) {
        // Only the switcher is updated here; carDetails, which getDefaultCar searches, is set only
        // through setCarList.
        if (carDetails.size() > 1) {
            myCarListView.setVisibility(View.VISIBLE);
            myCarListView.setData(carDetails);
        } else {
            myCarListView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the list and makes its default car current; with no flagged car refreshCarDetail
     * receives null.
     */
    public void setCarList(List<CarDetailBean> carDetails) {
        this.carDetails = carDetails;
        CarDetailBean defaultCar = getDefaultCar();
        refreshCarDetail(defaultCar);
    }

    @Override
    public void onDrivingOverviewSuccess(DrivingOverviewAccessorsBean accessorsBean, String remainElectricityPercentage) {
        // A null result leaves the overview as it was.
        if (accessorsBean == null) {
            return;
        }
        myCarHeadView.setCarData(remainElectricityPercentage, accessorsBean.getRemainVoyageCourse(), accessorsBean.getRemainVoyageCourseFlag(), accessorsBean.getRemainElectricityPercentage());
        myCarHeadView.setDrivingOverviewVisibility(View.VISIBLE);
    }

    public void showBlueToothControl() {
        LogUtils.i(IovSdk.TAG, "showBlueToothControl");
        // Marks the execute listener for Bluetooth and loads the Bluetooth items from the stored
        // capability data.
        getExecuteListener().setSelected(true);
        iovControlView.setState(controlType);
        List<ControlItemBean> controlList = CapabilityManager.getCapabilityData().getBluetoothControlItems();
        iovControlView.setControlItems(controlList, controlType);
    }

    @OnClick(R2.id.more_campaign)
    public void moreCampaign() {
        LinkUtils.openLink(LinkUtils.buildUrl("/act"));
        // Opens the campaign page and posts a BaseEvent for other subscribers.
        EventBusUtils.post(new BaseEvent<>(1014));
    }

    /**
     * Built on the top activity and not dismissable by an outside tap; it stays until
     * dismissLoadingDialog runs, as the wake-up callbacks do.
     */
    public void showLoadingDialog(int resId, String content) {
        (loadingPopup = new CommonToastDialog.Builder(ContextUtils.getTopActivity())
                .setText(content)
                .setStartIconRes(resId)
                .setDismissOnTouchOutside(false)
                .buildToast())
                .show();
    }

    @Override
    public void onGetExclusiveServiceSuccess(ExclusiveServiceBean exclusiveServiceBean) {
        // Neither service hides the block and returns; otherwise each row shows only if its own
        // service is present.
        if (exclusiveServiceBean.isHasGAInsurance() || exclusiveServiceBean.isHasArManual()) {
            llCarExclusiveService.setVisibility(View.VISIBLE);
        } else {
            llCarExclusiveService.setVisibility(View.GONE);
            return;
        }

        if (exclusiveServiceBean.isHasArManual()) {
            rlServiceARManual.setVisibility(View.VISIBLE);
        } else {
            rlServiceARManual.setVisibility(View.GONE);
        }

        if (exclusiveServiceBean.isHasGAInsurance()) {
            rlServiceInsurance.setVisibility(View.VISIBLE);
        } else {
            rlServiceInsurance.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.rl_service_ar_manual)
    public void showAR() {

    }

    @OnClick(R2.id.rl_service_insurance)
    public void toCarInsyrance() {
        // Insurance link built with the current VIN; needs a current car.
        LinkUtils.openLink(LinkUtils.buildUrl("/car/insurance?vin=%1$s", currentCar.getVin()));
    }

    @OnClick(R2.id.view_mall)
    public void toMall() {
        ARouter.getInstance().build("/car/carMall").navigation();
    }

    @Override
    public void onConnectSecureKeyFail(ConnectSecureKeyStepEnum keyStepEnum, String code, String message) {
        // The Bluetooth-state step also gets a dialog; every step shows the message as a toast.
        if (keyStepEnum == ConnectSecureKeyStepEnum.REQ_BLUETOOTH_STATE) {
            IovDialogUtils.getInstance().showCommonDialog("", message, getString(com.ds.car.R.string.iov_base_confirm));
        }

        if (keyStepEnum == ConnectSecureKeyStepEnum.REQ_PERMISSIONS) {
            // Stops further connects and setupControlMethod's view update until a type change or
            // retry clears it.
            permissionFailed = true;
            ToastUtils.show(message);
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void onConnected(String vin) {
        // Once connected for the current VIN, and not in remote mode, the Bluetooth items are
        // shown.
        if (!shouldHandleBluetoothCallback(vin)) {
            return;
        }
        showBlueToothControl();
    }

    @Override
    public int getLayoutResId() {
        return com.ds.car.R.layout.car_fragment_mycar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReqAdConfigFail(String type, String msg) {
        LogUtils.d(tag, "code:" + type + " msg:" + msg);
    }

    @Override
    public void onReqAdConfigSuccess(List<CommonPageConfigBean> latestList) {
        // A null result hides both configuration-driven sections.
        if (latestList == null) {
            llCarMycarService.setVisibility(View.GONE);
            llCarMyCarInfo.setVisibility(View.GONE);
            return;
        }
        setCarServices(latestList);
        // Section SERVICE_SYX_01 fills the two-column user-info grid; its items open through a
        // version-checked link.
        List<CommonPageConfigBean.ConfigInfo> carUserInfo = adConfigPresenter.findSpecByCode(latestList, "SERVICE_SYX_01");
        if (carUserInfo != null) {
            GridLayoutManager layoutManagerUserInfo = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
            rvCarMyCarUserInfo.setLayoutManager(layoutManagerUserInfo);
            CarUserInfoAdapter carUserInfoAdapter = new CarUserInfoAdapter(carUserInfo);
            carUserInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    CommonPageConfigBean.ConfigInfo item = (CommonPageConfigBean.ConfigInfo) adapter.getData().get(position);
                    if (!TextUtils.isEmpty(item.getAppUrl())) {
                        LinkUtils.openLinkWithVersion(item.getAppUrl(), item.getMinVersion(), item.getUpgradePrompt());
                    }

                }
            });

            rvCarMyCarUserInfo.setAdapter(carUserInfoAdapter);
            llCarMyCarInfo.setVisibility(View.VISIBLE);
        } else {
            llCarMyCarInfo.setVisibility(View.GONE);
        }

    }

    @Override
    public void onReqCapabilitySetFail(String message) {
        // A failed capability load ends the refresh and hides the control view.
        finishRefresh();
        iovControlView.setVisibility(View.GONE);
    }

    @Override
    public void onReqCapabilitySetSuccess(String vin, CapabilityData capabilityData) {
        finishRefresh();
        // Capability data is stored only for the current device VIN, but setupControlMethod runs
        // either way on whatever data is stored.
        if (vin.equals(IovSdk.getInstance().getDeviceId())) {
            CapabilityManager.setCapabilityData(capabilityData);
        }
        setupControlMethod();

        if (currentCar.isElectric()) {
            // Driving overview is requested from cache only when remote control is enabled after
            // setup.
            if (ControlTypeHelper.getInstance().isRemoteControlEnabled()) {
                LogUtils.i(IovSdk.TAG, "请求车况");
                drivingOverviewPresenter.loadDrivingOverview(new CarConditionReqBean(IovSdk.getInstance().getDeviceId(), GradeEnum.CACHE_DATA.getValue()));
            }
        }
    }

    @Override
    public void onReqCarConditionFail(String message) {
        finishRefresh();
    }

    @Override
    public void onReqCarConditionSuccess(OilCarAllStatusBean oilCarStatusBean) {
        finishRefresh();
        if (oilCarStatusBean == null) {
            return;
        }
        // Stores the result for the offline checks, updates the oil header and points the SDK at
        // the current car.
        oilCarStatus = oilCarStatusBean;
        myOilCarHeadView.updateCarData(oilCarStatusBean.getDetectionTime(), oilCarStatusBean.getRechargeMileage(), oilCarStatusBean.getFuelQuantity());

        IovSdk.getInstance().setDeviceId(currentCar.getVin());
        IovSdk.getInstance().setLastUpdateTime(currentCar.getRecordId());
    }

    @Override
    public void onReqListFail(String type, String msg) {
        // A failed campaign load hides the block.
        rlCarMycarCampaign.setVisibility(View.GONE);
        LogUtils.e(tag, "获取车主活动列表失败");
    }

    @Override
    public void onReqListSuccess(BaseListBean<CampaignBean> campaignListBean) {
        if (campaignListBean == null) {
            return;
        }
        // An empty list hides the block; at most the first campaign is shown, so a list of 3 gives
        // sublist(0, 1) and an empty list is passed through as is.
        rlCarMycarCampaign.setVisibility(campaignListBean.getList().isEmpty() ? View.GONE : View.VISIBLE);
        PageBlockAdapter carMyCarCampaignAdapter = new PageBlockAdapter(this);
        rvCarMyCarCampaign.setAdapter(carMyCarCampaignAdapter);
        int listSize = campaignListBean.getList().size();
        List<CampaignBean> list = campaignListBean.getList();
        carMyCarCampaignAdapter.setList(listSize >= 1 ? list.subList(0, 1) : list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the shared execute listener to CarControlHelper on each resume, then reloads
        // configuration, re-checks prompts and reloads the car list.
        CarControlHelper.getInstance().setExecuteListener(getExecuteListener());
        adConfigPresenter.fetchAdConfigByCode("7");
        checkCarPrompts(currentCar);
        carListPresenter.loadMyCarList();
    }

    @Override
    public void onSendDgContralFail(int requestCode, String message) {
        // Digital-car commands show the loading bar while sending and hide it on success or
        // failure.
        llCarControlLoading.setVisibility(View.GONE);
        IovDialogUtils.getInstance().showFailToast(message);
    }

    @Override
    public void onSendDgContralSuccess(int requestCode) {
        llCarControlLoading.setVisibility(View.GONE);
        IovDialogUtils.getInstance().showControlSuccess(requestCode);
    }

    @Override
    public void onSendDgContraling() {
        llCarControlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSendOilCarWakeUpFail(String type, String msg) {
        // A failed wake-up still refreshes, so the last offline status is shown.
        dismissLoadingDialog();
        ToastUtils.show("唤醒失败，当前展示车辆最后一次离线信息！");
        refreshCarStatus();
    }

    @Override
    public void onSendOilCarWakeUpSuccess(boolean bResult) {
        dismissLoadingDialog();
        // A false result keeps the current display and only shows the failure toast.
        if (bResult) {
            refreshCarStatus();
        } else {
            ToastUtils.show("唤醒失败，当前展示车辆最后一次离线信息！");
        }
    }

    @Override
    public void onSetDefaultFail(String type, String msg) {
        LogUtils.e(IovSdk.TAG, "切换默认车辆失败 msg:" + msg);
        ToastUtils.show(msg);
        // The switch listener already made the picked car current, so this restores the default
        // from carDetails; with no default found, the picked car stays shown.
        CarDetailBean defaultCar = getDefaultCar();
        if (defaultCar != null) {
            refreshCarDetail(defaultCar);
        }
    }

    @Override
    public void onSetDefaultSuccess(String vin) {
        // Commits the pending car: the risk dialog may show again, the old Bluetooth link is
        // dropped, and the control type and helper state are reset before refreshCarDetail
        // rebuilds everything for the new car.
        realNameRiskShown = false;
        currentCar = pendingCar;
        LogUtils.i(IovSdk.TAG, "切换默认车辆成功 vin:" + vin);
        ToastUtils.show("切换车辆成功");

        carListPresenter.notifyDefaultCarChanged();
        if (!TextUtils.isEmpty(IovSdk.getInstance().getVin())) {
            blueToothPresenter.disconnectBluetooth(IovSdk.getInstance().getVin());
        }
        controlType = null;
        ControlTypeHelper.getInstance().reset();
        refreshCarDetail(pendingCar);

        // Configuration is fetched again because the service section's code depends on the car.
        adConfigPresenter.fetchAdConfigByCode("7");

    }

    @Override
    public void showError(String type, String msg) {
        ToastUtils.show(msg);
    }

    public void showRemoteControl() {
        LogUtils.i(IovSdk.TAG, "showRemoteControl");
        // Marks the execute listener for remote and loads the remote items from the stored
        // capability data.
        getExecuteListener().setSelected(false);
        iovControlView.setState(controlType);
        List<ControlItemBean> controlList = CapabilityManager.getCapabilityData().getRemoteControlItems();
        iovControlView.setControlItems(controlList, ControlType.REMOTE);
    }

    @Override
    public void onDgContractListFail(String message) {
    }

    @Override
    public void onGetEnableIcvFail(String code, String msg) {
    }
}

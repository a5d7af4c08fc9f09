/*
 * Car detail screen. On each onResume it asks CarDetailPresenter for the record named by recordId
 * and requestCode. onGetDetailSuccess caches the result in carDetail, tells the optional
 * OnGetCarDetailListener, fills the views, and then queries the Bluetooth key state and the
 * logged-in car device. Most click handlers return early until carDetail is set, and otherwise
 * open other routes with its VIN or record id. Unbinding goes through a SIM status reload, a
 * confirm dialog and a PIN check; dealer edits go through DealerDialog, updateCar and
 * onUpdateSuccess; the scan, Bluetooth and car list callbacks update the exit row, the Bluetooth
 * label and default car changes.
 */
package com.ds.certification.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.presenter.CarDetailPresenter;
import com.ds.certification.presenter.CarListPresenter;
import com.ds.certification.presenter.CarUpdatePresenter;
import com.ds.certification.presenter.contract.CarDetailContract;
import com.ds.certification.presenter.contract.CarListContract;
import com.ds.certification.presenter.contract.CarUpdateContract;
import com.ds.common.dialog.DealerDialog;
import com.ds.common.util.TokenUtils;
import com.ds.common.widget.EditInputView;
import com.ds.common.widget.SelectTextView;
import com.ds.dialog.CommonDialog;
import com.ds.h5faceverify.VerifyUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bean.res.LoginCarDeviceResBean;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.handler.OnChangeDefaultCarListener;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.CarScanPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.iov.presenter.contract.CarScanContract;
import com.ds.log.LogUtils;
import com.lxj.xpopup.XPopup;

/**
 * Registered at this route; the generated Autowired injector fills recordId and requestCode from
 * the fragment arguments.
 */
@Route(path = "/certification/carDetailFragment")
public class CarDetailFragment extends BaseFragment implements CarDetailContract.View, DealerDialog.OnItemClick, CarListContract.View
        , CarUpdateContract.View, CarScanContract.View, BlueToothContract.View {

    @BindView(R2.id.iv_certification_car_pic)
    public ImageView ivPic;
    @BindView(R2.id.eiv_certification_detail_car_code)
    public EditInputView eivCode;
    @BindView(R2.id.eiv_certification_detail_car_engine)
    public EditInputView eivEngine;
    @BindView(R2.id.stv_certification_detail_car_plate)
    public SelectTextView stvPlate;
    @BindView(R2.id.stv_certification_detail_car_active)
    public SelectTextView stvActive;
    @BindView(R2.id.stv_certification_detail_car_key)
    public SelectTextView stvKey;
    @BindView(R2.id.ll_certification_detail_car_sim)
    public LinearLayout llCarSim;
    @BindView(R2.id.stv_certification_detail_car_sim)
    public SelectTextView stvSim;
    @BindView(R2.id.stv_certification_detail_car_dealer)
    public SelectTextView stvDealer;
    @BindView(R2.id.stv_certification_detail_car_contract)
    public SelectTextView stvContract;
    @BindView(R2.id.stv_certification_detail_car_charge)
    public SelectTextView stvCharge;
    @BindView(R2.id.stv_certification_detail_car_time)
    public SelectTextView stvStartTime;
    @BindView(R2.id.stv_certification_detail_car_record)
    public SelectTextView stvRecord;
    @BindView(R2.id.stv_certification_detail_car_exit)
    public SelectTextView stvExitCar;
    @BindView(R2.id.tv_certification_detail_car_untie)
    public TextView tvUntie;
    /**
     * Results from these presenters come back through the contract View methods implemented
     * further down.
     */
    @AutoPresenter
    public CarDetailPresenter carDetailPresenter;
    @AutoPresenter
    public CarUpdatePresenter carUpdatePresenter;
    @AutoPresenter
    public CarListPresenter carListPresenter;
    @AutoPresenter
    public CarScanPresenter carScanPresenter;
    @AutoPresenter
    public BlueToothPresenter blueToothPresenter;
    /**
     * recordId and requestCode are passed to loadDetail and loadSimCertStatus. This requestCode
     * field is separate from the parameter of the same name in onActivityResult and from the
     * verify request codes below.
     */
    @Autowired
    public long recordId;
    @Autowired
    public int requestCode = 1;
    /**
     * Null until the first successful detail load, and every handler that reads it without a check
     * runs only after such a load.
     */
    private CarDetailBean carDetail;
    /**
     * Set only when the logged-in device's VIN matches this car; pushPublicKey uses its public key
     * to log that device out.
     */
    private LoginCarDeviceResBean carDeviceBean;
    /**
     * Holds the picked dealer text between onClickConfirm and onUpdateSuccess, so the label
     * changes only after the update succeeds.
     */
    private String dealerText;
    private OnGetCarDetailListener detailListener;
    /**
     * Stored by onDefaultCarChangeRequested and told the outcome by onSetDefaultSuccess or
     * onSetDefaultFail.
     */
    private OnChangeDefaultCarListener defaultCarListener;

    /**
     * Called from onGetDetailSuccess on every non-null load, before the views are filled.
     */
    public interface OnGetCarDetailListener {
        public void onDetailLoaded(CarDetailBean carDetail);
    }

    /**
     * Request codes passed to VerifyUtils.launchVerifyChecked. onActivityResult acts only on
     * REQUEST_UNBIND_VERIFY, by reloading the SIM status.
     */
    private static final int REQUEST_SIM_VERIFY = 10100;
    private static final int REQUEST_UNBIND_VERIFY = 10101;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_fragment_detail_car;
    }

    /**
     * Does nothing until onLoginCarDeviceSuccess has recorded a matching device that has a public
     * key; otherwise it asks the scan presenter to log that device out.
     */
    private void pushPublicKey() {
        if (carDeviceBean != null && !TextUtils.isEmpty(carDeviceBean.getPublicKey())) {
            carScanPresenter.logoutCarDevice(carDeviceBean.getPublicKey());
        }
    }

    private void initBluetooth() {
        // Asks for permissions up front; onGetDetailSuccess later checks
        // BluetoothUtils.hasPermissions before it queries the secure key.
        BluetoothUtils.requestPermissions(getActivity(), null);
    }

    private void initData() {
        carDetailPresenter.loadDetail(recordId, requestCode);
    }

    private void initView() {
        // Raises the image's z value so it draws above overlapping sibling views.
        ivPic.setZ(100);
    }

    public void setOnGetCarDetailListener(OnGetCarDetailListener l) {
        this.detailListener = l;
    }

    /**
     * Only view setup and the permission request happen here. Data loading is left to onResume, so
     * coming back from a page opened here refreshes the detail.
     */
    @Override
    public void init() {
        super.init();
        initView();
        initBluetooth();

    }

    /**
     * State 0 shows the active label and disables the row; 1 or any other value shows the inactive
     * label and keeps the row clickable. Every branch sets sstr, so the text is always updated.
     */
    private void updateBluetoothActiveState(int state) {
        int sstr = 0;
        switch (state) {
            case 0:
                sstr = R.string.certification_detail_car_bluetooth_active_true;
                stvActive.setEnabled(false);
                break;
            case 1:
                sstr = R.string.certification_detail_car_bluetooth_active_false;
                stvActive.setEnabled(true);
                break;
            default:
                sstr = R.string.certification_detail_car_bluetooth_active_false;
                stvActive.setEnabled(true);
                break;
        }
        if (sstr != 0) {
            stvActive.setText(getString(sstr));
        }
    }

    /**
     * Maps the SIM certification status to a label and to row visibility. 0 hides the SIM row and
     * leaves its text unchanged; 1 to 4 pick the false, submit, true and fail labels; any other
     * value uses the false label. Only case 0 leaves sstr at 0, which is why setText is guarded.
     */
    private void updateSimState(int state) {
        int sstr = 0;
        boolean visiSim = false;
        switch (state) {
            case 0:
                visiSim = false;
                stvSim.setEnabled(true);
                break;
            case 1:
                visiSim = true;
                sstr = R.string.certification_detail_car_sim_false;
                stvSim.setEnabled(true);
                break;
            case 2:
                visiSim = true;
                sstr = R.string.certification_detail_car_sim_submit;
                stvSim.setEnabled(true);
                break;
            case 3:
                visiSim = true;
                sstr = R.string.certification_detail_car_sim_true;
                stvSim.setEnabled(true);
                break;
            case 4:
                visiSim = true;
                sstr = R.string.certification_detail_car_sim_fail;
                stvSim.setEnabled(true);
                break;
            default:
                visiSim = true;
                sstr = R.string.certification_detail_car_sim_false;
                stvSim.setEnabled(true);
                break;
        }
        if (sstr != 0) {
            stvSim.setText(getString(sstr));
        }
        llCarSim.setVisibility(visiSim ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.stv_certification_detail_car_plate
            , R2.id.stv_certification_detail_car_active
            , R2.id.stv_certification_detail_car_key
            , R2.id.stv_certification_detail_car_sim
            , R2.id.stv_certification_detail_car_dealer
            , R2.id.stv_certification_detail_car_contract
            , R2.id.stv_certification_detail_car_charge
            , R2.id.stv_certification_detail_car_time
            , R2.id.stv_certification_detail_car_record
            , R2.id.stv_certification_detail_car_exit
            , R2.id.tv_certification_detail_car_untie})
    public void onClick(View view) {
        // Each bound id leads to one handler; plate, Bluetooth, key, SIM, dealer, contact, charge,
        // time and record need a loaded carDetail, while exit and unbind do not check it.
        int vid = view.getId();
        if (vid == R.id.stv_certification_detail_car_plate) {
            openPlateEdit();
        } else if (vid == R.id.stv_certification_detail_car_active) {
            openBluetoothGuide();
        } else if (vid == R.id.stv_certification_detail_car_key) {
            openKeySetting();
        } else if (vid == R.id.stv_certification_detail_car_sim) {
            //前往实名认证
            handleSimAction(REQUEST_SIM_VERIFY);
        } else if (vid == R.id.stv_certification_detail_car_dealer) {
            //选择经销商
            showDealerDialog();
        } else if (vid == R.id.stv_certification_detail_car_contract) {
            //紧急联系人
            openContract();
        } else if (vid == R.id.stv_certification_detail_car_charge) {
            //自动充电
            openBatteryCharge();
        } else if (vid == R.id.stv_certification_detail_car_time) {
            //自动启动
            openStartTime();
        } else if (vid == R.id.stv_certification_detail_car_record) {
            //操作记录
            openOperateRecord();
        } else if (vid == R.id.stv_certification_detail_car_exit) {
            //退出登陆车机
            showExitDialog();
        } else if (vid == R.id.tv_certification_detail_car_untie) {
            //解除绑定
            untieCar();
        }
    }

    /**
     * Passes the VIN, car image and default flag to the Bluetooth guide.
     */
    private void openBluetoothGuide() {
        if (carDetail == null) return;
        ARouter.getInstance()
                .build("/iov/bluetoothEnableGuide")
                .withString("vin", carDetail.getVin())
                .withString("vehicleImage", carDetail.getVehicleImage())
                .withBoolean("isDefaultFlag",carDetail.isDefaultFlag())
                .navigation();
    }

    /**
     * The requestCode argument is used only for older SIMs, where the verify page opens at the
     * detail's auth URL and its result comes back to onActivityResult. For a new SIM, a car that
     * still needs name authentication gets a notice dialog; otherwise the unbind SIM code page
     * opens with the record id, VIN and the user's phone from TokenUtils.
     */
    private void handleSimAction(int requestCode) {
        if (carDetail == null) return;
        if (carDetail.isNewSim()) {
            //车辆是否已实名认证
            if (carDetail.needAuthName()) {
                showRealNameDialog();
                return;
            }
            //跳转验证页面
            String targetPhone = TokenUtils.getTel();
            ARouter.getInstance().build("/certification/unbindSimCode")
                    .withLong("recordId", carDetail.getRecordId())
                    .withString("vin", carDetail.getVin())
                    .withString("targetPhone", targetPhone)
                    .navigation();
        } else {
            VerifyUtils.launchVerifyChecked(getActivity(), carDetail.getRealNameAuthUrl(), requestCode);
        }
    }

    //实名认证提示对话框
    private void showRealNameDialog() {
        // No button listener is set, so the dialog only informs and closes.
        new CommonDialog.Builder(getActivity())
                .setTitle(ResourcesUtils.getString(R.string.certification_real_name_title))
                .setContent(ResourcesUtils.getString(R.string.certification_real_name_tips))
                .setPopType(2)
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setRightText("确定")
                .showDialog();
    }

    //电池自动充电
    private void openBatteryCharge() {
        if (carDetail == null) return;
        ARouter.getInstance()
                .build("/iov/batteryAutoCharge")
                .withString("vin", carDetail.getVin())
                .navigation();
    }

    /**
     * Requires login and passes only the VIN.
     */
    private void openOperateRecord() {
        if (carDetail == null) return;
        ARouter.getInstance()
                .build("/certification/carOperateRecord")
                .withBoolean("needLogin", true)
                .withString("vin", carDetail.getVin())
                .navigation();
    }

    //紧急联系人
    private void openContract() {
        if (carDetail == null) return;
        // Statuses 1 and 4, which updateSimState shows with the false and fail labels, block the
        // contact page. New SIMs get the name-authentication notice; older ones get a prompt whose
        // confirm button starts SIM verification with REQUEST_SIM_VERIFY.
        if (carDetail.getSimCertStatus() == 1 || carDetail.getSimCertStatus() == 4) {
            //未实名认证
            if (carDetail.isNewSim()) {
                showRealNameDialog();
                return;
            }
            new CommonDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setContent("车辆未实名认证，请先前往实名认证")
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setRightListener(new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            handleSimAction(REQUEST_SIM_VERIFY);
                        }
                    }).showDialog();
            return;
        }
        // Passes the stored contact name and phone together with the record id and VIN.
        ARouter.getInstance()
                .build("/certification/carContract")
                .withLong("recordId", carDetail.getRecordId())
                .withString("vin", carDetail.getVin())
                .withString("contractName", carDetail.getEmergencyContactName())
                .withString("contractPhone", carDetail.getEmergencyContactPhone())
                .navigation();
    }

    private void showDealerDialog() {
        if (carDetail == null) return;

        // Empty ids are passed as null instead of being converted; a non-empty id string is
        // converted to an Integer with ConvertUtils.
        Integer provinceId = TextUtils.isEmpty(carDetail.getProvinceId()) ? null : ConvertUtils.convert(carDetail.getProvinceId(), Integer.class);
        Integer cityid = TextUtils.isEmpty(carDetail.getCityId()) ? null : ConvertUtils.convert(carDetail.getCityId(), Integer.class);
        // Touching outside and dragging do not close the dialog; this fragment gets the chosen
        // dealer through onClickConfirm, as the OnItemClick listener.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new DealerDialog(getContext()
                        , this
                        , provinceId
                        , cityid
                        , carDetail.getProvinceName()
                        , carDetail.getCityName()
                        , carDetail.getDealerCode()))
                .show();
    }

    //退出当前车机
    private void showExitDialog() {
        // Built on ContextUtils.getCurrentActivity rather than getActivity. Confirming calls
        // pushPublicKey, which does nothing unless a matching device has been recorded.
        new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                .setTitle("提示")
                .setHasShadow(true)
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setContent("确认退出登录车机？")
                .setLeftText(ResourcesUtils.getString(R.string.certification_cancel))
                .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
                .setRightListener(() -> pushPublicKey()).showDialog();
    }

    /**
     * Requires login and passes the same VIN and default flag as the Bluetooth guide.
     */
    private void openKeySetting() {
        if (carDetail == null) return;
        ARouter.getInstance()
                .build("/iov/bluetoothKeySetting")
                .withBoolean("needLogin", true)
                .withString("vin", carDetail.getVin())
                .withBoolean("isDefaultFlag",carDetail.isDefaultFlag())
                .navigation();
    }

    /**
     * Requires login and passes the record id and current plate, with isEnergy set to true.
     */
    private void openPlateEdit() {
        if (carDetail == null) return;
        ARouter.getInstance()
                .build("/certification/carPlate")
                .withBoolean("needLogin", true)
                .withLong("recordId", carDetail.getRecordId())
                .withString("carPlate", carDetail.getLicenseNo())
                .withBoolean("isEnergy", true)
                .navigation();
    }

    private void openStartTime() {
        if (carDetail == null) return;
        ARouter.getInstance()
                .build("/iov/startUpTime")
                .withString("vin", carDetail.getVin())
                .navigation();
    }

    /**
     * Fast repeat taps are dropped. The SIM status is reloaded instead of read from the cached
     * carDetail; handleUntie acts on the value that arrives in onDetailIndexChanged.
     */
    private void untieCar() {
        if (FastClickUtils.isFastClick()) return;
        carDetailPresenter.loadSimCertStatus(recordId, requestCode);
    }

    /**
     * Status 3, the verified label in updateSimState, must be cleared first: the user is sent to
     * SIM verification with REQUEST_UNBIND_VERIFY, whose result reloads the status. Any other
     * status shows the unbind confirmation; confirming runs the PIN check and, on success, opens
     * the unbind code page.
     */
    private void handleUntie(int simCertStatus) {
        if (simCertStatus == 3) {
            //车辆已实名认证，先解除实名认证
            new CommonDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setContent("车辆已实名认证，请先前往解除实名认证")
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setLeftText(ResourcesUtils.getString(R.string.certification_cancel))
                    .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
                    .setRightListener(new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            handleSimAction(REQUEST_UNBIND_VERIFY);
                        }
                    }).showDialog();
            return;
        }
        new CommonDialog.Builder(getActivity())
                .setTitle("")
                .setContent(ResourcesUtils.getString(R.string.certification_detail_car_dialog_content))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText(ResourcesUtils.getString(R.string.certification_cancel))
                .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Only onSuccess is handled, and carDetail is checked again inside it. The
                        // unbind page gets carDetail.getCarId() under the recordId key, along with
                        // the VIN and the user's phone.
                        PinCodeHelper.getInstance().checkPinCode(getContext(), 0, new PinCodeHelper.OnPinCodeCheckListener() {
                            @Override
                            public void onSuccess() {
                                if (carDetail == null) return;
                                ARouter.getInstance().build("/certification/carUnbindCode")
                                        .withLong("recordId", carDetail.getCarId())
                                        .withString("targetPhone", TokenUtils.getTel())
                                        .withString("vin", carDetail.getVin())
                                        .navigation();
                            }
                        });

                    }
                }).showDialog();
    }

    @Override
    public void onDetailIndexChanged(int index) {
        handleUntie(index);
    }

    @Override
    public void onGetDetailSuccess(CarDetailBean carDetail) {
        if (carDetail == null) {
            LogUtils.e(IovSdk.TAG, "获取车辆详情失败");
            return;
        }
        this.carDetail = carDetail;
        if (detailListener != null) {
            detailListener.onDetailLoaded(carDetail);
        }
        ImageLoadUtils.loadWithPlaceholder(getContext()
                , carDetail.getVehicleImage(), ivPic
                , R.mipmap.common_default_car);
        // The VIN and engine number are shown through StringUtils.maskMiddle with 3 and 3, while
        // carDetail keeps the full values used for routing.
        String vin = StringUtils.maskMiddle(carDetail.getVin(), 3, 3);
        eivCode.setText(vin);
        eivEngine.setText(StringUtils.maskMiddle(carDetail.getEngineNo(), 3, 3));
        stvPlate.setText(carDetail.getLicenseNo());
        updateSimState(carDetail.getSimCertStatus());
        // An empty dealer name falls back to a placeholder string. An empty contact phone leaves
        // whatever text stvContract already had.
        if (!TextUtils.isEmpty(carDetail.getDealerShortName())) {
            stvDealer.setText(carDetail.getDealerShortName());
        } else {
            stvDealer.setText(ResourcesUtils.getString(R.string.certification_detail_car_null));
        }
        if (!TextUtils.isEmpty(carDetail.getEmergencyContactPhone())) {
            stvContract.setText(carDetail.getEmergencyContactPhone());
        }
        // Runs 100 ms later on the UI thread and reads the field, not the parameter. The secure
        // key query is skipped when there is no VIN or no Bluetooth permission, but the login
        // device check always runs.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(CarDetailFragment.this.carDetail.getVin()) && BluetoothUtils.hasPermissions(getActivity())) {
                    blueToothPresenter.initSecureKeyUserId(CarDetailFragment.this.carDetail.getVin());
                }
                //检查当前车辆登陆状态
                carScanPresenter.loadLoginCarDevice();
            }
        }, 100);
    }

    @Override
    public void onGetDetailFail(String code, String msg) {
        // Shows the server message; views keep any detail loaded earlier.
        ToastUtils.showToastText(msg);
    }

    @Override
    public void showDealerInfo(String info) {
        ToastUtils.showToastText(info);
    }

    @Override
    public void onClickConfirm(String code, String dealerInfo, int provinceId, int cityId, String provinceName, String cityName) {
        // Copies the picked dealer and region into carDetail, so a reopened DealerDialog receives
        // them. It then sends the update with the existing plate and contact; the label waits for
        // onUpdateSuccess.
        dealerText = dealerInfo;
        carDetail.setDealerCode(code);
        carDetail.setProvinceId(String.valueOf(provinceId));
        carDetail.setProvinceName(provinceName);
        carDetail.setCityId(String.valueOf(cityId));
        carDetail.setCityName(cityName);
        //修改经销商
        carUpdatePresenter.updateCar(recordId
                , carDetail.getLicenseNo()
                , code, carDetail.getEmergencyContactName(), carDetail.getEmergencyContactPhone());
    }

    @Override
    public void onUpdateSuccess() {
        // Shows the text saved in onClickConfirm.
        stvDealer.setText(dealerText);
    }

    @Override
    public void onUpdateFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Reloads the detail on every resume, including a return from pages opened here, so
        // changes made there appear.
        super.onResume();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(tag, "onActivityResult requestCode:" + requestCode);
        // Only the unbind verification result is handled. The SIM status is reloaded with the
        // fragment's routed requestCode, not this callback's parameter, which feeds the unbind
        // flow again.
        if (requestCode == REQUEST_UNBIND_VERIFY) {
            carDetailPresenter.loadSimCertStatus(recordId, this.requestCode);
        }
    }

    @Override
    public void onLoginCarDeviceSuccess(LoginCarDeviceResBean carDevice) {
        // Only a device with this car's VIN shows the exit row. carDetail is read without a check,
        // and this query is started only from onGetDetailSuccess after carDetail is set.
        if (carDevice != null && !TextUtils.isEmpty(carDevice.getVin()) && carDevice.getVin().equals(carDetail.getVin())) {
            carDeviceBean = carDevice;
            stvExitCar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelScanLoginFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onDefaultCarChangeRequested(String vin, OnChangeDefaultCarListener l) {
        // Ignores requests for other cars, or requests made before the detail loads. Commercial
        // cars are identified by auth id; other types use the record id.
        if (carDetail == null || TextUtils.isEmpty(vin) || !vin.equals(carDetail.getVin())) return;
        defaultCarListener = l;
        long certId = carDetail.getRecordId();
        if (carDetail.getType() == CarDetailBean.CarType.COMMERCIAL_CAR) {
            certId = carDetail.getAuthId();
        }
        carListPresenter.setDefaultCar(certId, carDetail.getType(), vin);
    }

    @Override
    public void onSetDefaultSuccess(String vin) {
        // Success reaches the stored listener through onDefaultCarCleared; failure goes through
        // onDefaultCarChanged with the error message.
        ToastUtils.showToastText("已经切换成默认车辆");
        if (defaultCarListener != null) {
            defaultCarListener.onDefaultCarCleared(vin);
        }
    }

    @Override
    public void onSetDefaultFail(String code, String msg) {
        ToastUtils.showToastText("切换成默认车辆失败");
        if (defaultCarListener != null) {
            defaultCarListener.onDefaultCarChanged(carDetail.getVin(), msg);
        }
    }

    @Override
    public void onScanActiveChanged(Boolean active) {
        // Any scan change hides the exit row whatever the value; onLoginCarDeviceSuccess can show
        // it again.
        stvExitCar.setVisibility(View.GONE);
    }

    @Override
    public void onConnectSecureKeyFail(ConnectSecureKeyStepEnum func, String message, String error) {
        // Any failed step marks Bluetooth as inactive and makes the row clickable.
        updateBluetoothActiveState(1);//蓝牙不可用
    }

    @Override
    public Boolean onConnectSecureKeySuccess(ConnectSecureKeyStepEnum func, String message, Object result) {
        // Only the enabled-state step is handled, and it returns true; every other step returns
        // false.
        if (func == ConnectSecureKeyStepEnum.REQ_SECURE_KEY_ENABLED_STATE) {
            Boolean rsult = (Boolean) result;
            LogUtils.d(IovSdk.TAG, "setBlueToothStatus = " + rsult);
            if (rsult) {
                updateBluetoothActiveState(0);//蓝牙可用
            } else {
                updateBluetoothActiveState(1);//蓝牙不可用
            }
            return true;
        }
        return false;
    }
}

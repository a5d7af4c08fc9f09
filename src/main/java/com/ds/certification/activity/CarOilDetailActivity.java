/*
 * Shows one car's record, loaded by recordId, and lets the user change its plate, dealer shop and
 * emergency contact, and start SIM real-name verification or unbinding. Each onResume asks the
 * detail presenter to load the record, and onGetDetailSuccess stores it in carDetail, which the
 * click paths read; most of them return early while it is null. A shop change goes from
 * DealerDialog to onClickConfirm, through the update presenter, and back to onUpdateSuccess.
 * Unbinding opens either a SIM confirmation or a PIN check, chosen by SIM status and the isTsp
 * flag.
 */
package com.ds.certification.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.handler.CertificationExecuteListener;
import com.ds.certification.presenter.CarDetailPresenter;
import com.ds.certification.presenter.CarUnTiePresenter;
import com.ds.certification.presenter.CarUpdatePresenter;
import com.ds.certification.presenter.contract.CarDetailContract;
import com.ds.certification.presenter.contract.CarUnTieContract;
import com.ds.certification.presenter.contract.CarUpdateContract;
import com.ds.common.dialog.DealerDialog;
import com.ds.common.util.TokenUtils;
import com.ds.common.widget.SelectTextView;
import com.ds.dialog.CommonDialog;
import com.ds.h5faceverify.VerifyUtils;
import com.ds.iov.helper.PinCodeHelper;
import com.lxj.xpopup.XPopup;

@Route(path = "/certification/carOilDetail")
public class CarOilDetailActivity extends BaseActivity implements CarDetailContract.View,
        DealerDialog.OnItemClick, CarUpdateContract.View, CarUnTieContract.View {

    /**
     * Request code that startSimVerify passes to VerifyUtils.launchVerifyChecked when the SIM row
     * is tapped. It is separate from the injected requestCode field, which goes to loadDetail.
     */
    private static final int REQUEST_CODE_VERIFY = 10100;

    /**
     * Preference key read through SPUtils with a default of false; when true, the map-rail button
     * only shows a toast.
     */
    private final String noRailHintKey = "isNotRailHint";

    @BindView(8721)
    public TitleBar tbTitle;

    @BindView(8899)
    public TextView tvVin;

    @BindView(8893)
    public TextView tvEngine;

    @BindView(8894)
    public TextView tvPlate;

    @BindView(8896)
    public TextView tvTime;

    @BindView(8895)
    public TextView tvShop;

    @BindView(8892)
    public TextView tvContract;

    @BindView(7805)
    public LinearLayout llCarSim;

    @BindView(8668)
    public SelectTextView stvSim;

    @BindView(8898)
    public TextView tvUntie;

    @BindView(7554)
    public ImageView ivPic;

    @Autowired
    public long carId;

    @Autowired
    public long recordId;

    /**
     * Keeps 1 when the launcher sends no requestCode extra, and is forwarded to loadDetail
     * together with recordId.
     */
    @Autowired
    public int requestCode = 1;

    @AutoPresenter
    public CarDetailPresenter detailPresenter;

    @AutoPresenter
    public CarUpdatePresenter updatePresenter;

    @AutoPresenter
    public CarUnTiePresenter unTiePresenter;

    @BindView(7864)
    public LinearLayout llUnbindLoading;

    /**
     * Last detail delivered by the detail presenter; null until the first onGetDetailSuccess and
     * replaced on each resume reload. Dialog callbacks read it without checks because every dialog
     * that uses it is opened after a null check.
     */
    private CarDetailBean carDetail;

    /**
     * Shop name chosen in DealerDialog, held until onUpdateSuccess writes it to tvShop.
     */
    private String shopName;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_car_detail_oil;
    }

    @Override
    public void init() {
        initView();
        // llUnbindLoading is read at this point, so view binding has to have run before init.
        unTiePresenter.setListener(new CertificationExecuteListener(llUnbindLoading));
    }

    private void initView() {
        // A higher Z elevation makes the car image draw above sibling views that overlap it.
        ivPic.setZ(100F);
    }

    @OnClick({
            8894,
            8895,
            8892,
            8898,
            8668,
            8897,
            8908,
    })
    public void onClick(View view) {
        // Drops the click when FastClickUtils reports it as too soon, on top of the debounce in
        // the bound listeners.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_certification_detail_plate) {
            openPlate();
        } else if (id == R.id.tv_certification_detail_shop) {
            showDealerDialog();
        } else if (id == R.id.tv_certification_detail_contract) {
            openContract();
        } else if (id == R.id.tv_certification_detail_untie) {
            // Nothing happens until details load. SIM status 3 on a TSP car first asks to confirm
            // SIM unbinding; any other case goes through a PIN check to the unbind-code page.
            if (null != carDetail) {
                if (carDetail.getSimCertStatus() == 3 && carDetail.isTsp()) {
                    showUnbindSimConfirm();
                } else {
                    verifyPinForUntie();
                }
            }
        } else if (id == R.id.tv_certification_detail_travel) {
            ARouter.getInstance().build("/iov/oilCarSet").navigation();
        } else if (id == R.id.stv_certification_detail_car_sim_oil) {
            // Passes REQUEST_CODE_VERIFY (10100), not the injected requestCode field.
            startSimVerify(REQUEST_CODE_VERIFY);
        } else if (id == R.id.tv_certification_map_rail) {
            // When the preference is true, only the toast appears, even if details are loaded;
            // otherwise the rail page opens with the loaded record id and VIN.
            if (SPUtils.getOrDefault(noRailHintKey, Boolean.FALSE).booleanValue()) {
                ToastUtils.showToastText("功能正在升级，敬请期待");
            } else if (null != carDetail) {
                ARouter.getInstance().build("/iov/railInstruction")
                        .withLong("recordId", carDetail.getRecordId())
                        .withString("vin", carDetail.getVin())
                        .navigation();
            }
        }
    }

    private void showDealerDialog() {
        if (null == carDetail) {
            return;
        }
        // An empty id stays null, so DealerDialog gets no province or city id; a non-empty string
        // goes through ConvertUtils to an Integer.
        Integer provinceId = null;
        if (!TextUtils.isEmpty(carDetail.getProvinceId())) {
            provinceId = ConvertUtils.convert(carDetail.getProvinceId(), Integer.class);
        }
        Integer cityId = null;
        if (!TextUtils.isEmpty(carDetail.getCityId())) {
            cityId = ConvertUtils.convert(carDetail.getCityId(), Integer.class);
        }
        DealerDialog dealerDialog = new DealerDialog(this,
                this,
                provinceId,
                cityId,
                carDetail.getProvinceName(),
                carDetail.getCityName(),
                carDetail.getDealerCode());
        // The dialog ignores outside taps and dragging; a confirmed pick comes back through
        // onClickConfirm.
        new XPopup.Builder(this).dismissOnTouchOutside(false).enableDrag(false).asCustom(dealerDialog).show();
    }

    private void openPlate() {
        if (null == carDetail) {
            return;
        }
        // isEnergy is true only when energyType is 2. The page receives an empty carPlate and the
        // injected recordId, not carDetail's record id.
        ARouter.getInstance()
                .build("/certification/carPlate")
                .withBoolean("needLogin", true)
                .withLong("recordId", recordId)
                .withBoolean("isEnergy", carDetail.getEnergyType() == 2)
                .withString("carPlate", "")
                .navigation();
    }

    private void openContract() {
        if (null == carDetail) {
            return;
        }
        // Sends carDetail's car id, the injected recordId, and the stored contact name and phone;
        // the page's edits show here after onResume reloads the detail.
        ARouter.getInstance()
                .build("/certification/carContract")
                .withLong("carId", carDetail.getCarId())
                .withLong("recordId", recordId)
                .withString("contractName",
                        carDetail.getEmergencyContactName())
                .withString("contractPhone",
                        carDetail.getEmergencyContactPhone())
                .navigation();
    }

    private void startSimVerify(int requestCode) {
        if (null == carDetail) {
            return;
        }
        // Same test as the untie button. On confirm, a new-SIM car goes to the unbind-SIM code
        // page; any other car calls unbindSimRealName, and on success the presenter calls
        // onUnbindSimRealNameSuccess.
        if (carDetail.getSimCertStatus() == 3 && carDetail.isTsp()) {
            new CommonDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("车辆已实名认证，请确认是否解除实名认证")
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setLeftText(ResourcesUtils.getString(R.string.certification_cancel))
                    .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
                    .setRightListener(new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            if (carDetail.isNewSim()) {
                                ARouter.getInstance()
                                        .build("/certification/unbindSimCode")
                                        .withLong("recordId", carDetail.getRecordId())
                                        .withString("vin", carDetail.getVin())
                                        .withString("targetPhone", TokenUtils.getTel())
                                        .navigation();
                            } else {
                                unTiePresenter.unbindSimRealName(carDetail.getRecordId(), carDetail.getVin(),carDetail.isNewSim());
                            }
                        }
                    })
                    .showDialog();
        } else {
            // Below status 3, or on a non-TSP car, a new-SIM car only sees an information dialog;
            // any other car starts verification at realNameAuthUrl with the given request code.
            if (carDetail.isNewSim()) {
                showRealNameDialog();
            } else {
                VerifyUtils.launchVerifyChecked(this, carDetail.getRealNameAuthUrl(), requestCode);
            }
        }
    }

    private void showRealNameDialog() {
        new CommonDialog.Builder(this)
                .setTitle(ResourcesUtils.getString(R.string.certification_real_name_title))
                .setContent(ResourcesUtils.getString(R.string.certification_real_name_tips))
                .setContentAlignment(2)
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setRightText("确定")
                .showDialog();
    }

    @Override
    public void onGetDetailSuccess(CarDetailBean data) {
        // Saved before any view is touched; every click path and dialog callback reads carDetail.
        carDetail = data;
        ImageLoadUtils.loadWithPlaceholder(this, data.getVehicleImage45(), ivPic, R.mipmap.common_default_car);
        // The VIN goes through maskMiddle with (2, 2) and the engine number with (2, 1) before
        // display.
        String vin = StringUtils.maskMiddle(data.getVin(), 2, 2);
        tvVin.setText(vin);
        String engine = StringUtils.maskMiddle(data.getEngineNo(), 2, 1);
        tvEngine.setText(engine);
        tvPlate.setText(data.getLicenseNo());
        // An empty delivery date or contact phone leaves tvTime or tvContract showing its previous
        // text, while an empty dealer name shows the placeholder string instead.
        if (!TextUtils.isEmpty(data.getDeliveryDate())) {
            tvTime.setText(data.getDeliveryDate());
        }
        if (!TextUtils.isEmpty(data.getDealerShortName())) {
            tvShop.setText(data.getDealerShortName());
        } else {
            tvShop.setText(ResourcesUtils.getString(R.string.certification_detail_car_null));
        }
        String contract = data.getEmergencyContactPhone();
        if (!TextUtils.isEmpty(contract)) {
            tvContract.setText(contract);
        }
        updateSimStatus(data.getSimCertStatus());
    }

    @Override
    public void onGetDetailFail(String code, String message) {
        ToastUtils.showToastText(message);
    }


    /**
     * Writes the dealer and region into carDetail first, so a second opening of DealerDialog
     * before a reload receives the new values. It then sends the update with the unchanged plate
     * and contact. Ids are stored back as strings, so 12 becomes "12".
     */
    @Override
    public void onClickConfirm(String dealerCode, String shopName, int provinceId, int cityId, String provinceName, String cityName) {
        this.shopName = shopName;
        carDetail.setDealerCode(dealerCode);
        carDetail.setProvinceId(String.valueOf(provinceId));
        carDetail.setProvinceName(provinceName);
        carDetail.setCityId(String.valueOf(cityId));
        carDetail.setCityName(cityName);
        updatePresenter.updateCar(recordId,
                carDetail.getLicenseNo(),
                dealerCode,
                carDetail.getEmergencyContactName(),
                carDetail.getEmergencyContactPhone());
    }

    @Override
    public void showDealerInfo(String msg) {
        ToastUtils.showToastText(msg);
    }

    /**
     * tvShop changes only after the server confirms. On failure it keeps the old name, while
     * carDetail holds the new dealer code until the next reload replaces it.
     */
    @Override
    public void onUpdateSuccess() {
        tvShop.setText(shopName);
    }

    @Override
    public void onUpdateFail(String code, String message) {
        ToastUtils.showToastText(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes carDetail after the plate, contract or unbind pages
        // return to this screen.
        initData();
    }

    private void initData() {
        detailPresenter.loadDetail(recordId, requestCode);
    }


    private void verifyPinForUntie() {
        if (null == carDetail) {
            return;
        }
        checkPinCode();
    }

    private void checkPinCode() {
        // Only the onSuccess callback is handled; it continues to navigateToUnbindCode.
        PinCodeHelper.getInstance().checkPinCode(this, 3, new PinCodeHelper.OnPinCodeCheckListener() {
            @Override
            public void onSuccess() {
                navigateToUnbindCode();
            }
        });
    }

    private void navigateToUnbindCode() {
        ARouter.getInstance()
                .build("/certification/carUnbindCode")
                .withLong("recordId", carDetail.getCarId())
                .withString("targetPhone", TokenUtils.getTel())
                .withString("vin", carDetail.getVin())
                .navigation();
    }

    /**
     * The "yes" button routes by isNewSim: a new SIM goes to the unbind-SIM code page, and any
     * other SIM goes to the unbind_sim page with the flag passed along.
     */
    private void showUnbindSimConfirm() {
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContentAlignment(2)
                .setContent(ResourcesUtils.getString(R.string.unbind_sim_tip))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("否")
                .setRightText("是")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (carDetail.isNewSim()) {
                            ARouter.getInstance()
                                    .build("/certification/unbindSimCode")
                                    .withLong("recordId", carDetail.getRecordId())
                                    .withString("vin", carDetail.getVin())
                                    .withString("targetPhone", TokenUtils.getTel())
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/certification/unbind_sim")
                                    .withLong("recordId", carDetail.getRecordId())
                                    .withString("vin", carDetail.getVin())
                                    .withBoolean("isNewSim", carDetail.isNewSim())
                                    .navigation();
                        }
                    }
                })
                .showDialog();
    }

    @Override
    public void onUntieSuccess() {
        // Posts finish to the UI thread 3000 ms after a successful untie, so the screen closes
        // after that delay.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    @Override
    public void onUntieFail(String code, String message) {
        ToastUtils.showToastText(message);
    }

    private void updateSimStatus(int simState) {
        // Starts hidden with no title. A title of 0 leaves the button text unchanged; for example,
        // status 0 keeps the old text, status 2 sets the submit string and shows the row, and
        // status 9 falls to the default and shows the same text as status 1.
        int visible = View.GONE;
        int title = 0;
        switch (simState) {
            case 0:
                stvSim.setEnabled(true);
                break;

            case 1:
                title = R.string.certification_detail_car_sim_false;
                stvSim.setEnabled(true);
                break;

            case 2:
                title = R.string.certification_detail_car_sim_submit;
                stvSim.setEnabled(true);
                break;

            case 3:
                title = R.string.certification_detail_car_sim_true;
                stvSim.setEnabled(true);
                break;

            case 4:
                title = R.string.certification_detail_car_sim_fail;
                stvSim.setEnabled(true);
                break;

            default:
                title = R.string.certification_detail_car_sim_false;
                stvSim.setEnabled(true);
                break;
        }
        if (0 != title) {
            stvSim.setText(getString(title));
        }
        // status 0 keeps the SIM row hidden
        if (0 != simState) {
            visible = View.VISIBLE;
        }
        llCarSim.setVisibility(visible);
    }

    @Override
    public void onUnbindSimRealNameSuccess() {
        // Reached after the unbindSimRealName call from startSimVerify's confirm dialog succeeds.
        showRealNameUnbindDialog();
    }
    private void showRealNameUnbindDialog() {
        new CommonDialog.Builder(this)
                .setTitle("")
                .setContent(ResourcesUtils.getString(R.string.certification_car_detail_dialog_content))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText(ResourcesUtils.getString(R.string.certification_car_detail_dialog_cancel))
                .setRightText(ResourcesUtils.getString(R.string.certification_car_detail_dialog_confirm))
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Channel 3 passes a PIN check before the unbind-code page; other channels
                        // go there directly.
                        if (carDetail.getChannel() == 3) {
                            checkPinCode();
                        } else {
                            navigateToUnbindCode();
                        }
                    }
                }).showDialog();
    }

    @Override
    public void onUnbindSimRealNameFail(String code, String message) {
        ToastUtils.showToastText(message);
    }

    // 解绑
    private void requestUntie() {
        unTiePresenter.unbindCarById(carId);
    }
}

/*
 * Shows two car lists, mine and grant, and turns taps on list items into navigation, default-car
 * changes, or an identity check followed by a PIN check. onResume and pull-to-refresh ask
 * CarListPresenter for data, and onGetListSuccess and onGetListFail then fill or hide the lists
 * and switch the title bar between a transparent style over the header image and an opaque style.
 * A tap first copies the item's ids, vin and key code into the selected* fields. The presenter
 * callbacks and the PIN-save listener read those fields later, after the asynchronous checks
 * return. While the header image scrolls, the title bar's colours follow the scroll position.
 */
package com.ds.certification.activity;

import android.animation.ArgbEvaluator;
import android.graphics.LightingColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.adapter.CarListAdapter;
import com.ds.certification.bean.CarListBean;
import com.ds.certification.presenter.CancelCertificationPresenter;
import com.ds.certification.presenter.CarListPresenter;
import com.ds.certification.presenter.IdentityCheckPresenter;
import com.ds.certification.presenter.contract.CarListContract;
import com.ds.certification.presenter.contract.CertificationApplyContract;
import com.ds.certification.presenter.contract.IdentityContract;
import com.ds.common.activity.ResultActivity;
import com.ds.dialog.CommonDialog;
import com.ds.iov.IovSdk;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.PinCodeStatusPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.iov.presenter.contract.PinCodeContract;
import com.ds.log.LogUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/certification/carList")
public class CarListActivity
        extends BaseActivity
        implements
        CarListContract.View,
        CertificationApplyContract.CancelCerView,
        PinCodeContract.CheckView,
        IdentityContract.CheckView,
        BlueToothContract.View,
        OnItemChildClickListener {

    @BindView(R2.id.srl_certification_car_list)
    public SmartRefreshLayout pullToRefresh;
    @BindView(R2.id.iv_certification_list_bg)
    public ImageView ivListBg;
    @BindView(R2.id.nsv_certification_list_scroll)
    public NestedScrollView nestedScrollView;
    @BindView(R2.id.tb_certification_car_list_title)
    public TitleBar tbTitle;
    @BindView(R2.id.rv_certification_car_list_mine)
    public RecyclerView rvMineCar;
    @BindView(R2.id.rv_certification_car_list_grant)
    public RecyclerView rvGrantCar;
    @BindView(R2.id.ll_certification_car_mine)
    public LinearLayout llMineLayout;
    @BindView(R2.id.ll_certification_car_grant)
    public LinearLayout llGrantLayout;
    @BindView(R2.id.ll_no_data)
    public LinearLayout llNoData;
    @AutoPresenter
    public CarListPresenter carListPresenter;
    @AutoPresenter
    public CancelCertificationPresenter cancelCertificationPresenter;
    @AutoPresenter
    public PinCodeStatusPresenter pinCodeStatusPresenter;
    @AutoPresenter
    public IdentityCheckPresenter identityCheckPresenter;
    @AutoPresenter
    public BlueToothPresenter blueToothPresenter;

    /**
     * Half the header image's height in pixels, measured once after the first layout; it stays 0
     * until then, so early scroll events take the opaque branch of onScrollChanged.
     */
    private float bgHeight;
    /**
     * Becomes true once the opaque black style has been painted, so scrolling further past
     * bgHeight doesn't repaint it on every event; showListBackground resets it.
     */
    private boolean titleOpaque = false;
    public CarListAdapter mineAdapter;
    public CarListAdapter grantAdapter;
    /**
     * The selected* fields hold the last tapped item and feed openCardInfo, openSetAuthCode and
     * the PIN-save listener, which run only after presenter callbacks return.
     */
    private long selectedRecordId;
    private long selectedCarId;
    private String selectedVin;
    private String selectedKeyCode;
    /**
     * Set by whichever identity check started the chain: true from requestPinIdentityCheck, false
     * from requestPlainIdentityCheck. The pages opened afterwards receive it as grantType 1 or 2.
     */
    private boolean isIdentityRequired = false;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_car_list;
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void onGetListSuccess(List<CarListBean> mineCarList, List<CarListBean> grantCarList) {
        // Stops the refresh spinner before the lifecycle check, so the spinner stops even when the
        // result is thrown away.
        finishRefreshing();
        if (isFinishing() || isDestroyed()) return;

        // Each section is shown only when its list is non-null and non-empty.
        if (mineCarList != null && mineCarList.size() != 0) {
            llMineLayout.setVisibility(View.VISIBLE);
        } else {
            llMineLayout.setVisibility(View.GONE);
        }
        if (grantCarList != null && grantCarList.size() != 0) {
            llGrantLayout.setVisibility(View.VISIBLE);
        } else {
            llGrantLayout.setVisibility(View.GONE);
        }
        int mineCount = mineCarList == null ? 0 : mineCarList.size();
        int grantCount = grantCarList == null ? 0 : grantCarList.size();
        // With no cars at all, the scroll view and header image give way to the empty-state view
        // and the title turns opaque; the adapters keep their previous rows in that case.
        if (mineCount + grantCount == 0) {
            hideListBackground();
            nestedScrollView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            showListBackground();
            // Both adapters get their lists even when one of them is empty, which clears rows left
            // over from an earlier load.
            if (mineAdapter != null) {
                mineAdapter.setList(mineCarList);
            }
            if (grantAdapter != null) {
                grantAdapter.setList(grantCarList);
            }
        }
    }

    @Override
    public void onGetListFail(String code, String msg) {
        // On failure the existing rows stay, but the header image is hidden and the title bar
        // switches to the opaque style.
        finishRefreshing();
        hideListBackground();
    }

    @Override
    public void onResume() {
        // Reloading here means changes made on pages opened from this list, such as a new default
        // car, appear when the user comes back.
        super.onResume();
        loadCarList();
    }

    @Override
    public void onCheckVerifiedStatusSuccess(Boolean isVerifiedStatus) {
        // Second step of the identity chain: a verified identity moves on to the PIN status check,
        // and an unverified one opens the card-info page.
        if (isVerifiedStatus) {
            pinCodeStatusPresenter.checkSetPinStatus();
        } else {
            openCardInfo();
        }
    }

    @Override
    public void onCheckSetPinStatusSuccess(Boolean isSetPinStatus) {
        // Last step: if a PIN is already set, the auth-code page opens; otherwise the PIN setup
        // page opens first.
        if (isSetPinStatus) {
            openSetAuthCode();
        } else {
            openPinSetup();
        }
    }

    @Override
    public void onSetDefaultSuccess(String vin) {
        // Shows a success toast. It then drops the Bluetooth link only if the SDK holds a
        // non-empty vin and matchesVin reports that the new default vin is not a match.
        ToastUtils.showToastText("设置默认车辆成功");
        if (!IovSdk.getInstance().matchesVin(vin) && !TextUtils.isEmpty(IovSdk.getInstance().getVin())) {
            blueToothPresenter.disconnectBluetooth(vin);
        }
        // Reloads so the default flag on every row reflects the change.
        loadCarList();
    }

    @Override
    public void onSetDefaultFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onCheckVerifiedStatusFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onCheckSetPinStatusFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both adapters share this listener, so the item is read from whichever adapter fired the
        // event.
        CarListBean carInfo = (CarListBean) adapter.getItem(position);
        // Saved before branching, because the identity-check callbacks use these values later
        // instead of carInfo.
        selectedRecordId = carInfo.getRecordId();
        selectedCarId = carInfo.getCarId();
        selectedVin = carInfo.getVin();
        selectedKeyCode = carInfo.getKeyCode();
        int viewId = view.getId();
        // Routing by tapped view: the plate text opens plate editing and the picture opens the
        // status-dependent page. The transparent button acts on the car only at approval status 6
        // and otherwise behaves like the picture. btn_5597c8 goes to grant handling.
        if (viewId == R.id.tv_certification_item_list_plate) {
            openCarPlate(carInfo.getRecordId(), carInfo.isMyCar(), carInfo.getCarPlate(), carInfo.isEnergy());
        } else if (viewId == R.id.iv_certification_item_list_pic) {
            handleApprovalStatus(carInfo.getApprovalStatus(), carInfo.getCarId(), carInfo.getRecordId(), carInfo.getVin(), carInfo.isMyCar(), carInfo.isElectric());
        } else if (viewId == R.id.tv_certification_item_list_btn_transparent) {
            if (carInfo.getApprovalStatus() == 6) {
                handleTransparentButtonClick(carInfo.isMyCar(), carInfo.isDefaultCar(), carInfo.getGrantNetworkStatus(), carInfo.getGrantBluetoothStatus(), carInfo.getRecordId(), carInfo.getCarId(), carInfo.getVin());
            } else {
                handleApprovalStatus(carInfo.getApprovalStatus(), carInfo.getCarId(), carInfo.getRecordId(), carInfo.getVin(), carInfo.isMyCar(), carInfo.isElectric());
            }
        } else if (viewId == R.id.tv_certification_item_list_btn_5597c8) {
            handleGrantButtonClick(carInfo.isMyCar(), carInfo.isDefaultCar(), carInfo.getGrantNetworkStatus(), carInfo.getGrantBluetoothStatus(), carInfo.getRecordId(), carInfo.getVin());
        }
    }

    @Override
    public void onCancelSuccess() {
        ActivityUtils.getInstance().finishTopActivities(1);
    }

    @Override
    public void onCancelFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @OnClick(R2.id.tv_car_list_add)
    public void onClick() {
        openNewCertification();
    }

    private void initView() {
        initAdapters();
        initTitleScroll();
        // The title bar's right view and the add button both lead to a new certification.
        tbTitle.getRightView().setOnClickListener(v -> onTitleRightClick(v));
        initRefresh();
    }

    public void initRefresh() {
        pullToRefresh.setRefreshHeader(new ClassicsHeader(this));
        pullToRefresh.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));
        // Load-more is off; the presenter call takes no page argument, so each refresh reloads the
        // whole list.
        pullToRefresh.setEnableLoadMore(false);
    }
    private void onTitleRightClick(View v) {
        openNewCertification();
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        loadCarList();
    }
    private void loadCarList() {
        if (carListPresenter != null) {
            carListPresenter.loadCarList();
        }
    }

    private LinearLayoutManager createVerticalLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    private void hideListBackground() {
        ivListBg.setVisibility(View.GONE);
        // Black with alpha 1 gives the opaque style used when no header image is shown.
        updateTitleStyle(ResourcesUtils.getColor(R.color.colorBlack), 1);
    }

    private void finishRefreshing() {
        // Guarded because unbind sets pullToRefresh to null; any exception from finishing is only
        // printed.
        try {
            if (pullToRefresh != null) {
                pullToRefresh.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitleScroll() {
        // mutate() gives this title bar its own drawable state, so setting alpha to 0 doesn't
        // change other views that share the background. The bar starts fully transparent over the
        // header image.
        tbTitle.getBackground().mutate().setAlpha(0);
        setupHeaderListener();
        // The evaluator and the two colours are created once and captured by the scroll listener
        // rather than rebuilt on each event.
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int blackColor = ResourcesUtils.getColor(R.color.colorBlack);
        int whiteColor = ResourcesUtils.getColor(R.color.colorWhite);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) ((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(evaluator, blackColor, whiteColor, v, scrollX, scrollY, oldScrollX, oldScrollY)));
    }

    private void updateTitleStyle(@ColorInt int color, int alpha) {
        // LightingColorFilter multiplies each channel by color and adds nothing, so black turns
        // the icon black and white leaves it as drawn.
        tbTitle.getLeftIcon().setColorFilter(new LightingColorFilter(color, 0));
        tbTitle.setTitleColor(color);
        tbTitle.setRightColor(color);
        // alpha is passed as 0 or 1 by the callers in this class; times 255 that gives a fully
        // transparent or fully opaque background.
        tbTitle.getBackground().mutate().setAlpha(alpha * 255);
    }

    private void initAdapters() {
        mineAdapter = new CarListAdapter(R.layout.certification_item_car_list);
        mineAdapter.setOnItemChildClickListener(this);
        // Both adapters register the same four child views, and onItemChildClick branches on these
        // ids.
        mineAdapter.addChildClickViewIds(new int[]{R.id.iv_certification_item_list_pic, R.id.tv_certification_item_list_plate, R.id.tv_certification_item_list_btn_transparent, R.id.tv_certification_item_list_btn_5597c8});
        rvMineCar.setAdapter(mineAdapter);
        rvMineCar.setLayoutManager(createVerticalLayoutManager());

        grantAdapter = new CarListAdapter(R.layout.certification_item_car_list);
        grantAdapter.setOnItemChildClickListener(this);
        grantAdapter.addChildClickViewIds(R.id.iv_certification_item_list_pic, R.id.tv_certification_item_list_plate, R.id.tv_certification_item_list_btn_transparent, R.id.tv_certification_item_list_btn_5597c8);
        rvGrantCar.setAdapter(grantAdapter);
        rvGrantCar.setLayoutManager(createVerticalLayoutManager());
    }

    private void setupHeaderListener() {
        ivListBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The title finishes its colour change at half the image height; for example, a
                // 600 px image gives bgHeight 300.
                bgHeight = ivListBg.getHeight() / 2f;
                // Removing the listener fixes bgHeight at the first measurement; later layout
                // passes don't update it.
                ivListBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    // Blends the title bar colours while the header image scrolls out of view
    private void onScrollChanged(ArgbEvaluator evaluator, int blackColor, int whiteColor, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below bgHeight the colour moves from white at the top toward black. With bgHeight 300
        // and scrollY 150, alpha is (300-150)/300 = 0.5, and the evaluator returns the colour
        // halfway between black and white.
        if (scrollY < bgHeight) {
            titleOpaque = false;
            float alpha = (bgHeight - scrollY) / bgHeight;
            int color = (int) evaluator.evaluate(alpha, blackColor, whiteColor);
            int tempAlpha = (int) (1 - alpha);
            updateTitleStyle(color, tempAlpha);
        } else {
            // Past bgHeight the opaque style is applied once per crossing, because titleOpaque
            // suppresses repeats.
            if (!titleOpaque) {
                updateTitleStyle(blackColor, 1);
            }
            titleOpaque = true;
        }
    }

    private void handleGrantButtonClick(boolean isMyCar, boolean isDefault, int networkStatus, int btStatus, long recordId, String vin) {
        // Own cars go to grant settings. For granted cars, a network status of 1 starts the PIN
        // identity chain; otherwise a Bluetooth status of 1 starts the plain chain, and any other
        // combination does nothing.
        if (isMyCar) {
            openCarGrantSetting(recordId, vin);
        } else if (networkStatus == 1) {
            requestPinIdentityCheck();
        } else if (btStatus == 1) {
            requestPlainIdentityCheck();
        }
    }
    private void handleTransparentButtonClick(boolean isMyCar, boolean isDefault, int networkStatus, int btStatus, long recordId, long carId, String vin) {
        // Own car: a default car opens grant settings, and any other own car is made default with
        // grant type 1.
        if (isMyCar) {
            if (isDefault) {
                openCarGrantSetting(recordId, vin);
            } else {
                requestCarGrant(recordId, 1, vin);
            }
        } else if (networkStatus + btStatus < 3) {
            requestPinIdentityCheck();
        } else if (isDefault) {
            if (networkStatus == 3) {
                requestPlainIdentityCheck();
            } else {
                requestPinIdentityCheck();
            }
        } else {
            requestCarGrant(carId, 2, vin);
        }
    }

    private void requestCarGrant(long recordId, int grantType, String vin) {
        // The result comes back through onSetDefaultSuccess or onSetDefaultFail.
        carListPresenter.setDefaultCar(recordId, grantType, vin);
    }

    private void openCarDetail(long recordId, String vin) {
        ARouter.getInstance().build("/certification/carDetail")
                .withLong("recordId", recordId)
                .withString("vin", vin)
                .navigation();
    }

    private void openCarGrantDetail(long carId, String vin) {
        ARouter.getInstance().build("/certification/carGrantDetail")
                .withLong("carId", carId)
                .withString("vin", vin)
                .navigation();
    }

    private void openCarOilDetail(long carId, long recordId, String vin) {
        ARouter.getInstance().build("/certification/carOilDetail")
                .withLong("carId", carId)
                .withLong("recordId", recordId)
                .navigation();
    }

    private void openCarPlate(long recordId, boolean isMyCar, String carPlate, boolean isEnergy) {
        if (!isMyCar) return;
        ARouter.getInstance().build("/certification/carPlate")
                .withBoolean("isEnergy", isEnergy)
                .withString("carPlate", carPlate)
                .withLong("recordId", recordId)
                .navigation();
    }

    private void openCarGrantSetting(long recordId, String vin) {
        // Navigation sits inside the callback passed to PinCodeHelper.checkPinCode, so the
        // settings page opens only when that helper invokes it.
        PinCodeHelper.getInstance().checkPinCode(this, 0, () -> ARouter.getInstance().build("/certification/carGrantSetting")
                .withLong("carId", recordId)
                .withString("vin", vin)
                .navigation());
    }

    private void showListBackground() {
        ivListBg.setVisibility(View.VISIBLE);
        titleOpaque = false;
        // Resets titleOpaque so the next scroll past bgHeight repaints the opaque style, and
        // starts the title white on a transparent bar over the image.
        updateTitleStyle(ResourcesUtils.getColor(R.color.colorWhite), 0);
    }

    private void showManualCertifyPage(long recordId, boolean isEnergy) {
        // The cancel listener only opens a confirmation dialog; the cancellation itself starts
        // from that dialog's right button.
        View.OnClickListener cancelListener = v -> showCancelRecordDialog(recordId, v);
        ResultActivity.goToPage(v -> ARouter.getInstance().build("/certification/certificationApply")
                        .withLong("certRecordId", recordId)
                        .withBoolean("isElectricCar", isEnergy)
                        .navigation(),
                R.mipmap.certification_artificial,
                ResourcesUtils.getString(R.string.certification_car_title),
                ResourcesUtils.getString(R.string.certification_car_dialog_manual),
                "",
                ResourcesUtils.getString(R.string.certification_car_dialog_manual_left),
                "",
                ResourcesUtils.getString(R.string.certification_apply_result_cancel),
                cancelListener);
    }

    private void showApplyResultPage(long recordId) {
        // Here the first listener opens the cancel confirmation rather than navigating.
        ResultActivity.goToPage(v -> showCancelApplyDialog(recordId, v),
                null,
                ResourcesUtils.getString(R.string.certification_apply_title),
                ResourcesUtils.getString(R.string.certification_apply_result_tips),
                ResourcesUtils.getString(R.string.certification_apply_result_hint),
                ResourcesUtils.getString(R.string.certification_apply_result_cancel),
                "",
                null,
                null);
    }

    private void showWaitingDialog() {
        new CommonDialog.Builder(this)
                .setIconRes(R.mipmap.certification_waiting)
                .setContent(getString(R.string.certification_waiting_hint))
                .setLeftText("返回")
                .setLeftDismiss(true)
                .showDialog();
    }

    /**
     * Both checks set isIdentityRequired before the shared verified-status request; the flag is
     * read only when openCardInfo or openSetAuthCode runs.
     */
    private void requestPlainIdentityCheck() {
        isIdentityRequired = false;
        identityCheckPresenter.checkVerifiedStatus();
    }

    private void requestPinIdentityCheck() {
        isIdentityRequired = true;
        identityCheckPresenter.checkVerifiedStatus();
    }

    private void showCancelRecordDialog(long recordId, View v) {
        new CommonDialog.Builder(v.getContext()).setTitle("")
                .setContent(ResourcesUtils.getString(R.string.certification_apply_result_cancel_tips))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText(ResourcesUtils.getString(R.string.certification_car_dialog_back))
                .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
                .setRightListener(() -> cancelCertification(recordId))
                .showDialog();
    }

    private void showCancelApplyDialog(long recordId, View v) {
        new CommonDialog.Builder(v.getContext()).setTitle("")
                .setContent(ResourcesUtils.getString(R.string.certification_apply_result_cancel_tips))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText(ResourcesUtils.getString(R.string.certification_car_dialog_back))
                .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
                .setRightListener(() -> cancelCertification(recordId))
                .showDialog();
    }

    /**
     * Reached from either confirmation dialog's right button; the result arrives in
     * onCancelSuccess or onCancelFail.
     */
    private void cancelCertification(long recordId) {
        cancelCertificationPresenter.cancelCertification(recordId);
    }

    private void handleApprovalStatus(int state, long carId, long recordId, String vin, boolean isMyCar, boolean isElectricity) {
        LogUtils.print(tag, "state=" + state + " recordId=" + recordId + " vin=" + vin + " isMyCar=" + isMyCar + " isElectricity=" + isElectricity);
        // Status mapping: 0 opens the manual certification page, 1 and 2 the submitted-application
        // page, 3, 7 and 8 reopen certification for the record, and 6 opens the car detail pages.
        // Any other value shows a waiting dialog.
        switch (state) {
            case 0:
                showManualCertifyPage(recordId, isElectricity);
                return;
            case 1:
            case 2:
                showApplyResultPage(recordId);
                return;
            case 3:
            case 7:
            case 8:
                openCertification(recordId);
                return;
            case 6:
                dispatchApprovedAction(carId, recordId, vin, isMyCar, isElectricity);
                return;
            default:
                showWaitingDialog();
        }
    }

    private void dispatchApprovedAction(long carId, long recordId, String vin, boolean isMyCar, boolean isElectricity) {
        // Electric cars split by ownership: own cars open carDetail by recordId, granted cars open
        // carGrantDetail by carId. Every non-electric car opens the oil detail page.
        if (isElectricity) {
            if (isMyCar) {
                openCarDetail(recordId, vin);
                return;
            } else {
                openCarGrantDetail(carId, vin);
                return;
            }
        }
        openCarOilDetail(carId, recordId, vin);
    }

    private void openNewCertification() {
        // Passes -1 as recordId instead of an existing record's id.
        openCertification(-1L);
    }

    private void openCertification(Long recordId) {
        ARouter.getInstance().build("/certification/certification").withBoolean("needLogin", true)
                .withLong("recordId", recordId)
                .navigation();
    }

    private void openPinSetup() {
        // The listener is set on CarPinSaveActivity before navigating, so it is in place by the
        // time a PIN is saved. It reads selectedRecordId and selectedVin when it fires, not when
        // it is registered, so a later item tap changes what it opens.
        CarPinSaveActivity.setOnPinSaveListener(new CarPinSaveActivity.OnPinSaveListener() {
            @Override
            public void onPinSaved(CarPinSaveActivity carPinSaveActivity) {
                ActivityUtils.getInstance().finishTopActivities(-1);
                ARouter.getInstance().build("/certification/carDetail")
                        .withLong("recordId", selectedRecordId)
                        .withString("vin", selectedVin)
                        .navigation();
            }
        });
        ARouter.getInstance().build("/iov/pinSet").navigation();
    }

    private void openCardInfo() {
        // grantType is 1 after the PIN chain and 2 after the plain chain.
        int grantType = isIdentityRequired ? 1 : 2;
        ARouter.getInstance().build("/certification/carCardInfo")
                .withInt("grantType", grantType)
                .withLong("carId", selectedCarId)
                .withString("vin", selectedVin)
                .withString("keyCode", selectedKeyCode)
                .navigation();
    }

    private void openSetAuthCode() {
        int grantType = isIdentityRequired ? 1 : 2;
        ARouter.getInstance().build("/certification/carSetAuthCode")
                .withLong("carId", selectedCarId)
                .withInt("grantType", grantType)
                .withString("vin", selectedVin)
                .withString("keyCode", selectedKeyCode)
                .navigation();
    }
}

/*
 * Collects and submits a vehicle certification application: owner type, owner name, VIN, engine
 * number, ID document, dealer, an optional emergency contact and protocol consent. Pressing submit
 * validates the form and asks the presenter for the VIN's channel; the certification itself is
 * only sent on a second pass through submitForm, once autoSubmit has been set by a channel of 0 or
 * by agreeing to the clause dialog. Picking a licence photo uploads it, has it recognised and
 * prefills the owner, VIN and engine fields. When a recordId arrives through routing, the stored
 * record is loaded into the form and partly locked. Presenter callbacks turn results into
 * ResultActivity pages, dialogs or toasts.
 */
package com.ds.certification.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.amap.bean.MapLocationBean;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.JsonUtils;
import com.ds.baselib.util.KeyboardPopupUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R2;
import com.ds.certification.bean.CarChannelBean;
import com.ds.certification.bean.DrivingLicenseBean;
import com.ds.certification.bean.resp.CertificationDetailBean;
import com.ds.certification.bean.resp.CertificationResultBean;
import com.ds.certification.dialog.ClauseDialog;
import com.ds.certification.presenter.CertificationPresenter;
import com.ds.certification.presenter.contract.CertificationContract;
import com.ds.certification.util.CertificationRouteUtils;
import com.ds.common.R;
import com.ds.common.activity.ResultActivity;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.bean.GuestInfo;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.common.dialog.DealerDialog;
import com.ds.common.event.TabChangeEventData;
import com.ds.common.presenter.DealerPresenter;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.DealerContract;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.widget.EditInputView;
import com.ds.dialog.BottomPickerDialog;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.bean.BottomPickerBean;
import com.ds.dialog.listener.SeriesPickerListener;
import com.ds.imagepicker.ImagePickerView;
import com.ds.log.LogUtils;
import com.lxj.xpopup.XPopup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

/**
 * 车辆认证申请
 */
@Route(path = "/certification/certification")
public class CarCertificationActivity extends BaseActivity implements CertificationContract.View, DealerDialog.OnItemClick, DealerContract.View, MultiFilesContract.View {

    /**
     * Filled from the route extra of the same name by the injector. -1 marks a new application:
     * initData skips loading, and submitForm passes -1 on as the record id.
     */
    @Autowired(name = "recordId")
    public long recordId = -1;

    @AutoPresenter
    public DealerPresenter dealerPresenter;
    /**
     * Handles record loading, the VIN channel lookup, licence recognition and final submission;
     * each result comes back through one of the CertificationContract.View callbacks in this
     * class.
     */
    @AutoPresenter
    public CertificationPresenter certificationPresenter;
    /**
     * Uploads the picked licence photo; onUploadFilesSuccess passes the first file's URL on to
     * licence recognition.
     */
    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;

    private String applyId;
    /**
     * 选择的经销商名称
     */
    private String dealerName;
    /**
     * 选择的经销商Code
     */
    private String dealerCode;
    private MapLocationBean mapLocation;
    /**
     * 所有人类型 1:个人，2:组织、企业
     */
    private int ownerType = -1;
    /**
     * 所属省份Id
     */
    private Integer provinceId = null;
    /**
     * 所属城市id
     */
    private Integer cityId = null;
    /**
     * 所属省份名称
     */
    private String provinceName;
    /**
     * 所属城市名称
     */
    private String cityName;
    /**
     * 证件类型 1:身份证（默认），5:其他
     */
    private int credentialsType = 1;
    /**
     * 个人
     */
    private final int typePersonal = 1;
    /**
     * 单位
     */
    private final int typeCompany = 2;

    @BindView(R2.id.tb_title)
    public TitleBar tbTitle;
    /**
     * Owner type selector. Its checked id is turned into ownerType 1 or 2 only during validation,
     * in checkOwnerType.
     */
    @BindView(R2.id.rg_select)
    public RadioGroup rgSelect;
    @BindView(R2.id.eiv_owner_name)
    public EditInputView eivOwnerName;
    @BindView(R2.id.eiv_vin)
    public EditInputView eivVin;
    @BindView(R2.id.eiv_engine)
    public EditInputView eivEngine;
    /**
     * Emergency contact fields. Both may be left empty, but once either one holds text, the name
     * and the mobile number must both pass checkContactInfo.
     */
    @BindView(R2.id.eiv_contract_name)
    public EditInputView eivContractName;
    @BindView(R2.id.eiv_contract_phone)
    public EditInputView eivContractPhone;
    /**
     * Holds the name on the ID document; a loaded record fills it from linkMan.
     */
    @BindView(R2.id.eiv_card_name)
    public EditInputView eivCardName;
    @BindView(R2.id.eiv_card_number)
    public EditInputView eivCardNumber;
    /**
     * Tapping this row opens the licence photo picker; the row is hidden when a passed record is
     * viewed.
     */
    @BindView(R2.id.ll_certification_car_travel_photo)
    public LinearLayout llTravelPhoto;
    @BindView(R2.id.tv_tips)
    public TextView tvTips;
    /**
     * Shows the chosen document type's name. submitForm only checks that this text is non-empty,
     * while the numeric code sent to the server is kept in credentialsType.
     */
    @BindView(R2.id.tv_certification_car_card_type_select)
    public TextView tvCardType;

    @BindView(R2.id.tv_certification_car_shop_select)
    public TextView tvDealer;
    /**
     * Must be checked, or the last check in submitForm fails with a toast.
     */
    @BindView(R2.id.cb_card_protocol)
    public CheckBox cbCardProtocol;

    /**
     * A new picker is created on each photo tap. It is kept in this field so activity results and
     * permission results can be forwarded to the picker currently in use; it stays null until the
     * first tap.
     */
    private ImagePickerView imagePickerView;
    /**
     * False for a submit pressed by the user, which first checks the VIN channel. It becomes true
     * when the channel is 0 or the clause dialog is agreed to, and the next submitForm then sends
     * the certification.
     */
    private boolean autoSubmit;
    /**
     * Set when a loaded record has audit state 3. disableInputs then hides the photo row and
     * leaves the owner name editable.
     */
    private boolean isAuditPassed;

    @Override
    public int getLayoutResId() {
        return com.ds.certification.R.layout.certification_activity_car_auth;
    }

    /**
     * Views and listeners are set up before initData, because the record callback it triggers
     * writes into those views.
     */
    @Override
    public void init() {
        initTitleRightAction();
        initView();
        initData();
    }

    /**
     * Forwards every result to the picker so that a chosen image reaches onPickerImages; this does
     * nothing before the first photo tap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePickerView != null) {
            imagePickerView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows a failure result page. Its button opens the car list with needLogin set and closes the
     * result page; this activity stays open behind it.
     */
    @Override
    public void onBound() {
        ResultActivity.goToPage(v -> {
                    ARouter.getInstance()
                            .build("/certification/carList")
                            .withBoolean("needLogin", true)
                            .navigation();
                    // The result page is closed only when the clicked view belongs to it, which
                    // keeps the cast from failing.
                    if (v.getContext() instanceof ResultActivity) {
                        ((ResultActivity) v.getContext()).finish();
                    }
                }, com.ds.certification.R.mipmap.certification_failed,
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_failed_title),
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_dialog_repeat), "",
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_list_back),
                ResourcesUtils.getString(com.ds.certification.R.string.certification_cer_failed_hint),
                null,
                null);
    }

    @Override
    public void onCertificating() {
        // A dialog whose only action leads back to the car list and finishes this form.
        new CommonDialog.Builder(this)
                .setIconRes(com.ds.certification.R.mipmap.certification_waiting)
                .setContent(getString(com.ds.certification.R.string.certification_certificating_hint))
                .setLeftText("返回车辆列表")
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        ARouter.getInstance()
                                .build("/certification/carList")
                                .withBoolean("needLogin", true)
                                .navigation();
                        finish();
                    }
                })
                .showDialog();
    }

    @Override
    public void onCertificationFail(String code, String msg) {
        // Only the server message is shown; the fields keep what was entered, so the user can
        // retry.
        ToastUtils.showToastText(msg);
    }

    /**
     * Posts a sticky event that switches the home tab to index 1, sets a back handler that returns
     * to the car list, and then chooses the success button's action by channel.
     */
    @Override
    public void onCertificationSuccess(CertificationResultBean bean) {
        // 切换首页Tab为用车
        EventBusUtils.postSticky(new BaseEvent(10011, new TabChangeEventData(1, "用车")));
        ResultActivity.setBackListener(v -> {
            ARouter.getInstance()
                    .build("/certification/carList")
                    .withBoolean("needLogin", true)
                    .navigation();
            if (v.getContext() instanceof ResultActivity) {
                ((ResultActivity) v.getContext()).finish();
            }
        });
        // Channel 3 sends the button to the pre-activation scan, which receives the result's
        // channel and realNameAuthUrl; any other channel opens main tab index 1.
        if (bean.getChannel() == 3) {

            ResultActivity.goToPage(v -> onPreActiveClick(bean, v), null,
                    ResourcesUtils.getString(com.ds.certification.R.string.certification_car_success_title),
                    ResourcesUtils.getString(com.ds.certification.R.string.certification_car_success_tips),
                    "",
                    ResourcesUtils.getString(com.ds.certification.R.string.certification_confirm),
                    null,
                    null,
                    null);
        } else {
            // 认证成功,直接使用
            ResultActivity.goToPage(v -> onSuccessUseClick(v), null,
                    ResourcesUtils.getString(com.ds.certification.R.string.certification_car_success_title),
                    ResourcesUtils.getString(com.ds.certification.R.string.certification_car_success_tips),
                    "",
                    ResourcesUtils.getString(com.ds.certification.R.string.certification_car_success_use),
                    null,
                    null,
                    null);
        }
    }

    private void onPreActiveClick(CertificationResultBean bean, View v) {
        openPreActiveScan(bean);
    }

    private void onSuccessUseClick(View v) {
        openMainTab();
    }

    /**
     * Handles the four bound views. A manual submit always clears autoSubmit, so validation is
     * followed by the VIN channel lookup and not by direct submission.
     */
    @OnClick({R2.id.tv_certification_car_submit,
            R2.id.tv_certification_car_shop_select,
            R2.id.ll_certification_car_travel_photo,
            R2.id.tv_certification_car_card_type_select})
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.ds.certification.R.id.tv_certification_car_submit) {
            autoSubmit = false;
            submitForm();
        } else if (id == com.ds.certification.R.id.tv_certification_car_shop_select) {
            showDealerDialog();
        } else if (id == com.ds.certification.R.id.ll_certification_car_travel_photo) {
            pickTravelPhoto();
        } else if (id == com.ds.certification.R.id.tv_certification_car_card_type_select) {
            showCardTypePicker();
        }
    }

    /**
     * Stores the dealer dialog's choice, including province and city, so that showDealerDialog
     * reopens the dialog on this selection.
     */
    @Override
    public void onClickConfirm(String dealerCode, String dealerName, int provinceId, int cityId, String provinceName, String cityName) {
        this.tvDealer.setText(dealerName);
        this.dealerName = dealerName;
        this.dealerCode = dealerCode;
        this.cityId = cityId;
        this.cityName = cityName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listener that initShopHint registered.
        KeyboardPopupUtils.unregisterKeyboardListener(this);
    }

    @Override
    public void onGetCarChannelFail(String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onGetCarChannelSuccess(CarChannelBean bean) {

        // A null bean does nothing and leaves autoSubmit false. Channel 0 submits at once; any
        // other channel must first be accepted in the clause dialog, which receives the channel
        // value.
        if (bean != null) {
            if (bean.getChannel() == 0) {
                autoSubmit = true;
                submitForm();
            } else {
                // 展示提示弹窗
                showClauseDialog(bean.getChannel());
            }
        }
    }

    @Override
    public void onGetCertificationRecordFail(String code, String msg) {
        // A failed load is only logged, so the form stays empty and editable.
        LogUtils.error(tag, "code:" + code + " msg:" + msg);
    }

    /**
     * Any loaded record locks the owner type, VIN and engine inputs, then copies each non-empty
     * value into the form. For example, credentialsType 5 sets both the label from CredentialsType
     * and the stored code, while 0 keeps the default code 1.
     */
    @Override
    public void onGetCertificationRecordSuccess(CertificationDetailBean bean) {
        if (bean.getAuditState() == 3) {// 已通过，只查看
            isAuditPassed = true;
        }

        // Must run after isAuditPassed is set, since that flag decides whether the owner name
        // field stays editable.
        this.disableInputs();

        // Any owner type other than 1 selects the company button.
        if (bean.getCarOwnerType() == 1) {
            this.rgSelect.check(com.ds.certification.R.id.rb_certification_owner_type_personal);
        } else {
            this.rgSelect.check(com.ds.certification.R.id.rb_certification_owner_type_company);
        }
        if (!TextUtils.isEmpty(bean.getCarOwnerName())) {
            eivOwnerName.setText(bean.getCarOwnerName());
        }
        if (!TextUtils.isEmpty(bean.getVin())) {
            eivVin.setText(bean.getVin());
        }
        if (!TextUtils.isEmpty(bean.getEngineNo())) {
            eivEngine.setText(bean.getEngineNo());
        }
        if (!TextUtils.isEmpty(bean.getLinkMan())) {
            // linkMan goes into the ID name field, not into the emergency contact name.
            eivCardName.setText(bean.getLinkMan());
        }
        if (bean.getCredentialsType() > 0) {
            tvCardType.setText(CertificationDetailBean.CredentialsType.getTypeName(bean.getCredentialsType()));
            credentialsType = bean.getCredentialsType();
        }
        if (!TextUtils.isEmpty(bean.getCredentialsNo())) {
            eivCardNumber.setText(bean.getCredentialsNo());
        }
        if (!TextUtils.isEmpty(bean.getDealerName())) {
            tvDealer.setText(bean.getDealerName());
            dealerName = bean.getDealerName();
        }
        // The code, not the name, is what checkDealerSelected tests, so it is restored separately.
        if (!TextUtils.isEmpty(bean.getDealerCode())) {
            dealerCode = bean.getDealerCode();
        }
        if (!TextUtils.isEmpty(bean.getEmergencyContactName())) {
            eivContractName.setText(bean.getEmergencyContactName());
        }
        if (!TextUtils.isEmpty(bean.getEmergencyContactPhone())) {
            eivContractPhone.setText(bean.getEmergencyContactPhone());
        }

    }

    @Override
    public void onGetDealerFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onGetDealerSuccess(BaseListBean<DealerInfoBean> bean) {
        // Takes the first dealer of a non-empty list as the selection, together with its city and
        // province ids, which showDealerDialog later passes to the dialog.
        if (bean != null) {
            List<DealerInfoBean> list = bean.getList();
            if (list != null && list.size() > 0) {
                DealerInfoBean dealerInfoBean = list.get(0);
                dealerName = dealerInfoBean.getDealerShortName();
                dealerCode = dealerInfoBean.getDealerCode();
                tvDealer.setText(dealerName);
                cityId = dealerInfoBean.getCityId();
                provinceId = dealerInfoBean.getProvinceId();
            }
        }
    }

    @Override
    public void onGetDrivingLicenseFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onGetDrivingLicenseSuccess(DrivingLicenseBean bean) {
        // Overwrites the owner name, VIN and engine number with the recognised values, even when
        // these fields already hold text.
        if (bean != null) {
            eivOwnerName.setText(bean.getOwner());
            eivVin.setText(bean.getVin());
            eivEngine.setText(bean.getEngine_num());
        }
    }

    @Override
    public void onManualReview(CertificationResultBean bean) {
        // A null result is ignored. Otherwise the result page's button opens the apply page with
        // certRecordId and isElectricCar taken from the result.
        if (bean == null) {
            return;
        }
        ResultActivity.goToPage(v ->
                        ARouter.getInstance()
                                .build("/certification/certificationApply")
                                .withLong("certRecordId", bean.getRecordId())
                                .withBoolean("isElectricCar", bean.isElectric())
                                .navigation(), com.ds.certification.R.mipmap.certification_artificial,
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_title),
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_dialog_manual),
                "",
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_dialog_manual_left),
                "",
                null,
                null);
    }

    @Override
    public void onNeedScanVerify(Long recordId) {
        // Opens the pre-activation scan for the given record through the route helper.
        startScanVerify(recordId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePickerView != null) {
            imagePickerView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUploadFilesFailed(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> list) {
        // Only the first uploaded file is sent for recognition; pickTravelPhoto already limits the
        // choice to one image.
        if (list != null && list.size() > 0) {
            FileInfoBean fileInfoBean = list.get(0);
            // 识别行驶证，凭借识别结果默认填充
            certificationPresenter.getDrivingLicense(fileInfoBean.getFileUrl());
        }
    }

    @Override
    public void showDealerInfo(String msg) {
        ToastUtils.showToastText(msg);
    }

    /**
     * Shows the failure result page and then finishes this activity at once, unlike onBound, which
     * leaves it open.
     */
    @Override
    public void onCertificationFail() {
        ResultActivity.goToPage(v -> {
                    ARouter.getInstance()
                            .build("/certification/carList")
                            .withBoolean("needLogin", true)
                            .navigation();
                    if (v.getContext() instanceof ResultActivity) {
                        ((ResultActivity) v.getContext()).finish();
                    }
                }, com.ds.certification.R.mipmap.certification_failed,
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_failed_title),
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_car_has_been_certificating), "",
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_list_back),
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_car_has_been_certificated_hint),
                null,
                null);
        finish();
    }

    /**
     * Same flow as the no-argument variant, but the page text is the message passed in.
     */
    @Override
    public void onCertificationFail(String msg) {
        ResultActivity.goToPage(v -> {
                    ARouter.getInstance()
                            .build("/certification/carList")
                            .withBoolean("needLogin", true)
                            .navigation();
                    if (v.getContext() instanceof ResultActivity) {
                        ((ResultActivity) v.getContext()).finish();
                    }
                }, com.ds.certification.R.mipmap.certification_failed,
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_failed_title), msg, "",
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_list_back),
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_car_has_been_certificated_hint),
                null,
                null);
        finish();
    }

    /**
     * Empty implementations of contract callbacks; none of these three methods does anything here.
     */
    @Override
    public void onExhausted() {
    }

    @Override
    public void onGetTimesFail() {
    }

    @Override
    public void onGetTimesSuccess(int times) {
    }

    /**
     * 禁用所有输入操作
     */
    private void disableInputs() {
        // 禁用个人和公司选择框
        for (int i = 0; i < this.rgSelect.getChildCount(); i++) {
            // Every child is cast to RadioButton, so rgSelect must contain nothing else.
            RadioButton rb = (RadioButton) this.rgSelect.getChildAt(i);
            rb.setEnabled(false);
            rb.setTextColor(ResourcesUtils.getColor(R.color.c_D2D0DC));
        }

        // 禁用其他输入框
        if (isAuditPassed) {// 已通过，仅隐藏照片
            // Hiding the row keeps licence recognition from rewriting fields once a record has
            // passed; in every other case the owner name is locked as well.
            llTravelPhoto.setVisibility(View.GONE);
        } else {// 其他状态，禁用
            eivOwnerName.setEnabled(false);
            // TYPE_NULL keeps the soft keyboard from opening even if the field gets focus.
            eivOwnerName.getInputEditView().setInputType(InputType.TYPE_NULL);// 禁用输入法
            eivOwnerName.setTextColor(R.color.c_D2D0DC);

        }
        // VIN and engine number are locked for every loaded record, whatever its audit state.
        eivVin.setEnabled(false);
        eivVin.getInputEditView().setInputType(InputType.TYPE_NULL);// 禁用输入法
        eivVin.setTextColor(R.color.c_D2D0DC);

        eivEngine.setEnabled(false);
        eivEngine.getInputEditView().setInputType(InputType.TYPE_NULL);// 禁用输入法
        eivEngine.setTextColor(R.color.c_D2D0DC);

    }

    /**
     * 选择证件类型
     */
    private void showCardTypePicker() {
        // Item ids equal the credentialsType codes, 1 and 5.
        List<BottomPickerBean> list = new LinkedList<>();
        list.add(new BottomPickerBean(1, "身份证"));
        list.add(new BottomPickerBean(5, "其他"));
        // Code 1 preselects row 0 and any other code preselects row 1, so a loaded type other than
        // 1 or 5 still shows the second row as selected.
        new BottomPickerDialog(this, list).setSeriesPickerListener(new SeriesPickerListener() {
            @Override
            public void onSeriesClick(BottomPickerBean bean, View view) {
                // Only a click changes the choice; onSeriesPicked is left empty.
                credentialsType = (int) bean.getItemId();
                tvCardType.setText(bean.getItemName());
            }

            @Override
            public void onSeriesPicked(BottomPickerBean bean) {

            }
        }).setSelectedIndex(credentialsType == 1 ? 0 : 1).setLineSpacing(2.5f).setTextSize(14).showPopup();
    }

    private void initTitleRightAction() {
        // The title bar's right view opens the customer service web page.
        this.tbTitle.getRightView().setOnClickListener(this::onTitleRightClick);
    }

    private void setHighlightTitle(@IdRes int viewId, @StringRes int stringId) {
        // Colours only character 0 of the title string (range 0 to 1) with c_FE495B.
        TextView tvInfo = findViewById(viewId);
        tvInfo.setText(SpanStrUtils.foregroundColored(ResourcesUtils.getString(stringId), 0, 1,
                com.ds.certification.R.color.c_FE495B));
    }

    private void initProtocolText() {
        // LinkMovementMethod makes the clickable span react to taps, and the transparent highlight
        // removes the pressed background.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(ResourcesUtils.getColor(android.R.color.transparent));
        // The span covers the part of the protocol text that matches the target string, is
        // coloured c_2B303C and opens the protocol article.
        tvTips.setText(
                SpanStrUtils.clickableMatch(
                        ResourcesUtils.getString(com.ds.certification.R.string.certification_card_protocol),
                        ResourcesUtils.getString(com.ds.certification.R.string.certification_card_protocol_target),
                        com.ds.certification.R.color.c_2B303C,
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                openProtocolPage();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Keeps the link text without an underline.
                                ds.setUnderlineText(false);
                            }
                        })
        );
    }

    private void initShopHint() {
        // Registers the keyboard listener that onDestroy unregisters.
        KeyboardPopupUtils.registerKeyboardListenerDefault(this);
        TextView tvShopHint = findViewById(com.ds.certification.R.id.tv_certification_car_shop);
        tvShopHint.setText(SpanStrUtils.foregroundColored(
                ResourcesUtils.getString(com.ds.certification.R.string.certification_car_shop), 0, 1,
                com.ds.certification.R.color.c_FE495B));
    }

    private void initRadioListener() {
        // Recolours the buttons on every change, including the check made when a loaded record is
        // shown.
        rgSelect.setOnCheckedChangeListener((group, checkedId) ->
                updateRadioColor(group, checkedId));
    }

    private void initView() {
        this.setHighlightTitle(com.ds.certification.R.id.tv_certification_car_info,
                com.ds.certification.R.string.certification_car_info);
        this.setHighlightTitle(com.ds.certification.R.id.tv_certification_car_shop,
                com.ds.certification.R.string.certification_car_shop);
        this.setHighlightTitle(com.ds.certification.R.id.tv_certification_car_travel_info,
                com.ds.certification.R.string.certification_car_travel_info);
        this.setHighlightTitle(com.ds.certification.R.id.tv_certification_car_card_title,
                com.ds.certification.R.string.certification_car_card_title);

        this.initShopHint();

        this.initRadioListener();

        this.initProtocolText();

        // Each field gets a filter with a pattern and a number: VIN takes letters and digits with
        // 17, the engine number also allows whitespace with 17, and the ID number takes letters
        // and digits with 18.
        eivVin.getInputEditView().addTextChangedListener(new OnTextChangedListener(eivVin.getInputEditView(),
                "^[a-zA-Z0-9]+$", 17));
        eivEngine.getInputEditView().addTextChangedListener(new OnTextChangedListener(eivEngine.getInputEditView(),
                "^[a-zA-Z0-9\\s]+$", 17));
        eivCardNumber.getInputEditView().addTextChangedListener(new OnTextChangedListener(eivCardNumber.getInputEditView(),
                "^[a-zA-Z0-9]+$", 18));

    }

    //初始化数据
    private void initData() {
        // Only a routed record id loads data; -1 leaves a blank form.
        if (recordId != -1) {
            certificationPresenter.getCertificationRecord(recordId);
        }
    }

    private void onTitleRightClick(View v) {
        openServiceWebView();
    }

    /**
     * The checked button turns c_5597C8 and all others c_2B303C; null children are skipped.
     */
    private void updateRadioColor(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            if (radioButton != null) {
                if (radioButton.getId() == checkedId) {
                    radioButton.setTextColor(ResourcesUtils.getColor(com.ds.certification.R.color.c_5597C8));
                } else {
                    radioButton.setTextColor(ResourcesUtils.getColor(com.ds.certification.R.color.c_2B303C));
                }
            }
        }
    }

    private void openServiceWebView() {

        String url = buildServiceUrl();
        // Opens the shared web view with the service URL, no navigation bar and back handling
        // inside the web view.
        ARouter.getInstance()
                .build("/common/webview")
                .withString("url", url)
                .withBoolean("backPopWebView", true)
                .withBoolean("fitsStatusBar", true)
                .withBoolean("showNavBar", false)
                .navigation();

    }

    /**
     * Appends an empty orderData and setGuestInfo, the cached guest info as UTF-8 URL-encoded
     * JSON, giving a shape like "...service?orderData=&setGuestInfo=%7B...%7D". If encoding
     * throws, setGuestInfo is sent empty.
     */
    private String buildServiceUrl() {
        String url = LinkUtils.buildUrl("/service?");
        GuestInfo guestInfo = buildGuestInfo();
        String orderData = "";
        String setGuestInfo = "";
        try {
            setGuestInfo = URLEncoder.encode(JsonUtils.toJsonNoHtmlEscape(guestInfo), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            setGuestInfo = "";
        }
        url += "orderData=" + orderData + "&setGuestInfo=" + setGuestInfo;
        return url;
    }

    /**
     * Returns null when no cached user exists. Car info is the car name plus the model name for
     * certified owners, otherwise a fixed uncertified label; the name field is the nickname
     * followed by the real name in parentheses.
     */
    private GuestInfo buildGuestInfo() {
        UserInfoCacheBean userInfoCacheBean = UserInfoCacheUtils.getUserInfoCache();
        if (userInfoCacheBean != null) {
            String carInfo;
            if (userInfoCacheBean.isHasCertCar()) {
                carInfo = userInfoCacheBean.getCarName() + " " + userInfoCacheBean.getCarModelName();
            } else {
                carInfo = "非认证车主";
            }
            return new GuestInfo(
                    String.valueOf(userInfoCacheBean.getUserId()),
                    userInfoCacheBean.getPhone(),
                    carInfo,
                    userInfoCacheBean.getNickname() + "(" + userInfoCacheBean.getRealName() + ")",
                    userInfoCacheBean.getAddress());
        } else {
            return null;
        }
    }

    /**
     * Checks the name, then the number, then the type label; the first empty one shows its toast
     * and stops the check.
     */
    private boolean checkOwnerInfo(String cardName, String cardNumber, String cardType) {
        if (TextUtils.isEmpty(cardName)) {
            ToastUtils.showToastText("请输入车主姓名");
            return false;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showToastText("请输入车主证件号");
            return false;
        }
        if (TextUtils.isEmpty(cardType)) {
            ToastUtils.showToastText("请选择证件类型");
            return false;
        }
        return true;
    }

    private boolean checkProtocolChecked() {
        if (!cbCardProtocol.isChecked()) {
            ToastUtils.showToastText("请阅读并同意《身份验证服务用户授权书》");
            return false;
        }
        return true;
    }

    private void openProtocolPage() {
        // Opens the protocol article through LinkUtils, with the id 5186 formatted into the path.
        LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 5186));
    }

    /**
     * Two empty fields pass. Otherwise the name is checked first and then the mobile, so a filled
     * phone number with an empty name fails with the name toast.
     */
    private boolean checkContactInfo(String contactName, String contactPhone) {
        if (TextUtils.isEmpty(contactName) && TextUtils.isEmpty(contactPhone)) {
            return true;
        }
        if (RegexUtils.isValidName(contactName)) {
            if (RegexUtils.isValidMobile(contactPhone)) {
                return true;
            } else {
                ToastUtils.showToastText("请输入正确的联系人手机号");
                return false;
            }
        } else {
            ToastUtils.showToastText("请输入正确的联系人姓名");
            return false;
        }
    }

    private void showDealerDialog() {
        // The dialog can't be closed by an outside touch or by dragging. It receives the current
        // province, city and dealer, which are null until a choice or a first dealer has been set.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new DealerDialog(this,
                        this,
                        this.provinceId,
                        this.cityId,
                        this.provinceName,
                        this.cityName,
                        this.dealerCode))
                .show();
    }

    /**
     * Reads every field, then runs the checks in order. && stops at the first failure, so at most
     * one toast appears. checkOwnerType also stores ownerType, which the submission then uses.
     */
    private void submitForm() {

        int id = rgSelect.getCheckedRadioButtonId();
        String ownerName = eivOwnerName.getText().toString();
        String vin = eivVin.getText().toString();
        String engineNo = eivEngine.getText().toString();
        String contactName = eivContractName.getText().toString();
        String contactPhone = eivContractPhone.getText().toString();
        String cardName = eivCardName.getText().toString();
        String cardNumber = eivCardNumber.getText().toString();
        String cardType = tvCardType.getText().toString();
        // 校验所有人类型
        // 校验所有人名称
        // 校验车架号
        // 校验发动机号
        // 校验车主基本信息
        // 校验经销商
        // 校验紧急联系人信息
        // 校验车主认证协议
        if (checkOwnerType(id) &&
                checkOwnerName(ownerName) &&
                checkVin(vin) &&
                checkEngineNo(engineNo) &&
                checkOwnerInfo(cardName, cardNumber, cardType) &&
                checkDealerSelected(dealerCode) &&
                checkContactInfo(contactName, contactPhone) &&
                checkProtocolChecked()) {

            // On the first pass (autoSubmit false) only the VIN channel is queried; its callback
            // comes back here with autoSubmit true and then sends the form.
            if (autoSubmit) {
                // 提交认证表单
                submitCertification(ownerType,
                        ownerName,
                        vin,
                        engineNo,
                        dealerCode,
                        contactName,
                        contactPhone,
                        cardNumber,
                        credentialsType,
                        cardName,
                        recordId);
            } else {
                // 校验车辆认证类型
                submitVinCheck(vin);
            }

        }

    }

    /**
     * Hands every value to the presenter unchanged; recordId is -1 for a new application.
     */
    private void submitCertification(int ownerType,
                                     String ownerName,
                                     String vin,
                                     String engineNo,
                                     String dealerCode,
                                     String contactName,
                                     String contactPhone,
                                     String cardNumber,
                                     int credentialsType,
                                     String cardName,
                                     long recordId
    ) {
        certificationPresenter.submitCertification(ownerType,
                ownerName,
                vin,
                engineNo,
                dealerCode,
                contactName,
                contactPhone,
                cardNumber,
                credentialsType,
                cardName,
                recordId);
    }

    private void pickTravelPhoto() {
        // A new picker is built for each tap. The camera and cropping are switched off and at most
        // one image can be chosen.
        imagePickerView = new ImagePickerView(this, true, true, 860, 600);
        imagePickerView.setShowCamera(false);
        // 关闭裁剪
        imagePickerView.setCropEnabled(false);
        imagePickerView.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPickerImages(List<String> images) {
                // An empty selection uploads nothing; a picked image is uploaded under the
                // vehicleLicense flag.
                if (images.size() > 0) {
                    // 识别车辆行驶证
                    multiFilesPresenter.uploadFilesWithFlag("vehicleLicense", images, true);
                }
            }
        });
        imagePickerView.setMaxSelectable(1);
        imagePickerView.pickImage();
    }


    private boolean checkDealerSelected(String dealerCode) {
        if (TextUtils.isEmpty(dealerCode)) {
            ToastUtils.showToastText("请选择经销商");
            return false;
        }
        return true;
    }


    private boolean checkEngineNo(String engineNo) {
        // Rejects empty values and values shorter than 4 characters: "A12" fails, "A123" passes.
        if (TextUtils.isEmpty(engineNo) || engineNo.length() < 4) {
            ToastUtils.showToastText("请输入正确的发动机号");
            return false;
        }
        return true;
    }

    private boolean checkOwnerName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastText("请输入所有人名称");
            return false;
        }

        // A one-character name such as "A" gets the full-name toast; two characters pass.
        if (name.length() < 2) {
            ToastUtils.showToastText("请输入完整姓名");
            return false;
        }
        return true;
    }

    /**
     * Maps the checked radio id to 1 or 2 and stores it in ownerType. An empty group returns -1
     * and falls through to the error toast.
     */
    private boolean checkOwnerType(int checkedId) {
        if (checkedId == com.ds.certification.R.id.rb_certification_owner_type_personal) {
            this.ownerType = typePersonal;
            return true;
        } else if (checkedId == com.ds.certification.R.id.rb_certification_owner_type_company) {
            this.ownerType = typeCompany;
            return true;
        } else {
            ToastUtils.showToastText("请选择所有人类型");
            return false;
        }
    }

    private boolean checkVin(String vin) {
        // Only emptiness is checked here, so a VIN shorter than 17 characters passes this check.
        if (TextUtils.isEmpty(vin)) {
            ToastUtils.showToastText("请输入正确的VIN码");
            return false;
        }
        return true;
    }

    /**
     * @param recordId 认证记录ID
     */
    private void startScanVerify(Long recordId) {
        CertificationRouteUtils.openCarPreActiveScan(this, recordId);
    }

    private void openMainTab() {
        // Opens the main page on tab index 1, the same index as the sticky tab event in
        // onCertificationSuccess.
        ARouter.getInstance().build("/main/index")
                .withInt("tabIndex", 1)
                .navigation();
    }

    private void openPreActiveScan(CertificationResultBean bean) {
        // Passes the result's channel and realNameAuthUrl on to the scan page.
        ARouter.getInstance().build("/certification/carPreActiveScan")
                .withInt("channel", bean.getChannel())
                .withString("realNameAuthUrl", bean.getRealNameAuthUrl())
                .navigation();
    }

    private void submitVinCheck(String vin) {
        // Looks up the VIN's channel; onGetCarChannelSuccess then chooses between direct
        // submission and the clause dialog.
        certificationPresenter.getCarChannel(vin);

    }

    private void showClauseDialog(int channel) {
        // Agreeing sets autoSubmit and calls submitForm again, which re-runs every check on the
        // current field values; cancelling clears autoSubmit, so the next submit starts over with
        // the channel lookup.
        ClauseDialog clauseDialog = new ClauseDialog(this, channel, new ClauseDialog.ClauseDialogListener() {
            @Override
            public void onAgree() {
                autoSubmit = true;
                submitForm();
            }

            @Override
            public void onCancel() {
                autoSubmit = false;
            }
        });
        clauseDialog.show();
    }
}

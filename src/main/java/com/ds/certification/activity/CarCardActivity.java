/*
 * Collects a holder's name and ID card number, saves them through IdentitySavePresenter, then
 * routes on to the authorisation code screen, inserting PIN setup first when the pin status check
 * reports no PIN. The carId, grantType, vin and keyCode received on entry are forwarded unchanged.
 * The flow is submit, saveIdentityInformation, checkSetPinStatus, then either navigation or PIN
 * setup, and the activity finishes as soon as the pin status is known.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.TextInputUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.presenter.IdentitySavePresenter;
import com.ds.certification.presenter.contract.IdentityContract;
import com.ds.common.widget.EditInputView;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.iov.presenter.PinCodeStatusPresenter;
import com.ds.iov.presenter.contract.PinCodeContract;

@Route(path = "/certification/carCardInfo")
public class CarCardActivity extends BaseActivity implements IdentityContract.SaveView, PinCodeContract.CheckView {
    @BindView(R2.id.eiv_certification_car_card_name)
    public EditInputView eivName;
    @BindView(R2.id.eiv_certification_car_card_number)
    public EditInputView eivNumber;
    @BindView(R2.id.btn_certification_car_card_submit)
    public Button btnSubmit;

    @Autowired
    public long carId;
    //车架号
    @Autowired
    public String vin;
    @Autowired
    public int grantType;
    @Autowired
    public String keyCode;


    @AutoPresenter
    public IdentitySavePresenter identitySavePresenter;
    @AutoPresenter
    public PinCodeStatusPresenter pinCodeStatusPresenter;

    /**
     * Created in initView and released in onDestroy; links the submit button to the two input edit
     * views.
     */
    private TextInputUtils textInputUtils;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_car_card;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView(){
        textInputUtils = new TextInputUtils(btnSubmit);
        textInputUtils.addTextViews(eivName.getInputEditView(), eivNumber.getInputEditView());
    }

    @OnClick({R2.id.ll_certification_card_photo, R2.id.btn_certification_car_card_submit})
    public void onClickItem(View view){
        int viewId = view.getId();
        if(viewId == R.id.ll_certification_card_photo){
            onCardPhotoClick();
        }else if(viewId == R.id.btn_certification_car_card_submit){
            submitIdentity();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has created the helper.
        if(textInputUtils != null){
            textInputUtils.release();
        }
    }


    private void onCardPhotoClick() {

    }

    private void submitIdentity() {
        String carName = eivName.getText().toString();
        String carNumber = eivNumber.getText().toString();

        // The || short-circuits: with an invalid name only the name toast shows and the ID number
        // is not checked, so the user sees one message at a time.
        if(!isValidName(carName)
                ||!isValidIdNumber(carNumber)){//是否是身份证号码
            return;
        }
        identitySavePresenter.saveIdentityInformation(carName, carNumber);
    }


    private boolean isValidIdNumber(String idNumber) {
        boolean valid = RegexUtils.isIdCardNumber(idNumber);
        if(!valid){
            ToastUtils.showToastText("请输入正确的身份证号码");
        }
        return valid;
    }


    private boolean isValidName(String name) {
        boolean valid = RegexUtils.isPersonName(name);
        if(!valid){
            ToastUtils.showToastText("请输入正确的姓名");
        }
        return valid;
    }

    @Override
    public void onSaveIdentityInformationFail(String code, String errorMsg) {
        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onSaveIdentityInformationSuccess() {
        pinCodeStatusPresenter.checkSetPinStatus();
    }


    @Override
    public void onCheckSetPinStatusFail(String code, String errorMsg) {
        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onCheckSetPinStatusSuccess(Boolean hasSetPin) {
        // Both branches end in finish(), so this screen leaves the stack right after opening the
        // next one, even while PIN setup is still pending.
        if (hasSetPin){
            navigateToAuthCodeSet();
        }else {
            startPinSetup();
        }
        finish();
    }

    private void navigateToAuthCodeSet() {
        // Sends the four values this activity received, under the same keys the auth-code screen's
        // injector reads.
        ARouter.getInstance().build("/certification/carSetAuthCode")
                .withLong("carId", carId)
                .withInt("grantType", grantType)
                .withString("vin", vin)
                .withString("keyCode", keyCode)
                .navigation();
    }

    private void startPinSetup() {
        // The listener is registered statically before the PIN screen opens, so it is in place
        // when a PIN is saved. It keeps a reference to this activity, whose fields are read after
        // the activity has already finished.
        CarPinSaveActivity.setOnPinSaveListener(new CarPinSaveActivity.OnPinSaveListener() {
            @Override
            public void onPinSaved(CarPinSaveActivity activity) {
                ActivityUtils.getInstance().finishTopActivities(-1);
                CarCardActivity.openAuthCodeSet(CarCardActivity.this);
            }
        });
        ARouter.getInstance().build("/iov/pinSet").navigation();
    }

    /**
     * Static entry point used by the PIN listener; it only delegates to the private navigation
     * method.
     */
    public static void openAuthCodeSet(CarCardActivity activity) {
        activity.navigateToAuthCodeSet();
    }

}

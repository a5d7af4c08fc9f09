/*
 * Lets the user edit a contact name and phone for a car record and save them. Intent extras supply
 * the record, the starting values and the vin. A tap on submit saves through the presenter, or,
 * when there is a vin, first sends the phone to the car as a remote command whose listener toggles
 * a loading indicator. The presenter reports back through onUpdateSuccess or onUpdateFail.
 */
package com.ds.certification.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.TextInputUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.presenter.CarUpdatePresenter;
import com.ds.certification.presenter.contract.CarUpdateContract;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.handler.DefaultExecuteListener;
import com.ds.iov.helper.CarControlHelper;

@Route(path = "/certification/carContract")
public class CarContractActivity extends BaseActivity implements CarUpdateContract.View {

    @BindView(R2.id.tb_certification_title)
    public TitleBar tbTitle;
    @BindView(R2.id.tv_certification_contract_submit)
    public TextView tvSubmit;
    @BindView(R2.id.et_certification_contract_name)
    public EditText etContractName;
    @BindView(R2.id.et_certification_contract_number)
    public EditText etContractPhone;
    @AutoPresenter
    public CarUpdatePresenter presenter;
    @Autowired
    public long recordId;
    @Autowired
    public String contractName;
    @Autowired
    public String contractPhone;
    /**
     * Chooses the path in submit: a null or empty vin skips the car command.
     */
    @Autowired
    public String vin;
    private TextInputUtils textInputUtils;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_car_contract;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        // Created here and released in onDestroy; the helper is tied to the submit view and both
        // edit texts.
        textInputUtils = new TextInputUtils(tvSubmit);
        textInputUtils.addTextView(etContractName, 1)
                .addTextView(etContractPhone, 11);
        etContractName.setText(contractName);
        etContractPhone.setText(contractPhone);
    }

    private void updateContract() {
        String contractName = etContractName.getText().toString();
        String contractPhone = etContractPhone.getText().toString();
        // Sends the current text of both fields, not the values the screen opened with, along with
        // recordId.
        presenter.updateCar(recordId, null, null, contractName, contractPhone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textInputUtils != null) {
            textInputUtils.release();
            textInputUtils = null;
        }
    }

    private void submit() {
        String contractPhone = etContractPhone.getText().toString();
        // Example: a vin of "" or null goes straight to updateContract; any other vin sends the
        // dial setting first, and the record is then saved from the listener's onFailure.
        if (!TextUtils.isEmpty(vin)) {
            CarControlHelper.getInstance().sendDialSetting(contractPhone, vin, ControlType.REMOTE, new MyExecuteListener());
        } else {
            updateContract();
        }
    }

    @OnClick(R2.id.tv_certification_contract_submit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_certification_contract_submit) {
            submit();
        }
    }

    @Override
    public void onUpdateSuccess() {
        // Closing the screen here means a successful save returns the user to the previous page.
        ToastUtils.showToastText("保存紧急联系人成功");
        finish();
    }

    @Override
    public void onUpdateFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    /**
     * Inner, so it can show and dismiss the activity's loading indicator and call updateContract;
     * the private constructor leaves creation to this activity.
     */
    public class MyExecuteListener extends DefaultExecuteListener {

        private MyExecuteListener() {
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onFailure(String errorMsg) {
            // A failed car command still saves the contact through the presenter.
            dismissLoading();
            updateContract();
        }

        @Override
        public void onProgress(String code, String msg) {
            super.onProgress(code, msg);
            dismissLoading();
        }
    }
}

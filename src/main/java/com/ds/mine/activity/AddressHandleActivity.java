/*
 * Edits one shipping address, or creates one when no address extra is routed in. init fills the
 * form from address and shows the delete button only in that case. save checks the fields, splits
 * the area text into province, city and district, and sends either an add or a revise request. The
 * presenter's success callback closes the page, and its failure callback does nothing here.
 */
package com.ds.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.mine.R;
import com.ds.mine.bean.AddressDetailBean;
import com.ds.mine.bean.req.AddressAddBean;
import com.ds.mine.bean.req.AddressDeleteBean;
import com.ds.mine.bean.req.AddressReviseBean;
import com.ds.mine.presenter.AddressHandlePresenter;
import com.ds.mine.presenter.contract.AddressHandleContract;
import com.ds.route.MineRoutePath;

/**
 * 地址新增/编辑/删除：address 为空时新增
 */
@Route(path = MineRoutePath.addressHandlePath)
public class AddressHandleActivity extends BaseActivity implements AddressHandleContract.View {

    /**
     * Filled by ARouter from the address extra, which AddressManageActivity sends for a tapped
     * row; null means a new address.
     */
    @Autowired(name = "address")
    public AddressDetailBean address;

    @AutoPresenter
    public AddressHandlePresenter presenter;

    private EditText etName;
    private EditText etMobile;
    private EditText etArea;
    private EditText etDetail;
    private CheckBox cbDefault;

    @Override
    public int getLayoutResId() {
        return R.layout.mine_activity_address_handle;
    }

    @Override
    public void init() {
        etName = findViewById(R.id.et_mine_address_name);
        etMobile = findViewById(R.id.et_mine_address_mobile);
        etArea = findViewById(R.id.et_mine_address_area);
        etDetail = findViewById(R.id.et_mine_address_detail);
        cbDefault = findViewById(R.id.cb_mine_address_default);
        View delete = findViewById(R.id.btn_mine_address_delete);
        if (address != null) {
            etName.setText(address.getName());
            etMobile.setText(address.getMobile());
            // The area field joins the three names with single spaces, which save splits on again.
            etArea.setText(address.getProvinceName() + " " + address.getCityName() + " " + address.getDistrictName());
            etDetail.setText(address.getDetailAddress());
            cbDefault.setChecked(address.isDefault());
            // Deleting sends only the id of the routed address.
            delete.setOnClickListener(v -> presenter.deleteAddress(new AddressDeleteBean(address.getId())));
        } else {
            // A new address has nothing to delete, so the button is hidden.
            delete.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_mine_address_save).setOnClickListener(v -> save());
    }

    private void save() {
        // Splits the trimmed text on runs of whitespace, so A  B C gives [A, B, C]. An empty field
        // gives one empty part and fails the check below. Parts after the third are ignored.
        String[] area = etArea.getText().toString().trim().split("\\s+");
        // Name, mobile and detail must be non-empty, and the area must have at least three parts.
        // The mobile number's format is not checked here.
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etMobile.getText()) || area.length < 3
                || TextUtils.isEmpty(etDetail.getText())) {
            ToastUtils.showToastText(getString(R.string.mine_address_incomplete));
            return;
        }
        // With no routed address this is an add; otherwise a revise that keeps the original id.
        if (address == null) {
            AddressAddBean bean = new AddressAddBean();
            bean.setName(etName.getText().toString());
            bean.setMobile(etMobile.getText().toString());
            bean.setProvinceName(area[0]);
            bean.setCityName(area[1]);
            bean.setDistrictName(area[2]);
            bean.setDetailAddress(etDetail.getText().toString());
            bean.setDefault(cbDefault.isChecked());
            presenter.addAddress(bean);
        } else {
            AddressReviseBean bean = new AddressReviseBean();
            bean.setId(address.getId());
            bean.setName(etName.getText().toString());
            bean.setMobile(etMobile.getText().toString());
            bean.setProvinceName(area[0]);
            bean.setCityName(area[1]);
            bean.setDistrictName(area[2]);
            bean.setDetailAddress(etDetail.getText().toString());
            bean.setDefault(cbDefault.isChecked());
            presenter.reviseAddress(bean);
        }
    }

    @Override
    public void onHandleAddressSuccess() {
        // AddressManageActivity refreshes in onResume, so its list shows the change after this
        // page closes.
        finish();
    }

    /**
     * On failure the form stays open with its input intact.
     */
    @Override
    public void onHandleAddressFail(String code, String message) {
    }
}

/*
 * Lists the user's addresses through BaseListActivity: getData asks the presenter, and onResume
 * refreshes every time the page comes to the front. The title bar's right button opens the handle
 * page empty, to add an address. Tapping a row either returns that address to the caller or opens
 * it for editing.
 */
package com.ds.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.mine.R;
import com.ds.mine.adapter.AddressAdapter;
import com.ds.mine.bean.AddressDetailBean;
import com.ds.mine.presenter.AddressManagePresenter;
import com.ds.mine.presenter.contract.AddressManageContract;
import com.ds.route.MineRoutePath;

/**
 * 地址管理：列表，新增/编辑进入地址处理页；clickItemCanBack 时点选地址带回上一页
 */
@Route(path = MineRoutePath.addressManagePath)
public class AddressManageActivity extends BaseListActivity<AddressDetailBean> implements AddressManageContract.View<AddressDetailBean> {

    /**
     * Set by the caller through ARouter. true turns a row tap into a pick that returns the
     * address.
     */
    @Autowired(name = "clickItemCanBack")
    public boolean clickItemCanBack;

    @AutoPresenter
    public AddressManagePresenter presenter;

    @Override
    public String getPageTitle() {
        return getString(R.string.mine_address_manage_title);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new AddressAdapter(R.layout.mine_item_address);
    }

    @Override
    public void init() {
        super.init();
        titleBar.setRightTitle(R.string.mine_address_add);
        // No address extra is sent, so the handle page opens in add mode.
        titleBar.getRightView().setOnClickListener(v -> ARouter.getInstance().build(MineRoutePath.addressHandlePath).navigation());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on first show and after every return, including from the handle page, so adds,
        // edits and deletes show up.
        refresh();
    }

    @Override
    public void getData() {
        presenter.loadAddresses();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AddressDetailBean address = (AddressDetailBean) adapter.getItem(position);
        if (clickItemCanBack) {
            // The chosen bean goes back under the address extra with RESULT_OK, and the page
            // closes.
            setResult(RESULT_OK, new Intent().putExtra("address", address));
            finish();
            return;
        }
        // Sent as a Serializable under address, the name AddressHandleActivity autowires, which
        // opens it in edit mode.
        ARouter.getInstance().build(MineRoutePath.addressHandlePath).withSerializable("address", address).navigation();
    }
}

/*
 * Shows a paged list of circles that either returns a picked circle to the caller or opens a
 * circle's page, depending on enterType. Loading goes through CircleListPresenter, which answers
 * through the contract callbacks here. In pick mode a type-0 item is returned at once. A type-3
 * item is first checked by the presenter, then a confirm dialog asks to join, and only a
 * successful join returns the remembered selectedItem. The list reloads each time the activity
 * restarts.
 */
package com.ds.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.CirCleBean;
import com.ds.common.util.LinkUtils;
import com.ds.home.R;
import com.ds.home.adapter.CirCleListAdapter;
import com.ds.home.presenter.CircleListPresenter;
import com.ds.home.presenter.contract.CirCleListContract;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 圈子列表页
 */
@Route(path = "/home/circleList")
public class CirCleListActivity extends BaseListActivity<CirCleBean.CirCleItemBean> implements CirCleListContract.View {
    //0:选圈子；1：看圈子
    @Autowired(name = "enterType")
    public int enterType = 0;

    /**
     * Filled from the "type" extra, 2 when absent, and passed straight to the presenter's list
     * query.
     */
    @Autowired(name = "type")
    public int listType = 2;

    /**
     * Filled from the "excludeSuper" extra, false when absent.
     */
    @Autowired(name = "excludeSuper")
    public boolean excludeSuper;

    @AutoPresenter
    public CircleListPresenter circleListPresenter;

    /**
     * Item waiting on the check-and-join flow; it is set before checkCircle so the join success
     * callback can return it.
     */
    private CirCleBean.CirCleItemBean selectedItem;

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CirCleListAdapter();
    }

    /**
     * The join is requested only after the user confirms the dialog shown here.
     */
    @Override
    public void onCheckCircleSuccess(long circleId) {
        showJoinCircleDialog(circleId);
    }

    @Override
    public void onCheckCircleFail(String msg) {
        ToastUtils.show(msg);
    }


    @Override
    public void getData() {
        // Both arguments come from the launching intent's extras.
        circleListPresenter.loadCircleList(listType, excludeSuper);
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void init() {
        super.init();
        titleBar.setTitle("");
    }

    @Override
    public void onReqJoinCircleSuccess(Boolean joinCircleRspBo) {
        // Only a true result finishes the page; false leaves it open with selectedItem still set.
        if (joinCircleRspBo) {
            setResultAndFinish(selectedItem);
        }
    }

    @Override
    public void onReqJoinCircleFail(String code, String msg) {
        // The code is ignored, and an empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * Hands the item back under the "circleItem" key as a Serializable with RESULT_OK, then closes
     * the page.
     */
    private void setResultAndFinish(CirCleBean.CirCleItemBean item) {
        selectedItem = item;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("circleItem", item);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showJoinCircleDialog(long circleId) {
        // Confirm dialog with an empty title; cancel does nothing, and the trailing false keeps
        // the cancel button shown.
        new XPopup.Builder(this)
                .asConfirm(
                        "",
                        ResourcesUtils.getString(R.string.home_circle_join_tip),
                        ResourcesUtils.getString(R.string.base_cancel),
                        ResourcesUtils.getString(R.string.home_circle_enter_and_choose),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The presenter answers through onReqJoinCircleSuccess or
                                // onReqJoinCircleFail.
                                circleListPresenter.joinCircle(circleId);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        },
                        false
                ).show();

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Same branching as onItemClick, so a tap on a child view acts like a tap on the row.
        super.onItemChildClick(adapter, view, position);
        CirCleBean.CirCleItemBean item = (CirCleBean.CirCleItemBean) adapter.getItem(position);
        // Pick mode handles item types 0 and 3 only; other types are ignored.
        if (enterType == 0) {
            if (item.getItemType() == 0) {
                setResultAndFinish(item);
            }
            if (3 == item.getItemType()) {
                selectedItem = item;
                circleListPresenter.checkCircle(item.getId());
            }
        } else {
            // View mode formats the id into %1$d, e.g. id 42 gives circleId=42.
            if (3 == item.getItemType() || item.getItemType() == 0) {
                LinkUtils.openLink(LinkUtils.buildUrl("/circles/circle?circleId=%1$d", item.getId()));
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        CirCleBean.CirCleItemBean item = (CirCleBean.CirCleItemBean) adapter.getItem(position);
        if (enterType == 0) {
            if (item.getItemType() == 0) {
                setResultAndFinish(item);
            }
            if (3 == item.getItemType()) {
                selectedItem = item;
                circleListPresenter.checkCircle(item.getId());
            }
        } else {
            if (item.getItemType() == 0 || 3 == item.getItemType()) {
                LinkUtils.openLink(LinkUtils.buildUrl("/circles/circle?circleId=%1$d", item.getId()));
            }
        }
    }

    @Override
    public void onRestart() {
        // Reloading here makes changes made on other pages show when the user returns.
        super.onRestart();
        refresh();
    }
}

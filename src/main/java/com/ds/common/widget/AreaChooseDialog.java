/*
 * Area picker dialog that fills its selector tabs from presenter queries. A tap on the first tab
 * queries the next level by the item's code. A tap on the second tab queries by the parent code
 * and the item's own code. A tap on the last tab notifies the choose listener and closes the
 * dialog. Results arrive in onReqListSuccess, which either sets the list or, once, when an initial
 * area name was given, preselects that area on the first tab and queries its children. The
 * presenter is attached in the constructor and detached in dismiss.
 */
package com.ds.common.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.common.presenter.ProvinceAndCityQueryPresenter;
import com.ds.common.presenter.contract.ProvinceAndCityQueryContract;
import com.ds.dialog.BaseAreaChooseDialog;
import com.ds.selector.Selector;
import com.ds.selector.bean.CityInterface;
import com.ds.selector.widget.Tab;

import java.util.List;

public class AreaChooseDialog extends BaseAreaChooseDialog implements ProvinceAndCityQueryContract.View<ProvinceAndCityBean> {
    public ProvinceAndCityQueryPresenter presenter;
    private boolean needInitState = false;
    private String initArea;

    public AreaChooseDialog(@NonNull Context context) {
        super(context);
        presenter = new ProvinceAndCityQueryPresenter();
        presenter.attach(this, context);
    }

    public AreaChooseDialog(Context context, String initArea) {
        this(context);
        if (!TextUtils.isEmpty(initArea)) {
            needInitState = true;
            this.initArea = initArea;
        }
    }

    /**
     * Returns the code of the first entry whose area name equals cityTitle, and an empty code when
     * the list is null or empty or when no name matches.
     */
    private String getCityCode(List<ProvinceAndCityBean> list, String cityTitle) {
        String cityCode = "";
        if (list == null || list.size() < 1) {
            return cityCode;
        }
        for (ProvinceAndCityBean provinceAndCityBean : list) {
            String areaName = provinceAndCityBean.getAreaName();
            if (cityTitle.equals(areaName)) {
                cityCode = provinceAndCityBean.getAreaCode();
                break;
            }
        }
        return cityCode;
    }


    @Override
    public void defaultOnItemClick() {
        selector.setOnItemClickListener((Selector selector, CityInterface data, int currentTabPosition, int position) -> {
            // The last-tab check runs before the switch, so with tabNums of 2 a tap on tab 1
            // finishes the choice instead of querying.
            if (isLastTab(currentTabPosition)) {
                notifyChooseListener();
                dismiss();
                return;
            }
            switch (currentTabPosition) {
                case 0:
                    presenter.queryProvinceAndCity(data.getCityCode(), "");
                    break;
                case 1:
                    presenter.queryProvinceAndCity(data.getParentCityCode(), data.getCityCode());
                    break;
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (presenter != null) {
            presenter.detach();
        }
    }


    /**
     * For example, with tabNums of 3, position 2 gives 3 == 3 and returns true.
     */
    public boolean isLastTab(int currentTabPosition) {
        return tabNums == (currentTabPosition + 1);
    }

    @Override
    public void loadDefaultData() {
        presenter.loadDefaultProvinces();
    }


    public void applyInitialArea(List<ProvinceAndCityBean> list, String initArea) {
        if (selector == null) {
            return;
        }
        List<Tab> mTabs = selector.getTabs();
        if (mTabs == null || mTabs.size() < 1 || list == null) {
            return;
        }
        // setData runs while tab 0 is current, and tab 1 becomes current before the query for the
        // province's children is sent.
        selector.setCurrentTabIndex(0); //  默认设置第一个Tab
        setData(list);
        mTabs.get(0).setText(initArea);
        String provinceId = getCityCode(list, initArea);
        // The code and name at index 0 record the province as though the user had tapped it; if no
        // name matched, the query below runs with an empty code.
        selector.codes[0] = provinceId;
        selector.names[0] = initArea;
        selector.setCurrentTabIndex(1);
        presenter.queryProvinceAndCity(provinceId, "");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String code, String msg) {
    }

    @Override
    public void onReqListFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onReqListSuccess(BaseListBean<ProvinceAndCityBean> baseListBean) {
        // The flag is cleared before applying, so only the first successful result is used for the
        // initial area and later results just set the list.
        if (needInitState) {
            needInitState = false;
            applyInitialArea(baseListBean.getList(), initArea);
        } else {
            setData(baseListBean.getList());
        }
    }
}

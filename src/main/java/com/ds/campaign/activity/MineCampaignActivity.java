/*
 * Shows the user's campaigns as a paged list, filtered by region. init() first asks the presenter
 * to resolve a city code from provinceCode, and the list is loaded from that lookup's success or
 * failure callback instead of directly. The hasRequestedData flag makes the first getData() call
 * that arrives before the lookup does nothing except arm later calls. Items are shown by a
 * PageBlockAdapter with item clicks turned off.
 */
package com.ds.campaign.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.campaign.R;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.presenter.CampaignPresenter;
import com.ds.complex.presenter.contract.CampaignContract;

/**
 * @Description: 我的活动
 */
@Route(path = "/campaign/mine")
public class MineCampaignActivity extends BaseListActivity<CampaignBean> implements CampaignContract.View<CampaignBean> {

    @AutoPresenter
    public CampaignPresenter presenter;

    public String provinceCode;
    public String cityCode;
    public String areaCode;
    public String districtCode;
    /**
     * False until the first getData() call or a successful city lookup; while false, getData()
     * sends no request.
     */
    private boolean hasRequestedData = false;

    @Override
    public String getPageTitle() {
        return ResourcesUtils.getString(R.string.campaign_mine_title);
    }

    @Override
    public void getData() {
        // Example: if a base-class refresh calls getData() first, that call only sets the flag,
        // and the next call (for instance from a lookup callback) loads page data with the current
        // cityCode, areaCode and districtCode.
        if (hasRequestedData == true) {
            presenter.loadCampaigns(
                    null,
                    page,
                    pageSize,
                    1,
                    false,
                    getPageLastId(),
                    null,
                    cityCode,
                    areaCode,
                    districtCode,
                    0, null);
        }
        hasRequestedData = true;
    }

    @Override
    public void init() {
        super.init();
        // The list loads from the city lookup's callbacks (found or not).
        presenter.fetchCityCode(provinceCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending message and runnable on the inherited handler so none can run
        // against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onGetCityCodeFail() {
        // cityCode keeps its prior value (null unless set elsewhere), so the load uses only the
        // other region filters.
        getData();
    }

    @Override
    public void onGetCityCodeSuccess(String cityCode) {
        this.cityCode = cityCode;
        // The flag is set before getData() so a successful lookup always triggers a load, even if
        // getData() was never called before.
        hasRequestedData = true;
        getData();
    }

    /**
     * 获取适配器
     */
    @Override
    public BaseQuickAdapter createAdapter() {
        return new PageBlockAdapter(this, 1);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }

    /**
     * 是否启用适配器点击事件
     */
    @Override
    public boolean enableAdapterClick() {
        // Returning false stops the base list from handling item clicks; any tap behaviour is left
        // to PageBlockAdapter.
        return false;
    }
}

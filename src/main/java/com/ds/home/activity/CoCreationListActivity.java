/*
 * Lists co-creation shops page by page for a city code, falling back to an unfiltered list when
 * the chosen city has no shops. init sets 20 per page, marks the location as failed and loads with
 * no city. Picking an area sets cityCode, clears the list and refreshes. onReqListSuccess handles
 * an empty first page: for a city it clears cityCode, shows the no-data and recommend labels and
 * reloads, and for no city it shows the empty state. Tapping a row opens the store detail link.
 */
package com.ds.home.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.amap.bean.MapLocationBean;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.ListEmptyView;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.common.util.LinkUtils;
import com.ds.common.widget.AreaChooseDialog;
import com.ds.dialog.BaseAreaChooseDialog;
import com.ds.home.R;
import com.ds.home.R2;
import com.ds.home.adapter.CoCreationShopAdapter;
import com.ds.home.presenter.CirclePresenter;
import com.ds.home.presenter.CoCreationPresenter;
import com.ds.home.presenter.contract.CirCleContract;
import com.ds.home.presenter.contract.CoCreationContract;
import com.ds.selector.Selector;

import java.util.List;

@Route(path = "/home/coCreation")
public class CoCreationListActivity extends
        BaseListActivity implements CoCreationContract.View, CirCleContract.View {
    /**
     * Filled from the "cityCode" extra, but init sets it to null, and the area chooser or
     * onGetCityCodeSuccess replace it later.
     */
    @Autowired
    public String cityCode;
    @AutoPresenter
    public CoCreationPresenter coCreationPresenter;
    @AutoPresenter
    public CirclePresenter circlePresenter;
    @BindView(R2.id.tv_select_city)
    public TextView tvSelectCity;
    @BindView(R2.id.tv_current_city_no_data)
    public TextView tvCurrentCityNoData;
    @BindView(R2.id.tv_hot_recommend_title)
    public TextView tvHotRecommendTitle;

    /**
     * Main-thread handler whose queued messages are dropped in onDestroy.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public MapLocationBean mapLocation;
    /**
     * First-level name from the last area choice, handed back to AreaChooseDialog the next time it
     * opens.
     */
    public String areaName;
    private boolean loading;

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CoCreationShopAdapter();
    }




    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void getData() {
        loading = true;
        // Uses the base class's page and pageSize; a null cityCode asks for the unfiltered list.
        coCreationPresenter.loadCoCreationShops(page, pageSize, cityCode);
    }

    @Override
    public void onGetCoCreationShopListSuccess(List<CoCreationShopBean> data) {

    }

    @Override
    public void onGetCoCreationShopListFail(String code, String msg) {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_co_create;
    }

    @Override
    public void init() {
        super.init();
        // Set before onLocateFailed so the very first request already asks for 20 items.
        pageSize = 20;
        // Loads right away with no city and shows the locate-failure label.
        onLocateFailed();
        pullToRefresh.setEnableAutoLoadMore(true);
    }


    @OnClick({R2.id.tv_select_city})
    public void onClick() {
        showAreaChooser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops anything still queued on mainHandler so nothing runs after the page is gone.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onGetCityCodeSuccess(String cityCode) {
        // Replaces the city filter and reloads with it.
        this.cityCode = cityCode;
        getData();
    }

    @Override
    public void onGetCityCodeFail() {
        showLocateFailure();
    }

    /**
     * Shows the failure text on the city selector in the highlight color.
     */
    private void showLocateFailure() {
        tvSelectCity.setText("\u5b9a\u4f4d\u5931\u8d25");
        tvSelectCity.setTextColor(ResourcesUtils.getColor(R.color.c_FE425B));
    }

    // Without a location, load the list for no particular city
    private void onLocateFailed() {
        showLocateFailure();
        cityCode = null;
        getData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Forwards to both base click handlers before opening the link.
        super.onItemClick(adapter, view, position);
        super.onItemChildClick(adapter, view, position);
        // Reads the shop from the activity's own adapter data and formats its id into %1$s.
        LinkUtils.openLink(LinkUtils.buildUrl("/store/detail?id=%1$s", ((CoCreationShopBean) getAdapter().getData().get(position)).getId()));
    }

    @Override
    public void onReqListSuccess(BaseListBean shopListBean) {
        // Only an empty first page takes a fallback; an empty later page goes on to the base
        // handling. Example: city set, page 1, no shops, so cityCode becomes null, both labels
        // show and getData reloads. If that is empty too, the second branch shows NO_DATA.
        if (shopListBean.getList().size() == 0) {
            if (!TextUtils.isEmpty(cityCode) && page == 1) {
                cityCode = null;
                tvCurrentCityNoData.setVisibility(View.VISIBLE);
                tvHotRecommendTitle.setVisibility(View.VISIBLE);
                getData();
                return;
            } else if (TextUtils.isEmpty(cityCode) && page == 1) {
                tvCurrentCityNoData.setVisibility(View.GONE);
                showEmptyState(ListEmptyView.Type.NO_DATA);
                return;
            }
        }

        // A non-empty first page for a real city hides both labels. After a fallback cityCode is
        // null, so the labels stay above the recommended list.
        if (!TextUtils.isEmpty(cityCode) && page == 1) {
            tvCurrentCityNoData.setVisibility(View.GONE);
            tvHotRecommendTitle.setVisibility(View.GONE);
        }
        super.onReqListSuccess(shopListBean);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void showAreaChooser() {
        new AreaChooseDialog(this, areaName)
                .setTabNums(2)
                .setChooseListener(new BaseAreaChooseDialog.AreaDialogChooseListener() {
                    @Override
                    public void onChoose(Selector selector) {
                        // The display text joins the first two level names with a dot, and the
                        // city code is the second level's code. The selector must return at least
                        // two levels, which setTabNums(2) asks for.
                        String selected = selector.names[0] + "." + selector.names[1];
                        String visionCode = selector.codes[1];
                        tvSelectCity.setText(selected);
                        tvSelectCity.setTextColor(ResourcesUtils.getColor(R.color.c_2b303c));
                        cityCode = visionCode;
                        areaName = selector.names[0];
                        // Clearing the data and resetting no-more-data before refresh keeps the
                        // old city's shops and end-of-list state from carrying over.
                        getAdapter().getData().clear();
                        getAdapter().notifyDataSetChanged();
                        pullToRefresh.setNoMoreData(false);
                        refresh();
                    }
                }).showPopup();

    }
}

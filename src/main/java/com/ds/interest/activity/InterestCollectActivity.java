/*
 * Runs a step-by-step preference survey: interest circles, then one car series, then interests,
 * then a nearby dealer, and saves the answers. Each step is fetched by requestDataForMode through
 * a presenter. List results pass through UniversalDataConvertUtil, whose onDataConverted callback
 * sets the step with showMode and fills the shared adapter. Picks collect in userInterest, which
 * each step reads to restore earlier choices and saveCurrentSelection updates before moving on.
 * The dealer step first gets a location fix, then queries dealers and shows the chosen one in a
 * card. A failed load switches to an error screen whose button closes the activity.
 */
package com.ds.interest.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.amap.AMapLocationManager;
import com.ds.amap.bean.MapLocationBean;
import com.ds.amap.utils.LocationUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.GridSpaceItemDecoration;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.dialog.DealerDialog;
import com.ds.common.presenter.CarSeriesPresenter;
import com.ds.common.presenter.DealerPresenter;
import com.ds.common.presenter.contract.CarSeriesContract;
import com.ds.common.presenter.contract.DealerContract;
import com.ds.dialog.CommonDialog;
import com.ds.interest.R;
import com.ds.interest.R2;
import com.ds.interest.adapter.InterestAdapter;
import com.ds.interest.bean.InterestCircleBean;
import com.ds.interest.bean.UniversalBeanList;
import com.ds.interest.bean.UserInterestBean;
import com.ds.interest.presenter.InterestPresenter;
import com.ds.interest.presenter.contract.InterestContract;
import com.ds.interest.util.UniversalDataConvertUtil;
import com.ds.lib.permission.PermissionType;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through this router path. navigateToSuccess leaves the same way, by path.
 */
@Route(path = "/interest/interestCollect")
public class InterestCollectActivity extends BaseActivity implements InterestContract.View,
        CarSeriesContract.View, UniversalDataConvertUtil.OnDataConvertListener, InterestAdapter.SelectListener, DealerContract.View, DealerDialog.OnItemClick
{

    /**
     * InterestCollectActivity_ViewBinding assigns these views directly, so they must stay
     * non-private.
     */
    @BindView(R2.id.tv_interest_tip)
    public TextView tvInterestTip;
    @BindView(R2.id.tv_interest_title)
    public TextView tvInterestTitle;
    @BindView(R2.id.rv_interest_list)
    public RecyclerView rvInterestList;
    @BindView(R2.id.btn_interest_next_page)
    public Button btnInterestNextPage;
    @BindView(R2.id.tv_interest_skip)
    public TextView tvInterestSkip;
    @BindView(R2.id.tv_car_mall_dealer_name)
    public TextView tvCarMallDealerName;
    @BindView(R2.id.tv_car_mall_dealer_distance)
    public TextView tvCarMallDealerDistance;
    @BindView(R2.id.tv_car_mall_dealer_address)
    public TextView tvCarMallDealerAddress;
    @BindView(R2.id.ll_car_mall_dealer_info)
    public LinearLayout llCarMallDealerInfo;
    @BindView(R2.id.tv_car_mall_all_dealer)
    public TextView tvCarMallAllDealer;
    @BindView(R2.id.layout_dealer)
    public LinearLayout layoutDealer;
    @BindView(R2.id.layout_net_error)
    public RelativeLayout layoutNetError;
    @BindView(R2.id.tv_car_location_info)
    public TextView tvCarLocationInfo;
    @BindView(R2.id.tv_car_location_tips)
    public TextView tvCarLocationTips;
    @BindView(R2.id.tv_car_re_location)
    public TextView tvCarReLocation;
    @BindView(R2.id.iv_car_re_location_close)
    public ImageView ivCarReLocationClose;
    @BindView(R2.id.ll_car_location)
    public LinearLayout llCarLocation;
    @BindView(R2.id.ll_car_mall_dealer_data)
    public LinearLayout llCarMallDealerData;
    @BindView(R2.id.tv_car_mall_card_tips)
    public TextView tvCarMallCardTips;

    /**
     * Answers gathered so far. init creates it, a successful load replaces it, and
     * saveCurrentSelection and selectDealer change it in place.
     */
    private UserInterestBean userInterest;
    /**
     * Step codes. They are final and set from literals, so they are constant expressions and can
     * serve as case labels. showMode only handles these four values, including those that come
     * back from the converter as UniversalBeanList types.
     */
    private final int modeCircle = 1;
    private final int modeInterest = 2;
    private final int modeCarSeries = 3;
    private final int modeDealer = 4;
    /**
     * Current step. Only showMode and showLocationDisabled set it, and onNextClicked and the
     * temporary-save callbacks switch on it.
     */
    private int collectMode;
    public InterestAdapter adapter;
    public GridSpaceItemDecoration spaceDecoration;
    /**
     * Once set by onGetDataFail, the next button only finishes the activity.
     */
    private boolean loadFailed;
    /**
     * Set only when Next leaves the interest step. On the dealer step it chooses between a final
     * save and a temporary save that closes the screen.
     */
    private boolean dealerSelected;
    /**
     * Dealer shown in the card and used for the distance. It can be null even while userInterest
     * still holds an older dealer code.
     */
    private DealerInfoBean selectedDealer;
    /**
     * Static, so the last fix is shared by all instances and outlives this activity.
     */
    private static MapLocationBean currentLocation;
    /**
     * -1 means a fix was obtained or none has been tried yet. 1 means the last attempt returned no
     * location. showDealerPanel reads it to show or hide the location banner.
     */
    private int locationStatus = -1;

    /**
     * Never assigned in this class, yet init and the callbacks use them, so they must be set
     * before init runs.
     */
    @AutoPresenter
    public InterestPresenter interestPresenter;

    @AutoPresenter
    public CarSeriesPresenter carSeriesPresenter;

    @AutoPresenter
    public DealerPresenter dealerPresenter;

    /**
     * Keeps the last non-empty dealer response.
     */
    public BaseListBean<DealerInfoBean> dealerList;

    public boolean locationPending;

    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    public int getLayoutResId() {
        return R.layout.interest_activity_collect_list;
    }

    /**
     * The adapter must be attached before loading starts, because every load callback ends in
     * onDataConverted, which writes into it.
     */
    @Override
    public void init() {
        userInterest = new UserInterestBean();
        adapter = new InterestAdapter(this);
        rvInterestList.setAdapter(adapter);
        interestPresenter.loadUserInterest();
    }


    /**
     * Dispatches the bound clicks by view id. The close icon matches none of the branches.
     */
    @OnClick({R2.id.tv_interest_skip, R2.id.btn_interest_next_page, R2.id.tv_car_mall_all_dealer, R2.id.tv_car_re_location, R2.id.iv_car_re_location_close})
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.tv_interest_skip) {
            showSkipDialog();

        } else if (resId == R.id.btn_interest_next_page) {
            onNextClicked();

        } else if (resId == R.id.tv_car_mall_all_dealer) {
            showDealerDialog();

        } else if (resId == R.id.tv_car_re_location) {
            // no action for the re-location view
        }
    }

    private void hideCarLocation() {
        llCarLocation.setVisibility(View.GONE);
    }

    /**
     * Step order on Next is circle, car series, interest, dealer. For example, from the circle
     * step the current picks are saved, then the car series list is requested. Reaching the dealer
     * step from the interest step marks dealerSelected.
     */
    private void onNextClicked() {
        if (loadFailed) {
            finish();
            return;
        }
        switch (collectMode) {
            case modeCircle:
                saveCurrentSelection();
                requestDataForMode(modeCarSeries);
                break;

            case modeInterest:
                dealerSelected = true;
                saveCurrentSelection();
                requestDataForMode(modeDealer);
                break;

            case modeCarSeries:
                saveCurrentSelection();
                requestDataForMode(modeInterest);
                break;

            case modeDealer:
                // With no dealer code, for example when no dealer was ever found, Next does
                // nothing.
                if (userInterest.getDealerCode() == null) {
                    return;
                }
                // After the full survey a final save is sent and its callback leads to the success
                // screen. After a skip only a temporary save runs, and its success callback
                // finishes the activity.
                if (dealerSelected) {
                    interestPresenter.saveUserInterest(userInterest);
                    showLoading(false);
                } else {
                    saveCurrentSelection();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * When a result with request code 1025 arrives, the location and dealer lookup runs again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            locationPending = false;
            refreshDealers();
        }
    }

    /**
     * The popup can only be closed from inside and cannot be dragged. A dealer picked there
     * returns through onSelectedDealer.
     */
    private void showDealerDialog() {
        if (userInterest == null) {
            return;
        }
        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .enableDrag(false)
                .asCustom(new DealerDialog(this,
                        this, true))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the loading indicator, records the step, sets its texts and selection rule, and
     * restores picks saved for that step. It is called after the adapter data arrives, so restored
     * ids can match items.
     */
    private void showMode(int mode) {
        hideLoadingDialog();
        collectMode = mode;
        switch (mode) {
            case modeCircle:
                tvInterestTip.setText(R.string.selector_circle_tip);
                tvInterestTitle.setText(R.string.selector_circle_title);
                adapter.setSingleSelect(false);
                if (userInterest.getCircleList() != null && !userInterest.getCircleList().isEmpty()) {
                    adapter.addSelectedIds(userInterest.getCircleList());
                }
                break;
            case modeInterest:
                tvInterestTip.setText(R.string.selector_interest_tip);
                tvInterestTitle.setText(R.string.selector_interest_title);
                adapter.setSingleSelect(false);
                if (userInterest.getHobbyList() != null && !userInterest.getHobbyList().isEmpty()) {
                    adapter.addSelectedIds(userInterest.getHobbyList());
                }
                break;
            case modeCarSeries:
                tvInterestTip.setText(R.string.selector_car_series_tip);
                tvInterestTitle.setText(R.string.selector_car_series_title);
                adapter.setSingleSelect(true);
                // 0 stands for no car chosen yet. Any other id is toggled back on as the single
                // pick.
                if (userInterest.getCarConfigId() != 0L) {
                    adapter.toggleSelection(userInterest.getCarConfigId());
                }
                break;

            case modeDealer:
                // showDealerPanel fills the card from selectedDealer, and leaves it as it is when
                // no dealer has been selected.
                showDealerPanel();
                break;
        }
    }

    /**
     * Needs both a fix and a selected dealer. It is only called when selectedDealer is non-null,
     * and it returns an empty string when no location is known.
     */
    private String calculateDealerDistance() {
        if (currentLocation == null || userInterest == null) {
            return "";
        }
        return LocationUtils.formatDistance(currentLocation.getLatitude(), currentLocation.getLongitude(), selectedDealer.getLat(), selectedDealer.getLng(), 1);
    }

    /**
     * Finishes after navigating, so Back does not return to the survey.
     */
    private void navigateToSuccess() {
        ARouter.getInstance()
                .build("/interest/interestCollectSuccess")
                .navigation();
        finish();
    }

    /**
     * A non-null fix resets locationStatus to -1 and is cached. Null sets it to 1 and shows the
     * location-off screen.
     */
    private void onLocationResult(MapLocationBean location) {
        if (location != null) {
            locationStatus = -1;
            currentLocation = location;
        }
        if (location == null) {
            locationStatus = 1;
        }
        if (location != null) {
            // With no saved dealer, the query is by coordinates and city. A saved dealer is looked
            // up by its stored province and city codes, so onGetDealerSuccess can find it again.
            if (TextUtils.isEmpty(userInterest.getDealerCode())) {
                dealerPresenter.loadDealersByQuery(1, 1, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), location.getCity());
            } else {
                dealerPresenter.queryDealersByRange(userInterest.getProvinceCode(), userInterest.getCityCode());
            }
        } else {
            showLocationDisabled();
        }
    }

    /**
     * Jumps straight to the dealer step without saving the current page. dealerSelected stays
     * false unless it was set earlier, so Next there does a temporary save and closes.
     */
    private void skipCollect() {
        requestDataForMode(modeDealer);
    }

    /**
     * Replaces the whole page with the network error view. The next button, relabelled to exit,
     * now only finishes.
     */
    private void onGetDataFail() {
        hideLoadingDialog();
        loadFailed = true;
        tvInterestSkip.setVisibility(View.INVISIBLE);
        tvInterestTitle.setVisibility(View.GONE);
        rvInterestList.setVisibility(View.GONE);
        layoutDealer.setVisibility(View.GONE);
        layoutNetError.setVisibility(View.VISIBLE);
        btnInterestNextPage.setText("退出");
        btnInterestNextPage.setEnabled(true);
    }

    /**
     * Copies the adapter's picks into the field for the current step and sends a temporary save.
     * On the dealer step nothing is copied, because selectDealer already filled the dealer fields,
     * but the save still goes out.
     */
    private void saveCurrentSelection() {
        // Outside the dealer step, an empty selection saves nothing and leaves earlier answers
        // untouched.
        if (collectMode != modeDealer && (adapter == null || adapter.getSelectedIds().size() == 0)) {
            return;
        }
        if (userInterest == null) {
            userInterest = new UserInterestBean();
        }
        switch (collectMode) {
            case modeCircle: {
                // The selection is copied into a new list, so later adapter changes do not alter
                // the saved answers.
                ArrayList<Long> ids = new ArrayList<>();
                ids.addAll(adapter.getSelectedIds());
                userInterest.setCircleList(ids);
            }
            break;

            case modeInterest: {
                ArrayList<Long> ids = new ArrayList<>();
                ids.addAll(adapter.getSelectedIds());
                userInterest.setHobbyList(ids);
            }
            break;

            case modeCarSeries: {
                // The car series step is single-select, so the first id is the only one.
                userInterest.setCarConfigId(adapter.getSelectedIds().get(0));
            }
            break;
        }
        interestPresenter.saveTemporaryUserInterest(userInterest);

    }

    // Loads the list for the given step, then shows the loading indicator
    private void requestDataForMode(int mode) {
        switch (mode) {
            case modeCircle:
                // For these two steps the list type passed equals the step code, 1 or 2.
                interestPresenter.loadInterestList(1);
                break;

            case modeInterest:
                interestPresenter.loadInterestList(2);
                break;

            case modeCarSeries:
                carSeriesPresenter.loadEnableSeries();
                break;

            case modeDealer:
                refreshDealers();
                break;
        }
        // Shown after the request is sent. showMode, onGetDataFail or showLocationDisabled hides
        // it again.
        showLoading(false);
    }

    /**
     * Failing to load saved answers is not fatal. The survey starts from the empty bean made in
     * init.
     */
    @Override
    public void onGetUserInterestFail(String errorCode, String errorMessage) {
        requestDataForMode(modeCircle);
    }

    @Override
    public void onGetUserInterestSuccess(UserInterestBean userInterestBean) {
        // A null result falls back to an empty bean, so later steps can read userInterest without
        // null checks.
        if (userInterestBean != null) {
            userInterest = userInterestBean;
        } else {
            userInterest = new UserInterestBean();
        }
        requestDataForMode(modeCircle);
    }

    /**
     * Circles use a 3-column grid with 20 dp gaps each way. The grid is set while the converter
     * handles the list.
     */
    @Override
    public void onGetInterestListSuccess(List<InterestCircleBean> circleBeans) {
        UniversalDataConvertUtil.getInstance().convertInterestCircles(circleBeans, this);
        setupGrid(3, 20, 20);
    }

    @Override
    public void onGetInterestListFail(String errorCode, String errorMessage) {
        onGetDataFail();
    }

    /**
     * Car series use 2 columns with 10 dp horizontal and 25 dp vertical gaps.
     */
    @Override
    public void onGetEnableCarSeriesSuccess(List<CarEnableSeriesDetailBean> seriesBeans) {
        UniversalDataConvertUtil.getInstance().convertCarSeries(seriesBeans, this);
        setupGrid(2, 10, 25);
    }

    @Override
    public void onGetCarSeriesFail(String errorCode, String errorMessage) {
        onGetDataFail();
    }

    /**
     * The step comes from the converted list's type, not from the request, so showMode runs before
     * the new items are set.
     */
    @Override
    public void onDataConverted(UniversalBeanList universalBeanList) {
        showMode(universalBeanList.getType());
        adapter.setNewData(universalBeanList.getItemUniversalBeans());
    }

    /**
     * The loading indicator is hidden before leaving for the success screen.
     */
    @Override
    public void onSaveUserInterestSuccess(Boolean isSave) {
        hideLoadingDialog();
        navigateToSuccess();
    }

    @Override
    public void onSaveUserInterestFail(String errorCode, String errorMessage) {
        // On failure the user stays on the dealer step and can press Next again to retry.
        hideLoadingDialog();
        ToastUtils.showToastText(errorMessage);
    }

    @Override
    public void onGetDealerSuccess(BaseListBean<DealerInfoBean> dealerInfoBeanBaseListBean) {
        // Selects a dealer only from a non-empty list whose first entry is non-null. Otherwise the
        // dealer step is shown with its card text cleared, and the selection is kept.
        if (dealerInfoBeanBaseListBean != null && dealerInfoBeanBaseListBean.getList() != null && !dealerInfoBeanBaseListBean.getList().isEmpty() && dealerInfoBeanBaseListBean.getList().get(0) != null) {
            // Stored only when the response has a usable first entry.
            dealerList = dealerInfoBeanBaseListBean;
            if (TextUtils.isEmpty(userInterest.getDealerCode())) {
                selectDealer(dealerInfoBeanBaseListBean.getList().get(0));
            } else {
                // Every entry whose code matches is selected, so the last match wins. With no
                // match the first dealer is taken.
                boolean found = false;
                for (DealerInfoBean ds : dealerInfoBeanBaseListBean.getList()) {
                    if (ds.getDealerCode().equals(userInterest.getDealerCode())) {
                        selectDealer(ds);
                        found = true;
                    }
                }
                if (!found) {
                    selectDealer(dealerInfoBeanBaseListBean.getList().get(0));
                }
            }
        } else {
            showMode(modeDealer);
            tvCarMallDealerName.setText("");
            tvCarMallDealerDistance.setText("");
            tvCarMallDealerAddress.setText("");
        }
    }

    @Override
    public void onGetDealerFail(String errorCode, String errorMessage) {
        onGetDataFail();
    }

    /**
     * Asks the location service for one fix (with its address); the result, or null when
     * permission is refused, goes to onLocationResult.
     */
    private void refreshDealers() {
        // Each call builds a new manager and starts one lookup, so repeat calls, such as after
        // returning from settings, each trigger their own dealer query.
        AMapLocationManager locationManager = new AMapLocationManager(this);
        locationManager.setOnGetLocationListener(new AMapLocationManager.OnGetLocationListener() {
            @Override
            public boolean isNeedAddress() {
                return true;
            }

            @Override
            public void onReceiveLocation(MapLocationBean locationBean) {
                onLocationResult(locationBean);
            }
        });
        locationManager.setOnPermissionListener(new AMapLocationManager.OnPermissionLister() {
            @Override
            public void onGrant(PermissionType type) {
            }

            @Override
            public void onRefuse(PermissionType type) {
                onLocationResult(null);
            }
        });
        locationManager.startLocation();
    }

    /**
     * Removes the previous decoration first, so spacing does not stack when the grid changes
     * between steps. Gaps are given in dp and converted to pixels, for example 20 dp at density 3
     * is 60 px.
     */
    private void setupGrid(int columns, int horizontal, int vertical) {
        if (spaceDecoration != null) {
            rvInterestList.removeItemDecoration(spaceDecoration);
        }
        GridLayoutManager glm = new GridLayoutManager(this, columns);
        rvInterestList.setLayoutManager(glm);
        spaceDecoration = new GridSpaceItemDecoration(columns, DensityUtil.dip2px(this, horizontal), DensityUtil.dip2px(this, vertical));
        rvInterestList.addItemDecoration(spaceDecoration);
    }

    /**
     * Copies name, code, province and city into userInterest, then redraws the dealer step. A null
     * dealer clears selectedDealer but leaves the stored fields and the card text as they were.
     */
    private void selectDealer(DealerInfoBean dealerInfoBean) {
        selectedDealer = dealerInfoBean;
        if (dealerInfoBean != null) {
            userInterest.setDealerName(dealerInfoBean.getDealerShortName());
            userInterest.setDealerCode(dealerInfoBean.getDealerCode());
            userInterest.setProvinceName(dealerInfoBean.getProvName());
            userInterest.setCityName(dealerInfoBean.getCityName());
            userInterest.setProvinceCode(dealerInfoBean.getProvCode());
            userInterest.setCityCode(dealerInfoBean.getCityCode());
        }
        showMode(modeDealer);
    }

    /**
     * Dealer step without a location. It shows the location banner and card tips, hides the dealer
     * data and disables Next, so the survey cannot move on from here.
     */
    private void showLocationDisabled() {
        hideLoadingDialog();
        collectMode = modeDealer;
        tvInterestTip.setText(R.string.selector_dealer_tip_no_location);
        tvInterestSkip.setVisibility(View.INVISIBLE);
        tvInterestTitle.setVisibility(View.GONE);
        rvInterestList.setVisibility(View.GONE);
        llCarLocation.setVisibility(View.VISIBLE);
        tvCarLocationInfo.setText("定位服务未开启");
        tvCarLocationTips.setText("开启后才能准确显示附近经销店的信息");
        tvCarReLocation.setText("去开启");
        layoutDealer.setVisibility(View.VISIBLE);
        llCarMallDealerData.setVisibility(View.GONE);
        tvCarMallDealerAddress.setVisibility(View.GONE);
        tvCarMallCardTips.setVisibility(View.VISIBLE);
        btnInterestNextPage.setEnabled(false);
        btnInterestNextPage.setText("好的");
    }

    /**
     * Sets the banner from locationStatus, hides the list, and enables Next labelled to confirm.
     * Card texts change only when a dealer is selected.
     */
    private void showDealerPanel() {
        if (llCarLocation != null) {
            if (locationStatus == 1) {
                llCarLocation.setVisibility(View.VISIBLE);
                tvCarLocationInfo.setText("定位服务未开启");
                tvCarLocationTips.setText("开启后才能准确显示附近经销店的信息");
                tvCarReLocation.setText("去开启");
                tvInterestTip.setText(R.string.selector_dealer_tip_no_location);
            } else {
                llCarLocation.setVisibility(View.GONE);
                tvInterestTip.setText(R.string.selector_dealer_tip);
            }
        }
        tvInterestSkip.setVisibility(View.INVISIBLE);
        tvInterestTitle.setVisibility(View.GONE);
        rvInterestList.setVisibility(View.GONE);
        btnInterestNextPage.setEnabled(true);
        btnInterestNextPage.setText("好的");
        layoutDealer.setVisibility(View.VISIBLE);
        tvCarMallCardTips.setVisibility(View.GONE);
        llCarMallDealerData.setVisibility(View.VISIBLE);
        tvCarMallDealerAddress.setVisibility(View.VISIBLE);
        if (selectedDealer != null) {
            tvCarMallDealerName.setText(selectedDealer.getDealerShortName());
            tvCarMallDealerDistance.setText(calculateDealerDistance());
            tvCarMallDealerAddress.setText(selectedDealer.getDealerAddress());
        }
    }

    /**
     * Both buttons dismiss the dialog. Only the confirm side runs skipCollect.
     */
    private void showSkipDialog() {
        new CommonDialog.Builder(this)
                .setTitle(ResourcesUtils.getString(R.string.skip_collect_dialog_title))
                .setContent(ResourcesUtils.getString(R.string.skip_collect_dialog_tips))
                .setLeftText(ResourcesUtils.getString(R.string.skip_collect_dialog_cancel))
                .setRightText(ResourcesUtils.getString(R.string.skip_collect_dialog_confirm))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setRightListener(this::skipCollect)
                .showDialog();
    }

    /**
     * Only the skip path, with no final save, closes here. Temporary saves from earlier steps are
     * ignored.
     */
    @Override
    public void onSaveUserInterestTemporarySuccess(Boolean isSuccess) {
        if (collectMode == modeDealer && !dealerSelected) {
            finish();
        }
    }

    /**
     * On the skip path a failed temporary save turns into the error screen, whose button exits.
     */
    @Override
    public void onSaveUserInterestTemporaryFail(String errorCode, String errorMessage) {
        if (collectMode == modeDealer && !dealerSelected) {
            onGetDataFail();
        }
    }

    /**
     * Next is enabled exactly when at least one item is selected, so empty steps cannot advance.
     */
    @Override
    public void onSelectListener(int selectedNum) {
        if (selectedNum > 0) {
            btnInterestNextPage.setEnabled(true);
        } else {
            btnInterestNextPage.setEnabled(false);
        }
    }

    @Override
    public void showDealerInfo(String errorMsg) {
        ToastUtils.showToastText(errorMsg);
    }

    /**
     * Picks from the dealer popup go through the same path as automatic selection.
     */
    @Override
    public void onSelectedDealer(DealerInfoBean dealerInfoBean) {
        selectDealer(dealerInfoBean);
    }

    @Override
    public void onClickConfirm(String province, String city, int provinceId, int cityId, String provinceCode, String cityCode) {
    }

}

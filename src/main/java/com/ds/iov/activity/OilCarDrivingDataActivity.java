/*
 * Shows a vehicle's driving statistics and a paged list of its trips on one screen, driven by
 * callbacks from the presenter. init reads a stored flag that decides whether trips load at all,
 * builds both lists, then asks the presenter for driving data and, when the flag is on, for trips.
 * A converter splits the driving data into a "last" list and a "total" list and hands them back
 * through two callbacks; two check boxes then act as a pair to pick which list the grid shows.
 * Each load-more appends a page of trips, and a delete goes from the trip adapter to the presenter
 * and back through onDeteleTraveSuccess.
 */
package com.ds.iov.activity;

import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.adapter.OilCarDrivingDataAdapter;
import com.ds.iov.adapter.OilCarTravelAdapter;
import com.ds.iov.bean.ItemOilCarDrivingDataBean;
import com.ds.iov.bean.ItemTravelBean;
import com.ds.iov.bean.ItemTravelDayBean;
import com.ds.iov.bean.OilCarDrivingDataBean;
import com.ds.iov.dialog.DrivingDataExplainPopup;
import com.ds.iov.dialog.TravelDataExplainPopup;
import com.ds.iov.presenter.OilCarDrivingDataPresenter;
import com.ds.iov.presenter.contract.OilCarDrivingDataContract;
import com.ds.iov.util.OilCarDrivingDataConvertUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * Opened through ARouter by this path; the item click handler below opens the trip map screen the
 * same way.
 */
@Route(path = "/iov/oilCarDrivingData")
public class OilCarDrivingDataActivity extends BaseActivity implements OilCarDrivingDataContract.View, OilCarDrivingDataConvertUtil.OnDrivingDataConvertListener, OilCarTravelAdapter.TravelDeleteListener {

    @BindView(R2.id.tb_base_list_title)
    public TitleBar tbBaseListTitle;
    @BindView(R2.id.iv_iov_driving_top)
    public ImageView ivIovDrivingTop;
    @BindView(R2.id.tv_iov_driving_top_day)
    public TextView tvIovDrivingTopDay;
    @BindView(R2.id.tv_iov_driving_top_mileage)
    public TextView tvIovDrivingTopMileage;
    @BindView(R2.id.cb_iov_driving_data_recent)
    public CheckBox cbIovDrivingDataRecent;
    @BindView(R2.id.cb_iov_driving_data_all)
    public CheckBox cbIovDrivingDataAll;
    @BindView(R2.id.iv_iov_all_driving_data_explain)
    public ImageView ivIovAllDrivingDataExplain;
    @BindView(R2.id.rv_iov_driving_data)
    public RecyclerView rvIovDrivingData;
    @BindView(R2.id.iv_iov_my_route_explain)
    public ImageView ivIovMyRouteExplain;
    @BindView(R2.id.rv_iov_travel_list)
    public RecyclerView rvIovTravelList;
    @BindView(R2.id.srl_iov_base_driving_data)
    public SmartRefreshLayout srlIovDrivingData;
    @BindView(R2.id.sv_iov_base_driving_data)
    public NestedScrollView svIovBaseDrivingData;
    @BindView(R2.id.cl_iov_driving_data)
    public ConstraintLayout clIovDrivingData;
    /**
     * 是否显示行程，默认显示
     */
    public boolean showOilCarTravel;
    /**
     * Preference key that OilCarSetActivity writes with the same string; the two must stay equal
     * for the setting to reach this screen.
     */
    public String showOilCarTravelKey = "isShowOilCarTravel";
    /**
     * Set by onTotalDrivingDataConvered and null until then, which is why the "all" check box
     * listener tests it before use.
     */
    public List<ItemOilCarDrivingDataBean> totalDrivingData;
    /**
     * Set by onLastDrivingDataConvered and null until then; it stays null when the channel check
     * skips conversion.
     */
    public List<ItemOilCarDrivingDataBean> lastDrivingData;
    public OilCarDrivingDataAdapter drivingDataAdapter;
    public OilCarTravelAdapter travelAdapter;

    public String key;
    @AutoPresenter
    public OilCarDrivingDataPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_oil_car_driving_data;
    }

    @Override
    public void init() {
        // Read before initView because createEmptyView uses the flag to choose the empty layout.
        showOilCarTravel = SPUtils.getOrDefault(showOilCarTravelKey, true);
        initView();
        // Driving data is always requested; trips only when the flag is on.
        presenter.getDrivingData();
        if (showOilCarTravel) {
            presenter.getTravelList();
        } else {
            // With trips off, load-more is disabled so the footer can never call getTravelList.
            srlIovDrivingData.setEnableLoadMore(false);
        }

    }


    @OnClick({R2.id.iv_iov_all_driving_data_explain, R2.id.iv_iov_my_route_explain})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_iov_all_driving_data_explain) {
            showDrivingDataExplain();
        } else if (id == R.id.iv_iov_my_route_explain) {
            showTravelDataExplain();
        }
    }

    @Override
    public void onDeteleTraveSuccess() {
        ToastUtils.show("驾驶数据删除成功");
        // The selected item is removed locally without reloading; the server delete has already
        // succeeded at this point.
        travelAdapter.deleteSelectedItem();
        // Tops the list up when it gets short: with 10 items, one delete leaves 9 and another page
        // is requested and appended.
        if (travelAdapter.getItemCount() < 10) {
            presenter.getTravelList();
        }
    }

    @Override
    public void onDeteleTravelFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onGetDrivingDataFail(String msg) {
        ToastUtils.show(msg);
        // INVISIBLE hides the content but keeps its layout space, so nothing partial shows after a
        // failure.
        svIovBaseDrivingData.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetDrivingDataSuccess(OilCarDrivingDataBean data) {
        // A null result changes nothing on screen and shows no message.
        if (data == null) {
            return;
        }
        showTopInfo(data);
        // For channel 4 the mileage and the statistics block are hidden and the converter is not
        // called, so neither statistics list is ever set.
        if (data.getChannel() == 4) {
            tvIovDrivingTopMileage.setVisibility(View.GONE);
            clIovDrivingData.setVisibility(View.GONE);
        } else {
            tvIovDrivingTopMileage.setVisibility(View.VISIBLE);
            clIovDrivingData.setVisibility(View.VISIBLE);
            // The converter answers through onLastDrivingDataConvered and
            // onTotalDrivingDataConvered on this activity.
            OilCarDrivingDataConvertUtil.getInstance().convertDrivingData(data, this);
        }
    }

    @Override
    public void onGetTravelListFail(String msg) {
        srlIovDrivingData.finishLoadMore(false);
        ToastUtils.show(msg);
    }

    @Override
    public void onGetTravelListSuccess(List<ItemTravelDayBean> data) {
        // Ends the footer's loading state before deciding whether more pages remain.
        srlIovDrivingData.finishLoadMore();

        // A null or empty page is the end of the list: load-more is turned off and marked as
        // having no more data.
        if (data != null && !data.isEmpty()) {
            travelAdapter.addData(data);
            srlIovDrivingData.setEnableLoadMore(true);
        } else {
            srlIovDrivingData.setEnableLoadMore(false);
            srlIovDrivingData.setNoMoreData(true);
        }
    }


    @Override
    public void onLastDrivingDataConvered(List<ItemOilCarDrivingDataBean> lastData) {
        this.lastDrivingData = lastData;
        // The field is assigned first because checking the box fires the "recent" listener, which
        // reads it to fill the grid; if the box is already checked no change event fires.
        cbIovDrivingDataRecent.setChecked(true);
    }

    @Override
    public void onTotalDrivingDataConvered(List<ItemOilCarDrivingDataBean> totalData) {
        // Only stored; it reaches the grid when the user checks the "all" box.
        this.totalDrivingData = totalData;
    }

    private void showTopInfo(@NonNull OilCarDrivingDataBean data) {

        ImageLoadUtils.loadImage(this, data.getBannerImgUrl(), ivIovDrivingTop, R.mipmap.base_default_image);
        String vehicleBindDays = ResourcesUtils.getFormatString(R.string.iov_base_oil_car_vehicle_bind_days, data.getVehicleBindDays());
        // Styles the string from index 5 to its end in white at size 20; the first five characters
        // keep the TextView's own style.
        SpannableString sp = SpanStrUtils.getColorSizeSpan(vehicleBindDays, 5, vehicleBindDays.length(), R.color.c_FFFFFF, 20, false, false);
        tvIovDrivingTopDay.setText(sp);
        String mileage = ResourcesUtils.getFormatString(R.string.iov_base_oil_car_mileage, data.getMileage());
        // Same styling as the bind-days text, but starting at index 4.
        SpannableString mileageSp = SpanStrUtils.getColorSizeSpan(mileage, 4, mileage.length(), R.color.c_FFFFFF, 20, false, false);
        tvIovDrivingTopMileage.setText(mileageSp);
    }

    private void showDrivingDataExplain() {
        // Popup anchored to the explain icon, with offsets in dp converted to pixels; it is
        // destroyed on dismiss, so each tap builds a new one.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(ivIovAllDrivingDataExplain)
                .hasShadowBg(false)
                .offsetX(XPopupUtils.dp2px(this, 7))
                .offsetY(XPopupUtils.dp2px(this, -20))
                .asCustom(new DrivingDataExplainPopup(this))
                .show();
    }

    private void showTravelDataExplain() {
        // Same as the driving data popup, with a larger upward offset (-30 dp instead of -20).
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(ivIovMyRouteExplain)
                .hasShadowBg(false)
                .offsetX(XPopupUtils.dp2px(this, 7))
                .offsetY(XPopupUtils.dp2px(this, -30))
                .asCustom(new TravelDataExplainPopup(this))
                .show();
    }


    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvIovDrivingData.setLayoutManager(layoutManager);
        drivingDataAdapter = new OilCarDrivingDataAdapter();
        rvIovDrivingData.setAdapter(drivingDataAdapter);


        // Only the change to checked acts: it unchecks the other box and swaps the grid data.
        // Unchecking through the other listener is a no-op, so the pair behaves like radio buttons
        // without looping.
        cbIovDrivingDataRecent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbIovDrivingDataAll.setChecked(false);
                    if (lastDrivingData != null) {
                        drivingDataAdapter.setNewData(lastDrivingData);
                    }
                }
            }
        });

        cbIovDrivingDataAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbIovDrivingDataRecent.setChecked(false);
                    if (totalDrivingData != null) {
                        drivingDataAdapter.setNewData(totalDrivingData);
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvIovTravelList.setLayoutManager(linearLayoutManager);
        travelAdapter = new OilCarTravelAdapter(this);
        rvIovTravelList.setAdapter(travelAdapter);

        travelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions beyond the data list, so a click that does not map to a trip
                // does nothing.
                if (position >= adapter.getData().size()) {
                    return;
                }
                ItemTravelDayBean itemTravelDayBean = ((OilCarTravelAdapter) adapter).getData().get(position);
                ItemTravelBean itemTravelBean = itemTravelDayBean.getTravel();
                // Entries without a travel object do not navigate; the trip key is passed to the
                // map screen as "key".
                if (itemTravelBean != null) {
                    ARouter.getInstance().build("/iov/oilCarTravelMap").withString("key", itemTravelBean.getKey()).navigation();
                }
            }
        });

        // The empty view is chosen once, from the flag read in init.
        travelAdapter.setEmptyView(createEmptyView(showOilCarTravel));

        // Pull-to-refresh is off, and the layout is used only for load-more, which starts by
        // itself when the list scrolls to the bottom.
        srlIovDrivingData.setEnableRefresh(false);
        srlIovDrivingData.setEnableAutoLoadMore(true);
        srlIovDrivingData.setRefreshHeader(new ClassicsHeader(this));
        new ClassicsFooter(this);
        srlIovDrivingData.setRefreshFooter(new ClassicsFooter(this));
        srlIovDrivingData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks the presenter for trips again; the results are appended in
                // onGetTravelListSuccess.
                presenter.getTravelList();
            }
        });
    }


    /**
     * 创建空布局
     */
    private View createEmptyView(boolean show) {
        // With show true the layout's own image and text are kept; otherwise the "travel off"
        // image and text replace them.
        View view = View.inflate(this, R.layout.iov_base_travel_lis_empty, null);
        ImageView ivIovTravelListEmpty = view.findViewById(R.id.iv_iov_travel_list_empty);
        TextView tvIovTravelListEmpty = view.findViewById(R.id.tv_iov_travel_list_empty);
        if (!show) {
            ivIovTravelListEmpty.setImageResource(R.mipmap.iov_base_travel_list_off);
            tvIovTravelListEmpty.setText(R.string.iov_base_travel_off);
        }

        return view;
    }

    @Override
    public void onTravelDeleteListener(ItemTravelBean data_) {
        if (data_.getKey() != null) {
            presenter.deleteTravel(data_.getKey());
        }
    }
}

/*
 * Runs a vehicle condition check screen. init requests the car condition through the presenter,
 * and tapping the start button swaps the start panel for a ViewPager2 of status fragments chosen
 * by channel: 2 gives three pages, 3 gives two, 4 gives one, and any other value gives none. The
 * data and the tap may arrive in either order, and pendingStart is how they meet. Once pages
 * exist, later results go straight into the live DgCarStatus fragments, and a failure asks one of
 * them to reload. Selecting a page can raise a toast about an offline vehicle or abnormal data.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.baselib.util.ToastUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.fragment.DgCarStatusFirstFragment;
import com.ds.iov.fragment.DgCarStatusSecondFragment;
import com.ds.iov.presenter.OilCarConditionPresenter;
import com.ds.iov.presenter.contract.OilCarConditionContract;
import com.ds.iov.util.OilCarStatusDataConvertUtil;
import com.ds.iov.widget.OilCarItemIndicator;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/iov/oilCarStatus")
public class OilCarStatusActivity extends BaseActivity implements OilCarConditionContract.View, OilCarStatusDataConvertUtil.OnStatusConvertListener {

    @BindView(R2.id.vp_content)
    public ViewPager2 vpContent;
    @BindView(R2.id.iv_iov_oil_car_status_start_button)
    public ImageView ivIovOilCarStatusStartButton;
    @BindView(R2.id.rl_iov_oil_car_status_start)
    public RelativeLayout rlIovOilCarStatusStart;
    @BindView(R2.id.vp_indicator)
    public OilCarItemIndicator vpIndicator;
    /**
     * Filled by the ARouter injector from the "channel" extra before init runs. It picks both the
     * start background and the set of pages.
     */
    @Autowired
    public int channel;
    /**
     * Read when a page is selected, so it always reflects the latest successful result. Per
     * showStatusToast, 0 means offline and 2 means abnormal data, while 1 suppresses the toast.
     */
    public int vehicleStatus;
    public String detectionTime;
    /**
     * Stays null until setupFragments runs. Callbacks treat a null or empty adapter as "pages not
     * built yet".
     */
    public BaseStateAdapter adapter;

    /**
     * 用车前监测的数据
     */
    private OilCarAllStatusBean oilCarAllStatus;
    /**
     * 初始化默认状态为未点击开始按钮
     */
    private boolean pendingStart;
    /**
     * Held so the page callback is registered only once, however many times setupFragments runs.
     */
    private ViewPager2.OnPageChangeCallback toastCallback;

    @AutoPresenter
    private OilCarConditionPresenter presenter;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public void init() {
        //channel 为 4 时替换开始页背景图
        if (channel == 4) {
            rlIovOilCarStatusStart.setBackgroundResource(R.mipmap.iov_base_oil_car_dgecall_start);
        }
        getData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_oil_car_status;
    }


    public void getData() {
        // Each request carries the SDK's last update time and device id. The same call is used for
        // the first load and for the retry after an early tap.
        ReqOilCarStatusBean condition = new ReqOilCarStatusBean(IovSdk.getInstance().getLastUpdateTime(), IovSdk.getInstance().getDeviceId());
        presenter.requestCarCondition(condition);
    }

    @Override
    public void onReqCarConditionSuccess(OilCarAllStatusBean oilCar) {
        if (oilCar != null) {
            oilCarAllStatus = oilCar;
            vehicleStatus = oilCar.getVehicleStatus();
            detectionTime = oilCarAllStatus.getDetectionTime();
            if (adapter != null && adapter.getFragments().size() > 0) {//页面已创建时直接刷新各fragment的数据
                for (Fragment fragment : adapter.getFragments()) {
                    if (fragment instanceof DgCarStatusFirstFragment) {
                        ((DgCarStatusFirstFragment) fragment).bindCarStatus(oilCar);
                    }
                    if (fragment instanceof DgCarStatusSecondFragment) {
                        ((DgCarStatusSecondFragment) fragment).updateStatus(oilCar);
                    }
                }
            } else {
                // Without a pending tap, the result is only stored. The next tap then builds the
                // pages from it at once.
                if (pendingStart) {
                    setupFragments();
                }
            }
        }
    }

    @Override
    public void onReqCarConditionFail(String message) {
        ToastUtils.showToastText(message);
        // A failure before the pages are built only shows the message.
        if (adapter != null && adapter.getFragments().size() > 0) {
            for (Fragment fragment : adapter.getFragments()) {
                if (fragment instanceof DgCarStatusSecondFragment) {//只通知第一个DgCarStatusSecondFragment
                    ((DgCarStatusSecondFragment) fragment).reloadData();
                    break;
                }
            }
        }
    }

    @OnClick(R2.id.iv_iov_oil_car_status_start_button)
    public void onClick() {
        // If data is already loaded, the pages are built immediately. Otherwise the tap is
        // remembered and a new request is sent. If that request fails, nothing is built and the
        // user must tap again.
        if (oilCarAllStatus != null) {
            setupFragments();
        } else {
            pendingStart = true;
            getData();
        }
    }

    /**
     * Hides the start panel and builds a fresh adapter each time. Every fragment is created by
     * ARouter path and cast to BaseFragment, and each receives the same bean under the
     * "oilCarAllStatusBean" key. For example, channel 3 adds the first and second Dg pages, so the
     * indicator shows two items.
     */
    private void setupFragments() {
        rlIovOilCarStatusStart.setVisibility(View.GONE);
        vpContent.setVisibility(View.VISIBLE);
        adapter = new BaseStateAdapter(this);
        if (channel == 2) {
            adapter.addFragmentWithTitle((BaseFragment) ARouter.getInstance().build("/iov/oilCarDoorStatus")
                            .withSerializable("oilCarAllStatusBean", oilCarAllStatus)
                            .navigation(),
                    null);
            adapter.addFragmentWithTitle((BaseFragment) ARouter.getInstance().build("/iov/oilCarLightStatus")
                            .withSerializable("oilCarAllStatusBean", oilCarAllStatus)
                            .navigation(),
                    null);
            adapter.addFragmentWithTitle((BaseFragment) ARouter.getInstance().build("/iov/oilCarOtherStatus")
                            .withSerializable("oilCarAllStatusBean", oilCarAllStatus)
                            .navigation(),
                    null);
        } else if (channel == 4) {
            adapter.addFragmentWithTitle((BaseFragment) ARouter.getInstance().build("/iov/oilCarDgecallStatusList")
                            .withSerializable("oilCarAllStatusBean", oilCarAllStatus)
                            .navigation(),
                    null);
        } else if (channel == 3) {
            adapter.addFragmentWithTitle((BaseFragment) ARouter.getInstance().build("/iov/dgCarFirstStatus")
                            .withSerializable("oilCarAllStatusBean", oilCarAllStatus)
                            .navigation(),
                    null);
            adapter.addFragmentWithTitle((BaseFragment) ARouter.getInstance().build("/iov/dgCarSecondStatus")
                            .withSerializable("oilCarAllStatusBean", oilCarAllStatus)
                            .navigation(),
                    null);
        }
        vpContent.setAdapter(adapter);
        // Registered once: setupFragments may run again with the same pager.
        if (toastCallback == null) {
            toastCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // This is checked on each selection, so a status that changes after setup is
                    // honoured. vehicleStatus 1 never toasts.
                    if (vehicleStatus != 1) {
                        showStatusToast();
                    }
                }
            };
            vpContent.registerOnPageChangeCallback(toastCallback);
        }
        // The indicator is attached after the adapter is set, so it sees the final page count.
        vpIndicator.setUpWidthViewPager(vpContent);
    }

    public void switchFragment(int position) {
        // Must run only after setupFragments, because adapter is read before anything else. With
        // channel 2, positions 0 to 2 scroll smoothly, and any other position is ignored.
        if (position >= 0 && position < adapter.getItemCount() && vpContent != null) {
            vpContent.setCurrentItem(position, true);
        }
    }

    private void showStatusToast() {
        // Channel 3 never shows status toasts, whatever the status.
        if (channel == 3) {
            return;
        }
        // Only 0 and 2 produce a toast. Any other value stays silent.
        if (vehicleStatus == 0) {//离线情况
            Toast.makeText(getApplicationContext(), "车辆离线 " + detectionTime, Toast.LENGTH_LONG).show();
        } else if (vehicleStatus == 2) {//数据异常情况
            Toast.makeText(getApplicationContext(), "车辆数据异常，请重试！", Toast.LENGTH_LONG).show();
        }
    }
}

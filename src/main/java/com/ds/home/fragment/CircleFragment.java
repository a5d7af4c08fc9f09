/*
 * Shows the circle home page as a list of page blocks that the presenter fetches for a city code
 * and a latitude/longitude pair. A city lookup comes first: setDefaultCity fills fixed coordinates
 * and asks the presenter for the city code. Both the success and the failure callback then set
 * cityLoaded and call loadData, which sends the home request only once cityLoaded is already true.
 * Location permission is asked for through a dialog shown at most once, and a repeated denial
 * sends the user to the app's system settings page. Sticky bus events patch items already in the
 * list.
 */
package com.ds.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.dialog.CommonDialog;
import com.ds.home.R;
import com.ds.home.presenter.CirclePresenter;
import com.ds.home.presenter.contract.CirCleContract;

import java.util.List;

/**
 * 圈子首页
 */
@Route(path = "/home/circleFragment")
public class CircleFragment extends BaseListFragment implements CirCleContract.View {
    @AutoPresenter
    public CirclePresenter presenter;
    /**
     * Gate for loadData: while false, the next loadData call only sets it; once true, loadData
     * sends the home request.
     */
    private boolean cityLoaded;
    /**
     * City code sent with the home request; it stays "0" unless onGetCityCodeSuccess replaces it,
     * which includes the case where the lookup fails.
     */
    private String cityCode = "0";
    /**
     * Set only by setDefaultCity; while latitude is empty, onResume treats the page as not yet
     * located.
     */
    public String cityName, latitude, longitude;
    /**
     * Request code that onRequestPermissionsResult matches to tell this fragment's location
     * request apart from other results.
     */
    private final int locationRequestCode = 18;
    /**
     * Preference keys: one records that location was denied once, the other that the permission
     * dialog was already shown.
     */
    private final String locationRefuseKey = "LocationPermissionRefuse",
            permissionDialogKey = "circlePermissionDialog";


    /**
     * Starts the default-city lookup only when fine location is already granted; otherwise it does
     * nothing.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) {
            setDefaultCity();
        }
    }

    /**
     * Uses fixed coordinates for the named city rather than a device fix. The presenter answers
     * through onGetCityCodeSuccess or onGetCityCodeFail, and both lead to the home request.
     */
    private void setDefaultCity() {
        cityName = "北京市";
        latitude = String.valueOf(39.90882f);
        longitude = String.valueOf(116.39747f);
        presenter.loadCityCode(cityName);
    }

    @Override
    public void loadFailStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.base_load_failed2);

        tvText.setText("加载失败");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvButton.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        tvButton.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PageBlockAdapter(this, true);
    }

    @Override
    public void loadData() {
        // Trace: with cityLoaded false, the first call sends nothing and flips the flag. The next
        // call, for example from a city-code callback, sends the request with the current
        // cityCode, latitude and longitude.
        if (cityLoaded) {
            presenter.loadHomeData(cityCode, latitude, longitude);
        }
        cityLoaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while the list is empty and no coordinates are set, so a page
        // that already has data or a city does not reload.
        if (getAdapter().getData().isEmpty() && TextUtils.isEmpty(latitude)) {
            loadData();
        }
    }


    public void showPermissionDialog() {
        // The flag is stored right after the dialog is shown, before the user answers, so the
        // dialog appears at most once whichever button is tapped.
        boolean hasPermissionDialog = SPUtils.getOrDefault(permissionDialogKey, false);
        if (!hasPermissionDialog) {
            new CommonDialog.Builder(getContext())
                    .setTitle("温馨提示")
                    .setContent("打开定位权限可以获得更优质的服务和内容推荐")
                    .setLeftText("取消")
                    .setRightText("前往设置")
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setRightListener(new CommonDialog.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick() {
                            // The result comes back in onRequestPermissionsResult under
                            // locationRequestCode.
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, locationRequestCode);
                        }
                    })
                    .showDialog();
            SPUtils.put(permissionDialogKey, true);
        }
    }

    @Override
    public void loadingStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.base_loading2);
        tvText.setText("加载中");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public void noNetworkStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.ic_error_network2);

        tvText.setText("暂无网络");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvButton.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        tvButton.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noDataStyle(ImageView imageView, TextView tvText, Button tvButton) {
        imageView.setBackgroundResource(R.mipmap.base_no_data2);

        tvText.setText("暂无数据");
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvButton.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        tvButton.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void onGetPageLayouts(List<PageLayoutBean> data) {
        setListData(data, false);
    }

    @Override
    public void onGetCityCodeSuccess(String cityCode) {
        this.cityCode = cityCode;
        // Setting the flag before loadData makes that call send the home request with the new
        // code.
        cityLoaded = true;
        loadData();
    }

    @Override
    public void onGetCityCodeFail() {
        // Still loads the page, with cityCode left as it was.
        cityLoaded = true;
        loadData();
    }

    @Override
    public void onGetCityFail(String msg, String msg2) {
        // Stops the refresh indicator, then shows only the second message as a toast.
        finishRefreshing();
        ToastUtils.showToastText(msg2);
    }

    @Override
    public int getLayoutResId() {
        return super.getLayoutResId();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending callback and message on the inherited handler so that none of them
        // run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationRequestCode) {
            // An empty grantResults array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setDefaultCity();
            } else {
                // The first denial only records the flag. A later denial, with the flag set and an
                // activity attached, opens this app's details page in system settings: deny once,
                // deny again, and the settings screen opens.
                boolean isRefuse = SPUtils.getOrDefault(locationRefuseKey, false);
                if (getActivity() != null && isRefuse) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    SPUtils.put(locationRefuseKey, true);
                }
            }
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        // Code 1010 passes the sync data and the adapter to the presenter; codes 1011 and 1017
        // cast the adapter to PageBlockAdapter and update follow state or like data in place.
        if (event.getCode() == 1010) {
            DynamicDataSyncBean data = (DynamicDataSyncBean) event.getData();
            presenter.syncDynamicItem(data, adapter);
        } else if (event.getCode() == 1011) {
            PageBlockAdapter adapter = (PageBlockAdapter) getAdapter();
            adapter.applyFollowState((FansBean) event.getData());
        }
        // This check sits outside the chain above, but the codes differ, so at most one branch
        // runs for each event.
        if (event.getCode() == 1017) {
            PageBlockAdapter adapter = (PageBlockAdapter) getAdapter();
            adapter.applyInfoLike((InfoLikeBean) event.getData());
        }
    }

}

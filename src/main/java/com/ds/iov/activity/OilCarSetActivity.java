/*
 * Settings screen with one switch that reads and writes the flag OilCarDrivingDataActivity reads
 * in init, both stored under the same key.
 */
package com.ds.iov.activity;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.SPUtils;
import com.ds.iov.R;
import com.ds.iov.R2;

@Route(path = "/iov/oilCarSet")
public class OilCarSetActivity extends BaseActivity {
    @BindView(R2.id.sw_iov_car_travel_show)
    public SwitchCompat swIovCarTravelShow;
    public String showOilCarTravelKey = "isShowOilCarTravel";
    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_oil_car_set;
    }

    @Override
    public void init() {
        initSwitch();
    }

    private void initSwitch() {
        // Default true matches the default on the driving data screen.
        Boolean isShowOilCarTravel = SPUtils.getOrDefault(showOilCarTravelKey, true);
        swIovCarTravelShow.setChecked(isShowOilCarTravel);
        // The listener is attached after setChecked, so the initial state is not written back;
        // each toggle is saved at once and applies the next time the driving data screen runs
        // init.
        swIovCarTravelShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.put(showOilCarTravelKey, isChecked);
            }
        });
    }
}

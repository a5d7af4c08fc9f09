/*
 * Hosts the new-car mall screen at the ARouter path /car/carMall. It shows car_activity_main and
 * puts a new NewCarMallFragment into its container.
 */
package com.ds.car.activity;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ActivityUtils;
import com.ds.car.R;
import com.ds.car.R2;
import com.ds.car.fragment.NewCarMallFragment;

@Route(path = "/car/carMall")
public class NewCarMallActivity extends BaseActivity {

    /**
     * ButterKnife binds this method through R2 ids, and the check uses R, so only the back button
     * closes the top activity.
     */
    @OnClick(R2.id.iv_car_mall_back)
     public void click(View view){
        if (view.getId() == R.id.iv_car_mall_back){
            ActivityUtils.getInstance().finishTopActivity();
        }
    }
    @Override
    public int getLayoutResId() {
        return R.layout.car_activity_main;
    }

    @Override
    public void init() {
        // commitAllowingStateLoss lets the swap run even after state has been saved, but the
        // change can then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_car_container,new NewCarMallFragment()).commitAllowingStateLoss();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}

/*
 * Renders the header of a car page: car image, last-refresh time, mileage, battery percentage and
 * shortcut buttons. The data setters each format one value, showing "- -" for invalid input, and
 * setCarDataWithImage applies them in order after making the data block visible. The view handles
 * its own clicks. The message icon opens a route directly through ARouter, and the other buttons
 * forward to an optional OnCarHeadClickListener.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.iov.R;

public class MyCarHeadView extends ConstraintLayout implements View.OnClickListener {
    private ImageView messageIcon;
    private ImageView carIcon;
    private TextView refreshTimeText;
    private TextView mileageNumText;
    private TextView powerNumText;
    private TextView batteryManageText;
    private TextView checkConditionText;
    private ConstraintLayout carDataLayout;
    private ConstraintLayout headerLayout;
    /**
     * Optional listener; clicks other than the message icon are ignored while it is null.
     */
    private OnCarHeadClickListener carHeadClickListener;
    private ImageView mallIcon;
    private ImageView positionIcon;

    public MyCarHeadView(@NonNull Context context) {
        this(context, null);
    }

    public MyCarHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCarHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.iov_base_include_my_car_head, this);
        initViews();
        setListeners();
    }

    private void setListeners() {
        messageIcon.setOnClickListener(this);
        batteryManageText.setOnClickListener(this);
        checkConditionText.setOnClickListener(this);
        mallIcon.setOnClickListener(this);
        carIcon.setOnClickListener(this);
        positionIcon.setOnClickListener(this);
    }

    private void initViews() {
        messageIcon = findViewById(R.id.iv_iov_car_head_message);
        carIcon = findViewById(R.id.iv_iov_car_head_car);
        refreshTimeText = findViewById(R.id.tv_iov_car_head_refresh_time);
        mileageNumText = findViewById(R.id.tv_iov_mileage_num);
        powerNumText = findViewById(R.id.tv_iov_power_num);
        batteryManageText = findViewById(R.id.tv_iov_battery_manage);
        checkConditionText = findViewById(R.id.tv_iov_check_car_condition);
        carDataLayout = findViewById(R.id.cl_iov_vehicle_data);
        headerLayout = findViewById(R.id.cl_iov_car_header_view);
        mallIcon = findViewById(R.id.iv_car_mall);
        positionIcon = findViewById(R.id.iv_iov_car_head_position);
    }

    /**
     * 加载车图片
     *
     * @param url 图片地址
     * @param carDefaultResId 默认车图片
     */
    public void loadCarImage(String url, int carDefaultResId) {
        // With no URL the default image is used, unless the id is -1, in which case the current
        // image is left as it is.
        if (TextUtils.isEmpty(url)) {
            if (carDefaultResId != -1) {
                carIcon.setImageResource(carDefaultResId);
            }
        } else {
            // The default resource id is passed to the loader unchanged, even when it is -1.
            ImageLoadUtils.loadImage(getContext(), url, carIcon, carDefaultResId);
        }
    }

    /**
     * 设置车状态相关文字数据（无图片地址）
     *
     * @param refreshTime 刷新时间
     * @param mileageNum 里程
     * @param mileageStatus 里程状态（1 有效）
     * @param powerNum 电量
     */
    public void setCarData(String refreshTime, double mileageNum, int mileageStatus, double powerNum) {
        // With a null URL and -1, loadCarImage changes nothing, so the existing car image stays.
        setCarDataWithImage(refreshTime, null, mileageNum, mileageStatus, powerNum, -1);
    }

    /**
     * 设置车状态相关文字数据（有图片地址）
     *
     * @param refreshTime 刷新时间
     * @param carImageUrl 车图片地址
     * @param mileageNum 里程
     * @param mileageStatus 里程状态（1 有效）
     * @param powerNum 电量
     * @param carDefaultResId 默认车图片
     */
    public void setCarDataWithImage(String refreshTime, String carImageUrl, double mileageNum, int mileageStatus, double powerNum, int carDefaultResId) {
        // Shows the data block first, in case setCarDataViewGone(true) hid it earlier.
        setCarDataViewGone(false);
        setRefreshTime(refreshTime);
        loadCarImage(carImageUrl, carDefaultResId);
        setMileageNum(mileageNum, mileageStatus);
        setPowerNum(powerNum);
    }

    public void setMileageNum(double mileage, int mileageStatus) {
        String conversionMileage = "";
        // A value is shown only when it is non-negative and the status is exactly 1; anything else
        // shows "- -".
        if (mileage >= 0 && mileageStatus == 1) {
            // Rounds to two decimals: 123.456 becomes 12345.6, rounds to 12346, then divides back
            // to 123.46.
            double _mileage = Math.round(mileage * 100) / 100.0;
            conversionMileage = String.valueOf(_mileage);
            mileageNumText.setText(conversionMileage);
        } else {
            conversionMileage = "- -";
            mileageNumText.setText(conversionMileage);
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_iov_car_head_message) {
            // The message icon navigates directly and never calls the listener.
            ARouter.getInstance().build("/iov/carWarnList").navigation();
        } else if (viewId == R.id.tv_iov_battery_manage) {
            if (carHeadClickListener != null) {
                carHeadClickListener.onBatteryManageClick();
            }
        } else if (viewId == R.id.tv_iov_check_car_condition) {
            if (carHeadClickListener != null) {
                carHeadClickListener.onCheckConditionClick();
            }
        } else if (viewId == R.id.iv_iov_car_head_car) {
            if (carHeadClickListener != null) {
                carHeadClickListener.onCarClick();
            }
        } else if (viewId == R.id.iv_car_mall) {
            if (carHeadClickListener != null) {
                carHeadClickListener.onMallClick();
            }
        } else if (viewId == R.id.iv_iov_car_head_position) {
            // The position icon reports through onMessageClick, which the interface describes as
            // the vehicle-position click.
            if (carHeadClickListener != null) {
                carHeadClickListener.onMessageClick();
            }
        }
    }

    public interface OnCarHeadClickListener {
        /**
         * 车辆位置点击
         */
        void onMessageClick();

        /**
         * 车图片点击
         */
        void onCarClick();

        /**
         * 电池管理
         */
        void onBatteryManageClick();

        /**
         * 车况检测
         */
        void onCheckConditionClick();

        /**
         * 商城
         */
        void onMallClick();
    }

    public void setCarDataViewGone(boolean gone) {
        carDataLayout.setVisibility(gone ? GONE : VISIBLE);
    }

    /**
     * Expects a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to both
     * shortcut texts.
     */
    public void setDrivingOverviewVisibility(int visibility) {
        batteryManageText.setVisibility(visibility);
        checkConditionText.setVisibility(visibility);
    }

    public void setOnCarHeadClickListener(OnCarHeadClickListener listener) {
        this.carHeadClickListener = listener;
    }

    public void setPowerNum(double powerNumStr) {

        String powerNum = "";
        // The value is a fraction; a negative value shows "- -" with no percent sign.
        if (powerNumStr >= 0) {
            powerNumStr = powerNumStr * 100;
            // Subtracting 0.05 before the one-decimal format keeps the result from rounding up to
            // the next tenth: 0.8768 becomes 87.68, then 87.63, and shows "87.6" where plain
            // rounding gives "87.7". Math.max makes 0 show "0.0" instead of "-0.1".
            powerNum = String.format("%.1f", Math.max(0, powerNumStr - 0.05));
            powerNumText.setText(powerNum + "%");
        } else {
            powerNum = "- -";
            powerNumText.setText(powerNum);
        }

    }

    public void setRefreshTime(String refreshTime) {
        // A null or empty time leaves the previous text in place.
        if (!TextUtils.isEmpty(refreshTime)) {
            refreshTimeText.setText("最后更新：" + refreshTime);
        }
    }
}

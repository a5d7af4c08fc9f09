/*
 * Combines the gauge with a numeric label, an icon and empty-state hints. Each show method first
 * switches to the active look, then starts the gauge animation and sets the label. resetMileage
 * animates the gauge to zero and switches back to the gray empty state.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

public class MileageViewGroup extends ConstraintLayout {
    private MileageView mileageView;
    private TextView mileageNumText; //里程数
    private ImageView mileageIcon; //里程图标
    private ImageView noDataIcon; //暂无数据空状态
    private TextView noDataHint; //暂无数据提示文本
    private TextView hintText; //提示文本

    public MileageViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public MileageViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MileageViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.iov_base_include_mileage_view_group, this);
        initViews();
    }

    private void initViews() {
        mileageView = findViewById(R.id.mv_iov_charge_manage);
        mileageNumText = findViewById(R.id.tv_iov_charge_mileage_num);
        mileageIcon = findViewById(R.id.iv_iov_charge_mileage_icon);
        noDataIcon = findViewById(R.id.iv_iov_charge_mileage_no_data);
        noDataHint = findViewById(R.id.tv_iov_base_charge_mileage_no_data_hint);
        hintText = findViewById(R.id.tv_iov_base_charge_mileage_hint_text);
        mileageNumText.setTextColor(ResourcesUtils.getColor(R.color.c_54A2E9));
        mileageNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42f);
    }

    /**
     * Active shows the number and hint and uses the coloured artwork; inactive shows the no-data
     * icon and text and uses the gray artwork.
     */
    private void setActiveState(boolean isActive) {
        noDataHint.setVisibility(isActive ? GONE : VISIBLE);
        noDataIcon.setVisibility(isActive ? GONE : VISIBLE);
        hintText.setVisibility(isActive ? VISIBLE : GONE);
        mileageNumText.setVisibility(isActive ? VISIBLE : GONE);
        mileageView.setBackgroundResource(isActive ? R.mipmap.iov_base_mileage_bg : R.mipmap.iov_base_mileage_gray_bg);
        mileageIcon.setImageResource(isActive ? R.mipmap.iov_base_icon_mileage : R.mipmap.iov_base_icon_gray_mileage);
    }

    /**
     * 显示里程数
     *
     * @param mileage 里程比例，乘以1000后以1000为最大值显示
     * @param level   显示的文本
     */
    public void showMileage(float mileage, String level) {
        setActiveState(true);
        // The ratio is scaled onto a fixed maximum of 1000, so 0.5 becomes 500 and sweeps 500 /
        // 1000 * 360 = 180 degrees.
        int mileageMeters = (int) Math.ceil(mileage * 1000);
        // Passing 1000 also sets the gauge's stored maximum, which later calls keep unless they
        // supply another value.
        mileageView.animateMileage(mileageMeters, 1000);
        mileageNumText.setText(String.valueOf(level));
    }

    /**
     * 显示里程数
     *
     * @param mileage            当前里程
     * @param newPowerMaxCapacity 最大里程数
     */
    public void showMileageValue(int mileage, int newPowerMaxCapacity) {
        setActiveState(true);
        mileageView.animateMileage(mileage, newPowerMaxCapacity);
        // The label shows the raw mileage, while the arc shows it relative to newPowerMaxCapacity,
        // or to the previous maximum when that is -1.
        mileageNumText.setText(String.valueOf(mileage));
    }

    /**
     * 重置里程数，并且重置空状态
     */
    public void resetMileage() {
        // The gauge keeps its current maximum; only the arc animates to zero.
        mileageView.setMileage(0);
        setActiveState(false);
    }
}

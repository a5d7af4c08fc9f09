/*
 * Shows the car's remaining status figures as styled text: mileage, speeds, fuel use, lock,
 * engine, clutch and outside temperature. On init the injected allStatusBean goes to
 * OilCarStatusDataConvertUtil with this fragment as listener. onOtherStatus then walks the
 * received items and writes each into its TextView. Values with a separate unit use
 * buildThreeLineSpan, name-and-value items use buildTwoLineSpan, and the central lock is set as
 * plain text. Both span builders put the name on the first line and use the same offset
 * arithmetic.
 */
package com.ds.iov.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.OilCarOtherStatusItem;
import com.ds.iov.bean.enums.OilOtherStatusEnum;
import com.ds.iov.util.OilCarStatusDataConvertUtil;

import java.util.List;

@Route(path = "/iov/oilCarOtherStatus")
public class OilCarOtherStatusFragment extends BaseFragment implements OilCarStatusDataConvertUtil.OnStatusConvertListener {
    @BindView(R2.id.tv_iov_oil_car_avg_oil_used)
    public TextView tvIovOilCarAvgOilUsed;
    @BindView(R2.id.tv_iov_oil_car_avg_speed)
    public TextView tvIovOilCarAvgSpeed;
    @BindView(R2.id.tv_iov_oil_car_clutch_status)
    public TextView tvIovOilCarClutchStatus;
    @BindView(R2.id.tv_iov_oil_car_control_lock_status)
    public TextView tvIovOilCarControlLockStatus;
    @BindView(R2.id.tv_iov_oil_car_engine_status)
    public TextView tvIovOilCarEngineStatus;
    @BindView(R2.id.tv_iov_oil_car_mileage)
    public TextView tvIovOilCarMileage;
    @BindView(R2.id.tv_iov_oil_car_outside_temperature)
    public TextView tvIovOilCarOutsideTemperature;
    @BindView(R2.id.tv_iov_oil_car_vehicle_speed)
    public TextView tvIovOilCarVehicleSpeed;

    /**
     * Injected from the arguments key oilCarAllStatusBean, and a null value means no status is
     * shown.
     */
    @Autowired
    public OilCarAllStatusBean allStatusBean;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_fragment_oil_car_other_status;
    }

    @Override
    public void init() {
        super.init();
        // With no bean the TextViews keep their layout text.
        if (allStatusBean != null)
            OilCarStatusDataConvertUtil.getInstance().dispatchStatus(allStatusBean, this);
    }

    @Override
    public void onOtherStatus(final List<OilCarOtherStatusItem> list) {
        // A null or empty list returns early. Otherwise items are applied in order, so if a status
        // appears twice, the later item's text replaces the earlier one.
        if (list == null || list.size() == 0) return;
        for (OilCarOtherStatusItem item : list) {
            // Statuses without a case here fall to default and are skipped.
            switch (item.getStatus()) {
                case MILEAGE: //总里程
                    SpannableString mileage = buildThreeLineSpan(OilOtherStatusEnum.MILEAGE.name, item.getValue(), OilOtherStatusEnum.MILEAGE.unit);
                    tvIovOilCarMileage.setText(mileage);
                    break;
                case AVG_SPEED: //平均车速
                    SpannableString avgSpeed = buildThreeLineSpan(OilOtherStatusEnum.AVG_SPEED.name, item.getValue(), OilOtherStatusEnum.AVG_SPEED.unit);
                    tvIovOilCarAvgSpeed.setText(avgSpeed);
                    break;
                case AVG_OIL_USED: //平均油耗
                    SpannableString avgOilUsed = buildThreeLineSpan(OilOtherStatusEnum.AVG_OIL_USED.name, item.getValue(), OilOtherStatusEnum.AVG_OIL_USED.unit);
                    tvIovOilCarAvgOilUsed.setText(avgOilUsed);
                    break;
                // The lock status is the only one set as plain text, with no name line and no
                // spans.
                case CENTRAL_LOCK_STATUS: //中控锁状态
                    tvIovOilCarControlLockStatus.setText(item.getValue());
                    break;
                case ENGINE_STATUS: //发动机状态
                    SpannableString engine = buildTwoLineSpan(OilOtherStatusEnum.ENGINE_STATUS.name, item.getValue());
                    tvIovOilCarEngineStatus.setText(engine);
                    break;
                case CLUTCH_STATUS: //离合状态
                    SpannableString clutch = buildTwoLineSpan(OilOtherStatusEnum.CLUTCH_STATUS.name, item.getValue());
                    tvIovOilCarClutchStatus.setText(clutch);
                    break;
                case OUTSIDE_TEMPERATURE: //车外温度
                    // Temperature and vehicle speed append their unit to the value, so the unit
                    // takes the value's size and colour instead of a style of its own.
                    SpannableString outSTemp = buildTwoLineSpan(OilOtherStatusEnum.OUTSIDE_TEMPERATURE.name, item.getValue() + OilOtherStatusEnum.OUTSIDE_TEMPERATURE.unit);
                    tvIovOilCarOutsideTemperature.setText(outSTemp);
                    break;
                case VEHICLE_SPEED: //当前车速
                    SpannableString vehicleSpeed = buildTwoLineSpan(OilOtherStatusEnum.VEHICLE_SPEED.name, item.getValue() + OilOtherStatusEnum.VEHICLE_SPEED.unit);
                    tvIovOilCarVehicleSpeed.setText(vehicleSpeed);
                    break;
                default:
                    break;
            }
        }
    }

    //名称与数值，两个不同样式的span段
    private SpannableString buildTwoLineSpan(String name, String value) {
        // For example, name "Engine" and value "On" give s as "Engine\n" (7 chars) and a full text
        // of 9 chars. The name is styled over [0,6) and the value over [7,9), and the newline at
        // index 6 gets no span.
        String s = name + "\n";
        SpannableString span = new SpannableString(s + value);
        // Sizes are in dip because the second argument is true, and the exclusive flags keep text
        // inserted at either edge from taking the style.
        span.setSpan(new AbsoluteSizeSpan(14, true), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_B3B6C4)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new AbsoluteSizeSpan(16, true), s.length(), (s + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_555869)), s.length(), (s + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


    //名称、数值与单位，三个不同样式的span段
    private SpannableString buildThreeLineSpan(String name, String value, String unit) {
        // For example, name "Mileage", value "120" and unit "km" give s of 8 chars and the text
        // "Mileage\n120km" of 13 chars. The name covers [0,7) at 13dip, the value covers [8,11) at
        // 18dip in the highlight colour, and the unit covers [11,13) at 14dip, sharing the second
        // line with the value.
        String s = name + "\n";
        SpannableString span = new SpannableString(s + value + unit);
        span.setSpan(new AbsoluteSizeSpan(13, true), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_B3B6C4)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new AbsoluteSizeSpan(18, true), s.length(), (s + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_FE425B)), s.length(), (s + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The unit range starts where the value ends and runs to the end of the whole text.
        span.setSpan(new AbsoluteSizeSpan(14, true), (s + value).length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_555869)), (s + value).length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

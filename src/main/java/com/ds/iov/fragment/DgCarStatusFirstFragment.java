/*
 * First page of an oil car's status. init binds the bean received as a route argument. Binding
 * loads the car's vertical image, then passes the bean to the OilCarStatusDataConvertUtil
 * singleton, which reports back through onOtherStatus and onStatusItems. onOtherStatus writes each
 * named reading into its TextView as styled text, with a small grey name above the value.
 * onStatusItems records on the summary CheckedTextView whether any abnormal items exist. Clicking
 * that view opens page 1 of the host OilCarStatusActivity, but only while it is checked.
 */
package com.ds.iov.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.activity.OilCarStatusActivity;
import com.ds.iov.bean.ItemDgCarSatausBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.OilCarOtherStatusItem;
import com.ds.iov.bean.enums.OilOtherStatusEnum;
import com.ds.iov.util.OilCarStatusDataConvertUtil;

import java.util.List;

@Route(path = "/iov/dgCarFirstStatus")
public class DgCarStatusFirstFragment extends BaseFragment implements OilCarStatusDataConvertUtil.OnStatusConvertListener {

    /**
     * Each TextView below shows one OilOtherStatusEnum reading, written in onOtherStatus.
     */
    @BindView(R2.id.tv_iov_oil_car_mileage)
    public TextView tvIovOilCarMileage;
    @BindView(R2.id.tv_iov_oil_car_engine_status)
    public TextView tvIovOilCarEngineStatus;
    @BindView(R2.id.tv_iov_oil_car_clutch_status)
    public TextView tvIovOilCarClutchStatus;
    @BindView(R2.id.tv_iov_oil_car_outside_temperature)
    public TextView tvIovOilCarOutsideTemperature;
    @BindView(R2.id.cb_iov_base_dg_car_status)
    public CheckedTextView cbIovBaseDgCarStatus;
    @BindView(R2.id.tv_iov_oil_car_air)
    public TextView tvIovOilCarAir;
    @BindView(R2.id.tv_iov_oil_car_handbrake)
    public TextView tvIovOilCarHandbrake;
    @BindView(R2.id.tv_iov_oil_car_recharge_mileage)
    public TextView tvIovOilCarRechargeMileage;
    @BindView(R2.id.iv_iov_base_car_icon)
    public ImageView ivCarIcon;

    /**
     * Filled from the route arguments by DgCarStatusFirstFragment$$ARouter$$Autowired. It stays
     * null if the injector did not set it.
     */
    @Autowired
    public OilCarAllStatusBean oilCarAllStatusBean;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_fragment_dg_car_status;
    }

    @Override
    public void init() {
        super.init();
        // With no bean, bindCarStatus returns at once and the page keeps its layout defaults.
        bindCarStatus(oilCarAllStatusBean);
    }

    /**
     * 绑定车况到页面
     */
    public void bindCarStatus(OilCarAllStatusBean vehicleStatusAll) {
        if (vehicleStatusAll == null) {
            return;
        }
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), vehicleStatusAll.getVehicleVerticalImage(), ivCarIcon);
        // The two converter calls report back into this fragment through onOtherStatus and
        // onStatusItems.
        OilCarStatusDataConvertUtil.getInstance().dispatchStatus(vehicleStatusAll, this);
        OilCarStatusDataConvertUtil.getInstance().convertStatusItems(vehicleStatusAll, this);
    }

    @Override
    public void onStatusItems(int length, List<ItemDgCarSatausBean> itemAll) {
        // The checked state doubles as the gate for onClick. For example, length 2 shows "2项车况异常"
        // and allows navigation. itemAll is not used here.
        if (length > 0) {
            cbIovBaseDgCarStatus.setChecked(true);
            cbIovBaseDgCarStatus.setText(length + "项车况异常");
        } else {
            cbIovBaseDgCarStatus.setChecked(false);
            cbIovBaseDgCarStatus.setText("车况正常");
        }
    }

    @Override
    public void onOtherStatus(List<OilCarOtherStatusItem> otherStatusItems) {
        // A null or empty list changes nothing. Statuses outside these seven cases are ignored. If
        // a status appears twice, the later item overwrites the earlier text.
        if (otherStatusItems != null && otherStatusItems.size() != 0)
            for (OilCarOtherStatusItem item : otherStatusItems) {
                switch (item.getStatus()) {
                    case MILEAGE:
                        // Mileage, handbrake and recharge mileage use the three-part style, so
                        // their unit is sized apart from the value.
                        SpannableString span = buildThreeLineText(OilOtherStatusEnum.MILEAGE.name, item.getValue(), OilOtherStatusEnum.MILEAGE.unit);
                        tvIovOilCarMileage.setText(span);
                        break;
                    case ENGINE_STATUS:
                        SpannableString engineStatusSpan = buildTwoLineText(OilOtherStatusEnum.ENGINE_STATUS.name, item.getValue());
                        tvIovOilCarEngineStatus.setText(engineStatusSpan);
                        break;
                    case CLUTCH_STATUS:
                        SpannableString clutchStatusSpan = buildTwoLineText(OilOtherStatusEnum.CLUTCH_STATUS.name, item.getValue());
                        tvIovOilCarClutchStatus.setText(clutchStatusSpan);
                        break;
                    case OUTSIDE_TEMPERATURE:
                        // The unit is joined to the value here, so it takes the value's size and
                        // colour.
                        SpannableString outsideTemperatureSpan = buildTwoLineText(OilOtherStatusEnum.OUTSIDE_TEMPERATURE.name, item.getValue() + OilOtherStatusEnum
                                .OUTSIDE_TEMPERATURE.unit);
                        tvIovOilCarOutsideTemperature.setText(outsideTemperatureSpan);
                        break;
                    case AIR_CONDITIONER:
                        SpannableString airConditionerSpan = buildTwoLineText(OilOtherStatusEnum.AIR_CONDITIONER.name, item.getValue());
                        tvIovOilCarAir.setText(airConditionerSpan);
                        break;
                    case HANDBRAKE:
                        SpannableString handbrakeSpan = buildThreeLineText(OilOtherStatusEnum.HANDBRAKE.name, item.getValue(), OilOtherStatusEnum.HANDBRAKE.unit);
                        tvIovOilCarHandbrake.setText(handbrakeSpan);
                        break;
                    case RECHARGE_MILEAGE:
                        SpannableString rechargeMileageSpan = buildThreeLineText(OilOtherStatusEnum.RECHARGE_MILEAGE.name, item.getValue(), OilOtherStatusEnum.RECHARGE_MILEAGE.unit);
                        tvIovOilCarRechargeMileage.setText(rechargeMileageSpan);
                        break;
                }
            }
    }

    /**
     * Builds "name\nvalue". The name spans [0, name.length()) at 14dp in c_B3B6C4, and the value
     * runs from name.length() + 1 to the end at 16dp in c_555869. The newline carries no span. For
     * example, name "发动机" and value "ON" give a length of 6: name 0 to 3, newline at 3, value 4 to
     * 6. A null value is concatenated as "null", but a null name throws on length().
     */
    private SpannableString buildTwoLineText(String name, String value) {
        SpannableString spannableString = new SpannableString(name + "\n" + value);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_B3B6C4)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), name.length() + 1, (name + "\n" + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_555869)), name.length() + 1, (name + "\n" + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Builds "name\nvalue+unit" in three styled ranges: name at 13dp in c_B3B6C4, value at 18dp,
     * and unit at 14dp, the last two in c_2B303C. For example, name "里程", value "1200" and unit
     * "km" give "里程\n1200km", 9 chars long: name 0 to 2, value 3 to 7, unit 7 to 9. An empty unit
     * gives a zero-length last range.
     */
    private SpannableString buildThreeLineText(String name, String value, String unit) {
        SpannableString spannableString = new SpannableString(name + "\n" + value + unit);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_B3B6C4)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), name.length() + 1, (name + "\n" + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_2B303C)), name.length() + 1, (name + "\n" + value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), (name + "\n" + value).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.c_2B303C)), (name + "\n" + value).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnClick({R2.id.cb_iov_base_dg_car_status})
    public void onClick() {
        // Navigates only when onStatusItems reported at least one abnormal item. The cast requires
        // the host activity to be an OilCarStatusActivity.
        if (cbIovBaseDgCarStatus.isChecked()) {
            ((OilCarStatusActivity) getActivity()).switchFragment(1);
        }
    }
}

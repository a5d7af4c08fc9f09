/*
 * Binds each CarListBean to a car-list row: a status tag, name, picture, network and Bluetooth
 * grant icons, plate text, an optional masked phone number, and two bottom buttons. convert runs
 * these steps in order. What the row shows depends mostly on whether approval status is 6 and
 * whether the car is the user's own (isMyCar) or someone else's. The two buttons are text views in
 * one container: a white one (gotoApproveTxt) and a blue one (grantTxt). updateApprovedButtons or
 * updateUnapprovedButtons sets their labels, and setWhiteAndBlueButtons sets their visibility.
 * firstItem is shared across all binds.
 */
package com.ds.certification.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DigitUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.certification.R;
import com.ds.certification.bean.CarListBean;
import com.ds.log.LogUtils;

import org.jetbrains.annotations.NotNull;

public class CarListAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {
    /**
     * Cleared on the first convert call and never reset, so only the row bound first has its
     * divider hidden.
     */
    private boolean firstItem = true;

    public CarListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A status of 0 hides the icon, and any other value shows it.
     */
    private void updateGrantIcons(BaseViewHolder helper, int grantNetworkStatus, int grantBluetoothStatus) {
        helper.setGone(R.id.iv_certification_item_list_network,
                grantNetworkStatus == 0);
        helper.setGone(R.id.iv_certification_item_list_bluetooth,
                grantBluetoothStatus == 0);
    }

    /**
     * Not-approved is checked first. A default car that isn't at status 6 gets the red unfinished
     * tag, and an approved non-default car gets no tag.
     */
    private void updateDefaultCarTag(BaseViewHolder helper, boolean isDefaultCar, boolean isApproved) {
        TextView defaultTxt = helper.getView(R.id.tv_certification_item_list_default);
        if (!isApproved) {
            defaultTxt.setText("未完成");
            defaultTxt.setTextColor(Color.parseColor("#FA837D"));
            defaultTxt.setBackgroundResource(R.drawable.common_rect_round_right_red);
            defaultTxt.setVisibility(View.VISIBLE);
        } else if (isDefaultCar) {
            defaultTxt.setText("默认车辆");
            defaultTxt.setTextColor(Color.parseColor("#2B303C"));
            defaultTxt.setBackgroundResource(R.drawable.common_rect_round_right_gray);
            defaultTxt.setVisibility(View.VISIBLE);
        } else {
            defaultTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Own cars hide the phone line. Other owners' cars show tel masked by DigitUtils.maskPhone.
     */
    private void updateCodeView(BaseViewHolder helper, boolean isMyCar, String tel) {
        if (isMyCar) {
            helper.setGone(R.id.tv_certification_item_list_code, true);
        } else {
            helper.setVisible(R.id.tv_certification_item_list_code, true);
            helper.setText(R.id.tv_certification_item_list_code, DigitUtils.maskPhone(tel));
        }

    }

    /**
     * 底部两个按钮
     */
    private void updateButtons(BaseViewHolder helper, int approvalStatus, int grantNetworkStatus, int grantBlueStatus, boolean isDefaultCar, boolean isMyCar, boolean isFuelOrNppev) {
        TextView gotoApproveTxt = helper.getView(R.id.tv_certification_item_list_btn_transparent);
        TextView grantTxt = helper.getView(R.id.tv_certification_item_list_btn_5597c8);

        //true:我的车辆 ; false:他的资产
        if (isMyCar) {
            // isMyCar picks the rule set: updateApprovedButtons handles own cars and
            // updateUnapprovedButtons handles other owners' cars. Each method checks status 6
            // itself.
            updateApprovedButtons(helper, gotoApproveTxt, grantTxt, approvalStatus, isDefaultCar, isFuelOrNppev);
        } else {
            updateUnapprovedButtons(helper, gotoApproveTxt, grantTxt, approvalStatus, isDefaultCar, grantNetworkStatus, grantBlueStatus);
        }
    }

    private void updatePlateView(BaseViewHolder helper, boolean isMyCar, int approvalStatus, String plateNumber) {
        TextView plateTxt = helper.getView(R.id.tv_certification_item_list_plate);

        // Own cars at status 6 show the plate line even without a plate number. Otherwise the line
        // shows only when a plate exists. Example: own car, status 6, empty plate gives the
        // placeholder string; another owner's car with an empty plate gives a hidden line.
        boolean showPlate;
        if (isMyCar) {
            showPlate = approvalStatus == 6
                    || !TextUtils.isEmpty(plateNumber);
        } else {
            showPlate = !TextUtils.isEmpty(plateNumber);
        }
        if (showPlate) {
            plateTxt.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(plateNumber)) {
                plateTxt.setText(getContext().getString(R.string.certification_car_list_plate));
            } else {
                plateTxt.setText(plateNumber);
                plateTxt.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        ContextCompat.getDrawable(getContext(), R.mipmap.certification_edit),
                        null);
                plateTxt.setCompoundDrawablePadding(3);
            }
            // This runs after both branches, so the placeholder text also gets the edit icon, with
            // 3 px padding.
            plateTxt.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(getContext(), R.mipmap.certification_edit),
                    null);
            plateTxt.setCompoundDrawablePadding(3);
        } else {
            plateTxt.setVisibility(View.GONE);
        }
    }

    private void updateUnapprovedButtons(BaseViewHolder helper,
                                         TextView gotoApproveTxt,
                                         TextView grantTxt,
                                         int approvalStatus,
                                         boolean isDefaultCar,
                                         int grantNetworkStatus,
                                         int grantBlueStatus) {
        LogUtils.d("CarListAdapter",
                "approvalStatus = " + approvalStatus
                        + " grantNetworkStatus = " + grantNetworkStatus
                        + " grantBlueStatus=" + grantBlueStatus);
        boolean showBlueBtn;
        // Not at status 6, or both grants equal 1: white shows the network-grant label when the
        // network grant is 1, and blue shows the Bluetooth-grant label when the Bluetooth grant is
        // 1. Example: status 3, network 1, Bluetooth 0 shows only the white button.
        if (approvalStatus != 6
                || (grantBlueStatus == 1 && grantNetworkStatus == 1)) {
            gotoApproveTxt.setText(R.string.certification_car_list_grant_network);
            grantTxt.setText(R.string.certification_car_list_grant_bluetooth);
            setWhiteAndBlueButtons(helper,
                    gotoApproveTxt,
                    grantNetworkStatus == 1,
                    grantTxt,
                    grantBlueStatus == 1);
        } else {
            // -1 means no grant label. Bluetooth is checked first, and since both being 1 is
            // handled above, at most one of the two equals 1 here.
            int status = -1;
            if (grantBlueStatus == 1) {
                status = R.string.certification_car_list_grant_bluetooth;
            } else if (grantNetworkStatus == 1) {
                status = R.string.certification_car_list_grant_network;
            }

            showBlueBtn = status != -1;
            boolean showWhiteButton = false;
            // Default car: only the white button can show, carrying the granted label. With no
            // grant the whole button container is hidden.
            if (isDefaultCar) {
                setWhiteAndBlueButtons(helper,
                        gotoApproveTxt,
                        showBlueBtn,
                        grantTxt,
                        false);
                if (showBlueBtn) {
                    gotoApproveTxt.setText(status);
                }
            } else {
                // Non-default car: white shows the set-default label only when nothing is granted,
                // and blue shows the granted label otherwise, so exactly one button is visible.
                showWhiteButton = status == -1;
                setWhiteAndBlueButtons(helper,
                        gotoApproveTxt,
                        showWhiteButton,
                        grantTxt,
                        showBlueBtn);
                gotoApproveTxt.setText(R.string.certification_car_list_default_set);
                if (showBlueBtn) {
                    grantTxt.setText(status);
                }
            }
        }
    }

    private void updateApprovedButtons(BaseViewHolder helper,
                                       TextView gotoApproveTxt,
                                       TextView grantTxt,
                                       int approvalStatus,
                                       boolean isDefaultCar,
                                       boolean isFuelOrNppev) {
        boolean showBlueBtn;
        // Own car at status 6: isFuelOrNppev decides whether a grant button shows. For a default
        // car it is the white button and blue stays hidden. For a non-default car white always
        // shows set-default and blue shows grant.
        if (approvalStatus == 6) {
            if (isDefaultCar) {
                showBlueBtn = isFuelOrNppev;
                setWhiteAndBlueButtons(helper,
                        gotoApproveTxt,
                        showBlueBtn,
                        grantTxt,
                        false);
                gotoApproveTxt.setText(R.string.certification_car_list_grant);
            } else {
                //默认车辆、蓝色授权
                setWhiteAndBlueButtons(helper,
                        gotoApproveTxt,
                        true,
                        grantTxt,
                        isFuelOrNppev);
                gotoApproveTxt.setText(R.string.certification_car_list_default_set);
                grantTxt.setText(R.string.certification_car_list_grant);
            }
        } else {
            // Own car below status 6: only the white button shows, with the continue-certification
            // text.
            gotoApproveTxt.setText("点击继续认证");
            setWhiteAndBlueButtons(helper,
                    gotoApproveTxt,
                    true,
                    grantTxt,
                    false);
        }
    }

    private void setWhiteAndBlueButtons(BaseViewHolder helper,
                                        TextView whiteTxt,
                                        boolean showWhiteBtn,
                                        TextView blueTxt,
                                        boolean showBlueBtn) {
        // Hides the whole container when neither button shows, so it takes no space in the row.
        helper.setGone(R.id.ll_certification_item_list_btn, !(showBlueBtn | showWhiteBtn));
        LogUtils.d("CarListAdapter",
                "setWhiteAndBlueBtnShow showWhite = " + showWhiteBtn
                        + " showBlue=" + showBlueBtn);
        if (showWhiteBtn) {
            whiteTxt.setVisibility(View.VISIBLE);
        } else {
            whiteTxt.setVisibility(View.GONE);
        }
        if (showBlueBtn) {
            blueTxt.setVisibility(View.VISIBLE);
        } else {
            blueTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CarListBean item) {
        // Null items return early, leaving the row's views as they were.
        if (item == null) {
            return;
        }
        if (firstItem) {
            firstItem = false;
            // Hides the divider only on the first row bound since the adapter was created.
            helper.setGone(R.id.v_certification_item_list_divider, true);
        }
        boolean isApprovedCar;
        isApprovedCar = item.getApprovalStatus() == 6;
        updateDefaultCarTag(helper, item.isDefaultCar(), isApprovedCar);
        helper.setText(R.id.tv_certification_item_list_name, item.getCarName());
        ImageView icon = helper.getView(R.id.iv_certification_item_list_pic);
        // Only status-6 cars load picUrl, with the default car image as placeholder. All other
        // cars show that default image directly.
        if (item.getApprovalStatus() == 6) {
            ImageLoadUtils.loadWithPlaceholder(getContext(),
                    item.getPicUrl(),
                    icon,
                    R.mipmap.certification_default_car);
        } else {
            icon.setImageResource(R.mipmap.certification_default_car);
        }
        updateGrantIcons(helper,
                item.getGrantNetworkStatus(),
                item.getGrantBluetoothStatus());
        updatePlateView(helper,
                item.isMyCar(),
                item.getApprovalStatus(),
                item.getCarPlate());
        // isEnergy() is passed as isFuelOrNppev, which controls the grant button for own cars at
        // status 6.
        updateButtons(helper,
                item.getApprovalStatus(),
                item.getGrantNetworkStatus(),
                item.getGrantBluetoothStatus(),
                item.isDefaultCar(),
                item.isMyCar(),
                item.isEnergy());
        updateCodeView(helper, item.isMyCar(), item.getTel());
    }
}

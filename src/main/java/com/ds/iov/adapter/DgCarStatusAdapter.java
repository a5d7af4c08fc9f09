/*
 * Binds a list of vehicle status rows, each with an icon, name, status text and an
 * ExpandableLayout panel whose LottieAnimationView shows doors, windows or tyres built from the
 * row's accessory states. convert prepares each row on bind: it collapses the panel, sets the
 * corner background from the row's place in the list, and expands available rows after choosing
 * their animation. toggleExpand handles taps: it turns the tapped row into a separate card with
 * margins and elevation, reshapes the rows just above and below, and collapses the row held in
 * expandedPosition. The background helpers find rows through getViewByPosition, so they only touch
 * rows that currently have views.
 */
package com.ds.iov.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.ItemDgCarSatausBean;
import com.ds.iov.bean.accessor.OilCarAccessorsBean;
import com.ds.iov.bean.accessor.OilCarDoorAccessorsBean;
import com.ds.iov.bean.accessor.OilCarTyreAccessorsBean;
import com.ds.iov.bean.accessor.OilCarWindowAccessorsBean;
import com.ds.iov.bean.enums.OilCarDoorEnum;
import com.ds.iov.bean.enums.SwitchStatusEnum;
import com.ds.iov.bean.enums.TyreEnum;
import com.ds.iov.bean.enums.WindowEnum;
import com.ds.iov.bean.state.alarm.ITyreDetailItem;
import com.ds.iov.util.AssetsUtils;
import com.ds.log.LogUtils;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.jetbrains.annotations.NotNull;

public class DgCarStatusAdapter extends BaseQuickAdapter<ItemDgCarSatausBean, BaseViewHolder> {

    /**
     * Written only by toggleExpand: the tapped row's index after an expand, -1 after a collapse;
     * collapseAndResetItem returns at once for -1, so the first expand has nothing to fold.
     */
    private int expandedPosition = -1; // 当前展开的 item 位置，-1 表示没有展开的 item

    public DgCarStatusAdapter() {
        // Each row inflates this layout; registering the button id makes taps on it reach the
        // adapter's child-click listener.
        super(R.layout.iov_base_item_dg_car_status);
        addChildClickViewIds(R.id.btn_iov_car_status_item);
    }

    /**
     * 强制折叠指定的 item 并重置背景/边距/阴影。
     */
    private void collapseAndResetItem(int position, int excludePosition) {
        // Out-of-range positions, including the -1 that expandedPosition holds when nothing is
        // open, make this a no-op.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // A row without a current view yields null here and is left as it is.
        ConstraintLayout itemContentLayout = (ConstraintLayout) getViewByPosition(
                position, R.id.cl_iov_car_status_item_content
        );
        if (itemContentLayout == null) {
            return;
        }
        // The content layout's parent is taken to be the row's root ConstraintLayout, which also
        // holds the ExpandableLayout.
        ConstraintLayout itemRoot = (ConstraintLayout) itemContentLayout.getParent();
        ExpandableLayout el = itemRoot.findViewById(R.id.el_iov_car_status_item);

        el.collapse();

        // excludePosition is the row being expanded, and toggleExpand has already reshaped its
        // direct neighbours, so a row exactly one away keeps that shape. Example: expanding row 3
        // while row 2 was open gives diff 1, so row 2 keeps the bottom-rounded background set by
        // updatePreviousItemBackground(3, true).
        int diff = excludePosition - position;
        if (Math.abs(diff) != 1) {
            itemContentLayout.setElevation(0);
            setItemBackground(position, itemContentLayout);
        }

        // If the old row sits one or two rows below the expanded one, its upper neighbour is
        // either the expanded row itself or the row just under it, both styled by toggleExpand, so
        // it is not reset. Example: expanded 3 and old 5 give 2, so row 4 keeps its top-rounded
        // shape.
        int rowsBelowExcluded = position - excludePosition;
        if (rowsBelowExcluded !=1 && rowsBelowExcluded != 2){
            updatePreviousItemBackground(position,false);
        }
        // Mirror of the check above for an old row one or two rows above. Example: expanded 5 and
        // old 3 give 2, so row 4, just above row 5, keeps its bottom-rounded shape.
        int rowsAboveExcluded = excludePosition - position;
        if (rowsAboveExcluded !=1  && rowsAboveExcluded != 2){
            updateNextItemBackground(position,false);
        }
        // 取消上下边距
        setItemMargins(itemContentLayout, 0, 0);
    }

    /**
     * 根据 ITyreDetailItem 提供的胎压数据拼接文本，单位部分字号较小。
     * @param item 胎压项
     * @return 胎压文本
     */
    private String buildPressureText(ITyreDetailItem item) {
        // Without a unit the status string is returned as it is.
        if (TextUtils.isEmpty(item.getUnit())) {
            return item.getStatus();
        }else {
            String pressureText = String.format("%s%s", item.getStatus(), item.getUnit());
            SpannableString pressureSpanString = new SpannableString(pressureText);
            // The unit is taken to be the last three characters. Example: status "230" with unit
            // "kPa" gives "230kPa", length 6, so the span covers indices 3 to 6.
            int pUnitIndex = pressureText.length() - 3;
            LogUtils.log("status"," pUnitIndex="+pUnitIndex+" pressureText="+pressureText);
            // The one-argument AbsoluteSizeSpan takes its size in pixels, so 28 is 28px.
            pressureSpanString.setSpan(new AbsoluteSizeSpan(28), pUnitIndex, pUnitIndex + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return pressureSpanString.toString();
        }
    }

    /**
     * 拼接温度文本，单位部分字号较小。
     * @param item 胎压项
     * @return 温度文本
     */
    private String buildTemperatureText(ITyreDetailItem item) {
        // The item's name serves as the unit suffix here; when it is empty only the value is
        // returned.
        if (TextUtils.isEmpty(item.getName())) {
            // 无单位，直接返回数值
            return item.getValue();
        }
        String temperatureText = String.format("%s%s", item.getValue(), item.getName());
        SpannableString spannableString = new SpannableString(temperatureText);
        // Only the final character is treated as the unit. Example: value "25" with a
        // one-character suffix gives length 3 and a span from 2 to 3.
        int tUnitIndex = temperatureText.length() -1;
        spannableString.setSpan(new AbsoluteSizeSpan(28), tUnitIndex, tUnitIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LogUtils.log("status"," tUnitIndex="+tUnitIndex+" temperatureText="+temperatureText);
        return spannableString.toString();
    }
    /**
     * 设置车门动画图片
     * @param helper BaseViewHolder
     * @param accessorsBeans 配件项列表
     */
    private void bindDoorsImage(BaseViewHolder helper, List<OilCarAccessorsBean> accessorsBeans) {
        // A null or empty list leaves the view's current animation unchanged.
        if(accessorsBeans != null && !accessorsBeans.isEmpty()) {
            // The four digits after "door" are flags for LF, RF, LB and RB in that order, set to 1
            // when that door's switch status is ON. Example: LF and RB on give "door1001", loaded
            // from dg/doors/door1001/door1001.json.
            String doorLottieName = "door0000";
            // Entries that are not door beans are skipped; a repeated door just sets the same
            // digit again, so list order does not matter.
            for (OilCarAccessorsBean oilCarAccessorsBean : accessorsBeans) {
                if (oilCarAccessorsBean instanceof OilCarDoorAccessorsBean) {
                    OilCarDoorAccessorsBean oilCarDoorAccessorsBean = (OilCarDoorAccessorsBean) oilCarAccessorsBean;
                    if (OilCarDoorEnum.LF == oilCarDoorAccessorsBean.getDoor() && oilCarDoorAccessorsBean.getSwitchStatus() == SwitchStatusEnum.ON) {
                        StringBuilder stringBuffer = new StringBuilder(doorLottieName);
                        stringBuffer.replace(4, 5, "1");
                        doorLottieName = stringBuffer.toString();
                    }
                    if (OilCarDoorEnum.RF == oilCarDoorAccessorsBean.getDoor() && oilCarDoorAccessorsBean.getSwitchStatus() == SwitchStatusEnum.ON) {
                        StringBuilder stringBuffer = new StringBuilder(doorLottieName);
                        stringBuffer.replace(5, 6, "1");
                        doorLottieName = stringBuffer.toString();
                    }
                    if (OilCarDoorEnum.LB == oilCarDoorAccessorsBean.getDoor() && oilCarDoorAccessorsBean.getSwitchStatus() == SwitchStatusEnum.ON) {
                        StringBuilder stringBuffer = new StringBuilder(doorLottieName);
                        stringBuffer.replace(6, 7, "1");
                        doorLottieName = stringBuffer.toString();
                    }
                    if (OilCarDoorEnum.RB == oilCarDoorAccessorsBean.getDoor() && oilCarDoorAccessorsBean.getSwitchStatus() == SwitchStatusEnum.ON) {
                        StringBuilder stringBuffer = new StringBuilder(doorLottieName);
                        stringBuffer.replace(7, 8, "1");
                        doorLottieName = stringBuffer.toString();
                    }
                }
            }
            LottieAnimationView lottieAnimationView = helper.getView(R.id.iv_iov_car_status_item_img);
            // The JSON file and its image folder are both named after the flag string; if the
            // asset cannot be read, the view keeps whatever animation it had.
            String lottieJson = AssetsUtils.readAssetText("dg/doors/" + doorLottieName + "/" + doorLottieName + ".json");
            if (lottieJson != null) {
                lottieAnimationView.setAnimationFromJson(lottieJson, null);
                lottieAnimationView.setImageAssetsFolder("dg/doors/" + doorLottieName);
            }
        }
    }

    /**
     * 根据配件类型设置动画图片
     * @param helper baseViewHolder
     * @param bean 项
     */
    private void bindAccessoryImages(BaseViewHolder helper,ItemDgCarSatausBean bean){
        // Pressure labels are hidden first because holders are reused; only the tyre branch below
        // shows them again, so door and window rows never show pressures from a previous bind.
        List<OilCarAccessorsBean> accessorsBeans = bean.getOilCarAccessors();
        setTyrePressureVisible(helper, false);
        if(accessorsBeans != null  && !accessorsBeans.isEmpty()){
            // The first element alone decides which binder runs; each binder then filters the
            // whole list by instanceof, so beans of other types are ignored.
            if (accessorsBeans != null && accessorsBeans.get(0) instanceof OilCarWindowAccessorsBean){
                bindWindowsImage(helper,accessorsBeans);
            }
            if (accessorsBeans != null && accessorsBeans.get(0) instanceof OilCarDoorAccessorsBean){
                bindDoorsImage(helper,accessorsBeans);
            }
            if (accessorsBeans != null && accessorsBeans.get(0) instanceof OilCarTyreAccessorsBean){
                // Visibility is restored before binding so the labels filled by bindTyresImage are
                // shown.
                setTyrePressureVisible(helper, true);
                bindTyresImage(helper,accessorsBeans);
            }
        }
    }
    /**
     * 设置胎压动画图片
     * @param helper BaseViewHolder
     * @param accessorsBeans 配件项列表
     */
    private void bindTyresImage(BaseViewHolder helper, List<OilCarAccessorsBean> accessorsBeans) {
        // Does nothing for a null or empty list, leaving labels and animation as they were.
        if(accessorsBeans != null && !accessorsBeans.isEmpty()) {
            // Digits after "tyre" flag warnings for LF, RF, LB and RB at indices 4 to 7. Example:
            // LF and RB warning give "tyre1001". All four labels are unchecked first so a reused
            // holder marks only tyres warned in this list.
            String tyreLottieName = "tyre0000";
            ((CheckedTextView) helper.getView(R.id.tv_iov_car_left_front_pressure)).setChecked(false);
            ((CheckedTextView) helper.getView(R.id.tv_iov_car_right_front_pressure)).setChecked(false);
            ((CheckedTextView) helper.getView(R.id.tv_iov_car_left_behind_pressure)).setChecked(false);
            ((CheckedTextView) helper.getView(R.id.tv_iov_car_right_behind_pressure)).setChecked(false);

            // Each tyre follows the same steps: write its pressure label, then on warning check
            // that label and set its digit.
            for (OilCarAccessorsBean oilCarAccessorsBean : accessorsBeans) {
                if (oilCarAccessorsBean instanceof OilCarTyreAccessorsBean) {
                    OilCarTyreAccessorsBean oilCarTyreAccessorsBean = (OilCarTyreAccessorsBean) oilCarAccessorsBean;
                    if (TyreEnum.LF == oilCarTyreAccessorsBean.getTyre()) {
                        // Pressures strictly between -1 and 762 are shown with a KPa suffix;
                        // anything else, such as -1 or 800, shows the placeholder. Example: 230
                        // becomes 230KPa.
                        if (-1 < oilCarTyreAccessorsBean.getPressure() && oilCarTyreAccessorsBean.getPressure() < 762) {
                            helper.setText(R.id.tv_iov_car_left_front_pressure, oilCarTyreAccessorsBean.getPressure() + "KPa");
                        } else {
                            helper.setText(R.id.tv_iov_car_left_front_pressure, "--KPa");
                        }

                        // A warning sets the label's checked state and flips the first flag digit.
                        if (oilCarTyreAccessorsBean.isWarning()) {
                            CheckedTextView tv_iov_car_left_front_pressure = helper.getView(R.id.tv_iov_car_left_front_pressure);
                            tv_iov_car_left_front_pressure.setChecked(true);
                            StringBuilder stringBuffer = new StringBuilder(tyreLottieName);
                            stringBuffer.replace(4, 5, "1");
                            tyreLottieName = stringBuffer.toString();
                        }

                    }
                    if (TyreEnum.RF == oilCarTyreAccessorsBean.getTyre()) {
                        if (-1 < oilCarTyreAccessorsBean.getPressure() && oilCarTyreAccessorsBean.getPressure() < 762) {
                            helper.setText(R.id.tv_iov_car_right_front_pressure, oilCarTyreAccessorsBean.getPressure() + "KPa");
                        } else {
                            // Placeholders for the right-hand labels carry leading spaces, unlike
                            // the left-hand ones.
                            helper.setText(R.id.tv_iov_car_right_front_pressure, "      --KPa");
                        }

                        if (oilCarTyreAccessorsBean.isWarning()) {
                            CheckedTextView tv_iov_car_right_front_pressure = helper.getView(R.id.tv_iov_car_right_front_pressure);
                            tv_iov_car_right_front_pressure.setChecked(true);
                            StringBuilder stringBuffer = new StringBuilder(tyreLottieName);
                            stringBuffer.replace(5, 6, "1");
                            tyreLottieName = stringBuffer.toString();
                        }

                    }
                    if (TyreEnum.LB == oilCarTyreAccessorsBean.getTyre()) {
                        if (-1 < oilCarTyreAccessorsBean.getPressure() && oilCarTyreAccessorsBean.getPressure() < 762) {
                            helper.setText(R.id.tv_iov_car_left_behind_pressure, oilCarTyreAccessorsBean.getPressure() + "KPa");
                        } else {
                            helper.setText(R.id.tv_iov_car_left_behind_pressure, "--KPa");
                        }

                        if (oilCarTyreAccessorsBean.isWarning()) {
                            CheckedTextView tv_iov_car_left_behind_pressure = helper.getView(R.id.tv_iov_car_left_behind_pressure);
                            tv_iov_car_left_behind_pressure.setChecked(true);
                            StringBuilder stringBuffer = new StringBuilder(tyreLottieName);
                            stringBuffer.replace(6, 7, "1");
                            tyreLottieName = stringBuffer.toString();
                        }

                    }
                    if (TyreEnum.RB == oilCarTyreAccessorsBean.getTyre()) {
                        if (-1 < oilCarTyreAccessorsBean.getPressure() &&  oilCarTyreAccessorsBean.getPressure() < 762) {
                            helper.setText(R.id.tv_iov_car_right_behind_pressure, oilCarTyreAccessorsBean.getPressure() + "KPa");
                        } else {
                            helper.setText(R.id.tv_iov_car_right_behind_pressure, "      --KPa");
                        }

                        if (oilCarTyreAccessorsBean.isWarning()) {
                            CheckedTextView tv_iov_car_right_behind_pressure = helper.getView(R.id.tv_iov_car_right_behind_pressure);
                            tv_iov_car_right_behind_pressure.setChecked(true);
                            StringBuilder stringBuffer = new StringBuilder(tyreLottieName);
                            stringBuffer.replace(7, 8, "1");
                            tyreLottieName = stringBuffer.toString();
                        }
                    }
                }
            }

            LottieAnimationView lottieAnimationView = helper.getView(R.id.iv_iov_car_status_item_img);
            // Loaded the same way as doors, from a folder and file named after the flag string; an
            // unreadable asset leaves the view untouched.
            String lottieJson = AssetsUtils.readAssetText("dg/tyres/" + tyreLottieName + "/" + tyreLottieName + ".json");
            if (lottieJson != null) {
                lottieAnimationView.setAnimationFromJson(lottieJson, null);
                lottieAnimationView.setImageAssetsFolder("dg/tyres/" + tyreLottieName);
            }
        }
    }

    /**
     * 设置车窗动画图片
     * @param helper baseViewHolder
     * @param accessorsBeans 配件项列表
     */
    private void bindWindowsImage(BaseViewHolder helper, List<OilCarAccessorsBean> accessorsBeans) {
        // A null or empty list changes nothing.
        if(accessorsBeans != null && !accessorsBeans.isEmpty()) {
            // Digits after "window" sit at indices 6 to 9 for front left, front right, back left
            // and back right. Example: only the front right window reported ON gives "window0100".
            String windowLottieName = "window0000";
            for (OilCarAccessorsBean oilCarAccessorsBean : accessorsBeans) {
                if (oilCarAccessorsBean instanceof OilCarWindowAccessorsBean) {
                    OilCarWindowAccessorsBean oilCarWindowAccessorsBean = (OilCarWindowAccessorsBean) oilCarAccessorsBean;
                    if (WindowEnum.FRONT_LEFT == oilCarWindowAccessorsBean.getWindow()) {
                        // The empty branch keeps the digit at 0 for OFF and UNKNOWN; every other
                        // status, including null, takes the else path and sets it to 1.
                        if (oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.OFF || oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.UNKNOWN) {
                        } else {
                            StringBuilder stringBuffer = new StringBuilder(windowLottieName);
                            stringBuffer.replace(6, 7, "1");
                            windowLottieName = stringBuffer.toString();
                        }
                    }
                    if (WindowEnum.FRONT_RIGHT == oilCarWindowAccessorsBean.getWindow()) {
                        if (oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.OFF || oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.UNKNOWN) {
                        } else {
                            StringBuilder stringBuffer = new StringBuilder(windowLottieName);
                            stringBuffer.replace(7, 8, "1");
                            windowLottieName = stringBuffer.toString();
                        }
                    }
                    if (WindowEnum.BACK_LEFT == oilCarWindowAccessorsBean.getWindow()) {
                        if (oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.OFF || oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.UNKNOWN) {
                        } else {
                            StringBuilder stringBuffer = new StringBuilder(windowLottieName);
                            stringBuffer.replace(8, 9, "1");
                            windowLottieName = stringBuffer.toString();
                        }
                    }
                    if (WindowEnum.BACK_RIGHT == oilCarWindowAccessorsBean.getWindow()) {
                        if (oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.OFF || oilCarWindowAccessorsBean.getSwitchStatus() == SwitchStatusEnum.UNKNOWN) {
                        } else {
                            StringBuilder stringBuffer = new StringBuilder(windowLottieName);
                            stringBuffer.replace(9, 10, "1");
                            windowLottieName = stringBuffer.toString();
                        }
                    }
                }
            }

            LottieAnimationView lottieAnimationView = helper.getView(R.id.iv_iov_car_status_item_img);
            // Loaded like the other binders; an unreadable asset leaves the view untouched.
            String lottieJson = AssetsUtils.readAssetText("dg/windows/" + windowLottieName + "/" + windowLottieName + ".json");
            if (lottieJson != null) {
                lottieAnimationView.setAnimationFromJson(lottieJson, null);
                lottieAnimationView.setImageAssetsFolder("dg/windows/" + windowLottieName);
            }
        }
    }

    /**
     * 设置 item 背景样式：
     * - 如果只有一项，设置为 shape_white_c7 （四角圆角）
     * - 如果是第一项，设置为 shape_white_top_c7（上面两个角为圆角）
     * - 如果是最后一项，设置为 shape_white_bottom_c7（下面两个角为圆角）
     * - 如果是中间项，设置为 shape_white（无圆角）
     */
    private void setItemBackground(int position, ConstraintLayout contentLayout) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= getItemCount()) return;

        // The passed layout is preferred; a null argument falls back to looking the row up by
        // position.
        ConstraintLayout layout = contentLayout != null ? contentLayout : (ConstraintLayout) getViewByPosition(position, R.id.cl_iov_car_status_item_content);

        // 根据位置设置不同的背景资源
        if (getItemCount() == 1) {
            // 只有一个 item，使用 shape_white_c7（四角圆角）
            layout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));
        } else if (position == 0) {
            // 第一项，上面两个角为圆角
            layout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_top_c7));
        } else if (position == getItemCount() - 1) {
            // 最后一项，下面两个角为圆角
            layout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_bottom_c7));
        } else {
            // 中间项，无圆角
            layout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white));
        }
    }

    /**
     * 设置 item 上下外边距。
     */
    private void setItemMargins(ConstraintLayout contentLayout, int topMargin, int bottomMargin) {
        // Reassigning the edited params makes the view lay out again with the new margins; values
        // are pixels, as toggleExpand converts 15dp before calling.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        lp.topMargin = topMargin;
        lp.bottomMargin = bottomMargin;
        contentLayout.setLayoutParams(lp);
    }

    /**
     * 更新下一个 item 的背景，使得新展开 item 下方的 item 在收起时恢复为正常背景。
     */
    private void updateNextItemBackground(int position, boolean isExpanding) {
        // Restyles the row below position; when position is the last row there is none and the
        // method returns.
        int nextPosition = position + 1;
        if (nextPosition >= getItemCount()) return;

        ConstraintLayout nextLayout = (ConstraintLayout) getViewByPosition(nextPosition, R.id.cl_iov_car_status_item_content);
        // An off-screen neighbour has no view and is left alone.
        if (nextLayout == null) return;
        // Elevation is cleared in both modes, so only the expanded row itself casts a shadow.
        nextLayout.setElevation(0);

        // Example: with five rows, expanding row 3 makes row 4, the last, stand alone with all
        // corners rounded; collapsing row 3 gives row 4 back its bottom-only rounding.
        if (isExpanding) {
            // 当前 item 展开，下一个要被顶起来
            if (nextPosition == getItemCount() - 1) {
                // 如果是最后一个，四个角都为圆角
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));
            } else if (nextPosition < getItemCount() - 1) {
                // 如果不是最后一个，上方两个角应该为圆角
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_top_c7));
            }
        } else {
            // 当前 item 收起，下一个恢复为普通背景
            if (nextPosition == getItemCount() - 1) {
                // 如果是最后一个，下方应恢复圆角
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_bottom_c7));
            } else if (nextPosition < getItemCount() - 1) {
                // 其他情况下，设置为普通背景
                nextLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white));
            }
        }
    }


    /**
     * 更新上一个 item 的背景，使得新展开 item 上方的 item 在收起时恢复为正常背景。
     */
    private void updatePreviousItemBackground(int position, boolean isExpanded) {
        // Mirror of updateNextItemBackground for the row above; position 0 has none and returns.
        int previousPosition = position - 1;
        if (previousPosition < 0) return;

        ConstraintLayout previousLayout = (ConstraintLayout) getViewByPosition(previousPosition, R.id.cl_iov_car_status_item_content);
        // Off-screen rows are skipped; elevation is cleared in both modes.
        if (previousLayout == null) return;
        previousLayout.setElevation(0);

        // Example: expanding row 1 makes row 0 stand alone with all four corners rounded;
        // collapsing row 1 gives row 0 back its top-only rounding.
        if (isExpanded) {
            // 当前 item 展开，上一个要被顶下去
            if (previousPosition == 0) {
                // 如果是第一个，四个角都为圆角
                previousLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));
            } else if (previousPosition > 0) {
                // 如果不是第一个，下方两个角应该为圆角
                previousLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_bottom_c7));
            }
        } else {
            // 当前 item 收起，上一个恢复为普通背景
            if (previousPosition == 0) {
                // 如果是第一个，上方应恢复圆角
                previousLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_top_c7));
            } else if (previousPosition > 0) {
                // 如果是其他项，恢复普通背景
                previousLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white));
            }
        }
    }

    // 控制胎压数值的可见性
    private void setTyrePressureVisible(BaseViewHolder helper, boolean visible) {
        // All four labels switch together; bindAccessoryImages hides them for every row and shows
        // them again only for tyre rows.
        helper.setVisible(R.id.tv_iov_car_left_front_pressure, visible);
        helper.setVisible(R.id.tv_iov_car_right_front_pressure, visible);
        helper.setVisible(R.id.tv_iov_car_left_behind_pressure, visible);
        helper.setVisible(R.id.tv_iov_car_right_behind_pressure, visible);
    }

    /**
     * 启动加载动画
     */
    private void startLoadingAnimation(ImageView imageView) {
        // The animation resource is loaded anew each call; a linear interpolator keeps its rate
        // even instead of easing in and out.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.iov_anim_loading);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        imageView.setAnimation(animation);
        imageView.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 停止加载动画
     */
    private void stopLoadingAnimation(ImageView imageView) {
        // A tag, when present, must be a View.OnAttachStateChangeListener, since it is cast and
        // removed before the animation is cleared.
        if (imageView.getTag() != null) {
            imageView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) imageView.getTag());
        }
        // Clearing the animation stops it; the view is then GONE, taking no space.
        imageView.clearAnimation();
        imageView.setVisibility(View.GONE);
    }

    /**
     * Runs on every bind, including reused holders, so the panel, colours, icons and animation are
     * set again here instead of carrying over from a previous item.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ItemDgCarSatausBean item) {
        // 设置底部虚线的显示
        if (getItemPosition(item) == getItemCount() - 1) {
            // 最后一项隐藏虚线
            helper.setGone(R.id.view_iov_car_status_item_line, true);
        } else {
            // 其他项显示虚线
            helper.setGone(R.id.view_iov_car_status_item_line, false);
        }

        // The item's code is used directly as a drawable resource id.
        helper.setImageResource(R.id.iv_iov_car_status_item_left_icon, item.getCode());
        helper.setText(R.id.tv_iov_car_status_item_feature, item.getName());

        // infoIv is captured by the expansion listener below to swap the arrow.
        ImageView infoIv = helper.getView(R.id.iv_iov_car_status_item_right_icon);
        helper.setText(R.id.tv_iov_car_status_item_status,item.getStatusText());

        ExpandableLayout el = helper.getView(R.id.el_iov_car_status_item);
        // 关闭el
        el.collapse();
        // Logs the item count at error level on each bind.
        Log.e("关闭","----"+this.getItemCount());

        // Setting a new listener replaces the one from this holder's previous bind; it closes over
        // this holder's el, infoIv and helper.
        el.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            // Runs on each expansion update. States 0 and 1 are ExpandableLayout's COLLAPSED and
            // COLLAPSING, which show the right arrow; EXPANDING and EXPANDED show the down arrow
            // and call playAnimation on the row's Lottie on every update tick.
            @Override
            public void onExpansionUpdate(float v, int i) {
                // 监听 el 展开或收起的状态
                if (el.getState() == 0 || el.getState() == 1) {
                    infoIv.setImageResource(R.mipmap.iov_base_icon_gray_arrow_right);
                } else {

                    infoIv.setImageResource(R.mipmap.iov_base_icon_gray_arrow_down);
                    // 播放 Lottie 动画
                    LottieAnimationView lottieAnimationView = helper.getView(R.id.iv_iov_car_status_item_img);
                    lottieAnimationView.playAnimation();
                }
            }
        });

        // 获取内容根布局，按位置设定背景
        ConstraintLayout itemLayout = helper.getView(R.id.cl_iov_car_status_item_content);
        // The adapter position picks the corner shape. Example: in a three-row list, row 0 gets
        // top corners, row 2 bottom corners and row 1 none.
        int position = helper.getAdapterPosition();
        setItemBackground(position, itemLayout);


        // 隐藏加载中图标
        helper.setGone(R.id.iv_iov_car_status_item_right, true);
        // The status text is shown again and the loading icon's animation stopped, so a holder
        // reused while loading returns to the plain status view.
        helper.setGone(R.id.tv_iov_car_status_item_status, false);
        stopLoadingAnimation(helper.getView(R.id.iv_iov_car_status_item_right));
        helper.setText(R.id.tv_iov_car_status_item_status,item.getStatusText());


        // Unavailable rows get the grey status colour, no arrow and a collapsed panel.
        if(!item.getAvailable()){
            helper.setTextColor(R.id.tv_iov_car_status_item_status, ResourcesUtils.getColor(R.color.c_878D99));
            infoIv.setVisibility(View.GONE);
            el.collapse();
        }
        else {
            // Available rows get the accent colour, a visible arrow and their accessory image,
            // then the panel expands, which drives the listener above to play the Lottie.
            helper.setTextColor(R.id.tv_iov_car_status_item_status, ResourcesUtils.getColor(R.color.c_FA837D));
            infoIv.setVisibility(View.VISIBLE);
            bindAccessoryImages(helper, item);
            // A non-empty displayValue names an asset JSON that replaces any animation set by
            // bindAccessoryImages, with extraInfo as its image folder.
            if (!TextUtils.isEmpty(item.getDisplayValue())) {

                LottieAnimationView lottieAnimationView = helper.getView(R.id.iv_iov_car_status_item_img);
                String lottieJson = AssetsUtils.readAssetText(item.getDisplayValue());
                lottieAnimationView.setAnimationFromJson(lottieJson, null);
                lottieAnimationView.setImageAssetsFolder(item.getExtraInfo());
            }
            el.expand();
        }

        // The button shows only when getEnabled is true; its text is replaced only for non-empty
        // detailText, otherwise it keeps its current text.
        helper.setVisible(R.id.btn_iov_car_status_item, item.getEnabled());
        if (!TextUtils.isEmpty(item.getDetailText())){
            helper.setText(R.id.btn_iov_car_status_item, item.getDetailText());
        }
    }

    /**
     * 切换诊断项的展开状态
     * @param position 当前项
     */
    public void toggleExpand(int position) {
        // The row at position must currently have a view, since the root lookup is used without a
        // null check.
        ConstraintLayout itemRootLayout = (ConstraintLayout) getViewByPosition(
                position, R.id.cl_iov_car_status_item
        );
        ExpandableLayout el = itemRootLayout.findViewById(R.id.el_iov_car_status_item);
        if (el != null) {
            // After toggle, isExpanded reports the target state, with expanding counted as
            // expanded, so the branches below style the row for where it is heading.
            el.toggle();
            ConstraintLayout itemLayout = (ConstraintLayout) getViewByPosition(position, R.id.cl_iov_car_status_item_content);
            ConstraintLayout.LayoutParams itemParams = (ConstraintLayout.LayoutParams) itemLayout.getLayoutParams();
            if (el.isExpanded()) {
                // 展开后设置当前项的背景、间距和阴影
                itemLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.iov_base_shape_white_c7));
                // 15dp converted to pixels gives the card's gap. Neighbours are reshaped before
                // the old row is collapsed, because collapseAndResetItem leaves rows next to this
                // one untouched and relies on that shaping.
                int margin = DensityUtil.dp2px(getContext(), 15);

                // List edges get no outer gap. Example: with five rows, position 0 gets top 0 and
                // bottom 15dp, position 4 gets top 15dp and bottom 0, and position 2 gets both.
                int topMargin = position == 0 ? 0 : margin; // 当前项 top 间距
                int bottomMargin = position == (getItemCount() - 1) ? 0: margin; // 当前项 bottom 间距

                // 设置当前项 margin
                setItemMargins(itemLayout, topMargin, bottomMargin);

                // 设置阴影
                itemLayout.setElevation(4);

                // 更新上一个 item 的背景
                updatePreviousItemBackground(position, true);
                // 更新下一个 item 的背景
                updateNextItemBackground(position, true);

                // 折叠前一个展开的 item（如果存在）
                collapseAndResetItem(expandedPosition, position);

                // 设置当前展开的 item 位置
                expandedPosition = position;
            } else {
                // 如果是折叠操作，取消当前项 top-bottom 两端间距
                setItemMargins(itemLayout, 0, 0);
                // Collapsing undoes the card look: no margins or shadow, the position-based shape,
                // and both neighbours back to their normal shapes.
                itemLayout.setElevation(0);

                // 设置当前 item 的背景
                setItemBackground(position, itemLayout);

                // 更新收起后 上一个 item 的背景
                updatePreviousItemBackground(position, false);
                // 更新收起后 下一个 item 的背景
                updateNextItemBackground(position, false);


                // 没有展开的 item
                expandedPosition = -1;
            }
        }
    }

    /**
     * 停止所有加载中的动画
     */
    public void stopAllAnimations() {
        // 遍历所有item，停止动画
        for (int i = 0; i < getItemCount(); i++) {
            // Rows without a view return null and are skipped; only views with an animation
            // attached are stopped and hidden.
            ImageView imageView = (ImageView) getViewByPosition(i, R.id.iv_iov_car_diagnosis_item_status);
            if (imageView != null && imageView.getAnimation() != null) {
                stopLoadingAnimation(imageView);
            }
        }
    }
}

/*
 * Shows an oil car's status as a list under an alarm header whose look depends on how many items
 * are abnormal, and lets the user send a control command from a row. On init, the routed
 * OilCarAllStatusBean goes to OilCarStatusDataConvertUtil.convertStatusItems, which calls back
 * onStatusItems with the abnormal count and the rows; the header and list are then filled. Tapping
 * a row's button passes a PIN check in PinCodeHelper and then asks the presenter to send that
 * row's level. The presenter reports progress through the onSendDgContral* callbacks, which show
 * or dismiss the single loading dialog held in dialogPopup.
 */
package com.ds.iov.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.util.ContextUtils;
import com.ds.dialog.CommonToastDialog;
import com.ds.iov.R;
import com.ds.iov.activity.OilCarStatusActivity;
import com.ds.iov.adapter.DgCarStatusAdapter;
import com.ds.iov.bean.ItemDgCarSatausBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.presenter.IovDgContractPresenter;
import com.ds.iov.presenter.contract.IovDgCommonContract;
import com.ds.iov.util.IovDialogUtils;
import com.ds.iov.util.OilCarStatusDataConvertUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * @desc: 油车车况状态列表
 */
@Route(path = "/iov/dgCarSecondStatus")
public class DgCarStatusSecondFragment extends BaseListFragment implements
         IovDgCommonContract.View,
         OilCarStatusDataConvertUtil.OnStatusConvertListener {

    @BindView(R.id.tv_iov_car_refresh_time)
    public TextView tvIovCarRefreshTime;
    @BindView(R.id.lav_iov_car_alarm_bg)
    public LottieAnimationView lavIovCarAlarmBg;
    @BindView(R.id.lav_iov_car_alarm)
    public LottieAnimationView lavIovCarAlarm;
    @BindView(R.id.iv_iov_car_status_bg)
    public ImageView ivIovCarStatusBg;
    @BindView(R.id.iv_iov_car_img)
    public ImageView ivIovCarImg;
    @BindView(R.id.tv_iov_car_status)
    public CheckBox tvIovCarStatus;

    @AutoPresenter
    public IovDgContractPresenter presenter;
    @Autowired
    public OilCarAllStatusBean oilCarAllStatus;

    /**
     * Time in milliseconds of the last click that was let through. isClickTooFast compares against
     * it and updates it only when a click is accepted.
     */
    public long lastClickTime;
    /**
     * Stays false until the first loadData call, so that first call does not ask the activity to
     * fetch again; every later call does.
     */
    public boolean dataLoaded;
    /**
     * The loading dialog currently in use; showToastDialog will not build a second one while this
     * one is showing.
     */
    public BasePopupView dialogPopup;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_fragment_second_dg_car_status;
    }

    @Override
    public void init() {
        super.init();
        // oilCarAllStatus comes from ARouter injection; when it is null, updateStatus only ends
        // refreshing.
        updateStatus(oilCarAllStatus);
        //设置下拉刷新不可用
        pullToRefresh.setEnableLoadMore(false);
    }

    /**
     * A count of 0 or less hides and stops both alarm animations and shows the normal background.
     * For example, a count of 3 plays both animations, sets the text to 3项车况异常 and checks the
     * CheckBox.
     */
    private void updateAlarmStatus(int statusCount) {
        if (statusCount < 1) {
            lavIovCarAlarm.setVisibility(View.GONE);
            lavIovCarAlarm.cancelAnimation();
            lavIovCarAlarmBg.setVisibility(View.GONE);
            lavIovCarAlarmBg.cancelAnimation();
            ivIovCarStatusBg.setImageResource(R.mipmap.iov_base_dg_car_status_normal_bg);
            tvIovCarStatus.setText("车况正常");
            tvIovCarStatus.setChecked(false);
        } else {
            lavIovCarAlarm.setVisibility(View.VISIBLE);
            lavIovCarAlarm.playAnimation();
            lavIovCarAlarmBg.setVisibility(View.VISIBLE);
            lavIovCarAlarmBg.playAnimation();
            ivIovCarStatusBg.setImageResource(R.mipmap.iov_base_dg_car_status_alarm_bg);
            tvIovCarStatus.setText(statusCount + "项车况异常");
            tvIovCarStatus.setChecked(true);
        }
    }

    @Override
    public void onSendDgContralFail(int msgId, String reason) {
        // Both outcomes dismiss the loading dialog first; iconRes and text are not used when
        // hiding.
        toggleControlDialog(false, 0, null);
        IovDialogUtils.getInstance().showFailToast(reason);
    }

    @Override
    public void onSendDgContralSuccess(int msgId) {
        toggleControlDialog(false, 0, null);
        IovDialogUtils.getInstance().showControlSuccess(msgId);
    }

    @Override
    public void onSendDgContraling() {
        toggleControlDialog(true, R.drawable.dialog_loading, "车控指令发送中...");
    }

    @Override
    public void onStatusItems(int statusCount, List<ItemDgCarSatausBean> items) {
        updateAlarmStatus(statusCount);
        setListData(items, false);
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        return new DgCarStatusAdapter();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        final int id = view.getId();
        // The throttle is checked before the view id, so any child click within 800 ms of the last
        // accepted click is dropped.
        if (isClickTooFast()) {
            return;
        }
        if (id == R.id.btn_iov_car_status_item) {
            DgCarStatusAdapter rAdapter = (DgCarStatusAdapter) getAdapter();
            final ItemDgCarSatausBean statusBean = rAdapter.getData().get(position);
            final int level = statusBean.getLevel();
            // Rows with level 0 send no command.
            if (level != 0) {
                sendControlWithPinCheck(level);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        DgCarStatusAdapter rAdapter = (DgCarStatusAdapter) adapter;
        // Only rows whose getAvailable() is true expand or collapse.
        if (rAdapter.getItem(position).getAvailable()) {
            rAdapter.toggleExpand(position);
        }
    }

    /**
     * Example: if the last accepted click was at 10,000 ms, a click at 10,500 gives 500, which is
     * under 800, so it is rejected and lastClickTime stays. A click at 10,900 gives 900, so it is
     * accepted and stored. The starting value of 0 lets the first click through.
     */
    public boolean isClickTooFast() {
        boolean isTooFast = false;
        long currentClickTime = System.currentTimeMillis();
        long timeD = currentClickTime - lastClickTime;
        if (timeD < 800) {
            isTooFast = true;
        } else {
            lastClickTime = currentClickTime;
        }
        return isTooFast;
    }

    public void dismissControlDialog() {
        if (dialogPopup != null && dialogPopup.isShow()) {
            dialogPopup.dismiss();
        }
    }

    public void toggleControlDialog(boolean isShow, int iconRes, String text) {
        if (isShow) {
            showToastDialog(iconRes, text);
        } else {
            dismissControlDialog();
        }
    }

    public void showToastDialog(int iconRes, String text) {
        // Returns early so repeated onSendDgContraling calls do not stack dialogs; the dialog
        // already showing keeps its icon and text.
        if (null != dialogPopup && dialogPopup.isShow()) {
            return;
        }

        // The dialog is built on the activity that ContextUtils reports as current and cannot be
        // closed by touching outside, so it stays up until dismissControlDialog runs.
        dialogPopup = new CommonToastDialog.Builder(ContextUtils.getCurrentActivity())
                .setHasBlurBg(true)
                .setText(text)
                .setStartIconRes(iconRes)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false)
                .buildToast();
        dialogPopup.show();

    }


    @Override
    public void loadData() {
        // Later calls cast getActivity() to OilCarStatusActivity, so this fragment must be hosted
        // by that activity for any loadData after the first.
        if (dataLoaded) {
            ((OilCarStatusActivity) getActivity()).getData();
        }
        dataLoaded = true;
    }

    public void reloadData() {
        // Only ends the refreshing state; nothing is fetched.
        finishRefreshing();
    }

    private void sendControlWithPinCheck(int typeCode) {
        // The command is sent only from onSuccess. A null presenter or a typeCode of 0 also drops
        // it there.
        PinCodeHelper.getInstance().checkPinCode(context,1, new PinCodeHelper.OnPinCodeCheckListener() {
            @Override
            public void onSuccess() {
                if (presenter != null && typeCode != 0) {
                    presenter.sendDgControlWithRetry(typeCode);
                }
            }
        });
    }

    /**
     * finishRefreshing runs whether or not a bean was given, so a refresh ends even without data.
     */
    public void updateStatus(OilCarAllStatusBean oilCarAllStatus) {
        if (oilCarAllStatus != null) {
            OilCarStatusDataConvertUtil.getInstance().convertStatusItems(oilCarAllStatus, this);
        }
        finishRefreshing();
    }

}

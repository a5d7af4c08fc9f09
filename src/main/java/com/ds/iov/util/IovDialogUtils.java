/*
 * Shows the car module's dialogs and toasts from one shared instance, building each with
 * CommonDialog or CommonToastDialog on the current activity. Message dialogs go into PopQueueUtils
 * under a tag made from a prefix and the message id. The pair-code dialog is shown directly and
 * kept in a field so a later call can close it. showPopTipMsgs passes each message to
 * showCarMsgPopup, which marks it read and, for auth messages, runs an identity check, then a
 * PIN-status check, then the auth-code dialog. Where a check returns false, the card-cert or
 * set-PIN dialog opens instead. Two static flags remember passed checks, so later auth messages
 * skip those requests.
 */
package com.ds.iov.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.CommonToastDialog;
import com.ds.dialog.base.WrapXPopView;
import com.ds.dialog.listener.ClickListener;
import com.ds.dialog.util.PopQueueUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.R;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.iov.bean.enums.DgContralType;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.dialog.PairCodeDialog;
import com.ds.iov.presenter.CarMsgPresenter;
import com.ds.iov.presenter.IdentityCheckPresenter;
import com.ds.iov.presenter.PinCodeStatusPresenter;
import com.ds.iov.presenter.contract.IdentityContract;
import com.ds.iov.presenter.contract.PinCodeContract;
import com.ds.log.LogUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

public class IovDialogUtils {

    /**
     * Holds only the pair-code dialog. The other dialogs are local and handed to PopQueueUtils, so
     * dismissPopup affects only this one.
     */
    private BasePopupView popupView;
    /**
     * One player shared by the leave-car warning's button and its dismiss callback, so their stop
     * calls reach the sound that play started.
     */
    private SoundUtils soundUtils = new SoundUtils();
    /**
     * Created on the first message and then reused to mark every later message as read.
     */
    private CarMsgPresenter carMsgPresenter;
    /**
     * Static, so after a successful identity check it stays true for the rest of the process and
     * later auth messages skip that request. Within this class it is only ever set to true.
     */
    private static boolean identityVerified;
    /**
     * Static like identityVerified. It is set to true only when the PIN-status check reports a set
     * PIN, and then later auth messages go straight to the auth-code dialog.
     */
    private static boolean pinSetVerified;
    /**
     * This field and the three below are replaced on every auth message, so they only reference
     * the latest message's views and presenters.
     */
    private IdentityCheckPresenter identityCheckPresenter;
    private PinCodeStatusPresenter pinCodeStatusPresenter;
    private IdentityContract.CheckView identityCheckView;
    private PinCodeContract.CheckView pinCodeCheckView;
    /**
     * Private, so the only instance is the one SingleHelper creates.
     */
    private IovDialogUtils() {
    }

    public static IovDialogUtils getInstance() {
        return SingleHelper.getInstance();
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, and class
     * initialization is thread-safe. That gives one instance without explicit locking.
     */
    public static class SingleHelper {
        private static final IovDialogUtils instance = new IovDialogUtils();

        private SingleHelper() {
        }

        public static IovDialogUtils getInstance() {
            return instance;
        }
    }

    /**
     * Last step of the auth chain. Confirm routes to the auth-code page with the message's car
     * record id, auth type, VIN and key code. Both buttons close the dialog.
     */
    private void showAuthCodeDialog(final WarnDataBean bean) {
        LogUtils.info(IovSdk.TAG, "toAuthCode 授权弹窗 " + bean);
        BasePopupView popupView = new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                .setTitle(ResourcesUtils.getString(R.string.iov_base_auth_code_title_tip))
                .setHasShadow(true)
                .setContentAlignment(2)
                .setContent(ResourcesUtils.getFormattedString(R.string.iov_base_auth_code_tip, bean.getAuthMobile()))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_cancel))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setRightText(ResourcesUtils.getString(R.string.iov_base_confirm))
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Drops a repeated tap so the auth-code page is not pushed twice.
                        if (FastClickUtils.isFastClick()) {
                            return;
                        }
                        ARouter.getInstance().build("/certification/carSetAuthCode")
                                .withLong("carId", bean.getCarRecordId())
                                .withInt("grantType", bean.getAuthType())
                                .withString("vin", bean.getVin())
                                .withString("keyCode", bean.getKeyCode())
                                .navigation();
                    }
                })
                .buildDialog();
        // The dialog is queued only when the builder returned one, under "iov" plus the message
        // id.
        if (popupView != null) {
            PopQueueUtils.getInstance().addPopWithTag(new WrapXPopView(popupView), "iov" + bean.getId());
        }
    }

    /**
     * Shown when the identity check returns false. Confirm routes to the card info page with the
     * same four extras the auth-code route uses. The tag prefix differs from the auth-code
     * dialog's, so the two dialogs for one message get different tags.
     */
    private void showCardCertDialog(final WarnDataBean bean) {
        LogUtils.info(IovSdk.TAG, "toCardCert 授权弹窗 " + bean);
        BasePopupView popupView = new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                .setTitle("提示")
                .setHasShadow(true)
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setContentAlignment(2)
                .setContent(ResourcesUtils.getFormattedString(R.string.iov_base_auth_card_tip, bean.getAuthMobile()))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_cancel))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_to_cert))
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (FastClickUtils.isFastClick()) {
                            return;
                        }
                        ARouter.getInstance().build("/certification/carCardInfo")
                                .withInt("grantType", bean.getAuthType())
                                .withLong("carId", bean.getCarRecordId())
                                .withString("vin", bean.getVin())
                                .withString("keyCode", bean.getKeyCode())
                                .navigation();
                    }
                })
                .buildDialog();
        PopQueueUtils.getInstance().addPopWithTag(new WrapXPopView(popupView), "iovToCardCert" + bean.getId());
    }

    /**
     * Shown when the PIN-status check returns false. Confirm first registers a static save
     * listener on CarPinSaveActivity and then opens the PIN page. After the PIN is saved, the user
     * is sent on to this message's auth-code page.
     */
    private void showSetPinDialog(final WarnDataBean bean) {
        LogUtils.info(IovSdk.TAG, "toSetPin 授权弹窗 " + bean);
        BasePopupView popupView = new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                .setTitle("提示")
                .setHasShadow(true)
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setContentAlignment(2)
                .setContent(ResourcesUtils.getFormattedString(R.string.iov_base_auth_pin_tip, bean.getAuthMobile()))
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_cancel))
                .setRightText(ResourcesUtils.getString(R.string.iov_base_pin_title))
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        CarPinSaveActivity.setOnPinSaveListener(new CarPinSaveActivity.OnPinSaveListener() {
                            @Override
                            public void onPinSaved(CarPinSaveActivity carPinSaveActivity) {
                                // Runs once the PIN page reports a save. It opens the same route
                                // and extras that the auth-code dialog's confirm uses, so the user
                                // goes on to the auth step without a second message.
                                ARouter.getInstance().build("/certification/carSetAuthCode")
                                        .withLong("carId", bean.getCarRecordId())
                                        .withInt("grantType", bean.getAuthType())
                                        .withString("vin", bean.getVin())
                                        .withString("keyCode", bean.getKeyCode())
                                        .navigation();
                            }
                        });
                        // Opened only after the listener above is registered, so the listener is
                        // in place when the PIN page reports the save.
                        ARouter.getInstance().build("/iov/pinSet").navigation();
                    }
                })
                .buildDialog();
        if (popupView != null) {
            PopQueueUtils.getInstance().addPopWithTag(new WrapXPopView(popupView), "iovToSetPin" + bean.getId());
        }
    }

    /**
     * Closes and forgets the pair-code dialog. A second call does nothing, because the field is
     * then null.
     */
    public void dismissPopup() {
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }

    /**
     * Toast with a start icon, end icon and tappable text. Unlike showTimedToast, it sets no
     * countdown and does not close on an outside touch.
     */
    public void showToastWithListener(int resId, String toastTitle, String clickTexts, int endId, ClickListener clickListeners) {
        new CommonToastDialog.Builder(ContextUtils.getCurrentActivity())
                .setHasBlurBg(false)
                .setText(toastTitle)
                .setStartIconRes(resId)
                .setEndIconRes(endId)
                .setClickTexts(clickTexts)
                .setClickListeners(clickListeners)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false)
                .setClickBgColor("#5D82A6")
                .buildToast()
                .show();
    }

    /**
     * Blurred-background toast with only an icon and text. Like showToastWithListener, it sets no
     * countdown and does not close on an outside touch.
     */
    public void showSuccessToast(int resId, String toastTitle) {
        new CommonToastDialog.Builder(ContextUtils.getCurrentActivity())
                .setHasBlurBg(true)
                .setText(toastTitle)
                .setStartIconRes(resId)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false)
                .buildToast()
                .show();

    }

    /**
     * Text is the control name looked up for type plus the failure suffix. It is shown as a
     * 3-second toast, with -1 for the end icon and null for the click text and listener.
     */
    public void showControlFailed(int type) {
        String text = DgContralType.getControlName(type) + "执行失败";
        showTimedToast(R.mipmap.iov_base_car_control_fail, text, null, -1, null);
    }

    public void showFailToast(String text) {
        showTimedToast(R.mipmap.iov_base_car_control_fail, text, null, -1, null);
    }

    /**
     * Same as showControlFailed but with the success icon and the sent-successfully suffix.
     */
    public void showControlSuccess(int type) {
        String text = DgContralType.getControlName(type) + "发送成功";
        showTimedToast(R.mipmap.iov_base_car_control_success, text, null, -1, null);
    }

    /**
     * 显示Toast
     * 参数1为toast图标，参数2为toast文本内容，有点击事件时传入要点击的文本内容，否则传null，参数4为toast右侧图标资源，参数5为要点击的文本内容对应的点击事件，无点击事件传null
     */
    public void showTimedToast(int resId, String toastTitle, String clickTexts, int endId, ClickListener clickListeners) {
        // Every toast built here counts down from 3000 ms. The control and failure helpers pass -1
        // and null when there is no end icon and no clickable text.
        new CommonToastDialog.Builder(ContextUtils.getCurrentActivity())
                .setHasBlurBg(false)
                .setText(toastTitle)
                .setStartIconRes(resId)
                .setEndIconRes(endId)
                .setClickTexts(clickTexts)
                .setClickListeners(clickListeners)
                .setClickBgColor("#5D82A6")
                .setCountdownMillis(3000L)
                .buildToast()
                .show();
    }

    /**
     * Null messages are ignored. Every other message is marked read, but only event 308 shows
     * anything. Types 305101 and 305201 start the auth chain, and any other type gets a plain
     * dialog with a title, the alarm text and one acknowledge button. Messages with other events
     * are only marked read.
     */
    public void showCarMsgPopup(final WarnDataBean msgBean) {
        LogUtils.info(IovSdk.TAG, "carMsgBean：" + msgBean);
        if (msgBean != null) {
            if (carMsgPresenter == null) {
                carMsgPresenter = new CarMsgPresenter();
                // Attached with no view, so it serves only the mark-read request.
                carMsgPresenter.attach(null, ContextUtils.getCurrentActivity());
            }
            // Sent before any dialog is built, so it happens even for messages that show nothing.
            carMsgPresenter.markMsgAsRead(msgBean.getId());
            if (msgBean.getEvent().intValue() == 308) {
                if (msgBean.getType() == 305101 || msgBean.getType() == 305201) {
                    // The views and presenters are built anew for each auth message, so its chain
                    // runs with that message.
                    final PinCodeStatusPresenter msgPinCodeStatusPresenter = new PinCodeStatusPresenter();
                    {
                        // A true result records the pass in the static flag and moves on to the
                        // PIN-status check. A false result opens the card-cert dialog and ends the
                        // chain. A failed request is only logged, so that message then shows no
                        // dialog.
                        identityCheckView = new IdentityContract.CheckView() {

                            @Override
                            public void onCheckVerifiedStatusFail(String code, String msg) {
                                LogUtils.error(IovSdk.TAG, "onCheckVerifiedStatusFail code:" + code + " msg: " + msg);
                            }

                            @Override
                            public void onCheckVerifiedStatusSuccess(Boolean verified) {
                                if (verified) {
                                    setIdentityVerified(true);
                                    // Uses the local presenter rather than the field, so this
                                    // callback keeps working with its own message's presenter even
                                    // after a later message replaces the field.
                                    msgPinCodeStatusPresenter.checkSetPinStatus();
                                } else {
                                    invokeCardCertDialog(IovDialogUtils.this, msgBean);
                                }
                            }
                        };
                        identityCheckPresenter = new IdentityCheckPresenter();
                        // Bound to whichever activity is current when this message arrives.
                        identityCheckPresenter.attach(identityCheckView, ContextUtils.getCurrentActivity());
                    }

                    {
                        // A true result records the PIN as set and shows the auth-code dialog. A
                        // false result shows the set-PIN dialog. A failed request is only logged.
                        pinCodeCheckView = new PinCodeContract.CheckView() {
                            @Override
                            public void onCheckSetPinStatusFail(String code, String msg) {
                                LogUtils.error(IovSdk.TAG, "onCheckSetPinStatusFail code:" + code + " msg: " + msg);
                            }

                            @Override
                            public void onCheckSetPinStatusSuccess(Boolean verified) {
                                if (verified) {
                                    setPinSetVerified(true);
                                    invokeAuthCodeDialog(IovDialogUtils.this, msgBean);
                                } else {
                                    invokeSetPinDialog(IovDialogUtils.this, msgBean);
                                }
                            }
                        };
                        pinCodeStatusPresenter = msgPinCodeStatusPresenter;
                        pinCodeStatusPresenter.attach(pinCodeCheckView, ContextUtils.getCurrentActivity());
                    }

                    // Starts at the first step not yet passed. With both flags false, only the
                    // identity request goes out. With identity passed but the PIN not set, the PIN
                    // request goes out. With both passed, the auth-code dialog shows at once with
                    // no request.
                    if (!identityVerified) {
                        identityCheckPresenter.checkIdentityVerified();
                    } else if (!pinSetVerified) {
                        pinCodeStatusPresenter.checkSetPinStatus();
                    } else {
                        showAuthCodeDialog(msgBean);
                    }


                } else {
                    // Any other type under event 308 gets an informational dialog whose only
                    // button closes it.
                    BasePopupView popupView = new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                            .setTitle(msgBean.getTitle())
                            .setHasShadow(true)
                            .setContentAlignment(2)
                            .setContent(msgBean.getAlarmMessage())
                            .setRightText(ResourcesUtils.getString(R.string.iov_base_know))
                            .setRightDismiss(true)
                            .setRightListener(new CommonDialog.OnClickListener() {
                                // Intentionally empty: closing is handled by the right-dismiss
                                // setting.
                                @Override
                                public void onClick() {

                                }
                            })
                            .buildDialog();
                    // Uses the same "iov" plus id tag form as the auth-code dialog.
                    PopQueueUtils.getInstance().addPopWithTag(new WrapXPopView(popupView), "iov" + msgBean.getId());
                }


            }
        }
    }

    /**
     * Handles messages in list order. A null list is skipped, and null items are dropped by
     * showCarMsgPopup's own check.
     */
    public void showPopTipMsgs(List<WarnDataBean> messages) {
        LogUtils.info(IovSdk.TAG, "onGetIovPopTipMsgSuccess");
        if (messages != null) {
            for (WarnDataBean msgBean : messages) {
                showCarMsgPopup(msgBean);
            }
        }
    }

    /**
     * Any pair-code dialog still held is closed first, so it does not stay on screen once the
     * field is overwritten. The new one is shown directly, bypassing PopQueueUtils.
     */
    public void showPairCodeDialog(String code) {
        if (popupView != null) {
            dismissPopup();
        }
        popupView = new PairCodeDialog.Builder(ContextUtils.getCurrentActivity()).setCode(code).create();
        popupView.show();
    }

    /**
     * Passes an empty title and an empty button text, so the button falls back to the acknowledge
     * string.
     */
    public void showDialog(String content) {
        showDialogWithTitle("", content);
    }

    public void showDialogWithTitle(String title, String content) {
        showCommonDialog(title, content, "");
    }

    /**
     * A null or empty button text is replaced by the acknowledge string before building.
     */
    public void showCommonDialog(String title, String content, String rightBtnText) {
        if (TextUtils.isEmpty(rightBtnText)) {
            rightBtnText = ResourcesUtils.getString(R.string.iov_base_know);
        }
        BasePopupView popupView = new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                .setTitle(title)
                .setHasShadow(true)
                .setContentAlignment(2)
                .setContent(content)
                .setRightText(rightBtnText)
                .setRightDismiss(true)
                .buildDialog();
        // Queued with no tag, unlike the message dialogs.
        PopQueueUtils.getInstance().addPop(new WrapXPopView(popupView));
    }

    /**
     * Queues the warning under the fixed tag iov_warn, then starts a vibration pattern and looping
     * sound. Both the button and the dismiss callback stop the sound and cancel the vibration, so
     * they end however the dialog closes.
     */
    public void showLeaveCarWarning(String msg) {
        BasePopupView popupView = new CommonDialog.Builder(ContextUtils.getCurrentActivity())
                .setTitle("离车提醒")
                .setContent(msg)
                .setRightDismiss(true)
                .setRightText(ResourcesUtils.getString(R.string.iov_base_know))
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        soundUtils.stop();
                        VibratorUtils.cancelVibrate(ContextUtils.getAppContext());
                    }
                })
                .buildDialog();
        // Set directly on popupInfo so the stop runs even when the dialog closes without the
        // button.
        popupView.popupInfo.xPopupCallback = new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                soundUtils.stop();
                VibratorUtils.cancelVibrate(ContextUtils.getAppContext());
            }
        };
        PopQueueUtils.getInstance().addPopWithTag(new WrapXPopView(popupView), "iov_warn");
        // Pattern values are in milliseconds and are passed to VibratorUtils with 0 as its third
        // argument. The sound's last argument of true asks for looping.
        long[] pattern = {500, 1000, 500, 1000};
        VibratorUtils.vibratePattern(ContextUtils.getAppContext(), pattern, 0);
        soundUtils.play(ContextUtils.getAppContext(), R.raw.leave_car_warning, true);
    }

    /**
     * These static helpers reach into a given instance. The chain callbacks call the invoke
     * helpers with IovDialogUtils.this to open the private dialogs.
     */
    public static SoundUtils getSoundUtils(IovDialogUtils dialogUtils) {
        return dialogUtils.soundUtils;
    }

    /**
     * Returns the value it just stored. The identity callback uses it to set the flag to true.
     */
    public static boolean setIdentityVerified(boolean value) {
        identityVerified = value;
        return identityVerified;
    }

    /**
     * Returns the presenter from the latest auth message, or null before any auth message.
     */
    public static PinCodeStatusPresenter getPinCodeStatusPresenter(IovDialogUtils dialogUtils) {
        return dialogUtils.pinCodeStatusPresenter;
    }

    public static void invokeCardCertDialog(IovDialogUtils dialogUtils, WarnDataBean msgBean) {
        dialogUtils.showCardCertDialog(msgBean);
    }

    public static boolean setPinSetVerified(boolean status) {
        pinSetVerified = status;
        return pinSetVerified;
    }

    public static void invokeAuthCodeDialog(IovDialogUtils dialogUtils, WarnDataBean msgBean) {
        dialogUtils.showAuthCodeDialog(msgBean);
    }

    public static void invokeSetPinDialog(IovDialogUtils dialogUtils, WarnDataBean msgBean) {
        dialogUtils.showSetPinDialog(msgBean);
    }
}

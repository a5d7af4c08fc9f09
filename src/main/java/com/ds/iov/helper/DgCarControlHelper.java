/*
 * Turns user actions into numbered vehicle commands. Each show...Dialog method builds a
 * CarControlDialog whose buttons call sendControlCommand with one of the CMD_ constants.
 * sendControlCommand first runs PinCodeHelper's check with mode 1 and, only on success, hands the
 * command to the presenter's sendDgControlWithRetry. The presenter is supplied through
 * setPresenter and kept by the singleton, and a confirmed command is dropped silently if none is
 * set. openCarLocation uses the same PIN gate before routing to the location page.
 */
package com.ds.iov.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.dialog.CarControlDialog;
import com.ds.iov.presenter.IovDgContractPresenter;
import com.ds.iov.sensor.IovSensorService;

import ds.cn.sensor.SensorManager;

public class DgCarControlHelper {
    private static final String TAG = "DgCarControlHelper";
    private static volatile DgCarControlHelper instance;
    /**
     * Command codes passed as-is to the presenter. The values skip 3, and each dialog button below
     * sends exactly one of them.
     */
    public static final int CMD_DOOR_UNLOCK = 1;
    public static final int CMD_TRUNK_UNLOCK = 2;
    public static final int CMD_LOCK = 4;
    public static final int CMD_FLASH_LIGHT = 5;
    public static final int CMD_HORN = 6;
    public static final int CMD_ENGINE_ON = 7;
    public static final int CMD_ENGINE_OFF = 8;

    /**
     * Looked up from SensorManager once, in the private constructor.
     */
    private IovSensorService sensorService;
    /**
     * Stays null until setPresenter is called. sendControlCommand checks for null at the moment
     * the PIN check succeeds, not when the button is pressed.
     */
    private IovDgContractPresenter presenter;

    private DgCarControlHelper() {
        sensorService = SensorManager.getService(IovSensorService.class);
    }

    /**
     * Double-checked locking on this class with the volatile instance field, so concurrent first
     * calls end with one shared helper.
     */
    public static DgCarControlHelper getInstance() {
        if (instance == null) {
            synchronized (DgCarControlHelper.class) {
                if (instance == null) {
                    instance = new DgCarControlHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing is sent directly. The command waits for PinCodeHelper to report success, which may
     * come after a PIN dialog, so it runs later with whatever presenter is set at that time. A
     * command of 0 is ignored. PinCodeHelper is a shared singleton that keeps only the latest
     * listener, so a second check started before the first finishes replaces the first callback
     * and its command.
     */
    public void sendControlCommand(Context context, int command) {
        PinCodeHelper.getInstance().checkPinCode(context, 1,
                new PinCodeHelper.OnPinCodeCheckListener() {
                    @Override
                    public void onSuccess() {
                        if (presenter != null && command != 0) {
                            presenter.sendDgControlWithRetry(command);
                        }
                    }
                });
    }

    /**
     * Same PIN gate as sendControlCommand, but no presenter is needed. On success it routes to the
     * location page with channel 3 and passes isCanLight and isCanHorn through unchanged.
     */
    public void openCarLocation(Context context, boolean isCanLight, boolean isCanHorn) {
        PinCodeHelper.getInstance().checkPinCode(context, 1,
                new PinCodeHelper.OnPinCodeCheckListener() {
                    @Override
                    public void onSuccess() {
                        ARouter.getInstance().build("/iov/oilCarLocation")
                                .withInt("channel", 3)
                                .withBoolean("isCanLight", isCanLight)
                                .withBoolean("isCanHorn", isCanHorn)
                                .navigation();
                    }
                });
    }

    /**
     * Kept for as long as the singleton lives; nothing in this class clears it.
     */
    public void setPresenter(IovDgContractPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 锁车
     */
    public void showLockDialog(final Context context) {
        // Single confirm button whose press sends CMD_LOCK through the PIN check. The confirm text
        // reuses the title string.
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_dg_car_lock_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_dg_car_lock_hint))
                .setPicRes(R.mipmap.iov_base_car_control_lock)
                .setSureText(ResourcesUtils.getString(R.string.iov_base_dg_car_lock_title))
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sendControlCommand(context, CMD_LOCK);
                    }
                })
                .show()
                .show();
    }

    /**
     * 开车门
     */
    public void showDoorUnlockDialog(final Context context) {
        // Same layout as the lock dialog. Confirm sends CMD_DOOR_UNLOCK, and the confirm text
        // again reuses the title.
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_dg_car_door_unlock_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_dg_car_door_unlock_hint))
                .setPicRes(R.mipmap.iov_base_unlock_door)
                .setSureText(ResourcesUtils.getString(R.string.iov_base_dg_car_door_unlock_title))
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sendControlCommand(context, CMD_DOOR_UNLOCK);
                    }
                })
                .show()
                .show();
    }

    /**
     * 发动机控制
     */
    public void showEngineDialog(final Context context) {
        // Two-button variant with no single confirm. The left button sends CMD_ENGINE_OFF and the
        // right sends CMD_ENGINE_ON, and each press starts its own PIN check.
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_dg_car_engine_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_dg_car_engine_hint))
                .setPicRes(R.mipmap.iov_base_car_engine)
                .setLeftText(ResourcesUtils.getString(R.string.iov_base_dg_car_engine_off_btn))
                .setLeftListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sendControlCommand(context, CMD_ENGINE_OFF);
                    }
                })
                .setRightText(ResourcesUtils.getString(R.string.iov_base_dg_car_engine_on_btn))
                .setRightListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sendControlCommand(context, CMD_ENGINE_ON);
                    }
                })
                .show()
                .show();
    }


    /**
     * 闪灯
     */
    public void showFlashLightDialog(final Context context) {
        // Confirm sends CMD_FLASH_LIGHT. The button takes its own on-label string instead of the
        // title.
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_dg_car_flash_light_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_dg_car_flash_light_hint))
                .setPicRes(R.mipmap.iov_base_car_light)
                .setSureText(ResourcesUtils.getString(R.string.iov_base_dg_car_flash_light_on_btn))
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sendControlCommand(context, CMD_FLASH_LIGHT);
                    }
                })
                .show()
                .show();
    }

    /**
     * 后备箱
     */
    public void showTrunkUnlockDialog(final Context context) {
        // Uses the hatch strings for the trunk. Confirm sends CMD_TRUNK_UNLOCK.
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_dg_car_hatch_unlock_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_dg_car_hatch_unlock_hint))
                .setPicRes(R.mipmap.iov_base_car_trunk)
                .setSureText(ResourcesUtils.getString(R.string.iov_base_dg_car_hatch_unlock_title))
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sendControlCommand(context, CMD_TRUNK_UNLOCK);
                    }
                })
                .show()
                .show();
    }

    /**
     * 鸣笛
     */
    public void showHornDialog(final Context context) {
        // The hint comes from the horn button string, and confirm sends CMD_HORN.
        new CarControlDialog.Builder(context)
                .setTitle(ResourcesUtils.getString(R.string.iov_base_dg_car_horn_title))
                .setHint(ResourcesUtils.getString(R.string.iov_base_dg_car_horn_btn))
                .setPicRes(R.mipmap.iov_base_car_whistle)
                .setSureText(ResourcesUtils.getString(R.string.iov_base_dg_car_horn_on_btn))
                .setSureListener(new CarControlDialog.ClickListener() {
                    @Override
                    public void onPress() {
                        sendControlCommand(context, CMD_HORN);
                    }
                })
                .show()
                .show();
    }
}

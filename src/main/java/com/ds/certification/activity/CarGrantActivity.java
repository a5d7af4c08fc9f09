/*
 * Lets the owner grant another phone number access to a car, either remotely through the server
 * (grantType 1) or by Bluetooth secure key (grantType 2). init asks iovCommonPresenter for the
 * vehicle's capability set, and its callbacks decide which grant types are shown and selected. The
 * user enters an 11-character phone number and picks a day, then a time, within the next 30 days;
 * updateSendButton enables sending only while all three are set. After a confirm dialog, a remote
 * grant goes straight to settingPresenter.saveGrantSetting. A Bluetooth grant first runs through
 * the blueToothPresenter secure-key callbacks and then sends the resulting key id with the same
 * request.
 */
package com.ds.certification.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.presenter.CarGrantSettingPresenter;
import com.ds.certification.presenter.contract.CarGrantSettingContract;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.TimePickerDialog;
import com.ds.dialog.listener.TimePickerListener;
import com.ds.iov.IovSdk;
import com.ds.iov.base.CapabilityData;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.bean.enums.ControlMethodEnum;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.bluetooth.OnGrantListener;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.IovCommonPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.iov.presenter.contract.IovCommonContract;
import com.ds.log.LogUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName CarGrantActivity
 * @Description 车辆授权
 */
@Route(path = "/certification/carGrantSetting")
public class CarGrantActivity extends BaseActivity
		implements BlueToothContract.View, CarGrantSettingContract.View, IovCommonContract.View {

	/**
	 * Filled from the "carId" intent extra by the ARouter injector and passed to saveGrantSetting.
	 */
	@Autowired
	public long carId;

	/**
	 * Vehicle id used for the capability query and for every Bluetooth secure-key call; it is null
	 * if the extra is absent.
	 */
	@Autowired
	public String vin;

	@AutoPresenter
	public CarGrantSettingPresenter settingPresenter;

	@AutoPresenter
	public BlueToothPresenter blueToothPresenter;

	@AutoPresenter
	public IovCommonPresenter iovCommonPresenter;

	/**
	 * A server failure code for which onSendGrantCodeFail shows the message but does not revoke
	 * the shared Bluetooth key.
	 */
	public static final String RESEND_AUTHORIZE_ERROR = "4235";

	//蓝牙授权次数过多
	public static final String BLUETOOTH_AUTHORIZE_LIMIT = "30500";

	/**
	 * 1 means a remote (network) grant and 2 a Bluetooth grant. The value is sent as-is to
	 * saveGrantSetting and is kept in step with the radio group by onGrantTypeChanged and the
	 * capability callbacks.
	 */
	private int grantType = 1;

	/**
	 * The chosen day in "yyyy/MM/dd" form; getAuthorizeTimestamp joins it with selectedTime to
	 * build the grant end time.
	 */
	private String selectedDateText;

	/**
	 * The chosen day as a Date, which showTimePicker needs to limit the hour range.
	 */
	private Date selectedDate;

	private String selectedTime;

	/**
	 * This flag and the two below are ANDed by isSendEnabled, and each is set by its own input
	 * handler.
	 */
	private boolean dateSelected;

	private boolean timeSelected;

	private boolean phoneValid;

	/**
	 * The last capability set received. It stays null until onReqCapabilitySetSuccess and is
	 * checked before a Bluetooth key is revoked.
	 */
	private CapabilityData capability;

	/**
	 * Secure key id from onResendAuthorizeSuccess; when it is non-empty, a failed server request
	 * revokes that shared key.
	 */
	private String authorizeCode;

	@BindView(R2.id.rg_certification_grant_type)
	public RadioGroup rgTypeSelect;

	@BindView(R2.id.et_certification_grant_phone)
	public EditText etPhone;

	@BindView(R2.id.tv_certification_grant_date)
	public TextView tvSelectDate;

	@BindView(R2.id.tv_certification_grant_time)
	public TextView tvSelectTime;

	@BindView(R2.id.rb_certification_grant_type_network)
	public RadioButton rbGrantNet;

	@BindView(R2.id.rb_certification_grant_type_bluetooth)
	public RadioButton rbGrantBluetooth;

	@BindView(R2.id.btn_certification_grant_send)
	public Button btnSendCode;

	@Override
	public int getLayoutResId() {
		return R.layout.certification_activity_car_grant;
	}

	@Override
	public void init() {
		initView();
		initData();
	}

	private void initData() {
		// The result arrives in onReqCapabilitySetSuccess or onReqCapabilitySetFail, which set up
		// the grant-type radio buttons.
		iovCommonPresenter.loadCapabilitySet(vin);
	}

	private void initView() {
		rgTypeSelect.setOnCheckedChangeListener((radioGroup, checkedId) -> onGrantTypeChanged(radioGroup, checkedId));
		etPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// This is only a length check that drives the button; the format check is
				// RegexUtils.isMobile in confirmAuthorize.
				phoneValid = s.length() == 11;
				updateSendButton();
			}
		});
	}

	@OnClick({R2.id.tv_certification_grant_date, R2.id.tv_certification_grant_time, R2.id.btn_certification_grant_send})
	public void onClickItem(View view) {
		int id = view.getId();
		if (id == R.id.tv_certification_grant_date) {
			showDatePicker();
		} else if (id == R.id.tv_certification_grant_time) {
			showTimePicker();
		} else if (id == R.id.btn_certification_grant_send) {
			confirmAuthorize();
		}
	}

	private void showDatePicker() {
		Calendar minDate = Calendar.getInstance();
		Calendar maxDate = Calendar.getInstance();
		// Any day from today through today plus 30 days can be picked.
		maxDate.add(Calendar.DAY_OF_MONTH, 30);
		new TimePickerDialog(this)
				.setMode(TimePickerDialog.Mode.YMD)
				.setTitle(getString(R.string.certification_grant_time_date_select))
				.setTimePickerListener(new TimePickerListener() {

					@Override
					public void onTimePicked(Date date) {
					}

					@Override
					public void onTimeClick(Date date, View view) {
						selectedDate = date;
						// The time range depends on the date, so a new date needs a new time.
						selectedTime = null;
						timeSelected = false;
						tvSelectTime.setText("");
						// Kept in slash form for timestamp parsing, while the label shows the
						// Chinese date format.
						selectedDateText = TimeUtils.formatDate(date, "yyyy/MM/dd");
						tvSelectDate.setText(TimeUtils.formatDate(date, "yyyy年MM月dd日"));
						dateSelected = true;
						updateSendButton();
					}
				}).setRangeDate(minDate, maxDate).setThemeColor(R.color.c_FE495B).showDialog();
	}

	private void showTimePicker() {
		// The hour range depends on the chosen day, so a time can't be picked before a date.
		if (!dateSelected) {
			ToastUtils.showToastRes(R.string.certification_grant_time_date_select_tips);
			return;
		}
		Calendar minTime = Calendar.getInstance();
		Calendar selectTime = Calendar.getInstance();
		selectTime.setTime(selectedDate);
		Calendar maxTime = Calendar.getInstance();
		maxTime.add(Calendar.DAY_OF_MONTH, 30);

		//当天基准时间
		int minYear = minTime.get(Calendar.YEAR);
		int minMonth = minTime.get(Calendar.MONTH);
		int minDay = minTime.get(Calendar.DAY_OF_MONTH);
		int minHour = minTime.get(Calendar.HOUR_OF_DAY);
		int minMinute = minTime.get(Calendar.MINUTE);

		//选择的日期
		int selYear = selectTime.get(Calendar.YEAR);
		int selMonth = selectTime.get(Calendar.MONTH);
		int selDay = selectTime.get(Calendar.DAY_OF_MONTH);

		//最大时间
		int maxYear = maxTime.get(Calendar.YEAR);
		int maxMonth = maxTime.get(Calendar.MONTH);
		int maxDay = maxTime.get(Calendar.DAY_OF_MONTH);

		// Narrows the range to the chosen day. Today keeps the range from now to now plus 30 days,
		// which blocks times already past. The last allowed day runs from 00:00 to the current
		// clock time, so at 14:30 it allows 00:00 to 14:30. Any day in between starts at 00:00 and
		// keeps the 30-day maximum.
		if (!(selYear == minYear && selMonth == minMonth && selDay == minDay)) {
			if (selYear == maxYear && selMonth == maxMonth && selDay == maxDay) {
				minTime.set(Calendar.YEAR, selYear);
				minTime.set(Calendar.MONTH, selMonth);
				minTime.set(Calendar.DAY_OF_MONTH, selDay);
				minTime.set(Calendar.HOUR_OF_DAY, 0);
				minTime.set(Calendar.MINUTE, 0);

				maxTime.set(Calendar.YEAR, selYear);
				maxTime.set(Calendar.MONTH, selMonth);
				maxTime.set(Calendar.DAY_OF_MONTH, selDay);
				maxTime.set(Calendar.HOUR_OF_DAY, minHour);
				maxTime.set(Calendar.MINUTE, minMinute);
			} else {
				minTime.set(Calendar.YEAR, selYear);
				minTime.set(Calendar.MONTH, selMonth);
				minTime.set(Calendar.DAY_OF_MONTH, selDay);
				minTime.set(Calendar.HOUR_OF_DAY, 0);
				minTime.set(Calendar.MINUTE, 0);
			}
		}
		new TimePickerDialog(this)
				.setMode(TimePickerDialog.Mode.HM)
				.setRangeDate(minTime, maxTime)
				.setTitle(getString(R.string.certification_grant_time_hour_select))
				.setTimePickerListener(new TimePickerListener() {
					@Override
					public void onTimePicked(Date date) {
					}

					@Override
					public void onTimeClick(Date date, View view) {
						// getAuthorizeTimestamp appends this HH:mm text to selectedDateText.
						selectedTime = TimeUtils.formatDate(date, "HH:mm");
						tvSelectTime.setText(selectedTime);
						timeSelected = true;
						updateSendButton();
					}
				}).setThemeColor(R.color.c_FE495B).showDialog();
	}

	private void confirmAuthorize() {
		String phone = etPhone.getText().toString();
		// The send button checks only length, so the number's format is checked here before the
		// confirm dialog opens.
		if (!isPhoneValid(phone)) {
			ToastUtils.showToastText("请输入正确的手机号码");
			return;
		}

		showConfirmDialog(new CommonDialog.OnClickListener() {
			@Override
			public void onClick() {
				// A remote grant sends an empty secure key id; a Bluetooth grant gets its key id
				// from the secure-key flow before the request is sent.
				if (grantType == 1) {
					LogUtils.log(IovSdk.TAG, "远程授权");
					sendAuthorizeRequest("");
				} else {
					LogUtils.log(IovSdk.TAG, "蓝牙授权");
					doBluetoothAuthorize();
				}
			}
		});
	}

	private void onGrantTypeChanged(RadioGroup radioGroup, int checkedId) {
		// Any checked id other than the network button counts as a Bluetooth grant.
		grantType = checkedId == R.id.rb_certification_grant_type_network ? 1 : 2;
	}

	private void doBluetoothAuthorize() {
		// This non-cancellable loading stays up until a failure callback dismisses it or success
		// finishes the activity.
		showLoading("授权中...", false);
		blueToothPresenter.initSecureKeyWithPermission(this, vin);
	}

	private void sendAuthorizeRequest(String secureKeyId) {
		// Sends the current user id, the owner's tel from TokenUtils, the grant type, the car, the
		// end timestamp, the key id (empty for remote) and the grantee's phone.
		settingPresenter.saveGrantSetting(UserInfoCacheUtils.getUserId(), vin, grantType, TokenUtils.getTel(), carId, getAuthorizeTimestamp(), secureKeyId, etPhone.getText().toString());
	}

	@Override
	public void onSendGrantCodeSuccess() {
		ToastUtils.showToastRes(R.string.certification_grant_alert_message);
		finish();
	}

	@Override
	public void onSendGrantCodeFail(String code, String message) {
		dismissLoading();
		ToastUtils.showToastText(message);
		// Failures with either listed code end here. Other failures revoke the Bluetooth key
		// shared earlier, but only when the car supports Bluetooth control and a key id was
		// recorded.
		if (RESEND_AUTHORIZE_ERROR.equals(code)) {
			return;
		}
		if (BLUETOOTH_AUTHORIZE_LIMIT.equals(code)) {
			return;
		}
		if (capability != null && capability.hasBluetoothControl() && !TextUtils.isEmpty(authorizeCode)) {
			//需要撤销蓝牙授权
			blueToothPresenter.revokeSharedSecureKey(vin, authorizeCode);
		}
	}

	private boolean isSendEnabled() {
		// Non-short-circuit & on booleans gives the same result as && here.
		return dateSelected & timeSelected & phoneValid;
	}

	private void updateSendButton() {
		btnSendCode.setEnabled(isSendEnabled());
	}


	private boolean isPhoneValid(String phone) {
		return RegexUtils.isMobile(phone);
	}

	private long getAuthorizeTimestamp() {
		// Parses the day text followed directly by the HH:mm text, which matches the pattern with
		// no separator. Both a date and a time must have been picked.
		return TimeUtils.parseTimeMillis(selectedDateText + selectedTime, "yyyy/MM/ddHH:mm");
	}


	public void showConfirmDialog(CommonDialog.OnClickListener listener) {
		String phone = etPhone.getText().toString();
		// The right button runs listener, and both buttons dismiss the dialog.
		new CommonDialog.Builder(this)
				.setTitle(getString(R.string.certification_grant_confirm_send_auth_title))
				.setContent(getString(R.string.certification_grant_confirm_send_auth_content, phone))
				.setLeftDismiss(true)
				.setRightDismiss(true)
				.setLeftText("取消")
				.setRightText("确定")
				.setRightListener(listener)
				.showDialog();
	}

	@Override
	public void onShareSecureKeySuccess() {
		String phone = etPhone.getText().toString();
		// Once the key is shared, the shared keys for this grantee's phone are requested.
		blueToothPresenter.getSharedSecureKeys(vin, phone);
	}

	@Override
	public void onShareSecureKeyFail(String errorMsg) {
		dismissLoading();
		ToastUtils.showToastText(errorMsg);
	}

	@Override
	public void onConnectSecureKeyFail(ConnectSecureKeyStepEnum step, String errorCode, String errorMsg) {
		dismissLoading();
		ToastUtils.showToastText(errorMsg);
	}

	@Override
	public void onReqCapabilitySetFail(String errorMsg) {
		ToastUtils.showToastText(errorMsg);
		//出错时只保留远程授权
		rbGrantNet.setVisibility(View.VISIBLE);
		rbGrantNet.setChecked(true);
		// Assigning grantType directly keeps it at 1 even when setChecked does not change the
		// selection.
		grantType = 1;
		rbGrantBluetooth.setVisibility(View.GONE);
	}

	@Override
	public void onReqCapabilitySetSuccess(String vin, CapabilityData capabilityData) {
		// Stored for the revoke check in onSendGrantCodeFail.
		this.capability = capabilityData;
		// A control method that matches none of the three branches leaves the radio buttons and
		// grantType unchanged.
		if (capabilityData.getControlMethod() == ControlMethodEnum.ENABLE_ALL_CONTROL) {
			//网络授权优先
			rbGrantNet.setVisibility(View.VISIBLE);
			grantType = 1;
			rbGrantNet.setChecked(true);
			rbGrantBluetooth.setVisibility(View.VISIBLE);
		} else if (capabilityData.getControlMethod() == ControlMethodEnum.ENABLE_REMOTE_CONTROL) {
			rbGrantNet.setVisibility(View.VISIBLE);
			rbGrantNet.setChecked(true);
			grantType = 1;
			rbGrantBluetooth.setVisibility(View.GONE);
		} else if (capabilityData.getControlMethod() == ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL) {
			rbGrantNet.setVisibility(View.GONE);
			rbGrantBluetooth.setVisibility(View.VISIBLE);
			grantType = 2;
			rbGrantBluetooth.setChecked(true);
		}
	}

	@Override
	public Boolean onConnectSecureKeySuccess(ConnectSecureKeyStepEnum step, final String secureKeyId, Object result) {
		// Returns true for the two steps handled here and false for any other. For the
		// enabled-state step, result is cast to boolean, so it must be a non-null Boolean.
		if (step == ConnectSecureKeyStepEnum.REQ_SECURE_KEY_ENABLED_STATE) {
			if ((boolean) result) {
				startSecureKeyGrant();
			} else {
				if (!BluetoothUtils.isBluetoothEnabled()) {
					ToastUtils.showToastText("蓝牙未开启");
				}
				// The key is not enabled yet. Once Bluetooth permissions are granted the key is
				// activated; if they are denied, only the loading dialog is dismissed.
				BluetoothUtils.requestPermissions(this, new OnGrantListener() {
					@Override
					public void onGrantResult(boolean granted) {
						if (granted) {
							blueToothPresenter.activateSecureKey(secureKeyId);
						} else {
							dismissLoading();
						}
					}
				});
			}
			return true;
		} else if (step == ConnectSecureKeyStepEnum.REQ_ENABLE_SECURE_KEY) {
			// The key has just been enabled, so sharing can start.
			startSecureKeyGrant();
			return true;
		}
		return false;
	}

	private void startSecureKeyGrant() {
		String phone = etPhone.getText().toString();
		// The shared key is valid from now until the picked end time.
		blueToothPresenter.shareSecureKey(vin, phone, System.currentTimeMillis(), getAuthorizeTimestamp());
	}

	@Override
	public void onResendAuthorizeFailed(String errorMsg) {
		dismissLoading();
		ToastUtils.showToastText(errorMsg);
	}

	@Override
	public void onResendAuthorizeSuccess(String secureKeyId) {
		// Kept so that a failed server request can revoke this key.
		this.authorizeCode = secureKeyId;
		sendAuthorizeRequest(secureKeyId);
	}

}

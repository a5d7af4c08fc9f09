/*
 * Shows a granted vehicle's details for carId. init requests them from detailPresenter, and
 * onGetDetailSuccess fills the image, the masked VIN and engine number, the plate, and the remote
 * and Bluetooth grant expiry rows. Each grant section appears according to its authorization
 * status. Tapping the start-time row opens the "/iov/startUpTime" route with vin.
 */
package com.ds.certification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.presenter.CarDetailPresenter;
import com.ds.certification.presenter.contract.CarDetailContract;
import com.ds.common.widget.EditInputView;
import com.ds.common.widget.SelectTextView;

/**
 * @ClassName CarGrantDetailActivity
 * @Description 授权车辆详情
 */
@Route(path = "/certification/carGrantDetail")
public class CarGrantDetailActivity extends BaseActivity implements CarDetailContract.View {

	/**
	 * Filled from the "carId" intent extra and used for the detail request.
	 */
	@Autowired
	public long carId;

	/**
	 * Starts as the "vin" extra and is then replaced by the VIN from the loaded detail;
	 * openStartUpTime passes whichever value is current.
	 */
	@Autowired
	public String vin;

	@AutoPresenter
	public CarDetailPresenter detailPresenter;

	@BindView(R2.id.vLine)
	public View vLine;

	@BindView(R2.id.iv_certification_car_detail_pic)
	public ImageView ivPic;

	@BindView(R2.id.eiv_certification_car_detail_code)
	public EditInputView eivCode;

	@BindView(R2.id.eiv_certification_car_detail_engine)
	public EditInputView eivEngine;

	@BindView(R2.id.eiv_certification_car_detail_grant_network)
	public EditInputView eivGrantNetwork;

	@BindView(R2.id.eiv_certification_car_detail_grant_bluetooth)
	public EditInputView eivGrantBluetooth;

	@BindView(R2.id.stv_certification_car_detail_plate)
	public SelectTextView stvPlate;

	@BindView(R2.id.stv_certification_car_detail_setting_start_time)
	public SelectTextView stvStartTime;

	@BindView(R2.id.ll_certification_car_detail_car_grant)
	public LinearLayout llCarGrant;

	@BindView(R2.id.ll_certification_car_detail_car_setting)
	public LinearLayout llCarSetting;

	@Override
	public int getLayoutResId() {
		return R.layout.certification_activity_car_detail_grant;
	}

	@Override
	public void init() {
		initView();
		initData();
	}

	private void initData() {
		// The result comes back through onGetDetailSuccess or onGetDetailFail.
		detailPresenter.loadDetail(carId, 2);
	}

	private void initView() {
		// A high z keeps the car image drawn above overlapping siblings.
		ivPic.setZ(100f);
		stvStartTime.setOnClickListener(view -> openStartUpTime(view));
	}

	private void openStartUpTime(View view) {
		ARouter.getInstance().build("/iov/startUpTime").withString("vin", vin).navigation();
	}

	@Override
	public void onGetDetailSuccess(CarDetailBean carDetail) {
		ImageLoadUtils.loadWithPlaceholder(this, carDetail.getVehicleImage(), ivPic, R.mipmap.certification_default_car);
		//车架号
		eivCode.setText(StringUtils.maskMiddle(carDetail.getVin(), 2, 2));
		eivEngine.setText(StringUtils.maskMiddle(carDetail.getEngineNo(), 2, 2));
		//车牌号
		stvPlate.setText(carDetail.getLicenseNo());

		//授权车辆
		if (carDetail.getRemoteAuthStatus() == CarDetailBean.AuthorizationStatus.AUTH_GRANTED) {
			// The vehicle settings block is shown only when the remote grant is active.
			llCarSetting.setVisibility(View.VISIBLE);
			vLine.setVisibility(View.VISIBLE);
			eivGrantNetwork.setVisibility(View.VISIBLE);
			eivGrantNetwork.setText(carDetail.getRemoteExpireTime());
		} else {
			llCarSetting.setVisibility(View.GONE);
			vLine.setVisibility(View.GONE);
			eivGrantNetwork.setVisibility(View.GONE);
		}
		// This block runs after the remote one, so vLine ends up visible only when the Bluetooth
		// grant is active.
		if (carDetail.getBtAuthStatus() == CarDetailBean.AuthorizationStatus.AUTH_GRANTED) {
			vLine.setVisibility(View.VISIBLE);
			eivGrantBluetooth.setVisibility(View.VISIBLE);
			eivGrantBluetooth.setText(carDetail.getBluetoothExpireTime());
		} else {
			vLine.setVisibility(View.GONE);
			eivGrantBluetooth.setVisibility(View.GONE);
		}

		// The grant section stays visible if either grant type is active.
		if (carDetail.getRemoteAuthStatus() == CarDetailBean.AuthorizationStatus.AUTH_GRANTED || carDetail.getBtAuthStatus() == CarDetailBean.AuthorizationStatus.AUTH_GRANTED) {
			llCarGrant.setVisibility(View.VISIBLE);
		} else {
			llCarGrant.setVisibility(View.GONE);
		}

		// Replaces the intent vin, so later start-time navigation uses the VIN from the detail.
		vin = carDetail.getVin();
	}

	@Override
	public void onGetDetailFail(String errorCode, String errorMsg) {
		// On failure only the message is shown, and no view is changed.
		ToastUtils.showToastText(errorMsg);
	}
}

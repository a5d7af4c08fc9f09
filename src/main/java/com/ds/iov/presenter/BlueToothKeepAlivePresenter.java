/*
 * Keep-alive variant of the Bluetooth presenter. Its connectVehicle asks the model for an
 * automatic connection only when Bluetooth is on and the secure-key manager reports a non-zero
 * connection status for the VIN.
 */
package com.ds.iov.presenter;

import com.ds.iov.IovSdk;
import com.ds.iov.bluetooth.BluetoothUtils;
import com.ds.iov.model.BlueToothModel;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.log.LogUtils;
import com.quariria.key.QuaririaSecureKeyManager;

/**
 * 车钥匙蓝牙连接保活
 */

public class BlueToothKeepAlivePresenter extends BlueToothPresenter<BlueToothContract.View, BlueToothModel> {
  @Override
  public void connectVehicle(String vin) {
    LogUtils.info(IovSdk.TAG, "connectVehicle auto");
    if (!BluetoothUtils.isBluetoothEnabled()) {
      LogUtils.warn(IovSdk.TAG, "connectVehicle auto isBluetoothEnabled false");
      return;
    }

    if (QuaririaSecureKeyManager.getVehicleConnectionStatus(vin) != 0) {
      getModel().connectVehicleAutomatic(vin);
    }
  }
}

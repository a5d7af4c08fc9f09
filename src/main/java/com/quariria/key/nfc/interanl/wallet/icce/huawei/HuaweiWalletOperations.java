/*
 * Routes the four wallet key operations to background tasks configured with the appId and passType
 * copied from the HW property at construction. Each operation runs the base class prerequisite
 * check first. If that check fails, it sends the failing response through wrapCallback and stops.
 * Otherwise it reads the VIN from params (canAddKey needs none) and starts a new task that reports
 * through the wrapped callback. When no property is given, appId and passType stay null and are
 * handed to the tasks as null.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.NfcOperation;
import com.quariria.key.nfc.interanl.config.ConfigWrapper;
import com.quariria.key.nfc.interanl.params.NfcParams;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.CanAddKeyTask;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.DeleteKeyTask;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.EnableKeyTask;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.QueryKeyTask;

import java.util.Map;

public final class HuaweiWalletOperations extends NfcOperation {

  private String appId;
  private String passType;

  /**
   * A null property leaves both fields null; a non-null one is logged as JSON before its two
   * values are copied.
   */
  public HuaweiWalletOperations(ConfigWrapper.NfcConfig.HWProperty hwProperty) {
    if (hwProperty != null) {
      LogUtils.i(this, "nfc property is " + new Gson().toJson(hwProperty));
      appId = hwProperty.appId;
      passType = hwProperty.passType;
    }
  }

  @Override
  public final void queryKeyInfo(Map<String, String> params, QuaririaNfcCallback callback) {
    LogUtils.i(this, "enter query nfc key state");
    String vin = params.get(NfcParams.vinKey);
    NfcApiResponse preErrorResponse = super.checkPrerequisites();
    // A passing check is forced to code 0, while a failing check keeps its own code and is sent
    // back unchanged by the next branch.
    if (preErrorResponse.isSuccess()) {
      preErrorResponse.setCode(0);
    }
    if (!preErrorResponse.isSuccess()) {
      wrapCallback(callback).onResult(preErrorResponse);
      return;
    }
    // A new task is built on each call, so the task's own running-check never blocks a second
    // query made through this class.
    new QueryKeyTask(vin, appId, passType).execute(wrapCallback(callback));
  }

  // 检查前置条件
  @Override
  public final NfcApiResponse checkPrerequisites() {
    // Returns the base result unchanged when it fails, and otherwise the same object with its code
    // set to 0.
    NfcApiResponse preErrorResponse = super.checkPrerequisites();
    if (!preErrorResponse.isSuccess()) {
      return preErrorResponse;
    }
    preErrorResponse.setCode(0);
    return preErrorResponse;
  }

  @Override
  public final void addKey(Map<String, String> params, QuaririaNfcCallback callback) {
    LogUtils.i(this, "enter enable nfc key");
    String vin = params.get(NfcParams.vinKey);
    NfcApiResponse preErrorResponse = super.checkPrerequisites();
    if (preErrorResponse.isSuccess()) {
      preErrorResponse.setCode(0);
    }
    if (!preErrorResponse.isSuccess()) {
      wrapCallback(callback).onResult(preErrorResponse);
      return;
    }
    new EnableKeyTask(vin, appId, passType).enable(wrapCallback(callback));
  }

  @Override
  public final void deleteKey(Map<String, String> params, QuaririaNfcCallback callback) {
    LogUtils.i(this, "enter delete nfc key");
    String vin = params.get(NfcParams.vinKey);
    NfcApiResponse preErrorResponse = super.checkPrerequisites();
    if (preErrorResponse.isSuccess()) {
      preErrorResponse.setCode(0);
    }
    if (!preErrorResponse.isSuccess()) {
      wrapCallback(callback).onResult(preErrorResponse);
      return;
    }
    new DeleteKeyTask(vin, appId, passType).execute(wrapCallback(callback));
  }

  @Override
  public final void canAddKey(Map<String, String> params, QuaririaNfcCallback callback) {
    LogUtils.i(this, "enter can add nfc key");
    NfcApiResponse preErrorResponse = super.checkPrerequisites();
    if (preErrorResponse.isSuccess()) {
      preErrorResponse.setCode(0);
    }
    if (!preErrorResponse.isSuccess()) {
      wrapCallback(callback).onResult(preErrorResponse);
      return;
    }
    // Only the authorisation step runs in this task, which is why no VIN is read from params.
    new CanAddKeyTask(appId, passType).execute(wrapCallback(callback));
  }
}

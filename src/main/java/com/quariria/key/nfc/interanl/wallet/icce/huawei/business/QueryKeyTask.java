/*
 * Looks up the state of a vehicle's NFC key on a background thread. It authorises with the wallet,
 * fetches the current pass id, then queries DK key info for the VIN and that pass id. Any failing
 * step ends the run with its own code and message. On success the callback gets code 0, "query
 * succeed" and the NfcKeyInfo attached to the response.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;
import com.quariria.key.nfc.interanl.dk.request.KeyInfoQuery;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.FetchPassRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.HuaweiAuthRequest;

public final class QueryKeyTask {

  private Thread worker;

  private final String vin;
  private final String appId;
  private final String passType;

  public QueryKeyTask(String vin, String appId, String passType) {
    this.vin = vin;
    this.appId = appId;
    this.passType = passType;
  }

  public void execute(final QuaririaNfcCallback callback) {
    // Prevents a second thread from starting while this instance's worker is still alive; a
    // terminated worker allows the task to run again.
    if (worker != null && worker.getState() != Thread.State.TERMINATED) {
      throw new IllegalStateException("Cannot execute task: the task is already running.");
    }
    worker = new Thread(new Runnable() {
      @Override public void run() {
        // 第0步，授权。
        Response<Object> authRet = new HuaweiAuthRequest(appId, passType).execute();
        if (!authRet.isSuccess()) {
          callback.onResult(new NfcApiResponse(authRet.getCode(), authRet.getMessage()));
          return;
        }
        // 第0步，查询pass。
        Response<String> queryPassRet = new FetchPassRequest(appId).fetch();
        if (!queryPassRet.isSuccess()) {
          callback.onResult(new NfcApiResponse(queryPassRet.getCode(), queryPassRet.getMessage()));
          return;
        }
        String passId = queryPassRet.getResult();
        Response<NfcKeyInfo> keyInfoQueryRet =
            new KeyInfoQuery(vin, passId).query();
        if (!keyInfoQueryRet.isSuccess()) {
          // Only the failure branch reaches this line, so both conditionals always pick the
          // request's own code and message.
          callback.onResult(
              new NfcApiResponse(keyInfoQueryRet.isSuccess() ? 0 : keyInfoQueryRet.getCode(),
                  keyInfoQueryRet.isSuccess() ? "success" : keyInfoQueryRet.getMessage()));
          return;
        }
        NfcApiResponse response = new NfcApiResponse(0, "query succeed");
        // The key info is attached as returned by the query, and reading it is left to the
        // callback.
        response.setKeyInfo(keyInfoQueryRet.getResult());
        callback.onResult(response);
      }
    });
    worker.start();
  }
}

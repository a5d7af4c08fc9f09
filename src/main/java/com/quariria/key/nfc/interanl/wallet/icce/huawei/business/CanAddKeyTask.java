/*
 * Checks on a new background thread whether wallet authorisation succeeds for the given appId and
 * passType. It then calls the callback once, with code 0 and "success" when it does, or with the
 * request's own code and message when it does not.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.HuaweiAuthRequest;

public final class CanAddKeyTask {

  private Thread worker;

  private final String appId;
  private final String passType;

  public CanAddKeyTask(String appId, String passType) {

    this.appId = appId;
    this.passType = passType;
  }

  public void execute(final QuaririaNfcCallback callback) {
    // Throws only while this instance's previous thread is still alive; once that thread has
    // terminated, the same task can be executed again.
    if (worker != null && worker.getState() != Thread.State.TERMINATED) {
      throw new IllegalStateException("Cannot execute task: the task is already running.");
    }
    worker = new Thread(new Runnable() {
      @Override public void run() {
        // 第0步，授权。
        Response<Object> authRet = new HuaweiAuthRequest(appId, passType).execute();
        callback.onResult(
            new NfcApiResponse(authRet.isSuccess() ? 0 : authRet.getCode(), authRet.isSuccess() ? "success"
                : authRet.getMessage()));
      }
    });
    worker.start();
  }
}

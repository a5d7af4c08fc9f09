/*
 * Removes an NFC key on a background thread by chaining wallet and DK requests in a fixed order:
 * authorisation, fetching the current pass id, checking that the key still has a card, fetching
 * pass data, signing its key id, deleting the key on the DK side and then deleting the wallet
 * pass. Each step runs only if the previous one succeeded, and the first failure ends the run with
 * that step's code and message. The pass deletion outcome is reported through KeyStatusReporter
 * before the final callback.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business;

import android.os.Build;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.request.DeleteKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.FetchPassDataRequest;
import com.quariria.key.nfc.interanl.dk.request.KeyInfoQuery;
import com.quariria.key.nfc.interanl.dk.request.KeyStatusReporter;
import com.quariria.key.nfc.interanl.dk.request.SignPassRequest;
import com.quariria.key.nfc.interanl.dk.bean.DeleteNfcKeyBean;
import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;
import com.quariria.key.nfc.interanl.dk.bean.PassDataBean;
import com.quariria.key.nfc.interanl.dk.bean.SignBean;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.FetchPassRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.DeletePassRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.HuaweiAuthRequest;

public final class DeleteKeyTask {

  private Thread worker;

  private final String vin;
  private final String appId;
  private final String passType;

  public DeleteKeyTask(String vin, String appId, String passType) {
    this.vin = vin;
    this.appId = appId;
    this.passType = passType;
  }

  public void execute(final QuaririaNfcCallback callback) {
    if (worker != null && worker.getState() != Thread.State.TERMINATED) {
      throw new IllegalStateException("Cannot execute task: the task is already running.");
    }
    worker = new Thread(new Runnable() {
      @Override public void run() {
        Response<Object> authRet = new HuaweiAuthRequest(appId, passType).execute();
        if (!authRet.isSuccess()) {
          // authRet is known to have failed here, so the conditional always takes getCode().
          callback.onResult(
              new NfcApiResponse(authRet.isSuccess() ? 0 : authRet.getCode(), authRet.getMessage()));
          return;
        }
        Response<String> queryPassRet = new FetchPassRequest(appId).fetch();
        if (!queryPassRet.isSuccess()) {
          callback.onResult(new NfcApiResponse(queryPassRet.getCode(), queryPassRet.getMessage()));
          return;
        }
        // The pass id returned by the wallet is passed as oldPassId to every later DK request.
        String oldPassId = queryPassRet.getResult();
        {//检查钥匙是否已被删除。
          Response<NfcKeyInfo> keyInfoQueryRet =
              new KeyInfoQuery(vin, oldPassId).query();
          if (!keyInfoQueryRet.isSuccess()) {
            callback.onResult(
                new NfcApiResponse(keyInfoQueryRet.getCode(), keyInfoQueryRet.getMessage()));
            return;
          }
          NfcKeyInfo cardInfo = keyInfoQueryRet.getResult();
          // A key with no NFC card ends the run with code 20008, and nothing is deleted.
          if (cardInfo.noNFCCard()) {
            callback.onResult(new NfcApiResponse(20008));
            return;
          }
        }

        //从DK获取PassID.
        Response<PassDataBean> fetchPassRet = new FetchPassDataRequest(vin, oldPassId).fetchPassData();
        if (fetchPassRet.isSuccess()) {
          // The keyId from the DK pass data, not oldPassId, is what gets signed and used to delete
          // the wallet pass.
          String keyId = fetchPassRet.getResult().getKeyId();
          LogUtils.i(this, "请求下来的passId是：" + keyId);
          // 查询签名数据.
          Response<SignBean> signDataRet = new SignPassRequest(keyId).sign();
          if (signDataRet.isSuccess()) {
            String signData = signDataRet.getResult().getSign();
            // The DK deletion runs before the wallet pass deletion; if it fails, the run stops and
            // the wallet pass is left in place.
            Response<DeleteNfcKeyBean> deleteNfcKeyRet =
                new DeleteKeyRequest(vin, oldPassId).deleteKey();
            if (!deleteNfcKeyRet.isSuccess()) {
              callback.onResult(
                  new NfcApiResponse(deleteNfcKeyRet.getCode(), deleteNfcKeyRet.getMessage()));
              return;
            }

            Response<Object> deletePassRet =
                new DeletePassRequest(passType, keyId, signData).delete();
            // The report is sent whether or not the pass deletion succeeded. It carries 2 where
            // the enable flow passes 1, then 0 for success or 1 for failure, and the device brand.
            new KeyStatusReporter(vin, 2, oldPassId, deletePassRet.isSuccess() ? 0 : 1, Build.BRAND)
                .report();
            if (!deletePassRet.isSuccess()) {
              callback.onResult(
                  new NfcApiResponse(deletePassRet.getCode(), deletePassRet.getMessage()));
              return;
            }
            callback.onResult(new NfcApiResponse(0, "delete nfc key success"));
          } else {
            callback.onResult(
                new NfcApiResponse(signDataRet.getCode(), signDataRet.getMessage()));
          }
        } else {
          // This branch runs only when fetchPassRet failed, so both conditionals always pick the
          // request's own code and message.
          callback.onResult(
              new NfcApiResponse(fetchPassRet.isSuccess() ? 0 : fetchPassRet.getCode(),
                  fetchPassRet.isSuccess() ? "success" : fetchPassRet.getMessage()));
        }
      }
    });
    worker.start();
  }
}

/*
 * Adds an NFC key on a background thread through a fixed chain of wallet and DK requests. The
 * chain authorises, fetches the pass id, confirms the key has no card yet, fetches pass data,
 * checks pass status and verifies the pass. It then fetches card data, has DK parse it, uploads
 * the result, requests personalisation data, turns it into a personalised key via DK and hands
 * that to the wallet. The first failing step ends the run with its code and message. Failures
 * after verification go through reportFailure, which first tries to delete the pass using the
 * keyId set during run.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.wallet.hmspass.service.WalletPassStatus;
import com.quariria.key.cache.AuthStore;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.request.FetchPassDataRequest;
import com.quariria.key.nfc.interanl.dk.request.KeyInfoQuery;
import com.quariria.key.nfc.interanl.dk.request.KeyStatusReporter;
import com.quariria.key.nfc.interanl.dk.request.ParseResponseRequest;
import com.quariria.key.nfc.interanl.dk.request.PersonalizedKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.SignPassRequest;
import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;
import com.quariria.key.nfc.interanl.dk.bean.PassDataBean;
import com.quariria.key.nfc.interanl.dk.bean.PersonalizedKeyBean;
import com.quariria.key.nfc.interanl.dk.bean.SignBean;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.FetchCardDataRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.FetchPassRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.DeletePassRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.HuaweiAuthRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.PersonalizeInfoRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.PersonalizeRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.QueryPassStatusRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.RemoteKeyUploadRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass.VerifyPassRequest;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean.WalletPersonalizeWrapper;

public final class EnableKeyTask {

  private Thread worker;

  /**
   * This field is set from the DK pass data inside run and stays null until then; deletePass signs
   * and deletes with whatever value it holds.
   */
  private String keyId;
  private final String vin;
  private final String appId;
  private final String passType;

  public EnableKeyTask(String vin, String appId, String passType) {
    this.vin = vin;
    this.appId = appId;
    this.passType = passType;
  }

  public void enable(final QuaririaNfcCallback callback) {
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
        String oldPassId = queryPassRet.getResult();

        {//检查钥匙是否已添加过。
          Response<NfcKeyInfo> keyInfoQueryRet =
              new KeyInfoQuery(vin, oldPassId).query();
          if (!keyInfoQueryRet.isSuccess()) {
            callback.onResult(
                new NfcApiResponse(keyInfoQueryRet.getCode(), keyInfoQueryRet.getMessage()));
            return;
          }
          NfcKeyInfo cardInfo = keyInfoQueryRet.getResult();
          // A key that already has an NFC card is rejected with code 20004 before any pass work
          // starts.
          if (cardInfo.hasNFCCard()) {
            callback.onResult(new NfcApiResponse(20004));
            return;
          }
        }
        // 从DK获取PassStr.
        Response<PassDataBean> fetchPassRet =
            new FetchPassDataRequest(vin, oldPassId).fetchPassData();
        if (!fetchPassRet.isSuccess()) {
          callback.onResult(new NfcApiResponse(fetchPassRet.getCode(), fetchPassRet.getMessage()));
          return;
        }
        String passStr = fetchPassRet.getResult().getPassStr();
        // This is stored in the field rather than in a local so that deletePass, which takes no
        // arguments, can use it.
        keyId = fetchPassRet.getResult().getKeyId();
        LogUtils.i(this, "请求下来的passId是：" + keyId);

        // 第1步，查询pass状态。
        Response<WalletPassStatus> passStatusWrapper =
            new QueryPassStatusRequest(passType, keyId).query();
        if (passStatusWrapper.isSuccess()) {
          String status = passStatusWrapper.getResult().getStatus();
          LogUtils.i(this, "pass status is " + String.valueOf(status));
          // Status "2" ends the run with the same code 20004 as an existing card, while "0", "1"
          // and "5" delete the pass before continuing. Any other status continues without
          // deleting.
          if (status.equals("2")) {
            callback.onResult(new NfcApiResponse(20004));
            return;
          } else if (status.equals("0") || status.equals("1") || status.equals("5")) {
            //0,1,5，重置
            int errorCode = deletePass();
            // If the reset deletion fails, its error code is returned with a fixed message instead
            // of the request's own message.
            if (errorCode != 0) {
              callback.onResult(new NfcApiResponse(errorCode, "delete pass fail"));
              return;
            }
          }
        } else {
          callback.onResult(
              new NfcApiResponse(passStatusWrapper.getCode(), passStatusWrapper.getMessage()));
          return;
        }

        // 调用verifyPass
        Response<Object> openChannelWrapper = new VerifyPassRequest(passStr).verify();
        // Up to this point failures are returned directly; from the next step on, they go through
        // reportFailure so the pass is deleted again.
        if (!openChannelWrapper.isSuccess()) {
          callback.onResult(
              new NfcApiResponse(openChannelWrapper.getCode(), openChannelWrapper.getMessage()));
          return;
        }
        // 第2步，获取预置数据.
        Response<String> cardDataWrapper =
            new FetchCardDataRequest(passType, keyId).fetch();
        if (!cardDataWrapper.isSuccess()) {
          reportFailure(EnableKeyTask.this, callback, cardDataWrapper.getCode(), cardDataWrapper.getMessage());
          return;
        }
        // The raw card data goes to DK for parsing, and the parsed result is what gets uploaded in
        // the next step.
        String cardData = cardDataWrapper.getResult();//传给DK。

        // 第3步，解析预置数据。
        String apduData;
        Response<String> parseApduRet = new ParseResponseRequest(cardData).parse();
        if (!parseApduRet.isSuccess()) {
          reportFailure(EnableKeyTask.this, callback, parseApduRet.getCode(), parseApduRet.getMessage());
          return;
        }
        apduData = parseApduRet.getResult();
        // 第4步，上传预置数据。
        Response<Object> remoteUploadRet = new RemoteKeyUploadRequest(apduData).upload();
        if (!remoteUploadRet.isSuccess()) {
          reportFailure(EnableKeyTask.this, callback, remoteUploadRet.getCode(), remoteUploadRet.getMessage());
          return;
        }
        // 第5步：获取生成数据.
        Response<WalletPersonalizeWrapper> personalizeReqRet =
            new PersonalizeRequest(passType, keyId, AuthStore.getInstance().getToken())
                .execute();
        if (!personalizeReqRet.isSuccess()) {
          reportFailure(EnableKeyTask.this, callback, personalizeReqRet.getCode(), personalizeReqRet.getMessage());
          return;
        }
        WalletPersonalizeWrapper personalizeInfo = personalizeReqRet.getResult();
        // HTML escaping is turned off, so characters such as <, >, & and = in the personalisation
        // data reach DK as written instead of as unicode escapes.
        String personalizeStr =
            new GsonBuilder().disableHtmlEscaping().create().toJson(personalizeInfo);
        //第6步：上传给DK。
        Response<PersonalizedKeyBean> personalizedRet =
            new PersonalizedKeyRequest(vin, keyId, 1, personalizeStr, oldPassId).requestPersonalizedKey();
        if (!personalizedRet.isSuccess()) {
          reportFailure(EnableKeyTask.this, callback, personalizedRet.getCode(), personalizedRet.getMessage());
          return;
        }
        PersonalizedKeyBean personalizedKeyBean = personalizedRet.getResult();
        //第7步：上传给钱包。
        Response<Object> personalizeInfoRet = new PersonalizeInfoRequest(
            new Gson().toJson(personalizedKeyBean.getPersonalizeInfo())).query();
        //第8步：上报预置钥匙结果给DK
        new KeyStatusReporter(vin, 1, oldPassId,
            personalizeInfoRet.isSuccess() ? 0 : 1, Build.BRAND).report();
        if (personalizeInfoRet.isSuccess()) {
          callback.onResult(new NfcApiResponse(0, "enable nfc key success"));
        } else {
          // A failure at this last step also deletes the pass through reportFailure, after the
          // status report has already been sent.
          reportFailure(EnableKeyTask.this, callback, personalizeInfoRet.getCode(), personalizeInfoRet.getMessage());
        }
      }
    });
    worker.start();
  }

  /**
   * Signs keyId through SignPassRequest and deletes the wallet pass with that signature. It
   * returns 0 on success, otherwise the code of whichever request failed first. Only the status
   * reset reads the return value; reportFailure ignores it.
   */
  private int deletePass() {
    LogUtils.i(this, "enable key failure, now delete the pass");
    // 查询签名数据.
    Response<SignBean> signDataRet = new SignPassRequest(keyId).sign();
    if (signDataRet.isSuccess()) {
      String signData = signDataRet.getResult().getSign();
      Response<Object> deletePassRet =
          new DeletePassRequest(passType, keyId, signData).delete();
      if (!deletePassRet.isSuccess()) {
        LogUtils.i(EnableKeyTask.this, "delete pass fail, error code is " + deletePassRet.getCode());
        return  deletePassRet.getCode();
      }
    } else {
      LogUtils.i(EnableKeyTask.this, "query sing pass data fail, error code is " + signDataRet.getCode());
      return  signDataRet.getCode();
    }
    return 0;
  }

  /**
   * Deletes the task's pass first and then delivers the given error. A failed deletion is only
   * logged inside deletePass and does not change the reported error.
   */
  public static void reportFailure(EnableKeyTask task, QuaririaNfcCallback callback, int error, String msg) {
    task.deletePass();
    callback.onResult(new NfcApiResponse(error, msg));
  }
}

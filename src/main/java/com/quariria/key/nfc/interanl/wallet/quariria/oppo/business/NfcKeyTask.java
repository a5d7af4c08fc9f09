/*
 * Runs a one-shot NFC digital-key provisioning flow on a background thread and delivers the
 * outcome through the callback rather than the return value. The flow reads card data, stops with
 * 20004 if the key info already has an NFC card, then obtains business data, sign data, key
 * presence or authorization, a challenge and the ids already on the card. From those ids it picks
 * operation type 1 or 2, requests a personalized key, sends the matching install command, commits,
 * and reports the status. Steps pass values to later ones through fields that the private builder
 * methods read, so the order of calls inside run() matters. On failure, each step hands its code
 * and message to the callback and the chain stops.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business;

import android.os.Build;

import com.finshell.wallet.key.model.Command;
import com.finshell.wallet.key.model.CommandInfo;
import com.google.gson.Gson;
import com.quariria.key.business.keymanager.DigitalKeyManager;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.request.BusinessRequest;
import com.quariria.key.nfc.interanl.dk.request.KeyInfoQuery;
import com.quariria.key.nfc.interanl.dk.request.KeyStatusReporter;
import com.quariria.key.nfc.interanl.dk.request.PersonalizedKeyRequest;
import com.quariria.key.nfc.interanl.dk.bean.NfcKeyInfo;
import com.quariria.key.nfc.interanl.dk.bean.PersonalizedKeyBean;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.bean.CarKeyParams;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.bean.ReadIdBean;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request.AuthRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request.KeyAddRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request.KeyCommitRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request.KeyOperationRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request.ReadCardRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.request.ReadIdRequest;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.BusinessBean;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.SignDataBean;
import com.quariria.key.tools.DKDate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 线程运行时调用API接下来的步骤
 * 根据错误码进行对应提示
 */
public final class NfcKeyTask<T> {

    /**
     * Receives the single outcome of a run; onResult is called from the worker thread, not from
     * the thread that called execute().
     */
    private final QuaririaNfcCallback callback;

    /**
     * Replaced only when it is null or terminated, which is how execute() rejects a second run
     * while one is still alive.
     */
    private Thread worker;
    private final String appId;
    private final String cardNo;
    private final String serialNumber;//aid
    private final String deviceId;
    private final String tagId;//通道
    private final String channelId;
    private final String deviceModel;
    /**
     * Set from the read-card result; later passed to the key-info, business, personalized-key and
     * status requests, and used as the cplc value in toSignBean().
     */
    private String cardData;
    private Boolean keyExists;//数字钥匙是否存在
    /**
     * Holds the sign data returned by DigitalKeyManager; until that step succeeds it is null, so
     * builders called earlier send no signData.
     */
    private String sessionKey;
    private Boolean installed;//表示NFC卡是否已安装
    /**
     * Millisecond epoch string written at the start of each run, so every request in one run
     * carries the same value; toFullBean() parses it back with Long.parseLong.
     */
    private String timestamp;

    ///for personalization key
    private int operationType;
    /**
     * Taken from the business response; reused by the personalized-key request and as keyId in the
     * car info built by toFullBean().
     */
    private String keyId;
    /**
     * Taken from the challenge response and sent as transactionId by toParamsBean(),
     * toCommandBean() and toFullBean().
     */
    private String challenge;
    
    /**
     * The arguments map onto fields as stored: aid to serialNumber, device to deviceId, channel to
     * tagId and extra to channelId; the builders read those fields under these names.
     */
    public NfcKeyTask(String cardNo, String appId, String aid, String device, String channel,
               String extra,
               String model,
               QuaririaNfcCallback callback) {
        this.callback = callback;
        this.appId = appId;
        this.cardNo = cardNo;
        this.serialNumber = aid;
        this.deviceId = device;
        this.tagId = channel;
        this.channelId = extra;
        this.deviceModel = model;

    }

    /**
     * Always returns null right after starting the worker, so callers must wait for the callback.
     * Throws IllegalStateException when the previous worker has not terminated.
     */
    public final Response<T> execute() {
        if (worker == null || worker.getState() == Thread.State.TERMINATED) {
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Must come first because toRequestBean() on the next line and every later
                    // builder read timestamp.
                    timestamp = String.valueOf(System.currentTimeMillis());
                    Response<String> acdResponse = new ReadCardRequest(toRequestBean().buildChannelParams()).readCardData();
                    if (acdResponse.isSuccess()) {
                        cardData = acdResponse.getResult();
                        Response<NfcKeyInfo> infoResponse =
                                new KeyInfoQuery(cardNo, cardData).queryKeyInfo();
                        if (infoResponse.isSuccess()) {
                            // A successful query that reports an NFC card already present ends the
                            // run with code 20004; no further requests are made.
                            if (infoResponse.getResult().hasNFCCard()) {
                                //卡已被使用
                                callback.onResult(new NfcApiResponse(20004));
                                return;
                            }
                            //获取业务数据
                            Response<BusinessBean> businessBeanResponse = new BusinessRequest(cardNo, cardData).requestBusiness();
                            if (businessBeanResponse.isSuccess()) {
                                // Stored before signing because the personalized-key request and
                                // toFullBean() need it later.
                                keyId = businessBeanResponse.getResult().getKeyId();
                                //签名
                                Response<SignDataBean> signResponse =
                                        new DigitalKeyManager(toSignBean().buildSpParams(), "1").getSignData();

                                // toSignBean() has used deviceModel as spId and the freshly read
                                // cardData as cplc; on success the sign data becomes sessionKey
                                // for all later builders.
                                if (signResponse.isSuccess()) {
                                    sessionKey = signResponse.getResult().getSignData();

                                    ///查询 卡内 是否存在 session key
                                    Response<Boolean> aidResponse =
                                            new KeyAddRequest(toCardBean().buildAuthParams()).checkKeyExists();
                                    if (aidResponse.isSuccess()) {
                                        keyExists = aidResponse.getResult();
                                        // When the key already exists, authorization is skipped
                                        // and the flow goes straight to the challenge.
                                        if (!keyExists) {
                                            //未安装
                                            Response<Boolean> loadResponse = new AuthRequest(toCardBean().buildAuthParams()).authorize();
                                            if (loadResponse.isSuccess()) {
                                                installed = loadResponse.getResult();
                                                if (!installed) {
                                                    callback.onResult(new NfcApiResponse(loadResponse.getCode(), loadResponse.getMessage()));
                                                    return;
                                                }
                                            } else {
                                                callback.onResult(new NfcApiResponse(loadResponse.getCode(), loadResponse.getMessage()));
                                                return;
                                            }
                                        }

                                        // Only reached with sessionKey set, so the signed params
                                        // carry the sign data; the result is cast to String and
                                        // kept as challenge.
                                        Response<Object> challengeResponse = new KeyOperationRequest(toExtraBean().buildSignedParams()).requestChallenge();
                                        if (challengeResponse.isSuccess()) {

                                            challenge = (String) challengeResponse.getResult();
                                           // toCommandBean("") sends an empty keyToken together
                                           // with the JSON from buildCommandInfo(), and challenge
                                           // is already set at this point.
                                           Response<Object> getIdResponse = new ReadIdRequest(toCommandBean("").buildType1009Params()).send();
                                            if (!getIdResponse.isSuccess()) {
                                                callback.onResult(new NfcApiResponse(getIdResponse.getCode(), getIdResponse.getMessage()));
                                                return;
                                            }
                                            // The raw result is turned back into text and parsed;
                                            // the null check below covers a parse that yields no
                                            // object.
                                            ReadIdBean readIdBean = new Gson().fromJson(getIdResponse.getResult().toString()
                                                    , ReadIdBean.class);
                                            if(readIdBean != null) {
                                                // keep only the results that ended with 9000
                                                for (int i=0; i<readIdBean.getResults().size();i++) {
                                                    // Drops result entries that do not end with "9000".
                                                    // The i-- keeps the loop on the same index after
                                                    // remove() shifts the remaining entries left.
                                                    // Without it, the entry following a removed one
                                                    // would be skipped.
                                                    if(!readIdBean.getResults().get(i).result.endsWith("9000")){
                                                        readIdBean.getResults().remove(i);
                                                        i--;
                                                    }
                                                }
                                            }

                                            // Picks operation type 1 when the bean is null, not
                                            // successful, or has no entries ending in 9000;
                                            // otherwise 2. Example: entries ending in "9000" and
                                            // "6A82" with isSucceed true leave one entry, giving
                                            // 2. If only the "6A82" entry is returned, it is
                                            // removed and the result is 1.
                                            if (readIdBean == null || !readIdBean.isSucceed() || !(readIdBean.getResults().size()>0)) {
                                                operationType = 1;// add card
                                            }else {
                                                operationType = 2;// add key
                                            }

                                            ///添加卡片 or 添加数字钥匙
                                            Response<PersonalizedKeyBean> personalizedResponse =
                                                    new PersonalizedKeyRequest(cardNo, keyId, operationType, null, cardData).requestPersonalizedKey();
                                            // The token from this response feeds both install
                                            // command builders and the commit parameters.
                                            if (personalizedResponse.isSuccess()) {
                                                String keyToken = personalizedResponse.getResult().getToken();
                                                //安装指令
                                                Response<Object> deleteResponse = null;
                                                // Type 1 sends the 1006 command and type 2 sends the
                                                // 1007 command; both use toParamsBean with the same
                                                // token.
                                                if(operationType == 1){
                                                    //添加卡片
                                                    LogUtils.i(this,"---KEY_OPERATION_ADD_CARD");
                                                    deleteResponse =
                                                            new ReadIdRequest(toParamsBean(keyToken).buildType1006Params()).send();
                                                }else {
                                                    //添加数字钥匙
                                                    LogUtils.i(this,"---KEY_OPERATION_ADD_KEY");
                                                    deleteResponse =
                                                            new ReadIdRequest(toParamsBean(keyToken).buildType1007Params()).send();
                                                }

                                                // Commit and status reporting happen only after the
                                                // install command succeeds; otherwise that command's
                                                // code and message end the run without a report.
                                                if (deleteResponse.isSuccess()) {
                                                    //提交安装结果
                                                    Response<Object> commitResponse =
                                                            new KeyCommitRequest(toFullBean(keyToken).buildCarExtraParams()).commit();
                                                    // The status is reported whether or not the commit
                                                    // succeeded (0 on success, 1 otherwise) along with
                                                    // Build.BRAND, and the callback then receives the
                                                    // commit's own code and message.
                                                    int KEY_REQUEST_TYPE_ADD = 1;
                                                    int KEY_REQUEST_RESULT_SUCCESS = 0;
                                                    //上报 结果
                                                    new KeyStatusReporter(cardNo, KEY_REQUEST_TYPE_ADD, cardData,
                                                                    commitResponse.isSuccess()
                                                                            ? KEY_REQUEST_RESULT_SUCCESS : 1
                                                                    , Build.BRAND).report();
                                                    //安装链路结束
                                                    callback.onResult(new NfcApiResponse(commitResponse.getCode(), commitResponse.getMessage()));
                                                } else {
                                                    callback.onResult(new NfcApiResponse(deleteResponse.getCode(), deleteResponse.getMessage()));
                                                }

                                            } else {
                                                callback.onResult(new NfcApiResponse(personalizedResponse.getCode(), personalizedResponse.getMessage()));
                                            }
                                        } else {
                                            callback.onResult(new NfcApiResponse(challengeResponse.getCode(), challengeResponse.getMessage()));
                                        }
                                    } else {
                                        callback.onResult(new NfcApiResponse(aidResponse.getCode(), aidResponse.getMessage()));
                                    }
                                } else {
                                    callback.onResult(new NfcApiResponse(signResponse.getCode(), signResponse.getMessage()));
                                }
                            } else {
                                callback.onResult(new NfcApiResponse(businessBeanResponse.getCode(), businessBeanResponse.getMessage()));
                            }
                        } else {
                            callback.onResult(new NfcApiResponse(infoResponse.getCode(), infoResponse.getMessage()));
                        }
                    } else {
                        callback.onResult(new NfcApiResponse(acdResponse.getCode(), acdResponse.getMessage()));
                    }
                }
            });
            // Work starts here; everything in run() happens after execute() has returned.
            worker.start();
        } else {
            throw new IllegalStateException("Cannot execute task: the task is already running.");
        }
        return null;
    }



    /**
     * Builds the read-card parameters; deviceId goes into appName, tagId into channelId and
     * channelId into extraValue, with no sign data because sessionKey is not yet known.
     */
    private CarKeyParams toRequestBean() {
        CarKeyParams keyParams = new CarKeyParams();
        keyParams.setAid(serialNumber);
        keyParams.setAppName(deviceId);
        keyParams.setChannelId(tagId);
        keyParams.setExtraValue(channelId);
        keyParams.setTimestamp(timestamp);
        return keyParams;
    }

    /**
     * The only builder that sends deviceModel (as spId) and cardData (as cplc); it is called
     * before sessionKey exists.
     */
    private CarKeyParams toSignBean() {
        CarKeyParams keyParams = new CarKeyParams();
        keyParams.setAid(serialNumber);
        keyParams.setSpId(deviceModel);
        keyParams.setCplc(cardData);
        keyParams.setTimestamp(timestamp);
        return keyParams;
    }

    /**
     * Same as toExtraBean() except that appName is left out; used for both the key-existence check
     * and authorization.
     */
    private CarKeyParams toCardBean() {
        CarKeyParams keyParams = new CarKeyParams();
        keyParams.setAid(serialNumber);
        keyParams.setChannelId(tagId);
        keyParams.setExtraValue(channelId);
        keyParams.setTimestamp(timestamp);
        keyParams.setSignData(sessionKey);
        return keyParams;
    }

    /**
     * Adds sessionKey as signData on top of the read-card fields, for the challenge request.
     */
    private CarKeyParams toExtraBean() {
        CarKeyParams keyParams = new CarKeyParams();
        keyParams.setAid(serialNumber);
        keyParams.setAppName(deviceId);
        keyParams.setChannelId(tagId);
        keyParams.setExtraValue(channelId);
        keyParams.setTimestamp(timestamp);
        keyParams.setSignData(sessionKey);
        return keyParams;
    }

    /**
     * Extends the signed fields with challenge as transactionId and the given keyToken; it backs
     * both install commands.
     */
    private CarKeyParams toParamsBean(String keyToken) {
        CarKeyParams keyParams = new CarKeyParams();
        keyParams.setAid(serialNumber);
        keyParams.setAppName(deviceId);
        keyParams.setChannelId(tagId);
        keyParams.setExtraValue(channelId);
        keyParams.setTransactionId(challenge);
        keyParams.setTimestamp(timestamp);
        keyParams.setKeyToken(keyToken);
        keyParams.setSignData(sessionKey);
        return keyParams;
    }

    /**
     * Same fields as toParamsBean() plus the command list serialized to JSON by Gson, built again
     * on each call.
     */
    private CarKeyParams toCommandBean(String keyToken) {
        CarKeyParams keyParams = new CarKeyParams();
        keyParams.setAid(serialNumber);
        keyParams.setAppName(deviceId);
        keyParams.setChannelId(tagId);
        keyParams.setExtraValue(channelId);
        keyParams.setTransactionId(challenge);
        keyParams.setTimestamp(timestamp);
        keyParams.setKeyToken(keyToken);
        keyParams.setSignData(sessionKey);
        keyParams.setCommand(new Gson().toJson(buildCommandInfo()));
        return keyParams;
    }

    /**
     * 构建 车辆 信息 请求 参数
     */
    private CarKeyParams toFullBean(String keyToken) {
        // The outer bean carries the same fields as toParamsBean(); a second bean gathers car info
        // (appId as carMode, cardNo as carCode, keyId and fixed values "1"), and its params are
        // stored as a JSON string in carExtraInfo.
        CarKeyParams keyParams = new CarKeyParams();
        keyParams.setAid(serialNumber);
        keyParams.setAppName(deviceId);
        keyParams.setChannelId(tagId);
        keyParams.setExtraValue(channelId);
        keyParams.setTransactionId(challenge);
        keyParams.setTimestamp(timestamp);
        keyParams.setKeyToken(keyToken);
        keyParams.setSignData(sessionKey);

        CarKeyParams keyParams1 = new CarKeyParams();
        keyParams1.setCarMode(appId);
        keyParams1.setCarCode(cardNo);
        // The start and end values format the same millisecond value with the same pattern, so
        // they are always equal.
        keyParams1.setTimestamp(DKDate.formatTime("yyyy-MM-dd HH:mm:ss",Long.parseLong(timestamp)));
        keyParams1.setEndDate(DKDate.formatTime("yyyy-MM-dd HH:mm:ss",Long.parseLong(timestamp)));
        keyParams1.setKeyId(keyId);
        keyParams1.setOperationAuthority("1");//操作权限
        keyParams1.setKeyType("1");//钥匙类型

        // The car info params are wrapped in a JSONObject only to serialize them into the string
        // set on the outer bean.
        JSONObject object = new JSONObject(keyParams1.buildCarInfoParams());
        keyParams.setCarExtraInfo(object.toString());
        return keyParams;
    }

    /**
     * Returns two hex commands in array order, each checked with the regex ".*9000", which matches
     * any response ending in 9000; nextStep is "0".
     */
    private static CommandInfo buildCommandInfo() {
        String[] commandHexList = {
                "00A404000FA000004741434E46434B4559000000",
                "80CC000000"
        };
        CommandInfo commandInfo = new CommandInfo();
        List<Command> commands = new ArrayList<>();
        // One Command per hex string, so adding a string to the array adds a command with the same
        // checker.
        for (int i = 0; i < commandHexList.length; i++) {
            Command command = new Command();
            command.setCommand(commandHexList[i]);
            command.setChecker(".*9000");
            commands.add(command);
        }
        commandInfo.setCommands(commands);
        commandInfo.setNextStep("0");
        return commandInfo;
    }
}

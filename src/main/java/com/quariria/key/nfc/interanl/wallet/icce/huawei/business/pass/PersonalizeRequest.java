/*
 * Requests personalisation data for a pass. execute serialises the pass ID, device ID and token
 * into a RequestPersonalizeBean JSON string and sends it to the wallet repository. parseResponse
 * then turns the wallet's JSON reply into a WalletPersonalizeWrapper. The result is code 997 when
 * the wallet returns nothing and code 20000 when no wrapper can be parsed. Otherwise it is the
 * wallet's own code and message with the wrapper.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import com.google.gson.Gson;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean.RequestPersonalizeBean;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean.WalletPersonalizeWrapper;

/**
 * 个人化
 */
public final class PersonalizeRequest {

    /**
     * 通行ID
     */
    private final String passId;

    /**
     * 设备ID
     */
    private final String deviceId;

    private final String token;

    /**
     * 构造器
     */
    public PersonalizeRequest(String passId, String deviceId, String token) {
        this.passId = passId;
        this.deviceId = deviceId;
        this.token = token;
    }

    /**
     * 解析钱包返回的数据
     */
    private Response<WalletPersonalizeWrapper> parseResponse(WalletPassApiResponse walletPassApiResponse) {
        if (null == walletPassApiResponse) {
            return new Response<>(997, "钱包接口超时");
        }
        WalletPersonalizeWrapper walletPersonalizeWrapper = null;
        try {
            // Gson throws on malformed JSON, and the exception is only logged so the null check
            // below handles that case. Gson also returns null when the response string is null.
            walletPersonalizeWrapper = new Gson().fromJson(walletPassApiResponse.getResponseStr(), WalletPersonalizeWrapper.class);
        } catch (Exception e) {
            LogUtils.e(this, e.getMessage());
        }

        Response<WalletPersonalizeWrapper> response;
        // A missing wrapper replaces the wallet's code even if the wallet reported success, so
        // callers see 20000 with an empty message.
        if (walletPersonalizeWrapper == null) {
            LogUtils.i(this, "向钱包请求个人化数据失败");
            response = new Response<>(20000, "", null);
        } else {
            response = new Response<>(Integer.parseInt(walletPassApiResponse.getReturnCode()), walletPassApiResponse.getReturnRes(), walletPersonalizeWrapper);
        }

        return response;
    }

    /**
     * 执行请求
     */
    public final Response<WalletPersonalizeWrapper> execute() {

        RequestPersonalizeBean requestPersonalize = new RequestPersonalizeBean(passId, deviceId, token);

        WalletPassApiResponse walletPassApiResponse = WalletPassRepository.getInstance().personalize(new Gson().toJson(requestPersonalize));

        return parseResponse(walletPassApiResponse);
    }
}

/*
 * Fetches card data for a pass. The pass ID and token are packed into a RequestApplet, serialised
 * to JSON with Gson and sent to the wallet repository. The reply becomes a Response that carries
 * the wallet's response string.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import com.google.gson.Gson;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean.RequestApplet;

public final class FetchCardDataRequest {

    /**
     * 通行ID
     */
    private final String passId;

    private final String token;

    /**
     * 构造器
     */
    public FetchCardDataRequest(String passId, String token) {
        this.passId = passId;
        this.token = token;
    }

    /**
     * 执行请求
     */
    public final Response<String> fetch() {
        RequestApplet requestApplet = new RequestApplet(passId, token);

        // The repository receives one JSON string, not separate fields, so the JSON field names
        // come from RequestApplet's fields.
        WalletPassApiResponse walletPassApiResponse = WalletPassRepository.getInstance().fetchCardData(new Gson().toJson(requestApplet));

        if (null == walletPassApiResponse) {
            return new Response<>(997, "钱包接口超时");
        }

        // The response string is the third argument. A non-numeric return code makes
        // Integer.parseInt throw.
        return new Response<>(Integer.parseInt(walletPassApiResponse.getReturnCode()), walletPassApiResponse.getReturnRes(), walletPassApiResponse.getResponseStr());
    }
}

/*
 * Verifies a pass through the wallet repository using only a token. It returns the wallet's code
 * and message as a Response.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;

public final class VerifyPassRequest {

    private final String token;

    /**
     * 构造器
     */
    public VerifyPassRequest(String token) {
        this.token = token;
    }

    /**
     * 执行请求
     */
    public final Response<Object> verify() {

        WalletPassApiResponse walletPassApiResponse = WalletPassRepository.getInstance().verifyPass(token);

        if (null == walletPassApiResponse) {
            // A null reply becomes code 997. Otherwise the return code is parsed with
            // Integer.parseInt, which throws on non-numeric text.
            return new Response<>(997, "钱包接口超时");
        }

        return new Response<>(Integer.parseInt(walletPassApiResponse.getReturnCode()), walletPassApiResponse.getReturnRes());
    }

}

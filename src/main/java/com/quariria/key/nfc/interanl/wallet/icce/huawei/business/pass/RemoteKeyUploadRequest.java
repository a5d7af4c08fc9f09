/*
 * Asks the wallet repository to upload a remote key for a token. It converts the reply into a
 * Response with the wallet's code and message.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;

public final class RemoteKeyUploadRequest {

    private final String token;

    /**
     * 构造器
     */
    public RemoteKeyUploadRequest(String token) {
        this.token = token;
    }

    /**
     * 执行请求
     */
    public final Response<Object> upload() {

        WalletPassApiResponse walletPassApiResponse = WalletPassRepository.getInstance().uploadRemoteKey(token);

        if (null == walletPassApiResponse) {
            // A null reply means the call produced nothing, and it is reported as code 997 with
            // the timeout message.
            return new Response<>(997, "钱包接口超时");
        }

        return new Response<>(Integer.parseInt(walletPassApiResponse.getReturnCode()), walletPassApiResponse.getReturnRes());
    }
}

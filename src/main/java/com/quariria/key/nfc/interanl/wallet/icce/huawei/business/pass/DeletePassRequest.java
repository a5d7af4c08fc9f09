/*
 * Asks the wallet repository to delete one pass from a given device, using the stored pass ID,
 * device ID and token. It turns the wallet's reply into a Response.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;

public final class DeletePassRequest {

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
    public DeletePassRequest(String passId, String deviceId, String token) {
        this.passId = passId;
        this.deviceId = deviceId;
        this.token = token;
    }

    /**
     * 执行请求
     */
    public final Response<Object> delete() {

        WalletPassApiResponse walletPassApiResponse = WalletPassRepository.getInstance().deletePass(passId, deviceId, token);

        // A null wallet result is reported as code 997 with the timeout message.
        if (null == walletPassApiResponse) {
            return new Response<>(997, "钱包接口超时");
        }

        // Integer.parseInt throws NumberFormatException if the wallet's return code is not a
        // decimal integer. The reply's message is passed through unchanged.
        return new Response<>(Integer.parseInt(walletPassApiResponse.getReturnCode()), walletPassApiResponse.getReturnRes());
    }
}

/*
 * Asks the wallet repository for the status of a pass on a given device. It returns that status as
 * a WalletPassStatus inside a Response.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.huawei.wallet.hmspass.service.WalletPassStatus;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;

/**
 * 查询通行状态
 */
public final class QueryPassStatusRequest {

    /**
     * 通行ID
     */
    private final String passId;

    /**
     * 设备ID
     */
    private final String deviceId;

    /**
     * 构造器
     *
     * @param passId   通行ID
     * @param deviceId 设备ID
     */
    public QueryPassStatusRequest(String passId, String deviceId) {
        this.passId = passId;
        this.deviceId = deviceId;
    }

    /**
     * 执行请求
     */
    public final Response<WalletPassStatus> query() {

        WalletPassApiResponse walletPassApiResponse = WalletPassRepository.getInstance().queryPassStatus(passId, deviceId);

        if (null == walletPassApiResponse) {
            // A null repository result is the timeout case: code 997 with no status attached.
            return new Response<>(997, "钱包接口超时");
        }

        // The wallet's status object is the third argument. The return code must parse as a
        // decimal integer or Integer.parseInt throws.
        return new Response<WalletPassStatus>(Integer.parseInt(walletPassApiResponse.getReturnCode())
                , walletPassApiResponse.getReturnRes(), walletPassApiResponse.getPassStatus());
    }
}

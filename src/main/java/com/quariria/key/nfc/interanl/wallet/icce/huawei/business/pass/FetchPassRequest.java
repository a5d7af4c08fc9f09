/*
 * Looks up a pass by its ID through the wallet repository. It returns the device ID that the
 * wallet links to that pass inside a Response.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.pass;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.WalletPassRepository;

/**
 * 获取通行关联的设备ID
 */
public final class FetchPassRequest {

    /**
     * 通行ID
     */
    private final String passId;

    /**
     * 构造器
     */
    public FetchPassRequest(String passId) {
        this.passId = passId;
    }

    /**
     * 执行请求
     */
    public final Response<String> fetch() {

        WalletPassApiResponse walletPassApiResponse = WalletPassRepository.getInstance().fetchPass(passId);

        // A null repository result becomes code 997 with the timeout message, and no device ID is
        // attached.
        if (null == walletPassApiResponse) {
            return new Response<>(997, "钱包接口超时");
        }

        // The wallet's device ID is passed as the third argument.
        return new Response<>(Integer.parseInt(walletPassApiResponse.getReturnCode()), walletPassApiResponse.getReturnRes(), walletPassApiResponse.getPassDeviceId());
    }
}

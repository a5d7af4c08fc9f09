/*
 * Carries the generic type VivoWalletResponse<CplcBean> so Gson deserializes CPLC query replies
 * with a typed result.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.CplcBean;

public final class CplcResponseToken extends TypeToken<VivoWalletResponse<CplcBean>> {
}

/*
 * Captures the full generic type VivoWalletResponse<CarkeyListResultBean> so Gson can parse
 * card-info replies into the right result class.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.CarkeyListResultBean;

public final class CardInfoResponseToken extends TypeToken<VivoWalletResponse<CarkeyListResultBean>> {
}

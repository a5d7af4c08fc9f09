/*
 * Supplies Gson with the type VivoWalletResponse<String> for replies whose result is plain text.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.walletapi;

import com.google.gson.reflect.TypeToken;

public final class StringResponseToken extends TypeToken<VivoWalletResponse<String>> {


}

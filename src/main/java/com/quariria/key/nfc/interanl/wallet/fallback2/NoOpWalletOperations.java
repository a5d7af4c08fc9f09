/*
 * Implements every wallet operation as an empty body, so any call returns at once without reading
 * its params or ever invoking the callback, and a caller waiting for a result from this class gets
 * none.
 */
package com.quariria.key.nfc.interanl.wallet.fallback2;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.interanl.NfcOperation;

import java.util.Map;

/**
 * Wallet operations that do nothing.
 */
public final class NoOpWalletOperations extends NfcOperation {

  @Override public final void queryKeyInfo(Map<String, String> params,
      QuaririaNfcCallback callback) {
  }

  @Override public final void addKey(Map<String, String> params, QuaririaNfcCallback callback) {

  }

  @Override public final void deleteKey(Map<String, String> params, QuaririaNfcCallback callback) {

  }

  @Override public final void canAddKey(Map<String, String> params, QuaririaNfcCallback callback) {

  }
}

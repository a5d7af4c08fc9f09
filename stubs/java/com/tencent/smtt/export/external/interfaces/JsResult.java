/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves: the answer to a
 * page's alert/confirm dialog.
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}

/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves: a load error.
 */
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}

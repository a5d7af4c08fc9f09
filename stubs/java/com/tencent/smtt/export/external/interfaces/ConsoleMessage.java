/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves: a line the page
 * wrote to its console.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String message();

    String sourceId();

    int lineNumber();
}

/*
 * Renders an HTML string into a TextView as styled text and makes the view scrollable.
 */
package com.ds.baselib.util;

import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

/**
 * 解析HTML文本,并绑定到指定文本框
 */

public class HtmlTextUtils {
    /**
     * 解析html文本,并绑定到指定文本框
     */
    public static void setHtmlText(TextView textView, String html) {
        if (textView == null) {
            return;
        }
        // Lets long text scroll inside the view itself.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // From API 24 the flag-taking fromHtml is used in legacy mode; older versions only have
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }
}

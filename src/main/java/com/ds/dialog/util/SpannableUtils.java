/*
 * Turns a character range of a SpannableString into a tappable link with a given text color and
 * underline treatment. The range comes from explicit offsets or from the first occurrence of a
 * substring, and the same string object is returned.
 */
package com.ds.dialog.util;

import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

public class SpannableUtils {


    /**
     * Adds three spans over the same start-inclusive, end-exclusive range: a click span, a text
     * color and an underline span; with SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either
     * edge is not covered. textColor must be a string Color.parseColor accepts, such as "#FF0000".
     */
    public static SpannableString applyClickableSpan(SpannableString str, int start, int end, String textColor, String underlineColor, OnClickTextListener listener) {
        // The click reaches this span only if the TextView showing the text has a movement method
        // such as LinkMovementMethod; a null listener makes the tap do nothing.
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {


                if (listener != null) {
                    listener.onClick();
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(textColor));
        str.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Apply the custom UnderlineSpan
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            // The base updateDrawState is not called; the ClickableSpan underlines the text. This
            // span only colors that underline (API 29 and up) or, without a color, clears it.
            @Override
            public void updateDrawState(TextPaint tp) {
                if (!TextUtils.isEmpty(underlineColor)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        tp.underlineColor = Color.parseColor(underlineColor);
                    }
                } else {
                    tp.setUnderlineText(false); // No underline when no color is given
                }
            }
        };
        str.setSpan(underlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static SpannableString applyClickableSpanToMatch(SpannableString str,String match, String textColor, String underlineColor, OnClickTextListener listener) {
        Spannable spanText = str;
        String spannedText = spanText.toString();
        // Only the first occurrence is marked, and match must occur in str, since indexOf gives -1
        // otherwise; for "Read the terms" and "terms", start is 9 and end 14.
        int start =spannedText.indexOf(match);
        int end  =start+match.length();
        return  applyClickableSpan(str,start,end,textColor,underlineColor,listener);
    }

    public interface OnClickTextListener {
        void onClick();
    }
}

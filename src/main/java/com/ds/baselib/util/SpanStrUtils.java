/*
 * Builds SpannableString values that color, bold, underline, resize, indent or make clickable part
 * of a string. Most entry points delegate to buildSpan with fixed flags, such as bold on and size
 * -1 for an unchanged size. The regex and substring variants first find the range to style. Colors
 * arrive as resource ids, except in colorMatches and colorMatchesRange, which take a color int.
 */
package com.ds.baselib.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorRes;

import com.ds.baselib.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串富文本处理
 */
public class SpanStrUtils {

    //setSpan
    //SPAN_EXCLUSIVE_EXCLUSIVE: 在span的前后都不包括。
    //SPAN_EXCLUSIVE_INCLUSIVE: 在span的前面不包括，后面包括。
    //SPAN_INCLUSIVE_EXCLUSIVE: 在span的前面包括，后面不包括。
    //SPAN_INCLUSIVE_INCLUSIVE: 前后都包括。

    /**
     * 带首行缩进的字符串
     */
    public static SpannableString withLeadingMargin(Context context, float indentDp, SpannableString c) {
        // The indent is converted from dp to px. LeadingMarginSpan.Standard(px, 0) indents only
        // the first line of each paragraph. The string passed in is modified and returned.
        int px = DensityUtil.dp2px(context, indentDp);
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(px, 0);
        c.setSpan(span, 0, c.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return c;
    }

    public static SpannableString withLeadingMarginText(Context context, float indentDp, String text) {
        return withLeadingMargin(context, indentDp, new SpannableString(text));
    }

    /**
     * 高亮展示
     */
    public static SpannableString highlight(String s, int start, int end) {
        // Uses a fixed highlight color plus bold; for example, highlight("Total 128", 6, 9) styles
        // "128".
        return buildSpan(s, start, end, R.color.c_5D82A6, -1, true, false, null);
    }

    /**
     * 前景色颜色
     */
    public static SpannableString foregroundColored(String s, int start, int end, @ColorRes int colorRes) {
        return buildSpan(s, start, end, colorRes, -1, true, false, null);
    }


    /**
     * 字符串内容样式
     *
     * @param bold          是否加粗
     * @param underlineText 是否显示下划线
     */
    public static SpannableString styled(String s, int start, int end, @ColorRes int colorRes, int textSize, boolean bold, boolean underlineText) {
        return buildSpan(s, start, end, colorRes, textSize, bold, underlineText, null);
    }

    /**
     * 构建通用的富文本
     */
    public static SpannableString buildSpan(String s, int start, int end, @ColorRes int colorRes, int textSize, boolean bold, boolean underlineText, ClickableSpan span) {
        SpannableString ss = new SpannableString(s);
        // Indices are end-exclusive and must lie within s, and every span covers the same start to
        // end range.
        if (span != null) {
            ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (underlineText) {
            ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // -1 is the sentinel for keeping the current text size.
        if (textSize != -1) {
            //设置字体大小，true表示单位为dp
            ss.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The color is applied whatever the other flags are.
        ss.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 点击动作设置
     */
    public static SpannableString clickable(String s, int start, int end, @ColorRes int colorRes, ClickableSpan span) {
        return buildSpan(s, start, end, colorRes, -1, true, false, span);
    }

    /**
     * 根据正则匹配内容设置点击事件
     */
    public static SpannableString clickableMatch(String s, String regex, @ColorRes int colorRes, ClickableSpan span) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(s);
        // Only the first match gets the span, and no match returns the string unstyled.
        if (m.find()) {
            return buildSpan(s, m.start(), m.end(), colorRes, -1, true, false, span);
        }
        return new SpannableString(s);
    }

    /**
     * 带下划线
     */
    public static SpannableString underline(String s) {
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new UnderlineSpan(), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 着色匹配
     *
     * @param regex 匹配规则(正则表达式)
     */
    public static SpannableString colorMatches(String s, String regex, int color) {
        return colorMatchesRange(s, regex, color, 0, 0);
    }

    /**
     * 着色匹配
     *
     * @param regex 匹配规则(正则表达式)
     */
    public static SpannableString colorMatchesRange(String s, String regex, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(s);
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(s);
        while (m.find()) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // start and end widen each match outward. For example, a match at 4 to 6 with start 1
            // and end 2 colors 3 to 8, so the widened range must stay inside the string.
            spannableString.setSpan(span, m.start() - start, m.end() + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 整段文字中第一次出现的 clickText 可点击并着色
     */
    public static SpannableString createClickableText(String s, String clickText, @ColorRes int colorRes, ClickableSpan span) {
        // indexOf finds only the first occurrence, and text that is absent returns an unstyled
        // copy.
        int start = s.indexOf(clickText);
        if (start < 0) {
            return new SpannableString(s);
        }
        return clickable(s, start, start + clickText.length(), colorRes, span);
    }

    public static SpannableString getColorSizeSpan(String s, int start, int end, @ColorRes int colorRes, int textSize, boolean bold, boolean underlineText) {
        // Gives the same result as styled.
        return styled(s, start, end, colorRes, textSize, bold, underlineText);
    }
}

/*
 * Every validator goes through matches, which rejects null or empty input before running the
 * pattern, so every validator returns false for null and "". Several methods are extra names for
 * the same pattern. parseHighlight strips the <em> markers and colours the words between them, and
 * the other highlight methods return what it returns.
 */
package com.ds.baselib.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则校验与搜索高亮（接口返回的 *Hl 字段用 &lt;em&gt;关键字&lt;/em&gt; 标出命中词）
 */
public class RegexUtils {
    /**
     * Eleven digits, starting with 1 followed by 3 to 9: 13812345678 passes and 12012345678 fails.
     */
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /**
     * One to 20 characters drawn from the basic CJK ideograph range, Latin letters, ·, •, period
     * and space; digits fail.
     */
    private static final String NAME = "^[\\u4e00-\\u9fa5a-zA-Z·•. ]{1,20}$";
    private static final String PASSWORD = "^[A-Za-z0-9]{6,16}$";
    /**
     * Either 15 digits, or 17 digits followed by a digit or X/x; only the format is checked, with
     * no check digit.
     */
    private static final String ID_CARD = "^(\\d{15}|\\d{17}[\\dXx])$";
    /**
     * Six to 20 characters in total, and the first must be a letter.
     */
    private static final String WECHAT = "^[a-zA-Z][-_a-zA-Z0-9]{5,19}$";
    private static final String EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
    private static final String INVITE_CODE = "^[A-Za-z0-9]{4,16}$";
    private static final String CHINESE = "^[\\u4e00-\\u9fa5]+$";
    /**
     * The reluctant .*? pairs each <em> with the nearest </em>, and DOTALL lets a highlighted run
     * span line breaks.
     */
    private static final Pattern HIGHLIGHT = Pattern.compile("<em>(.*?)</em>", Pattern.DOTALL);
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#5D82A6");

    private static boolean matches(String regex, CharSequence input) {
        // Pattern.matches compiles the regex on every call and must match the whole input, not
        // just part of it.
        return !TextUtils.isEmpty(input) && Pattern.matches(regex, input);
    }

    public static boolean isMobile(String s) {
        return matches(MOBILE, s);
    }

    public static boolean isMobileNumber(String s) {
        return matches(MOBILE, s);
    }

    public static boolean isValidMobile(String s) {
        return matches(MOBILE, s);
    }

    public static boolean isLegalName(String s) {
        return matches(NAME, s);
    }

    public static boolean isValidName(String s) {
        return matches(NAME, s);
    }

    public static boolean isPersonName(String s) {
        return matches(NAME, s);
    }

    /**
     * 密码：6-16位字母或数字
     */
    public static boolean isPassword(String s) {
        return matches(PASSWORD, s);
    }

    public static boolean isValidPassword(String s) {
        return matches(PASSWORD, s);
    }

    public static boolean isNumeric(String s) {
        // Digits only, with no sign or decimal point.
        return matches("^\\d+$", s);
    }

    public static Boolean isInteger(String s) {
        // Returns a boxed Boolean that is never null; "-12" passes and "+12" fails.
        return matches("^-?\\d+$", s);
    }

    public static boolean isIdCardNumber(String s) {
        return matches(ID_CARD, s);
    }

    public static boolean isWeChatNumber(String s) {
        return matches(WECHAT, s);
    }

    public static boolean isEmail(String s) {
        return matches(EMAIL, s);
    }

    public static boolean isInviteCode(String s) {
        return matches(INVITE_CODE, s);
    }

    /**
     * 输入框允许的字符：汉字
     */
    public static boolean isAllowedInput(String s) {
        // Only CJK ideographs; any space, digit or punctuation makes it false.
        return matches(CHINESE, s);
    }

    /**
     * 把 &lt;em&gt;..&lt;/em&gt; 标记换成高亮色的文字，在传入的 builder 上修改并返回它
     */
    public static SpannableStringBuilder parseHighlight(CharSequence text) {
        if (text == null) {
            return null;
        }
        // Matching runs on a snapshot string, while all edits go into the builder.
        SpannableStringBuilder builder = text instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) text : new SpannableStringBuilder(text);
        Matcher matcher = HIGHLIGHT.matcher(builder.toString());
        // Counts the characters dropped by earlier replacements, since match positions refer to
        // the snapshot. In "a<em>bc</em>d<em>e</em>" the first match, at 1 and 11 long, leaves
        // removed at 9, so the second match, at 13, lands at 4 in "abcd<em>e</em>".
        int removed = 0;
        while (matcher.find()) {
            int start = matcher.start() - removed;
            String word = matcher.group(1);
            builder.replace(start, start + matcher.group().length(), word);
            // Exclusive edges keep text typed next to the word uncoloured.
            builder.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + word.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // An <em> without a closing tag never matches, so it stays in the text as written.
            removed += matcher.group().length() - word.length();
        }
        return builder;
    }

    public static SpannableStringBuilder formatHighlight(CharSequence text) {
        // Aliases of parseHighlight, returning the same result.
        return parseHighlight(text);
    }

    public static SpannableStringBuilder applyHighlight(CharSequence text) {
        return parseHighlight(text);
    }

    public static SpannableStringBuilder highlightKeyword(CharSequence text) {
        return parseHighlight(text);
    }

    public static SpannableStringBuilder parseSpannable(CharSequence text) {
        return parseHighlight(text);
    }

    public static SpannableStringBuilder formatText(CharSequence text) {
        return parseHighlight(text);
    }
}

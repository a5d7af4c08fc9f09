/*
 * Converts between tag spans in editable text and a plain markup string, and renders that markup
 * as colored, clickable tag text. toMarkup walks the DataBindingSpan objects of an EditText in
 * start order and writes each as OPEN_TAG, id, comma, name, CLOSE_TAG. appendMarkup and
 * createClickableText go the other way: they scan with SPAN_PATTERN, turn each match into a span
 * through parseSpan and show it as "#name#". getUniqueSpans and selectSpanAtCursor read the same
 * spans to list distinct tags and to treat a tag as one unit at the cursor. Methods taking an
 * EditText cast its text to SpannableStringBuilder, so it must hold that type.
 */
package com.ds.at;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本标签工具类
 */
public class AtUtils {
    public static final String TAG = "AtUtils";
    /**
     * A tag is written as OPEN_TAG, the numeric id, a comma, the name and CLOSE_TAG, for example
     * <TOP@end:(12,Bob):ic@END> for id 12 and name Bob.
     */
    public static final String OPEN_TAG = "<TOP@end:(";
    public static final String CLOSE_TAG = "):ic@END>";

    /**
     * The star lets the empty string match too, and only ASCII letters count.
     */
    public static final Pattern LETTERS_PATTERN = Pattern.compile("([a-z]|[A-Z])*");
    /**
     * The parentheses here form a regex group, not literal characters, so the "(" of OPEN_TAG and
     * the ")" of CLOSE_TAG fall inside the group; the lazy .*? stops at the first closing marker,
     * so adjacent tags match separately.
     */
    public static final Pattern SPAN_PATTERN = Pattern.compile("<TOP@end:(.*?):ic@END>");

    /**
     * 生成彩色文字
     *
     * @param text     要设置颜色的文字
     * @param colorRes 颜色资源
     * @return SpannableString 处理后的span
     */
    public static Spannable createColoredText(Context context, String text, @ColorRes int colorRes) {
        Spannable spannableText = SpannableString.valueOf(text);
        int color = ContextCompat.getColor(context, colorRes);
        spannableText.setSpan(new ForegroundColorSpan(color), 0, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * 解析到DataBindingSpan
     *
     * @param span span
     * @return DataBindingSpan
     */
    private static DataBindingSpan parseSpan(String span) {
        // Returns null for empty input, for a string missing either marker, or for content without
        // a comma.
        if (TextUtils.isEmpty(span)) return null;
        if (span.contains(OPEN_TAG) && span.contains(CLOSE_TAG)) {
            // Stripping both markers leaves "id,name"; for <TOP@end:(12,Bob):ic@END> that is
            // "12,Bob".
            String content = span.replace(OPEN_TAG, "").replace(CLOSE_TAG, "");
            if (!TextUtils.isEmpty(content) && content.contains(",")) {
                // Only the first comma splits, so a name may hold commas: "7,a,b" gives id 7 and
                // name "a,b".
                int index = content.indexOf(",");
                return new DataBindingSpan() {
                    @Override
                    public long getId() {
                        // The id is parsed again on every call; a non-numeric id such as "x,Bob"
                        // prints the stack trace and yields 0.
                        try {
                            return Long.parseLong(content.substring(0, index));
                        } catch (Exception e) {
                            e.printStackTrace();
                            return 0;
                        }

                    }

                    @Override
                    public void setId(long id) {

                    }

                    @Override
                    public String getName() {
                        return content.substring(index + 1);
                    }

                    @Override
                    public void setName(String name) {

                    }
                };
            }

        }
        return null;
    }

    /**
     * 获取有效的唯一的DataBindingSpan
     *
     * @param editText input
     * @return List<DataBindingSpan>
     */
    public static List<DataBindingSpan> getUniqueSpans(EditText editText) {
        // Returns null, not an empty list, when the text is empty or holds no DataBindingSpan.
        String origin = editText.getText().toString();
        if (TextUtils.isEmpty(origin)) return null;

        SpannableStringBuilder textBuilder = (SpannableStringBuilder) editText.getText();

        DataBindingSpan[] spans = textBuilder.getSpans(0, textBuilder.length(), DataBindingSpan.class);

        if (null != spans && spans.length > 0) {

            // Sorting by start offset makes the first occurrence of each id the one that is kept.
            Arrays.sort(spans, (first, second) -> {
                return textBuilder.getSpanStart(first) - textBuilder.getSpanStart(second);
            });

            List<DataBindingSpan> bindingSpans = new ArrayList<>();

            for (DataBindingSpan span : spans) {
                boolean exist = false;
                // Duplicates are compared by id only, so two tags with the same id but different
                // names collapse to the earlier one.
                for (DataBindingSpan cSpan : bindingSpans) {
                    if (span.getId() == cSpan.getId()) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    bindingSpans.add(span);
                }
            }

            return bindingSpans;
        }
        return null;
    }

    public static Boolean isLettersOnly(String name) {
        return LETTERS_PATTERN.matcher(name).matches();
    }

    /**
     * 同样方式创建span
     *
     * @param text text
     * @param span span
     * @return span
     */
    public static Spannable createSpannable(CharSequence text, Object span) {
        // Attaches the given span over the whole text; the caller chooses the span type.
        Spannable spannable = SpannableString.valueOf(text);
        spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 光标位于span末尾时选中整个span
     *
     * @param spannable spannable
     * @return 选中span且原先没有选区时为 true
     */
    public static boolean selectSpanAtCursor(Spannable spannable) {

        int selectStart = Selection.getSelectionStart(spannable);
        int selectionEnd = Selection.getSelectionEnd(spannable);

        // Looks at spans touching the current selection and uses only the first one returned.
        DataBindingSpan[] spans = spannable.getSpans(selectStart, selectionEnd, DataBindingSpan.class);
        if (spans != null && spans.length > 0) {
            DataBindingSpan aSpan = spans[0];
            // Acts only when that span ends exactly where the selection starts; for example, span
            // 3..8 with the cursor at 8 becomes the selection 3..8.
            if (spannable.getSpanEnd(aSpan) == selectStart) {
                Selection.setSelection(spannable, spannable.getSpanStart(aSpan), spannable.getSpanEnd(aSpan));
                // True means a bare cursor was widened; if a range was already selected, it is
                // still replaced by the span's range, but false is returned.
                return selectStart == selectionEnd;
            }
        }
        return false;
    }

    /**
     * 获取添加到标记
     *
     * @param editText with mention input
     * @return text with markup syntax
     */
    public static String toMarkup(EditText editText) {
        String origin = editText.getText().toString();
        // Empty text is returned as is, and text without spans comes back unchanged at the end.
        if (TextUtils.isEmpty(origin)) return origin;

        SpannableStringBuilder ssb = (SpannableStringBuilder) editText.getText();

        DataBindingSpan[] spans = ssb.getSpans(0, ssb.length(), DataBindingSpan.class);
        if (null != spans && spans.length > 0) {

            // Sorting by start lets the loop copy the plain text between consecutive spans in
            // reading order.
            Arrays.sort(spans, (first, second) -> {
                return ssb.getSpanStart(first) - ssb.getSpanStart(second);
            });

            int count = spans.length;

            StringBuilder builder = new StringBuilder();
            int lastPosition = 0;
            for (int i = 0; i < count; i++) {
                DataBindingSpan span = spans[i];
                int start = ssb.getSpanStart(span);
                int end = ssb.getSpanEnd(span);
                // Copies the plain text from the end of the previous span up to this span, then
                // replaces the span's visible text with markup built from getId and getName.
                builder.append(origin.substring(lastPosition, start));
                builder.append(OPEN_TAG).append(span.getId()).append(",").append(span.getName()).append(CLOSE_TAG);
                // Text after the last span is added once, on the final pass; for example, "hi
                // #Bob# x" with a span over 3..8 and id 12 becomes "hi <TOP@end:(12,Bob):ic@END>
                // x".
                if (i == count - 1) {
                    builder.append(origin.substring(end));
                }
                lastPosition = end;
            }
            return builder.toString();
        }
        return origin;
    }

    /**
     * Appends to what the EditText already holds rather than replacing it; a null EditText or
     * empty markup does nothing.
     */
    public static void appendMarkup(EditText editText, String origin, IBaseAt iBaseAt) {
        if (editText != null && !TextUtils.isEmpty(origin)) {
            Matcher matcher = SPAN_PATTERN.matcher(origin);
            int fetchPosition = 0;
            SpannableStringBuilder builder = (SpannableStringBuilder) editText.getText();

            // find(int) resets the matcher and searches from fetchPosition, so each pass starts
            // right after the previous tag.
            while (matcher.find(fetchPosition)) {
                int start = matcher.start();
                int end = matcher.end();
                builder.append(origin.substring(fetchPosition, start));
                DataBindingSpan span = parseSpan(matcher.group());
                // A tag that fails to parse is dropped from the output, text and all.
                if (null != span) {
                    // Styling and binding of the "#name#" text are left to IBaseAt.createTextSpan,
                    // which receives the parsed span as its object.
                    builder.append(iBaseAt.createTextSpan(editText.getContext(), "#" + span.getName() + "#", span));
                }
                fetchPosition = end;
            }

            // fetchPosition stays 0 only when no tag matched, and then the whole string is
            // appended; otherwise only the tail after the last tag is added.
            if (fetchPosition != 0) {
                builder.append(origin.substring(fetchPosition));
            } else {
                builder.append(origin);
            }
        }
    }

    /**
     * 为 TextView 生成可点击的标签文本并处理触摸
     */
    public static SpannableStringBuilder setClickableText(Context context, TextView textView, String text, @ColorRes int colour, ClickSpanListener listener) {
        // The result is returned, not set on the TextView; the touch listener looks up spans in
        // this same object while offsets come from the TextView's layout, so the caller should
        // display this result. Returns null for a null view or empty text.
        if (null != textView && !TextUtils.isEmpty(text)) {
            SpannableStringBuilder result = createClickableText(context, text, colour, listener);
            textView.setOnTouchListener(new TextViewTouchListener(result));
            return result;

        }
        return null;
    }

    /**
     * 将标记文本解析为带颜色、可点击的标签文本
     */
    public static SpannableStringBuilder createClickableText(Context context, String text, @ColorRes int colour, ClickSpanListener listener) {
        if (TextUtils.isEmpty(text)) return null;

        Matcher matcher = SPAN_PATTERN.matcher(text);
        int fetchPosition = 0;

        SpannableStringBuilder builder = new SpannableStringBuilder();

        while (matcher.find(fetchPosition)) {
            int start = matcher.start();
            int end = matcher.end();
            builder.append(text.substring(fetchPosition, start));
            DataBindingSpan span = parseSpan(matcher.group());
            if (null != span) {
                // Each tag gets its own color span and click span over the same "#name#" range.
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colour));
                // spanStart is read after the preceding plain text is appended; for example, "hi "
                // followed by "#Bob#" gives the range 3..8.
                int spanStart = builder.length();
                String spanText = "#" + span.getName() + "#";
                builder.append(spanText);
                int spanEnd = spanStart + spanText.length();

                builder.setSpan(foregroundSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (null != listener) {
                            listener.onSpanClicked(span);
                        }
                    }

                    // An empty updateDrawState keeps ClickableSpan from applying its link color
                    // and underline, so only the ForegroundColorSpan shows.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                }, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            fetchPosition = end;
        }

        // With no tag matched, the whole text is appended as plain text; otherwise only the tail
        // after the last tag is added.
        if (fetchPosition != 0) {
            builder.append(text.substring(fetchPosition));
        } else {
            builder.append(text);
        }
        return builder;
    }

}

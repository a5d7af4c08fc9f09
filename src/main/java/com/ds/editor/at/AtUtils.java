/*
 * Converts between mention-tagged strings and EditText text carrying friend spans. Parsing walks a
 * string for tag matches, turns each valid tag into a span made by the shared IBaseAt handler, and
 * copies all other text literally. Serializing goes the other way: it sorts the DataBindingSpan
 * spans by start offset and writes each one back as a tag. Other helpers collect the distinct
 * mentioned friends, make Backspace select a whole mention first, and build the colored mention
 * text. The EditText methods cast getText() to SpannableStringBuilder, which the editable factory
 * installed by Weibo produces.
 */
package com.ds.editor.at;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.editor.R;
import com.ds.editor.bean.FriendEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtUtils {
    public static final String TAG = "AtUtils";

    private static volatile IBaseAt instance;

    /**
     * A serialized mention is prefix + id + "," + name + suffix. For example, id 42 and name Tom
     * give <FRI@end:(42,Tom):fri@END>.
     */
    public static final String FRIEND_TAG_PREFIX = "<FRI@end:(";
    public static final String FRIEND_TAG_SUFFIX = "):fri@END>";
    public final static Pattern LETTERS_PATTERN = Pattern.compile("([a-z]|[A-Z])*");
    /**
     * The parentheses form a regex group, not literal characters, so a match is any shortest run
     * between the two markers. parseFriendTag then checks for the literal parenthesised prefix and
     * suffix.
     */
    public final static Pattern FRIEND_TAG_PATTERN = Pattern.compile("<FRI@end:(.*?):fri@END>");

    /**
     * Optionally clears the field, then appends the parsed text. When isTakeShortSubText is true,
     * it also cuts the display to three lines once layout has run.
     */
    public static void setTextWithFriends(EditText et, String text, boolean isReuse, boolean isTakeShortSubText) {

        // Clearing happens before the null and empty check, so a reused field is emptied even when
        // the new text is empty.
        if (isReuse && (et != null && et.getText() != null)) {
            et.getText().clear();
        }

        if (et == null || TextUtils.isEmpty(text)) {
            return;
        }

        // 简单点：直接从头到尾匹配Tag，其余直接拼接，确保正确性
        Matcher matcher = FRIEND_TAG_PATTERN.matcher(text);
        int cursor = 0;
        SpannableStringBuilder builder = (SpannableStringBuilder) et.getText();
        while (matcher.find(cursor)) {
            int tagStart = matcher.start();
            int tagEnd = matcher.end();

            // 先补齐中间
            builder.append(text.substring(cursor, tagStart));

            // 再对Tag做处理
            String tag = matcher.group();
            FriendEntity info = parseFriendTag(tag);
            if (info != null) {
                builder.append(getAtHandler().createSpannable(info.getFriendsName(), info));
            } else {
                builder.append(tag);
            }

            // 加到当前已处理的游标
            cursor = tagEnd;
        }

        // Only when the entire remaining tail, or the whole text, is exactly "@" is a trailing
        // space added.
        if (cursor != 0) {
            String subText = text.substring(cursor);
            builder.append(TextUtils.equals(subText, "@") ? String.format(Locale.getDefault(), "%s ", subText) : subText);
        } else {
            builder.append(TextUtils.equals(text, "@") ? String.format(Locale.getDefault(), "%s ", text) : text);
        }

        // Line count and layout exist only after the view has laid out the new text, so the
        // trimming is posted. The full text is copied into str first, because clearing the field
        // empties etText, which is the same object.
        et.post(() -> {
            SpannableStringBuilder str = new SpannableStringBuilder();
            //保存原字符串
            SpannableStringBuilder etText = (SpannableStringBuilder) et.getText();
            str.append(etText);
            if (!isTakeShortSubText) return;
            if (et.getLineCount() > 3) {
                int viewWidth = et.getMeasuredWidth() - et.getPaddingStart() - et.getPaddingEnd();
                TextPaint tp = et.getPaint();
                Layout layout = et.getLayout();
                int startOffset = layout.getLineStart(2);    //开始截取的位置
                int endOffset = layout.getLineEnd(2);        //结束截取的位置
                SpannableStringBuilder cutStr = (SpannableStringBuilder) str.subSequence(startOffset, endOffset);    //要截取的字符串
                // Shrinks the third line (index 2) from its end until its prefix plus "..." fits
                // the inner width. For example, a third line at 40..60 where 15 characters fit
                // keeps text 0..55 and then appends "...".
                for (int i = cutStr.length(); i > 0; i--) {
                    float len = tp.measureText(cutStr.subSequence(0, i) + "...");    //每截取一个字符就测量一次长度
                    if (len <= viewWidth) {
                        et.getText().clear();
                        etText.append(str.subSequence(0, endOffset - (cutStr.length() - i)))
                                .append("...");
                        break;
                    }
                }
            }
        });
    }

    public static Spannable buildAtText(String name) {
        SpannableString ss = SpannableString.valueOf(ResourcesUtils.getFormattedString(R.string.at_format, name));
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#7BA1BF")), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Lazily creates one shared Weibo handler, using a volatile field and a second check under the
     * lock, so concurrent first calls create only one.
     */
    public static IBaseAt getAtHandler() {
        if (instance == null) {

            synchronized (AtUtils.class) {
                if (instance == null) {
                    instance = new Weibo();
                }
            }
        }
        return instance;
    }

    /**
     * Returns mentioned friends in text order, keeping only the first span for each friend id.
     * Spans that are not FriendEntity are skipped.
     */
    public static List<FriendEntity> getFriends(EditText et) {
        List<FriendEntity> infos = new ArrayList<>();

        if (TextUtils.isEmpty(et.getText().toString())) {
            return infos;
        }

        SpannableStringBuilder builder = (SpannableStringBuilder) et.getText();
        DataBindingSpan[] spans = builder.getSpans(0, builder.length(), DataBindingSpan.class);
        if (spans == null || spans.length <= 0) {
            return infos;
        }

        // 对Span根据Start值进行排序
        Arrays.sort(spans, (span, other) -> {
            int spanStart = builder.getSpanStart(span);
            int otherStart = builder.getSpanStart(other);
            return spanStart - otherStart;
        });

        for (DataBindingSpan span : spans) {
            if (span instanceof FriendEntity) {
                boolean exists = false;
                for (FriendEntity info : infos) {
                    if (info.getFriendsId().equals(((FriendEntity) span).getFriendsId())) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    infos.add((FriendEntity) span);
                }
            }
        }

        return infos;
    }

    /**
     * Splits at the first comma, so a name may itself contain commas. A tag without the literal
     * parentheses or without a comma yields null, and the caller keeps it as raw text.
     */
    private static FriendEntity parseFriendTag(String tag) {
        if (TextUtils.isEmpty(tag) || !tag.contains(FRIEND_TAG_PREFIX) || !tag.contains(FRIEND_TAG_SUFFIX)) {
            return null;
        }

        String value = tag.replace(FRIEND_TAG_PREFIX, "").replace(FRIEND_TAG_SUFFIX, "");
        if (TextUtils.isEmpty(value) || !value.contains(",")) {
            return null;
        }

        int commaIndex = value.indexOf(",");
        FriendEntity info = new FriendEntity();
        info.setFriendsId(value.substring(0, commaIndex));
        info.setFriendsName(value.substring(commaIndex + 1));
        return info;
    }

    /**
     * Accepts ASCII letters only; because of the star, an empty string also matches.
     */
    public static Boolean matchesLetters(String str) {
        return LETTERS_PATTERN.matcher(str).matches();
    }

    // 在一个字符串上应用指定Span
    public static Spannable applySpan(CharSequence text, Object span) {
        SpannableString ss = SpannableString.valueOf(text);
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * When the cursor sits right after a mention, the first Backspace selects the whole mention
     * and returns true, which consumes the key. The next Backspace then finds the selection start
     * at the span start, returns false, and lets the editor delete the selected mention. Only the
     * first span found at the cursor is examined.
     */
    public static boolean handleBackspace(Spannable builder) {
        int selectionStart = Selection.getSelectionStart(builder);
        int selectionEnd = Selection.getSelectionEnd(builder);
        DataBindingSpan[] spans = builder.getSpans(selectionStart, selectionEnd,
                DataBindingSpan.class);
        if (spans != null && spans.length > 0) {
            DataBindingSpan span = spans[0];
            if (builder.getSpanEnd(span) == selectionStart) {
                Selection.setSelection(builder, builder.getSpanStart(span),
                        builder.getSpanEnd(span));
                return selectionStart == selectionEnd;
            }
            return false;
        }
        return false;
    }

    public static String getFormattedText(EditText et) {
        String source = et.getText().toString();
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return serializeRange(et, 0, source.length());
    }

    /**
     * 将EditText中指定范围的内容格式化为带好友标签的字符串
     */
    public static String serializeRange(EditText et, int start, int end) {
        // Writes the text of [start, end), replacing each span with its tag built from id and
        // stored name rather than the displayed text. For example, "hi @Tom ok" with a span at
        // 3..7 gives "hi " + tag + " ok". Text before each span is copied from the previous span
        // end.
        if (et == null || start >= end) {
            return "";
        }

        String source = et.getText().toString();
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        SpannableStringBuilder builder = (SpannableStringBuilder) et.getText();
        DataBindingSpan[] spans = builder.getSpans(start, end, DataBindingSpan.class);
        if (spans == null || spans.length <= 0) {
            return source.substring(start, end);
        }

        // 对Span根据Start值进行排序
        Arrays.sort(spans, (span, other) -> {
            int spanStart = builder.getSpanStart(span);
            int otherStart = builder.getSpanStart(other);
            return spanStart - otherStart;
        });

        int size = spans.length;
        int idx = 0;
        int spanStart;
        int spanEnd;
        DataBindingSpan span;
        StringBuilder formatted = new StringBuilder();
        while (idx < size) {
            span = spans[idx++];
            spanStart = builder.getSpanStart(span);
            spanEnd = builder.getSpanEnd(span);

            // 添加Span之前的文本
            if (start < spanStart && spanStart < end) {
                formatted.append(source.substring(start, spanStart));
            }

            // 添加Span部分
            formatted.append(FRIEND_TAG_PREFIX).append(((FriendEntity) span).getFriendsId()).append(",").append(((FriendEntity) span).getFriendsName()).append(FRIEND_TAG_SUFFIX);

            // 到最后一个Span之后，且有剩余字符串
            if ((idx == size) && (end > spanEnd)) {
                formatted.append(source.substring(spanEnd, end));
            }

            // 切换起始位置
            start = spanEnd;
        }

        return formatted.toString();
    }

    /**
     * Parses the same way as setTextWithFriends, but appends to existing text without clearing,
     * without the lone "@" spacing and without line trimming.
     */
    public static void appendTextWithFriends(EditText et, String text) {
        if (et == null || TextUtils.isEmpty(text)) {
            return;
        }

        // 简单点：直接从头到尾匹配Tag，其余直接拼接，确保正确性
        Matcher matcher = FRIEND_TAG_PATTERN.matcher(text);
        int cursor = 0;
        SpannableStringBuilder builder = (SpannableStringBuilder) et.getText();
        while (matcher.find(cursor)) {
            int tagStart = matcher.start();
            int tagEnd = matcher.end();

            // 先补齐中间
            builder.append(text.substring(cursor, tagStart));

            // 再对Tag做处理
            String tag = matcher.group();
            FriendEntity info = parseFriendTag(tag);
            if (info != null) {
                builder.append(getAtHandler().createSpannable(info.getFriendsName(), info));
            } else {
                builder.append(tag);
            }

            // 加到当前已处理的游标
            cursor = tagEnd;
        }

        if (cursor != 0) {
            builder.append(text.substring(cursor));
        } else {
            builder.append(text);
        }
    }

}

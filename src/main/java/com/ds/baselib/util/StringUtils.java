/*
 * Static string helpers for display: counts, money and short "w" numbers, masking, width-based
 * truncation, version comparison, and URL parsing both through android.net.Uri and by hand. The
 * methods share no state apart from the log tag. Several return "" for null or unusable input,
 * while getQueryParameter and getUrlParam can return null.
 */
package com.ds.baselib.util;

import android.net.Uri;
import android.text.TextUtils;

import com.ds.log.LogUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils {
    private static final String TAG = "StringUtils";

    /**
     * 格式化显示数字 小于100直接显示 大于两位的直接显示99+
     * @param count
     * @return
     */
    public static String formatCount(int count){
        // Any count of 100 or more becomes "99+"; negatives are shown as is.
        return count<100?String.valueOf(count):"99+";
    }


    public static String getDomain(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            Uri uri = Uri.parse(url);
            if (uri.getScheme() == null || uri.getHost() == null) {
                return "";
            }
            return uri.getScheme() + "://" + uri.getHost();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "getDomain error " + e.toString());
        }
        return "";
    }


    /**
     * 比较版本
     * @param dsVersion1
     * @param dsVersion2
     * @return 0,表示两个版本号相等或解析失败
     * 1时，dsVersion1比较新
     * -1时，dsVersion2比较新
     */
    public static int compareVersion(String dsVersion1, String dsVersion2) {
        // A null dsVersion1 throws here, outside the try; identical strings return 0 without
        // parsing.
        if (dsVersion1.equals(dsVersion2)) {
            return 0;
        }
        int res = -1;
        try {
            String[] version1Array = dsVersion1.split("\\.");
            String[] version2Array = dsVersion2.split("\\.");
            int minLength = Math.min(version1Array.length, version2Array.length);

            int diff = 0;
            int diff_index = 0;
            // diff_index ends at the first differing segment, or at minLength when the shared
            // prefix matches, because break skips the increment.
            for (int i = 0; i < minLength; i++,diff_index++) {
                diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
                if(0!=diff){
                    break;
                }
            }

            // With equal prefixes any non-zero extra segment decides: "1.2.0" vs "1.2" gives 0 and
            // "1.2.1" vs "1.2" gives 1; segments compare as numbers, so "1.10" beats "1.9".
            if (0 == diff) {
                for (int i = diff_index; i < version1Array.length;i++) {
                    if(Integer.parseInt(version1Array[i])>0){
                       return 1;
                    }
                }
                for (int i = diff_index; i < version2Array.length;i++) {
                    if(Integer.parseInt(version2Array[i])>0){
                        return -1;
                    }
                }
                return 0;
            } else {
                res =diff>0?1:-1;
            }
        } catch (Exception e) {
            // Non-numeric segments such as "1.0-beta" make parseInt throw, and the result is
            // reported as 0.
            e.printStackTrace();
            return 0;
        }
        return res;
    }

    /**
     *保留两位小数
     * @param d
     * @return
     */
    public static String formatYuan(double d) {
        // Locale.US fixes '.' as the decimal separator, so the indexOf below finds it whatever the
        // device locale.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        final String result = df.format(d);
        final int xiaoshudianIndex = result.indexOf(".");
        final String beforePoint = result.substring(0, xiaoshudianIndex);
        final String afterPoint = result.substring(xiaoshudianIndex + 1);
        final char ch = afterPoint.charAt(1);
        // Trailing zeros are trimmed: 12.50 gives "￥12.5" and 12.00 gives "￥12"; when the second
        // decimal is non-zero, the string form of d itself is appended, e.g. 12.34 gives "￥12.34".
        if('0'==ch){
            final char ch2 = afterPoint.charAt(0);
            if('0'==ch2){
                return "￥"+beforePoint;
            }else{
                return "￥"+beforePoint+"."+ch2;
            }
        }else{
            return "￥"+d;
        }
    }

    /**
     * 将null和字符串的"null" 转化
     * @param value
     * @return
     */
    public static String nullToEmpty(String value){
        // "null" in any case, such as "NULL", is also turned into "".
        if(value == null || "null".equalsIgnoreCase(value)){
            value = "";
        }
        return value;
    }

    /**
     * 格式化
     * @param value
     * @return
     */
    public static String formatNumberShort(int value){
        // Worked cases: 9999 gives "9999", 10500 gives "1w", 15300 gives "1.5w" from the first
        // three chars of 1.53, 20000 gives "2w" because "2.0" ends in '0', 100000 gives "10w", and
        // 100001 gives "10w+".
        if(value < 10000){
            return String.valueOf(value);
        }else if(value < 11000){
            return "1w";
        }else if(value == 100000){
            return "10w";
        }else if(value > 100000){
            return "10w+";
        }else{
           String fw = String.valueOf(((float)value)/10000).substring(0, 3);
           String lw = (value/10000) + "w";
           if(fw.charAt(fw.length()-1) == '0'){
               return lw;
           }else{
               return fw + "w";
           }
        }
    }

    /**
     * 保留前start个和后end个字符，中间的字符替换为*
     * @param text
     * @param start
     * @param end
     * @return
     */
    public static String maskMiddle(String text, int start, int end) {
        if(text == null){
            return "";
        }
        // An out-of-range start or end, or a mask that would cover nothing, returns the text
        // unchanged; "13812345678" with 3 and 4 gives "138****5678".
        if(start >= text.length() || start < 0 || end >= text.length() || end < 0){
            return text;
        }
        if(start + end >= text.length()){
            return text;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int starCount = text.length() - start - end;
        for (int i = 0; i < starCount; i++) {
            stringBuilder.append("*");
        }
        return String.format(Locale.CHINA, "%s%s%s", text.substring(0,start), stringBuilder.toString(), text.substring(text.length() - end, text.length()));
    }

    /**
     * 只有第一个字符后面全部为*
     * @param value
     * @return
     */
    public static String maskFirst(String value){
        if(TextUtils.isEmpty(value)){
            return "";
        }
        // "abc" becomes "*bc"; a single character becomes "*".
        if(value.length() < 2){
            return "*";
        }

        return "*" + value.substring(1);
    }

    public int  getByteLength(String text)
    {
        int  length=0;
        for(int  i= 0;i<text.length();i++)
        {
            // Each char position counts 1 when the code point starting there is in 0–255 and 2
            // otherwise, so "a中" gives 3.
            int  ascii=Character.codePointAt(text,i);
            if(ascii>=0&&ascii<=255)
                length++;
            else
                length+=2;
        }
        return  length;
    }



    public  static String getQueryParameter(String url,String key){
      // Uses Uri's own parsing and decoding; a missing key yields null.
      Uri uri= Uri.parse(url);
      return uri.getQueryParameter(key);
    }

    /**
     * 按字符串长度截取，中文汉字按两个长度算,多余的会截取掉
     * 比如有个商品名是测试data测试名称测试测试测试测试测试商品测试描述呀
     ，我想按20个字符截取，那汉字按两个长度算,最终的结果：
     测试data测试名称测试测试测试测试测试商品测试
     测试data测试名称测试测试测试测试测试商品测试描
     * 字符数少于count时原样返回
     * @param input
     * @param count
     * @return
     */
    public static String truncateByWidth(String input, int count) {
        String result = input;
        char[] temp = input.toCharArray();
        // Chars above 256 count as two width units; strings with fewer chars than count are
        // returned untouched.
        if (temp.length >= count) {
            int characterCount = 0;
            /*一个长度单位代表一个英文字符或两个中文字符*/
            for (int i = 0; i < temp.length; i++) {
                int ch = temp[i];
                if (ch > 256) {
                    characterCount = characterCount + 2;
                } else {
                    characterCount = characterCount + 1;
                }
                // Stops at the exact width, or cuts before a wide char that would overshoot by
                // one: "ab测试" with count 4 gives "ab测", and with count 3 gives "ab".
                if (characterCount == count) {
                    result = input.substring(0, i + 1);
                    return result;
                } else if (characterCount == (count + 1)) {
                    if (ch > 256) {
                        result = input.substring(0, i);
                        return result;
                    }
                }
            }
            // Width grows by at most 2 per char and is at least the char count, so for count ≥ 1 a
            // return above always fires; this line is reached only when count ≤ 0.
            result = "";
        }

        return result;
    }

    /**
     * 删除字符串指定的后缀
     * @param input
     * @param suffix
     * @return
     */
    public static String removeSuffix(String input,String suffix){
        String retval = input;
        if(TextUtils.isEmpty(input)){
            return input;
        }
        // Only the last single character is compared, so a suffix longer than one character never
        // matches; "a,b," with "," gives "a,b".
        int pos = input.length()-1;
        String lastChar = input.substring(pos);
        if(lastChar.equals(suffix)){
            retval=input.substring(0,input.length()-1);
        }
        return retval;

    }

    public static String formatText(String value) {
        return nullToEmpty(value);
    }

    /**
     * url 中查询参数 name 的值，没有时返回 null
     */
    public static String getUrlParam(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        // Parsed by hand with no decoding: text after '#' is cut, the first matching key wins, and
        // a bare key gives ""; "p?a=1&b#x" gives "" for "b" and null for "c".
        int q = url.indexOf('?');
        if (q < 0) {
            return null;
        }
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(key)) {
                return eq < 0 ? "" : pair.substring(eq + 1);
            }
        }
        return null;
    }
}

/*
 * Clears and measures the app's cache directories and a few preference stores. clearAllCache
 * empties the internal cache directory and, when storage is mounted, the external one. It also
 * wipes the xupdate_prefs and comment_prefs stores, the searchHistory entry and WebView data.
 * clearUserCache removes only the userInfoCache entry, the responses cache folder and those two
 * stores. getCacheSize totals the same two directories and formats the byte count for display.
 */
package com.ds.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.webview.container.dweb.DWebViewSetting;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {

    /**
     * 无缓存时的大小文本
     */
    public static final String ZERO_SIZE_TEXT = "0K";

    /**
     * 清理所有缓存
     */
    public static void clearAllCache(Context context) {
        // Preferences are cleared first, so they are gone even if a directory deletion stops part
        // way.
        clearPrefs(context);

        deleteRecursively(context.getCacheDir());
        // The external cache is used only when storage is mounted. getExternalCacheDir can still
        // return null, and deleteRecursively accepts null by returning true.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
        //清理搜索记录
        clearSearchHistory();
        //清理webview缓存
        DWebViewSetting.clearWebData(context);
    }

    /**
     * 清除升级和评论相关缓存
     */
    private static void clearUpdateAndCommentPrefs(Context context){
        SharedPreferences xUpdatePrefs = context.getSharedPreferences("xupdate_prefs",Context.MODE_PRIVATE);
        if(xUpdatePrefs != null){
            xUpdatePrefs.edit().clear().apply();
        }

        SharedPreferences commentPrefs = context.getSharedPreferences("comment_prefs",Context.MODE_PRIVATE);
        if(commentPrefs != null){
            commentPrefs.edit().clear().apply();
        }
    }

    /**
     * 清空搜索历史记录
     */
    private static void clearSearchHistory(){
        SPUtils.delete("searchHistory");
    }


    /**
     * 清除所有缓存的sp表
     */
    public static void clearPrefs(Context context){
        // apply updates the in-memory store at once and writes it to disk in the background.
        SharedPreferences xUpdatePrefs = context.getSharedPreferences("xupdate_prefs",Context.MODE_PRIVATE);
        if(xUpdatePrefs != null){
            xUpdatePrefs.edit().clear().apply();
        }
        SharedPreferences commentPrefs = context.getSharedPreferences("comment_prefs",Context.MODE_PRIVATE);
        if(commentPrefs != null){
            commentPrefs.edit().clear().apply();
        }
    }

    /**
     * 递归删除文件及目录下的所有文件，目录本身保留
     *
     * @param file File or Directory
     * @return 是否全部删除成功
     */
    private static boolean deleteRecursively(File file) {
        // A plain file is deleted and its result is returned. A directory only has its contents
        // removed, recursively, so nested folders are emptied but kept. The loop stops at the
        // first child that fails and returns false. A null file, or a directory whose listing is
        // null, returns true.
        if(file != null){
            try {
                if (!file.isDirectory()) {
                    return file.delete();
                }
                String[] children = file.list();
                if(children != null){
                    for (int i = 0; i < children.length; i++) {
                        boolean success = deleteRecursively(new File(file, children[i]));
                        if (!success) {
                            return false;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public static void clearResponseCache(){
        // Only the files inside the responses folder under the internal cache directory are
        // removed. The folder itself stays.
        String cacheDirPath = ContextUtils.getAppContext().getCacheDir() +"/responses";
        File file = new File(cacheDirPath);
        deleteRecursively(file);
    }

    /**
     * 取得文件夹大小
     */
    private static long getFolderSize(File f) throws Exception {
        // Adds up file lengths recursively; directory entries themselves add nothing. A folder
        // whose listing is null counts as 0. An exception part way through is printed, and the
        // partial sum so far is returned.
        long size = 0L;
        try {
            File[] files = f.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        size = size + getFolderSize(files[i]);
                    } else {
                        size = size + files[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    private static String formatSize(double size) {

        // Each step divides by 1024 and stops at the first unit below 1, then rounds to two
        // places, half up. For example, 1536 bytes is 1.5 KB and prints "1.50K", 3145728 bytes
        // prints "3.00M", and anything under 1024 bytes gives "0K".
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString rounds the printed decimal value, not
            // the exact binary expansion of the double.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024.0;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024.0;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    public static String getCacheSize(Context context) throws Exception {
        // The external cache is added only when mounted, the same condition clearAllCache uses, so
        // the size shown covers the directories that clearing deletes.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    /**
     * 清除用户缓存信息
     */
    public static void clearUserCache(Context context){
        //清除用户信息
        SPUtils.delete("userInfoCache");
        //清除请求结果缓存
        clearResponseCache();
        //清除其他
        clearUpdateAndCommentPrefs(context);
    }
}

/*
 * Strips "file:/" markers from paths and reads files as UTF-8 text; TabItemView cleans a download
 * path with the first and reads animation JSON with the second.
 */
package com.ds.home.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * <pre>
 *     desc   : 文件处理工具类
 * </pre>
 */
public class ReadFileUtils {

    /**
     * @param path
     * 去掉file:/
     * */
    public static String removeFilePrefix(String path) {
        // Null or empty input returns null, which callers must check before using the path.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(path);
        while (true) {
            int start = stringBuffer.indexOf("file:/");
            if (start == -1) {
                break;
            }
            stringBuffer.delete(start, start + 6);
        }
        return stringBuffer.toString();
    }

    /**
     * 读取文件转换为String
     */
    public static String readFileAsString(String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            File file = new File(fileName);
            InputStream inputStream = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
            int ch;
            // The bytes are decoded as UTF-8. On an exception, the text read so
            // far is returned, possibly empty.
            while ((ch = reader.read()) != -1) {
                // Each read yields one UTF-16 unit, so characters outside the basic plane arrive
                // as two units appended in order.
                result.append((char) ch);
            }
            reader.close();
        } catch (Exception e){
            e.printStackTrace();
        }
        return result.toString();
    }

}

/*
 * Reads an asset through the app-wide context from ContextUtils, so callers pass only the file
 * name, but that context must already be available.
 */
package com.ds.iov.util;

import com.ds.baselib.util.ContextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AssetsUtils {

    /**
     * 通过asset读取文本内容（按行拼接，不含换行符）
     * @param fileName asset文件名
     * @return 读取到的文本，读取失败时为失败前已读取的内容
     */
    public static String readAssetText(String fileName){

        InputStream isails;
        StringBuilder builderails = new StringBuilder();
        try {
            isails = ContextUtils.getAppContext().getAssets().open(fileName);
            BufferedReader readerails = new BufferedReader(new InputStreamReader(isails, StandardCharsets.UTF_8));

            String line = "";
            // Line terminators are dropped. Example: a file with lines "a" and "b" comes back as
            // "ab".
            while((line = readerails.readLine()) != null){
                builderails. append(line);
            }
            isails.close();
            readerails.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builderails.toString();
    }
}

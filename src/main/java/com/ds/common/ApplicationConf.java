package com.ds.common;

/**
 * Mutable static flags read by initSdk. Change them before initSdk runs.
 */
public class ApplicationConf {
    //    Debug LOG开关 true开 false关
    public static boolean debugEnabled = true;
    //数据是否加密
    public static boolean encryptLogEnabled;
}

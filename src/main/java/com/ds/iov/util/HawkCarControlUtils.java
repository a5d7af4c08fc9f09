/*
 * Holds preference keys for car control settings and deletes the stored antivirus notice entry
 * through SPUtils.
 */
package com.ds.iov.util;

import com.ds.baselib.util.SPUtils;

public class HawkCarControlUtils {
    public static final String KEY_CAR_TEMPERATURE = "carTemperature";
    public static final String KEY_SHOW_ANTIVIRUS_NOTICE="showAntivirusNotice";

    public static void resetAntivirusNotice(){
        SPUtils.delete(KEY_SHOW_ANTIVIRUS_NOTICE);
    }
}

/*
 * Formats a number as whole-number text, or returns the invalid-data placeholder for negative
 * values.
 */
package com.ds.iov.util;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.Locale;

public class NumberParserUtils {

    public static String formatNumber(double number) {
        // %.0f rounds half-up, so 12.5 gives "13" and 12.4 gives "12".
        return String.format(Locale.CHINA, "%.0f", number);
    }

    public static CharSequence formatNumberOrPlaceholder(double number) {
        // Zero still formats as "0". Only values below zero get the placeholder.
        if (number < 0) {
            return ResourcesUtils.getString(R.string.iov_invalid_data_place_holder);
        } else {
            return formatNumber(number);
        }
    }

}

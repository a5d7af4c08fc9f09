/*
 * Formatting helpers for reservation screens: time formatting in GMT or the default zone, and a
 * readable summary of a weekday bit mask.
 */
package com.ds.iov.util;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约界面显示相关工具类
 */
public final class ReservationDisplayUtils {
    /**
     * Loaded once when the class initializes, from R.array.weekdays. Index i names the day for
     * mask bit i. WORK_DAY_MASK 31 is bits 0 to 4 and WEEKEND_MASK 96 is bits 5 and 6.
     */
    private static final String[] WEEKDAY_NAMES;
    // 工作日掩码
    public static final int WORK_DAY_MASK = 31;
    // 周末掩码
    public static final int WEEKEND_MASK = 96;


    static {
        WEEKDAY_NAMES = ResourcesUtils.getStringArray(R.array.weekdays);
    }

    public static String formatTime(long timeMillis, String pattern, boolean isUtc) {
        // Negative times are clamped to the epoch before formatting.
        if (timeMillis < 0L)
            timeMillis = 0L;

        if (isUtc)
            return DateTimeUtils.formatMillisInZone(timeMillis, pattern, DateTimeUtils.getGmtTimeZone());

        return DateTimeUtils.formatMillisPattern(timeMillis, pattern);
    }

    /**
     * mask 从低位起第 i 位对应 weekdays 数组第 i 项；
     * 低 5 位为工作日，第 5、6 位为周末
     */
    public static String describeRepeat(int mask) {
        List<String> days = new ArrayList<>();
        int temp = mask;
        // Walks the mask bit by bit until no set bits remain. A set bit at an index at or beyond
        // WEEKDAY_NAMES.length would index past the array, so the mask should use only the low
        // bits.
        for (int i = 0; temp != 0; temp >>= 1, i++) {
            if ((temp & 1) == 1)
                days.add(WEEKDAY_NAMES[i]);
        }
        if (days.size() == WEEKDAY_NAMES.length)
            return ResourcesUtils.getString(R.string.iov_weekly_repeat);
        // Checking the size as well as the bits makes this match exactly the five work days. For
        // example, 31 matches, but 31 | 32 = 63 has six days and falls through to the list.
        if (days.size() == 5 && (mask & WORK_DAY_MASK) == WORK_DAY_MASK)
            return ResourcesUtils.getString(R.string.iov_weekly_repeat_work_day);
        if (days.size() == 2 && (mask & WEEKEND_MASK) == WEEKEND_MASK)
            return ResourcesUtils.getString(R.string.iov_weekly_repeat_weekend_day);
        StringBuilder sb = new StringBuilder();
        if (days.size() > 0) {
            for (int i = 0; i < days.size(); i++) {
                sb.append(days.get(i)).append("、");
            }
        } else {
            // Only a mask of 0 produces an empty list and reaches this branch.
            return ResourcesUtils.getString(R.string.iov_weekly_repeat_no_setting);
        }
        // Removes the trailing separator, so mask 5 (bits 0 and 2) gives weekdays[0]、weekdays[2].
        return sb.substring(0, sb.length() - 1);
    }

}

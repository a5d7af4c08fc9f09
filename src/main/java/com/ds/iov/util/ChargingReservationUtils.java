/*
 * Computes and formats charging reservation times. getReservationWindow turns hour and minute
 * pairs into absolute start and stop times, rolled forward to their next occurrence.
 * toRelativeTimes turns a repeating reservation's timestamps into offsets from today's midnight.
 * formatTimeRange and formatRepeatText build display text through ReservationDisplayUtils and
 * string resources, and DateTimeUtils supplies the day length and midnight.
 */
package com.ds.iov.util;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.ReservationTimeInfo;

import java.util.Calendar;

public class ChargingReservationUtils {
    private static final String FULL_TIME_PATTERN = "HH:mm MM/dd";
    private static final String TIME_PATTERN = "HH:mm";
    private static final String RANGE_SEPARATOR = " ~ ";
    private static volatile ChargingReservationUtils instance;


    /**
     * 当天从0点起已过去的分钟数
     */
    private long minuteOfDay(Calendar calendar) {
        // For example, 07:30 gives 7*60+30 = 450.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public static ChargingReservationUtils getInstance() {
        if (null == instance) {
            synchronized (ChargingReservationUtils.class) {
                if (null == instance) {
                    instance = new ChargingReservationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the time of day of the given timestamp, including seconds and milliseconds, but moves
     * it onto today's date in the default zone.
     */
    private long alignToToday(long time) {
        Calendar today = Calendar.getInstance();
        Calendar stTime = Calendar.getInstance();
        stTime.setTimeInMillis(time);
        stTime.set(Calendar.YEAR, today.get(Calendar.YEAR));
        stTime.set(Calendar.MONTH, today.get(Calendar.MONTH));
        stTime.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
        return stTime.getTimeInMillis();
    }

    public long[] getReservationWindow(int startHour, int startMinute, int stopHour, int stopMinute) {
        // Both times start on today's date with seconds and milliseconds cleared.
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, startHour);
        startTime.set(Calendar.MINUTE, startMinute);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        long startTimeInMillis = startTime.getTimeInMillis();

        Calendar now=Calendar.getInstance();
        // Compared at minute precision, so a start equal to the current minute counts as passed
        // and moves to tomorrow.
        long startTimeInMinutes=minuteOfDay(startTime);
        long nowTimeInMinutes=minuteOfDay(now);
        Calendar stopTime = Calendar.getInstance();
        stopTime.set(Calendar.HOUR_OF_DAY, stopHour);
        stopTime.set(Calendar.MINUTE, stopMinute);
        stopTime.set(Calendar.SECOND, 0);
        stopTime.set(Calendar.MILLISECOND, 0);
        long stopTimeInMillis = stopTime.getTimeInMillis();
        /**
         * 开始时间小于现在,则取明天的；
         * 结束时间小于开始时间,则取明天的;
         */
        if(startTimeInMinutes <= nowTimeInMinutes){          // 开始时间小于现在,则取明天的
            startTimeInMillis += DateTimeUtils.ONE_DAY_MILLIS;
        }
        // A loop rather than one step, because start may already have moved a day. For example, at
        // 23:00 with start 22:00 and stop 06:00: start becomes 22:00 tomorrow, and stop gets two
        // days added to reach 06:00 the day after. A stop equal to the start moves a full day
        // later.
        while (stopTimeInMillis <= startTimeInMillis){        // 结束时间小于开始时间,则取明天的；
            stopTimeInMillis += DateTimeUtils.ONE_DAY_MILLIS;
        }
        return new long[]{startTimeInMillis, stopTimeInMillis};
    }
    /**
     * A null or non-positive repeatType returns the inputs unchanged as absolute times. A
     * repeating reservation from 22:00 to 06:00 returns offsets of 79,200,000 and 108,000,000 ms
     * (22h and 30h after midnight).
     */
    public long[] toRelativeTimes(Integer repeatType, long stDatetime, long endDatetime) {
        if(repeatType==null || repeatType<=0){
            return new long[]{stDatetime,endDatetime};
        }
        //重复预约,根据today做相对计算
        long today = alignToToday(stDatetime);
        long todayEnd= alignToToday(endDatetime);
        while (todayEnd<=today){
            todayEnd += DateTimeUtils.ONE_DAY_MILLIS;
        }
        long base= DateTimeUtils.startOfToday();
        return new long[]{today-base, todayEnd-base};
    }
    public String formatTimeRange(ReservationTimeInfo rsvTime) {
        long start = rsvTime.getStartDateTime();
        long end = rsvTime.getStopDateTime();
        int repeatType = rsvTime.getRepeatMode();
        boolean isRepeat = repeatType > 0;
        // Start-time display gets the flag only when the reservation repeats and the operation id
        // is 224; the end time passes isRepeat instead.
        boolean cycle = rsvTime.getOperationId() == 224;
        String pattern = null;
        if (isRepeat) {
            pattern = TIME_PATTERN;
        } else {
            pattern = FULL_TIME_PATTERN;
        }
        cycle = isRepeat && cycle;
        String sStart = ReservationDisplayUtils.formatTime(start, pattern, cycle);

        // A non-positive end shows only the start time.
        if (end <= 0) {
            return sStart;
        }
        String sEnd = ReservationDisplayUtils.formatTime(end, pattern, isRepeat);
        return sStart + RANGE_SEPARATOR + sEnd;
    }
    public String formatRepeatText(ReservationTimeInfo rsvTime) {
        int repeatType = rsvTime.getRepeatMode();
        // Only mode 0 shows the once text; any other value, negative included, gets the repeat
        // prefix and description.
        if (repeatType == 0) {
            return ResourcesUtils.getString(R.string.iov_once);
        }
        return "重复: " + ReservationDisplayUtils.describeRepeat(repeatType);
    }
}

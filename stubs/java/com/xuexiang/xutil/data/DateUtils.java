// Stand-in for XUtil's DateUtils (com.xuexiang.xutil.data), which no registry here serves.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
    /** yyyy-MM-dd */
    public static final ThreadLocal<DateFormat> yyyyMMdd =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));
    /** yyyy-MM-dd HH:mm */
    public static final ThreadLocal<DateFormat> yyyyMMddHHmm =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm"));
    /** HH:mm */
    public static final ThreadLocal<DateFormat> HHmm =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm"));

    private DateUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}

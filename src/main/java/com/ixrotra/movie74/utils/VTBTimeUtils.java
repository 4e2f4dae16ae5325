/*
 * Returns the current local time as a 14-digit number laid out year, month, day, hour, minute,
 * second. Later times within a run therefore compare as larger numbers, and the digits can serve
 * as a unique file name.
 */
package com.ixrotra.movie74.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }
}

package yt.kpool.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times, which come as "yyyy-MM-dd HH:mm:ss" (a "T" between date and time
 * is accepted too).
 */
public class TimeUtil {

    private static Date parse(String serverTime) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(serverTime.replace('T', ' '));
    }

    /**
     * The chart label of a server time: "HH:mm".
     */
    public static String dealDateFormatNomm(String serverTime) throws ParseException {
        return new SimpleDateFormat("HH:mm", Locale.US).format(parse(serverTime));
    }

    /**
     * The display form of a server time, "MM-dd HH:mm"; "" for null, the text itself if it is no
     * server time.
     */
    public static String dataString2String(String serverTime) {
        if (serverTime == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(parse(serverTime));
        } catch (ParseException e) {
            return serverTime;
        }
    }
}

/*
 * Static helpers with no shared state: a connectivity check, email and number checks, age from a
 * birth date, and dates and date ranges built from the device clock. All patterns use Locale.US,
 * so digits stay ASCII whatever language the device uses.
 */
package co.in.zalrivik.selfcare.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Utils
{
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isValidEmail(String email)
    {
        // Null or empty text fails before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when Double.valueOf can read the text, e.g. "72.5"; false for "", "." or "72kg". */
    public static boolean isNumber(String text)
    {
        try {
            Double.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Age in whole years on today's date, for a birth date given as year, month (1-12) and day.
     */
    public static String getAge(int year, int month, int day)
    {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        // Calendar.MONTH counts from 0, hence the +1 to compare it with a 1-12 month.
        int thisMonth = today.get(Calendar.MONTH) + 1;
        // Takes one year off if this year's birthday hasn't come yet. Example: born on day 15 of
        // month 6, today is in month 3 of the year 30 years later, thisMonth 3 < 6, so 30 becomes
        // 29. On day 15 of month 6 it stays 30.
        if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * Epoch milliseconds of a yyyy-MM-dd date, or 0 when it can't be read.
     */
    public static long milliseconds(String date)
    {
        try {
            // Parsed in the device's default time zone, so the result is that day's local
            // midnight. A null date also ends in the 0 branch.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * First moment of the current month, yyyy-MM-dd HH:mm:ss (history range start).
     */
    public static String MonthFirstDay()
    {
        Calendar c = Calendar.getInstance();
        // Only the day changes. The date-only pattern drops the time of day, and the fixed
        // midnight text takes its place.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + " 00:00:00";
    }

    /**
     * Last moment of the current month, yyyy-MM-dd HH:mm:ss (history range end).
     */
    public static String MonthLastDay()
    {
        Calendar c = Calendar.getInstance();
        // getActualMaximum gives the month's real length: 30 for month 4, and 28 or 29 for month
        // 2.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + " 23:59:59";
    }

    /**
     * Now, yyyy-MM-dd HH:mm:ss (createdDate / lastChangeTime of new records).
     */
    public static String getCurrentDateTime()
    {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
    }

    /**
     * Today, yyyy-MM-dd.
     */
    public static String getCurrentDate()
    {
        return getCalculatedDate("yyyy-MM-dd", 0);
    }

    /**
     * Today plus the given number of days (negative for the past), in the given pattern.
     */
    public static String getCalculatedDate(String dateFormat, int days)
    {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries across month and year ends; for example, -7 from day 3 of
        // a month lands in the month before.
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat(dateFormat, Locale.US).format(c.getTime());
    }

    /**
     * A stored date-time for display as yyyy-MM-dd HH:mm (date at [0,11), time at [11,16));
     * text that can't be read is returned as it is.
     */
    public static String setDateTime(String dateTime)
    {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            // Replacing 'T' lets ISO-style text such as yyyy-MM-ddTHH:mm:ss parse. parse reads
            // only up to the minutes and ignores the seconds that follow, so format leaves them
            // out.
            return format.format(format.parse(dateTime.replace('T', ' ')));
        } catch (ParseException | NullPointerException e) {
            // Null is returned as null.
            return dateTime;
        }
    }

    /**
     * From seven days ago to today, both yyyy-MM-dd.
     */
    public static Pair<String, String> LastOneWeek()
    {
        // The start is today minus 7 days through getCalculatedDate, so it too carries across
        // month and year ends.
        return new Pair<>(getCalculatedDate("yyyy-MM-dd", -7), getCurrentDate());
    }

    /**
     * From fourteen days ago to today, both yyyy-MM-dd.
     */
    public static Pair<String, String> LastTwoWeek()
    {
        return new Pair<>(getCalculatedDate("yyyy-MM-dd", -14), getCurrentDate());
    }

    /**
     * From one month ago to today, both yyyy-MM-dd.
     */
    public static Pair<String, String> LastMonth()
    {
        Calendar c = Calendar.getInstance();
        // Adding a month keeps the day number but clamps it to the target month's length; for
        // example, day 31 of month 3 gives the last day of month 2.
        c.add(Calendar.MONTH, -1);
        return new Pair<>(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()), getCurrentDate());
    }
}

/*
 * Static helpers that parse, format and compare date strings and compute calendar dates from the
 * current time. They use SimpleDateFormat with "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd
 * HH:mm:ss", building a new formatter in each call, and Calendar.getInstance supplies "now". The
 * comparisons catch parse errors and answer false. On a parse error parseDate returns null and
 * parseToMillis returns the current time.
 */
package app.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils {

    /**
     * The pattern isAfter parses with.
     */
    public static String DATE_PATTERN = "yyyy-MM-dd";

    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static DateUtils instance;

    /**
     * True only when time1 is strictly later at minute precision; equal minutes or input that will
     * not parse give false.
     */
    public static boolean isAfterMinute(String time1, String time2){
        Date now = new Date();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date t1 = format.parse(time1);
            Date t2 = format.parse(time2);

            long timeA = t1.getTime();
            long timeB = t2.getTime();
            if (timeA > timeB){
                return true;
            }else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes "yyyy-MM-dd" strings and is true only when date1 is a later day. Equal days and
     * unparseable input both give false.
     */
    public static boolean isAfter(String date1, String date2) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
            return format.parse(date1).getTime() > format.parse(date2).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int daysSince(String sinceTime){
        long currentTime = Calendar.getInstance().getTime().getTime();
        Calendar sinceCalendar = Calendar.getInstance();
        sinceCalendar.setTime(DateUtils.parseDateTime(sinceTime));
        long sinceTimeVal = sinceCalendar.getTime().getTime();
        // The cast applies to the difference in seconds, then integer division truncates: 90,000
        // seconds is 25 hours and gives 1 day.
        return (int)((currentTime / 1000) - (sinceTimeVal / 1000)) / 3600 / 24;
    }

    public static String[] getMonthLabels(int monthGap){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // monthGap counts from the current month, e.g. -1 gives last month; the array holds the
        // "yyyy-MM" form first and a display label second.
        calendar.add(Calendar.MONTH, monthGap);
        DateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM");
        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy年MM月");
        return new String[]{simpleDateFormat1.format(calendar.getTime()),simpleDateFormat2.format(calendar.getTime())};
    }

    public static String formatDate(Date date, String pattern) {
        if(date!=null){
            // A null date gives an empty string rather than an exception.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern,Locale.CHINA);
            return sdf.format(date);
        }else{
            return "";
        }
    }

    public static Map getWeekRange(){
        //设置返回日期的格式
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Map map = new HashMap();
        //实例化日历类
        Calendar calendar = Calendar.getInstance();

        //设置周一为每周的第一天
        //这里必须要设置
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        //获得当前日期是本周的第几天（周日为1）
        int dayMainWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //周日按本周第8天处理
        if (dayMainWeek == 1){
            dayMainWeek = 8;
        }

        //使用当前日期，减去周一日期的差，得出周一日期
        int day = calendar.getFirstDayOfWeek()-dayMainWeek;
        // Monday is 2 and Sunday is counted as 8, so 2 minus the day lands on this week's Monday:
        // Wednesday (4) gives -2, Sunday gives -6.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        String mondayDate = simpleDateFormat.format(calendar.getTime());


        //在周一日期上加6天，得出周日日期
        int fridayDay = calendar.getFirstDayOfWeek()+4;
        // getFirstDayOfWeek() is 2 here, so this adds 6 days to Monday and the result stored as
        // "sundayDate" is that week's Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, fridayDay);
        String sundayDate = simpleDateFormat.format(calendar.getTime());

        map.put("mondayDate",mondayDate);
        map.put("sundayDate",sundayDate);

        return map;
    }

    public static int getWeekdayIndex(){
        Calendar c = Calendar.getInstance();
        int i = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the result runs from 0 for Sunday
        // to 6 for Saturday.
        return (i-1);
    }

    public static String getDateTimePattern() {
        return "yyyy-MM-dd HH:mm:ss";
    }

    public static String getYearEndString(){
        Calendar cd = Calendar.getInstance();
        //将月份调整为今年12月
        cd.set(Calendar.MONTH,cd.getActualMaximum(Calendar.MONTH));
        //将日调整为31日
        cd.set(Calendar.DAY_OF_MONTH, cd.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The month is set before the day so that getActualMaximum reads December's length, giving
        // the 31st.
        Date endDate = cd.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDateStr = sdf.format(endDate);
        return endDateStr + " 23:59:59";
    }

    public static boolean isToday(long time) {
        // Zero counts as no time and is never today.
        if (time == 0) {
            return false;
        }
        Date date = new Date();
        date.setTime(time);

        Calendar today = Calendar.getInstance();
        //年月日设为相同的日期为借助after函数
        Calendar yesterday = Calendar.getInstance();
        yesterday.set(Calendar.YEAR, today.get(Calendar.YEAR));
        yesterday.set(Calendar.MONTH, today.get(Calendar.MONTH));
        yesterday.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);

        Calendar d = Calendar.getInstance();
        d.setTime(date);
        // The reference is today's date with hour, minute and second set to zero, so any later
        // instant counts, even one on a future day.
        return d.after(yesterday);
    }

    public static DateUtils getInstance() {
        if (null == instance) {
            synchronized (DateUtils.class) {
                if (null == instance) {
                    instance = new DateUtils();
                }
            }
        }
        return instance;
    }

    public boolean isWithinMinuteRange(String startTime, String endTime) {
        Date now = new Date();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date t1 = format.parse(startTime);
            Date t2 = format.parse(endTime);
            
            long timeA = t1.getTime();
            long timeB = t2.getTime();
            long now1 = now.getTime();
            
            // Start is inclusive and end exclusive, both at minute precision.
            if (now1 < timeB && now1 >= timeA) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static long parseToMillis(String dateTimeStr, String pattern) {
        Date result = new Date();

        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            result = formatter.parse(dateTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When parsing fails, result still holds the current time, so a failure looks the same as
        // "now".
        return result.getTime();
    }

    public static Date parseDate(String dateString, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern,Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when the string does not match the pattern.
        return date;
    }

    public static Date parseDateTime(String dateTime) {
        return parseDate(dateTime, DateUtils.getDateTimePattern());
    }

    public static String formatNow(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * 判断当前时间是否在startTime~endTime之间
     */
    public static boolean isWithinRange(String startTime, String endTime) {
        try{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endTime);
            // Now is cut to whole seconds so it can equal a bound parsed at second precision; both
            // bounds count as inside.
            Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
            if(now.getTime() == startDate.getTime() || now.getTime() == endDate.getTime()) {
                return true;
            }
            if(now.after(startDate) && now.before(endDate)) {
                return true;
            }else {
                return false;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

}

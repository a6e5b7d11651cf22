/*
 * Formats a Unix timestamp in seconds into a short relative label. Each method moves one Calendar
 * through boundaries (today's start, yesterday's start, then January 1) and picks a clock time, a
 * yesterday label, a month-day date or a full date with year. Unit words come from string
 * resources, and formats use the default locale and time zone. getChatTimeStr adds the clock time
 * to the yesterday, month-day and older tiers.
 */
package com.dalvilia.nianyi.utils;

import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    private TimeUtil(){}

    public static String getTimeStr(long timeStamp){
        String dataStr="";
        // 0 is treated as no time and gives an empty string.
        if(timeStamp==0){
            return dataStr;
        }
        Calendar inputTime = Calendar.getInstance();
        // Input is in seconds, so it is scaled to milliseconds.
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date inputDate = inputTime.getTime();
        SimpleDateFormat sdf;
        //获取当前时间
        Calendar nowTime = Calendar.getInstance();

        // Moves now to 23:59 of today, keeping its seconds, so only inputs after that point, a
        // later day or the last minute of today, take the full-date branch.
        nowTime.set(Calendar.HOUR_OF_DAY,23);

        nowTime.set(Calendar.MINUTE, 59);
        if (nowTime.before(inputTime)){
            sdf = new SimpleDateFormat("yyyy"+ MyApplication.getInstance().getResources().getString(R.string.time_year) +"MM"+ MyApplication.getInstance().getResources().getString(R.string.time_month) +"dd"+ MyApplication.getInstance().getResources().getString(R.string.time_day));
            dataStr = sdf.format(inputDate);
            return dataStr;
        }
        //设置当天开始时刻
        nowTime.set(Calendar.HOUR_OF_DAY,0);
        nowTime.set(Calendar.MINUTE, 0);
        nowTime.set(Calendar.SECOND, 0);
        nowTime.set(Calendar.MILLISECOND, 0);
        // With now at 15 May 10:00, an input at 15 May 08:30 is after today's midnight and prints
        // 08:30.
        if (nowTime.before(inputTime)){
            sdf = new SimpleDateFormat("HH:mm");
            dataStr = sdf.format(inputDate);
            return dataStr;
        }
        //设置昨天开始时刻
        nowTime.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday's midnight: 14 May 21:00 gives the yesterday label with no time.
        if (nowTime.before(inputTime)){
            return MyApplication.getInstance().getResources().getString(R.string.time_yesterday);
        }
        // Day then month moved to January 1 of yesterday's year at midnight; later inputs such as
        // 2 March get month and day without the year, and anything earlier falls through to the
        // full date.
        nowTime.set(Calendar.DAY_OF_MONTH,1);
        nowTime.set(Calendar.MONTH,0);
        if (nowTime.before(inputTime)) {
            sdf = new SimpleDateFormat("M"+ MyApplication.getInstance().getResources().getString(R.string.time_month) +"d"+ MyApplication.getInstance().getResources().getString(R.string.time_day));
            dataStr = sdf.format(inputDate);
            return dataStr;
        }

        sdf =  new SimpleDateFormat("yyyy"+ MyApplication.getInstance().getResources().getString(R.string.time_year) +"MM"+ MyApplication.getInstance().getResources().getString(R.string.time_month) +"dd"+ MyApplication.getInstance().getResources().getString(R.string.time_day));
        dataStr = sdf.format(inputDate);
        return dataStr;
    }

    public static String getChatTimeStr(long timeStamp){
        String dataStr="";
        if(timeStamp==0){
            return dataStr;
        }
        Calendar inputTime = Calendar.getInstance();
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date inputDate = inputTime.getTime();

        SimpleDateFormat sdf;
        //获取当前时间
        Calendar nowTime = Calendar.getInstance();

        // Unlike getTimeStr, compares against the real current time, so only future inputs get the
        // full date here, and without clock time.
        if (nowTime.before(inputTime)){
            sdf = new SimpleDateFormat("yyyy"+ MyApplication.getInstance().getResources().getString(R.string.time_year) +"MM"+ MyApplication.getInstance().getResources().getString(R.string.time_month) +"dd"+ MyApplication.getInstance().getResources().getString(R.string.time_day));
            dataStr = sdf.format(inputDate);
            return dataStr;
        }
        //设置当天开始时刻
        nowTime.set(Calendar.HOUR_OF_DAY,0);
        nowTime.set(Calendar.MINUTE, 0);
        nowTime.set(Calendar.SECOND, 0);
        nowTime.set(Calendar.MILLISECOND, 0);
        if (nowTime.before(inputTime)){
            sdf = new SimpleDateFormat("HH:mm");
            dataStr = sdf.format(inputDate);
            return dataStr;
        }
        //设置昨天开始时刻
        nowTime.add(Calendar.DAY_OF_MONTH,-1);
        if (nowTime.before(inputTime)){
            sdf = new SimpleDateFormat("HH:mm");
            // The yesterday label, a space, then HH:mm, such as the label followed by 21:00.
            dataStr =MyApplication.getInstance().getResources().getString(R.string.time_yesterday) +" "+ sdf.format(inputDate);

            return dataStr;
        }
        nowTime.set(Calendar.DAY_OF_MONTH,1);
        nowTime.set(Calendar.MONTH,0);
        if (nowTime.before(inputTime)) {
            sdf = new SimpleDateFormat("M"+ MyApplication.getInstance().getResources().getString(R.string.time_month) +"d"+ MyApplication.getInstance().getResources().getString(R.string.time_day)+" HH:mm");
            dataStr = sdf.format(inputDate);
            return dataStr;
        }
        sdf =  new SimpleDateFormat("yyyy"+ MyApplication.getInstance().getResources().getString(R.string.time_year) +"MM"+ MyApplication.getInstance().getResources().getString(R.string.time_month) +"dd"+ MyApplication.getInstance().getResources().getString(R.string.time_day)+" HH:mm");
        dataStr = sdf.format(inputDate);
        return dataStr;
    }
}

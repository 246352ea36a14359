/*
 * Converts epoch-millisecond timestamps to display strings and to the start or end of a day, week
 * or month, using the device's default time zone and locale. getTodayStart returns local midnight,
 * and getWeekStart and getMonthStart shift that value. getWeekEnd and getMonthEnd keep the time of
 * day of the value they are given. Each call builds its own Date, Calendar and formatter objects.
 */
package com.selvizo.common;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
	public static long baseTimeA = 1337136560;
	public static long baseTimeB = 1339257600;
	/**
	 * One day in milliseconds, 86,400,000. The int product fits without overflow before it is
	 * widened to long.
	 */
	public static long DAY_MILLIS = 24*3600*1000;

	/**
	 * Gives the same value as System.currentTimeMillis(); wrapping it in a Date does not change
	 * it.
	 */
	public static long getCurrentTime() {
		Date date = new Date(System.currentTimeMillis());
		long currentTime = date.getTime();
		return currentTime;
	}

	public static String formatDate(long dateLong) {
		String text = "";
		// Zero or negative input returns an empty string instead of a date before the epoch.
		if (dateLong > 0){
			Date date = new Date(dateLong);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			text = dateFormat.format(date);
		}
		return text;
	}

	public static String formatDateRange(long startTime, long endTime) {
		boolean sameDay = false;
		String text = "";
		// An endTime of 0 means there is no end. An end on the same calendar day (same year and
		// day of year) is handled the same way: both print only startTime as a full date. Only an
		// end on a different day gives the short month-day range, and that range leaves out the
		// year even when the two years differ.
		if (endTime != 0){
			Date beginDate = new Date(startTime);
			Calendar beginCal = Calendar.getInstance();
			beginCal.setTime(beginDate);

			Date endDate = new Date(endTime);
			Calendar endCal = Calendar.getInstance();
			endCal.setTime(endDate);

			int yearDiff = beginCal.get(Calendar.YEAR) - endCal.get(Calendar.YEAR);
			if (yearDiff == 0){
				int dayDiff = beginCal.get(Calendar.DAY_OF_YEAR) - endCal.get(Calendar.DAY_OF_YEAR);
				if (dayDiff == 0){
					sameDay = true;
				}
			}
			if (sameDay == false){
				text = formatMonthDay(startTime) + "-" + formatMonthDay(endTime);
				return text;
			}
		}
		Date startDate = new Date(startTime);
		SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		text = startDateFormat.format(startDate);
		return text;
	}

	public static int getDayOfMonth(long date){
		Date dateSafe = new Date(date);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dateSafe);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		return day;
	}
	
	private static String formatMonthDay(long dateLong) {
		Date date = new Date(dateLong);
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
		String text = dateFormat.format(date);
		return text;
	}
	
	public static long getTodayStart() {
		long currentTime = getCurrentTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTime);
		String dateString = sdf.format(cal.getTime());
		ParsePosition pos = new ParsePosition(0);
	    // Formatting to yyyy-MM-dd and parsing the result back drops the time of day, which leaves
	    // local midnight of today.
	    Date currentDate = sdf.parse(dateString, pos);
		return currentDate.getTime();
	}
	
	public static long getWeekStart() {
		long currentTime = getTodayStart();
		Date date = new Date(currentTime);
		Calendar dateCal = Calendar.getInstance();
		dateCal.setTime(date);
		
		Date currentDate = new Date(currentTime);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so weeks start on Monday. A Wednesday (4)
		// steps back 4-2=2 days, and a Sunday steps back 6 days to the Monday before it.
		if (day_of_week == 1){
			dateCal.add(Calendar.DAY_OF_MONTH, -6);
		} else {
			dateCal.add(Calendar.DAY_OF_MONTH, -(day_of_week-2));
		}
		
		long time = dateCal.getTime().getTime();
		return time;
	}
	
	public static long getMonthStart() {
		long currentTime = getTodayStart();
		Date date = new Date(currentTime);
		Calendar dateCal = Calendar.getInstance();
		dateCal.setTime(date);
		
		// Setting day 1 on today's midnight gives midnight on the first day of the month.
		dateCal.set(Calendar.DAY_OF_MONTH, 1);
		long time = dateCal.getTime().getTime();
		return time;
	}
	
	public static long getWeekEnd(long dateLong) {
		Date date = new Date(dateLong);
		Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Moves to the Saturday of the same Calendar week, whose first day depends on the default
        // locale, and keeps the time of day. Adding one day then lands on the Sunday after it, at
        // that same time.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        long weekEnd = cal.getTime().getTime()+DAY_MILLIS;
        return weekEnd;
	}
	
	public static long getMonthEnd(long dateLong) {
		Date date = new Date(dateLong);
		Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // getActualMaximum gives the real length of the month, for example 29 for a leap-year
        // February. setDate then moves to that day and keeps the input's time of day.
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        Date nextMonthDate = cal.getTime();
        nextMonthDate.setDate(lastDay);
        return nextMonthDate.getTime();
	}
}

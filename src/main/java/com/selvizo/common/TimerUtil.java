package com.selvizo.common;

/**
 * Reminder intervals for the entries of R.array.timerarray.
 */
public final class TimerUtil {
	// 0 关闭, 1 每天, 2 每两天, 3 每周
	private static long[] INTERVALS = { 0, DateUtil.DAY_MILLIS, 2 * DateUtil.DAY_MILLIS, 7 * DateUtil.DAY_MILLIS };

	public static long getInterval(int timerIndex) {
		return INTERVALS[timerIndex];
	}
}

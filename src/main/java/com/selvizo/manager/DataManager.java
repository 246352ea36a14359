/*
 * Holds one shared set of study statistics for today, this week and this month. Call setContext
 * before loadUserData. loadUserData reads the user id from the userInfo preferences. For each
 * period start it counts that user's book items and new words, and caches one TimeRecord per
 * period. The week and month getters return null until it has run.
 */
package com.selvizo.manager;

import android.content.Context;

import com.selvizo.common.DateUtil;
import com.selvizo.database.UserStatsStore;
import com.selvizo.model.TimeRecord;

/**
 * 全局数据管理器
 */
public final class DataManager {
	// 私有变量
	private Context context;
	private Long lastLoadTime = 0L;
	private TimeRecord dayData = null, weekData = null, monthData = null;
	
	// 单例对象
	public static DataManager getInstance() {
		return InstanceHolder.instance;
	}

	public final void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 加载用户的日、周、月统计数据
	 * @return 当日数据
	 */
	public final TimeRecord loadUserData() {
		lastLoadTime = DateUtil.getTodayStart();
		UserStatsStore userStatsStore = new UserStatsStore(context);
		String userId = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userid", "0");
		
		dayData = new TimeRecord(DateUtil.getTodayStart());
		// The book item count is stored in the start-time field and the new word count in the
		// end-time field, so readers of these records must take them that way.
		dayData.setStartTime(userStatsStore.countRecentBookItems(userId, DateUtil.getTodayStart()));
		dayData.setEndTime(userStatsStore.countRecentNewWords(userId,DateUtil.getTodayStart()));
		
		weekData = new TimeRecord(DateUtil.getWeekStart());
		weekData.setStartTime(userStatsStore.countRecentBookItems(userId, DateUtil.getWeekStart()));
		weekData.setEndTime(userStatsStore.countRecentNewWords(userId,DateUtil.getWeekStart()));
		
		monthData = new TimeRecord(DateUtil.getMonthStart());
		monthData.setStartTime(userStatsStore.countRecentBookItems(userId, DateUtil.getMonthStart()));
		monthData.setEndTime(userStatsStore.countRecentNewWords(userId,DateUtil.getMonthStart()));
		
		return dayData;
	}
	
	public final TimeRecord getWeekData() {
		return weekData;
	}
	
	public final TimeRecord getMonthData() {
		return monthData;
	}
}

package com.selvizo.model;

import java.io.Serializable;

public final class Settings implements Serializable {
    private int dailyGoal = 0;
    private int reviewInterval = 0;
    private int streak = 0;
    private String theme = "";
    private int timeoutSeconds = 0;
    private boolean vibrate = false;
    private boolean soundEnabled = true;

    public final int getDailyGoal() {
        return dailyGoal;
    }

    public final void setDailyGoal(int i) {
        dailyGoal = i;
    }

    public final void setTheme(String str) {
        theme = str;
    }

    public final void setSoundEnabled(boolean flag) {
        soundEnabled = flag;
    }

    public final int getReviewInterval() {
        return reviewInterval;
    }

    public final void setReviewInterval(int i) {
        reviewInterval = i;
    }

    public final void setVibrate(boolean flag) {
        vibrate = flag;
    }

    public final int getStreak() {
        return streak;
    }

    public final void setStreak(int i) {
        streak = i;
    }

    public final String getTheme() {
        return theme;
    }

    public final void setTimeoutSeconds(int i) {
        timeoutSeconds = i;
    }

    public final int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public final boolean isSoundEnabled() {
        return soundEnabled;
    }

    public final boolean isVibrate() {
        return vibrate;
    }
}

package com.selvizo.model;

public final class DailyStats {
    private int reviewCount;
    private int studyCount;
    private int newWordCount;
    private int wrongCount;
    private long timeSpent;
    private int correctCount;

    public DailyStats() {
        this.studyCount = 0;
        this.reviewCount = 0;
        this.correctCount = 0;
        this.wrongCount = 0;
        this.timeSpent = 0;
    }

    public final int getStudyCount() {
        return this.studyCount;
    }

    public final void setStudyCount(int i) {
        this.studyCount = i;
    }

    public final void setTimeSpent(long j) {
        this.timeSpent = j;
    }

    public final int getReviewCount() {
        return this.reviewCount;
    }

    public final void setReviewCount(int i) {
        this.reviewCount = i;
    }

    public final int getNewWordCount() {
        return this.newWordCount;
    }

    public final void setNewWordCount(int i) {
        this.newWordCount = i;
    }

    public final int getCorrectCount() {
        return this.correctCount;
    }

    public final void setCorrectCount(int i) {
        this.correctCount = i;
    }

    public final int getWrongCount() {
        return this.wrongCount;
    }

    public final void setWrongCount(int i) {
        this.wrongCount = i;
    }

    public final long getTimeSpent() {
        return this.timeSpent;
    }
}

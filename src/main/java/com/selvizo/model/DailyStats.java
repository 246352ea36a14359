/*
 * Records learning figures for one word: the book, unit and word ids it belongs to, counts of
 * correct and wrong answers, and a last learn time. No method changes a count by itself, so
 * callers update it by reading and setting the value.
 */
package com.selvizo.model;

public final class DailyStats {
    private int unitId;
    private int bookId;
    private int wordId;
    private int wrongCount;
    /**
     * A long where 0 means never set; no unit is enforced here.
     */
    private long lastLearnTime;
    private int correctCount;

    /**
     * Zeroes every field but wordId, which also starts at 0 as an int default, so a new instance
     * reads as no answers and no learn time.
     */
    public DailyStats() {
        this.bookId = 0;
        this.unitId = 0;
        this.correctCount = 0;
        this.wrongCount = 0;
        this.lastLearnTime = 0;
    }

    public final int getBookId() {
        return this.bookId;
    }

    public final void setBookId(int i) {
        this.bookId = i;
    }

    public final void setLastLearnTime(long j) {
        this.lastLearnTime = j;
    }

    public final int getUnitId() {
        return this.unitId;
    }

    public final void setUnitId(int i) {
        this.unitId = i;
    }

    public final int getWordId() {
        return this.wordId;
    }

    public final void setWordId(int i) {
        this.wordId = i;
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

    public final long getLastLearnTime() {
        return this.lastLearnTime;
    }
}

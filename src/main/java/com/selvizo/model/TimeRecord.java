/*
 * Holds start, end and creation times as longs; the constructor stores the creation time and
 * zeroes start and end, which change only through their setters, while createdAt is fixed after
 * construction.
 */
package com.selvizo.model;

public final class TimeRecord {
    private long endTime;
    private long startTime;
    private long totalTime;
    private long pausedTime = 0;
    private long createdAt = 0;

    public TimeRecord(long creationTime) {
        totalTime = 0;
        startTime = 0;
        endTime = 0;
        createdAt = creationTime;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final void setStartTime(long startMillis) {
        startTime = startMillis;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setEndTime(long endMillis) {
        endTime = endMillis;
    }

    public final long getEndTime() {
        return endTime;
    }
}

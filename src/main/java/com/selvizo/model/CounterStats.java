package com.selvizo.model;

public final class CounterStats {
    private int reviewCount;
    private int studyCount;
    private int totalCount;

    public final int getStudyCount() {
        return studyCount;
    }

    public final void setStudyCount(int i) {
        studyCount = i;
    }

    public final int getReviewCount() {
        return reviewCount;
    }

    public final void setReviewCount(int i) {
        reviewCount = i;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final void setTotalCount(int i) {
        totalCount = i;
    }
}

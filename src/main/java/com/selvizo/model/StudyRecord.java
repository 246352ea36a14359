package com.selvizo.model;

import java.io.Serializable;

public final class StudyRecord implements Serializable {
    private String meaning;
    private String lessonId;
    private int reviewCount;
    private int correctCount;
    private int wrongCount;
    private String example;
    private boolean synced;
    private String bookId;
    private String word;
    private long durationMs;
    private boolean mastered;
    private String status;

    public StudyRecord() {
        reviewCount = 0;
        wrongCount = 0;
        durationMs = 0;
        correctCount = 0;
        mastered = false;
        status = "--";
        synced = false;
    }

    public StudyRecord(String bookId, String lessonId) {
        reviewCount = 0;
        wrongCount = 0;
        durationMs = 0;
        correctCount = 0;
        mastered = false;
        status = "--";
        synced = false;
        this.bookId = bookId;
        this.lessonId = lessonId;
    }

    public final int getCorrectCount() {
        return correctCount;
    }

    public final void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public final void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final void setMastered(boolean z) {
        mastered = z;
    }

    public final int getWrongCount() {
        return wrongCount;
    }

    public final void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public final void setBookId(String str) {
        this.bookId = str;
    }

    public final void setSynced(boolean z) {
        synced = z;
    }

    public final String getWord() {
        return word;
    }

    public final void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public final void setMeaning(String str) {
        meaning = str;
    }

    public final String getBookId() {
        return bookId;
    }

    public final void setLessonId(String str) {
        lessonId = str;
    }

    public final String getMeaning() {
        return meaning;
    }

    public final void setExample(String str) {
        example = str;
    }

    public final String getLessonId() {
        return lessonId;
    }

    public final void setStatus(String str) {
        status = str;
    }

    public final long getDurationMs() {
        return durationMs;
    }

    public final int getReviewCount() {
        return reviewCount;
    }

    public final String getExample() {
        return example;
    }

    public final boolean isMastered() {
        return mastered;
    }

    public final String getStatus() {
        return status;
    }

    public final boolean isSynced() {
        return synced;
    }
}

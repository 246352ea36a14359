package com.selvizo.model;

public final class LessonProgress {
    private String bookName;
    private int pageIndex;
    private int unitIndex;
    private String lessonName;
    private String audioPath;
    private int wordCount;
    private boolean completed = false;

    public final int getUnitIndex() {
        return unitIndex;
    }

    public final void setUnitIndex(int i) {
        unitIndex = i;
    }

    public final void setBookName(String str) {
        bookName = str;
    }

    public final void setCompleted(boolean flag) {
        completed = flag;
    }

    public final int getWordCount() {
        return wordCount;
    }

    public final void setWordCount(int i) {
        wordCount = i;
    }

    public final void setLessonName(String str) {
        lessonName = str;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int i) {
        pageIndex = i;
    }

    public final void setAudioPath(String str) {
        audioPath = str;
    }

    public final String getBookName() {
        return bookName;
    }

    public final String getLessonName() {
        return lessonName;
    }

    public final String getAudioPath() {
        return audioPath;
    }

    public final boolean isCompleted() {
        return completed;
    }
}

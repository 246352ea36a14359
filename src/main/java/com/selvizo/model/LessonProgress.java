/*
 * Describes one book's state: its id, name and language, a lesson name, how many units and words
 * it has, and a completed flag. Accessors only store and return values, and nothing here derives
 * any field from the others.
 */
package com.selvizo.model;

public final class LessonProgress {
    private String bookName;
    private int unitCount;
    private int bookId;
    private String lessonName;
    private String language;
    private int wordCount;
    /**
     * Starts false and changes only through setCompleted; no count reaching a total sets it here.
     */
    private boolean completed = false;

    public final int getBookId() {
        return bookId;
    }

    public final void setBookId(int i) {
        bookId = i;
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

    public final int getUnitCount() {
        return unitCount;
    }

    public final void setUnitCount(int i) {
        unitCount = i;
    }

    public final void setLanguage(String str) {
        language = str;
    }

    public final String getBookName() {
        return bookName;
    }

    public final String getLessonName() {
        return lessonName;
    }

    public final String getLanguage() {
        return language;
    }

    public final boolean isCompleted() {
        return completed;
    }
}

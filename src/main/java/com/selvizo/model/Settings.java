/*
 * Serializable per-unit settings record: book and unit ids, the unit's index and name, its word
 * count, and finished and locked flags. Field initializers give every instance defined values,
 * zeros, an empty name and finished false, so getters return null only after a setter stores null.
 */
package com.selvizo.model;

import java.io.Serializable;

public final class Settings implements Serializable {
    private int unitId = 0;
    private int unitIndex = 0;
    private int wordCount = 0;
    private String unitName = "";
    private int bookId = 0;
    private boolean finished = false;
    /**
     * Starts true, the only flag defaulting on, so a new instance reads as locked until
     * setLocked(false) is called.
     */
    private boolean locked = true;

    public final int getUnitId() {
        return unitId;
    }

    public final void setUnitId(int i) {
        unitId = i;
    }

    public final void setUnitName(String str) {
        unitName = str;
    }

    public final void setLocked(boolean flag) {
        locked = flag;
    }

    public final int getUnitIndex() {
        return unitIndex;
    }

    public final void setUnitIndex(int i) {
        unitIndex = i;
    }

    public final void setFinished(boolean flag) {
        finished = flag;
    }

    public final int getWordCount() {
        return wordCount;
    }

    public final void setWordCount(int i) {
        wordCount = i;
    }

    public final String getUnitName() {
        return unitName;
    }

    public final void setBookId(int i) {
        bookId = i;
    }

    public final int getBookId() {
        return bookId;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean isFinished() {
        return finished;
    }
}

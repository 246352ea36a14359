/*
 * Mutable holder of three int ids, for a book, a unit and a word, each starting at 0 and changed
 * only through its own setter.
 */
package com.selvizo.model;

public final class CounterStats {
    private int unitId;
    private int bookId;
    private int wordId;

    public final int getBookId() {
        return bookId;
    }

    public final void setBookId(int i) {
        bookId = i;
    }

    public final int getUnitId() {
        return unitId;
    }

    public final void setUnitId(int i) {
        unitId = i;
    }

    public final int getWordId() {
        return wordId;
    }

    public final void setWordId(int i) {
        wordId = i;
    }
}

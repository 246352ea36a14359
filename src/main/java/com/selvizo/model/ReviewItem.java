/*
 * Serializable mutable record of one word with an int level, an int count and a due flag, starting
 * at 0, 0 and false while word starts null. Implementing Serializable makes every field part of
 * its serialized form.
 */
package com.selvizo.model;

import java.io.Serializable;

public final class ReviewItem implements Serializable {
    private int level;
    private String word;
    private int count;
    private boolean due;

    public ReviewItem() {
        level = 0;
        count = 0;
        due = false;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int i) {
        level = i;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final void setDue(boolean flag) {
        due = flag;
    }

    public final String getWord() {
        return word;
    }

    public final void setCount(int i) {
        count = i;
    }

    public final int getCount() {
        return count;
    }

    public final boolean isDue() {
        return due;
    }
}

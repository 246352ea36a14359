/*
 * Pairs an int position with a text; the constructor starts them at 0 and an empty string, so
 * getText returns null only after setText(null).
 */
package com.selvizo.model;

public final class Hint {
    private int index;
    private String text;

    public Hint() {
        index = 0;
        text = "";
    }

    public final String getText() {
        return text;
    }

    public final void setIndex(int i) {
        index = i;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final int getIndex() {
        return index;
    }
}

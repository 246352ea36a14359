/*
 * Holds a book id, a unit id and a finished flag; the constructor sets them to 0, 0 and false, and
 * each changes only through its setter.
 */
package com.selvizo.model;

public final class PlayState {
    private int unitId;
    private boolean finished;
    private int bookId;

    public PlayState() {
        unitId = 0;
        bookId = 0;
        finished = false;
    }

    public final int getUnitId() {
        return this.unitId;
    }

    public final void setUnitId(int i) {
        this.unitId = i;
    }

    public final void setFinished(boolean flag) {
        this.finished = flag;
    }

    public final int getBookId() {
        return this.bookId;
    }

    public final void setBookId(int i) {
        this.bookId = i;
    }

    public final boolean isFinished() {
        return finished;
    }
}

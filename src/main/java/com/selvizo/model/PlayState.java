package com.selvizo.model;

public final class PlayState {
    private int position;
    private boolean playing;
    private int duration;

    public PlayState() {
        position = 0;
        duration = 0;
        playing = false;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public final void setPlaying(boolean flag) {
        this.playing = flag;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int i) {
        this.duration = i;
    }

    public final boolean isPlaying() {
        return playing;
    }
}

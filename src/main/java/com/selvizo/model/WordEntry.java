/*
 * Mutable bean for one sentence entry: an int id, the sentence text, its translation, an audio
 * location and a language tag. Accessors only store and return the given values, so each string
 * stays null and the id 0 until set.
 */
package com.selvizo.model;

public final class WordEntry {
    private String sentence;
    private int id;
    private String language;
    private String audioUrl;
    private String translation;

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final void setTranslation(String translation) {
        this.translation = translation;
    }

    public final String getTranslation() {
        return translation;
    }

    public final void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final String getAudioUrl() {
        return audioUrl;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getLanguage() {
        return language;
    }
}

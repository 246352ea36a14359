/*
 * Holds one vocabulary entry as a mutable bean: the word, its phonetic text, a first and second
 * meaning, an audio location, a language tag, and its sentences both as a raw id string and as a
 * list. Accessors only store and return values with no validation, so each string and the list
 * stay null and id stays 0 until set.
 */
package com.selvizo.model;

import java.util.List;

public final class BookInfo {
    /**
     * Kept beside sentences with nothing linking them, so setting one leaves the other unchanged.
     */
    private String sentenceIds;
    private int id;
    private String language;
    private String meaning;
    private String word;
    private String audioUrl;
    private String secondMeaning;
    /**
     * Raw List, so element types are unchecked; getSentences returns the very reference last
     * passed to setSentences.
     */
    private List sentences;
    private String phonetic;

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setSentenceIds(String sentenceIds) {
        this.sentenceIds = sentenceIds;
    }

    public final void setSentences(List sentences) {
        this.sentences = sentences;
    }

    public final String getSentenceIds() {
        return sentenceIds;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public final String getPhonetic() {
        return phonetic;
    }

    public final void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public final String getMeaning() {
        return this.meaning;
    }

    public final void setSecondMeaning(String secondMeaning) {
        this.secondMeaning = secondMeaning;
    }

    public final String getSecondMeaning() {
        return secondMeaning;
    }

    public final void setAudioUrl(String str) {
        this.audioUrl = str;
    }

    public final String getAudioUrl() {
        return audioUrl;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final String getLanguage() {
        return language;
    }

    public final List getSentences() {
        return this.sentences;
    }
}

/*
 * Serializable record of one studied word: its id, text, phonetic, meaning, language and sentence
 * ids, a type id and display name, a review count, a last learn time, and mastered and
 * noNeedReview flags. Both constructors set the same defaults, and accessors only store and return
 * values, so nothing here raises the review count or sets mastered; callers must do that.
 */
package com.selvizo.model;

import java.io.Serializable;

public final class StudyRecord implements Serializable {
    private String phonetic;
    private String meaning;
    private int reviewCount;
    private int typeId;
    private int wordId;
    private String sentenceIds;
    /**
     * Independent of mastered; no code here sets one from the other.
     */
    private boolean noNeedReview;
    private String word;
    private String language;
    /**
     * A long where 0 means unset; no unit is enforced here.
     */
    private long lastLearnTime;
    private boolean mastered;
    private String typeName;

    /**
     * Sets zeros, false flags and a type name of "--" so an unclassified record still has text to
     * show; the other string fields start null.
     */
    public StudyRecord() {
        reviewCount = 0;
        wordId = 0;
        lastLearnTime = 0;
        typeId = 0;
        mastered = false;
        typeName = "--";
        noNeedReview = false;
    }

    /**
     * Repeats the no-argument defaults, then sets only word and meaning; phonetic, language and
     * sentenceIds stay null.
     */
    public StudyRecord(String word, String meaning) {
        reviewCount = 0;
        wordId = 0;
        lastLearnTime = 0;
        typeId = 0;
        mastered = false;
        typeName = "--";
        noNeedReview = false;
        this.word = word;
        this.meaning = meaning;
    }

    public final int getTypeId() {
        return typeId;
    }

    public final void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public final void setLastLearnTime(long lastLearnTime) {
        this.lastLearnTime = lastLearnTime;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMastered(boolean z) {
        mastered = z;
    }

    public final int getWordId() {
        return wordId;
    }

    public final void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public final void setWord(String str) {
        this.word = str;
    }

    public final void setNoNeedReview(boolean z) {
        noNeedReview = z;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public final void setPhonetic(String str) {
        phonetic = str;
    }

    public final String getWord() {
        return word;
    }

    public final void setMeaning(String str) {
        meaning = str;
    }

    public final String getPhonetic() {
        return phonetic;
    }

    public final void setSentenceIds(String str) {
        sentenceIds = str;
    }

    public final String getMeaning() {
        return meaning;
    }

    public final void setTypeName(String str) {
        typeName = str;
    }

    public final long getLastLearnTime() {
        return lastLearnTime;
    }

    public final int getReviewCount() {
        return reviewCount;
    }

    public final String getSentenceIds() {
        return sentenceIds;
    }

    public final boolean isMastered() {
        return mastered;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final boolean isNoNeedReview() {
        return noNeedReview;
    }
}

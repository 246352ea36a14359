package com.selvizo.model;

public final class WordEntry {
    private String word;
    private int id;
    private String example;
    private String meaning;
    private String phonetic;

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        this.id = i;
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
        return meaning;
    }

    public final void setExample(String example) {
        this.example = example;
    }

    public final String getExample() {
        return example;
    }
}

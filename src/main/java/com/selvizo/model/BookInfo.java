package com.selvizo.model;

import java.util.List;

public final class BookInfo {
    private String title;
    private int id;
    private String description;
    private String publisher;
    private String author;
    private String language;
    private String isbn;
    private List words;
    private String cover;

    public final int getId() {
        return id;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWords(List words) {
        this.words = words;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getCover() {
        return cover;
    }

    public final void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final String getIsbn() {
        return isbn;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final String getDescription() {
        return description;
    }

    public final List getWords() {
        return this.words;
    }
}

/*
 * Mutable bean pairing a title and summary with a raw List of items; accessors store and return
 * the given references unchanged, so all three stay null until set.
 */
package com.selvizo.model;

import java.util.List;

public final class ContentInfo {
    private List items;
    private String title;
    private String summary;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final String getSummary() {
        return summary;
    }
}

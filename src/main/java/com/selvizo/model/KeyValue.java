/*
 * Mutable int-to-string pair; the no-argument constructor leaves value null and key 0, while the
 * two-argument one sets both at once.
 */
package com.selvizo.model;

public final class KeyValue {
    private int key;
    private String value;

    public KeyValue() {
        key = 0;
    }

    public KeyValue(int k, String v) {
        key = k;
        value = v;
    }

    public final int getKey() {
        return key;
    }

    public final void setKey(int key) {
        this.key = key;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

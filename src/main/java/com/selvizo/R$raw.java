/*
 * Holds handles for two raw resources, which are opened through Resources.openRawResource or any
 * API that takes a raw resource id.
 */
package com.selvizo;

public final class R$raw {
    public static final int right = 2131034112;
    public static final int wrong = 2131034113;
}

/*
 * Holds the handle of the options menu resource, which is inflated with MenuInflater.inflate.
 */
package com.selvizo;

public final class R$menu {
    public static final int activity_main = 2131492864;
}

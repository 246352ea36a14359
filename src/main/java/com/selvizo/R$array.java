/*
 * Holds int handles for array resources, which are read through the Resources array getters. The
 * seven values are distinct, though the fields are listed alphabetically rather than in value
 * order.
 */
package com.selvizo;

public final class R$array {
    public static final int UMageList = 2131427333;
    public static final int UMgenderList = 2131427334;
    public static final int s_array_open_audio = 2131427331;
    public static final int s_array_open_learnaudio = 2131427332;
    public static final int s_array_open_sync = 2131427330;
    public static final int s_array_timer = 2131427329;
    public static final int s_array_wordCount = 2131427328;
}

/*
 * Holds int handles for the app's animation resources, which are passed to calls such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition. The twelve values form one
 * consecutive run, so each constant is unique within the class.
 */
package com.selvizo;

public final class R$anim {
    public static final int push_left_in = 2130968576;
    public static final int push_left_out = 2130968577;
    public static final int push_right_in = 2130968578;
    public static final int push_right_out = 2130968579;
    public static final int push_up_in = 2130968580;
    public static final int push_up_out = 2130968581;
    public static final int slide_left_in = 2130968582;
    public static final int slide_left_out = 2130968583;
    public static final int slide_right_in = 2130968584;
    public static final int slide_right_out = 2130968585;
    public static final int umeng_share_popup_enter = 2130968586;
    public static final int umeng_share_popup_exit = 2130968587;
}

/*
 * Holds int handles for styles and themes. They are applied through a layout's style attribute,
 * through Activity.setTheme, or through constructors and setters that take a theme or animation
 * style. The thirty-five handles run consecutively from ContentOverlay to Theme_IOSched, but the
 * fields are listed alphabetically, so position in the listing says nothing about value.
 */
package com.selvizo;

public final class R$style {
    public static final int ContentOverlay = 2131296256;
    /**
     * When used as an animation style, this handle goes to PopupWindow.setAnimationStyle or a
     * window's windowAnimations. Applying it through setTheme would not run those animations.
     */
    public static final int InfoPopAnimation = 2131296289;
    /**
     * A theme must be applied before the content view is set, because views inflated earlier keep
     * the attributes of the previous theme.
     */
    public static final int Theme_IOSched = 2131296290;
    public static final int about_content_txt = 2131296280;
    public static final int about_second_txt = 2131296281;
    public static final int batchwords_btn_style = 2131296286;
    public static final int f_horizontal_style = 2131296260;
    public static final int f_vertical_style = 2131296259;
    public static final int function_content_txt = 2131296283;
    public static final int function_item_layout_style = 2131296287;
    public static final int function_second_txt = 2131296282;
    public static final int learn_btn_style = 2131296284;
    public static final int learnmain_booktitle_txt = 2131296271;
    public static final int learnmain_process_txt = 2131296270;
    public static final int newword_leftrow_txt = 2131296277;
    public static final int newword_middlerow_txt = 2131296278;
    public static final int newword_rightRow_txt = 2131296279;
    public static final int no_found_txt = 2131296273;
    public static final int stat_leftRow_txt = 2131296274;
    public static final int stat_middleRow_txt = 2131296275;
    public static final int stat_rightRow_txt = 2131296276;
    public static final int stat_title_txt = 2131296272;
    public static final int style_bgAll = 2131296263;
    public static final int style_inputbox_h_delimiter = 2131296258;
    public static final int style_main_tab_bottom = 2131296264;
    public static final int style_moresetting_txt = 2131296267;
    public static final int style_systemsetting_txt = 2131296268;
    public static final int style_systemsettingtips_txt = 2131296269;
    public static final int style_top_title = 2131296265;
    public static final int style_txt_title = 2131296266;
    public static final int style_v_delimiter = 2131296257;
    public static final int system_checkbox_style = 2131296288;
    public static final int topic_selecttxt_style = 2131296285;
    public static final int wf_horizontal_style = 2131296261;
    public static final int wf_vertical_style = 2131296262;
}

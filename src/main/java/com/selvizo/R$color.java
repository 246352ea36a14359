package com.selvizo;

/**
 * Holds int handles for color resources, which are resolved to real colors through
 * Resources.getColor or referenced from layouts and drawables. A handle is not itself a color
 * value, so passing it straight to setTextColor or setBackgroundColor would paint whatever color
 * its bits happen to form.
 */
public final class R$color {
    public static final int about_second_txt_green = 2131099675;
    public static final int about_txt_gray = 2131099676;
    public static final int black = 2131099652;
    public static final int bodybgcolor = 2131099655;
    public static final int booklistclickbg = 2131099666;
    public static final int btntxt = 2131099657;
    public static final int btntxtclick = 2131099658;
    public static final int delimiter_color = 2131099654;
    public static final int dialog_title_blue = 2131099650;
    public static final int divider_color = 2131099671;
    public static final int expLView_divider_color = 2131099668;
    /**
     * gray through gray6 are seven separate entries with consecutive handles. The suffix only
     * picks the entry, and nothing in the handle orders them by shade.
     */
    public static final int gray = 2131099659;
    public static final int gray1 = 2131099660;
    public static final int gray2 = 2131099661;
    public static final int gray3 = 2131099662;
    public static final int gray4 = 2131099663;
    public static final int gray5 = 2131099664;
    public static final int gray6 = 2131099665;
    public static final int green = 2131099656;
    public static final int learnbtn_bg = 2131099673;
    public static final int learnbtn_border = 2131099674;
    public static final int maincolor = 2131099651;
    public static final int orange = 2131099669;
    public static final int text_num_gray = 2131099649;
    public static final int transparent = 2131099648;
    public static final int txtGreen = 2131099667;
    public static final int unitfinishTxt = 2131099670;
    public static final int white = 2131099653;
    public static final int worddetail_bg = 2131099672;
}

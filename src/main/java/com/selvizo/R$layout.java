package com.selvizo;

/**
 * Holds int handles for layout resources, which are passed to Activity.setContentView or
 * LayoutInflater.inflate to build a view hierarchy whose widgets are then found with the R$id
 * handles. The sixty handles are consecutive. Here the field order matches the value order, from
 * a_batchwords_listview_item lowest to w_words_selectitem highest.
 */
public final class R$layout {
    public static final int a_batchwords_listview_item = 2130903040;
    public static final int a_booklist_childitem = 2130903041;
    public static final int a_booklist_groupitem = 2130903042;
    public static final int a_guide_item = 2130903043;
    public static final int a_listview_head = 2130903044;
    public static final int a_newwords_listview_item = 2130903045;
    public static final int a_newwrodtype_item = 2130903046;
    public static final int c_layout_exeditbox = 2130903047;
    public static final int choose_unit_item = 2130903048;
    public static final int l_about = 2130903049;
    public static final int l_batchopt = 2130903050;
    public static final int l_booklist = 2130903051;
    public static final int l_choose_unit = 2130903052;
    public static final int l_function = 2130903053;
    public static final int l_guide = 2130903054;
    public static final int l_learn_progress = 2130903055;
    public static final int l_learncompletely = 2130903056;
    public static final int l_login = 2130903057;
    public static final int l_main_statistical = 2130903058;
    /**
     * When a layout like this is inflated repeatedly, as a table row would be, every copy carries
     * the same stat_row_ ids. Lookups must then be made on the individual row, because a lookup on
     * the parent returns only the first match.
     */
    public static final int l_main_statistical_tablerow = 2130903059;
    public static final int l_maintab = 2130903060;
    public static final int l_moresetting = 2130903061;
    public static final int l_mycenter = 2130903062;
    public static final int l_newwords = 2130903063;
    public static final int l_newwrodstype = 2130903064;
    public static final int l_register = 2130903065;
    public static final int l_register_success = 2130903066;
    public static final int l_registermain = 2130903067;
    public static final int l_review = 2130903068;
    public static final int l_riviewwordexplain = 2130903069;
    public static final int l_riviewwordselect = 2130903070;
    public static final int l_searchhistory_item = 2130903071;
    public static final int l_searchwords = 2130903072;
    public static final int l_showreviewword = 2130903073;
    public static final int l_showwordexplain = 2130903074;
    public static final int l_showwordselect = 2130903075;
    public static final int l_splash = 2130903076;
    public static final int l_startlearn = 2130903077;
    public static final int l_startlearnmain = 2130903078;
    public static final int l_systemsetting = 2130903079;
    /**
     * This is separate from R$id.main: the same name in two resource classes gives two unrelated
     * values. setContentView needs this R$layout handle, and findViewById needs the R$id one.
     */
    public static final int main = 2130903080;
    public static final int pop_newword = 2130903081;
    public static final int progress_loading = 2130903082;
    public static final int share_mblog_view = 2130903083;
    /**
     * Each of the three download_notification layouts shares its prefix with one of the seven-id
     * groups in R$id (umeng_analytics_, umeng_common_, umeng_fb_).
     */
    public static final int umeng_analytics_download_notification = 2130903084;
    public static final int umeng_common_download_notification = 2130903085;
    public static final int umeng_fb_atom = 2130903086;
    public static final int umeng_fb_conversation = 2130903087;
    public static final int umeng_fb_conversation_item = 2130903088;
    public static final int umeng_fb_conversations = 2130903089;
    public static final int umeng_fb_conversations_item = 2130903090;
    public static final int umeng_fb_download_notification = 2130903091;
    public static final int umeng_fb_list_item = 2130903092;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903093;
    public static final int umeng_fb_send_feedback = 2130903094;
    public static final int umeng_share_shareto = 2130903095;
    public static final int umeng_share_topics = 2130903096;
    public static final int umeng_share_update = 2130903097;
    public static final int v_word_eaxplain = 2130903098;
    public static final int w_words_selectitem = 2130903099;
}

/*
 * Holds int handles for view and menu-item ids. They are used with findViewById to reach widgets
 * in an inflated layout and with MenuItem.getItemId to tell menu choices apart. A handle carries
 * no layout information: findViewById searches only the hierarchy it is called on and returns null
 * when no view there has the id, so a handle only means something alongside a layout that assigns
 * it. Fields are listed alphabetically while values run in a separate order, so neighbours in the
 * listing are not neighbours in value.
 */
package com.selvizo;

public final class R$id {
    /**
     * Java names are case-sensitive, so capitalised names such as this one and WordExplain are
     * separate fields from any lower-case spelling. WordExplain and wordexplain are two different
     * ids with different values.
     */
    public static final int MainTabBottomGroup = 2131361854;
    public static final int WordExplain = 2131361888;
    public static final int about = 2131361864;
    public static final int add_btn = 2131361878;
    /**
     * addnewordbtn and addnewwordbtn differ by one letter but hold different handles. A lookup
     * with the other spelling finds a different view, or none in the current hierarchy.
     */
    public static final int addnewordbtn = 2131362025;
    public static final int addnewwordbtn = 2131361869;
    /**
     * Code and layouts must use this exact name, as they must for deletenewwrod; any other
     * spelling refers to a field that does not exist.
     */
    public static final int addtonewwrod = 2131361831;
    public static final int addtypelay = 2131361876;
    /**
     * audiobtn and audiobtn1 are distinct handles, as are the other base-and-numbered pairs such
     * as wordTopic and wordTopic1. If two views in one hierarchy carried the same handle,
     * findViewById would return only the first match it meets.
     */
    public static final int audiobtn = 2131361892;
    public static final int audiobtn1 = 2131361905;
    public static final int auto_audio_tv = 2131361929;
    public static final int auto_learn_audio_tv = 2131361932;
    public static final int auto_sync_baseword_tv = 2131361923;
    public static final int auto_sync_newword_tv = 2131361926;
    public static final int autosound = 2131361930;
    public static final int background = 2131362005;
    public static final int batchopt_btn = 2131361870;
    public static final int bookicon = 2131361800;
    public static final int bottom = 2131362011;
    public static final int bottom_btns = 2131361889;
    public static final int bottombtn_lay = 2131362024;
    public static final int btn = 2131361999;
    public static final int btnClose = 2131361939;
    public static final int btnFaces = 2131362016;
    public static final int btnFrom = 2131362018;
    public static final int btnSend = 2131361940;
    public static final int btnToRenR = 2131362003;
    public static final int btnToSina = 2131362001;
    public static final int btnToTenc = 2131361998;
    public static final int btnTopic = 2131362017;
    public static final int btn_continue = 2131361911;
    /**
     * btn_know, btn_know1, btn_unknow, btn_unknow1 and btn_unknow2 are five unrelated values. The
     * suffix belongs to the name only and implies no arithmetic between handles.
     */
    public static final int btn_know = 2131361912;
    public static final int btn_know1 = 2131361908;
    public static final int btn_next = 2131361890;
    public static final int btn_retry = 2131361910;
    public static final int btn_unknow = 2131361913;
    public static final int btn_unknow1 = 2131361909;
    public static final int btn_unknow2 = 2131361898;
    public static final int button_freeuse = 2131361809;
    public static final int change_account_btn = 2131361865;
    public static final int checkbox = 2131361798;
    public static final int chooseBookUnit = 2131361794;
    public static final int chooseUnit_gridview = 2131361836;
    public static final int confimpass = 2131361882;
    public static final int continuelearn = 2131361841;
    public static final int deletebtn = 2131361820;
    public static final int deletenewwrod = 2131361830;
    public static final int descstrid = 2131361819;
    public static final int edit = 2131362012;
    public static final int edit_btn = 2131361874;
    public static final int edit_password = 2131361843;
    public static final int edit_userName = 2131361842;
    public static final int etEdit = 2131361948;
    public static final int etid = 2131361818;
    public static final int exlistView = 2131361835;
    /**
     * fill and stroke hold the two lowest values in this class, with stroke one below fill.
     */
    public static final int fill = 2131361793;
    public static final int flPic = 2131361945;
    public static final int flipper = 2131361886;
    public static final int gobackbtn = 2131361826;
    public static final int gotoLogin_btn = 2131361883;
    public static final int gridView = 2131362015;
    public static final int grid_image_lock = 2131361825;
    public static final int group_imageView = 2131361804;
    public static final int group_textview = 2131361805;
    public static final int guide = 2131361863;
    public static final int guide_btns = 2131361807;
    public static final int guide_layall = 2131361806;
    /**
     * heattile1 to heattile3 hold consecutive handles. Each should still be referenced by its own
     * field, because the order of values is a fact about this listing, not a contract that later
     * entries keep.
     */
    public static final int heattile1 = 2131361810;
    public static final int heattile2 = 2131361811;
    public static final int heattile3 = 2131361812;
    public static final int id_l_learn_progress = 2131361839;
    public static final int image = 2131362013;
    public static final int infowebview = 2131361866;
    public static final int itemlay = 2131361821;
    public static final int ivDelPic = 2131361947;
    public static final int ivImage = 2131361946;
    public static final int iv_check = 2131361799;
    public static final int know_lay = 2131361891;
    public static final int learnGroup = 2131361855;
    public static final int learnautosound = 2131361933;
    public static final int learncount = 2131361813;
    public static final int learnprocess = 2131361917;
    public static final int learnprocessImg = 2131361840;
    public static final int learntime = 2131361814;
    public static final int leftcircle_icon = 2131362026;
    public static final int linearLayout1 = 2131361853;
    public static final int list_layout = 2131361872;
    public static final int llImage = 2131361941;
    public static final int ll_text_limit_unit = 2131361943;
    public static final int login_btn = 2131361808;
    public static final int lv = 2131361904;
    public static final int main = 2131362010;
    /**
     * The six menu_ handles form the highest consecutive run in the class, from menu_search lowest
     * to menu_exit highest. They can be compared against item.getItemId() in
     * onOptionsItemSelected. Because they are static final ints set from literals, they are
     * compile-time constants and may serve as switch case labels.
     */
    public static final int menu_exit = 2131362034;
    public static final int menu_feedback = 2131362031;
    public static final int menu_search = 2131362029;
    public static final int menu_settings = 2131362030;
    public static final int menu_share = 2131362032;
    public static final int menu_upgrade = 2131362033;
    public static final int myCenter = 2131361858;
    public static final int newWrods = 2131361857;
    public static final int newwordautosync = 2131361927;
    public static final int newwords_layout = 2131361868;
    public static final int nonetwork_tv = 2131361867;
    public static final int nonewwords_tv = 2131361873;
    public static final int ok_btn = 2131361875;
    public static final int opinion = 2131361861;
    /**
     * options1 to options4 are four consecutive handles. Each is read through its own field rather
     * than derived by adding an offset to options1.
     */
    public static final int options1 = 2131361894;
    public static final int options2 = 2131361895;
    public static final int options3 = 2131361896;
    public static final int options4 = 2131361897;
    public static final int pass = 2131361881;
    public static final int progress = 2131361914;
    public static final int progressBar = 2131361936;
    public static final int progress_tv = 2131361937;
    public static final int recommend = 2131361862;
    public static final int refresh_btn = 2131361834;
    public static final int register_btn = 2131361844;
    public static final int register_viewflipper = 2131361884;
    public static final int remembercheck = 2131361845;
    public static final int review_process = 2131361885;
    public static final int right_icon = 2131362028;
    public static final int rlTitle = 2131361938;
    public static final int rlTotal = 2131361942;
    public static final int searchCompleteTextView = 2131361903;
    public static final int search_btn = 2131361902;
    public static final int searchbtns = 2131361901;
    public static final int selectall = 2131361832;
    public static final int sentence_icon = 2131362021;
    public static final int sentences = 2131362022;
    public static final int sentences_tran = 2131362023;
    public static final int shareto = 2131361996;
    public static final int shareto_top = 2131361997;
    public static final int spinner1 = 2131361921;
    public static final int startlearnmain = 2131361795;
    public static final int startreview_btn = 2131361871;
    public static final int starttolearn = 2131361920;
    /**
     * The six stat_row_ ids are consecutive, from stat_row_icon lowest to stat_row_reviewWords
     * highest. statistical_table holds the value just below that run.
     */
    public static final int stat_row_dateDesc = 2131361850;
    public static final int stat_row_icon = 2131361847;
    public static final int stat_row_iconText = 2131361848;
    public static final int stat_row_learnWords = 2131361851;
    public static final int stat_row_reviewWords = 2131361852;
    public static final int stat_row_title = 2131361849;
    public static final int statistical_table = 2131361846;
    public static final int stroke = 2131361792;
    public static final int systemsetting = 2131361859;
    public static final int text1 = 2131361899;
    public static final int timer_spinner = 2131361934;
    public static final int title = 2131362007;
    public static final int title_bar = 2131362006;
    public static final int top_searchword_btn = 2131361915;
    public static final int top_systemsetting_btn = 2131361916;
    public static final int topic_listview = 2131362008;
    /**
     * tv1 to tv4 are not consecutive: their values end in 922, 925, 928 and 931, each spaced three
     * apart. The number in the name therefore does not map to the handle.
     */
    public static final int tv1 = 2131361922;
    public static final int tv2 = 2131361925;
    public static final int tv3 = 2131361928;
    public static final int tv4 = 2131361931;
    public static final int tv_booktitle = 2131361827;
    public static final int tv_bookwordsunits = 2131361918;
    public static final int tv_chooseword = 2131361919;
    public static final int tv_newword = 2131361935;
    public static final int tv_text_limit = 2131361944;
    public static final int tv_title = 2131361900;
    public static final int tvrenr = 2131362004;
    public static final int tvsina = 2131362002;
    public static final int tvtenc = 2131362000;
    public static final int txtDesc = 2131361803;
    public static final int txtName = 2131361801;
    public static final int txtTotal = 2131361802;
    public static final int txtbox = 2131362027;
    public static final int typeName = 2131361817;
    public static final int typelistview = 2131361879;
    /**
     * The umeng_analytics_ and umeng_common_ groups each hold seven ids with the same suffixes
     * (app, appIcon, description, notification, progress_bar, progress_text, title) but separate
     * values. A view built from one group's layout must be queried with that group's ids, or
     * findViewById returns null.
     */
    public static final int umeng_analytics_app = 2131361949;
    public static final int umeng_analytics_appIcon = 2131361950;
    public static final int umeng_analytics_description = 2131361954;
    public static final int umeng_analytics_notification = 2131361952;
    public static final int umeng_analytics_progress_bar = 2131361955;
    public static final int umeng_analytics_progress_text = 2131361951;
    public static final int umeng_analytics_title = 2131361953;
    public static final int umeng_common_app = 2131361956;
    public static final int umeng_common_appIcon = 2131361957;
    public static final int umeng_common_description = 2131361961;
    public static final int umeng_common_notification = 2131361959;
    public static final int umeng_common_progress_bar = 2131361962;
    public static final int umeng_common_progress_text = 2131361958;
    public static final int umeng_common_title = 2131361960;
    /**
     * The umeng_fb_ ids include a third set with those same seven suffixes, umeng_fb_app through
     * umeng_fb_title, again with values of their own.
     */
    public static final int umeng_fb_age_spinner = 2131361993;
    public static final int umeng_fb_app = 2131361978;
    public static final int umeng_fb_appIcon = 2131361979;
    public static final int umeng_fb_atomLinearLayout = 2131361963;
    public static final int umeng_fb_atom_left_margin = 2131361964;
    public static final int umeng_fb_atom_right_margin = 2131361968;
    public static final int umeng_fb_atomtxt = 2131361966;
    public static final int umeng_fb_bottom_sub = 2131361970;
    public static final int umeng_fb_btnSendFb = 2131361972;
    public static final int umeng_fb_bubble = 2131361965;
    public static final int umeng_fb_content = 2131361992;
    public static final int umeng_fb_conversation_title = 2131361969;
    public static final int umeng_fb_description = 2131361983;
    public static final int umeng_fb_dev_reply = 2131361976;
    public static final int umeng_fb_editTxtFb = 2131361971;
    public static final int umeng_fb_exitBtn = 2131361987;
    public static final int umeng_fb_feedbackpreview = 2131361975;
    public static final int umeng_fb_gender_spinner = 2131361994;
    public static final int umeng_fb_goback_btn = 2131361990;
    public static final int umeng_fb_imgBtn_submitFb = 2131361973;
    public static final int umeng_fb_new_dev_reply_box = 2131361986;
    public static final int umeng_fb_new_reply_alert_title = 2131361985;
    public static final int umeng_fb_new_reply_notifier = 2131361974;
    public static final int umeng_fb_notification = 2131361981;
    public static final int umeng_fb_progress_bar = 2131361984;
    public static final int umeng_fb_progress_text = 2131361980;
    public static final int umeng_fb_rootId = 2131361989;
    public static final int umeng_fb_see_detail_btn = 2131361988;
    public static final int umeng_fb_see_list_btn = 2131361991;
    public static final int umeng_fb_stateOrTime = 2131361967;
    public static final int umeng_fb_state_or_date = 2131361977;
    public static final int umeng_fb_submit = 2131361995;
    public static final int umeng_fb_title = 2131361982;
    public static final int unitIndex = 2131361822;
    public static final int unittext = 2131361823;
    public static final int unknow_lay = 2131361887;
    public static final int updatelay = 2131361860;
    public static final int username = 2131361880;
    public static final int v_listview = 2131361833;
    /**
     * viewflow sits one above viewflowindic in value. They are separate handles, so each view must
     * be found with its own field.
     */
    public static final int viewflow = 2131361838;
    public static final int viewflowindic = 2131361837;
    public static final int wordBook = 2131361856;
    public static final int wordCount = 2131362009;
    public static final int wordCounts = 2131361824;
    public static final int wordPhonetic = 2131362019;
    public static final int wordPhonetic1 = 2131361907;
    public static final int wordTopic = 2131361893;
    public static final int wordTopic1 = 2131361906;
    public static final int wordbaseautosync = 2131361924;
    public static final int wordexplain = 2131362020;
    public static final int wordname = 2131361796;
    public static final int wordscount = 2131361816;
    public static final int wordtype = 2131361797;
    public static final int wordtype_desccount = 2131361829;
    public static final int wordtypetxt = 2131361828;
    public static final int wrodtypename = 2131361877;
    public static final int wrong_icon = 2131361815;
}

/*
 * Gives names to int identifiers, each a public static final int that other code reads as
 * ViewIds.NAME. Most fields get a literal value in their declaration. A smaller set is declared
 * blank and assigned in the static initializer at the end. Those assigned values fill the holes
 * the blank declarations leave in an otherwise consecutive run: for example, 2131362070 sits
 * between 2131362069 and 2131362071. The class has no methods and keeps no other state. The one
 * ordering rule is that the static block runs once, when the class is first initialized, and no
 * blank field holds its value before that.
 */
package app.lifecycle;

/**
 * Declared final so no subclass can be made. Every member is static, so callers never need an
 * instance and reach each field through the class name.
 */
public final class ViewIds {

  /**
   * A literal initializer makes this a compile-time constant, so javac copies 2131361792 into
   * every class that reads ViewIds.AFRIKAANS. Changing the number here does not change what those
   * classes see until they are recompiled as well. The same holds for every field below that is
   * initialized in its own declaration.
   */
  public static final int AFRIKAANS = 2131361792;

  public static final int ALT = 2131361793;

  public static final int ARABIC = 2131361794;

  public static final int BENGALI = 2131361795;

  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  /**
   * CENTER and center (2131362189) are separate fields, because Java names are case-sensitive.
   * They hold different values, so a comparison against one never matches the other.
   */
  public static final int CENTER = 2131361798;

  public static final int CHINESE_SIMPLIFIED = 2131361799;

  public static final int CHINESE_TRADITIONAL = 2131361800;

  public static final int CTRL = 2131361801;

  public static final int CZECH = 2131361802;

  /**
   * Names and values run in character-code order, which puts mixed-case names among the all-caps
   * ones. CZECH (2131361802) comes before ChasingDots (2131361803) because 'Z' is 90 and 'h' is
   * 104. ChasingDots comes before DANISH (2131361806) because 'C' is below 'D'.
   */
  public static final int ChasingDots = 2131361803;

  /**
   * Circle (2131361804) and circle (2131362240) differ only in the case of the first letter, yet
   * they are distinct fields with distinct values.
   */
  public static final int Circle = 2131361804;

  public static final int CubeGrid = 2131361805;

  public static final int DANISH = 2131361806;

  public static final int DUTCH = 2131361807;

  public static final int DoubleBounce = 2131361808;

  public static final int ENGLISH = 2131361809;

  public static final int Enter_manually_gone = 2131361810;

  public static final int FARSI = 2131361811;

  public static final int FIXED_LINE = 2131361812;

  public static final int FIXED_LINE_OR_MOBILE = 2131361813;

  public static final int FRENCH = 2131361814;

  public static final int FUNCTION = 2131361815;

  public static final int FadingCircle = 2131361816;

  public static final int FoldingCube = 2131361817;

  public static final int GERMAN = 2131361818;

  public static final int GREEK = 2131361819;

  public static final int GUJARATI = 2131361820;

  public static final int HEBREW = 2131361821;

  public static final int HINDI = 2131361822;

  public static final int ID = 2131361823;

  /**
   * IMAGE (2131361824) and image (2131362674) are distinct fields, so passing one where the other
   * is expected yields a different id.
   */
  public static final int IMAGE = 2131361824;

  public static final int INDONESIA = 2131361825;

  public static final int INITIAL = 2131361826;

  public static final int ITALIAN = 2131361827;

  public static final int JAPANESE = 2131361828;

  public static final int KAZAKH = 2131361829;

  public static final int KOREAN = 2131361830;

  /**
   * LEFT holds 2131361831 and left holds 2131362776. Code that compares against one of them will
   * not match the other.
   */
  public static final int LEFT = 2131361831;

  public static final int LOCALE_NETWORK = 2131361832;

  public static final int LOCALE_NETWORK_SIM = 2131361833;

  public static final int LOCALE_ONLY = 2131361834;

  public static final int LOCALE_SIM = 2131361835;

  public static final int LOCALE_SIM_NETWORK = 2131361836;

  public static final int MARATHI = 2131361837;

  public static final int META = 2131361838;

  public static final int MOBILE = 2131361839;

  public static final int MultiplePulse = 2131361840;

  public static final int MultiplePulseRing = 2131361841;

  public static final int NETWORK_LOCALE = 2131361842;

  public static final int NETWORK_LOCALE_SIM = 2131361843;

  public static final int NETWORK_ONLY = 2131361844;

  public static final int NETWORK_SIM = 2131361845;

  public static final int NETWORK_SIM_LOCALE = 2131361846;

  public static final int NO_DEBUG = 2131361847;

  public static final int PAGER = 2131361848;

  public static final int PERSONAL_NUMBER = 2131361849;

  public static final int POLISH = 2131361850;

  public static final int PORTUGUESE = 2131361851;

  public static final int PREMIUM_RATE = 2131361852;

  public static final int PUNJABI = 2131361853;

  public static final int Pulse = 2131361854;

  public static final int PulseRing = 2131361855;

  /**
   * RIGHT (2131361856) is distinct from right (2131363363). The lowercase spelling lies in the
   * later, lowercase part of the listing, far from this one.
   */
  public static final int RIGHT = 2131361856;

  public static final int RUSSIAN = 2131361857;

  public static final int Regenerate_layout_gone = 2131361858;

  public static final int RelativeLayout1 = 2131361859;

  public static final int RotatingCircle = 2131361860;

  public static final int RotatingPlane = 2131361861;

  public static final int SHARED_COST = 2131361862;

  public static final int SHIFT = 2131361863;

  public static final int SHOW_ALL = 2131361864;

  public static final int SHOW_PATH = 2131361865;

  public static final int SHOW_PROGRESS = 2131361866;

  public static final int SIM_LOCALE = 2131361867;

  public static final int SIM_LOCALE_NETWORK = 2131361868;

  public static final int SIM_NETWORK = 2131361869;

  public static final int SIM_NETWORK_LOCALE = 2131361870;

  public static final int SIM_ONLY = 2131361871;

  public static final int SLOVAK = 2131361872;

  public static final int SLOVENIAN = 2131361873;

  public static final int SPANISH = 2131361874;

  public static final int SWEDISH = 2131361875;

  public static final int SYM = 2131361876;

  public static final int TAGALOG = 2131361877;

  public static final int TOLL_FREE = 2131361878;

  public static final int TOP_END = 2131361879;

  public static final int TOP_START = 2131361880;

  public static final int TURKISH = 2131361881;

  public static final int TV_boards = 2131361882;

  public static final int TV_budget = 2131361883;

  public static final int TV_classes = 2131361884;

  public static final int TV_requirements = 2131361885;

  public static final int TV_studentLocation = 2131361886;

  public static final int TV_studentName = 2131361887;

  public static final int TV_subjects = 2131361888;

  public static final int TV_tutorAgePref = 2131361889;

  public static final int TV_tutorExp = 2131361890;

  public static final int TV_tutorLocation = 2131361891;

  public static final int ThreeBounce = 2131361892;

  public static final int UAN = 2131361893;

  public static final int UKRAINIAN = 2131361894;

  public static final int UNKNOWN = 2131361895;

  public static final int URDU = 2131361896;

  public static final int UZBEK = 2131361897;

  public static final int VIETNAMESE = 2131361898;

  public static final int VOICEMAIL = 2131361899;

  public static final int VOIP = 2131361900;

  public static final int WanderingCubes = 2131361901;

  public static final int Wave = 2131361902;

  /**
   * aboutMe (2131361903) comes before about_me (2131361904) because 'M' is 77 and '_' is 95 in
   * character-code order. The two names differ only at that character but hold different values.
   */
  public static final int aboutMe = 2131361903;

  public static final int about_me = 2131361904;

  public static final int accelerate = 2131361905;

  public static final int accelerateDecelerate = 2131361906;

  public static final int accessibility_action_clickable_span = 2131361907;

  public static final int accessibility_custom_action_0 = 2131361908;

  public static final int accessibility_custom_action_1 = 2131361909;

  /**
   * The numbered series is ordered as text, not as numbers. After _1 (2131361909) comes _10
   * (2131361910) through _19, and only then _2. So the value of a suffix cannot be found by adding
   * it to _0's 2131361908.
   */
  public static final int accessibility_custom_action_10 = 2131361910;

  public static final int accessibility_custom_action_11 = 2131361911;

  public static final int accessibility_custom_action_12 = 2131361912;

  public static final int accessibility_custom_action_13 = 2131361913;

  public static final int accessibility_custom_action_14 = 2131361914;

  public static final int accessibility_custom_action_15 = 2131361915;

  public static final int accessibility_custom_action_16 = 2131361916;

  public static final int accessibility_custom_action_17 = 2131361917;

  public static final int accessibility_custom_action_18 = 2131361918;

  public static final int accessibility_custom_action_19 = 2131361919;

  /**
   * _2 holds 2131361920, which is twelve above _0's 2131361908 rather than two, because _10 to _19
   * sort ahead of it.
   */
  public static final int accessibility_custom_action_2 = 2131361920;

  public static final int accessibility_custom_action_20 = 2131361921;

  public static final int accessibility_custom_action_21 = 2131361922;

  public static final int accessibility_custom_action_22 = 2131361923;

  public static final int accessibility_custom_action_23 = 2131361924;

  public static final int accessibility_custom_action_24 = 2131361925;

  public static final int accessibility_custom_action_25 = 2131361926;

  public static final int accessibility_custom_action_26 = 2131361927;

  public static final int accessibility_custom_action_27 = 2131361928;

  public static final int accessibility_custom_action_28 = 2131361929;

  public static final int accessibility_custom_action_29 = 2131361930;

  public static final int accessibility_custom_action_3 = 2131361931;

  public static final int accessibility_custom_action_30 = 2131361932;

  public static final int accessibility_custom_action_31 = 2131361933;

  public static final int accessibility_custom_action_4 = 2131361934;

  public static final int accessibility_custom_action_5 = 2131361935;

  public static final int accessibility_custom_action_6 = 2131361936;

  public static final int accessibility_custom_action_7 = 2131361937;

  public static final int accessibility_custom_action_8 = 2131361938;

  public static final int accessibility_custom_action_9 = 2131361939;

  public static final int action0 = 2131361940;

  public static final int actionPanelForStudents = 2131361941;

  public static final int action_bar = 2131361942;

  public static final int action_bar_activity_content = 2131361943;

  public static final int action_bar_container = 2131361944;

  public static final int action_bar_root = 2131361945;

  public static final int action_bar_spinner = 2131361946;

  public static final int action_bar_subtitle = 2131361947;

  public static final int action_bar_title = 2131361948;

  public static final int action_call = 2131361949;

  public static final int action_container = 2131361950;

  public static final int action_context_bar = 2131361951;

  public static final int action_divider = 2131361952;

  public static final int action_image = 2131361953;

  public static final int action_mail = 2131361954;

  public static final int action_menu_divider = 2131361955;

  public static final int action_menu_presenter = 2131361956;

  public static final int action_message = 2131361957;

  public static final int action_mode_bar = 2131361958;

  public static final int action_mode_bar_stub = 2131361959;

  public static final int action_mode_close_button = 2131361960;

  public static final int action_text = 2131361961;

  public static final int actions = 2131361962;

  public static final int activity_chooser_view_content = 2131361963;

  public static final int activity_main = 2131361964;

  public static final int activity_main_drawer_layout = 2131361965;

  public static final int adView = 2131361966;

  public static final int adViewRoot = 2131361967;

  public static final int add = 2131361968;

  public static final int add_bank_logo = 2131361969;

  public static final int add_card_bankname = 2131361970;

  public static final int add_card_cardCvv = 2131361971;

  public static final int add_card_cardExpiry = 2131361972;

  public static final int add_card_cardNumber = 2131361973;

  public static final int add_card_cardType_image = 2131361974;

  public static final int add_card_card_view = 2131361975;

  public static final int add_new_card = 2131361976;

  public static final int add_new_card_itemView = 2131361977;

  public static final int address = 2131361978;

  public static final int addressTV = 2131361979;

  public static final int adjust_height = 2131361980;

  public static final int adjust_width = 2131361981;

  public static final int affiliate_add_new_delete_card = 2131361982;

  public static final int affiliate_add_new_et_boards_or_universities = 2131361983;

  public static final int affiliate_add_new_et_degree_name = 2131361984;

  public static final int affiliate_add_new_et_subject = 2131361985;

  public static final int affiliate_add_new_tv_boards_or_universities = 2131361986;

  public static final int affiliate_add_new_tv_degree_name = 2131361987;

  public static final int affiliate_add_new_tv_degree_name2 = 2131361988;

  public static final int affiliate_add_new_tv_subject = 2131361989;

  public static final int affiliate_fragment_rv_item_cardView = 2131361990;

  public static final int affiliate_fragment_rv_item_email = 2131361991;

  public static final int affiliate_fragment_rv_item_mobile_no = 2131361992;

  public static final int affiliate_fragment_rv_item_name = 2131361993;

  public static final int affiliate_fragment_rv_item_paid_amount = 2131361994;

  public static final int affiliate_fragment_rv_item_referred_on = 2131361995;

  public static final int affiliate_fragment_rv_item_registered_on = 2131361996;

  public static final int affiliate_id = 2131361997;

  public static final int affiliation_add_new_affiliate_button = 2131361998;

  public static final int affiliation_add_new_info_add_more_button = 2131361999;

  public static final int affiliation_add_new_info_save_button = 2131362000;

  public static final int affiliation_add_new_linear_layout = 2131362001;

  public static final int age = 2131362002;

  public static final int agent_contact_cardView = 2131362003;

  public static final int agent_contact_cardView1 = 2131362004;

  public static final int agent_contact_cardView2 = 2131362005;

  public static final int agent_contact_cardView3 = 2131362006;

  public static final int agent_location_mapFragment = 2131362007;

  public static final int alertTitle = 2131362008;

  public static final int alert_background = 2131362009;

  public static final int alert_cancel = 2131362010;

  public static final int alert_message = 2131362011;

  public static final int alert_ok = 2131362012;

  public static final int alert_text = 2131362013;

  public static final int aligned = 2131362014;

  public static final int all = 2131362015;

  public static final int allSubjectsAndExamsRecyclerView = 2131362016;

  public static final int allSubjectsHeaderRoot = 2131362017;

  public static final int allSubjectsItemName = 2131362018;

  public static final int always = 2131362019;

  public static final int amount = 2131362020;

  public static final int amount_layout = 2131362021;

  public static final int animateToEnd = 2131362022;

  public static final int animateToStart = 2131362023;

  public static final int answer = 2131362024;

  public static final int answer12 = 2131362025;

  public static final int answer15 = 2131362026;

  public static final int answer2 = 2131362027;

  public static final int answer3 = 2131362028;

  public static final int answer4 = 2131362029;

  public static final int answer6 = 2131362030;

  public static final int answer8 = 2131362031;

  public static final int answerPostedDate = 2131362032;

  public static final int anticipate = 2131362033;

  public static final int anticipateOvershoot = 2131362034;

  public static final int appBarLayout = 2131362035;

  public static final int app_video_bottom_box = 2131362036;

  public static final int app_video_brightness = 2131362037;

  public static final int app_video_brightness_box = 2131362038;

  public static final int app_video_brightness_icon = 2131362039;

  public static final int app_video_center_box = 2131362040;

  public static final int app_video_clarity = 2131362041;

  public static final int app_video_cover = 2131362042;

  public static final int app_video_currentTime = 2131362043;

  public static final int app_video_endTime = 2131362044;

  public static final int app_video_fastForward = 2131362045;

  public static final int app_video_fastForward_all = 2131362046;

  public static final int app_video_fastForward_box = 2131362047;

  public static final int app_video_fastForward_target = 2131362048;

  public static final int app_video_finish = 2131362049;

  public static final int app_video_float_close = 2131362050;

  public static final int app_video_float_full = 2131362051;

  public static final int app_video_fullscreen = 2131362052;

  public static final int app_video_loading = 2131362053;

  public static final int app_video_play = 2131362054;

  public static final int app_video_replay = 2131362055;

  public static final int app_video_replay_icon = 2131362056;

  public static final int app_video_seekBar = 2131362057;

  public static final int app_video_status = 2131362058;

  public static final int app_video_status_text = 2131362059;

  public static final int app_video_subtitle = 2131362060;

  public static final int app_video_title = 2131362061;

  public static final int app_video_top_box = 2131362062;

  public static final int app_video_track_close = 2131362063;

  public static final int app_video_track_group = 2131362064;

  public static final int app_video_track_group_child = 2131362065;

  public static final int app_video_track_list = 2131362066;

  public static final int app_video_volume = 2131362067;

  public static final int app_video_volume_box = 2131362068;

  public static final int app_video_volume_icon = 2131362069;

  /**
   * Blank final whose value exists only once the static block has run. It is not a constant
   * expression, so it cannot be a case label in a switch or an annotation element value, while
   * constant neighbours such as approve can.
   */
  public static final int apply_filter_button;

  public static final int approve = 2131362071;

  public static final int arrow = 2131362072;

  public static final int asConfigured = 2131362073;

  public static final int async = 2131362074;

  public static final int auto = 2131362075;

  public static final int autoComplete = 2131362076;

  public static final int autoCompleteToEnd = 2131362077;

  public static final int autoCompleteToStart = 2131362078;

  public static final int autoLoadSwitch_cardView = 2131362079;

  public static final int automatic = 2131362080;

  public static final int availabilityLL = 2131362081;

  public static final int b_continue = 2131362082;

  /**
   * Declared blank, so readers in other classes load the field at run time instead of holding an
   * inlined copy. A change to its assignment reaches them without recompiling them.
   */
  public static final int back;

  public static final int backImageBtn = 2131362084;

  public static final int background = 2131362085;

  public static final int bank_filter_search_view = 2131362086;

  public static final int bank_logo = 2131362087;

  public static final int barrier = 2131362088;

  public static final int barrier2 = 2131362089;

  public static final int barrier3 = 2131362090;

  public static final int barrier4 = 2131362091;

  public static final int barrier5 = 2131362092;

  public static final int barrier6 = 2131362093;

  public static final int barrier7 = 2131362094;

  public static final int barrier8 = 2131362095;

  public static final int baseline = 2131362096;

  public static final int beginOnFirstDraw = 2131362097;

  public static final int beginning = 2131362098;

  public static final int blankScroll = 2131362099;

  public static final int blocking = 2131362100;

  public static final int boardName = 2131362101;

  public static final int boards = 2131362102;

  public static final int boardsChipGroup = 2131362103;

  public static final int boardsOrUniversity = 2131362104;

  public static final int boards_or_universities = 2131362105;

  public static final int boards_or_universities_input_layout = 2131362106;

  public static final int bold = 2131362107;

  /**
   * Blank final named bottom, separate from bottom_left, bottomPanel and the rest. Its value comes
   * from the static block rather than from this line.
   */
  public static final int bottom;

  public static final int bottomPanel = 2131362109;

  /**
   * Blank, like bottom two fields above. bottomPanel, which lies between them, is a constant, so
   * in this stretch only that middle field can serve as a switch label.
   */
  public static final int bottomSheetProgressRelativeLayout;

  public static final int bottom_left = 2131362111;

  public static final int bottom_navigation = 2131362112;

  public static final int bottom_right = 2131362113;

  public static final int bottom_separator = 2131362114;

  public static final int bottom_sheet = 2131362115;

  public static final int bottom_sheet_appbar = 2131362116;

  public static final int bottom_sheet_contact_us = 2131362117;

  public static final int bottom_sheet_fragment_container = 2131362118;

  public static final int bottom_sheet_frame_container = 2131362119;

  public static final int bottom_sheet_payment_status = 2131362120;

  public static final int bottom_sheet_toolbar = 2131362121;

  public static final int bottom_to_top = 2131362122;

  public static final int bounce = 2131362123;

  public static final int browser_actions_header_text = 2131362124;

  public static final int browser_actions_menu_item_icon = 2131362125;

  public static final int browser_actions_menu_item_text = 2131362126;

  public static final int browser_actions_menu_items = 2131362127;

  public static final int browser_actions_menu_view = 2131362128;

  public static final int btn = 2131362129;

  public static final int btn_continue_shopping = 2131362130;

  public static final int btn_emi_tenure_change = 2131362131;

  public static final int btn_emi_tenure_continue = 2131362132;

  public static final int btn_pay_now_otp_screen = 2131362133;

  public static final int btn_pay_quick_pay = 2131362134;

  public static final int btn_pay_quick_pay_emi = 2131362135;

  public static final int btn_review_order_go_back = 2131362136;

  public static final int btn_submit_otp = 2131362137;

  public static final int btn_webview_review_order = 2131362138;

  public static final int budget = 2131362139;

  public static final int button = 2131362140;

  public static final int buttonPanel = 2131362141;

  public static final int button_cancel_transaction = 2131362142;

  public static final int button_go_back_snooze = 2131362143;

  public static final int button_login = 2131362144;

  public static final int button_retry = 2131362145;

  public static final int button_retry_anyway = 2131362146;

  public static final int button_retry_transaction = 2131362147;

  public static final int button_snooze_transaction = 2131362148;

  public static final int cancelApplication = 2131362149;

  /**
   * Blank final. cancelApplication just above and cancel_button just below are constants, and any
   * switch over these ids can only name those neighbours in its case labels.
   */
  public static final int cancelButton;

  public static final int cancel_action = 2131362151;

  public static final int cancel_button = 2131362152;

  public static final int cardView = 2131362153;

  public static final int cardView_inner_saved_card = 2131362154;

  public static final int card_background_color = 2131362155;

  public static final int card_bank_name = 2131362156;

  public static final int card_cardNumber = 2131362157;

  public static final int card_cardType_image = 2131362158;

  public static final int card_type = 2131362159;

  public static final int case_type_radio1 = 2131362160;

  public static final int case_type_radio1_constraintLayout = 2131362161;

  public static final int case_type_radio2 = 2131362162;

  public static final int case_type_radio2_constraintLayout = 2131362163;

  public static final int case_type_radio3 = 2131362164;

  public static final int case_type_radio3_constraintLayout = 2131362165;

  public static final int case_type_radio_group = 2131362166;

  /**
   * Blank final that gets its value in the static block. Until that block runs, for example while
   * ViewIds is still being initialized, a read of it sees the default 0.
   */
  public static final int cbAgreeTC;

  public static final int cbBlocked = 2131362168;

  public static final int cbHidden = 2131362169;

  public static final int cbInstitute = 2131362170;

  public static final int cbMyHome = 2131362171;

  public static final int cbMyPosts = 2131362172;

  public static final int cbOnline = 2131362173;

  public static final int cbShareMyEmail = 2131362174;

  public static final int cbShareMyMobileNo = 2131362175;

  public static final int cbShareRequirements = 2131362176;

  public static final int cbTutorAddress = 2131362177;

  public static final int cbTutorHome = 2131362178;

  public static final int cb_blank_overlay = 2131362179;

  public static final int cb_do_not_send_otp = 2131362180;

  public static final int cb_emi_tenure = 2131362181;

  public static final int cb_nb_userId = 2131362182;

  public static final int cb_progressbar = 2131362183;

  public static final int cb_send_otp = 2131362184;

  public static final int cb_tutors_can_contact_me_on_my_phone = 2131362185;

  public static final int cb_tutors_can_contact_me_via_email = 2131362186;

  public static final int cb_tutors_can_contact_me_via_whatsapp = 2131362187;

  public static final int ccp = 2131362188;

  public static final int center = 2131362189;

  public static final int center_horizontal = 2131362190;

  public static final int center_vertical = 2131362191;

  public static final int chain = 2131362192;

  public static final int chains = 2131362193;

  public static final int change_password_button = 2131362194;

  public static final int chat_action_layout = 2131362195;

  public static final int chat_conversation_recycler_view = 2131362196;

  public static final int chat_conversation_swipe_to_refresh = 2131362197;

  public static final int chat_incoming_chat_message = 2131362198;

  public static final int chat_incoming_user_image = 2131362199;

  public static final int chat_incoming_user_name_time = 2131362200;

  public static final int chat_message_reject_button = 2131362201;

  public static final int chat_message_reject_button_progress = 2131362202;

  public static final int chat_messages_job_details = 2131362203;

  public static final int chat_outgoing_chat_message = 2131362204;

  public static final int chat_outgoing_user_image = 2131362205;

  public static final int chat_outgoing_user_name_time = 2131362206;

  /**
   * checkBox is blank, while checkBox2 and the lowercase checkbox right below are constants. The
   * three are distinct fields with distinct values.
   */
  public static final int checkBox;

  public static final int checkBox2 = 2131362208;

  public static final int checkbox = 2131362209;

  public static final int checkbox_citrus_wallet = 2131362210;

  public static final int checked = 2131362211;

  public static final int chip = 2131362212;

  public static final int chip1 = 2131362213;

  public static final int chip2 = 2131362214;

  public static final int chip3 = 2131362215;

  public static final int chipGroup = 2131362216;

  public static final int chip_group = 2131362217;

  public static final int chip_group_layout_boards_or_universities = 2131362218;

  public static final int chip_group_layout_classes_or_levels = 2131362219;

  public static final int chip_group_layout_looking_for = 2131362220;

  public static final int chip_group_layout_preferred_days = 2131362221;

  public static final int chip_group_layout_preferred_time = 2131362222;

  public static final int chip_group_layout_preferred_timing = 2131362223;

  public static final int chip_group_layout_spoken_languages = 2131362224;

  public static final int chip_group_layout_subjects = 2131362225;

  public static final int chip_group_layout_tuition_at = 2131362226;

  public static final int chip_group_layout_where_do_you_teach = 2131362227;

  public static final int chkbxBlocked = 2131362228;

  public static final int chkbxCancelApplication = 2131362229;

  public static final int chkbxHide = 2131362230;

  public static final int chkbxReject = 2131362231;

  public static final int choose_id_proof_button = 2131362232;

  public static final int choose_id_proof_files_count = 2131362233;

  public static final int choose_qualification_button = 2131362234;

  public static final int choose_qualification_files_count = 2131362235;

  public static final int choose_school_college_button = 2131362236;

  public static final int choose_school_college_files_count = 2131362237;

  public static final int choose_text = 2131362238;

  public static final int chronometer = 2131362239;

  public static final int circle = 2131362240;

  public static final int citrus_balance_label = 2131362241;

  public static final int city = 2131362242;

  public static final int cityID = 2131362243;

  public static final int cityLL = 2131362244;

  public static final int cityName = 2131362245;

  public static final int cl_hide_assist = 2131362246;

  public static final int cl_show_assist = 2131362247;

  public static final int className = 2131362248;

  public static final int classOrLevelFlexLayout = 2131362249;

  public static final int classes = 2131362250;

  public static final int classesChipGroup = 2131362251;

  public static final int classes_or_levels = 2131362252;

  public static final int clear_text = 2131362253;

  public static final int clickToPayButton = 2131362254;

  public static final int clip_horizontal = 2131362255;

  public static final int clip_vertical = 2131362256;

  public static final int closeSheet = 2131362257;

  public static final int coachingAddress = 2131362258;

  public static final int coachingAddressInfo = 2131362259;

  public static final int coachingAddressInfoCard = 2131362260;

  public static final int coachingCentreInfo = 2131362261;

  public static final int coachingInfoCard = 2131362262;

  public static final int collage_id_proof_status = 2131362263;

  public static final int collapseActionView = 2131362264;

  public static final int column = 2131362265;

  public static final int column_reverse = 2131362266;

  public static final int confirmPassword = 2131362267;

  public static final int confirm_button = 2131362268;

  public static final int connectWhatsAppBodyET = 2131362269;

  public static final int connectWhatsAppHeaderTV = 2131362270;

  public static final int connectWhatsAppLL = 2131362271;

  public static final int connect_student_address = 2131362272;

  public static final int connect_student_description = 2131362273;

  public static final int connect_student_message = 2131362274;

  public static final int connect_student_name = 2131362275;

  public static final int connect_student_posted_date = 2131362276;

  public static final int constraintLayout = 2131362277;

  public static final int constraintLayout2 = 2131362278;

  public static final int constraintLayout3 = 2131362279;

  public static final int constraintLayoutForBottomBar = 2131362280;

  public static final int contact_name = 2131362281;

  public static final int contact_student = 2131362282;

  public static final int contacts_item_call = 2131362283;

  public static final int contacts_item_email = 2131362284;

  public static final int contacts_item_phone = 2131362285;

  public static final int contacts_item_subjects = 2131362286;

  public static final int contacts_item_tv_call = 2131362287;

  public static final int contacts_item_tv_email = 2131362288;

  public static final int contacts_item_userImage = 2131362289;

  public static final int contacts_item_user_name = 2131362290;

  public static final int contacts_recycler_view = 2131362291;

  public static final int contacts_swipe_to_refresh = 2131362292;

  public static final int container = 2131362293;

  public static final int container_pager_saved_card = 2131362294;

  public static final int content = 2131362295;

  public static final int contentPanel = 2131362296;

  public static final int content_layout = 2131362297;

  public static final int content_text = 2131362298;

  public static final int convenience_fee_amount = 2131362299;

  public static final int convenience_fee_title = 2131362300;

  public static final int conversation_et_message = 2131362301;

  public static final int conversation_et_message_layout = 2131362302;

  public static final int conversation_iv_send = 2131362303;

  public static final int conversation_iv_send_progress = 2131362304;

  public static final int conversation_loading_progress = 2131362305;

  public static final int conversation_page_constraint_layout = 2131362306;

  public static final int conversation_recyclerView = 2131362307;

  public static final int conversation_swipe_to_refresh = 2131362308;

  public static final int coordinator = 2131362309;

  public static final int cos = 2131362310;

  public static final int countryCode = 2131362311;

  public static final int countryCodeHolder = 2131362312;

  public static final int countryLL = 2131362313;

  public static final int couponCodeApplyButton = 2131362314;

  public static final int couponCodeEditText = 2131362315;

  public static final int couponCodeLayout = 2131362316;

  public static final int couponCodeTV = 2131362317;

  /**
   * Blank final. courseDuration2 two lines down is a separate constant field, not a second value
   * of this one.
   */
  public static final int courseDuration;

  public static final int courseDuration2 = 2131362319;

  /**
   * Another blank final in the course group. It is separated from courseDuration by the constant
   * courseDuration2, so the blank fields here do not form one contiguous block.
   */
  public static final int courseFees;

  public static final int courseImage = 2131362321;

  public static final int courseName = 2131362322;

  public static final int courseRating = 2131362323;

  public static final int courses_listing_item_description = 2131362324;

  public static final int courses_listing_item_details = 2131362325;

  public static final int courses_listing_item_fees = 2131362326;

  public static final int courses_listing_item_fees4 = 2131362327;

  public static final int courses_listing_item_image = 2131362328;

  public static final int courses_listing_item_name = 2131362329;

  public static final int courses_listing_item_rating_bar = 2131362330;

  public static final int courses_listing_item_root_layout = 2131362331;

  public static final int courses_listing_recycler_view = 2131362332;

  public static final int courses_listing_swipe_to_refresh = 2131362333;

  public static final int crop = 2131362334;

  public static final int crop_view = 2131362335;

  public static final int cropme_image_view = 2131362336;

  public static final int cropme_overlay = 2131362337;

  public static final int cross = 2131362338;

  public static final int custom = 2131362339;

  public static final int customPanel = 2131362340;

  public static final int custom_confirm_button = 2131362341;

  public static final int custom_image = 2131362342;

  public static final int custom_toolbar = 2131362343;

  public static final int custom_view_container = 2131362344;

  public static final int cut = 2131362345;

  public static final int cvvContainer = 2131362346;

  public static final int cvvDialogHeader = 2131362347;

  public static final int dark = 2131362348;

  public static final int dashboardMockTest = 2131362349;

  public static final int dashboard_contacts_card = 2131362350;

  public static final int dashboard_findTutors_card = 2131362351;

  public static final int dashboard_item0_image = 2131362352;

  public static final int dashboard_item0_text = 2131362353;

  public static final int dashboard_item_constraintLayout = 2131362354;

  public static final int dashboard_item_constraintLayout2 = 2131362355;

  public static final int dashboard_item_constraintLayout3 = 2131362356;

  public static final int dashboard_item_constraintLayout5 = 2131362357;

  public static final int dashboard_item_image = 2131362358;

  public static final int dashboard_item_image2 = 2131362359;

  public static final int dashboard_item_image3 = 2131362360;

  public static final int dashboard_item_postJob = 2131362361;

  public static final int dashboard_item_postJob_tv = 2131362362;

  public static final int dashboard_item_text = 2131362363;

  public static final int dashboard_item_text2 = 2131362364;

  public static final int dashboard_item_text3 = 2131362365;

  public static final int dashboard_messageBox_card = 2131362366;

  public static final int dashboard_post_job_card = 2131362367;

  public static final int dashboard_ratings_reviews_card = 2131362368;

  public static final int dashboard_student_recycler_view = 2131362369;

  public static final int dashboard_student_swipe_to_refresh = 2131362370;

  public static final int dashboard_tutor_recycler_view = 2131362371;

  public static final int dashboard_tutorsWanted_card = 2131362372;

  public static final int dashboard_user_image = 2131362373;

  public static final int dashboard_user_name = 2131362374;

  public static final int dataBinding = 2131362375;

  public static final int date = 2131362376;

  public static final int date_picker_actions = 2131362377;

  public static final int daysChipGroup = 2131362378;

  public static final int decelerate = 2131362379;

  public static final int decelerateAndComplete = 2131362380;

  public static final int decor_content_parent = 2131362381;

  public static final int default_activity_button = 2131362382;

  public static final int degree_input_layout = 2131362383;

  public static final int delete_button = 2131362384;

  public static final int deltaRelative = 2131362385;

  /**
   * description is blank, while descriptions right below is a constant. The names differ by one
   * letter, and only the plural one can be used where a constant expression is required.
   */
  public static final int description;

  public static final int descriptions = 2131362387;

  public static final int design_bottom_sheet = 2131362388;

  public static final int design_menu_item_action_area = 2131362389;

  public static final int design_menu_item_action_area_stub = 2131362390;

  public static final int design_menu_item_text = 2131362391;

  public static final int design_navigation_view = 2131362392;

  public static final int dialog_button = 2131362393;

  public static final int dialog_desc = 2131362394;

  public static final int dialog_title = 2131362395;

  public static final int dimensions = 2131362396;

  public static final int direct = 2131362397;

  public static final int disableHome = 2131362398;

  public static final int disablePostScroll = 2131362399;

  public static final int disableScroll = 2131362400;

  public static final int dislikeButton = 2131362401;

  public static final int dismiss = 2131362402;

  public static final int doc_verified_text = 2131362403;

  public static final int documentsInfo = 2131362404;

  /**
   * Blank final. It takes its number in the static block, and that number falls between
   * documentsInfo and dotsProgressBar.
   */
  public static final int done;

  public static final int dotsProgressBar = 2131362406;

  public static final int downtoup = 2131362407;

  public static final int dragDown = 2131362408;

  public static final int dragEnd = 2131362409;

  public static final int dragLeft = 2131362410;

  public static final int dragRight = 2131362411;

  public static final int dragStart = 2131362412;

  public static final int dragUp = 2131362413;

  public static final int drawer_layout = 2131362414;

  public static final int dropdown_menu = 2131362415;

  public static final int dummyView = 2131362416;

  public static final int dummy_autoLoadSwitch_card_layout = 2131362417;

  public static final int dummy_card_bank_name = 2131362418;

  public static final int dummy_card_cardExpiry = 2131362419;

  public static final int dummy_card_cardNumber = 2131362420;

  public static final int dummy_vp_main = 2131362421;

  public static final int e_learning_courses_LL = 2131362422;

  public static final int easeIn = 2131362423;

  public static final int easeInOut = 2131362424;

  public static final int easeOut = 2131362425;

  public static final int easy_pay_toolbar = 2131362426;

  public static final int easy_pay_toolbar_tv = 2131362427;

  public static final int easypay_icon_iv = 2131362428;

  /**
   * editText is blank and distinct from the constant edit_text further down (2131362524). A lookup
   * must use the exact spelling to get the intended id.
   */
  public static final int editText;

  public static final int editText_layout = 2131362430;

  public static final int editText_search = 2131362431;

  public static final int edit_coaching_teaching_et_city = 2131362432;

  public static final int edit_coaching_teaching_et_country = 2131362433;

  public static final int edit_coaching_teaching_et_country_iv = 2131362434;

  public static final int edit_coaching_teaching_et_district = 2131362435;

  public static final int edit_coaching_teaching_et_landmark = 2131362436;

  public static final int edit_coaching_teaching_et_pincode = 2131362437;

  public static final int edit_coaching_teaching_et_street_house_name = 2131362438;

  public static final int edit_coaching_teaching_layout_state = 2131362439;

  public static final int edit_coaching_teaching_save_button = 2131362440;

  public static final int edit_coaching_teaching_spinner_state = 2131362441;

  public static final int edit_coaching_teaching_tv_country = 2131362442;

  public static final int edit_coaching_teaching_tv_district = 2131362443;

  public static final int edit_coaching_teaching_tv_state = 2131362444;

  public static final int edit_contact_address_et_address1 = 2131362445;

  public static final int edit_contact_address_et_address2 = 2131362446;

  public static final int edit_contact_address_et_city = 2131362447;

  public static final int edit_contact_address_et_district = 2131362448;

  public static final int edit_contact_address_et_email = 2131362449;

  public static final int edit_contact_address_et_mobile = 2131362450;

  public static final int edit_contact_address_et_pincode = 2131362451;

  public static final int edit_contact_address_iv_city = 2131362452;

  public static final int edit_contact_address_save_button = 2131362453;

  public static final int edit_contact_address_sp_state = 2131362454;

  public static final int edit_contact_address_tv_email = 2131362455;

  public static final int edit_contact_address_tv_mobile = 2131362456;

  public static final int edit_contact_address_tv_postal_code = 2131362457;

  public static final int edit_contact_address_tv_spoken_language = 2131362458;

  public static final int edit_contact_us_et_email = 2131362459;

  public static final int edit_contact_us_et_message = 2131362460;

  public static final int edit_contact_us_et_mobile_number = 2131362461;

  public static final int edit_contact_us_et_name = 2131362462;

  public static final int edit_contact_us_et_subject = 2131362463;

  public static final int edit_contact_us_spinner_topic = 2131362464;

  public static final int edit_experience_info_boards_or_universities = 2131362465;

  public static final int edit_experience_info_classes_or_levels = 2131362466;

  public static final int edit_experience_info_spinner_experience = 2131362467;

  public static final int edit_experience_info_subjects = 2131362468;

  public static final int edit_experience_save_button = 2131362469;

  public static final int edit_how_to_connect_save_button = 2131362470;

  public static final int edit_iv_classes_or_levels = 2131362471;

  public static final int edit_iv_subjects = 2131362472;

  public static final int edit_personal_info_checkbox_social_media = 2131362473;

  public static final int edit_personal_info_et_age = 2131362474;

  public static final int edit_personal_info_et_contact_number = 2131362475;

  public static final int edit_personal_info_et_display_name = 2131362476;

  public static final int edit_personal_info_et_email_address = 2131362477;

  public static final int edit_personal_info_et_firstName = 2131362478;

  public static final int edit_personal_info_et_first_name = 2131362479;

  public static final int edit_personal_info_et_lastName = 2131362480;

  public static final int edit_personal_info_et_last_name = 2131362481;

  public static final int edit_personal_info_et_profile_summary = 2131362482;

  public static final int edit_personal_info_et_tag_line = 2131362483;

  public static final int edit_personal_info_iv_looking_for = 2131362484;

  public static final int edit_personal_info_iv_spoken_languages = 2131362485;

  public static final int edit_personal_info_professional_profile_help = 2131362486;

  public static final int edit_personal_info_rbg_gender = 2131362487;

  public static final int edit_personal_info_save_button = 2131362488;

  public static final int edit_personal_info_spinner_board = 2131362489;

  public static final int edit_personal_info_spinner_class = 2131362490;

  public static final int edit_personal_info_title = 2131362491;

  public static final int edit_personal_info_tv_age = 2131362492;

  public static final int edit_personal_info_tv_contact_number = 2131362493;

  public static final int edit_personal_info_tv_email_address = 2131362494;

  public static final int edit_personal_info_tv_gender = 2131362495;

  public static final int edit_post_question_button = 2131362496;

  public static final int edit_preference_settings_checkbox_demo_class = 2131362497;

  public static final int edit_preference_settings_et_current_involvements = 2131362498;

  public static final int edit_preference_settings_et_your_charges_per_class = 2131362499;

  public static final int edit_preference_settings_et_your_hourly_charges_inr = 2131362500;

  public static final int edit_preference_settings_gstin_no = 2131362501;

  public static final int edit_preference_settings_iv_preferred_days = 2131362502;

  public static final int edit_preference_settings_iv_preferred_time = 2131362503;

  public static final int edit_preference_settings_iv_tuition_at = 2131362504;

  public static final int edit_preference_settings_save_button = 2131362505;

  public static final int edit_preference_settings_tv_preferred_days = 2131362506;

  public static final int edit_preference_settings_where_do_you_teach = 2131362507;

  public static final int edit_preference_settings_your_preferred_days = 2131362508;

  public static final int edit_preference_settings_your_preferred_timing = 2131362509;

  public static final int edit_qualification_info_add_more_button = 2131362510;

  public static final int edit_qualification_info_delete_card = 2131362511;

  public static final int edit_qualification_info_et_boards_or_universities = 2131362512;

  public static final int edit_qualification_info_et_degree_name = 2131362513;

  public static final int edit_qualification_info_et_passed_on = 2131362514;

  public static final int edit_qualification_info_et_subject = 2131362515;

  public static final int edit_qualification_info_save_button = 2131362516;

  public static final int edit_qualification_info_tv_boards_or_universities = 2131362517;

  public static final int edit_qualification_info_tv_degree_name = 2131362518;

  public static final int edit_qualification_info_tv_passed_on = 2131362519;

  public static final int edit_qualification_info_tv_subject = 2131362520;

  public static final int edit_qualification_linear_layout = 2131362521;

  public static final int edit_query = 2131362522;

  public static final int edit_reject_custom_message = 2131362523;

  public static final int edit_text = 2131362524;

  public static final int edit_text_otp = 2131362525;

  public static final int edit_vpa = 2131362526;

  public static final int edit_whats_app_number = 2131362527;

  public static final int edittext_password = 2131362528;

  public static final int email = 2131362529;

  public static final int emailVerified = 2131362530;

  public static final int email_not_verified_alert_layout = 2131362531;

  public static final int email_verified_alert_layout = 2131362532;

  public static final int emi_add_card_details = 2131362533;

  public static final int emi_add_card_header = 2131362534;

  public static final int emi_amount_layout = 2131362535;

  public static final int emi_layout = 2131362536;

  public static final int emi_option_enable = 2131362537;

  public static final int emi_recycler_view = 2131362538;

  public static final int emi_selected_bank_name = 2131362539;

  public static final int emi_tenures_recycler_view = 2131362540;

  public static final int enabled_bank_recycler_view = 2131362541;

  public static final int end = 2131362542;

  public static final int end_padder = 2131362543;

  public static final int enterAlways = 2131362544;

  public static final int enterAlwaysCollapsed = 2131362545;

  public static final int enter_manually = 2131362546;

  public static final int enter_manually_button = 2131362547;

  public static final int eraseCurrentEntryIV = 2131362548;

  public static final int error_frame = 2131362549;

  public static final int error_message = 2131362550;

  public static final int error_x = 2131362551;

  public static final int establishedYear = 2131362552;

  public static final int etBoard = 2131362553;

  public static final int etEnterVpa = 2131362554;

  public static final int etEnterVpaLayout = 2131362555;

  public static final int et_email = 2131362556;

  public static final int et_firstName = 2131362557;

  public static final int et_lastName = 2131362558;

  public static final int et_mobile = 2131362559;

  public static final int et_nb_password = 2131362560;

  public static final int et_nb_root = 2131362561;

  public static final int et_nb_userIdCustomerId = 2131362562;

  public static final int exitUntilCollapsed = 2131362563;

  public static final int expand_activities_button = 2131362564;

  public static final int expandableLayout1 = 2131362565;

  public static final int expandableLayout2 = 2131362566;

  public static final int expandableLayout3 = 2131362567;

  public static final int expandableLayout4 = 2131362568;

  public static final int expandableLayout5 = 2131362569;

  public static final int expandableLayout6 = 2131362570;

  public static final int expanded_menu = 2131362571;

  public static final int experience = 2131362572;

  public static final int experienceInfoCard = 2131362573;

  public static final int fade = 2131362574;

  public static final int fastOutLinearIn = 2131362575;

  public static final int fastOutSlowIn = 2131362576;

  public static final int fastadapter_item = 2131362577;

  public static final int fastadapter_item_adapter = 2131362578;

  public static final int fastscroll = 2131362579;

  public static final int feesLL = 2131362580;

  public static final int fifthOuterCircle = 2131362581;

  public static final int fill = 2131362582;

  public static final int fill_horizontal = 2131362583;

  public static final int fill_vertical = 2131362584;

  public static final int filled = 2131362585;

  public static final int filter = 2131362586;

  public static final int filterCoursesLL = 2131362587;

  public static final int filterList = 2131362588;

  public static final int filterTutorLL = 2131362589;

  public static final int firstOuterCircle = 2131362590;

  public static final int firstPageLoginButton = 2131362591;

  public static final int firstPageSignUpButton = 2131362592;

  public static final int firstPage_bg_image = 2131362593;

  public static final int fitToContents = 2131362594;

  public static final int fixed = 2131362595;

  public static final int flex_end = 2131362596;

  public static final int flex_start = 2131362597;

  public static final int flip = 2131362598;

  public static final int floating = 2131362599;

  public static final int forever = 2131362600;

  public static final int forgot_pass_back_to_login = 2131362601;

  public static final int forgot_pass_buton = 2131362602;

  public static final int forgot_pass_email = 2131362603;

  public static final int forgot_pass_still_problem_tv = 2131362604;

  public static final int forgot_pass_tv = 2131362605;

  public static final int forgot_password_tv = 2131362606;

  public static final int forthOuterCircle = 2131362607;

  public static final int fragment_container_view_tag = 2131362608;

  public static final int fromBottom = 2131362609;

  public static final int gallery_LL = 2131362610;

  public static final int gallery_item_group = 2131362611;

  /**
   * First of two adjacent blank finals in the gallery group. Both are assigned in the static block
   * and take consecutive numbers there.
   */
  public static final int gallery_item_image;

  /**
   * Blank, like gallery_item_image just above. Its assigned value is one higher than that field's.
   */
  public static final int gallery_item_video_play;

  public static final int genderAge = 2131362614;

  public static final int genderName = 2131362615;

  public static final int genderPreference = 2131362616;

  public static final int getCurrentLocation = 2131362617;

  public static final int ghost_view = 2131362618;

  public static final int ghost_view_holder = 2131362619;

  public static final int give_us_a_review_landmine_button = 2131362620;

  public static final int give_us_a_review_landmine_main_layout = 2131362621;

  public static final int give_us_a_review_landmine_text_1 = 2131362622;

  public static final int give_us_a_review_landmine_text_2 = 2131362623;

  public static final int glide_custom_view_target_tag = 2131362624;

  public static final int gone = 2131362625;

  public static final int graph = 2131362626;

  public static final int graph_wrap = 2131362627;

  public static final int groupTitleTV = 2131362628;

  public static final int group_divider = 2131362629;

  public static final int groups = 2131362630;

  public static final int guideline = 2131362631;

  public static final int guideline10 = 2131362632;

  public static final int guideline2 = 2131362633;

  public static final int guideline3 = 2131362634;

  public static final int guideline4 = 2131362635;

  public static final int guideline5 = 2131362636;

  public static final int guideline6 = 2131362637;

  public static final int guideline7 = 2131362638;

  public static final int guideline8 = 2131362639;

  public static final int guideline9 = 2131362640;

  public static final int hardware = 2131362641;

  public static final int header = 2131362642;

  public static final int headerLL = 2131362643;

  public static final int headerText = 2131362644;

  public static final int header_credit_debit_section = 2131362645;

  public static final int header_emi_section = 2131362646;

  public static final int header_net_banking_section = 2131362647;

  public static final int header_third_party_wallets_section = 2131362648;

  public static final int header_upi_section = 2131362649;

  /**
   * headingTV is blank. It is distinct from tvHeading and pageHeadingTV elsewhere in the listing,
   * which are constants with their own values.
   */
  public static final int headingTV;

  public static final int help_view = 2131362651;

  public static final int hicvp = 2131362652;

  public static final int hide_button = 2131362653;

  public static final int hideable = 2131362654;

  public static final int highlight_view_saved_card = 2131362655;

  public static final int home = 2131362656;

  public static final int homeAsUp = 2131362657;

  public static final int honorRequest = 2131362658;

  public static final int horizontal = 2131362659;

  public static final int horizontalScrollView2 = 2131362660;

  public static final int hsvMyELearning = 2131362661;

  public static final int hsvMyGallery = 2131362662;

  public static final int hsvMyVideos = 2131362663;

  public static final int hsvOurCoursesTV = 2131362664;

  public static final int hybrid = 2131362665;

  public static final int i_payu_close_review = 2131362666;

  public static final int icon = 2131362667;

  public static final int icon_group = 2131362668;

  public static final int icon_only = 2131362669;

  public static final int iconics_tag_id = 2131362670;

  public static final int ifRoom = 2131362671;

  public static final int ignore = 2131362672;

  public static final int ignoreRequest = 2131362673;

  public static final int image = 2131362674;

  public static final int imageButton2 = 2131362675;

  public static final int imageView = 2131362676;

  public static final int imageView10 = 2131362677;

  public static final int imageView11 = 2131362678;

  public static final int imageView12 = 2131362679;

  public static final int imageView13 = 2131362680;

  public static final int imageView14 = 2131362681;

  public static final int imageView15 = 2131362682;

  public static final int imageView16 = 2131362683;

  public static final int imageView17 = 2131362684;

  public static final int imageView2 = 2131362685;

  public static final int imageView3 = 2131362686;

  public static final int imageView4 = 2131362687;

  public static final int imageView5 = 2131362688;

  public static final int imageView6 = 2131362689;

  public static final int imageView7 = 2131362690;

  public static final int imageView8 = 2131362691;

  public static final int imageView9 = 2131362692;

  public static final int imageView_arrow = 2131362693;

  public static final int image_flag = 2131362694;

  public static final int image_grid = 2131362695;

  public static final int image_place_holder = 2131362696;

  public static final int image_preview = 2131362697;

  public static final int imageview_recyclerview_item = 2131362698;

  public static final int img_clear_query = 2131362699;

  public static final int img_dismiss = 2131362700;

  public static final int img_dismiss_dialog = 2131362701;

  public static final int img_hide_assist = 2131362702;

  public static final int img_info_about_card = 2131362703;

  public static final int img_info_save_card = 2131362704;

  public static final int img_paytm_assist_banner = 2131362705;

  public static final int img_pwd_show = 2131362706;

  public static final int img_show_assist = 2131362707;

  public static final int img_view = 2131362708;

  public static final int img_webview_review_order_back = 2131362709;

  public static final int include4 = 2131362710;

  public static final int include5 = 2131362711;

  public static final int include6 = 2131362712;

  public static final int include60 = 2131362713;

  public static final int include7 = 2131362714;

  public static final int include8 = 2131362715;

  public static final int includeHowToConnectMe = 2131362716;

  public static final int index_list = 2131362717;

  public static final int indicator_container = 2131362718;

  public static final int indicator_pager_saved_card = 2131362719;

  public static final int info = 2131362720;

  public static final int instituteEstablishedYear = 2131362721;

  public static final int instituteName = 2131362722;

  public static final int invisible = 2131362723;

  public static final int ion_x = 2131362724;

  public static final int ion_y = 2131362725;

  public static final int ion_z = 2131362726;

  public static final int is_premium = 2131362727;

  public static final int italic = 2131362728;

  public static final int italic_bold = 2131362729;

  public static final int item_touch_helper_previous_elevation = 2131362730;

  public static final int item_userImage = 2131362731;

  public static final int ivStrikeThrough = 2131362732;

  public static final int ivVpaSuccess = 2131362733;

  public static final int iv_home_notification = 2131362734;

  public static final int jobID = 2131362735;

  public static final int job_applied_status_applied = 2131362736;

  public static final int job_applied_status_not_applied = 2131362737;

  public static final int job_item_userImage = 2131362738;

  public static final int job_looking_for = 2131362739;

  public static final int jobsSpinner = 2131362740;

  public static final int jobs_recycler_view = 2131362741;

  public static final int jobs_swipe_to_refresh = 2131362742;

  public static final int jumpToEnd = 2131362743;

  public static final int jumpToStart = 2131362744;

  public static final int keyword = 2131362745;

  public static final int l_convenience_fee = 2131362746;

  public static final int l_nativebutton = 2131362747;

  public static final int labeled = 2131362748;

  public static final int landmark = 2131362749;

  public static final int languageSpeak = 2131362750;

  public static final int largeLabel = 2131362751;

  public static final int latestAnswerHeadingLayout = 2131362752;

  public static final int latestAnswerLayout = 2131362753;

  public static final int layout = 2131362754;

  public static final int layout_cardView_header = 2131362755;

  public static final int layout_card_bankName = 2131362756;

  public static final int layout_emi_header = 2131362757;

  public static final int layout_get_bank_list = 2131362758;

  public static final int layout_netBankView_header = 2131362759;

  public static final int layout_netbanking = 2131362760;

  public static final int layout_saved_item_add_new_card = 2131362761;

  public static final int layout_third_party_wallets_header = 2131362762;

  public static final int layout_upi_header = 2131362763;

  public static final int layout_wallet_view_saved_banks = 2131362764;

  public static final int layout_wallet_view_saved_card = 2131362765;

  public static final int layout_wallet_view_third_party_wallets = 2131362766;

  public static final int layout_wallet_view_user_balance = 2131362767;

  public static final int layout_wallet_view_user_balance_header = 2131362768;

  public static final int lbl_count = 2131362769;

  public static final int lead_date = 2131362770;

  public static final int leads_item_userImage = 2131362771;

  public static final int leads_item_user_message = 2131362772;

  public static final int leads_item_user_name = 2131362773;

  public static final int leads_recycler_view = 2131362774;

  public static final int leads_swipe_to_refresh = 2131362775;

  public static final int left = 2131362776;

  public static final int left_to_right = 2131362777;

  public static final int lefttoright = 2131362778;

  public static final int light = 2131362779;

  public static final int likeButton = 2131362780;

  public static final int line1 = 2131362781;

  public static final int line3 = 2131362782;

  public static final int linear = 2131362783;

  public static final int linearLayout = 2131362784;

  public static final int linearLayout2 = 2131362785;

  public static final int linearLayout3 = 2131362786;

  public static final int linearLayout4 = 2131362787;

  public static final int linearLayout5 = 2131362788;

  public static final int linearLayout6 = 2131362789;

  public static final int linearOutSlowIn = 2131362790;

  public static final int linear_flag_border = 2131362791;

  public static final int linear_flag_holder = 2131362792;

  public static final int linear_layout_waiting_for_otp = 2131362793;

  public static final int list = 2131362794;

  public static final int listMode = 2131362795;

  public static final int list_item = 2131362796;

  public static final int llPayment = 2131362797;

  public static final int ll_app_selector = 2131362798;

  public static final int ll_footer = 2131362799;

  public static final int ll_ll = 2131362800;

  public static final int ll_nb_login = 2131362801;

  public static final int ll_nb_root_container = 2131362802;

  public static final int ll_nb_user_id_Selector = 2131362803;

  public static final int ll_recyclerview_item = 2131362804;

  public static final int ll_separator = 2131362805;

  public static final int ll_switch_compat = 2131362806;

  public static final int ll_vpa = 2131362807;

  public static final int lltop = 2131362808;

  public static final int loading = 2131362809;

  public static final int locality = 2131362810;

  public static final int locationPicker = 2131362811;

  public static final int locationsChipGroup = 2131362812;

  public static final int login = 2131362813;

  public static final int login_options = 2131362814;

  public static final int logo = 2131362815;

  public static final int lottie_layer_name = 2131362816;

  public static final int magic_retry_container = 2131362817;

  public static final int main = 2131362818;

  public static final int main_activity_dim_bg = 2131362819;

  public static final int main_appBar = 2131362820;

  public static final int main_container = 2131362821;

  public static final int main_frame = 2131362822;

  public static final int main_frame_container = 2131362823;

  public static final int main_toolbar = 2131362824;

  public static final int main_toolbar_title = 2131362825;

  public static final int masked = 2131362826;

  /**
   * Blank final. It is distinct from the constant viewpager, view_pager and vp_main further down.
   */
  public static final int masterViewPager;

  public static final int materialCardView = 2131362828;

  public static final int materialCardView1 = 2131362829;

  public static final int materialCardView10 = 2131362830;

  public static final int materialCardView15 = 2131362831;

  public static final int materialCardView2 = 2131362832;

  public static final int materialCardView3 = 2131362833;

  public static final int materialCardView4 = 2131362834;

  public static final int materialCardView5 = 2131362835;

  public static final int materialCardView6 = 2131362836;

  public static final int materialCardView7 = 2131362837;

  public static final int materialCardView8 = 2131362838;

  public static final int materialCardView9 = 2131362839;

  public static final int material_drawer_account_header = 2131362840;

  public static final int material_drawer_account_header_background = 2131362841;

  public static final int material_drawer_account_header_current = 2131362842;

  public static final int material_drawer_account_header_email = 2131362843;

  public static final int material_drawer_account_header_name = 2131362844;

  public static final int material_drawer_account_header_small_first = 2131362845;

  public static final int material_drawer_account_header_small_second = 2131362846;

  public static final int material_drawer_account_header_small_third = 2131362847;

  public static final int material_drawer_account_header_text_switcher = 2131362848;

  public static final int material_drawer_animation = 2131362849;

  public static final int material_drawer_arrow = 2131362850;

  public static final int material_drawer_arrow_container = 2131362851;

  public static final int material_drawer_badge = 2131362852;

  public static final int material_drawer_badge_container = 2131362853;

  public static final int material_drawer_description = 2131362854;

  public static final int material_drawer_divider = 2131362855;

  public static final int material_drawer_email = 2131362856;

  public static final int material_drawer_icon = 2131362857;

  public static final int material_drawer_inner_shadow = 2131362858;

  public static final int material_drawer_item = 2131362859;

  public static final int material_drawer_item_container = 2131362860;

  public static final int material_drawer_item_divider = 2131362861;

  public static final int material_drawer_item_expandable = 2131362862;

  public static final int material_drawer_item_expandable_badge = 2131362863;

  public static final int material_drawer_item_mini = 2131362864;

  public static final int material_drawer_item_mini_profile = 2131362865;

  public static final int material_drawer_item_primary = 2131362866;

  public static final int material_drawer_item_primary_switch = 2131362867;

  public static final int material_drawer_item_primary_toggle = 2131362868;

  public static final int material_drawer_item_profile = 2131362869;

  public static final int material_drawer_item_profile_setting = 2131362870;

  public static final int material_drawer_item_secondary = 2131362871;

  public static final int material_drawer_item_secondary_switch = 2131362872;

  public static final int material_drawer_item_secondary_toggle = 2131362873;

  public static final int material_drawer_item_section = 2131362874;

  public static final int material_drawer_layout = 2131362875;

  public static final int material_drawer_menu_default_group = 2131362876;

  public static final int material_drawer_name = 2131362877;

  public static final int material_drawer_profileIcon = 2131362878;

  public static final int material_drawer_profile_header = 2131362879;

  public static final int material_drawer_recycler_view = 2131362880;

  public static final int material_drawer_slider_layout = 2131362881;

  public static final int material_drawer_statusbar_guideline = 2131362882;

  public static final int material_drawer_sticky_footer = 2131362883;

  public static final int material_drawer_sticky_header = 2131362884;

  public static final int material_drawer_switch = 2131362885;

  public static final int material_drawer_text_guideline = 2131362886;

  public static final int material_drawer_toggle = 2131362887;

  public static final int materialize_root = 2131362888;

  public static final int media_actions = 2131362889;

  public static final int memberSince = 2131362890;

  public static final int menu_notifications = 2131362891;

  public static final int message = 2131362892;

  public static final int message_item_root_layout = 2131362893;

  public static final int message_item_timestamp = 2131362894;

  public static final int message_item_userImage = 2131362895;

  public static final int message_item_user_message = 2131362896;

  public static final int message_item_user_name = 2131362897;

  public static final int messages = 2131362898;

  public static final int middle = 2131362899;

  public static final int midline = 2131362900;

  public static final int mini = 2131362901;

  public static final int mobileNumber = 2131362902;

  public static final int mobileVerified = 2131362903;

  public static final int mobile_verified_alert_layout = 2131362904;

  /**
   * First of a pair of blank finals in the mockTest group. The constants mockTestLink,
   * mockTestText and mockTestText2 follow them.
   */
  public static final int mockTestButton;

  /**
   * Blank, like mockTestButton above, and assigned the next number in the static block.
   */
  public static final int mockTestDiscountCode;

  public static final int mockTestLink = 2131362907;

  public static final int mockTestText = 2131362908;

  public static final int mockTestText2 = 2131362909;

  public static final int month_grid = 2131362910;

  public static final int month_navigation_bar = 2131362911;

  public static final int month_navigation_fragment_toggle = 2131362912;

  public static final int month_navigation_next = 2131362913;

  public static final int month_navigation_previous = 2131362914;

  public static final int month_title = 2131362915;

  public static final int moreButton = 2131362916;

  public static final int moreIcon = 2131362917;

  public static final int motion_base = 2131362918;

  public static final int mtrl_calendar_day_selector_frame = 2131362919;

  public static final int mtrl_calendar_days_of_week = 2131362920;

  public static final int mtrl_calendar_frame = 2131362921;

  public static final int mtrl_calendar_main_pane = 2131362922;

  public static final int mtrl_calendar_months = 2131362923;

  public static final int mtrl_calendar_selection_frame = 2131362924;

  public static final int mtrl_calendar_text_input_frame = 2131362925;

  public static final int mtrl_calendar_year_selector_frame = 2131362926;

  public static final int mtrl_card_checked_layer_id = 2131362927;

  public static final int mtrl_child_content_container = 2131362928;

  public static final int mtrl_internal_children_alpha_tag = 2131362929;

  public static final int mtrl_motion_snapshot_view = 2131362930;

  public static final int mtrl_picker_fullscreen = 2131362931;

  public static final int mtrl_picker_header = 2131362932;

  public static final int mtrl_picker_header_selection_text = 2131362933;

  public static final int mtrl_picker_header_title_and_selection = 2131362934;

  public static final int mtrl_picker_header_toggle = 2131362935;

  public static final int mtrl_picker_text_input_date = 2131362936;

  public static final int mtrl_picker_text_input_range_end = 2131362937;

  public static final int mtrl_picker_text_input_range_start = 2131362938;

  public static final int mtrl_picker_title_text = 2131362939;

  public static final int multiply = 2131362940;

  public static final int myELearningTV = 2131362941;

  public static final int myGalleryTV = 2131362942;

  public static final int myProgressBar = 2131362943;

  public static final int myVideosTV = 2131362944;

  public static final int myWebpageButton = 2131362945;

  public static final int my_applications_recycler_view = 2131362946;

  public static final int my_applications_swipe_to_refresh = 2131362947;

  public static final int my_favourite_tutor_recycler_view = 2131362948;

  public static final int my_favourite_tutor_swipe_to_refresh = 2131362949;

  /**
   * Blank final named name. It is not a constant expression, so it cannot label a switch case even
   * though most of its neighbours can.
   */
  public static final int name;

  /**
   * Starts a run of blank finals (nav_app_version, nav_backLinks1, nav_backLinks2) right after the
   * blank name. All four receive consecutive numbers in the static block.
   */
  public static final int nav_app_version;

  /**
   * Blank, part of the run that starts at nav_app_version above.
   */
  public static final int nav_backLinks1;

  /**
   * Last blank final of that run. The constant nav_bottom_find_tutor that follows resumes literal
   * initializers.
   */
  public static final int nav_backLinks2;

  public static final int nav_bottom_find_tutor = 2131362954;

  public static final int nav_bottom_home = 2131362955;

  public static final int nav_bottom_jobs = 2131362956;

  public static final int nav_bottom_message = 2131362957;

  public static final int nav_bottom_my_profile = 2131362958;

  public static final int nav_bottom_post_jobs = 2131362959;

  public static final int nav_header = 2131362960;

  /**
   * Opens the four blank nav_header_user fields. The constant nav_header above and
   * navigation_header_container below bracket their values.
   */
  public static final int nav_header_userEmail;

  /**
   * Blank, second of the four nav_header_user fields.
   */
  public static final int nav_header_userImage;

  /**
   * Blank, third of the four nav_header_user fields.
   */
  public static final int nav_header_userLogout;

  /**
   * Blank, last of the four nav_header_user fields.
   */
  public static final int nav_header_userName;

  public static final int navigation_header_container = 2131362965;

  public static final int nb_bt_submit = 2131362966;

  public static final int nb_image_bt_next = 2131362967;

  public static final int nb_image_bt_previous = 2131362968;

  public static final int nesss = 2131362969;

  public static final int net_banking_layout = 2131362970;

  public static final int never = 2131362971;

  public static final int newPassword = 2131362972;

  /**
   * Blank final. next and the constant previous further down are separate fields whose values are
   * not adjacent.
   */
  public static final int next;

  public static final int noScroll = 2131362974;

  public static final int no_answers_icon = 2131362975;

  public static final int no_applications_icon = 2131362976;

  public static final int no_applied_jobs = 2131362977;

  public static final int no_cities_icon = 2131362978;

  public static final int no_contacts_icon = 2131362979;

  public static final int no_conversation_text = 2131362980;

  public static final int no_courses_icon = 2131362981;

  public static final int no_jobs_icon = 2131362982;

  public static final int no_leads_icon = 2131362983;

  public static final int no_notification_icon = 2131362984;

  public static final int no_questions_icon = 2131362985;

  public static final int no_recommendedVideos_icon = 2131362986;

  public static final int no_review_rating_icon = 2131362987;

  public static final int no_reviews_found = 2131362988;

  public static final int no_tutors_icon = 2131362989;

  public static final int none = 2131362990;

  public static final int normal = 2131362991;

  public static final int notVerifiedConstraintLayout = 2131362992;

  public static final int notification_background = 2131362993;

  public static final int notification_main_column = 2131362994;

  public static final int notification_main_column_container = 2131362995;

  public static final int notification_shimmer_constraintLayout = 2131362996;

  public static final int notifications_item_description = 2131362997;

  public static final int notifications_item_root_layout = 2131362998;

  public static final int notifications_item_timestamp = 2131362999;

  public static final int notifications_item_title = 2131363000;

  public static final int notifications_recycler_view = 2131363001;

  public static final int notifications_swipe_to_refresh = 2131363002;

  public static final int nowrap = 2131363003;

  public static final int numberOfTutorsLayout = 2131363004;

  public static final int numberOfTutorsSpinner = 2131363005;

  public static final int numbersOfTutor = 2131363006;

  public static final int off = 2131363007;

  public static final int offerValidity = 2131363008;

  public static final int oldPassword = 2131363009;

  public static final int on = 2131363010;

  public static final int onAttachStateChangeListener = 2131363011;

  public static final int onDateChanged = 2131363012;

  public static final int online = 2131363013;

  public static final int operation_bg = 2131363014;

  public static final int opt_message = 2131363015;

  public static final int orderByList = 2131363016;

  public static final int orderID = 2131363017;

  public static final int otherSubjects = 2131363018;

  public static final int otp = 2131363019;

  public static final int otpEdit_box1 = 2131363020;

  public static final int otpEdit_box2 = 2131363021;

  public static final int otpEdit_box3 = 2131363022;

  public static final int otpEdit_box4 = 2131363023;

  public static final int otpHelper = 2131363024;

  public static final int otp_error = 2131363025;

  public static final int otp_message = 2131363026;

  public static final int otp_recieved = 2131363027;

  public static final int otp_resend = 2131363028;

  public static final int otp_sms = 2131363029;

  public static final int otp_text_with_phone_number = 2131363030;

  public static final int otp_timer = 2131363031;

  public static final int otp_verify_button = 2131363032;

  public static final int otp_view = 2131363033;

  public static final int ourCoursesTV = 2131363034;

  public static final int ourCourses_LL = 2131363035;

  public static final int ourTutorsTV = 2131363036;

  public static final int our_tutors_recycler_view = 2131363037;

  public static final int outline = 2131363038;

  public static final int overshoot = 2131363039;

  public static final int ownerInfo = 2131363040;

  public static final int ownerInfoCard = 2131363041;

  public static final int pDays = 2131363042;

  public static final int pTimes = 2131363043;

  public static final int p_edit_contact_details = 2131363044;

  public static final int p_edit_personalInfo = 2131363045;

  public static final int p_edit_preference_settings = 2131363046;

  public static final int p_info_availability_no_preference = 2131363047;

  public static final int p_info_availability_online = 2131363048;

  public static final int p_info_availability_student_home = 2131363049;

  public static final int p_info_availability_tutor_coaching = 2131363050;

  public static final int p_info_availability_tutor_home = 2131363051;

  public static final int p_info_board_or_university = 2131363052;

  public static final int p_info_board_university = 2131363053;

  public static final int p_info_class_or_level = 2131363054;

  public static final int p_info_coaching_address = 2131363055;

  public static final int p_info_coaching_landmark = 2131363056;

  public static final int p_info_contact_via_email = 2131363057;

  public static final int p_info_contact_via_phone = 2131363058;

  public static final int p_info_contact_via_whats_app_number = 2131363059;

  public static final int p_info_current_involvements = 2131363060;

  public static final int p_info_dp_name = 2131363061;

  public static final int p_info_email = 2131363062;

  public static final int p_info_email_class_level = 2131363063;

  public static final int p_info_experience = 2131363064;

  public static final int p_info_gender_age = 2131363065;

  public static final int p_info_gender_dob = 2131363066;

  public static final int p_info_hourly_price = 2131363067;

  public static final int p_info_label_address = 2131363068;

  public static final int p_info_label_address2 = 2131363069;

  public static final int p_info_label_availability = 2131363070;

  public static final int p_info_label_board_university = 2131363071;

  public static final int p_info_label_class_level = 2131363072;

  public static final int p_info_label_coaching_address = 2131363073;

  public static final int p_info_label_coaching_landmark = 2131363074;

  public static final int p_info_label_contact_via_email = 2131363075;

  public static final int p_info_label_contact_via_phone = 2131363076;

  public static final int p_info_label_contact_via_phone_prefDaysTV = 2131363077;

  public static final int p_info_label_contact_via_phone_prefDaysTVBottomBar = 2131363078;

  public static final int p_info_label_contact_via_phone_prefDaysTVData = 2131363079;

  public static final int p_info_label_contact_via_phone_prefTimeTV = 2131363080;

  public static final int p_info_label_contact_via_phone_prefTimeTVBottomBar = 2131363081;

  public static final int p_info_label_contact_via_phone_prefTimeTVData = 2131363082;

  public static final int p_info_label_contact_via_whats_app = 2131363083;

  public static final int p_info_label_current_involvements = 2131363084;

  public static final int p_info_label_dp_name = 2131363085;

  public static final int p_info_label_email = 2131363086;

  public static final int p_info_label_email_verified = 2131363087;

  public static final int p_info_label_experience = 2131363088;

  public static final int p_info_label_experience1 = 2131363089;

  public static final int p_info_label_experience4 = 2131363090;

  public static final int p_info_label_gender_age = 2131363091;

  public static final int p_info_label_hourly_price = 2131363092;

  public static final int p_info_label_language = 2131363093;

  public static final int p_info_label_member_since = 2131363094;

  public static final int p_info_label_number = 2131363095;

  public static final int p_info_label_number_verified = 2131363096;

  public static final int p_info_label_post_requirements = 2131363097;

  public static final int p_info_label_preferred_days = 2131363098;

  public static final int p_info_label_preferred_gender = 2131363099;

  public static final int p_info_label_preferred_time = 2131363100;

  public static final int p_info_label_preferred_tuition_at = 2131363101;

  public static final int p_info_label_price_per_class = 2131363102;

  public static final int p_info_label_subject_taught = 2131363103;

  public static final int p_info_language = 2131363104;

  public static final int p_info_member_since = 2131363105;

  public static final int p_info_number = 2131363106;

  public static final int p_info_preferred_days = 2131363107;

  public static final int p_info_preferred_gender = 2131363108;

  public static final int p_info_preferred_time = 2131363109;

  public static final int p_info_preferred_tuition_at_no_preference = 2131363110;

  public static final int p_info_preferred_tuition_at_online = 2131363111;

  public static final int p_info_preferred_tuition_at_student_home = 2131363112;

  public static final int p_info_preferred_tuition_at_tutor_coaching = 2131363113;

  public static final int p_info_preferred_tuition_at_tutor_home = 2131363114;

  public static final int p_info_price_per_class = 2131363115;

  public static final int p_info_qualification_degree_subject = 2131363116;

  public static final int p_info_qualification_university = 2131363117;

  public static final int p_info_qualification_year = 2131363118;

  public static final int p_info_registerAs = 2131363119;

  public static final int p_info_subject = 2131363120;

  public static final int p_info_subject_taught = 2131363121;

  public static final int packed = 2131363122;

  public static final int pageHeadingTV = 2131363123;

  public static final int pagination_retry_text = 2131363124;

  public static final int parallax = 2131363125;

  public static final int parent = 2131363126;

  public static final int parentPanel = 2131363127;

  public static final int parentRelative = 2131363128;

  public static final int parent_matrix = 2131363129;

  public static final int password = 2131363130;

  public static final int password_toggle = 2131363131;

  public static final int password_toggle_layout = 2131363132;

  public static final int path = 2131363133;

  public static final int pathRelative = 2131363134;

  public static final int payButton = 2131363135;

  public static final int pay_using_header = 2131363136;

  public static final int paymentImage = 2131363137;

  public static final int paymentStatus = 2131363138;

  public static final int paymentText = 2131363139;

  public static final int paymentUserEmail = 2131363140;

  public static final int paymentUserMobile = 2131363141;

  public static final int paymentUserName = 2131363142;

  public static final int payment_result_image = 2131363143;

  public static final int payment_result_text = 2131363144;

  public static final int payu_error_text = 2131363145;

  public static final int payu_review_order = 2131363146;

  public static final int payu_review_order_list = 2131363147;

  public static final int payu_review_order_view = 2131363148;

  public static final int payu_review_row = 2131363149;

  public static final int payumoney_amount = 2131363150;

  public static final int peekHeight = 2131363151;

  public static final int percent = 2131363152;

  public static final int personalInfoCard = 2131363153;

  public static final int phone_not_verified_alert_layout = 2131363154;

  public static final int photoIDVerified = 2131363155;

  public static final int pin = 2131363156;

  public static final int pin_layout_gone = 2131363157;

  public static final int placeFormattedAddressTV = 2131363158;

  public static final int placeNamET = 2131363159;

  public static final int placeTitleTV = 2131363160;

  public static final int places_autocomplete_back_button = 2131363161;

  public static final int places_autocomplete_clear_button = 2131363162;

  public static final int places_autocomplete_content = 2131363163;

  public static final int places_autocomplete_error_message = 2131363164;

  public static final int places_autocomplete_list = 2131363165;

  public static final int places_autocomplete_powered_by_google = 2131363166;

  public static final int places_autocomplete_powered_by_google_separator = 2131363167;

  public static final int places_autocomplete_prediction_primary_text = 2131363168;

  public static final int places_autocomplete_prediction_secondary_text = 2131363169;

  public static final int places_autocomplete_progress = 2131363170;

  public static final int places_autocomplete_sad_cloud = 2131363171;

  public static final int places_autocomplete_search_bar = 2131363172;

  public static final int places_autocomplete_search_bar_container = 2131363173;

  public static final int places_autocomplete_search_bar_separator = 2131363174;

  public static final int places_autocomplete_search_button = 2131363175;

  public static final int places_autocomplete_search_input = 2131363176;

  public static final int places_autocomplete_try_again = 2131363177;

  public static final int places_autocomplete_try_again_progress = 2131363178;

  public static final int planCurrentPrice = 2131363179;

  public static final int planNote = 2131363180;

  public static final int planPrice = 2131363181;

  public static final int planStrikeThroughBasePrice = 2131363182;

  public static final int planStrikeThroughBasePriceLayout = 2131363183;

  public static final int plan_details_description = 2131363184;

  public static final int plan_details_description_LL = 2131363185;

  public static final int plan_details_heading = 2131363186;

  public static final int plan_issue_support = 2131363187;

  public static final int plan_item_description1 = 2131363188;

  public static final int plan_item_description2 = 2131363189;

  public static final int plan_item_description3 = 2131363190;

  public static final int plan_item_description4 = 2131363191;

  public static final int plan_item_descriptionAlso = 2131363192;

  public static final int plan_item_img = 2131363193;

  public static final int plan_item_upgrade_button = 2131363194;

  public static final int plan_name = 2131363195;

  public static final int plan_price = 2131363196;

  public static final int plan_upgrade_button = 2131363197;

  public static final int plan_validity = 2131363198;

  public static final int plastic = 2131363199;

  public static final int player_display = 2131363200;

  public static final int player_display_box = 2131363201;

  public static final int player_display_float_box = 2131363202;

  public static final int popIn = 2131363203;

  public static final int position = 2131363204;

  public static final int postButton = 2131363205;

  public static final int postLayout = 2131363206;

  public static final int postNewQuestion = 2131363207;

  public static final int postReviewET = 2131363208;

  public static final int postReviewTV = 2131363209;

  public static final int post_requirement_recycler_view = 2131363210;

  public static final int post_requirement_swipe_to_refresh = 2131363211;

  public static final int prefDaysBodyLL = 2131363212;

  public static final int prefDaysHeaderLL = 2131363213;

  public static final int prefTimesBodyLL = 2131363214;

  public static final int prefTimesHeaderLL = 2131363215;

  public static final int preferenceDivider = 2131363216;

  public static final int preferenceInfoCard = 2131363217;

  public static final int preferenceSettingsInfo = 2131363218;

  public static final int preferredTime = 2131363219;

  public static final int preferredTime_iv = 2131363220;

  public static final int premiumTutorsOnly = 2131363221;

  public static final int previous = 2131363222;

  public static final int profile_details_header_root_layout = 2131363223;

  public static final int profile_details_middle_root_layout = 2131363224;

  public static final int profile_image_tutorial = 2131363225;

  public static final int profile_institute_edit_coaching_address_info_iv = 2131363226;

  public static final int profile_institute_edit_preference_settings_iv = 2131363227;

  public static final int profile_institute_edit_upload_documents_iv = 2131363228;

  public static final int profile_pic_capture_image_original = 2131363229;

  public static final int profile_pic_capture_image_round = 2131363230;

  public static final int profile_pic_re_crop = 2131363231;

  public static final int profile_pic_save_button = 2131363232;

  public static final int profile_pic_upload_button = 2131363233;

  public static final int profile_student_edit_contact_and_address = 2131363234;

  public static final int profile_student_edit_how_to_connect_me = 2131363235;

  public static final int profile_student_edit_personal_info = 2131363236;

  public static final int profile_student_edit_preference_settings = 2131363237;

  public static final int profile_student_image = 2131363238;

  public static final int profile_student_image_editIcon = 2131363239;

  public static final int profile_tutor_edit_caoching_address_info = 2131363240;

  public static final int profile_tutor_edit_centre_info_iv = 2131363241;

  public static final int profile_tutor_edit_experience_info = 2131363242;

  public static final int profile_tutor_edit_owner_info_iv = 2131363243;

  public static final int profile_tutor_edit_personal_info = 2131363244;

  public static final int profile_tutor_edit_preference_settings = 2131363245;

  public static final int profile_tutor_edit_qualification_info = 2131363246;

  public static final int profile_tutor_edit_upload_documents = 2131363247;

  public static final int profile_tutor_image = 2131363248;

  public static final int profile_tutor_image_editIcon = 2131363249;

  /**
   * progress is blank, while progressBar1, progress_bar and progress_circular nearby are constants
   * with values of their own.
   */
  public static final int progress;

  public static final int progressBar1 = 2131363251;

  public static final int progressBar2 = 2131363252;

  public static final int progressImageIV = 2131363253;

  public static final int progress_bar = 2131363254;

  public static final int progress_circular = 2131363255;

  public static final int progress_dialog = 2131363256;

  public static final int progress_horizontal = 2131363257;

  public static final int q_and_a_answer_root_layout = 2131363258;

  public static final int q_and_a_listing_recycler_view = 2131363259;

  public static final int q_and_a_listing_swipe_to_refresh = 2131363260;

  public static final int qualificationLL = 2131363261;

  public static final int qualificationLLHeading = 2131363262;

  public static final int qualification_status_text = 2131363263;

  /**
   * Blank final. It is distinct from the constant questionText, questionHeader and questionHeading
   * that follow.
   */
  public static final int question;

  public static final int questionEditText = 2131363265;

  public static final int questionHEaderLayout = 2131363266;

  public static final int questionHeader = 2131363267;

  public static final int questionHeading = 2131363268;

  public static final int questionPostedDate = 2131363269;

  public static final int questionText = 2131363270;

  public static final int quick_pay_balance = 2131363271;

  public static final int r_amount_layout = 2131363272;

  public static final int r_payu_constant_height = 2131363273;

  public static final int r_payu_review_order = 2131363274;

  public static final int radial = 2131363275;

  public static final int radio = 2131363276;

  public static final int radioButton = 2131363277;

  public static final int radioButtonFemale = 2131363278;

  public static final int radioButtonMale = 2131363279;

  public static final int radioButtonOthers = 2131363280;

  public static final int rangebar1 = 2131363281;

  public static final int rating_bar = 2131363282;

  public static final int ratio = 2131363283;

  public static final int rb1 = 2131363284;

  public static final int rb2 = 2131363285;

  public static final int rbDontPostMyRequirements = 2131363286;

  public static final int rbFemale = 2131363287;

  public static final int rbFemaleOnly = 2131363288;

  public static final int rbIAmParent = 2131363289;

  public static final int rbIAmStudent = 2131363290;

  public static final int rbICICI = 2131363291;

  public static final int rbMale = 2131363292;

  public static final int rbMaleOnly = 2131363293;

  public static final int rbNoPreference = 2131363294;

  public static final int rbPayUMoney = 2131363295;

  public static final int rbPaytm = 2131363296;

  public static final int rbPostMyRequirements = 2131363297;

  public static final int rbStudent = 2131363298;

  public static final int rbTutor = 2131363299;

  public static final int recentPlaceFormattedAddressTV = 2131363300;

  public static final int recentPlaceTitleTV = 2131363301;

  public static final int recentSearchesLL = 2131363302;

  public static final int recentSearchesRV = 2131363303;

  public static final int recentSearchesTV = 2131363304;

  public static final int recommendedVideosRV = 2131363305;

  public static final int recommendedVideos_recycler_view = 2131363306;

  public static final int recommendedVideos_swipe_to_refresh = 2131363307;

  public static final int recommended_tutors_tv = 2131363308;

  public static final int recommended_tutors_tv2 = 2131363309;

  public static final int recommended_tutors_tv3 = 2131363310;

  public static final int recommended_tutors_view_all = 2131363311;

  public static final int recommended_videos_view_all = 2131363312;

  public static final int rectangle = 2131363313;

  public static final int rectangles = 2131363314;

  public static final int recycler_countryDialog = 2131363315;

  public static final int recycler_view = 2131363316;

  public static final int recycler_view_frag_sample = 2131363317;

  public static final int recycler_view_review_orders = 2131363318;

  public static final int regenerate_layout = 2131363319;

  public static final int regenerate_text = 2131363320;

  public static final int registerAsIndividualRB = 2131363321;

  public static final int registerAsInstituteRB = 2131363322;

  public static final int registerAsLLlayout = 2131363323;

  public static final int reject_spinner = 2131363324;

  public static final int rel_layout_bank_name = 2131363325;

  public static final int relativeLayout = 2131363326;

  public static final int relativeLayout2 = 2131363327;

  public static final int removePost = 2131363328;

  public static final int requestDemoClassButton = 2131363329;

  public static final int requirementDetails = 2131363330;

  public static final int requirementMessage = 2131363331;

  public static final int requirements = 2131363332;

  public static final int restart = 2131363333;

  public static final int retry = 2131363334;

  public static final int retry_text = 2131363335;

  public static final int reverse = 2131363336;

  public static final int reverseSawtooth = 2131363337;

  public static final int reviewFeedbackLL = 2131363338;

  public static final int review_order_item_key = 2131363339;

  public static final int review_order_item_value = 2131363340;

  public static final int review_order_menu = 2131363341;

  public static final int review_tab_layout = 2131363342;

  public static final int review_view_pager = 2131363343;

  public static final int reviewsCardView = 2131363344;

  public static final int reviewsCount = 2131363345;

  public static final int reviewsCounter = 2131363346;

  public static final int reviewsLL = 2131363347;

  public static final int reviews_ratings_item_board = 2131363348;

  public static final int reviews_ratings_item_classes = 2131363349;

  public static final int reviews_ratings_item_rating_bar = 2131363350;

  public static final int reviews_ratings_item_root_layout = 2131363351;

  public static final int reviews_ratings_item_student_feedback = 2131363352;

  public static final int reviews_ratings_item_subjects = 2131363353;

  public static final int reviews_ratings_item_timestamp = 2131363354;

  public static final int reviews_ratings_item_userImage = 2131363355;

  public static final int reviews_ratings_item_user_message = 2131363356;

  public static final int reviews_ratings_item_user_name = 2131363357;

  public static final int reviews_ratings_listings_recycler_view = 2131363358;

  public static final int reviews_ratings_listings_swipe_to_refresh = 2131363359;

  public static final int reviews_ratings_recycler_view = 2131363360;

  public static final int reviews_ratings_swipe_to_refresh = 2131363361;

  public static final int rh_bt_submit = 2131363362;

  public static final int right = 2131363363;

  public static final int right_icon = 2131363364;

  public static final int right_side = 2131363365;

  public static final int right_to_left = 2131363366;

  public static final int righttoleft = 2131363367;

  public static final int rlClickConsumer = 2131363368;

  public static final int rlInputVpa = 2131363369;

  public static final int rl_holder = 2131363370;

  public static final int rl_query_holder = 2131363371;

  public static final int rl_title = 2131363372;

  public static final int robotoBold = 2131363373;

  public static final int robotoItalic = 2131363374;

  public static final int robotoLight = 2131363375;

  public static final int robotoMedium = 2131363376;

  public static final int robotoRegular = 2131363377;

  public static final int rounded = 2131363378;

  public static final int row = 2131363379;

  public static final int row_index_key = 2131363380;

  public static final int row_reverse = 2131363381;

  public static final int rvApps = 2131363382;

  public static final int s_payu_review_details = 2131363383;

  public static final int satellite = 2131363384;

  public static final int saveButton = 2131363385;

  public static final int save_non_transition_alpha = 2131363386;

  public static final int save_overlay_view = 2131363387;

  public static final int saved_bank_option_enable = 2131363388;

  public static final int saved_card_highlighter_layout = 2131363389;

  public static final int saved_card_inner_layout = 2131363390;

  public static final int saved_card_layout = 2131363391;

  public static final int saved_card_option_enable = 2131363392;

  public static final int saved_third_party_wallets_option_enable = 2131363393;

  public static final int sawtooth = 2131363394;

  public static final int scale = 2131363395;

  public static final int screen = 2131363396;

  public static final int scroll = 2131363397;

  public static final int scrollIndicatorDown = 2131363398;

  public static final int scrollIndicatorUp = 2131363399;

  public static final int scrollView = 2131363400;

  public static final int scrollView_pum_fragment = 2131363401;

  public static final int scrollable = 2131363402;

  public static final int sdsdsds = 2131363403;

  public static final int searchBox = 2131363404;

  public static final int searchProgressBar = 2131363405;

  public static final int searchResultsRV = 2131363406;

  public static final int searchTitleTV = 2131363407;

  public static final int search_badge = 2131363408;

  public static final int search_bar = 2131363409;

  public static final int search_button = 2131363410;

  public static final int search_close_btn = 2131363411;

  public static final int search_contacts = 2131363412;

  public static final int search_edit_frame = 2131363413;

  public static final int search_filter_bedrooms_LL = 2131363414;

  public static final int search_go_btn = 2131363415;

  public static final int search_mag_icon = 2131363416;

  public static final int search_plate = 2131363417;

  public static final int search_src_text = 2131363418;

  /**
   * First of two blank search_tutor fields. They are assigned adjacent values in the static block.
   */
  public static final int search_tutor_button;

  /**
   * Blank, paired with search_tutor_button above.
   */
  public static final int search_tutor_reset_filter;

  public static final int search_voice_btn = 2131363421;

  public static final int secondOuterCircle = 2131363422;

  public static final int secondaryInfoSubTitleTV = 2131363423;

  public static final int secondaryInfoTitleTV = 2131363424;

  public static final int secondaryInformationLL = 2131363425;

  public static final int select_dialog_listview = 2131363426;

  public static final int selected = 2131363427;

  public static final int sendMessageToTutorNameTV = 2131363428;

  public static final int sfGenderNoPref = 2131363429;

  public static final int sfGenderPrefFeMale = 2131363430;

  public static final int sfGenderPrefMale = 2131363431;

  public static final int shake = 2131363432;

  public static final int shimmer_effect_linear_layout = 2131363433;

  public static final int shimmer_effect_view = 2131363434;

  public static final int shimmer_view_container = 2131363435;

  public static final int shortcut = 2131363436;

  public static final int shortlist = 2131363437;

  public static final int showAll = 2131363438;

  public static final int showCustom = 2131363439;

  public static final int showFree = 2131363440;

  public static final int showHome = 2131363441;

  public static final int showPaid = 2131363442;

  public static final int showTitle = 2131363443;

  public static final int show_button = 2131363444;

  public static final int show_pass_btn = 2131363445;

  public static final int signInButton = 2131363446;

  public static final int signInEmailOrMobile = 2131363447;

  public static final int signInPasswordEt = 2131363448;

  public static final int signUpCoachingCentreName = 2131363449;

  public static final int signUpConfirmPassword = 2131363450;

  public static final int signUpEmail = 2131363451;

  public static final int signUpFirstName = 2131363452;

  public static final int signUpHelpText = 2131363453;

  public static final int signUpLastName = 2131363454;

  public static final int signUpLayoutButton = 2131363455;

  public static final int signUpMobileNo = 2131363456;

  public static final int signUpNumberOfTutorsSpinner = 2131363457;

  public static final int signUpNumberOfTutorsText = 2131363458;

  public static final int signUpPassword = 2131363459;

  public static final int signUpRegisterAs = 2131363460;

  public static final int signUpSubmitBttn = 2131363461;

  public static final int signUpTandCText = 2131363462;

  public static final int signUpTextView = 2131363463;

  public static final int signUpTitle = 2131363464;

  public static final int similarTutorTV = 2131363465;

  public static final int similar_tutors_recycler_view = 2131363466;

  public static final int sin = 2131363467;

  public static final int single_btn_dialog_btn = 2131363468;

  public static final int single_btn_dialog_header = 2131363469;

  public static final int single_btn_dialog_message = 2131363470;

  public static final int skip = 2131363471;

  public static final int skipCollapsed = 2131363472;

  public static final int slide = 2131363473;

  public static final int smallLabel = 2131363474;

  public static final int snackbar_action = 2131363475;

  public static final int snackbar_text = 2131363476;

  public static final int snap = 2131363477;

  public static final int snapMargins = 2131363478;

  public static final int snooze_header_txt = 2131363479;

  public static final int snooze_loader_view = 2131363480;

  public static final int snooze_status_icon = 2131363481;

  /**
   * Opens the six blank socialLink fields. They are assigned consecutive values in the static
   * block, in the same order as they are declared here.
   */
  public static final int socialLinkFacebook;

  /**
   * Blank, second of the six socialLink fields.
   */
  public static final int socialLinkInstagram;

  /**
   * Blank, third of the six socialLink fields.
   */
  public static final int socialLinkLinkedIn;

  /**
   * Blank, fourth of the six socialLink fields.
   */
  public static final int socialLinkPinterest;

  /**
   * Blank, fifth of the six socialLink fields.
   */
  public static final int socialLinkTwitter;

  /**
   * Blank, last of the six socialLink fields. The constant software below resumes literal
   * initializers.
   */
  public static final int socialLinkYoutube;

  public static final int software = 2131363488;

  public static final int spBoards = 2131363489;

  public static final int spBudget = 2131363490;

  public static final int spExperience = 2131363491;

  public static final int spState = 2131363492;

  public static final int sp_state = 2131363493;

  public static final int space_around = 2131363494;

  public static final int space_between = 2131363495;

  public static final int space_evenly = 2131363496;

  public static final int spacer = 2131363497;

  public static final int spin_kit = 2131363498;

  public static final int spinerTitle = 2131363499;

  public static final int spline = 2131363500;

  public static final int split_action_bar = 2131363501;

  public static final int spread = 2131363502;

  public static final int spread_inside = 2131363503;

  public static final int square = 2131363504;

  public static final int src_atop = 2131363505;

  public static final int src_in = 2131363506;

  public static final int src_over = 2131363507;

  public static final int standard = 2131363508;

  public static final int start = 2131363509;

  public static final int startHorizontal = 2131363510;

  public static final int startVertical = 2131363511;

  public static final int stateID = 2131363512;

  public static final int staticLayout = 2131363513;

  public static final int staticPostLayout = 2131363514;

  public static final int static_bank_item_layout = 2131363515;

  public static final int status_bar_latest_event_content = 2131363516;

  public static final int sticky_index = 2131363517;

  public static final int sticky_index_container = 2131363518;

  public static final int sticky_index_wrapper = 2131363519;

  public static final int sticky_row_index = 2131363520;

  public static final int stop = 2131363521;

  public static final int stretch = 2131363522;

  public static final int studentHome = 2131363523;

  public static final int studentLocation = 2131363524;

  public static final int studentName = 2131363525;

  public static final int student_address = 2131363526;

  public static final int student_name = 2131363527;

  public static final int student_profile_swipe_to_refresh = 2131363528;

  public static final int subjectName = 2131363529;

  public static final int subject_input_layout = 2131363530;

  public static final int subjects = 2131363531;

  public static final int subjectsChipGroup = 2131363532;

  public static final int submenuarrow = 2131363533;

  public static final int submit = 2131363534;

  /**
   * submitButton is blank, while submit above and submit_button below are constants. The three
   * differ in spelling and in value.
   */
  public static final int submitButton;

  public static final int submit_area = 2131363536;

  public static final int submit_button = 2131363537;

  public static final int subscription_vp_fragment_item_height = 2131363538;

  public static final int subscription_vp_fragment_item_main_cardView = 2131363539;

  public static final int subtotal_amount = 2131363540;

  public static final int subtotal_title = 2131363541;

  public static final int success_frame = 2131363542;

  public static final int success_x = 2131363543;

  public static final int super_bottom_sheet = 2131363544;

  public static final int supportHelpText = 2131363545;

  public static final int swipe_to_refresh = 2131363546;

  public static final int switch_save_card = 2131363547;

  public static final int t_confirm = 2131363548;

  public static final int t_nconfirm = 2131363549;

  public static final int t_payu_review_option = 2131363550;

  public static final int t_payu_review_order = 2131363551;

  public static final int t_payu_review_order_cb = 2131363552;

  public static final int t_payu_review_order_information = 2131363553;

  public static final int t_review_order_details_key = 2131363554;

  public static final int t_review_order_details_value = 2131363555;

  /**
   * Blank final. tabLayoutCardView and the other tab-prefixed names are separate constant fields.
   */
  public static final int tabLayout;

  public static final int tabLayoutCardView = 2131363557;

  public static final int tabMode = 2131363558;

  public static final int tagLine = 2131363559;

  public static final int tag_accessibility_actions = 2131363560;

  public static final int tag_accessibility_clickable_spans = 2131363561;

  public static final int tag_accessibility_heading = 2131363562;

  public static final int tag_accessibility_pane_title = 2131363563;

  public static final int tag_screen_reader_focusable = 2131363564;

  public static final int tag_transition_group = 2131363565;

  public static final int tag_unhandled_key_event_manager = 2131363566;

  public static final int tag_unhandled_key_listeners = 2131363567;

  public static final int teaches = 2131363568;

  public static final int terrain = 2131363569;

  public static final int test_checkbox_android_button_tint = 2131363570;

  public static final int test_checkbox_app_button_tint = 2131363571;

  public static final int test_pagination_item_userImage = 2131363572;

  public static final int test_pagination_recycler_view = 2131363573;

  public static final int test_pagination_swipe_to_refresh = 2131363574;

  public static final int test_radiobutton_android_button_tint = 2131363575;

  public static final int test_radiobutton_app_button_tint = 2131363576;

  public static final int testimonials_item_root_layout = 2131363577;

  public static final int testimonials_item_studentImage = 2131363578;

  public static final int testimonials_item_studentName = 2131363579;

  public static final int testimonials_item_text = 2131363580;

  public static final int testimonials_item_tutorAddress = 2131363581;

  public static final int testimonials_item_tutorImage = 2131363582;

  public static final int testimonials_item_tutorName = 2131363583;

  public static final int testimonials_item_tutorRating = 2131363584;

  public static final int testimonials_recycler_view = 2131363585;

  public static final int testimonials_swipe_to_refresh = 2131363586;

  public static final int text = 2131363587;

  public static final int text2 = 2131363588;

  public static final int textEnd = 2131363589;

  public static final int textInputLayout = 2131363590;

  public static final int textSpacerNoButtons = 2131363591;

  public static final int textSpacerNoTitle = 2131363592;

  public static final int textStart = 2131363593;

  public static final int textViesfsdfw54 = 2131363594;

  public static final int textView = 2131363595;

  public static final int textView10 = 2131363596;

  public static final int textView11 = 2131363597;

  public static final int textView12 = 2131363598;

  public static final int textView13 = 2131363599;

  public static final int textView14 = 2131363600;

  public static final int textView15 = 2131363601;

  public static final int textView16 = 2131363602;

  public static final int textView17 = 2131363603;

  public static final int textView18 = 2131363604;

  public static final int textView19 = 2131363605;

  public static final int textView2 = 2131363606;

  public static final int textView20 = 2131363607;

  public static final int textView21 = 2131363608;

  public static final int textView22 = 2131363609;

  public static final int textView23 = 2131363610;

  public static final int textView24 = 2131363611;

  public static final int textView25 = 2131363612;

  public static final int textView26 = 2131363613;

  public static final int textView27 = 2131363614;

  public static final int textView28 = 2131363615;

  public static final int textView29 = 2131363616;

  public static final int textView3 = 2131363617;

  public static final int textView30 = 2131363618;

  public static final int textView31 = 2131363619;

  public static final int textView34 = 2131363620;

  public static final int textView4 = 2131363621;

  public static final int textView46 = 2131363622;

  public static final int textView48 = 2131363623;

  public static final int textView5 = 2131363624;

  public static final int textView52dzg = 2131363625;

  public static final int textView54dfg = 2131363626;

  public static final int textView5asdfas4 = 2131363627;

  public static final int textView5fsdf2 = 2131363628;

  public static final int textView6 = 2131363629;

  public static final int textView7 = 2131363630;

  public static final int textView8 = 2131363631;

  public static final int textView9 = 2131363632;

  /**
   * Blank final placed after the textView series. It is assigned in the static block instead of
   * here.
   */
  public static final int textViewForChooseSingleItem;

  public static final int textView_code = 2131363634;

  public static final int textView_countryName = 2131363635;

  public static final int textView_noresult = 2131363636;

  public static final int textView_selectedCountry = 2131363637;

  public static final int textView_title = 2131363638;

  public static final int textViewsdfs52 = 2131363639;

  public static final int textWatcher = 2131363640;

  public static final int text_input_end_icon = 2131363641;

  public static final int text_input_start_icon = 2131363642;

  public static final int text_or = 2131363643;

  public static final int text_view_ac_debited_twice = 2131363644;

  public static final int text_view_cancel_snooze_window = 2131363645;

  public static final int text_view_error = 2131363646;

  public static final int text_view_resend_otp = 2131363647;

  public static final int text_view_retry_message_detail = 2131363648;

  public static final int text_view_snooze_header = 2131363649;

  public static final int text_view_snooze_message = 2131363650;

  public static final int text_view_snooze_slow_user_header = 2131363651;

  public static final int text_view_transaction_snoozed_message1 = 2131363652;

  public static final int textinput_counter = 2131363653;

  public static final int textinput_error = 2131363654;

  public static final int textinput_helper_text = 2131363655;

  public static final int textinput_placeholder = 2131363656;

  public static final int textinput_prefix_text = 2131363657;

  public static final int textinput_suffix_text = 2131363658;

  public static final int textview_authenticate_your_account = 2131363659;

  public static final int textview_card_type = 2131363660;

  public static final int textview_dialogfragment_title = 2131363661;

  public static final int textview_recyclerview_item = 2131363662;

  public static final int thirdOuterCircle = 2131363663;

  public static final int third_party_wallets_layout = 2131363664;

  public static final int third_party_wallets_recycler_view = 2131363665;

  public static final int time = 2131363666;

  public static final int timer = 2131363667;

  public static final int timesChipGroup = 2131363668;

  public static final int title = 2131363669;

  public static final int titleDividerNoCustom = 2131363670;

  public static final int title_desc_place_holder = 2131363671;

  public static final int title_place_holder = 2131363672;

  public static final int title_template = 2131363673;

  public static final int title_text = 2131363674;

  public static final int title_time_place_holder = 2131363675;

  public static final int toggle = 2131363676;

  public static final int toolbar = 2131363677;

  public static final int toolbar_review_order_screen = 2131363678;

  public static final int top = 2131363679;

  public static final int topPanel = 2131363680;

  public static final int top_left = 2131363681;

  public static final int top_right = 2131363682;

  public static final int top_to_bottom = 2131363683;

  public static final int totalAns = 2131363684;

  public static final int totalApplied = 2131363685;

  public static final int totalQuestionsCount = 2131363686;

  public static final int total_amount = 2131363687;

  public static final int total_title = 2131363688;

  public static final int touch_outside = 2131363689;

  public static final int trans_overlay = 2131363690;

  public static final int transaction_response_msg = 2131363691;

  public static final int transitionToEnd = 2131363692;

  public static final int transitionToStart = 2131363693;

  public static final int transition_current_scene = 2131363694;

  public static final int transition_layout_save = 2131363695;

  public static final int transition_position = 2131363696;

  public static final int transition_scene_layoutid_cache = 2131363697;

  public static final int transition_transform = 2131363698;

  public static final int triangle = 2131363699;

  public static final int trimModeLength = 2131363700;

  public static final int trimModeLine = 2131363701;

  public static final int tuition_location_online = 2131363702;

  public static final int tuition_location_student_home = 2131363703;

  public static final int tuition_location_tutor_coaching = 2131363704;

  public static final int tuition_location_tutor_home = 2131363705;

  public static final int tutorAgePref = 2131363706;

  public static final int tutorCoaching = 2131363707;

  public static final int tutorExp = 2131363708;

  public static final int tutorHome = 2131363709;

  public static final int tutorInstituteDetailsLayout = 2131363710;

  public static final int tutorLocation_noPref = 2131363711;

  public static final int tutor_badge = 2131363712;

  public static final int tutor_current_plan = 2131363713;

  public static final int tutor_dashboard_tab_layout = 2131363714;

  public static final int tutor_dashboard_view_pager = 2131363715;

  public static final int tutor_name = 2131363716;

  public static final int tutor_profile_swipe_to_refresh = 2131363717;

  public static final int tutor_tagline = 2131363718;

  public static final int tutors_listing_item_action_details = 2131363719;

  public static final int tutors_listing_item_action_shortlist = 2131363720;

  public static final int tutors_listing_item_action_website = 2131363721;

  public static final int tutors_listing_item_address = 2131363722;

  public static final int tutors_listing_item_classes = 2131363723;

  public static final int tutors_listing_item_experience = 2131363724;

  public static final int tutors_listing_item_fees = 2131363725;

  public static final int tutors_listing_item_fees4 = 2131363726;

  public static final int tutors_listing_item_freeDemoClass = 2131363727;

  public static final int tutors_listing_item_is_mail_verified = 2131363728;

  public static final int tutors_listing_item_is_mobile_verified = 2131363729;

  public static final int tutors_listing_item_is_premium = 2131363730;

  public static final int tutors_listing_item_name = 2131363731;

  public static final int tutors_listing_item_rating_bar = 2131363732;

  public static final int tutors_listing_item_request_callback = 2131363733;

  public static final int tutors_listing_item_reviews = 2131363734;

  public static final int tutors_listing_item_root_layout = 2131363735;

  public static final int tutors_listing_item_send_message = 2131363736;

  public static final int tutors_listing_item_subjects = 2131363737;

  public static final int tutors_listing_item_tagline = 2131363738;

  public static final int tutors_listing_item_userImage = 2131363739;

  public static final int tutors_listing_recycler_view = 2131363740;

  public static final int tutors_listing_swipe_to_refresh = 2131363741;

  public static final int tutors_wanted_fragment_item_root_layout = 2131363742;

  public static final int tutors_wanted_recycler_view = 2131363743;

  public static final int tutors_wanted_swipe_to_refresh = 2131363744;

  public static final int tvHeading = 2131363745;

  public static final int tvPerYear = 2131363746;

  public static final int tvVerifyVpa = 2131363747;

  public static final int tvVpaName = 2131363748;

  public static final int tv_RedirectUrls = 2131363749;

  public static final int tv_acsUrl = 2131363750;

  public static final int tv_acsUrlLoaded = 2131363751;

  public static final int tv_acsUrlRequested = 2131363752;

  public static final int tv_appName = 2131363753;

  public static final int tv_appVersion = 2131363754;

  public static final int tv_cardIssuer = 2131363755;

  public static final int tv_cardType = 2131363756;

  public static final int tv_detection_status = 2131363757;

  public static final int tv_emi_add_card_emi_bank_name = 2131363758;

  public static final int tv_emi_add_card_emi_bank_tenure = 2131363759;

  public static final int tv_emi_add_card_emi_details = 2131363760;

  public static final int tv_emi_add_card_tnc = 2131363761;

  public static final int tv_emi_amount = 2131363762;

  public static final int tv_emi_interest = 2131363763;

  public static final int tv_emi_selected_bank_name = 2131363764;

  public static final int tv_emi_tenure = 2131363765;

  public static final int tv_enter_otp_label = 2131363766;

  public static final int tv_error_card_number = 2131363767;

  public static final int tv_error_cvv = 2131363768;

  public static final int tv_error_expiry_date = 2131363769;

  public static final int tv_isAssistEnable = 2131363770;

  public static final int tv_isAssistPopped = 2131363771;

  public static final int tv_isSMSRead = 2131363772;

  public static final int tv_isSubmitted = 2131363773;

  public static final int tv_mid = 2131363774;

  public static final int tv_orderId = 2131363775;

  public static final int tv_otp = 2131363776;

  public static final int tv_question_icon = 2131363777;

  public static final int tv_radio_label = 2131363778;

  public static final int tv_sender = 2131363779;

  public static final int tv_show_wallet_details = 2131363780;

  public static final int tv_smsPermission = 2131363781;

  public static final int tv_submit_otp_time = 2131363782;

  public static final int tv_tap_to_pause = 2131363783;

  public static final int tv_user_id_one = 2131363784;

  public static final int tv_user_id_three = 2131363785;

  public static final int tv_user_id_two = 2131363786;

  public static final int tv_vpa_submit = 2131363787;

  public static final int tv_webview_review_order_title = 2131363788;

  public static final int txt_layout_otp = 2131363789;

  public static final int unchecked = 2131363790;

  public static final int uniform = 2131363791;

  public static final int unlabeled = 2131363792;

  public static final int up = 2131363793;

  public static final int updateOrRenew = 2131363794;

  public static final int upi_layout = 2131363795;

  public static final int upi_option_enable = 2131363796;

  public static final int upi_progressBar = 2131363797;

  public static final int uploadDocumentsCard = 2131363798;

  public static final int upload_button = 2131363799;

  public static final int uptodown = 2131363800;

  public static final int useLogo = 2131363801;

  public static final int userImage = 2131363802;

  public static final int userImage2 = 2131363803;

  public static final int userImage20 = 2131363804;

  public static final int userImage5 = 2131363805;

  public static final int userName = 2131363806;

  public static final int user_citrus_wallet_layout = 2131363807;

  public static final int v_payu_cb_horizontal_line = 2131363808;

  public static final int v_payu_review_line = 2131363809;

  public static final int v_payu_review_shadow = 2131363810;

  public static final int verifiedConstraintLayout = 2131363811;

  public static final int verify_button = 2131363812;

  public static final int verifying_logo = 2131363813;

  public static final int vertical = 2131363814;

  public static final int video_preview = 2131363815;

  public static final int video_view = 2131363816;

  public static final int videos_LL = 2131363817;

  public static final int view = 2131363818;

  public static final int view10 = 2131363819;

  public static final int view2 = 2131363820;

  public static final int view3 = 2131363821;

  public static final int view4 = 2131363822;

  public static final int view5 = 2131363823;

  public static final int view6 = 2131363824;

  public static final int view7 = 2131363825;

  public static final int view8 = 2131363826;

  public static final int view82 = 2131363827;

  public static final int view9 = 2131363828;

  public static final int viewAllReviews = 2131363829;

  public static final int viewDarkBlue = 2131363830;

  public static final int viewDetailsButton = 2131363831;

  public static final int viewSkyBlue = 2131363832;

  /**
   * Last blank final in the listing. It gets its number in the static block, between viewSkyBlue
   * and view_more_bank.
   */
  public static final int view_all_button;

  public static final int view_more_bank = 2131363834;

  public static final int view_offset_helper = 2131363835;

  public static final int view_pager = 2131363836;

  public static final int viewpager = 2131363837;

  public static final int viewpager_saved_card = 2131363838;

  public static final int visible = 2131363839;

  public static final int visible_removing_fragment_view_tag = 2131363840;

  public static final int vp_main = 2131363841;

  public static final int waiting = 2131363842;

  public static final int wallet_layout = 2131363843;

  public static final int wallet_view_login_layout = 2131363844;

  public static final int warning_frame = 2131363845;

  public static final int webView = 2131363846;

  public static final int web_view = 2131363847;

  public static final int webpageButton = 2131363848;

  public static final int webview = 2131363849;

  public static final int wide = 2131363850;

  public static final int withText = 2131363851;

  public static final int withinBounds = 2131363852;

  public static final int wrap = 2131363853;

  public static final int wrap_content = 2131363854;

  public static final int wrap_reverse = 2131363855;

  public static final int wvCollect = 2131363856;

  public static final int x = 2131363857;

  public static final int y = 2131363858;

  public static final int z = 2131363859;

  public static final int zero_corner_chip = 2131363860;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // Every blank final above must be assigned exactly once in this block. Dropping a line fails
    // compilation because the field might not have been initialized, and a second assignment to
    // the same field fails too. The lines do not depend on each other, so their order does not
    // matter. This one takes 2131362070, between app_video_volume_icon (2131362069) and approve
    // (2131362071).
    apply_filter_button = 2131362070;
    // Gets 2131362083, between b_continue (2131362082) and backImageBtn (2131362084). If other
    // code reads ViewIds.back while ViewIds is still being initialized, as in a circular static
    // initialization, it sees 0 instead of this value.
    back = 2131362083;
    // Gets 2131362108, between bold (2131362107) and bottomPanel (2131362109).
    bottom = 2131362108;
    // Gets 2131362110, between bottomPanel (2131362109) and bottom_left (2131362111).
    bottomSheetProgressRelativeLayout = 2131362110;
    // Gets 2131362150, between cancelApplication (2131362149) and cancel_action (2131362151).
    cancelButton = 2131362150;
    // Gets 2131362167, between case_type_radio_group (2131362166) and cbBlocked (2131362168).
    cbAgreeTC = 2131362167;
    // Gets 2131362207, between chat_outgoing_user_name_time (2131362206) and checkBox2
    // (2131362208).
    checkBox = 2131362207;
    // Gets 2131362318, between couponCodeTV (2131362317) and courseDuration2 (2131362319).
    courseDuration = 2131362318;
    // Gets 2131362320, one above courseDuration2 (2131362319) and one below courseImage
    // (2131362321).
    courseFees = 2131362320;
    // Gets 2131362386, between deltaRelative (2131362385) and descriptions (2131362387).
    description = 2131362386;
    // Gets 2131362405, between documentsInfo (2131362404) and dotsProgressBar (2131362406).
    done = 2131362405;
    // Gets 2131362429, between easypay_icon_iv (2131362428) and editText_layout (2131362430).
    editText = 2131362429;
    // Gets 2131362612, right after gallery_item_group (2131362611). The next line assigns the
    // following number.
    gallery_item_image = 2131362612;
    // Gets 2131362613, one above gallery_item_image and one below genderAge (2131362614).
    gallery_item_video_play = 2131362613;
    // Gets 2131362650, between header_upi_section (2131362649) and help_view (2131362651).
    headingTV = 2131362650;
    // Gets 2131362827, between masked (2131362826) and materialCardView (2131362828).
    masterViewPager = 2131362827;
    // Gets 2131362905, right after mobile_verified_alert_layout (2131362904).
    mockTestButton = 2131362905;
    // Gets 2131362906, right before mockTestLink (2131362907).
    mockTestDiscountCode = 2131362906;
    // Gets 2131362950, right after my_favourite_tutor_swipe_to_refresh (2131362949). It opens a
    // run of four that the next three lines continue.
    name = 2131362950;
    // Gets 2131362951, continuing the run begun by name.
    nav_app_version = 2131362951;
    // Gets 2131362952, continuing the same run.
    nav_backLinks1 = 2131362952;
    // Gets 2131362953, which ends the run just below nav_bottom_find_tutor (2131362954).
    nav_backLinks2 = 2131362953;
    // Gets 2131362961, one above nav_header (2131362960). It opens four consecutive values for the
    // nav_header_user fields.
    nav_header_userEmail = 2131362961;
    // Gets 2131362962, the second of the four nav_header_user values.
    nav_header_userImage = 2131362962;
    // Gets 2131362963, the third of the four nav_header_user values.
    nav_header_userLogout = 2131362963;
    // Gets 2131362964, the last of the four, just below navigation_header_container (2131362965).
    nav_header_userName = 2131362964;
    // Gets 2131362973, between newPassword (2131362972) and noScroll (2131362974).
    next = 2131362973;
    // Gets 2131363250, between profile_tutor_image_editIcon (2131363249) and progressBar1
    // (2131363251).
    progress = 2131363250;
    // Gets 2131363264, between qualification_status_text (2131363263) and questionEditText
    // (2131363265).
    question = 2131363264;
    // Gets 2131363419, right after search_src_text (2131363418).
    search_tutor_button = 2131363419;
    // Gets 2131363420, right before search_voice_btn (2131363421).
    search_tutor_reset_filter = 2131363420;
    // Gets 2131363482, one above snooze_status_icon (2131363481). It opens the six socialLink
    // values.
    socialLinkFacebook = 2131363482;
    // Gets 2131363483, the second socialLink value.
    socialLinkInstagram = 2131363483;
    // Gets 2131363484, the third socialLink value.
    socialLinkLinkedIn = 2131363484;
    // Gets 2131363485, the fourth socialLink value.
    socialLinkPinterest = 2131363485;
    // Gets 2131363486, the fifth socialLink value.
    socialLinkTwitter = 2131363486;
    // Gets 2131363487, the last socialLink value, just below software (2131363488).
    socialLinkYoutube = 2131363487;
    // Gets 2131363535, between submit (2131363534) and submit_area (2131363536).
    submitButton = 2131363535;
    // Gets 2131363556, between t_review_order_details_value (2131363555) and tabLayoutCardView
    // (2131363557).
    tabLayout = 2131363556;
    // Gets 2131363633, between textView9 (2131363632) and textView_code (2131363634).
    textViewForChooseSingleItem = 2131363633;
    // Gets 2131363833, between viewSkyBlue (2131363832) and view_more_bank (2131363834). This is
    // the last of the blank finals to be assigned.
    view_all_button = 2131363833;
  }
}

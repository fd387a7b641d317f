/*
 * Holds integer view ids as public static final constants and has no behaviour of its own. The
 * names appear in ASCII order, and the values rise with them across the whole class, from
 * 2131361907 to 2131363854, with gaps between many neighbours. Every constant except web_view is a
 * compile-time constant that javac copies into the code that reads it. web_view is set in a static
 * initializer, so readers fetch it at run time, and the first such read initializes the class.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but every member is static and needs no instance.
 */
public final class ViewIds {
    /**
     * This is the first constant and the smallest value. The 32 accessibility_custom_action
     * entries that follow take the next 32 consecutive values, 2131361908 through 2131361939.
     */
    public static final int accessibility_action_clickable_span = 2131361907;
    public static final int accessibility_custom_action_0 = 2131361908;
    public static final int accessibility_custom_action_1 = 2131361909;
    /**
     * The names sort as strings, not as numbers, so _10 through _19 come right after _1 and take
     * 2131361910 to 2131361919 before _2 appears.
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
     * _2 follows _19 at 2131361920. By the same string order, _3 lands after _29 at 2131361931,
     * and _4 to _9 close the run at 2131361934 to 2131361939.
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
    /**
     * The run breaks here: action_bar is 2131361942, three above the last accessibility value of
     * 2131361939, so consecutive names need not have consecutive values.
     */
    public static final int action_bar = 2131361942;
    public static final int action_bar_activity_content = 2131361943;
    public static final int action_bar_container = 2131361944;
    public static final int action_bar_root = 2131361945;
    public static final int action_bar_spinner = 2131361946;
    public static final int action_bar_subtitle = 2131361947;
    public static final int action_bar_title = 2131361948;
    public static final int action_container = 2131361950;
    public static final int action_context_bar = 2131361951;
    public static final int action_divider = 2131361952;
    public static final int action_image = 2131361953;
    public static final int action_menu_divider = 2131361955;
    public static final int action_menu_presenter = 2131361956;
    public static final int action_mode_bar = 2131361958;
    public static final int action_mode_bar_stub = 2131361959;
    public static final int action_mode_close_button = 2131361960;
    public static final int action_text = 2131361961;
    public static final int actions = 2131361962;
    public static final int activity_chooser_view_content = 2131361963;
    /**
     * From add onward the steps between neighbours widen, for example from 2131361968 to
     * alertTitle's 2131362008, a jump of 40.
     */
    public static final int add = 2131361968;
    public static final int alertTitle = 2131362008;
    public static final int async = 2131362074;
    public static final int blocking = 2131362100;
    public static final int browser_actions_header_text = 2131362124;
    public static final int browser_actions_menu_item_icon = 2131362125;
    public static final int browser_actions_menu_item_text = 2131362126;
    public static final int browser_actions_menu_items = 2131362127;
    public static final int browser_actions_menu_view = 2131362128;
    public static final int buttonPanel = 2131362141;
    public static final int checkbox = 2131362209;
    public static final int checked = 2131362211;
    public static final int chronometer = 2131362239;
    public static final int content = 2131362295;
    public static final int contentPanel = 2131362296;
    public static final int custom = 2131362339;
    public static final int customPanel = 2131362340;
    public static final int decor_content_parent = 2131362381;
    public static final int default_activity_button = 2131362382;
    public static final int dialog_button = 2131362393;
    public static final int edit_query = 2131362522;
    public static final int expand_activities_button = 2131362564;
    public static final int expanded_menu = 2131362571;
    public static final int forever = 2131362600;
    public static final int group_divider = 2131362629;
    public static final int home = 2131362656;
    public static final int icon = 2131362667;
    public static final int icon_group = 2131362668;
    public static final int image = 2131362674;
    public static final int info = 2131362720;
    public static final int italic = 2131362728;
    public static final int line1 = 2131362781;
    public static final int line3 = 2131362782;
    /**
     * listMode comes before list_item because uppercase M (77) sorts before underscore (95) in
     * ASCII, and their values 2131362795 and 2131362796 follow that order.
     */
    public static final int listMode = 2131362795;
    public static final int list_item = 2131362796;
    public static final int message = 2131362892;
    public static final int multiply = 2131362940;
    public static final int none = 2131362990;
    public static final int normal = 2131362991;
    public static final int notification_background = 2131362993;
    public static final int notification_main_column = 2131362994;
    public static final int notification_main_column_container = 2131362995;
    /**
     * off, at 2131363007, follows notification_main_column_container at 2131362995, a step of 12
     * between adjacent names.
     */
    public static final int off = 2131363007;
    public static final int on = 2131363010;
    public static final int parentPanel = 2131363127;
    public static final int progress_circular = 2131363255;
    public static final int progress_horizontal = 2131363257;
    public static final int radio = 2131363276;
    public static final int right_icon = 2131363364;
    public static final int right_side = 2131363365;
    public static final int screen = 2131363396;
    public static final int scrollIndicatorDown = 2131363398;
    public static final int scrollIndicatorUp = 2131363399;
    public static final int scrollView = 2131363400;
    public static final int search_badge = 2131363408;
    public static final int search_bar = 2131363409;
    public static final int search_button = 2131363410;
    public static final int search_close_btn = 2131363411;
    public static final int search_edit_frame = 2131363413;
    public static final int search_go_btn = 2131363415;
    public static final int search_mag_icon = 2131363416;
    public static final int search_plate = 2131363417;
    public static final int search_src_text = 2131363418;
    public static final int search_voice_btn = 2131363421;
    public static final int select_dialog_listview = 2131363426;
    public static final int shortcut = 2131363436;
    public static final int spacer = 2131363497;
    public static final int split_action_bar = 2131363501;
    public static final int src_atop = 2131363505;
    public static final int src_in = 2131363506;
    public static final int src_over = 2131363507;
    public static final int submenuarrow = 2131363533;
    public static final int submit_area = 2131363536;
    public static final int tabMode = 2131363558;
    public static final int tag_accessibility_actions = 2131363560;
    public static final int tag_accessibility_clickable_spans = 2131363561;
    public static final int tag_accessibility_heading = 2131363562;
    public static final int tag_accessibility_pane_title = 2131363563;
    public static final int tag_screen_reader_focusable = 2131363564;
    public static final int tag_transition_group = 2131363565;
    public static final int tag_unhandled_key_event_manager = 2131363566;
    public static final int tag_unhandled_key_listeners = 2131363567;
    /**
     * text, text2 and textSpacerNoButtons sit at 2131363587, 2131363588 and 2131363591, since the
     * digit 2 sorts before uppercase S and the values keep that order.
     */
    public static final int text = 2131363587;
    public static final int text2 = 2131363588;
    public static final int textSpacerNoButtons = 2131363591;
    public static final int textSpacerNoTitle = 2131363592;
    public static final int time = 2131363666;
    /**
     * title, titleDividerNoCustom and title_template keep ASCII order as well, with D before
     * underscore, at 2131363669, 2131363670 and 2131363673.
     */
    public static final int title = 2131363669;
    public static final int titleDividerNoCustom = 2131363670;
    public static final int title_template = 2131363673;
    public static final int topPanel = 2131363680;
    public static final int unchecked = 2131363790;
    public static final int uniform = 2131363791;
    public static final int up = 2131363793;
    /**
     * Declared without an initializer, so it is not a constant expression. It cannot serve as a
     * switch case label, javac does not inline it, and code in other classes reads the field at
     * run time.
     */
    public static final int web_view;
    public static final int wrap_content = 2131363854;

    static {
        web_view = 2131363847;
    }
}

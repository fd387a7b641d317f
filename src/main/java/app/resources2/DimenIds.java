/*
 * Holds a flat table of named int identifiers that other code reads as static fields; there are no
 * methods, no instance is needed, and nothing changes after class initialization. Most fields are
 * compile-time constants, so their literal values are copied into each class that reads them when
 * that class is compiled, and such reads never load this class. The two circle-indicator fields
 * are the exception: they are blank finals set in the static initializer at the end, so reading
 * either one loads and initializes this class first. Values rise strictly in declaration order,
 * including the two set late, so no two names share a value.
 */
package app.resources2;

/**
 * Marked final so no subclass can add or hide identifiers; every member is static, so callers
 * write DimenIds plus the field name and never need an instance.
 */
public final class DimenIds {
  /**
   * Lowest value in the table, 2131166791; from here through abc_control_padding_material at
   * 2131166817 the values run one apart, so each is the previous plus one, but that pattern breaks
   * right after.
   */
  public static final int abc_action_bar_content_inset_material = 2131166791;

  public static final int abc_action_bar_content_inset_with_nav = 2131166792;

  public static final int abc_action_bar_default_height_material = 2131166793;

  public static final int abc_action_bar_default_padding_end_material = 2131166794;

  public static final int abc_action_bar_default_padding_start_material = 2131166795;

  public static final int abc_action_bar_elevation_material = 2131166796;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131166797;

  public static final int abc_action_bar_overflow_padding_end_material = 2131166798;

  public static final int abc_action_bar_overflow_padding_start_material = 2131166799;

  public static final int abc_action_bar_stacked_max_height = 2131166800;

  public static final int abc_action_bar_stacked_tab_max_width = 2131166801;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131166802;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131166803;

  public static final int abc_action_button_min_height_material = 2131166804;

  public static final int abc_action_button_min_width_material = 2131166805;

  public static final int abc_action_button_min_width_overflow_material = 2131166806;

  public static final int abc_alert_dialog_button_bar_height = 2131166807;

  public static final int abc_alert_dialog_button_dimen = 2131166808;

  public static final int abc_button_inset_horizontal_material = 2131166809;

  public static final int abc_button_inset_vertical_material = 2131166810;

  public static final int abc_button_padding_horizontal_material = 2131166811;

  public static final int abc_button_padding_vertical_material = 2131166812;

  public static final int abc_cascading_menus_min_smallest_width = 2131166813;

  public static final int abc_config_prefDialogWidth = 2131166814;

  public static final int abc_control_corner_material = 2131166815;

  public static final int abc_control_inset_material = 2131166816;

  public static final int abc_control_padding_material = 2131166817;

  /**
   * The sequence skips a number here: the previous field holds 2131166817 and this one 2131166819,
   * so no name maps to 2131166818, and code must not derive one identifier by adding to another.
   */
  public static final int abc_dialog_fixed_height_major = 2131166819;

  public static final int abc_dialog_fixed_height_minor = 2131166820;

  public static final int abc_dialog_fixed_width_major = 2131166821;

  public static final int abc_dialog_fixed_width_minor = 2131166822;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131166823;

  public static final int abc_dialog_list_padding_top_no_title = 2131166824;

  public static final int abc_dialog_min_width_major = 2131166825;

  public static final int abc_dialog_min_width_minor = 2131166826;

  public static final int abc_dialog_padding_material = 2131166827;

  public static final int abc_dialog_padding_top_material = 2131166828;

  public static final int abc_dialog_title_divider_material = 2131166829;

  public static final int abc_disabled_alpha_material_dark = 2131166830;

  public static final int abc_disabled_alpha_material_light = 2131166831;

  public static final int abc_dropdownitem_icon_width = 2131166832;

  public static final int abc_dropdownitem_text_padding_left = 2131166833;

  public static final int abc_dropdownitem_text_padding_right = 2131166834;

  public static final int abc_edit_text_inset_bottom_material = 2131166835;

  public static final int abc_edit_text_inset_horizontal_material = 2131166836;

  public static final int abc_edit_text_inset_top_material = 2131166837;

  public static final int abc_floating_window_z = 2131166838;

  /**
   * Another gap: abc_floating_window_z holds 2131166838 and this field 2131166842, so the three
   * values between them have no name in this table.
   */
  public static final int abc_list_item_padding_horizontal_material = 2131166842;

  public static final int abc_panel_menu_list_width = 2131166843;

  public static final int abc_progress_bar_height_material = 2131166844;

  public static final int abc_search_view_preferred_height = 2131166845;

  public static final int abc_search_view_preferred_width = 2131166846;

  public static final int abc_seekbar_track_background_height_material = 2131166847;

  public static final int abc_seekbar_track_progress_height_material = 2131166848;

  public static final int abc_select_dialog_padding_start_material = 2131166849;

  public static final int abc_switch_padding = 2131166850;

  /**
   * From here through abc_text_size_title_material_toolbar the values run one apart, 2131166851 to
   * 2131166868, eighteen fields in a row with no gap.
   */
  public static final int abc_text_size_body_1_material = 2131166851;

  public static final int abc_text_size_body_2_material = 2131166852;

  public static final int abc_text_size_button_material = 2131166853;

  public static final int abc_text_size_caption_material = 2131166854;

  public static final int abc_text_size_display_1_material = 2131166855;

  public static final int abc_text_size_display_2_material = 2131166856;

  public static final int abc_text_size_display_3_material = 2131166857;

  public static final int abc_text_size_display_4_material = 2131166858;

  public static final int abc_text_size_headline_material = 2131166859;

  public static final int abc_text_size_large_material = 2131166860;

  public static final int abc_text_size_medium_material = 2131166861;

  public static final int abc_text_size_menu_header_material = 2131166862;

  public static final int abc_text_size_menu_material = 2131166863;

  public static final int abc_text_size_small_material = 2131166864;

  public static final int abc_text_size_subhead_material = 2131166865;

  public static final int abc_text_size_subtitle_material_toolbar = 2131166866;

  public static final int abc_text_size_title_material = 2131166867;

  public static final int abc_text_size_title_material_toolbar = 2131166868;

  public static final int activity_horizontal_margin = 2131166871;

  public static final int browser_actions_context_menu_max_width = 2131166893;

  public static final int browser_actions_context_menu_min_padding = 2131166894;

  public static final int cardview_compat_inset_shadow = 2131166895;

  public static final int cardview_default_elevation = 2131166896;

  public static final int cardview_default_radius = 2131166897;

  public static final int cb_circle_indicator_outer_radius = 2131166898;

  public static final int cb_circle_indicator_radius = 2131166899;

  public static final int cb_column_width = 2131166900;

  /**
   * The word in the name does not match the stored int: cb_eight holds 2131166901, so the name
   * gives no number to compute with.
   */
  public static final int cb_eight = 2131166901;

  public static final int cb_eighteen = 2131166902;

  public static final int cb_four = 2131166903;

  public static final int cb_fourteenScaled = 2131166904;

  public static final int cb_package_list_height = 2131166905;

  public static final int cb_sixteen = 2131166906;

  public static final int cb_sixteenScaled = 2131166907;

  public static final int cb_thirtysix = 2131166908;

  /**
   * The field named twelve near the end of the table holds 2131167380, a different value from this
   * field's 2131166909, so the two names are not interchangeable.
   */
  public static final int cb_twelve = 2131166909;

  public static final int cb_twelveScaled = 2131166910;

  public static final int cb_twentyfour = 2131166911;

  /**
   * Distinct from cb_column_width above: this holds 2131166913 and that one 2131166900.
   */
  public static final int column_width = 2131166913;

  public static final int compat_button_inset_horizontal_material = 2131166915;

  public static final int compat_button_inset_vertical_material = 2131166916;

  public static final int compat_button_padding_horizontal_material = 2131166917;

  public static final int compat_button_padding_vertical_material = 2131166918;

  public static final int compat_control_corner_material = 2131166919;

  /**
   * Last literal before the two blank finals; the next values in order, 2131166924 and 2131166925,
   * are not written here but in the static block, which keeps the ascending order intact.
   */
  public static final int cpv_default_thickness = 2131166922;

  /**
   * A blank final rather than an initialized constant: its value 2131166924 is set in the static
   * block, so callers read it at run time, and the first read triggers initialization of this
   * class, unlike the literal fields around it. Giving it an initializer here would turn it into a
   * constant and would require deleting its assignment below, or compilation fails.
   */
  public static final int default_circle_indicator_radius;

  /**
   * Treated the same as the radius field: assigned 2131166925 in the static block, so it is not a
   * constant expression and cannot serve as a switch case label or an annotation element value.
   */
  public static final int default_circle_indicator_stroke_width;

  /**
   * Back to initializer literals; 2131166927 follows the statically set 2131166925 with one
   * number, 2131166926, skipped.
   */
  public static final int design_appbar_elevation = 2131166927;

  public static final int design_bottom_navigation_active_item_max_width = 2131166928;

  public static final int design_bottom_navigation_active_text_size = 2131166930;

  public static final int design_bottom_navigation_elevation = 2131166931;

  public static final int design_bottom_navigation_height = 2131166932;

  public static final int design_bottom_navigation_item_max_width = 2131166934;

  public static final int design_bottom_navigation_item_min_width = 2131166935;

  public static final int design_bottom_navigation_margin = 2131166936;

  public static final int design_bottom_navigation_shadow_height = 2131166937;

  public static final int design_bottom_navigation_text_size = 2131166938;

  public static final int design_bottom_sheet_modal_elevation = 2131166940;

  public static final int design_bottom_sheet_peek_height_min = 2131166941;

  public static final int design_fab_border_width = 2131166942;

  public static final int design_fab_elevation = 2131166943;

  public static final int design_fab_image_size = 2131166944;

  public static final int design_fab_size_mini = 2131166945;

  public static final int design_fab_size_normal = 2131166946;

  public static final int design_fab_translation_z_pressed = 2131166948;

  public static final int design_navigation_elevation = 2131166949;

  public static final int design_navigation_icon_padding = 2131166950;

  public static final int design_navigation_icon_size = 2131166951;

  public static final int design_navigation_max_width = 2131166954;

  public static final int design_navigation_padding_bottom = 2131166955;

  public static final int design_navigation_separator_vertical_padding = 2131166956;

  public static final int design_snackbar_action_inline_max_width = 2131166957;

  public static final int design_snackbar_background_corner_radius = 2131166959;

  public static final int design_snackbar_elevation = 2131166960;

  public static final int design_snackbar_extra_spacing_horizontal = 2131166961;

  public static final int design_snackbar_max_width = 2131166962;

  public static final int design_snackbar_min_width = 2131166963;

  public static final int design_snackbar_padding_horizontal = 2131166964;

  public static final int design_snackbar_padding_vertical = 2131166965;

  public static final int design_snackbar_padding_vertical_2lines = 2131166966;

  public static final int design_snackbar_text_size = 2131166967;

  public static final int design_tab_max_width = 2131166968;

  public static final int design_tab_scrollable_min_width = 2131166969;

  public static final int design_tab_text_size = 2131166970;

  public static final int design_tab_text_size_2line = 2131166971;

  /**
   * Holds 2131166973, not 0; the number inside the name plays no part in the stored value.
   */
  public static final int dimen_0dp = 2131166973;

  public static final int dimen_10dp = 2131166974;

  public static final int dimen_12dp = 2131166975;

  public static final int dimen_12sp = 2131166976;

  public static final int dimen_14sp = 2131166979;

  public static final int dimen_15dp = 2131166980;

  public static final int dimen_15sp = 2131166981;

  public static final int dimen_16dp = 2131166982;

  public static final int dimen_16sp = 2131166983;

  public static final int dimen_17sp = 2131166984;

  public static final int dimen_18dp = 2131166985;

  public static final int dimen_18sp = 2131166986;

  /**
   * Declaration order follows the text of the names, not the number inside them: dimen_1dp comes
   * after dimen_18sp and before dimen_20dp, and its value 2131166987 sits between their values
   * 2131166986 and 2131166988.
   */
  public static final int dimen_1dp = 2131166987;

  public static final int dimen_20dp = 2131166988;

  public static final int dimen_20sp = 2131166989;

  public static final int dimen_22sp = 2131166991;

  public static final int dimen_24sp = 2131166994;

  public static final int dimen_25dp = 2131166995;

  public static final int dimen_25sp = 2131166996;

  public static final int dimen_26dp = 2131166997;

  public static final int dimen_28dp = 2131166998;

  public static final int dimen_28sp = 2131166999;

  /**
   * Same ordering by text: dimen_2dp follows dimen_28sp, and the value 2131167000 between them has
   * no name here.
   */
  public static final int dimen_2dp = 2131167001;

  public static final int dimen_30dp = 2131167002;

  public static final int dimen_30sp = 2131167003;

  public static final int dimen_35dp = 2131167005;

  public static final int dimen_40dp = 2131167007;

  public static final int dimen_45dp = 2131167008;

  public static final int dimen_4dp = 2131167009;

  public static final int dimen_50dp = 2131167011;

  public static final int dimen_5dp = 2131167012;

  public static final int dimen_60dp = 2131167013;

  public static final int dimen_65dp = 2131167014;

  public static final int dimen_68dp = 2131167015;

  public static final int dimen_70dp = 2131167018;

  public static final int dimen_7dp = 2131167019;

  public static final int dimen_80dp = 2131167020;

  public static final int dimen_85dp = 2131167021;

  public static final int dimen_8dp = 2131167022;

  /**
   * Values resume at 2131167025 after dimen_8dp's 2131167022, skipping two numbers.
   */
  public static final int dimen_amount_layout_amount = 2131167025;

  public static final int dimen_emi_interest = 2131167026;

  public static final int dimen_emi_tenure = 2131167027;

  public static final int dimen_emi_tenure_margin = 2131167028;

  public static final int dimen_emi_tenure_margin2 = 2131167029;

  public static final int dimen_emi_value = 2131167030;

  public static final int dimen_review_order_title_size = 2131167032;

  /**
   * Distinct from abc_disabled_alpha_material_dark despite the shared suffix: this holds
   * 2131167033 and that one 2131166830, so swapping one name for the other changes the identifier
   * passed on.
   */
  public static final int disabled_alpha_material_dark = 2131167033;

  public static final int disabled_alpha_material_light = 2131167034;

  /**
   * A jump from 2131167034 to 2131167045; the ten numbers between them have no name in this table.
   */
  public static final int fastscroll_default_thickness = 2131167045;

  public static final int fastscroll_margin = 2131167046;

  public static final int fastscroll_minimum_range = 2131167047;

  public static final int highlight_alpha_material_colored = 2131167055;

  public static final int highlight_alpha_material_dark = 2131167056;

  public static final int highlight_alpha_material_light = 2131167057;

  public static final int hint_alpha_material_dark = 2131167058;

  public static final int hint_alpha_material_light = 2131167059;

  public static final int hint_pressed_alpha_material_dark = 2131167060;

  public static final int hint_pressed_alpha_material_light = 2131167061;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131167066;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131167067;

  public static final int item_touch_helper_swipe_escape_velocity = 2131167068;

  /**
   * Largest jump in the table: item_touch_helper_swipe_escape_velocity holds 2131167068 and this
   * field 2131167326, a difference of 258, so the identifiers are far from contiguous and cannot
   * be indexed as an array offset from the first one.
   */
  public static final int notification_action_icon_size = 2131167326;

  public static final int notification_action_text_size = 2131167327;

  public static final int notification_big_circle_margin = 2131167328;

  public static final int notification_content_margin_start = 2131167329;

  public static final int notification_large_icon_height = 2131167330;

  public static final int notification_large_icon_width = 2131167331;

  public static final int notification_main_column_padding_top = 2131167332;

  public static final int notification_media_narrow_margin = 2131167333;

  public static final int notification_right_icon_size = 2131167334;

  public static final int notification_right_side_padding_top = 2131167335;

  public static final int notification_small_icon_background_padding = 2131167336;

  public static final int notification_small_icon_size_as_large = 2131167337;

  public static final int notification_subtext_size = 2131167338;

  public static final int notification_top_pad = 2131167339;

  public static final int notification_top_pad_large_text = 2131167340;

  /**
   * These pp_ fields hold 2131167355 to 2131167357, separate from the abc_edit_text_inset fields
   * at 2131166835 to 2131166837 that share the rest of their names.
   */
  public static final int pp_edit_text_inset_bottom_material = 2131167355;

  public static final int pp_edit_text_inset_horizontal_material = 2131167356;

  public static final int pp_edit_text_inset_top_material = 2131167357;

  public static final int recycler_view_imageview_height = 2131167359;

  public static final int recycler_view_item_height = 2131167360;

  /**
   * Distinct from dimen_review_order_title_size: this holds 2131167361 and that one 2131167032.
   */
  public static final int sdk_review_order_title_size = 2131167361;

  public static final int tooltip_corner_radius = 2131167372;

  public static final int tooltip_horizontal_padding = 2131167373;

  public static final int tooltip_margin = 2131167374;

  public static final int tooltip_precise_anchor_extra_offset = 2131167375;

  public static final int tooltip_precise_anchor_threshold = 2131167376;

  public static final int tooltip_vertical_padding = 2131167377;

  public static final int tooltip_y_offset_non_touch = 2131167378;

  public static final int tooltip_y_offset_touch = 2131167379;

  /**
   * Highest value in the table, 2131167380. Because literal fields are copied into callers at
   * compile time, changing any literal here takes effect only in classes recompiled afterwards;
   * classes compiled earlier keep the old number.
   */
  public static final int twelve = 2131167380;

  static {
    // Runs once, when the class is initialized, and is the only place the two blank finals get
    // their values; each must be assigned exactly once, so deleting one of these lines or adding a
    // second assignment to the same field fails compilation.
    default_circle_indicator_radius = 2131166924;
    // 2131166925 is one above the radius value set on the line before and two below
    // design_appbar_elevation's 2131166927, which keeps every value in the table distinct and
    // ascending.
    default_circle_indicator_stroke_width = 2131166925;
  }
}

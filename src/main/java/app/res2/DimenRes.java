/*
 * Holds a fixed table of named int identifiers, one public static final field per name, with no
 * methods and no state that changes at run time. Callers read a field by name and pass the number
 * on, and nothing in the class maps a number back to its name. The values rise strictly from top
 * to bottom, from 2131166791 to 2131167379, so no two fields share a value. The names run in
 * alphabetical order alongside the values, so sorting by either gives the same order, and the
 * names group by prefix into sizes, paddings, margins, insets, heights, widths and alpha entries.
 */
package app.res2;

/**
 * Final and holding only static constants, so no instance is needed to read a field. Each field is
 * a constant variable, so javac copies its number into every class that reads it, and a changed
 * value here reaches an already-built caller only after that caller is recompiled.
 */
public final class DimenRes {
    /**
     * The first run covers 78 names with the abc_ prefix, numbered without gaps from 2131166791 to
     * 2131166868: 2131166868 minus 2131166791 is 77, and counting the first entry gives 78. Each
     * field in the run is exactly one above the one before it, so
     * abc_action_bar_elevation_material, the sixth, is 2131166791 plus 5, or 2131166796.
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
    public static final int abc_dialog_corner_radius_material = 2131166818;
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
    /**
     * These abc_ alpha names share their endings with the un-prefixed disabled_alpha_material_dark
     * and _light further down, but the numbers differ, 2131166830 against 2131167033. A prefixed
     * name and an un-prefixed name therefore cannot be swapped for each other.
     */
    public static final int abc_disabled_alpha_material_dark = 2131166830;
    public static final int abc_disabled_alpha_material_light = 2131166831;
    public static final int abc_dropdownitem_icon_width = 2131166832;
    public static final int abc_dropdownitem_text_padding_left = 2131166833;
    public static final int abc_dropdownitem_text_padding_right = 2131166834;
    public static final int abc_edit_text_inset_bottom_material = 2131166835;
    public static final int abc_edit_text_inset_horizontal_material = 2131166836;
    public static final int abc_edit_text_inset_top_material = 2131166837;
    public static final int abc_floating_window_z = 2131166838;
    public static final int abc_list_item_height_large_material = 2131166839;
    public static final int abc_list_item_height_material = 2131166840;
    public static final int abc_list_item_height_small_material = 2131166841;
    public static final int abc_list_item_padding_horizontal_material = 2131166842;
    public static final int abc_panel_menu_list_width = 2131166843;
    public static final int abc_progress_bar_height_material = 2131166844;
    public static final int abc_search_view_preferred_height = 2131166845;
    public static final int abc_search_view_preferred_width = 2131166846;
    public static final int abc_seekbar_track_background_height_material = 2131166847;
    public static final int abc_seekbar_track_progress_height_material = 2131166848;
    public static final int abc_select_dialog_padding_start_material = 2131166849;
    public static final int abc_switch_padding = 2131166850;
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
    /**
     * The compat_ run starts at 2131166915, which is 47 above the last abc_ value of 2131166868,
     * so no field in this class holds any number from 2131166869 to 2131166914. The seven compat_
     * fields then run without gaps up to 2131166921.
     */
    public static final int compat_button_inset_horizontal_material = 2131166915;
    public static final int compat_button_inset_vertical_material = 2131166916;
    public static final int compat_button_padding_horizontal_material = 2131166917;
    public static final int compat_button_padding_vertical_material = 2131166918;
    public static final int compat_control_corner_material = 2131166919;
    public static final int compat_notification_large_icon_max_height = 2131166920;
    public static final int compat_notification_large_icon_max_width = 2131166921;
    public static final int disabled_alpha_material_dark = 2131167033;
    public static final int disabled_alpha_material_light = 2131167034;
    /**
     * The highlight_ and hint_ fields form one unbroken run of seven values from 2131167055 to
     * 2131167061, even though the prefix changes partway through.
     */
    public static final int highlight_alpha_material_colored = 2131167055;
    public static final int highlight_alpha_material_dark = 2131167056;
    public static final int highlight_alpha_material_light = 2131167057;
    public static final int hint_alpha_material_dark = 2131167058;
    public static final int hint_alpha_material_light = 2131167059;
    public static final int hint_pressed_alpha_material_dark = 2131167060;
    public static final int hint_pressed_alpha_material_light = 2131167061;
    /**
     * Fifteen notification_ fields take 2131167326 through 2131167340 with no gaps, 265 above the
     * last hint_ value of 2131167061.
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
     * The last eight fields, 2131167372 to 2131167379, hold the largest values in this class.
     * Every DrawableRes value lies above 2131167379, so no int here can equal one there.
     */
    public static final int tooltip_corner_radius = 2131167372;
    public static final int tooltip_horizontal_padding = 2131167373;
    public static final int tooltip_margin = 2131167374;
    public static final int tooltip_precise_anchor_extra_offset = 2131167375;
    public static final int tooltip_precise_anchor_threshold = 2131167376;
    public static final int tooltip_vertical_padding = 2131167377;
    public static final int tooltip_y_offset_non_touch = 2131167378;
    public static final int tooltip_y_offset_touch = 2131167379;
}

/*
 * Maps each name to a fixed integer identifier through public static final int fields of a final
 * class with no methods. Values rise strictly from the first field to the last, in runs of
 * consecutive numbers separated by jumps. Most fields take a literal and so are compile-time
 * constants that the compiler copies into every class that uses them. Three are blank finals set
 * once in the static block, so their values stay in this class and are read after it is
 * initialized. No field depends on another, so the order in which callers read them does not
 * matter.
 */
package ui.resource.ids;

public final class DimenResourceIds {

    /**
     * The first run climbs by exactly one per field from 2131166791 to 2131166868. The span is
     * 2131166868 - 2131166791 = 77 and the run holds 78 fields, so no value in it is skipped or
     * repeated. Each is a literal constant, so an edited value reaches other classes only when
     * they are recompiled, because each keeps its own copy.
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
     * The values jump from 2131166868 to 2131166895, a step of 27, and then run through
     * 2131166897. Because the sequence is not dense, no identifier should be computed from a
     * neighbour by adding an offset.
     */
    public static final int cardview_compat_inset_shadow = 2131166895;
    public static final int cardview_default_elevation = 2131166896;
    public static final int cardview_default_radius = 2131166897;
    /**
     * The compat_ fields start at 2131166915, a jump of 18 from cardview_default_radius at
     * 2131166897. They then run without a break for seven values, through 2131166921.
     */
    public static final int compat_button_inset_horizontal_material = 2131166915;
    public static final int compat_button_inset_vertical_material = 2131166916;
    public static final int compat_button_padding_horizontal_material = 2131166917;
    public static final int compat_button_padding_vertical_material = 2131166918;
    public static final int compat_control_corner_material = 2131166919;
    public static final int compat_notification_large_icon_max_height = 2131166920;
    public static final int compat_notification_large_icon_max_width = 2131166921;
    /**
     * The design_ run starts at 2131166927, six above the last compat_ value. Two numbers inside
     * it belong to no field here: 2131166939, between design_bottom_navigation_text_size and
     * design_bottom_sheet_modal_elevation, and 2131166958, between
     * design_snackbar_action_inline_max_width and design_snackbar_background_corner_radius.
     */
    public static final int design_appbar_elevation = 2131166927;
    public static final int design_bottom_navigation_active_item_max_width = 2131166928;
    public static final int design_bottom_navigation_active_item_min_width = 2131166929;
    public static final int design_bottom_navigation_active_text_size = 2131166930;
    public static final int design_bottom_navigation_elevation = 2131166931;
    public static final int design_bottom_navigation_height = 2131166932;
    public static final int design_bottom_navigation_icon_size = 2131166933;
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
    public static final int design_fab_translation_z_hovered_focused = 2131166947;
    public static final int design_fab_translation_z_pressed = 2131166948;
    public static final int design_navigation_elevation = 2131166949;
    public static final int design_navigation_icon_padding = 2131166950;
    public static final int design_navigation_icon_size = 2131166951;
    public static final int design_navigation_item_horizontal_padding = 2131166952;
    public static final int design_navigation_item_icon_padding = 2131166953;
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
    public static final int design_textinput_caption_translate_y = 2131166972;
    /**
     * The values jump by 61, from design_textinput_caption_translate_y at 2131166972 to
     * 2131167033. They then rise in short runs: 2131167033 to 2131167034, 2131167045 to
     * 2131167047, and so on, which keeps the top-to-bottom order.
     */
    public static final int disabled_alpha_material_dark = 2131167033;
    public static final int disabled_alpha_material_light = 2131167034;
    public static final int fastscroll_default_thickness = 2131167045;
    public static final int fastscroll_margin = 2131167046;
    public static final int fastscroll_minimum_range = 2131167047;
    /**
     * The highlight_ and hint_ fields form one unbroken run of seven values, from 2131167055 to
     * 2131167061. The run begins eight above fastscroll_minimum_range at 2131167047.
     */
    public static final int highlight_alpha_material_colored = 2131167055;
    public static final int highlight_alpha_material_dark = 2131167056;
    public static final int highlight_alpha_material_light = 2131167057;
    public static final int hint_alpha_material_dark = 2131167058;
    public static final int hint_alpha_material_light = 2131167059;
    public static final int hint_pressed_alpha_material_dark = 2131167060;
    public static final int hint_pressed_alpha_material_light = 2131167061;
    /**
     * The three item_touch_helper_ values, 2131167066 to 2131167068, are followed by a jump of 104
     * to the first mtrl_ value at 2131167172.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131167066;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131167067;
    public static final int item_touch_helper_swipe_escape_velocity = 2131167068;
    /**
     * This field's value, 2131167172, is lower than the fab_cradle fields below it, so the
     * ascending order still holds. 2131167173 belongs to no field in this class, so
     * mtrl_bottomappbar_fab_cradle_margin starts at 2131167174.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131167172;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131167174;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131167175;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131167176;
    public static final int mtrl_bottomappbar_height = 2131167177;
    /**
     * The mtrl_btn_ run is the longest unbroken stretch in this part: 22 fields from 2131167178 to
     * 2131167199, since 2131167199 - 2131167178 = 21.
     */
    public static final int mtrl_btn_corner_radius = 2131167178;
    public static final int mtrl_btn_dialog_btn_min_width = 2131167179;
    public static final int mtrl_btn_disabled_elevation = 2131167180;
    public static final int mtrl_btn_disabled_z = 2131167181;
    public static final int mtrl_btn_elevation = 2131167182;
    public static final int mtrl_btn_focused_z = 2131167183;
    public static final int mtrl_btn_hovered_z = 2131167184;
    public static final int mtrl_btn_icon_btn_padding_left = 2131167185;
    public static final int mtrl_btn_icon_padding = 2131167186;
    public static final int mtrl_btn_inset = 2131167187;
    public static final int mtrl_btn_letter_spacing = 2131167188;
    public static final int mtrl_btn_padding_bottom = 2131167189;
    public static final int mtrl_btn_padding_left = 2131167190;
    public static final int mtrl_btn_padding_right = 2131167191;
    public static final int mtrl_btn_padding_top = 2131167192;
    public static final int mtrl_btn_pressed_z = 2131167193;
    public static final int mtrl_btn_stroke_size = 2131167194;
    public static final int mtrl_btn_text_btn_icon_padding = 2131167195;
    public static final int mtrl_btn_text_btn_padding_left = 2131167196;
    public static final int mtrl_btn_text_btn_padding_right = 2131167197;
    public static final int mtrl_btn_text_size = 2131167198;
    public static final int mtrl_btn_z = 2131167199;
    /**
     * The card and chip fields run from 2131167245 to 2131167248. The fab fields that follow leave
     * 2131167271 without a field, so mtrl_fab_elevation at 2131167270 is not next to
     * mtrl_fab_translation_z_hovered_focused at 2131167272.
     */
    public static final int mtrl_card_elevation = 2131167245;
    public static final int mtrl_card_spacing = 2131167246;
    public static final int mtrl_chip_pressed_translation_z = 2131167247;
    public static final int mtrl_chip_text_size = 2131167248;
    public static final int mtrl_fab_elevation = 2131167270;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131167272;
    public static final int mtrl_fab_translation_z_pressed = 2131167273;
    public static final int mtrl_navigation_elevation = 2131167284;
    public static final int mtrl_navigation_item_horizontal_padding = 2131167285;
    public static final int mtrl_navigation_item_icon_padding = 2131167286;
    /**
     * The stretch from 2131167304 to 2131167317 is sparse. It has no fields at 2131167305,
     * 2131167307, 2131167313, 2131167314 or 2131167316, so a value's position in this list does
     * not predict it.
     */
    public static final int mtrl_snackbar_background_corner_radius = 2131167304;
    public static final int mtrl_snackbar_margin = 2131167306;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131167308;
    public static final int mtrl_textinput_box_corner_radius_small = 2131167309;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131167310;
    public static final int mtrl_textinput_box_stroke_width_default = 2131167311;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131167312;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131167315;
    public static final int mtrl_toolbar_default_height = 2131167317;
    /**
     * The notification_ fields form an unbroken run of 15 values, from 2131167326 to 2131167340,
     * since 2131167340 - 2131167326 = 14.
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
     * This is declared a blank final and assigned in the static block, so unlike its literal
     * neighbours it is not a constant expression. It cannot be used as a switch case label or as
     * an annotation element value, both of which require one.
     */
    public static final int super_bottom_sheet_dim;
    public static final int super_bottom_sheet_peek_height;
    /**
     * super_bottom_sheet_radius keeps its literal 2131167368. It sits among the block-assigned dim
     * at 2131167366, peek_height at 2131167367 and width at 2131167369, so these four names cover
     * four consecutive values.
     */
    public static final int super_bottom_sheet_radius = 2131167368;
    public static final int super_bottom_sheet_width;
    /**
     * The tooltip_ fields close the class with eight consecutive values, from 2131167372 to
     * 2131167379. 2131167379 is the largest value here, three above the end of the
     * super_bottom_sheet_ run at 2131167369.
     */
    public static final int tooltip_corner_radius = 2131167372;
    public static final int tooltip_horizontal_padding = 2131167373;
    public static final int tooltip_margin = 2131167374;
    public static final int tooltip_precise_anchor_extra_offset = 2131167375;
    public static final int tooltip_precise_anchor_threshold = 2131167376;
    public static final int tooltip_vertical_padding = 2131167377;
    public static final int tooltip_y_offset_non_touch = 2131167378;
    public static final int tooltip_y_offset_touch = 2131167379;

    static {
        // Runs once when the class is initialized, and the three fields are set before normal
        // access can read them. Java requires each blank final to be assigned exactly once, so
        // deleting or duplicating one of these assignments stops the class from compiling.
        super_bottom_sheet_dim = 2131167366;
        super_bottom_sheet_peek_height = 2131167367;
        super_bottom_sheet_width = 2131167369;
    }
}

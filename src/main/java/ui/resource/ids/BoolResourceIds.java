/*
 * Holds ten integer identifiers as public static final fields of a final class with no methods,
 * whose values rise from top to bottom, by one each except for a jump from 2131034114 to
 * 2131034125.
 */
package ui.resource.ids;

public final class BoolResourceIds {

    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int mtrl_btn_textappearance_all_caps = 2131034125;
    public static final int super_bottom_sheet_animate_corner_radius;
    public static final int super_bottom_sheet_animate_status_bar;
    public static final int super_bottom_sheet_cancelable = 2131034128;
    public static final int super_bottom_sheet_cancelableOnTouchOutside = 2131034129;
    public static final int super_bottom_sheet_isAlwaysExpanded = 2131034130;
    public static final int super_bottom_sheet_isTablet;

    static {
        // These three blank finals get their values here rather than at declaration, so they are
        // not compile-time constants and callers read them from this class.
        super_bottom_sheet_animate_corner_radius = 2131034126;
        super_bottom_sheet_animate_status_bar = 2131034127;
        super_bottom_sheet_isTablet = 2131034131;
    }
}

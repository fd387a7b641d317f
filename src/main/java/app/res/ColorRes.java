/*
 * Holds int constants under colour names for other code to reference by name; the class has no
 * methods. Most constants are set inline with literals, while black, grey, red and transparent are
 * blank finals set in the static initializer. The difference matters to callers. Inline literal
 * constants are compile-time constants copied into each compiled caller, so changing one means
 * rebuilding those callers. The four set at class initialization are read from this class at run
 * time, but they cannot be switch case labels.
 */
package app.res;

/**
 * Every member is static, so code reads the values through the class name and never needs an
 * instance.
 */
public final class ColorRes {
    /**
     * Values rise in field order, counting the four set in the static block at their declared
     * positions, so no two names share a value and each value maps back to exactly one name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;

    public static final int abc_background_cache_hint_selector_material_light = 2131099659;

    public static final int abc_btn_colored_borderless_text_material = 2131099660;

    public static final int abc_btn_colored_text_material = 2131099661;

    public static final int abc_color_highlight_material = 2131099662;

    /**
     * Most names come in _dark and _light pairs, and in every pair the _light value is the _dark
     * value plus one.
     */
    public static final int abc_hint_foreground_material_dark = 2131099665;

    public static final int abc_hint_foreground_material_light = 2131099666;

    public static final int abc_primary_text_disable_only_material_dark = 2131099667;

    public static final int abc_primary_text_disable_only_material_light = 2131099668;

    public static final int abc_primary_text_material_dark = 2131099669;

    public static final int abc_primary_text_material_light = 2131099670;

    public static final int abc_search_url_text = 2131099671;

    public static final int abc_search_url_text_normal = 2131099672;

    public static final int abc_search_url_text_pressed = 2131099673;

    public static final int abc_search_url_text_selected = 2131099674;

    public static final int abc_secondary_text_material_dark = 2131099675;

    public static final int abc_secondary_text_material_light = 2131099676;

    public static final int abc_tint_btn_checkable = 2131099677;

    public static final int abc_tint_default = 2131099678;

    public static final int abc_tint_edittext = 2131099679;

    public static final int abc_tint_seek_thumb = 2131099680;

    public static final int abc_tint_spinner = 2131099681;

    public static final int abc_tint_switch_track = 2131099682;

    public static final int accent_material_dark = 2131099686;

    public static final int accent_material_light = 2131099687;

    public static final int androidx_core_ripple_material_light = 2131099694;

    public static final int androidx_core_secondary_text_default_material_light = 2131099695;

    public static final int background_floating_material_dark = 2131099715;

    public static final int background_floating_material_light = 2131099716;

    public static final int background_material_dark = 2131099718;

    public static final int background_material_light = 2131099719;

    /**
     * Blank final, assigned in the static block, so it is not a compile-time constant and its
     * value is fetched from this class when used.
     */
    public static final int black;

    public static final int bright_foreground_disabled_material_dark = 2131099727;

    public static final int bright_foreground_disabled_material_light = 2131099728;

    public static final int bright_foreground_inverse_material_dark = 2131099729;

    public static final int bright_foreground_inverse_material_light = 2131099730;

    public static final int bright_foreground_material_dark = 2131099731;

    public static final int bright_foreground_material_light = 2131099732;

    public static final int button_material_dark = 2131099742;

    public static final int button_material_light = 2131099743;

    public static final int dim_foreground_disabled_material_dark = 2131099862;

    public static final int dim_foreground_disabled_material_light = 2131099863;

    public static final int dim_foreground_material_dark = 2131099864;

    public static final int dim_foreground_material_light = 2131099865;

    public static final int error_color_material_dark = 2131099870;

    public static final int error_color_material_light = 2131099871;

    public static final int foreground_material_dark = 2131099875;

    public static final int foreground_material_light = 2131099876;

    /**
     * Set in the static block like black, so callers read it at run time instead of having it
     * compiled in.
     */
    public static final int grey;

    public static final int highlighted_text_material_dark = 2131099888;

    public static final int highlighted_text_material_light = 2131099889;

    public static final int material_blue_grey_800 = 2131099905;

    public static final int material_blue_grey_900 = 2131099907;

    public static final int material_blue_grey_950 = 2131099909;

    public static final int material_deep_teal_200 = 2131099911;

    public static final int material_deep_teal_500 = 2131099913;

    public static final int material_grey_100 = 2131099942;

    public static final int material_grey_300 = 2131099943;

    public static final int material_grey_50 = 2131099944;

    public static final int material_grey_600 = 2131099945;

    public static final int material_grey_800 = 2131099946;

    public static final int material_grey_850 = 2131099947;

    public static final int material_grey_900 = 2131099948;

    public static final int notification_action_color_filter = 2131100298;

    public static final int notification_icon_bg_color = 2131100299;

    public static final int primary_dark_material_dark = 2131100342;

    public static final int primary_dark_material_light = 2131100343;

    public static final int primary_material_dark = 2131100346;

    public static final int primary_material_light = 2131100347;

    public static final int primary_text_default_material_dark = 2131100349;

    public static final int primary_text_default_material_light = 2131100350;

    public static final int primary_text_disabled_material_dark = 2131100351;

    public static final int primary_text_disabled_material_light = 2131100352;

    /**
     * Static-block assignment keeps its value in order between the primary_text entries and
     * ripple_material_dark.
     */
    public static final int red;

    public static final int ripple_material_dark = 2131100700;

    public static final int ripple_material_light = 2131100701;

    public static final int secondary_text_default_material_dark = 2131100702;

    public static final int secondary_text_default_material_light = 2131100703;

    public static final int secondary_text_disabled_material_dark = 2131100704;

    public static final int secondary_text_disabled_material_light = 2131100705;

    public static final int switch_thumb_disabled_material_dark = 2131100710;

    public static final int switch_thumb_disabled_material_light = 2131100711;

    public static final int switch_thumb_material_dark = 2131100712;

    public static final int switch_thumb_material_light = 2131100713;

    public static final int switch_thumb_normal_material_dark = 2131100714;

    public static final int switch_thumb_normal_material_light = 2131100715;

    public static final int tooltip_background_dark = 2131100723;

    public static final int tooltip_background_light = 2131100724;

    /**
     * Another blank final; code that needs a compile-time constant, such as a case label, cannot
     * use it.
     */
    public static final int transparent;

    /**
     * Unlike transparent just above it, set inline, so callers get this literal compiled in.
     */
    public static final int white = 2131100729;

    static {
        black = 2131099721;
        grey = 2131099885;
        red = 2131100697;
        transparent = 2131100727;
    }
}

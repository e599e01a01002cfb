/*
 * Holds int identifiers for animation resources, with one public static final constant per named
 * animation. They are meant to be passed to Android APIs that load an animation by resource id.
 * Every value is a fixed literal: nothing computes them at runtime and the class keeps no state,
 * so reading a field is only a constant lookup.
 */
package com.quavovik.price;

public final class R$anim {
    /**
     * The private constructor keeps the class from being instantiated, since every member is a
     * static constant and an instance would carry nothing.
     */
    private R$anim() {
    }

    /**
     * As static final ints set from literals, these are compile-time constants that javac copies
     * into each class that reads them, so a changed value only takes effect in a caller after that
     * caller is recompiled too.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    public static final int activity_close_enter = 2130771980;

    public static final int activity_close_exit = 2130771981;

    public static final int activity_open_enter = 2130771982;

    public static final int activity_open_exit = 2130771983;

    public static final int alpha_in = 2130771984;

    public static final int alpha_out = 2130771985;

    /**
     * Ids are not contiguous: alpha_out is 2130771985 and bottom_enter is 2130771996, a step of
     * 11. Code must not derive one animation id by adding an offset to another; it should refer to
     * the named constant.
     */
    public static final int bottom_enter = 2130771996;

    public static final int bottom_exit = 2130771997;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771998;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771999;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772000;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772001;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772002;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772003;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772004;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772005;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772006;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772007;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772008;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772009;

    public static final int design_bottom_sheet_slide_in = 2130772014;

    public static final int design_bottom_sheet_slide_out = 2130772015;

    public static final int design_snackbar_in = 2130772016;

    public static final int design_snackbar_out = 2130772017;

    public static final int fragment_fast_out_extra_slow_in = 2130772020;

    public static final int fragment_slide_right_enter = 2130772021;

    public static final int fragment_slide_right_exit = 2130772022;

    public static final int grid_layout_animation_from_bottom = 2130772023;

    public static final int grid_layout_animation_scale = 2130772024;

    public static final int grid_layout_animation_scale_random = 2130772025;

    public static final int item_animation_fall_down = 2130772026;

    public static final int item_animation_from_bottom = 2130772027;

    public static final int item_animation_from_right = 2130772028;

    public static final int item_animation_scale = 2130772029;

    public static final int layout_animation_fall_down = 2130772030;

    public static final int layout_animation_from_bottom = 2130772031;

    public static final int layout_animation_from_right = 2130772032;

    public static final int layout_animation_slide_right = 2130772033;

    public static final int linear_indeterminate_line1_head_interpolator = 2130772034;

    public static final int linear_indeterminate_line1_tail_interpolator = 2130772035;

    public static final int linear_indeterminate_line2_head_interpolator = 2130772036;

    public static final int linear_indeterminate_line2_tail_interpolator = 2130772037;

    /**
     * m3_bottom_sheet_slide_in and mtrl_bottom_sheet_slide_in are separate entries with different
     * values (2130772038 against 2130772044), so swapping one name for the other changes which
     * animation is loaded.
     */
    public static final int m3_bottom_sheet_slide_in = 2130772038;

    public static final int m3_bottom_sheet_slide_out = 2130772039;

    public static final int m3_motion_fade_enter = 2130772040;

    public static final int m3_motion_fade_exit = 2130772041;

    public static final int m3_side_sheet_slide_in = 2130772042;

    public static final int m3_side_sheet_slide_out = 2130772043;

    public static final int mtrl_bottom_sheet_slide_in = 2130772044;

    public static final int mtrl_bottom_sheet_slide_out = 2130772045;

    public static final int mtrl_card_lowers_interpolator = 2130772046;

    /**
     * nav_default_enter_anim here is 2130772047, while the field of the same name in R$animator is
     * 2130837537, so the enclosing class decides which resource a reference resolves to. Static
     * imports of both would make an unqualified use ambiguous.
     */
    public static final int nav_default_enter_anim = 2130772047;

    public static final int nav_default_exit_anim = 2130772048;

    public static final int nav_default_pop_enter_anim = 2130772049;

    public static final int nav_default_pop_exit_anim = 2130772050;

    public static final int pop_enter = 2130772051;

    public static final int pop_exit = 2130772052;

    /**
     * Another break in numbering: pop_exit is 2130772052 and push_bottom_in is 2130772069, 17
     * apart, so neighbouring names do not imply neighbouring values.
     */
    public static final int push_bottom_in = 2130772069;

    public static final int push_bottom_out = 2130772070;

    public static final int push_up_in = 2130772071;

    public static final int push_up_out = 2130772072;

    public static final int rotate3d_reversal_enter = 2130772073;

    public static final int rotate3d_reversal_exit = 2130772074;

    public static final int rotate3d_time_enter = 2130772075;

    public static final int rotate3d_time_exit = 2130772076;

    /**
     * slide_in_bottom (2130772078) and slide_left_in (2130772080) differ by 2, and
     * slide_out_bottom jumps to 2130772083. Names that look symmetric are not at fixed distances
     * from each other.
     */
    public static final int slide_in_bottom = 2130772078;

    public static final int slide_left_in = 2130772080;

    public static final int slide_left_out = 2130772081;

    public static final int slide_out_bottom = 2130772083;

    public static final int slide_right_in = 2130772084;

    public static final int slide_right_out = 2130772085;
}

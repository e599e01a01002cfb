/*
 * Holds the integer IDs of the app's animation resources as named constants, so code can pass a
 * name such as abc_fade_in to Android APIs that load an animation instead of a raw number. Every
 * field is a static final int with a literal value, so javac copies the value into each class that
 * reads it, and a changed value reaches those classes only when they are rebuilt too. There is no
 * state and no method beyond the private constructor.
 */
package com.quavovik.citymanager;

/**
 * Final class of constants only, each value starting with the same 0x7f01 high half while the low
 * half grows in declaration order, which keeps its IDs apart from the other classes here, whose
 * high halves are 0x7f02, 0x7f03 and 0x7f05.
 */
public final class R$anim {
  /**
   * abc_fade_in takes the lowest value, 0x7f010000, and the next constants count up by one, so
   * abc_fade_out is 0x7f010001 and abc_tooltip_exit, the twelfth entry, is 0x7f01000b.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int activity_close_enter = 0x7f01000c;
  public static final int activity_close_exit = 0x7f01000d;
  public static final int activity_open_enter = 0x7f01000e;
  public static final int activity_open_exit = 0x7f01000f;
  public static final int alpha_in = 0x7f010010;
  public static final int alpha_out = 0x7f010011;
  /**
   * The sequence skips from alpha_out at 0x7f010011 to bottom_enter at 0x7f01001c, and more gaps
   * follow further down, so the IDs are not a dense range and code must refer to each name rather
   * than derive one ID from another by adding an offset.
   */
  public static final int bottom_enter = 0x7f01001c;
  public static final int bottom_exit = 0x7f01001d;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001e;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001f;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010020;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010021;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010022;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010023;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010024;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010025;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010026;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010027;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010028;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010029;
  public static final int city_push_bottom_in = 0x7f01002a;
  public static final int city_push_bottom_out = 0x7f01002b;
  public static final int design_bottom_sheet_slide_in = 0x7f01002e;
  public static final int design_bottom_sheet_slide_out = 0x7f01002f;
  public static final int design_snackbar_in = 0x7f010030;
  public static final int design_snackbar_out = 0x7f010031;
  public static final int fragment_fast_out_extra_slow_in = 0x7f010034;
  public static final int fragment_slide_right_enter = 0x7f010035;
  public static final int fragment_slide_right_exit = 0x7f010036;
  public static final int grid_layout_animation_from_bottom = 0x7f010037;
  public static final int grid_layout_animation_scale = 0x7f010038;
  public static final int grid_layout_animation_scale_random = 0x7f010039;
  public static final int item_animation_fall_down = 0x7f01003a;
  public static final int item_animation_from_bottom = 0x7f01003b;
  public static final int item_animation_from_right = 0x7f01003c;
  public static final int item_animation_scale = 0x7f01003d;
  public static final int layout_animation_fall_down = 0x7f01003e;
  public static final int layout_animation_from_bottom = 0x7f01003f;
  public static final int layout_animation_from_right = 0x7f010040;
  public static final int layout_animation_slide_right = 0x7f010041;
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010042;
  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010043;
  public static final int linear_indeterminate_line2_head_interpolator = 0x7f010044;
  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010045;
  public static final int m3_bottom_sheet_slide_in = 0x7f010046;
  public static final int m3_bottom_sheet_slide_out = 0x7f010047;
  public static final int m3_motion_fade_enter = 0x7f010048;
  public static final int m3_motion_fade_exit = 0x7f010049;
  public static final int m3_side_sheet_slide_in = 0x7f01004a;
  public static final int m3_side_sheet_slide_out = 0x7f01004b;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f01004c;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f01004d;
  public static final int mtrl_card_lowers_interpolator = 0x7f01004e;
  /**
   * nav_default_enter_anim and the three names after it also appear in R$animator with values
   * 0x7f020021 to 0x7f020024, so the class a caller names, not the field name alone, decides which
   * ID it gets.
   */
  public static final int nav_default_enter_anim = 0x7f01004f;
  public static final int nav_default_exit_anim = 0x7f010050;
  public static final int nav_default_pop_enter_anim = 0x7f010051;
  public static final int nav_default_pop_exit_anim = 0x7f010052;
  public static final int pop_enter = 0x7f010053;
  public static final int pop_exit = 0x7f010054;
  public static final int push_bottom_in = 0x7f010065;
  public static final int push_bottom_out = 0x7f010066;
  public static final int push_up_in = 0x7f010067;
  public static final int push_up_out = 0x7f010068;
  public static final int rotate3d_reversal_enter = 0x7f010069;
  public static final int rotate3d_reversal_exit = 0x7f01006a;
  public static final int rotate3d_time_enter = 0x7f01006b;
  public static final int rotate3d_time_exit = 0x7f01006c;
  /**
   * slide_in_bottom at 0x7f01006e is a separate ID from abc_slide_in_bottom at 0x7f010006; similar
   * names never share a value here.
   */
  public static final int slide_in_bottom = 0x7f01006e;
  public static final int slide_left_in = 0x7f010070;
  public static final int slide_left_out = 0x7f010071;
  public static final int slide_out_bottom = 0x7f010073;
  public static final int slide_right_in = 0x7f010074;
  public static final int slide_right_out = 0x7f010075;

  /**
   * Private constructor stops instances, leaving the class as a namespace for its constants.
   */
  private R$anim() {}
}

package me.onebone.toolbar;

/**
 * Holds integer resource id constants as public static final fields. The private constructor
 * blocks instantiation. These are compile-time constants, so their values are copied into any
 * class that reads them when that class is compiled.
 */
public final class R$id {
  /**
   * The 32 accessibility_custom_action ids take consecutive values in the string order of their
   * names, not their numeric order. action_0 is 2131296305 and action_1 is 2131296306, then
   * action_10 is 2131296307. action_2 is 2131296317, so adding n to action_0 does not give
   * action_n.
   */
  public static final int accessibility_custom_action_0 = 2131296305;
  public static final int accessibility_custom_action_1 = 2131296306;
  public static final int accessibility_custom_action_10 = 2131296307;
  public static final int accessibility_custom_action_11 = 2131296308;
  public static final int accessibility_custom_action_12 = 2131296309;
  public static final int accessibility_custom_action_13 = 2131296310;
  public static final int accessibility_custom_action_14 = 2131296311;
  public static final int accessibility_custom_action_15 = 2131296312;
  public static final int accessibility_custom_action_16 = 2131296313;
  public static final int accessibility_custom_action_17 = 2131296314;
  public static final int accessibility_custom_action_18 = 2131296315;
  public static final int accessibility_custom_action_19 = 2131296316;
  public static final int accessibility_custom_action_2 = 2131296317;
  public static final int accessibility_custom_action_20 = 2131296318;
  public static final int accessibility_custom_action_21 = 2131296319;
  public static final int accessibility_custom_action_22 = 2131296320;
  public static final int accessibility_custom_action_23 = 2131296321;
  public static final int accessibility_custom_action_24 = 2131296322;
  public static final int accessibility_custom_action_25 = 2131296323;
  public static final int accessibility_custom_action_26 = 2131296324;
  public static final int accessibility_custom_action_27 = 2131296325;
  public static final int accessibility_custom_action_28 = 2131296326;
  public static final int accessibility_custom_action_29 = 2131296327;
  public static final int accessibility_custom_action_3 = 2131296328;
  public static final int accessibility_custom_action_30 = 2131296329;
  public static final int accessibility_custom_action_31 = 2131296330;
  public static final int accessibility_custom_action_4 = 2131296331;
  public static final int accessibility_custom_action_5 = 2131296332;
  public static final int accessibility_custom_action_6 = 2131296333;
  public static final int accessibility_custom_action_7 = 2131296334;
  public static final int accessibility_custom_action_8 = 2131296335;
  public static final int accessibility_custom_action_9 = 2131296336;
  /**
   * The remaining six ids follow the same alphabetical order with rising values, but they are far
   * from consecutive, so none can be computed from another.
   */
  public static final int androidx_compose_ui_view_composition_context = 2131297732;
  public static final int compose_view_saveable_id_tag = 2131298333;
  public static final int consume_window_insets_tag = 2131298337;
  public static final int hide_in_inspector_tag = 2131299380;
  public static final int inspection_slot_table_set = 2131299555;
  public static final int wrapped_composition_tag = 2131303842;

  /**
   * Private, so the class serves only as a holder of constants.
   */
  private R$id() {
  }
}

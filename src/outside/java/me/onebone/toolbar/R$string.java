package me.onebone.toolbar;

/**
 * Holds sixteen string resource ids as int constants, listed alphabetically with values that rise
 * in the same order. The private constructor blocks instantiation.
 */
public final class R$string {
  /**
   * Neighbouring names need not have neighbouring values. close_sheet is one above close_drawer,
   * but default_error_message is 108 above close_sheet.
   */
  public static final int close_drawer = 2131886375;
  public static final int close_sheet = 2131886376;
  public static final int default_error_message = 2131886484;
  public static final int default_popup_window_title = 2131886486;
  public static final int dropdown_menu = 2131886502;
  public static final int in_progress = 2131886927;
  public static final int indeterminate = 2131886928;
  public static final int navigation_menu = 2131887540;
  public static final int not_selected = 2131887543;
  public static final int off = 2131887544;
  public static final int on = 2131887547;
  public static final int range_end = 2131888107;
  public static final int range_start = 2131888108;
  public static final int selected = 2131888236;
  public static final int tab = 2131888381;
  public static final int template_percent = 2131888383;

  private R$string() {
  }
}

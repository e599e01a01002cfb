package me.onebone.toolbar;

/**
 * Holds three style resource ids as int constants in a class that cannot be instantiated.
 */
public final class R$style {
  public static final int DialogWindowTheme = 2131951918;
  public static final int FloatingDialogTheme = 2131951921;
  public static final int FloatingDialogWindowTheme = 2131951922;

  private R$style() {
  }
}

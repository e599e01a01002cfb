package me.onebone.toolbar;

/**
 * Holds two color resource ids as int constants in a class that cannot be instantiated.
 */
public final class R$color {
  public static final int vector_tint_color = 2131100582;
  public static final int vector_tint_theme_color = 2131100583;

  private R$color() {
  }
}

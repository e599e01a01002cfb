/*
 * Holds the IDs of two array resources as build-time constants.
 */
package com.quavovik.citymanager;

public final class R$array {
  public static final int english_week_string_array = 0x7f030000;
  public static final int pnw_date_time_range = 0x7f030001;

  private R$array() {}
}

/*
 * Holds two int ids for array resources as compile-time constants.
 */
package com.quavovik.price;

public final class R$array {
    private R$array() {
    }

    public static final int english_week_string_array = 2130903040;

    public static final int pnw_date_time_range = 2130903041;
}

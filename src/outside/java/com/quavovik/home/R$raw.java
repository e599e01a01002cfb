/*
 * Holds one raw resource identifier as a non-instantiable compile-time constant.
 */
package com.quavovik.home;

public final class R$raw {
    public static final int ps_click_music = 0x7f110000;

    private R$raw() {}
}

/*
 * Holds one plurals resource identifier as a non-instantiable compile-time constant.
 */
package com.quavovik.home;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;

    private R$plurals() {}
}

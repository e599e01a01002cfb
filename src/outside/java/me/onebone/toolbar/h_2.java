/*
 * Exposes a single shared h_2 instance, which implements g_2, through the field a.
 */
package me.onebone.toolbar;

public final class h_2 implements g_2 {
    public static final h_2 a = new h_2();
}

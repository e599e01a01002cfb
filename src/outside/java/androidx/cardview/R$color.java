/*
 * Holds fixed int identifiers for card background and shadow colors as static constants.
 */
package androidx.cardview;

public final class R$color {

    /**
     * Private, so the class is never instantiated.
     */
    private R$color() {}

    public static final int cardview_dark_background = 2131099719;

    public static final int cardview_light_background = 2131099720;

    public static final int cardview_shadow_end_color = 2131099721;

    public static final int cardview_shadow_start_color = 2131099722;
}

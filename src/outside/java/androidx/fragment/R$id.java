/*
 * Holds fixed int identifiers, named as view tags, as static constants.
 */
package androidx.fragment;

public final class R$id {

    /**
     * Private to block instantiation.
     */
    private R$id() {}

    public static final int fragment_container_view_tag = 2131298922;

    public static final int special_effects_controller_view_tag = 2131303117;

    public static final int visible_removing_fragment_view_tag = 2131303691;
}

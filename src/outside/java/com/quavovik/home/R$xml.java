/*
 * Holds three XML resource identifiers as compile-time constants, all sharing prefix 0x7f15.
 */
package com.quavovik.home;

public final class R$xml {
    public static final int network_security_config = 0x7f150003;
    public static final int ps_file_paths = 0x7f150006;
    public static final int util_code_provider_paths = 0x7f150007;

    private R$xml() {}
}

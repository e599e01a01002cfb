package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.layout.z0_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.h_2
import com.quavovik.common.compose.common.LoadState
import com.quavovik.common.compose.common.LoadStatusComposables
import com.quavovik.mine.R
import app.compose.e_2
import u0.g_2

/**
 * Each lambda is built once, when the object is first used, so every caller reuses the same
 * instance instead of creating a new lambda.
 */
internal object WealthPlatformPageSingletons {

    /**
     * The key -242393816 is repeated in the n_2.T call below, so change both together. The body
     * runs unless changed and 0x0B equals 0x02 (for example changed = 2) and composer.j() is true.
     */
    val changeIcon = c_2.c(
        -242393816,
        false
    ) { composer: l_2, changed: Int ->
        if ((changed and 0x0000000B != 0x00000002) || !composer.j()) {
            if (n_2.I()) {
                n_2.T(
                    -242393816,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.platform.ComposableSingletons\$WealthPlatformPageKt.lambda-1.<anonymous> (WealthPlatformPage.kt:341)"
                )
            }
            androidx.compose.material3.z_2.a(
                e_2.d(R.mipmap.change_icon, composer, 0),
                "",
                z0_2.l(h_2.a_5, g_2.g(18)),
                0L,
                composer, 440,
                8
            )
            if (n_2.I()) {
                n_2.S()
            }
        } else {
            // Reached only when changed and 0x0B equals 0x02 and composer.j() returns true.
            composer.H()
        }

    }

    /**
     * Takes the lazy item scope first so it can serve as a list item. Its mask test compares
     * changed and 0x51 against 0x10, not 0x0B against 0x02 as changeIcon does.
     */
    val refreshingFooter = c_2.c(
        377033323,
        false
    ) { itemScope: androidx.compose.foundation.lazy.c_2, composer: l_2, changed: Int ->
        if ((changed and 0x00000051 != 0x00000010) || !composer.j()) {
            if (n_2.I()) {
                n_2.T(
                    377033323,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.platform.ComposableSingletons\$WealthPlatformPageKt.lambda-2.<anonymous> (WealthPlatformPage.kt:502)"
                )
            }
            LoadStatusComposables.a(
                LoadState.REFRESHING,
                false,
                composer, 6,
                2
            )
            if (n_2.I()) {
                n_2.S()
            }
        } else {
            composer.H()
        }

    }

    /**
     * Same shape as refreshingFooter, differing only in its key and in passing
     * LoadState.NO_MORE_DATA.
     */
    val noMoreDataFooter = c_2.c(
        -21166878,
        false
    ) { itemScope: androidx.compose.foundation.lazy.c_2, composer: l_2, changed: Int ->
        if ((changed and 0x00000051 != 0x00000010) || !composer.j()) {
            if (n_2.I()) {
                n_2.T(
                    -21166878,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.platform.ComposableSingletons\$WealthPlatformPageKt.lambda-3.<anonymous> (WealthPlatformPage.kt:508)"
                )
            }
            LoadStatusComposables.a(
                LoadState.NO_MORE_DATA,
                false,
                composer, 6,
                2
            )
            if (n_2.I()) {
                n_2.S()
            }
        } else {
            composer.H()
        }

    }

}

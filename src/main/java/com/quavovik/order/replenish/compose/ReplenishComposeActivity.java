/*
 * Final and empty, so all behavior comes from ComposeActivity.
 */
package com.quavovik.order.replenish.compose;

import com.quavovik.base.compose.ComposeActivity;

public final class ReplenishComposeActivity extends ComposeActivity {
}

/*
 * Declares an empty abstract base type with nothing to inherit.
 */
package com.quavovik.wallet.fast.index;

public abstract class FastIndexBase {
}

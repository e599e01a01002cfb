package com.quavovik.base.aac.bean;

import androidx.lifecycle.d0_2;

/**
 * Declares no members; its type parameter T is not used here.
 */
public final class StateLiveData<T> extends d0_2 {
}

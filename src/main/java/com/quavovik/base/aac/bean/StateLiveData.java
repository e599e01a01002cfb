/*
 * A MutableLiveData whose values are BaseResp wrappers holding a T.
 */
package com.quavovik.base.aac.bean;

import androidx.lifecycle.MutableLiveData;

public final class StateLiveData<T> extends MutableLiveData<BaseResp<T>> {
}

package com.quavovik.base.aac;

import androidx.lifecycle.MutableLiveData;

import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.base.aac.bean.SingleLiveData;

/**
 * What the aac bases need of their view model: the loading and error channels and the
 * created/destroyed callbacks, guarded by isEnabled.
 */
public interface IMvvmViewModel {
    MutableLiveData<Boolean> getLoadingLiveData();

    SingleLiveData<MvvmDataBean.MvvmErrorBean> getErrorLiveData();

    boolean isEnabled();

    void onCreated();

    void onDestroyed();
}

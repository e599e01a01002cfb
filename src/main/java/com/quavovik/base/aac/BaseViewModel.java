/*
 * Holds the loading, error and success channels and a page counter that view models share. The
 * error and success channels are created lazily under the object's lock, so the first caller of
 * either getter creates the one instance every later caller gets. The lifecycle hooks do nothing
 * and isEnabled returns false, so a subclass that does not override isEnabled reports itself
 * disabled.
 */
package com.quavovik.base.aac;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.base.aac.bean.SingleLiveData;

// Java, not Kotlin: its Kotlin subclasses use these members both as getXxx()/setPage(n) and as
// properties (loadingLiveData, page), and some keep a private page of their own.
public class BaseViewModel extends ViewModel implements IMvvmViewModel {
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * 错误LiveData（禁用重复通知）
     */
    private SingleLiveData<MvvmDataBean.MvvmErrorBean> errorLiveData;

    /**
     * 成功LiveData（禁用重复通知）
     */
    private SingleLiveData<MvvmDataBean.MvvmSuccessBean> successLiveData;

    /**
     * Starts at 0; only setPage changes it, and nothing here advances or resets it.
     */
    private int page = 0;

    /**
     * 是否启用
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * ViewModel创建
     */
    @Override
    public void onCreated() {
    }

    /**
     * ViewModel销毁
     */
    @Override
    public void onDestroyed() {
    }

    @Override
    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    @Override
    public synchronized SingleLiveData<MvvmDataBean.MvvmErrorBean> getErrorLiveData() {
        // Creating the channel inside a synchronized getter keeps two threads from making separate
        // instances, which would leave an observer on a channel nobody posts to.
        if (errorLiveData == null) {
            errorLiveData = new SingleLiveData<>();
        }
        return errorLiveData;
    }

    public synchronized SingleLiveData<MvvmDataBean.MvvmSuccessBean> getSuccessLiveData() {
        if (successLiveData == null) {
            successLiveData = new SingleLiveData<>();
        }
        return successLiveData;
    }

    // the same channels under the names some view models post to
    public SingleLiveData<MvvmDataBean.MvvmErrorBean> getMErrorLiveData() {
        // Each alias goes through the lazy getter, so posts under either name reach the same
        // instance.
        return getErrorLiveData();
    }

    public SingleLiveData<MvvmDataBean.MvvmSuccessBean> getMSuccessLiveData() {
        return getSuccessLiveData();
    }

    public SingleLiveData<MvvmDataBean.MvvmErrorBean> get_errorLiveData() {
        return getErrorLiveData();
    }

    public MutableLiveData<Boolean> get_loadingLiveData() {
        return loadingLiveData;
    }

    public SingleLiveData<MvvmDataBean.MvvmSuccessBean> get_successLiveData() {
        return getSuccessLiveData();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

package com.quavovik.base.aac;

import app.storage2.KvStore;

import com.quavovik.base.aac.bean.MvvmDataBean;

public abstract class BaseMvvmViewModel extends BaseViewModel {
  public ResponseHandler dataOwner;
  public boolean loaded;

  public void onPrepare() {
  }

  public final ResponseHandler getDataOwner() {
    return this.dataOwner;
  }

  /**
   * A missing "appNetworkConnectState" entry counts as offline; the given errorCode is then posted
   * to the error LiveData and false returned.
   */
  public final boolean checkNetwork(int errorCode) {
    if (KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
      return true;
    } else {
      this.getErrorLiveData().postValue(new MvvmDataBean.MvvmErrorBean(errorCode, "网络好像有问题，请检查后重试！"));
      return false;
    }
  }

  public final void setDataOwner(ResponseHandler dataOwner) {
    this.dataOwner = dataOwner;
  }

  @Override
  public boolean isEnabled() {
    return this.loaded;
  }

  @Override
  public void onCreated() {
    // loaded, and so isEnabled, turns true only after onPrepare returns; onDestroyed resets it and
    // drops dataOwner.
    this.onPrepare();
    this.loaded = true;
  }

  @Override
  public void onDestroyed() {
    this.dataOwner = null;
    this.loaded = false;
  }
}

/*
 * Builds the signed query for one page of this after-sale list tab and passes it to the
 * presenter's loadSaledList, taking the page number from the parent list fragment.
 */
package com.quavovik.saled.index.processing;

import app.aftersale.SaledPresenter;

import app.storage2.KvStore;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.saled.index.list.SaledListFragment;

import java.util.HashMap;

public class SaledProcessingFragment extends SaledListFragment {

    public SaledProcessingFragment() { }

    public SaledProcessingFragment(long tag) {
        super(tag);
    }

    @Override
    public void loadData() {
        HashMap queriedMap = new HashMap();
        queriedMap.put("page", String.valueOf(page));
        // Falls back to an empty user id when none is stored.
        queriedMap.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        queriedMap.put("type", "1");
        queriedMap.put("isNewResponse", "1");
        queriedMap.put("days", String.valueOf(((SaledPresenter) presenter).timeoutSeconds));
        queriedMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed last, over every entry already in the map including the
        // timestamp, so any parameter added after this line would be sent unsigned.
        queriedMap.put("sign", SignUtils.getInstance().sign(queriedMap));
        ((SaledPresenter) presenter).loadSaledList(queriedMap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("售后列表-处理中页面-销毁");
    }

}

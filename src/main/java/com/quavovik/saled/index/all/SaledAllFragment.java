/*
 * Builds the request for the tab that sends no type filter: the current page, the stored user id
 * and the presenter's day setting are signed and passed to presenter.loadSaledList.
 */
package com.quavovik.saled.index.all;

import app.storage2.KvStore;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.saled.index.list.SaledListFragment;

import java.util.HashMap;

public class SaledAllFragment extends SaledListFragment {

    public SaledAllFragment() {
    }

    public SaledAllFragment(long index) {
        super(index);
    }

    @Override
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        params.put("isNewResponse", "1");
        params.put("days", String.valueOf(presenter.timeoutSeconds));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over the map before sign is added, so every other key must
        // already be in place here.
        params.put("sign", SignUtils.getInstance().sign(params));
        presenter.loadSaledList(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("售后列表-全部页面-销毁");
    }
}

/*
 * Requests the saled list with type 6; the base class sets page and load mode before calling
 * loadData and consumes the presenter's result.
 */
package com.quavovik.saled.index.finished;

import app.storage2.KvStore;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.saled.index.list.SaledListFragment;

import java.util.HashMap;

public class SaledFinishedFragment extends SaledListFragment {

    public SaledFinishedFragment() {
    }

    public SaledFinishedFragment(long index) {
        super(index);
    }

    @Override
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        // Only this value differs from the sibling tabs' requests.
        params.put("type", "6");
        params.put("isNewResponse", "1");
        params.put("days", String.valueOf(presenter.timeoutSeconds));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // sign covers the map as filled so far, so it has to stay the last key added.
        params.put("sign", SignUtils.getInstance().sign(params));
        presenter.loadSaledList(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("售后列表-已完成页面-销毁");
    }
}

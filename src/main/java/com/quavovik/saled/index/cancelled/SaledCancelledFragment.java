/*
 * Requests the saled list with type 7; the page, user id, day setting and timestamp are signed and
 * handed to the presenter, which the base class wires to the list.
 */
package com.quavovik.saled.index.cancelled;

import app.storage2.KvStore;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.saled.index.list.SaledListFragment;

import java.util.HashMap;

public class SaledCancelledFragment extends SaledListFragment {

    public SaledCancelledFragment() {
    }

    public SaledCancelledFragment(long index) {
        super(index);
    }

    @Override
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        // Only this value differs from the sibling tabs' requests.
        params.put("type", "7");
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
        LogUtils.i("售后列表-不处理页面-销毁");
    }
}

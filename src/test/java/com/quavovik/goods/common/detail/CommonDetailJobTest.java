/*
 * Exercises the MVVM goods detail screen against the stub back end. Setup points HttpClient at
 * BASE_URL and marks the app online and signed in as user u7. Each test opens CommonDetailActivity
 * with json_params naming goods S2002 and waits until the title reads 缓震跑鞋 before it acts. The
 * tests then check the header and the warehouse row, the intent that 联系客服 starts for the chat
 * page, and the service intent that sharing to WeChat starts.
 */
package com.quavovik.goods.common.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.shop.kefu.KefuH5Activity;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The MVVM goods detail (opened like the other detail screens with "json_params" holding goods_no): the goods is
 * loaded from the back end, the header shows its name and number and the list its warehouses.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDetailJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        // The signed-in flag and user id must be stored before each screen is built in the tests.
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheGoodsAndItsWarehouses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CommonDetailActivity screen = Robolectric.buildActivity(CommonDetailActivity.class, intent).setup().get();
        // findViewById returns null while the title is not in the view tree, so the null check
        // comes before reading its text.
        TestBackend.await(() -> screen.findViewById(R.id.goods_detail_title) != null
                && "缓震跑鞋".contentEquals(((TextView) screen.findViewById(R.id.goods_detail_title)).getText()));

        assertEquals("货号：S2002", ((TextView) screen.findViewById(R.id.goods_detail_goods_no)).getText().toString());
        // Cast to CommonDetailAdapter so the test can read the warehouse bean behind each row, not
        // just the row count.
        CommonDetailAdapter stores = (CommonDetailAdapter) ((RecyclerView) screen.findViewById(R.id.goods_detail_store_rlv)).getAdapter();
        assertEquals(1, stores.getItemCount());
        assertEquals("北方户外仓", stores.getItem(0).getWareHouseName());
        // The row a user sees: its warehouse, price and sizes shown (the row's root is no placeholder the adapter hides).
        RecyclerView list = screen.findViewById(R.id.goods_detail_store_rlv);
        // The adapter count is known before layout, but child views exist only once the
        // RecyclerView lays them out, so the test waits for them.
        TestBackend.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTrue(row.isShown());
        assertEquals("北方户外仓", ((TextView) row.findViewById(R.id.adapter_goods_store_title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.adapter_goods_store_price)).getText().toString().startsWith("¥"));
        ViewGroup sizes = row.findViewById(R.id.adapter_goods_store_slv);
        assertTrue(sizes.isShown() && sizes.getChildCount() > 0);
        // The row's empty-state block must be GONE, which confirms the row shows data rather than
        // its empty form.
        assertEquals(View.GONE, row.findViewById(R.id.adapter_goods_store_empty_cl).getVisibility());
    }

    /** 联系客服: the user's chat login, then the pre-sale agent the back end assigns, then the chat page with both. */
    @Test
    public void customerServiceOpensTheChatWithTheAssignedAgent() {
        // Replaces u7 with 10001 before the screen is built; the chat login row is looked up by
        // userId 10001, and the URL's fromUser is "u" plus this id.
        KvStore.getInstance().getStore().putString("user_id", "10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CommonDetailActivity screen = Robolectric.buildActivity(CommonDetailActivity.class, intent).setup().get();
        // until the goods come back a placeholder with its own (inert) 联系客服 covers the page
        TestBackend.await(() -> screen.findViewById(R.id.goods_detail_title) != null
                && "缓震跑鞋".contentEquals(((TextView) screen.findViewById(R.id.goods_detail_title)).getText()));
        screen.findViewById(R.id.goods_detail_kefu_tv).performClick();
        Intent[] chat = new Intent[1];
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes each intent it returns, so polling skips past any earlier starts until one for
        // KefuH5Activity appears.
        TestBackend.await(() -> (chat[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && KefuH5Activity.class.getName().equals(chat[0].getComponent().getClassName()));

        String token = String.valueOf(backend.store.find("chatLogins", "userId", 10001).get("token"));
        // The expected URL is loginKey followed by fromUser u10001, the assigned agent
        // kf_presale_01, the token from the back end's chatLogins row, and the show name.
        assertEquals(ApiConfig.loginKey + "?fromUser=u10001&toUser=kf_presale_01&token=" + token + "&showname=星河助手",
                chat[0].getStringExtra("url"));
        // getIntExtra falls back to 0 when the extra is absent, so a missing addNavBar fails this
        // check.
        assertEquals(1, chat[0].getIntExtra("addNavBar", 0));
    }

    /** 分享 opens the share sheet; its WeChat button shares the goods' page under its name. */
    @Test
    public void sharingSendsTheGoodsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CommonDetailActivity screen = Robolectric.buildActivity(CommonDetailActivity.class, intent).setup().get();
        TestBackend.await(() -> screen.findViewById(R.id.goods_detail_title) != null
                && "缓震跑鞋".contentEquals(((TextView) screen.findViewById(R.id.goods_detail_title)).getText()));
        screen.findViewById(R.id.goods_detail_share).performClick();
        // The WeChat button is found in the dialog returned by AppStart.dialog() after the share
        // click.
        app.start.AppStart.dialog().findViewById(com.quavovik.share.R.id.share_dialog_sheet_wx).performClick();
        // The share is sent as a started service, not an activity, so it is read from the
        // application's started-service queue.
        Intent share = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("缓震跑鞋", share.getStringExtra("title"));
        // Only the link's ending is checked: it must carry goodsNo=S2002.
        assertEquals(true, share.getStringExtra("linkUrl").endsWith("goodsNo=S2002"));
    }
}

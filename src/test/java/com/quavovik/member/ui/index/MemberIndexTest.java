/*
 * Opens the points mall's home for a signed-in user against a stub back end. The tests check the
 * name and the balance, the goods in the first tab, and the exchangeable filter. They also check
 * the rules link, and that a tab keeps its goods across recreation and a rebuilt view. Goods are
 * read from the paging adapter's snapshot, while laid-out rows are checked separately.
 */
package com.quavovik.member.ui.index;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.member.R;
import com.quavovik.member.bean.MemberPointsBenefitsBean;
import com.quavovik.member.ui.richtext.MemberRichTextActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The points mall's home (MemberIndexActivity with its goods tabs) of a signed-in user: the name and points, the "all" tab's exchange
 * goods, and "exchangeable" keeping those the points cover.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberIndexTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "member-index-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "member-index-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        // The nickname shown on the home screen comes from this stored userInfo JSON.
        KvStore.getInstance().getStore().putString("userInfo", "{\"nickName\":\"runner\"}").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        // The startup provider runs after every key is stored.
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static List<MemberPointsBenefitsBean> goods(RecyclerView list) {
        return ((PagingDataAdapter<MemberPointsBenefitsBean, ?>) list.getAdapter()).snapshot().getItems();
    }

    @Test
    public void showsThePointsAndTheExchangeGoods() throws Exception {
        MemberIndexActivity screen = (MemberIndexActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MemberIndexActivity.class));

        TextView points = screen.findViewById(R.id.member_points_tv);
        await(() -> "1200".equals(points.getText().toString()));
        assertEquals("runner", ((TextView) screen.findViewById(R.id.member_index_nickname)).getText().toString());
        MemberIndexFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The first MemberIndexFragment in the fragment manager is taken as the "all" tab.
            if (f instanceof MemberIndexFragment && all == null) all = (MemberIndexFragment) f;
        }
        RecyclerView list = all.requireView().findViewById(R.id.member_index_rv);
        // All three goods load before the filter; the filter then leaves the two that the 1200
        // points cover.
        await(() -> goods(list).size() == 3);
        await(() -> list.getChildCount() > 0); // the page is laid out: its rows show
        assertEquals("运动水壶", goods(list).get(0).getName());

        // The tab's click handler (its global debounce is a library-wide flag that another screen's tap may hold).
        all.onClick(all.requireView().findViewById(R.id.member_flow_can_exchange));
        await(() -> goods(list).size() == 2);
        screen.finish();
    }

    @Test
    public void rulesLinkOpensTheRules() throws Exception {
        MemberIndexActivity screen = (MemberIndexActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MemberIndexActivity.class));

        // The link's click handler (its global debounce is a library-wide flag that another screen's tap may hold).
        screen.onClick(screen.findViewById(R.id.member_index_rule));
        // Peeks first, so the wait does not consume the started intent that is read next.
        await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent rules = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MemberRichTextActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("活动规则", rules.getStringExtra("title"));
        String content = rules.getStringExtra("content");
        // The message is the whole content, so a failure shows what the rules actually held.
        assertTrue(content, content.contains("每日签到可获得10积分") && content.contains("浏览任意商品15秒，奖励5积分"));
        screen.finish();
    }

    /** A recreated screen keeps each tab's category: the service tab (服务权益) still shows only its own goods. */
    @Test
    public void aRecreatedTabKeepsItsCategory() {
        ActivityController<MemberIndexActivity> controller = Robolectric.buildActivity(MemberIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberIndexActivity.class)).setup();
        ((TabLayout) controller.get().findViewById(R.id.member_index_tab)).getTabAt(2).select();
        // Tab index 2 is the service tab, whose only goods item is 运费券.
        await(() -> "[运费券]".equals(shownGoods(controller.get())));

        // recreate() returns a new activity, so the check runs on the rebuilt tab rather than the
        // old instance.
        MemberIndexActivity turned = controller.recreate().get();
        await(() -> "[运费券]".equals(shownGoods(turned)));
    }

    /** A goods tab whose view is rebuilt feeds only its new list: the old list's loads end with its view. */
    @Test
    public void aRebuiltViewLeavesTheOldListBehind() {
        ActivityController<MemberIndexActivity> controller = Robolectric.buildActivity(MemberIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberIndexActivity.class)).setup();
        // The list is waited on until all three goods are laid out, before the view is rebuilt.
        await(() -> "[运动水壶, 速干T恤, 运费券]".equals(shownGoods(controller.get())));
        MemberIndexFragment all = shownTab(controller.get());
        RecyclerView old = all.requireView().findViewById(R.id.member_index_rv);
        // Detaching and reattaching with commitNow destroys the fragment's view and creates a new
        // one at once, so list and old are different RecyclerViews.
        controller.get().getSupportFragmentManager().beginTransaction().detach(all).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().attach(all).commitNow();
        RecyclerView list = all.requireView().findViewById(R.id.member_index_rv);

        all.onClick(all.requireView().findViewById(R.id.member_flow_can_exchange));
        await(() -> goods(list).size() == 2);
        // The old list keeps its three goods, showing that the filter's load reached only the new
        // list.
        assertEquals(3, goods(old).size());
    }

    /**
     * Returns the first resumed MemberIndexFragment, which is taken as the tab on screen, or null
     * when none is resumed.
     */
    private static MemberIndexFragment shownTab(MemberIndexActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberIndexFragment && f.isResumed()) return (MemberIndexFragment) f;
        }
        return null;
    }

    /** The names of the goods on the tab shown, once its rows are laid out. */
    private static String shownGoods(MemberIndexActivity screen) {
        // Gives null until a tab has a view and at least one row laid out, so await keeps polling.
        // Otherwise it returns the loaded names as a list string, such as "[运动水壶, 速干T恤, 运费券]".
        MemberIndexFragment tab = shownTab(screen);
        if (tab == null || tab.getView() == null) return null;
        RecyclerView list = tab.requireView().findViewById(R.id.member_index_rv);
        if (list.getChildCount() == 0) return null;
        List<String> names = new java.util.ArrayList<>();
        for (MemberPointsBenefitsBean g : goods(list)) names.add(g.getName());
        return names.toString();
    }
}

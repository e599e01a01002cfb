/*
 * Covers the group-buy design, questionnaire and result screens against a StubBackend, with the
 * connected flag and user id committed before each screen is built. Tests wait on screen state
 * through TestBackend.await, and where the app posts work to the main looper they run its queued
 * tasks inside the poll. answer() and pages() drive the questionnaire by finding each step's
 * GroupRecommendFragment and tapping an option row by its text. The result-page tests use
 * ViewHelp.swipe for pulls and swipes, then check the SmartRefreshLayout state, the view model's
 * page counter and the plan and goods adapters.
 */
package com.quavovik.group.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.ViewHelp;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.group.R;
import com.quavovik.group.bean.GroupCardBean;
import com.quavovik.group.design.GroupDesignActivity;
import com.quavovik.group.detail.GroupDetailActivity;
import com.quavovik.group.finish.GroupFinishActivity;
import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.mine.collection.index.CollectGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import config.ApiConfig;

import java.util.ArrayList;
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
import org.robolectric.annotation.Config;

/**
 * The group-buy zone's design and smart-recommendation screens: the design page loads its page from the back
 * end the app talks to; the questionnaire starts at its first step and, answered step by step (a sport, then its kit,
 * then the team's size), saves its answers and opens the recommended plans; the result lists the recommended plans and more goods, and a
 * plan opens its detail with its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRecommendTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void designPageLoadsItsPage() {
        GroupDesignActivity design = Robolectric.buildActivity(GroupDesignActivity.class).setup().get();
        // A trailing slash on the base, if present, is removed before the path is appended, so a
        // base ending in "/" still gives a single slash before h5.
        String page = ApiConfig.BASE_URL.replaceAll("/$", "") + "/h5/group-design.html";
        // The web view's shadow records the last URL loaded, so the wait ends once the page has
        // been requested, not rendered.
        TestBackend.await(() -> page.equals(Shadows.shadowOf(design.getViewDataBinding().webView).getLastLoadedUrl()));
        design.finish();
    }

    @Test
    public void questionnaireRunsToItsPlans() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupRecommendActivity.class).putExtra("gotoEntrance", "团购专区");
        GroupRecommendActivity activity = Robolectric.buildActivity(GroupRecommendActivity.class, intent).setup().get();
        // The first step advances with group_recommend_next_bt, and the later steps advance with
        // group_recommend_next_bt2.
        answer(activity, 0, "足球", R.id.group_recommend_next_bt);
        answer(activity, 1, "短袖球衣", R.id.group_recommend_next_bt2);
        answer(activity, 2, "11-20人", R.id.group_recommend_next_bt2);
        // After the third answer the activity finishes and leaves the intent it started, which the
        // shadow hands back once.
        TestBackend.await(activity::isFinishing);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupFinishActivity.class.getName(), opened.getComponent().getClassName());
        // The saved answers are counted in the back end's groupAnswers table, which holds two rows
        // at this point.
        assertEquals(2, backend.store.table("groupAnswers").size());
    }

    /** On the questionnaire's page [page], once it shows [option], ticks it and taps [next]. */
    private static void answer(GroupRecommendActivity activity, int page, String option, int next) {
        // A one-element array, so the polling lambda can hand the matched row back out.
        View[] row = {null};
        TestBackend.await(() -> {
            List<Fragment> shown = pages(activity);
            // Returning false keeps the wait polling until the step's fragment exists and has a
            // view.
            if (shown.size() <= page || shown.get(page).getView() == null) return false;
            // The option rows are the children of the first child of group_recommend_ll, and each
            // row's group_ver_list_view_tv holds its text.
            ViewGroup list = (ViewGroup) ((ViewGroup) shown.get(page).getView().findViewById(R.id.group_recommend_ll)).getChildAt(0);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.group_ver_list_view_tv);
                // If several rows match, the last one scanned is kept.
                if (name != null && option.contentEquals(name.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        pages(activity).get(page).getView().findViewById(next).performClick();
    }

    /**
     * Keeps only GroupRecommendFragment instances, in the fragment manager's order, so a page
     * index in answer() counts among those pages alone.
     */
    private static List<Fragment> pages(GroupRecommendActivity activity) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof GroupRecommendFragment) pages.add(f);
        return pages;
    }

    @Test
    public void questionnaireStartsAtItsFirstStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupRecommendActivity.class).putExtra("gotoEntrance", "团购专区");
        GroupRecommendActivity activity = Robolectric.buildActivity(GroupRecommendActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.getViewModel().getCurrentStepCard() != null);
        GroupCardBean card = activity.getViewModel().getCurrentStepCard();
        assertEquals("球队的运动项目", card.getTitle());
        // The first step's card asks for the team's sport, and the view model reports a total
        // progress of 2 for this run.
        assertEquals(2, activity.getViewModel().getTotalProgress());
    }

    @Test
    public void resultListsPlansAndAPlanOpensItsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupFinishActivity.class).putExtra("gotoEntrance", "团购专区");
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class, intent).setup().get();
        RecyclerView plans = finish.getViewDataBinding().listView;
        TestBackend.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        RecyclerView goods = finish.getViewDataBinding().gridView;
        TestBackend.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3);

        // Item counts come from the adapter, but a child view exists only after layout, and only a
        // laid-out row can take the click.
        TestBackend.await(() -> plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();
        // Robolectric records started intents without launching them, so the detail screen is
        // built here from the recorded intent.
        Intent opened = Shadows.shadowOf(finish).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), opened.getComponent().getClassName());
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, opened).setup().get();
        assertEquals("足球队基础套餐", detail.getViewDataBinding().topTitleText.getText().toString());
        assertEquals("套装价¥458.00", detail.getViewDataBinding().proxyPriceText.getText().toString());
        // A gone empty view means the plan's goods list has items.
        assertEquals(View.GONE, detail.getViewDataBinding().emptyView.getVisibility());
    }

    /** A goods of a recommended plan (G8001, also under 更多推荐商品) opens its detail, and 收藏 there puts it in my collection. */
    @Test
    public void aPlansGoodsOpensAndIsCollected() {
        // Logged in, with appUserCUser false, before the result page opens, since this test
        // collects from the goods detail later on.
        KvStore.getInstance().getStore().putBoolean("login_status", true).putBoolean("appUserCUser", false).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupFinishActivity.class).putExtra("gotoEntrance", "团购专区");
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class, intent).setup().get();
        RecyclerView plans = finish.getViewDataBinding().listView;
        TestBackend.await(() -> plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();
        GroupDetailActivity plan = Robolectric.buildActivity(GroupDetailActivity.class, Shadows.shadowOf(finish).getNextStartedActivity()).setup().get();
        RecyclerView goods = plan.getViewDataBinding().gridView;
        TestBackend.await(() -> goods.getChildCount() > 0);
        goods.getChildAt(0).performClick();
        // The goods detail intent is read from the application's shadow, not from the plan
        // activity's.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsActivity detail = Robolectric.buildActivity(GoodsActivity.class, opened).setup().get();
        TestBackend.await(() -> detail.findViewById(com.quavovik.goods.R.id.goods_detail_title) != null
                && "比赛球衣".contentEquals(((TextView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_title)).getText()));
        TextView collect = detail.findViewById(com.quavovik.goods.R.id.goods_detail_collect_tv);
        collect.performClick();
        TestBackend.await(() -> "已收藏".contentEquals(collect.getText()));
        RecyclerView list = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get().findViewById(com.quavovik.mine.R.id.mine_collection_rv);
        // The collection then lists four goods.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }

    /** On a 320×470 dp screen the result page still lays out its more recommended goods under the plans. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aSmallScreenShowsTheMoreRecommendedGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupFinishActivity.class).putExtra("gotoEntrance", "团购专区");
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class, intent).setup().get();
        RecyclerView plans = finish.getViewDataBinding().listView;
        RecyclerView goods = finish.getViewDataBinding().gridView;
        // Waits for both lists: two plan rows laid out and three goods in the grid's adapter.
        TestBackend.await(() -> plans.getChildCount() == 2 && goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3);
        TestBackend.await(() -> goods.getChildCount() > 0);
        // The grid being taller than its first item shows it gets more than one item's height on
        // the small screen.
        assertTrue(goods.getHeight() > goods.getChildAt(0).getHeight());
    }

    /** There a swipe up scrolls the plans away and brings the goods grid up, and starts no load-more: the plans stay. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aSwipeUpOnASmallScreenScrollsThePlansAwayToTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupFinishActivity.class).putExtra("gotoEntrance", "团购专区");
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class, intent).setup().get();
        RecyclerView plans = finish.getViewDataBinding().listView;
        RecyclerView goods = finish.getViewDataBinding().gridView;
        TestBackend.await(() -> plans.getChildCount() == 2 && goods.getChildCount() > 0);
        SmartRefreshLayout refresh = finish.findViewById(R.id.group_finish_refresh);
        // Touches go through the activity's dispatchTouchEvent; in this file a final argument of
        // -30 is the upward swipe and 30 the pull-down.
        ViewHelp.swipe(finish::dispatchTouchEvent, 160, 420, -30);

        // A state of None after the swipe means no load-more or refresh was left running.
        assertEquals(RefreshState.None, refresh.getState());
        int[] top = new int[2], plan = new int[2], grid = new int[2];
        refresh.getLocationOnScreen(top);
        plans.getLocationOnScreen(plan);
        goods.getLocationOnScreen(grid);
        // The bottom of the plans list is at or above the top of the refresh layout, so the plans
        // have scrolled fully out of view.
        assertTrue(plan[1] + plans.getHeight() <= top[1]);
        // The grid's top lies inside the refresh layout and its first item ends within the
        // layout's height, so at least one goods item is fully on screen.
        assertTrue(grid[1] >= top[1] && grid[1] + goods.getChildAt(0).getHeight() <= top[1] + refresh.getHeight());
        assertEquals(2, plans.getChildCount());
        assertEquals(View.GONE, finish.findViewById(R.id.group_finish_fail_cl).getVisibility());
    }

    /** A pull-down on 推荐结果 loads the plans and the goods again: the goods come anew and the two plans show once each. */
    @Test
    public void aPullDownKeepsTheTwoPlansAndReloadsTheGoods() {
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class).setup().get();
        RecyclerView plans = finish.getViewDataBinding().listView;
        RecyclerView goods = finish.getViewDataBinding().gridView;
        TestBackend.await(() -> plans.getChildCount() == 2 && goods.getChildCount() > 0 && !finish.isLoadingShowing());
        // Set only by onChanged, so a whole-data-set change on the goods adapter counts as a
        // reload; ranged insert or change notices do not set it.
        boolean[] reloaded = {false};
        goods.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        SmartRefreshLayout refresh = finish.findViewById(R.id.group_finish_refresh);
        ViewHelp.swipe(finish::dispatchTouchEvent, 160, 100, 30);
        TestBackend.await(() -> { // the goods come again, the plans' loading ends and the header goes back
            // Queued main-looper tasks are run on each poll so that the refresh callbacks and
            // LiveData posts are delivered.
            Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            return reloaded[0] && !finish.isLoadingShowing() && refresh.getState() == RefreshState.None;
        });
        // Two plan items after the reload show the plans were replaced rather than appended.
        assertEquals(2, plans.getAdapter().getItemCount());
    }

    /**
     * Swiped to the goods, then up at their end: a load-more brings an empty page, the next shows no more data and
     * ends (not left loading), and the plans stay.
     */
    @Test
    public void aSwipePastTheEndOfTheGoodsShowsNoMoreDataAndKeepsThePlans() {
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class).setup().get();
        RecyclerView plans = finish.getViewDataBinding().listView;
        RecyclerView goods = finish.getViewDataBinding().gridView;
        TestBackend.await(() -> plans.getChildCount() == 2 && goods.getChildCount() > 0 && !finish.isLoadingShowing());
        SmartRefreshLayout refresh = finish.findViewById(R.id.group_finish_refresh);
        // The classic footer's title view and its no-more-data string are read so the loop can
        // compare the footer's text with that string.
        TextView footer = refresh.getRefreshFooter().getView().findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        String nothing = finish.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        // At most five swipes, and each one waits for the refresh layout to settle before the
        // footer is checked again.
        for (int swipes = 0; swipes < 5 && !nothing.equals(footer.getText().toString()); swipes++) { // up until the end shows
            ViewHelp.swipe(finish::dispatchTouchEvent, 160, 420, -30);
            TestBackend.await(() -> { // the swipe's scroll or load-more has ended
                Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
                return refresh.getState() == RefreshState.None;
            });
        }
        assertEquals(nothing, footer.getText().toString());
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals(View.GONE, finish.findViewById(R.id.group_finish_fail_cl).getVisibility());
    }

    /** Up at the end of the goods with no network: the load-more ends (not left loading), and the plans stay shown. */
    @Test
    public void aLoadMoreWithNoNetworkEndsAndKeepsThePlans() {
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class).setup().get();
        RecyclerView plans = finish.getViewDataBinding().listView;
        RecyclerView goods = finish.getViewDataBinding().gridView;
        TestBackend.await(() -> plans.getChildCount() == 2 && goods.getChildCount() > 0 && !finish.isLoadingShowing());
        // The connection flag is switched off only after the first load has shown the plans and
        // goods.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false).commit();
        SmartRefreshLayout refresh = finish.findViewById(R.id.group_finish_refresh);
        // The loop ends when the view model's page reaches 3, the page a load-more asks for here,
        // and five swipes bound it.
        for (int swipes = 0; swipes < 5 && finish.getViewModel().getPage() != 3; swipes++) { // up until a load-more starts
            ViewHelp.swipe(finish::dispatchTouchEvent, 160, 420, -30);
            TestBackend.await(() -> { // the swipe's scroll or load-more has ended
                Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
                return refresh.getState() == RefreshState.None;
            });
        }
        assertEquals(3, finish.getViewModel().getPage());
        assertEquals(View.GONE, finish.findViewById(R.id.group_finish_fail_cl).getVisibility());
        // The success layout stays visible and the failure layout stays gone, so the failed
        // load-more did not replace the result page.
        assertEquals(View.VISIBLE, finish.findViewById(R.id.group_finish_success_cl).getVisibility());
        assertEquals(2, plans.getAdapter().getItemCount());
    }

    /** A pull-down on 推荐结果 with no network ends: the header goes back. */
    @Test
    public void aPullDownWithNoNetworkEnds() {
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class).setup().get();
        RecyclerView goods = finish.getViewDataBinding().gridView;
        TestBackend.await(() -> goods.getChildCount() > 0 && !finish.isLoadingShowing());
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false).commit();
        SmartRefreshLayout refresh = finish.findViewById(R.id.group_finish_refresh);
        ViewHelp.swipe(finish::dispatchTouchEvent, 160, 100, 30);
        TestBackend.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // The wait ends once the page counter is back at 2 and the header has returned to
            // None.
            return finish.getViewModel().getPage() == 2 && refresh.getState() == RefreshState.None;
        });
    }

    /** With 25 more goods, a second page the server fails to send comes with the next load-more: none is skipped. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPageOfGoodsThatFailedComesWithTheNextLoadMore() {
        // Adds 22 copies of the second plan's first goods, each with its own goods_no from G810 to
        // G8121, before the result page opens.
        List<Object> vests = (List<Object>) backend.store.table("groupPlans").get(1).get("list");
        for (int i = 0; i < 22; i++) {
            Map<String, Object> vest = new LinkedHashMap<>((Map<String, Object>) vests.get(0));
            vest.put("goods_no", "G81" + i);
            vests.add(vest);
        }
        // With the three goods already there, the plans now hold 25 goods: the first loads show
        // 20, and five remain for later.
        GroupFinishActivity finish = Robolectric.buildActivity(GroupFinishActivity.class).setup().get();
        RecyclerView goods = finish.getViewDataBinding().gridView;
        TestBackend.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 20 && !finish.isLoadingShowing());
        boolean[] failed = {false};
        // The route is replaced only after the first 20 have shown, so only the load-more requests
        // reach it.
        backend.route("appapinew/queryMoreGroupProduct.do", req -> { // the first ask fails, the next is served as before
            if (!failed[0]) {
                failed[0] = true;
                return StubBackend.fail(500, "系统繁忙");
            }
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> plan : backend.store.table("groupPlans")) all.addAll((List<Object>) plan.get("list"));
            // Serves every plan's goods in order, sliced by the request's page and rows
            // parameters, which default to 1 and 10.
            return StubBackend.ok(StubBackend.page(all, req.intParam("page", 1), req.intParam("rows", 10)));
        });
        // Calls the view model's load for page 3 directly instead of swiping; this first call gets
        // the 500 reply, and its message appears on the error LiveData.
        finish.getViewModel().load(3, false); // the footer's load-more
        TestBackend.await(() -> finish.getViewModel().getErrorLiveData().getValue() != null
                && "系统繁忙".equals(finish.getViewModel().getErrorLiveData().getValue().getMsg()));
        // The same page 3 is asked again after the failure; reaching 25 items shows the five
        // remaining goods arrived and none was skipped.
        finish.getViewModel().load(3, false);
        TestBackend.await(() -> goods.getAdapter().getItemCount() == 25);
    }
}

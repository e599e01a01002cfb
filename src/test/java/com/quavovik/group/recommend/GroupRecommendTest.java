package com.quavovik.group.recommend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.group.bean.GroupCardBean;
import com.quavovik.group.design.GroupDesignActivity;
import com.quavovik.group.detail.GroupDetailActivity;
import com.quavovik.group.finish.GroupFinishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The group-buy zone's design and smart-recommendation screens: the design page loads its page from the back
 * end; the questionnaire starts at its first step; the result lists the recommended plans and more goods, and a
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
        TestBackend.await(() -> "http://127.0.0.1:18080/h5/group-design.html"
                .equals(Shadows.shadowOf(design.getViewDataBinding().webView).getLastLoadedUrl()));
    }

    @Test
    public void questionnaireStartsAtItsFirstStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupRecommendActivity.class).putExtra("gotoEntrance", "团购专区");
        GroupRecommendActivity activity = Robolectric.buildActivity(GroupRecommendActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.getViewModel().getCurrentStepCard() != null);
        GroupCardBean card = activity.getViewModel().getCurrentStepCard();
        assertEquals("球队的运动项目", card.getTitle());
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

        for (int i = 0; i < 10 && plans.getChildCount() == 0; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        plans.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(finish).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), opened.getComponent().getClassName());
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, opened).setup().get();
        assertEquals("足球队基础套餐", detail.getViewDataBinding().topTitleText.getText().toString());
        assertEquals(View.GONE, detail.getViewDataBinding().emptyView.getVisibility());
    }
}

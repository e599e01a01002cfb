/*
 * Checks the sales-post view model against HomeBackend's stub as signed-in user 10001, and checks
 * a post image row's like area. The first test calls HomeSalesViewModel directly and, after each
 * call, reads the stub's forumPosts record for post 902, so the count is checked at the back end
 * rather than in the view model. The second test builds a SalesPostImageViewHolder while the
 * stored login flag is false and sets the flag true before binding. It then records which listener
 * callback the like area's click reaches.
 */
package com.quavovik.home.sales;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.storage2.KvStore;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.SalesPostBean;

import home.adapter.SalesPostAdapter;
import home.adapter.SalesPostImageViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sales-talk posts (HomeSalesFragment): a kudos on a post counts once per reader, and taking it back lowers the
 * count again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSalesTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
        home.signIn(10001L);
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void kudosCountsOncePerReader() throws Exception {
        HomeSalesViewModel vm = new HomeSalesViewModel(new SalesViewModel());
        Map<String, Object> post = home.backend.store.find("forumPosts", "id", 902);

        vm.sendPostInteraction(902L, 10002L);
        await(() -> vm.getSuccessLiveData().getValue() != null);
        // The success value's index tells the actions apart: 3 follows the kudos call here, and 2
        // follows the later sendIdRequest.
        assertEquals(3, vm.getSuccessLiveData().getValue().getIndex());
        assertEquals(1L, ((Number) post.get("kudosCount")).longValue());

        // A second kudos from the same reader, 10002, reaches the error LiveData with the back
        // end's message instead, and the count stays at 1.
        vm.sendPostInteraction(902L, 10002L);
        await(() -> vm.getErrorLiveData().getValue() != null);
        assertEquals("已经点过赞了", vm.getErrorLiveData().getValue().getMsg());
        assertEquals(1L, ((Number) post.get("kudosCount")).longValue());

        // The old success value is cleared first; otherwise the wait below would end at once on
        // the kudos result instead of on the answer to sendIdRequest.
        vm.getSuccessLiveData().setValue(null);
        vm.sendIdRequest(902L);
        await(() -> vm.getSuccessLiveData().getValue() != null);
        assertEquals(2, vm.getSuccessLiveData().getValue().getIndex());
        assertEquals(0L, ((Number) post.get("kudosCount")).longValue());
    }

    /** A reader who signs in after the post rows were made likes with the like area, and is not sent to sign in. */
    @Test
    public void aRowMadeBeforeSignInLikesAfterIt() {
        KvStore.getInstance().getStore().putBoolean("login_status", false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The listener records onRefresh as signIn and onBuyClick as kudos. Because exactly one
        // kudos entry is expected, the like click must reach onBuyClick and never the sign-in
        // path.
        SalesPostImageViewHolder holder = SalesPostImageViewHolder.Companion.create(activity, new FrameLayout(activity),
                new SalesPostAdapter.SalesPostListener() {
                    @Override
                    public void onRefresh() {
                        calls.add("signIn");
                    }

                    @Override
                    public void onImagesClick(int position, ArrayList<MultiImageBean> images, ImageView imageView, ImageView[] imageViews) {
                    }

                    @Override
                    public void onLikeClick(int position, SalesPostBean bean) {
                    }

                    @Override
                    public void onShareClick(int position, SalesPostBean postBean) {
                    }

                    @Override
                    public void onCommentClick(int position, SalesPostBean postBean) {
                    }

                    @Override
                    public void onBuyClick(int position, SalesPostBean postBean) {
                        calls.add("kudos");
                    }

                    @Override
                    public void onKeywordClick(String keyword) {
                    }
                });
        // The flag changes between creating and binding the holder, so the expected result holds
        // only if the sign-in state is read after the holder was created.
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        // A default SalesPostBean is enough, since only the like area's click is exercised.
        holder.bind(new SalesPostBean(), 0);
        holder.itemView.findViewById(R.id.adapter_sales_image_like).performClick();
        assertEquals(Collections.singletonList("kudos"), calls);
    }
}

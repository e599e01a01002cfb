package com.quavovik.home.sales;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import com.quavovik.home.HomeBackend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(3, vm.getSuccessLiveData().getValue().getIndex());
        assertEquals(1L, ((Number) post.get("kudosCount")).longValue());

        vm.sendPostInteraction(902L, 10002L);
        await(() -> vm.getErrorLiveData().getValue() != null);
        assertEquals("已经点过赞了", vm.getErrorLiveData().getValue().getMsg());
        assertEquals(1L, ((Number) post.get("kudosCount")).longValue());

        vm.getSuccessLiveData().setValue(null);
        vm.sendIdRequest(902L);
        await(() -> vm.getSuccessLiveData().getValue() != null);
        assertEquals(2, vm.getSuccessLiveData().getValue().getIndex());
        assertEquals(0L, ((Number) post.get("kudosCount")).longValue());
    }
}

/*
 * Calls SuitRepository's suspend functions from Java through BuildersKt.runBlocking, passing the
 * coroutine continuation c as each call's last argument. The repository posts its results into
 * StateLiveData, so each call is followed by idling the main looper before getValue() is read and
 * cast to BaseResp. The cart test reads the suit's detail, checks the count, posts chosen sizes
 * and checks the count again. A second test checks GroupSuitSku equality.
 */
package com.quavovik.group.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.BaseResp;
import com.quavovik.base.aac.bean.StateLiveData;
import com.quavovik.group.bean.GroupCartNum;
import com.quavovik.group.bean.GroupSuitProductBean;
import com.quavovik.group.bean.GroupSuitResultBean;
import com.quavovik.group.bean.GroupSuitSku;
import com.quavovik.network.coroutines.HttpClient;

import config.ApiConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Adding a suit to the cart, as the suit detail page does it through its repository: the suit's detail and
 * the cart count come from the stand-in back end, the chosen sizes are posted, and the count then shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSuitCartTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addsTheChosenSizesOfASuitToTheCart() throws Exception {
        SuitRepository repository = new SuitRepository();
        StateLiveData<GroupSuitResultBean> detail = new StateLiveData<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadSuitDetail(301L, detail, c));
        // The value is posted to the main looper, and idling the looper delivers it before it is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GroupSuitResultBean suit = ((BaseResp<GroupSuitResultBean>) detail.getValue()).getData();
        assertEquals("训练套装（男）", suit.getSuit_name());

        // The cart is empty before the post, so the later count of 2 comes only from this test's
        // sizes.
        assertEquals(0, cartCount(repository));

        GroupSuitProductBean tee = suit.getProductList().get(0);
        // A copy of the first warehouse's SKUs is posted, with only the first SKU's number set to
        // 2.
        List<GroupSuitSku> chosen = new ArrayList<>(tee.getWarehouseList().get(0).getSkuList());
        chosen.get(0).setNumber(2);
        String[] error = {null};
        // The error callback keeps any message so the test can assert there was none, and the body
        // callback ignores its argument. Both return Unit.INSTANCE, as Kotlin function types
        // require when called from Java.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.postSuitProducts("", tee, chosen,
                msg -> { error[0] = msg; return Unit.INSTANCE; }, body -> Unit.INSTANCE, c));
        assertNull(error[0]);
        assertEquals(2, cartCount(repository));
    }

    /** Two SKUs of the same sizes (the tee's and the shorts' M/170, other stock) are equal, so a set keeps one. */
    @Test
    public void skusOfTheSameSizesAreOneInASet() {
        GroupSuitSku tee = new GroupSuitSku(12, 2, 0, 0, "M", "170", 30111L, 30111L, 9101L, 71L, 7.0, 199.0, 199.0, 101L, "华东运动仓");
        GroupSuitSku shorts = new GroupSuitSku(8, 0, 0, 0, "M", "170", 30121L, 30121L, 9102L, 73L, 7.0, 199.0, 199.0, 101L, "华东运动仓");
        // A HashSet collapses the two only if hashCode agrees as well as equals.
        assertEquals(1, new HashSet<>(Arrays.asList(tee, shorts)).size());
    }

    @SuppressWarnings("unchecked")
    private static int cartCount(SuitRepository repository) throws Exception {
        StateLiveData<GroupCartNum> count = new StateLiveData<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadCartNum(count, c));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ((BaseResp<GroupCartNum>) count.getValue()).getData().getProductTotal();
    }
}

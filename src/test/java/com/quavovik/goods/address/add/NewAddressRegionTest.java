/*
 * Follows the path a user takes to add an address. The /goods/Address route opens AddressActivity,
 * its add button starts NewAddressActivity, and the area row opens a popup picker whose province,
 * city and district wheels come from the back end's region tree. The test turns the province
 * wheel, confirms, fills the other fields and saves, then reads the new row from the StubBackend.
 * At the end both activities go through pause, stop and destroy.
 */
package com.quavovik.goods.address.add;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.address.list.AddressActivity;
import com.therouter.TheRouter;
import config.ApiConfig;
import network.RetrofitClient;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowApplication;

/**
 * The address form's region picker, as the address list's add button opens the form: the province, city and district
 * come from the back end's region tree (appapinew/common/area.do), and the saved address keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAddressRegionTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aRegionPickedFromTheBackEndIsSavedWithTheAddress() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric records the routed intent on the application instead of launching it, and
        // that intent builds the list screen.
        TheRouter.build("/goods/Address").navigation();
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class, app.getNextStartedActivity()).setup();
        // The add button's intent is recorded on the list activity, not on the application, so it
        // is read from there.
        list.get().findViewById(R.id.add_address_bt).performClick();
        ActivityController<NewAddressActivity> form = Robolectric.buildActivity(NewAddressActivity.class,
                Shadows.shadowOf(list.get()).getNextStartedActivity()).setup();
        NewAddressActivity screen = form.get();

        // address_add_cl_3 is the area row. The picker shows only after the region tree arrives,
        // hence the wait for a showing popup.
        screen.findViewById(R.id.address_add_cl_3).performClick();
        TestBackend.await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        ViewGroup picker = (ViewGroup) app.getLatestPopupWindow().getContentView();
        // Child 1 of the picker's content holds the wheels and child 0 the button bar. Wheel 0 is
        // the province.
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(2); // 浙江省 (its first city and district follow)
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定
        // Only the province wheel was moved to value 2, so city and district stay on their first
        // entries, 杭州市 and 上城区.
        assertEquals("浙江省 杭州市 上城区", ((TextView) screen.findViewById(R.id.edit_area_tv)).getText().toString());

        ((TextView) screen.findViewById(R.id.edit_name_tv)).setText("赵敏");
        ((TextView) screen.findViewById(R.id.edit_phone_tv)).setText("13800000456");
        ((TextView) screen.findViewById(R.id.edit_detail_tv)).setText("学院路 8 号");
        // Runs 2 s of main-looper time so pending work from the picker and the typed fields is
        // done before saving.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The new row is expected at this index, after the existing ones.
        int before = backend.store.table("addresses").size();
        screen.findViewById(R.id.save_address_bt).performClick();
        TestBackend.await(screen::isFinishing);
        List<Map<String, Object>> addresses = backend.store.table("addresses");
        assertEquals(before + 1, addresses.size());
        Map<String, Object> saved = addresses.get(before);
        // Each level is saved to its own column, while the area text joins them with spaces.
        assertEquals("浙江省", saved.get("recv_province"));
        assertEquals("杭州市", saved.get("recv_city"));
        assertEquals("上城区", saved.get("recv_area"));
        assertEquals("学院路 8 号", saved.get("recv_adress"));
        // Tears down the form first, then the list, in reverse order of creation.
        form.pause().stop().destroy();
        list.pause().stop().destroy();
    }
}

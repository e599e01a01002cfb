/*
 * Fills in the new-address form under Robolectric, saves it and checks the rows in the
 * StubBackend's addresses table. It also checks the copy of the address stored in KvStore under
 * AddressBean for the caller. The second test only checks that replacing the phone field's whole
 * text takes effect. Before each test the Retrofit client is set up and pointed at
 * ApiConfig.BASE_URL, and the user id and network flag are stored, so the save goes to the back
 * end as user 10001.
 */
package com.quavovik.goods.address.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.R;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * New address job (NewAddressActivity, route /goods/AddAddress, opened from the address list to add one and return it):
 * the name, phone, area and street typed in are saved to the user's addresses on the stand-in back end as the new
 * default, and the saved address is handed back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAddressJobTest {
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
    public void aNewAddressIsSavedAsTheDefault() throws Exception {
        // isAdd opens the form for a new address, and isNeedReturn asks for the saved address to
        // be handed back to the caller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddressActivity.class)
                .putExtra("isAdd", true).putExtra("isNeedReturn", true);
        NewAddressActivity screen = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.edit_name_tv)).setText("王强");
        ((TextView) screen.findViewById(R.id.edit_phone_tv)).setText("13800000123");
        ((TextView) screen.findViewById(R.id.edit_area_tv)).setText("江苏省 南京市 鼓楼区");
        ((TextView) screen.findViewById(R.id.edit_detail_tv)).setText("中山路 1 号");
        // Turns the default switch on, which is why the saved row gets type 1 and 801 drops to 0.
        screen.findViewById(R.id.add_address_switch).performClick();

        // The count before saving. The new row is expected at this index, at the end of the table.
        int before = backend.store.table("addresses").size();
        screen.findViewById(R.id.save_address_bt).performClick();
        // The screen finishes after the save, so waiting on isFinishing also waits for the
        // request.
        TestBackend.await(screen::isFinishing);

        List<Map<String, Object>> addresses = backend.store.table("addresses");
        assertEquals(before + 1, addresses.size());
        Map<String, Object> saved = addresses.get(before);
        assertEquals("王强", saved.get("name"));
        assertEquals("13800000123", saved.get("phone"));
        // Only the district, the last word of "江苏省 南京市 鼓楼区", lands in recv_area.
        assertEquals("鼓楼区", saved.get("recv_area"));
        assertEquals("中山路 1 号", saved.get("recv_adress"));
        // Numbers come back from the store as Long, hence 1L and 0L.
        assertEquals(1L, saved.get("type"));
        // 801, the previous default, is now type 0.
        assertEquals(0L, backend.store.find("addresses", "id", 801).get("type"));
        // Reads back what the form stored for the caller. A null would also fail the assertTrue.
        AddressBean returned = KvStore.getInstance().getObject("AddressBean", AddressBean.class);
        assertTrue(returned != null && "王强".equals(returned.getName()));
    }

    /** A phone number typed over the selected old one replaces it. */
    @Test
    public void aPhoneTypedOverTheOldOneReplacesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddressActivity.class).putExtra("isAdd", true);
        EditText phone = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get().findViewById(R.id.edit_phone_tv);
        phone.setText("13800000123");
        // Replacing the whole range from 0 to length must leave only the new number, not the two
        // joined.
        phone.getText().replace(0, phone.length(), "13900000456");
        assertEquals("13900000456", phone.getText().toString());
    }
}

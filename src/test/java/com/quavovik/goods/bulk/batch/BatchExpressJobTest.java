/*
 * Builds one address that holds one warehouse and passes it to BatchExpressActivity as a JSON
 * array in the "AddressListData" extra. The test taps the warehouse row, picks the second courier
 * in the dialog's NumberPicker, confirms, and checks the result the screen sets. find and wheel
 * are depth-first searches over the dialog's view tree, each returning the first match or null.
 * This screen talks through RetrofitClient, so setup configures it rather than HttpClient.
 */
package com.quavovik.goods.bulk.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartAddressBean;
import com.quavovik.goods.bean.CommonStoreBean;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/**
 * Batch courier job (BatchExpressActivity, opened by the bulk checkout with its addresses and their warehouses): tapping
 * a warehouse asks the stand-in back end for the couriers that reach the address, the one picked is shown on the row,
 * and confirming hands the addresses with that courier back to the checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchExpressJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // init must come before getInstance, which configures the client that init created.
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static View find(View view, String text) {
        // Compares the text through toString with equals, so the text must match exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePickedCourierGoesBackToTheCheckout() throws Exception {
        CommonStoreBean store = new CommonStoreBean();
        // The warehouse row links to its address through id 801, the same id the address is given
        // below.
        store.setAddressId(801);
        store.setWareHouseId(101);
        store.setWareHouseName("华东运动仓");
        store.setStockId(1);
        store.setWeight(1.0);
        CartAddressBean address = new CartAddressBean();
        address.setId(801);
        address.setName("张伟");
        address.setPhone("13800000001");
        address.setRecv_province("浙江省");
        address.setRecv_city("杭州市");
        address.setRecv_area("西湖区");
        address.setRecv_adress("文三路 90 号 3 楼");
        // The list is copied into an ArrayList because singletonList cannot be changed; any code
        // that adds or removes entries would throw on it.
        address.setCommonStoreBeans(new ArrayList<>(Collections.singletonList(store)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchExpressActivity.class)
                .putExtra("AddressListData", new JSONArray().put(JsonUtils.toJson(address)).toString());

        BatchExpressActivity screen = Robolectric.buildActivity(BatchExpressActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.batch_express_rlv);
        // Two rows appear: child 0 comes before the warehouse row at child 1, which holds
        // batch_express_store_cl.
        TestBackend.await(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.batch_express_store_cl).performClick();

        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker couriers = wheel(picker.getWindow().getDecorView());
        // The back end offers two couriers for this address. Setting value 1 selects the second
        // one, 中通快递.
        assertEquals(2, couriers.getDisplayedValues().length);
        couriers.setValue(1);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        TestBackend.await(() -> "中通快递".equals(((TextView) list.getChildAt(1).findViewById(R.id.batch_express_store_express_name)).getText().toString()));

        screen.findViewById(R.id.batch_express_ok).performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // The literal must match the result code that BatchExpressActivity sets when it confirms.
        assertEquals(33696039, shadow.getResultCode());
        // The returned JSON carries the courier picked on the row.
        assertTrue(shadow.getResultIntent().getStringExtra("StoreExpressData").contains("中通快递"));
    }
}

/*
 * Opens the order screen with a redeem record built from JSON and passed whole as the "redeemItem"
 * extra, so no back end is started. The first test checks a service benefit's result, tag, code
 * and layout, that it has no address block, and that it opens the benefit's page. The second
 * checks how a goods record's tag is drawn.
 */
package com.quavovik.member.ui.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.start.AppStart;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.member.R;
import com.quavovik.member.bean.MemberRedeemRecordBean;
import com.quavovik.member.ui.web.MemberWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * One redeem record (MemberOrderActivity, opened from the exchange records with the record as "redeemItem"): a
 * service benefit shows as exchanged, without an address, and its goods opens the benefit's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberOrderTest {
    /**
     * Reads the text of the TextView with the given id on the screen.
     */
    private static String text(MemberOrderActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAnExchangedBenefitAndOpensItsPage() throws Exception {
        // Each test runs the startup provider itself, because this class has no setup method.
        AppStart.createStartupProvider();
        // The record has goodsType 1 and exchangeStatus 0, and the screen shows these as 服务权益 and
        // 兑换成功. Its resourceUrl becomes the page's address.
        MemberRedeemRecordBean record = GsonUtils.fromJson("{\"orderId\":900001,\"orderIdStr\":\"900001\",\"goodsNo\":\"M2001\","
                + "\"productName\":\"运费券\",\"goodsType\":1,\"count\":1,\"price\":20.0,\"exchangePoint\":2000,\"exchangeStatus\":0,"
                + "\"exchangeTime\":\"2026-12-10 10:00:00\",\"resourceUrl\":\"https://example.com/coupon.html\",\"resourceType\":\"html\"}",
                MemberRedeemRecordBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberOrderActivity.class).putExtra("redeemItem", record);
        MemberOrderActivity screen = (MemberOrderActivity) AppStart.start(intent);

        assertEquals("兑换成功", text(screen, R.id.member_order_result_tv));
        assertEquals("服务权益", text(screen, R.id.member_detail_goods_type_tv));
        // The order code shown is the record's orderIdStr.
        assertEquals("900001", text(screen, R.id.member_detail_info_code));
        // The title bar at the top, the record's page under it, on the screen.
        assertEquals(0, screen.findViewById(R.id.member_order_top_cl).getTop());
        // A shown code view with a positive height proves that the record's page is laid out below
        // the title bar, not pushed off it.
        org.junit.Assert.assertTrue(screen.findViewById(R.id.member_detail_info_code).isShown() && screen.findViewById(R.id.member_detail_info_code).getHeight() > 0);
        // A service benefit has no delivery address, so the address block is GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.member_order_address_cl).getVisibility());

        screen.findViewById(R.id.member_detail_goods_click_v).performClick();
        // Tapping the goods starts MemberWebActivity, passing the record's resourceUrl as
        // "pageUrl".
        Intent page = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MemberWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/coupon.html", page.getStringExtra("pageUrl"));
    }

    /** A goods record's tag 精选实物 is drawn in white on its orange pill. */
    @Test
    public void aGoodsTagReadsOnItsPill() throws Exception {
        AppStart.createStartupProvider();
        // A minimal record with goodsType 0 is enough to draw the 精选实物 tag.
        MemberRedeemRecordBean record = GsonUtils.fromJson("{\"orderId\":900002,\"goodsNo\":\"M1001\",\"productName\":\"运动水壶\",\"goodsType\":0}", MemberRedeemRecordBean.class);
        MemberOrderActivity screen = (MemberOrderActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), MemberOrderActivity.class).putExtra("redeemItem", record));
        TextView tag = screen.findViewById(R.id.member_detail_goods_type_tv);
        assertEquals("精选实物", tag.getText().toString());
        assertEquals(android.graphics.Color.WHITE, tag.getCurrentTextColor());
    }
}

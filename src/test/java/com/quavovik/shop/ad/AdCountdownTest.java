package com.quavovik.shop.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.start.AppStart;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.shop.R;
import com.quavovik.shop.bean.ADNewBean;
import com.quavovik.shop.mall.MallActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The splash ad with its "adNewBean": counts down from the ad's limit time, then opens the mall and closes. */
@RunWith(RobolectricTestRunner.class)
public class AdCountdownTest {
    @Test
    public void countsDownThenOpensTheMall() throws Exception {
        ADNewBean ad = GsonUtils.fromJson("{\"adTitle\":\"夏季新品\",\"limitTime\":3,\"localPath\":\"/tmp/ad.jpg\"}", ADNewBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADActivity.class).putExtra("adNewBean", ad);
        Activity page = AppStart.start(intent);

        TextView time = page.findViewById(R.id.splash_ad_time);
        assertEquals("3s 跳过", time.getText().toString());
        assertFalse(page.isFinishing());

        List<String> shown = new ArrayList<>();
        for (int second = 0; second < 5 && !page.isFinishing(); second++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shown.add(time.getText().toString());
        }
        assertEquals(List.of("2s 跳过", "1s 跳过", "前往首页"), shown);
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}

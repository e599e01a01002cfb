/*
 * Covers the splash ad activity in two ways. One test starts ADActivity with an ADNewBean that
 * Gson builds, then moves the main looper one second at a time to read its label and its hand-off
 * to MallActivity. The other test checks ADNewBean's equality by adding two beans to a HashSet.
 */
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        // Only adTitle, limitTime and localPath are set. A limitTime of 3 gives the first label,
        // "3s 跳过", asserted below.
        ADNewBean ad = GsonUtils.fromJson("{\"adTitle\":\"夏季新品\",\"limitTime\":3,\"localPath\":\"/tmp/ad.jpg\"}", ADNewBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADActivity.class).putExtra("adNewBean", ad);
        Activity page = AppStart.start(intent);

        TextView time = page.findViewById(R.id.splash_ad_time);
        assertEquals("3s 跳过", time.getText().toString());
        assertFalse(page.isFinishing());

        List<String> shown = new ArrayList<>();
        // The loop stops at five seconds or as soon as the page finishes, whichever comes first.
        // With a limit of 3 it records three labels: "2s 跳过", "1s 跳过", then "前往首页" as the page
        // finishes. A countdown that runs longer or shorter changes this list.
        for (int second = 0; second < 5 && !page.isFinishing(); second++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shown.add(time.getText().toString());
        }
        assertEquals(List.of("2s 跳过", "1s 跳过", "前往首页"), shown);
        // The activity's own shadow records the intent it started, which must name the mall.
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** Ads are one when they show the same image: a set keeps one of two that differ in id, times and saved file. */
    @Test
    public void adsOfTheSameImageAreOneInASet() {
        // The three placeholders fill id, startTime and localPath. Every other field, adImg
        // included, is the same text in both beans, so the set size of 1 depends on equals and
        // hashCode ignoring those three fields.
        String ad = "{\"id\":%d,\"adImg\":\"/oss/sport-mall/ad/summer-run.png\",\"startTime\":%d,\"localPath\":\"%s\","
                + "\"publishTo\":\"APP\",\"adPlayTypeName\":\"开屏\",\"adScene\":1,\"adSceneName\":\"APP开屏\",\"adTypeName\":\"图片\","
                + "\"channelType\":1,\"confirm\":1,\"isCheck\":1,\"productList\":[],\"status\":1,\"statusName\":\"投放中\"}";
        Set<ADNewBean> ads = new HashSet<>();
        ads.add(GsonUtils.fromJson(String.format(ad, 9101, 1767225600000L, "/tmp/ad1.jpg"), ADNewBean.class));
        ads.add(GsonUtils.fromJson(String.format(ad, 9100, 1735689600000L, "/tmp/ad2.jpg"), ADNewBean.class));
        assertEquals(1, ads.size());
    }
}

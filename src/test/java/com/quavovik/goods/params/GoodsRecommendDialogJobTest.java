package com.quavovik.goods.params;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodRecommendBean;
import com.quavovik.goods.params.dialog.GoodsRecommendDialogActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The smart recommendations in a dialog (opened from the parameters page's "all" with the loaded recommendations as
 * "list" and the page's position as "type"): the goods are listed two a row; position 12 titles the dialog with the
 * peers' restocking cases.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsRecommendDialogJobTest {

    @Test
    public void listsTheRecommendationsItWasGiven() {
        ArrayList<GoodRecommendBean> list = new ArrayList<>();
        list.add(new GoodRecommendBean(0));
        list.add(new GoodRecommendBean(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsRecommendDialogActivity.class)
                .putExtra("list", list).putExtra("type", 12).putExtra("channel_name", "推荐");
        GoodsRecommendDialogActivity screen =
                Robolectric.buildActivity(GoodsRecommendDialogActivity.class, intent).setup().get();

        RecyclerView goods = screen.findViewById(R.id.dialog_recommend_rv);
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.dialog_recommend_null_cl).getVisibility());
        assertEquals("更多同行补货案例", ((MaterialToolbar) screen.findViewById(R.id.dialog_recommend_tool)).getTitle().toString());
    }
}

package com.quavovik.goods.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.bean.SourceDescBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Where a warehouse's goods come from (opened from a warehouse row of the goods detail with beanType 1 and the
 * warehouse as "StorageBean"): a bottom sheet lists the warehouse's sources and its return terms; closing it ends
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSourceJobTest {

    @Test
    public void listsTheSourcesOfTheWarehouse() {
        GoodsStorageBean storage = new GoodsStorageBean();
        storage.setWareHouseName("华东运动仓");
        storage.setLsValue("7天无理由");
        List<SourceDescBean> sources = new ArrayList<>();
        for (String name : new String[] {"品牌直供", "专柜同款"}) {
            SourceDescBean source = new SourceDescBean();
            source.setName(name);
            sources.add(source);
        }
        storage.setSourceDescList(sources);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSourceActivity.class)
                .putExtra("beanType", 1).putExtra("StorageBean", storage);
        GoodsSourceActivity screen = Robolectric.buildActivity(GoodsSourceActivity.class, intent).setup().get();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.goods_source_rlv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("7天无理由", ((TextView) sheet.findViewById(R.id.goods_source_flag_return_tv)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.goods_source_flag_dewu).getVisibility());

        sheet.findViewById(R.id.goods_source_close).performClick();
        assertTrue(screen.isFinishing());
    }
}

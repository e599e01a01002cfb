package com.quavovik.goods.params;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import presenter.GoodsPresenter;

/**
 * The legacy parameters page (opened from the legacy goods detail's parameters row with the bean its presenter
 * builds from the loaded goods): the rows name, brand, number, price, season, date, material, series, selling
 * points and details; the back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsParamsJobTest {

    @Test
    public void listsTheParametersOfTheLoadedGoods() {
        GoodsDetailBean goods = new GoodsDetailBean();
        goods.setName("缓震跑鞋");
        goods.setGoods_no("S2002");
        goods.setSeason("夏");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsParamsActivity.class)
                .putExtra("goodsPramsBean", new GoodsPresenter().buildParamsBean(goods));
        GoodsParamsActivity screen = Robolectric.buildActivity(GoodsParamsActivity.class, intent).setup().get();

        ViewGroup rows = screen.findViewById(R.id.goods_params_info_el);
        assertEquals(10, rows.getChildCount());
        assertEquals("缓震跑鞋", ((TextView) rows.getChildAt(0).findViewById(R.id.layout_info_value)).getText().toString());
        assertEquals("S2002", ((TextView) rows.getChildAt(2).findViewById(R.id.layout_info_value)).getText().toString());
        assertEquals("夏", ((TextView) rows.getChildAt(4).findViewById(R.id.layout_info_value)).getText().toString());

        screen.findViewById(R.id.goods_params_top_back).performClick();
        assertEquals(true, screen.isFinishing());
    }
}

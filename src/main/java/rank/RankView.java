/*
 * Callbacks a ranking screen implements to receive brand, category and goods-page results or error
 * text. Each call carries its request's code, and the goods call adds a paging map.
 */
package rank;

import com.quavovik.special.bean.SpecialRankBnameBean;
import com.quavovik.special.bean.SpecialRankCategoryBean;
import com.quavovik.special.bean.SpecialRankOneBean;

import mvp.BaseView;

import java.util.HashMap;
import java.util.List;

public interface RankView extends BaseView {

    /**
     * 品牌获取
     */
    void onBrands(int requestCode, List<SpecialRankBnameBean> list);

    /**
     * 品类获取
     */
    void onCategories(int requestCode, List<SpecialRankCategoryBean> list);

    /**
     * 商品获取
     */
    void onGoodsPage(int requestCode, List<SpecialRankOneBean> list, HashMap<String, Object> map);

    void onError(int requestCode, String msg);
}

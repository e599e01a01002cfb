/*
 * Fills the home group of the route table with fourteen entries in one loadInto call. The first
 * entry, the index, is a FRAGMENT; the other thirteen are ACTIVITY routes with camel-case keys,
 * and their path arguments are the same strings in lower case. Two destinations come from imports,
 * and the rest are written with full package names in place.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.home.search.history.SearchHistoryActivity;

import java.util.Map;

import com.quavovik.home.newindex.HomeIndexFragment;

public class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The home index is registered as a FRAGMENT. Navigating to "/home/Index" therefore
        // produces a fragment object rather than opening a new activity.
        atlas.put("/home/Index", RouteMeta.build(RouteType.FRAGMENT, HomeIndexFragment.class, "/home/index", "home", null, -1, Integer.MIN_VALUE));
        // The key "/home/search" is already lower case and leads to SearchHistoryActivity. The
        // results list sits under the separate key "/home/searchResult" on the next line.
        atlas.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, SearchHistoryActivity.class, "/home/search", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/searchResult", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.search.list.SearchListActivity.class, "/home/searchresult", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/businessCertification", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.certification.index.CertificationActivity.class, "/home/businesscertification", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/certificationDetail", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.certification.detail.CertificationDetailActivity.class, "/home/certificationdetail", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/childChannel", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.newindex.channel.ChildChannelActivity.class, "/home/childchannel", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/goodsList", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.goodslist.GoodsListActivity.class, "/home/goodslist", "home", null, -1, Integer.MIN_VALUE));
        // Three rank keys divide the rank pages. goodsRankIndex opens HomeRankActivity, while
        // goodsRankDetail and storeRankDetail open detail screens in the rank.goods and rank.store
        // subpackages.
        atlas.put("/home/goodsRankIndex", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.rank.HomeRankActivity.class, "/home/goodsrankindex", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/goodsRankDetail", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.rank.goods.detail.GoodsRankDetailActivity.class, "/home/goodsrankdetail", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/storeRankDetail", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.rank.store.detail.StoreRankDetailActivity.class, "/home/storerankdetail", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/newCustomer", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.customer.NewCustomerActivity.class, "/home/newcustomer", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/purchasingCase", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.purchasing.list.CaseListActivity.class, "/home/purchasingcase", "home", null, -1, Integer.MIN_VALUE));
        // The key "/home/storageIndex" leads to SubscribeStoreActivity. The key and class name
        // differ, so this line is where the pairing is recorded.
        atlas.put("/home/storageIndex", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.subscribe.store.SubscribeStoreActivity.class, "/home/storageindex", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/supportGuide", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.home.support.SupportGuideActivity.class, "/home/supportguide", "home", null, -1, Integer.MIN_VALUE));
    }
}

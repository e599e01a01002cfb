/*
 * Shows the tracking timeline for one shipment. Shipment details come from the launching intent,
 * and a signed request is sent through LogisticsPresenter. The LogisticsView callbacks
 * showLogistics and showError then redraw the screen. loadState is set before each request and
 * read by finishRefreshing to pick which indicator to close. timelineItems is handed to the
 * adapter once, then cleared, rebuilt per delivery state and reversed on each result.
 */
package com.quavovik.order.express;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.OrderDeliveryBean;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderExpressBean;
import com.quavovik.order.bean.OrderExpressFourBean;
import com.quavovik.order.bean.OrderExpressOneBean;
import com.quavovik.order.bean.OrderExpressThreeBean;
import com.quavovik.order.bean.OrderExpressTwoBean;

import app.order.databinding.OrderExpressBinding;

import app.order.express.OrderExpressFourAdapter;
import app.order.express.OrderExpressOneAdapter;
import app.order.express.OrderExpressThreeAdapter;
import app.order.express.OrderExpressTwoAdapter;

import app.storage2.KvStore;

import logistics.LogisticsPresenter;
import logistics.LogisticsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class OrderExpressActivity extends BaseMvpActivity<OrderExpressBinding, LogisticsPresenter> implements LogisticsView, View.OnClickListener {
    /**
     * 当前页码
     */
    public int pageNum = 1;

    /**
     * 加载的状态 0=首次加载，1=刷新，2=加载更多
     */
    public int loadState;

    /**
     * 快递公司名称
     */
    public String expressName = "";
    /**
     * 物流单号
     */
    public String expressNo = "";
    /**
     * 订单id
     */
    public String orderId = "";
    /**
     * 下单时间
     */
    public String createTime = "";

    /**
     * 订单物流状态, 1:已下单, 2:已发货,已揽收，3:已完成
     */
    public int orderState;

    public MultiTypeAdapter adapter;
    /**
     * Refilled in place by showLogistics and followed by notifyDataSetChanged, so it must be the
     * same list given to adapter.setItems.
     */
    public List timelineItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_express;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // The presenter must be attached before requestExpressInfo, which calls it directly.
        presenter=new LogisticsPresenter();
        presenter.attachView(this);
        ClickUtils.applySingleDebouncing(binding.backLayout, this);
        ClickUtils.applyGlobalDebouncing(binding.expressInfoBg, this);
        initViews();
        // Must run before requestExpressInfo, because the request parameters are read from the
        // fields it fills.
        initIntentData();
        // With no network the loading dialog is never shown, so no request is made and nothing
        // needs dismissing.
        if (hasNoNetwork()) return;
        showLoading();
        requestExpressInfo();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        adapter = new MultiTypeAdapter();
        adapter.register(OrderExpressOneBean.class, new OrderExpressOneAdapter());
        adapter.register(OrderExpressTwoBean.class, new OrderExpressTwoAdapter());
        adapter.register(OrderExpressThreeBean.class, new OrderExpressThreeAdapter());
        adapter.register(OrderExpressFourBean.class, new OrderExpressFourAdapter());
        // Each bean class is registered with its own row adapter, so each timeline entry's class
        // picks its layout.
        adapter.setItems(timelineItems);

        binding.expressList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.expressList.setLayoutManager(layoutManager);
        binding.expressList.setAdapter(adapter);
        binding.expressList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Load-more starts in the no-more-data state, so this screen offers pull-to-refresh only.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                //先判断有无网络,无网络时不刷新
                if (hasNoNetwork()) {
                    binding.refreshLayout.finishRefresh();  //隐藏刷新控件
                    return;
                }
                // Setting loadState before the request lets finishRefreshing close the refresh
                // header instead of the loading dialog.
                loadState = 1;
                pageNum = 1;
                requestExpressInfo();
            }
        });
    }

    private void initIntentData() {
        // getStringExtra returns null for a missing extra, replacing the empty-string initial
        // values.
        expressName = getIntent().getStringExtra("expressName");
        expressNo = getIntent().getStringExtra("expressNo");
        orderId = getIntent().getStringExtra("orderId");
        createTime = getIntent().getStringExtra("createTime");
        binding.expressName.setText(expressName);
        binding.expressCode.setText(expressNo);

    }

    /**
     * 完成刷新动作的回调
     */
    private void finishRefreshing() {
        // Any loadState outside 0 to 2 closes nothing.
        if (loadState == 0) {
            dismissLoading();
        } else if (loadState == 1) {
            binding.refreshLayout.finishRefresh();  //隐藏刷新控件
        } else if (loadState == 2) {
            binding.refreshLayout.finishLoadMore();  //隐藏刷新控件
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        finishRefreshing();
        showToast(msg);
        // INVISIBLE hides the views but keeps their layout space.
        binding.expressInfoBg.setVisibility(View.INVISIBLE);
        binding.expressList.setVisibility(View.INVISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogistics(OrderExpressBean latestDeliveryListInfo) {
        finishRefreshing();
        // State 0 shows the empty view, and no builder matches it, so the list stays empty after
        // the clear below; the same happens for any state outside 1 to 3.
        orderState = latestDeliveryListInfo.getState();
        //在返回的数据中获取物流状态,根据"state"字段显示相应的布局
        binding.emptyView.setVisibility(orderState == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.expressInfoBg.setVisibility(View.VISIBLE);
        binding.expressList.setVisibility(View.VISIBLE);
        timelineItems.clear();
        if (orderState == 1) {
            buildOrderedTimeline(latestDeliveryListInfo);
        } else if (orderState == 2) {
            buildTransitTimeline(latestDeliveryListInfo);
        } else if (orderState == 3) {
            buildFullTimeline(latestDeliveryListInfo);
        }
        // Entries are appended oldest step first and reversed here, so the last appended entry
        // appears at the top.
        Collections.reverse(timelineItems);
        adapter.notifyDataSetChanged();
        binding.expressList.scheduleLayoutAnimation();
    }

    private void requestExpressInfo() {
        HashMap paramsMap = new HashMap<>();
        // The stored user id falls back to an empty string when none is saved.
        paramsMap.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        paramsMap.put("expressName", expressName);
        paramsMap.put("expressNo", expressNo);
        paramsMap.put("orderId", orderId);
        paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // sign receives the map after the other five entries are in place; a new parameter must be
        // added above this line to be passed to sign.
        paramsMap.put("sign", SignUtils.getInstance().sign(paramsMap));
        presenter.queryLogistics( paramsMap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.order_express_info_bg) {
            // String.valueOf turns a null tracking number into the text "null".
            ClipboardUtils.copyText(String.valueOf(expressNo));
            showToast("已经复制快递单号到剪贴板");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("物流详情页面-销毁");
    }

    /**
     * 已下单状态物流信息（“已下单”,“已发货,正在等待xxx揽收”）
     */
    private void buildOrderedTimeline(OrderExpressBean latestDeliveryListInfo) {
        //“已下单=》商品已下单”
        OrderExpressOneBean orderExpressOneBean = new OrderExpressOneBean();
        orderExpressOneBean.setTime(createTime);
        orderExpressOneBean.setTitle("已下单\n商品已下单");
        timelineItems.add(orderExpressOneBean);
        //“已发货=》单已发货,正在等待xxx揽收”
        OrderExpressTwoBean orderExpressTwoBean = new OrderExpressTwoBean();
        orderExpressTwoBean.setTime(latestDeliveryListInfo.getDeliveryVos().get(0).getAccept_time());
        orderExpressTwoBean.setTitle("已发货\n订单已发货，正在等待" + expressName + "揽收");
        timelineItems.add(orderExpressTwoBean);
    }

    /**
     * 运输中状态物流信息（“已下单”、“已发货”及其后的全部物流记录）
     */
    private void buildTransitTimeline(OrderExpressBean latestDeliveryListInfo) {
        //“已下单=》商品已下单”
        OrderExpressOneBean orderExpressOneBean = new OrderExpressOneBean();
        orderExpressOneBean.setTime(createTime);
        orderExpressOneBean.setTitle("已下单\n商品已下单");
        timelineItems.add(orderExpressOneBean);
        //“已发货=》单已发货,正在等待xxx揽收”
        OrderExpressTwoBean orderExpressTwoBean = new OrderExpressTwoBean();
        orderExpressTwoBean.setTime(latestDeliveryListInfo.getDeliveryVos().get(0).getAccept_time());
        orderExpressTwoBean.setTitle("已发货\n订单已发货，正在等待" + expressName + "揽收");
        timelineItems.add(orderExpressTwoBean);
        //运输中=》第一条之后的其它transit
        List<OrderDeliveryBean> deliveryVos = latestDeliveryListInfo.getDeliveryVos();
        // Example: 4 records give the ordered entry, the shipped entry from record 0, and transit
        // entries from records 1 to 3, which is 5 entries in all.
        for (int i = 1; i < deliveryVos.size(); i++) {
            OrderExpressThreeBean orderExpressThreeBean = new OrderExpressThreeBean();
            orderExpressThreeBean.setTitle(latestDeliveryListInfo.getDeliveryVos().get(i).getAccept_station());
            orderExpressThreeBean.setTime(latestDeliveryListInfo.getDeliveryVos().get(i).getAccept_time());
            timelineItems.add(orderExpressThreeBean);
        }
    }

    /**
     * 已完成状态物流信息（ “已下单”、“已发货”、运输中记录、最后一条记录）
     */
    private void buildFullTimeline(OrderExpressBean latestDeliveryListInfo) {
        //“已下单=》商品已下单”
        OrderExpressOneBean orderExpressOneBean = new OrderExpressOneBean();
        orderExpressOneBean.setTime(createTime);
        orderExpressOneBean.setTitle("已下单\n商品已下单");
        timelineItems.add(orderExpressOneBean);
        //“已发货=》单已发货,正在等待xxx揽收”
        OrderExpressTwoBean orderExpressTwoBean = new OrderExpressTwoBean();
        orderExpressTwoBean.setTime(latestDeliveryListInfo.getDeliveryVos().get(0).getAccept_time());
        orderExpressTwoBean.setTitle("已发货\n订单已发货，正在等待" + expressName + "揽收");
        timelineItems.add(orderExpressTwoBean);
        //运输中=》除了最后一条外的其它transit
        List<OrderDeliveryBean> deliveryVos = latestDeliveryListInfo.getDeliveryVos();
        // Stops one short of the end, so the final record becomes the completion entry instead of
        // a transit entry.
        for (int i = 1; i < deliveryVos.size() - 1; i++) {
            OrderExpressThreeBean orderExpressThreeBean = new OrderExpressThreeBean();
            orderExpressThreeBean.setTitle(deliveryVos.get(i).getAccept_station());
            orderExpressThreeBean.setTime(deliveryVos.get(i).getAccept_time());
            timelineItems.add(orderExpressThreeBean);
        }
        //“已完成=》最后一条”
        OrderExpressFourBean orderExpressFourBean = new OrderExpressFourBean();
        // Example: with one record the loop is skipped and record 0 supplies both the shipped time
        // and the completion entry.
        orderExpressFourBean.setTime(deliveryVos.get(deliveryVos.size() - 1).getAccept_time());
        orderExpressFourBean.setTitle(deliveryVos.get(deliveryVos.size() - 1).getAccept_station());
        timelineItems.add(orderExpressFourBean);
    }
}

/*
 * Shows the goods attached to a video as a paged list inside a bottom sheet dialog opened over
 * this activity, and closes the activity when the sheet is dismissed. initView attaches the
 * presenter, reads the intent extras, and builds and shows the sheet. It then asks for the first
 * page unless hasNoNetwork reports no connection. Each request is a signed parameter map passed to
 * presenter.loadProductList, and the answer comes back through showGoods or showError. loadMode
 * decides whether a result replaces or extends goodsList, page and totalPage gate the footer's
 * load-more, and tapping an item checks the discount window before routing to the detail page.
 */
package com.quavovik.home.video.goods;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.VideoGoodsBean;
import com.quavovik.home.R;
import com.quavovik.home.bean.GoodsResultBean;

import app.session.PushRouter;
import app.session.UserSession;
import app.goods2.GoodsPresenter;
import app.goods2.GoodsView;
import app.home.binding.SimpleLayoutBinding;
import app.storage2.KvStore;
import app.common.util.DateUtils;
import home.adapter.GoodsMoreAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 视频购物车商品列表
 */
public class GoodsListActivity extends BaseMvpActivity<SimpleLayoutBinding, GoodsPresenter>
        implements GoodsView {

    /**视频中心传递过来的id*/
    public String videoId;
    /**商品详情的打点参数*/
    public String fitmentParams;
    /**购物车底部列表actionSheet*/
    public BottomSheetDialog bottomSheetDialog;
    /**底部列表更多的recyclerView*/
    public RecyclerView goodsRecyclerView;
    /**
     * Holds the list inside the sheet; showGoodsDialog turns off pull-down refresh, so only the
     * footer load-more is active.
     */
    public SmartRefreshLayout refreshLayout;
    /**当前页*/
    public int page = 1;
    /**分页数*/
    public int pageSize = 10;
    public GoodsMoreAdapter goodsAdapter;
    /**
     * This same list object is handed to goodsAdapter, so it is changed in place with clear and
     * addAll; assigning a new list here would leave the adapter drawing the old one.
     */
    public List goodsList = new ArrayList<VideoGoodsBean>();
    /**
     * Copied from each response and compared with page before every load-more.
     */
    public int totalPage;
    /**
     * Both discount times are parsed with the pattern yyyy-MM-dd HH:mm:ss in jumpToGoodsDetail.
     */
    public String discountStartTime;
    public String discountEndTime;
    /**加载方式，2为上拉加载更多*/
    public int loadMode;

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_list;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // The order matters: requestGoodsList needs the presenter attached and videoId read, and
        // its reply reaches showGoods and finishLoading, which use the goodsAdapter and
        // refreshLayout that showGoodsDialog creates.
        presenter = new GoodsPresenter();
        presenter.attachView(this);
        readIntentExtras();
        showGoodsDialog();

        // Without a connection the sheet stays open but empty, and no request is sent.
        if (hasNoNetwork()) {
            return;
        }

        showLoading();
        requestGoodsList();
    }

    private void requestGoodsList() {
        String userId = KvStore.getInstance().getStore().getString("user_id","");
        HashMap<String,String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows",String.valueOf(pageSize));
        params.put("userId",userId);
        params.put("video_id",videoId);
        params.put("isNewResponse","1");
        params.put("timestamp",String.valueOf(System.currentTimeMillis()));
        // The sign is computed over every entry put so far, timestamp included, and is itself
        // added after signing, so a parameter put after this call would not be covered by it.
        params.put("sign",SignUtils.getInstance().sign(params));
        presenter.loadProductList(params);
    }

    @Override
    public void showGoods(GoodsResultBean result) {
        finishLoading();

        totalPage = result.getTotalPage();
        // loadMode starts at 0 for the first load, and 1 is also treated as a replace; any other
        // value, such as 2 from load-more, appends.
        if (loadMode == 0 || loadMode == 1) {
            // 刷新时清空数据
            goodsList.clear();
            goodsList.addAll(result.getVideoGoodsBeanList());
            goodsAdapter.notifyDataSetChanged();
        } else {
            // Appends after the old end: with 10 rows shown and 10 new ones,
            // notifyItemRangeInserted(10, 10) adds positions 10 to 19 instead of rebinding the
            // whole list.
            int prevPosition = goodsList.size();
            goodsList.addAll(result.getVideoGoodsBeanList());
            goodsAdapter.notifyItemRangeInserted(prevPosition, result.getVideoGoodsBeanList().size());
        }
    }

    @Override
    public void showError(int code, String msg) {
        dismissLoading();
        // A failed load-more steps page back, so the next pull asks for the same page again: page
        // 2 fails, page returns to 1, and the next onLoadMore raises it to 2.
        if (loadMode == 2) {
            refreshLayout.finishLoadMore();
            page -= 1;
        }
        showToast(msg);
    }

    /**
     * The first load ends the loading view shown in initView, and a load-more ends the footer
     * animation; mode 1 ends neither.
     */
    public final void finishLoading() {
        if (loadMode == 0) {
            dismissLoading();
        } else if (loadMode == 2) {
            refreshLayout.finishLoadMore();
        }
    }

    public final void jumpToGoodsDetail(VideoGoodsBean videoGoodsBean) {
        long endDate = DateUtils.parseToMillis(discountEndTime, "yyyy-MM-dd HH:mm:ss");
        long startDate = DateUtils.parseToMillis(discountStartTime, "yyyy-MM-dd HH:mm:ss");
        // Both bounds are compared with the current time in milliseconds; before the start or
        // after the end only a toast is shown and nothing is routed.
        if (System.currentTimeMillis() < startDate) {
            showToast("活动未开始！");
            return;
        } else if (System.currentTimeMillis() > endDate) {
            showToast("活动已结束！");
            return;
        }
        try {
            PushRouter.INSTANCE.logEntrance("视频中心,视频中心", fitmentParams);
            // The detail route receives the goods number, the video id as a string and fromSource
            // 2, packed into one JSON string under json_params.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goods_no", videoGoodsBean.getGoods_no());
            jsonObject.put("videoId", String.valueOf(videoGoodsBean.getVideo_id()));
            jsonObject.put("fromSource", 2);
            TheRouter.build(UserSession.getInstance().getIndexRoute())
                    .withString("json_params", jsonObject.toString())
                    .withString("btnid","660")
                    .navigation();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after finish() has been called, and also when the try block throws, since the
        // exception is only printed.
        presenter.cacheReportData();
        KvStore.getInstance().getStore().putString("umeng/look_up_source", "视频中心");
    }

    /**
     * 底部列表购物车更多
     */
    public final void showGoodsDialog() {
        bottomSheetDialog = new BottomSheetDialog(this);
        // Inflated without a parent; the sheet supplies the container when setContentView is
        // called below.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.sheet_video_goods_layout, null);

        // 初始化 RecyclerView
        goodsRecyclerView = dialogView.findViewById(R.id.goods_list_more_rlv);
        goodsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        goodsRecyclerView.setLayoutManager(linearLayoutManager);
        goodsAdapter = new GoodsMoreAdapter(this, goodsList, new GoodsMoreAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes goodsList directly, the same list the adapter draws from.
                jumpToGoodsDetail((VideoGoodsBean) goodsList.get(pos));
            }
        });
        goodsRecyclerView.setAdapter(goodsAdapter);

        // 底部刷新加载
        refreshLayout = dialogView.findViewById(R.id.goods_list_more_refresh);
        // 禁用下拉
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, a pull on page 2 requests page 3, and a pull on page 3 shows
                // the no-more-data footer. The field is reached through GoodsListActivity.this
                // because the callback parameter has the same name.
                if (page < totalPage) {
                    // When offline, the footer is stopped without changing page, so a later pull
                    // retries the same page.
                    if (hasNoNetwork()) {
                        GoodsListActivity.this.refreshLayout.finishLoadMore();
                        return;
                    }
                    page += 1;
                    loadMode = 2;
                    requestGoodsList();
                } else {
                    GoodsListActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // This must come before the design_bottom_sheet lookup below, which searches the sheet's
        // window for the container that setContentView places the content in.
        bottomSheetDialog.setContentView(dialogView);

        // 底部弹框背景透明
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal of the sheet also closes the activity with no transition, so the
                // two leave together.
                finish();
                overridePendingTransition(0, 0);
            }
        });

        bottomSheetDialog.show();
    }

    public final void readIntentExtras() {
        discountEndTime = getIntent().getStringExtra("discountEndTime");
        discountStartTime = getIntent().getStringExtra("discountStartTime");
        videoId = getIntent().getStringExtra("video_id");
        fitmentParams = getIntent().getStringExtra("fitmentPrams");
    }

    @Override
    public void onBackPressed() {
        // Leaves with the bottom_exit animation instead of the default back transition.
        finish();
        overridePendingTransition(0, R.anim.bottom_exit);
    }

    @Override
    public void onDestroy() {
        // Dismissing here fires the dismiss listener, which calls finish() again on an activity
        // that is already being destroyed.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        super.onDestroy();

        // The list is released after super.onDestroy(), so nothing may touch goodsList after this
        // point.
        goodsList.clear();
        goodsList = null;
    }
}

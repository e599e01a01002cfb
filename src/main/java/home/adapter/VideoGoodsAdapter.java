/*
 * Horizontal goods strip inside a video row: each item shows a thumbnail, title and discounted
 * price, and a tap opens the goods detail route. The type set at construction is the row's
 * discount status. Types 1 and 2 only show a toast and stop. Any other value saves a tracking
 * entry, logs the entrance with fromSource, and navigates to the route from the user session with
 * the goods number and video id as JSON. After that attempt, even a failed one, a look-up source
 * key is written to the key-value store.
 */
package home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.therouter.TheRouter;
import com.quavovik.common.bean.VideoGoodsBean;
import com.quavovik.home.R;

import app.common.util.NumberCalc;
import app.session.PushRouter;
import app.session.UserSession;
import app.storage2.KvStore;

import java.util.List;

import org.json.JSONObject;

public class VideoGoodsAdapter extends RecyclerView.Adapter {

    List goods;
    /**
     * Discount status from the video row: 0 running, 1 not started, 2 ended.
     */
    private int type;
    private String fromSource;
    private Context context;

    public VideoGoodsAdapter(Context context, int type, List goods) {
        this.goods = goods;
        this.type = type;
        this.context = context;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageFilterView thumb;
        TextView title;
        TextView money;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            thumb = (ImageFilterView) itemView.findViewById(R.id.adapter_goods_thumb);
            title = (TextView) itemView.findViewById(R.id.adapter_goods_title);
            money = (TextView) itemView.findViewById(R.id.adapter_goods_money);
        }
    }

    /**
     * The same formula as the goods list: market price times discount, then divided by 10, each at
     * 2 decimals.
     */
    private double getPrice(int i) {
        VideoGoodsBean bean = (VideoGoodsBean)goods.get(i);
        double price = NumberCalc.divide2(NumberCalc.multiplyScaled(bean.getMarketPrice(), bean.getDiscount(), 2), 10d, 2);
        return price;
    }

    /**
     * 吐司
     * @param text
     */
    private void showToast(String text){
        ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE).setGravity(Gravity.CENTER,0,0)
                .setDurationIsLong(true).show(text);

    }

    /**
     * 跳转到商品
     * @param item
     */
    private void jumpToGoods(VideoGoodsBean item) {
        // The status checks come first, so nothing is recorded or navigated while the discount is
        // not running.
        if (type == 1){
            showToast("活动未开始！");
            return;
        }
        if (type == 2){
            showToast("活动已结束！");
            return;
        }
        // The tracking entry is saved even if building the route parameters below fails.
        reportPointData();
        try {
            //来源说明
            PushRouter.INSTANCE.logEntrance("视频中心,视频中心", fromSource);
            JSONObject object = new JSONObject();
            object.put("goods_no",item.getGoods_no());
            //视频id,goods_no是必须的属性
            object.put("videoId",String.valueOf(item.getVideo_id()));//视频id
            // This JSON fromSource is the fixed number 2, not the fromSource field, which only
            // goes to logEntrance.
            object.put("fromSource", 2);
            TheRouter.build(UserSession.getInstance().getIndexRoute())
                    .withString("json_params",object.toString())//跳转到商品详情
                    .withString("btnid","660")//购买按钮埋点
                    .navigation();
        }catch (Exception e){
            // A failure in logging, JSON building or navigation is printed and swallowed, and the
            // store write below still runs.
            e.printStackTrace();
        }
        //umeng来源
        KvStore.getInstance().getStore().putString("umeng/look_up_source","视频中心");
    }

    /**
     * 商品点击
     * @param i
     * @param view
     */
    private void onGoodsClick(int i, View view){
        jumpToGoods((VideoGoodsBean) goods.get(i));
    }


    public int getItemCount() {
        return goods==null?0:goods.size();
    }

    public void bindGoods(GoodsViewHolder holder, int i) {
        app.common.util.AppUtils.loadImage(holder.thumb, context, ((VideoGoodsBean)goods.get(i)).getPicUrl());
        // The price uses home_money_double, a different format resource from the goods list's
        // home_money_double2.
        holder.money.setText(context.getString(R.string.home_money_double,getPrice(i)));
        String goodName = ((VideoGoodsBean)goods.get(i)).getGoodName();
        if (TextUtils.isEmpty(goodName)){
            holder.title.setText(StringUtils.getString(R.string.common_default_goods_name));
        }else {
            holder.title.setText(((VideoGoodsBean)goods.get(i)).getGoodName());
        }
        // The lambda keeps the position from this bind and looks the item up again at click time.
        holder.itemView.setOnClickListener(view -> {
            onGoodsClick(i,view);
        });
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_item, parent, false);
        return new GoodsViewHolder(view);
    }


    /**
     * Stores one JSON object under a fixed key: an empty type, the video center page path and
     * name, and the same button id sent with navigation.
     */
    private void reportPointData(){
        try {
            JSONObject pre = new JSONObject();
            // type, pageUrl, pageName, btnid
            pre.put("type", "");
            pre.put("pageUrl", "/video/VideoCenterActivity");
            pre.put("pageName", "video_center");
            pre.put("btnid", "660");
            // 将数据存入本地
            KvStore.getInstance().getStore().putString("PointDataReportCacheKey", pre.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The value is read when an item is tapped, so a later call affects later taps.
     */
    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindGoods((GoodsViewHolder)holder, i);
    }
}

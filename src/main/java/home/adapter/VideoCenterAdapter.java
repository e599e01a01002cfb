/*
 * Adapter for the video feed. Each row binds a player with its cover, hit count, collapsible intro
 * and a horizontal strip of up to four goods, shown through a nested VideoGoodsAdapter. Binding a
 * row queues its video for preloading, and detaching the row removes that task. The video's
 * discount window sets the status code passed to the goods adapter, which blocks purchase before
 * the start and after the end. fromSource goes to each goods adapter created in later binds.
 */
package home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.quavovik.base.widget.custom.textview.CollapsibleTextView;
import com.quavovik.common.bean.VideoCenterBean;
import com.quavovik.home.R;
import com.quavovik.home.views.TMVideoView;

import app.common.util.AppUtils;
import app.common.util.DateUtils;

import java.util.List;

import video.VideoPreloader;

/**
 * description ：视频中心列表适配器
 */
public class VideoCenterAdapter extends RecyclerView.Adapter {

    List videos;
    VideoCenterClickListener listener;
    private Context context;
    private String fromSource;

    public VideoCenterAdapter(Context context,List videos, VideoCenterClickListener listener) {
        this.videos = videos;
        this.listener = listener;
        this.context = context;
    }


    /**
     * 获取折扣状态
     * @param bean
     * @return  0 活动正常中，1 活动未开始， 2 活动已结束
     */
    private int getDiscountStatus(VideoCenterBean bean) {
        // Both times use the same pattern, and a current time equal to either bound counts as
        // running. Example: with a start at 10:00 and an end at 12:00, a check at 09:59 gives 1
        // and a check at 12:01 gives 2.
        String message = "yyyy-MM-dd HH:mm:ss";
        long end_time = DateUtils.parseToMillis(bean.getDiscount_end_time(),message);
        long start_time = DateUtils.parseToMillis(bean.getDiscount_start_time(),message);

        int status = 0;
        if (System.currentTimeMillis()< start_time){
            //活动未开始
            status = 1;
        }else if (System.currentTimeMillis()>end_time){
            //活动已结束
            status = 2;
        }
        return status;
    }


    /**
     * setTag(this) lets code holding only the item view get back to this holder, and position and
     * bean record the latest bind.
     */
    public class VideoCenterViewHolder extends RecyclerView.ViewHolder {
        public int position;
        VideoCenterBean bean;
        public ConstraintLayout container;
        public TMVideoView player;
        HorizontalScrollView scroll;
        RecyclerView recycler;
        LinearLayout moreButton;//更多
        CollapsibleTextView titleView;
        TextView hiltView;
        ImageFilterView thumb;

        public VideoCenterViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.adapter_video_cl);
            player = itemView.findViewById(R.id.adapter_video_tmvideo);
            // These views are looked up inside the player view, not the row, so the player's
            // layout must contain them.
            scroll = player.findViewById(R.id.controller_video_scroll);
            recycler = player.findViewById(R.id.controller_video_rlv);
            moreButton = player.findViewById(R.id.controller_video_more);
            titleView = player.findViewById(R.id.controller_video_title_tv);
            hiltView = player.findViewById(R.id.controller_video_hilt_tv);
            thumb = player.findViewById(R.id.controller_video_thumb);
            itemView.setTag(this);
        }
    }

    public void bindItem(VideoCenterViewHolder holder, int i) {
        VideoCenterBean bean = (VideoCenterBean)videos.get(i);
        VideoPreloader.getInstance(holder.itemView.getContext()).addPreloadTask(bean.getVideo(), i);
        //显示封面图
        if (i == 0){
            AppUtils.loadImage(holder.thumb, context, bean.getCover());
        }
        holder.hiltView.setText(String.valueOf(bean.getHits()));
        holder.titleView.setCollapsibleText(bean.getIntro(),-1);

        List goods = bean.getGoodsList();
        // With more than four goods, only the first four are shown and the more button appears,
        // reporting the row index. subList is a view backed by the original list.
        if (goods!=null&&goods.size() > 4) {
            goods = goods.subList(0, 4);
            holder.moreButton.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(holder.moreButton, new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(i);
                    }

                }
            });
        } else {
            holder.moreButton.setVisibility(View.GONE);
        }
        // A null goods list is not treated as empty: the strip stays visible and gets an adapter
        // whose count is 0 for null.
        if (goods!=null&&goods.size() == 0) {
            holder.scroll.setVisibility(View.GONE);
        } else {
            holder.scroll.setVisibility(View.VISIBLE);
            holder.recycler.setHasFixedSize(true);
            LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recycler.setLayoutManager(lm);
            // A new goods adapter is built on every bind, carrying this row's discount status and
            // the current fromSource.
            VideoGoodsAdapter goodsAdapter = new VideoGoodsAdapter(context,getDiscountStatus(bean),goods);
            goodsAdapter.setFromSource(fromSource);
            holder.recycler.setAdapter(goodsAdapter);
            holder.recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);//去掉滑动到底部出现蓝色阴影bug
            // Scrolls back to the start, so a recycled row does not keep the previous row's scroll
            // offset.
            holder.scroll.scrollTo(0,0);
        }

        // Set last, for releaseVideo and for code that reaches the holder through the item view
        // tag.
        holder.position = i;
        holder.bean = bean;

    }

    public VideoCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_center, parent, false);
        return new VideoCenterViewHolder(view);
    }

    public int getItemCount() {
        return videos==null?0:videos.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((VideoCenterViewHolder)holder, i);
    }



    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Every detach removes the row's preload task through releaseVideo.
        releaseVideo((VideoCenterViewHolder) holder);
    }

    /**
     * Uses the bean stored in bindItem, so later list changes do not matter. It also makes the
     * superclass detach call for onViewDetachedFromWindow.
     */
    public void releaseVideo(VideoCenterViewHolder  mViewHolder){
        super.onViewDetachedFromWindow(mViewHolder);
        VideoCenterBean bean = mViewHolder.bean;
        VideoPreloader.getInstance(mViewHolder.itemView.getContext()).removePreloadTask(bean.getVideo());
    }

    /**
     * Only goods adapters created by later binds get the new value.
     */
    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }



    public interface VideoCenterClickListener {
        void onItemClick(int i);
    }


}

// Stand-in for Skeleton (not served by any registry here), written from the app's callers.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter of itemCount placeholder rows (layoutRes), shimmering if asked; for a ConcatAdapter. */
public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int layoutRes;
    private int itemCount;
    private int color;
    private int angle = 20;
    private int duration = 1000;
    private boolean shimmer = true;

    /**
     * Each setter only stores its value, which rows created afterwards pick up.
     */
    public void setLayoutRes(int layoutRes) { this.layoutRes = layoutRes; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }
    public void setColor(int color) { this.color = color; }
    public void setShimmerAngle(int angle) { this.angle = angle; }
    public void setShimmerDuration(int duration) { this.duration = duration; }
    public void setShimmer(boolean shimmer) { this.shimmer = shimmer; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        if (shimmer) {
            ShimmerLayout layout = new ShimmerLayout(parent.getContext(), color, angle, duration);
            layout.setLayoutParams(item.getLayoutParams());
            layout.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item = layout;
        }
        return new RecyclerView.ViewHolder(item) {
        };
    }

    /**
     * Binding does nothing in this stub, while the Skeleton library's adapter starts the row's
     * shimmer animation in onBindViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}

/*
 * Feeds a RecyclerView grid of picked LocalMedia pictures plus a trailing add tile, capped at nine
 * cells. The caller supplies the list through setImages, and the adapter edits that same list when
 * a delete badge is tapped. It then reports the removed real path through ImageActionListener. The
 * add tile forwards taps to onAddClicked, and optional click and long-click listeners receive
 * picture positions.
 */
package com.quavovik.saled.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AppUtils;

import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.quavovik.saled.R;

import java.util.List;

public class SaledServiceImageAdapter extends RecyclerView.Adapter {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    public LayoutInflater inflater;
    public ImageActionListener listener;
    public int maxImages = 9;

    public PreviewGalleryAdapter.OnItemLongClickListener itemLongClickListener;
    public OnItemClickListener itemClickListener;
    /**
     * Must be set through setImages before the adapter is attached, since item counting reads it
     * directly.
     */
    public List images;

    public interface ImageActionListener {
        void onAddClicked();
        void onImageRemoved(String uri);
    }

    public SaledServiceImageAdapter(Context context, ImageActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With fewer than nine pictures, one extra cell holds the add tile, so 3 pictures give 4
        // cells. At nine pictures the count stays 9 and no add tile appears.
        return images.size() < 9 ? images.size() + 1 : 9;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the cell just past the last picture. With nine pictures no position
        // reaches images.size(), so every cell is a picture.
        if (position == images.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_saled_service, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    public void removeImage(int position) {
        try {
            // Ignores a position of -1, which getAdapterPosition returns for a detached holder,
            // and any position past the end of the list.
            if (position == -1
                    || images.size() <= position) {
                return;
            }
            String uri = ((LocalMedia) images.get(position)).getRealPath();
            images.remove(position);
            notifyItemRemoved(position);
            // Nine pictures had no add tile; it comes back at the end, so the count stays.
            if (images.size() == 8) {
                notifyItemInserted(images.size());
            }
            // Rebinds the cells from the removed position onward so their views match the shifted
            // list.
            notifyItemRangeChanged(position, images.size());
            if (images.size() == 0) {
                // Once the last picture is gone, cell 0 becomes the add tile and is rebound as
                // one.
                notifyItemChanged(0);
            }
            if (listener != null) {
                // Reported after the list and notifications are updated, using the real path read
                // before removal.
                listener.onImageRemoved(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onDeleteClicked(ImageViewHolder holder, View v) {
        removeImage(holder.getAdapterPosition());
    }

    public final void onItemClicked(ImageViewHolder holder, View v) {
        // Reads the holder's current position rather than the bound one, so clicks stay correct
        // after earlier removals have shifted the list.
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(v, position);
    }

    public final boolean onItemLongClicked(ImageViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, view);
        return true;
    }

    public void bindItem(ImageViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ADD) {
            // The add tile's delete badge is made invisible rather than gone, so the cell keeps
            // its size.
            if (images.size() < 9) {
                holder.imageView.setImageResource(R.mipmap.border_add);
                holder.imageView.setOnClickListener(v -> listener.onAddClicked());
                holder.deleteView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // Holders are recycled between add and picture cells, so the badge hidden for the add
            // tile is shown again here.
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> onDeleteClicked(holder, v));
            // 如果是已经选择的图片
            LocalMedia media = (LocalMedia) images.get(position);
            if (media != null) {
                if (TextUtils.isEmpty(media.getPath())) {
                    // A media entry without a path keeps whatever image the recycled holder last
                    // showed.
                    return;
                }
                // Content paths that are neither cut nor compressed go to loadImage as a parsed
                // Uri; every other path goes as a plain string.
                boolean isHttp = PictureMimeType.isContent(media.getPath()) && !media.isCut() && !media.isCompressed();
                AppUtils.loadImage(holder.imageView, holder.itemView.getContext(), isHttp ? Uri.parse(media.getPath()) : media.getPath());
                // Click listeners are attached only if already set, so their setters must be
                // called before items bind.
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
                }
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> onItemLongClicked(holder, v));
                }
            }
        }
    }

    public void setImages(List images) {
        this.images = images;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout deleteView;
        public TextView durationView;

        public ImageViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.ps_thumb);
            deleteView = v.findViewById(R.id.ps_delete);
            durationView = v.findViewById(R.id.ps_duration);
        }
    }
}

/*
 * Shows picked media as thumbnail rows, with one trailing add cell while fewer than maxCount items
 * are held. setMediaList must be called before the RecyclerView asks for the item count, because
 * every count and type check reads mediaList. Binding sets the thumbnail, a play icon for video, a
 * delete icon that calls removeMedia, and optional click and long-click forwarding. removeMedia
 * updates the rows and reports the removed path through PostAdapterCallback, which also receives
 * taps on the add cell.
 */
package com.quavovik.invoice.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AppUtils;

import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.quavovik.invoice.R;

import java.util.List;

public class InvoicePostAdapter extends RecyclerView.Adapter<InvoicePostAdapter.MediaViewHolder> {
    /**
     * A raw list whose elements are cast to LocalMedia when bound or removed. setMediaList stores
     * the caller's reference, so removals made by removeMedia show in the caller's list too.
     */
    public List mediaList;
    /**
     * The upper bound on media; while mediaList.size() is below it, an add cell is appended after
     * the media rows.
     */
    public int maxCount = 5;
    public PostAdapterCallback callback;
    public OnItemClickListener itemClickListener;
    public PreviewGalleryAdapter.OnItemLongClickListener itemLongClickListener;

    /**
     * Media rows use ITEM_TYPE_ADD + 1, which is 2; both types inflate the same layout.
     */
    private static final int ITEM_TYPE_ADD = 1;
    public static final int ITEM_SPACING = com.blankj.utilcode.util.ConvertUtils.dp2px(15.0F);

    public InvoicePostAdapter(PostAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Example with maxCount 5: 3 items give 4 rows, with row 3 as the add cell, while 5 items give
     * 5 rows and no add cell.
     */
    @Override
    public int getItemCount() {
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In a full list no row reaches position mediaList.size(), so the add type never appears.
        if (position == mediaList.size()) {
            return ITEM_TYPE_ADD;
        } else {
            return ITEM_TYPE_ADD + 1;
        }
    }

    public void removeMedia(int position) {
        try {
            // Out-of-range positions are ignored, and so is NO_POSITION, which a tap on a row that
            // is being removed can pass.
            if (position != RecyclerView.NO_POSITION && mediaList.size() > position) {
                LocalMedia record = (LocalMedia) mediaList.get(position);
                String path = record.getRealPath();
                mediaList.remove(position);
                notifyItemRemoved(position);
                // A full list had no add cell; it comes back at the end, so the count stays.
                if (mediaList.size() == maxCount - 1) {
                    notifyItemInserted(mediaList.size());
                }
                // Rebinds the rows from position onward so they match the shifted indices.
                // Example: with maxCount 5, removing index 2 of 5 notifies a removal at 2, an
                // insertion of the add cell at 4, and a change of 4 rows starting at 2.
                notifyItemRangeChanged(position, mediaList.size());
                // Once the list is empty, row 0 is the add cell's slot.
                if (mediaList.size() == 0) {
                    notifyItemChanged(0);
                }
                // The callback gets the real path of the removed item, which was read before the
                // item left the list.
                if (callback != null) {
                    callback.onMediaRemoved(path);
                }
            }
        } catch (Exception e) {
            // Any exception during removal is printed and swallowed, so a delete tap never passes
            // it to the caller.
            e.printStackTrace();
        }
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView, videoPlayView, deleteView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.adapter_invoice_post_thumb);
            videoPlayView = itemView.findViewById(R.id.adapter_invoice_post_video_play);
            deleteView = itemView.findViewById(R.id.adapter_invoice_post_delete);
        }

        public static ImageView getThumbView(MediaViewHolder holder) {
            return holder.thumbView;
        }

        public static ImageView getDeleteView(MediaViewHolder holder) {
            return holder.deleteView;
        }

        public static ImageView getVideoPlayView(MediaViewHolder holder) {
            return holder.videoPlayView;
        }
    }

    public void bindItem(MediaViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_ADD) {
            // The add cell is set up only when the list is non-empty; with an empty list this
            // branch changes nothing on the row.
            if (mediaList.size() > 0) {
                holder.getThumbView(holder).setImageResource(R.mipmap.wallet_add);
                holder.getThumbView(holder).setOnClickListener(v -> callback.onAddClick());
                holder.getDeleteView(holder).setVisibility(View.INVISIBLE);
            }
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.getDeleteView(holder).setVisibility(View.VISIBLE);
            // The delete handler reads the holder's position at tap time, not the position it was
            // bound at, so it removes the right item after earlier rows have been removed.
            holder.getDeleteView(holder).setOnClickListener(v -> onDeleteClick(holder, v));
            LocalMedia media = (LocalMedia) mediaList.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                // Video types show the play icon; image types, and media with no type, load as
                // images.
                switch (PictureMimeType.getMimeType(media.getMimeType())) {
                    case SelectMimeType.TYPE_VIDEO:
                        holder.getVideoPlayView(holder).setVisibility(View.VISIBLE);
                        AppUtils.loadImage(holder.getThumbView(holder), holder.itemView.getContext(), media.getPath());
                        break;
                    case SelectMimeType.TYPE_IMAGE:
                        holder.getVideoPlayView(holder).setVisibility(View.INVISIBLE);
                        // A content-scheme path loads as a Uri only when the media was neither cut
                        // nor compressed; otherwise the path string goes to AppUtils.loadImage
                        // unchanged.
                        boolean isContent = PictureMimeType.isContent(media.getPath())
                                && !media.isCut()
                                && !media.isCompressed();
                        Object source = isContent
                                ? Uri.parse(media.getPath())
                                : media.getPath();
                        AppUtils.loadImage(holder.getThumbView(holder), holder.itemView.getContext(), source);
                        break;
                }
                // Listeners are attached only if they were set before binding, so a listener set
                // later affects only rows bound after that.
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> handleItemClick(holder, v));
                }
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> handleItemLongClick(holder, v));
                }
            }
        }
    }

    public final void onDeleteClick(MediaViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        removeMedia(position);
    }


    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.adapter_invoice_post, parent, false);
        return new MediaViewHolder(view);
    }

    public void setMediaList(List mediaList) {
        this.mediaList = mediaList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 点击事件
     */
    public final void handleItemClick(MediaViewHolder viewHolder, View v) {
        // The position is read at tap time and can be RecyclerView.NO_POSITION if the row is being
        // removed; it is passed to the listener as is.
        int position = viewHolder.getAdapterPosition();
        itemClickListener.onItemClick(v, position);
    }

    /**
     * 长按事件
     */
    public final boolean handleItemLongClick(MediaViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(viewHolder, position, v);
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

    /**
     * onAddClick comes from the add cell's thumbnail, and onMediaRemoved comes from removeMedia
     * with the removed item's real path.
     */
    public interface PostAdapterCallback {
        void onAddClick();

        void onMediaRemoved(String path);
    }
}

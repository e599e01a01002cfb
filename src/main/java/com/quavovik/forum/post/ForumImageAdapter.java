/*
 * Shows picked media as RecyclerView tiles, followed by one add tile while fewer than maxCount
 * items are held. The list given to setData is the one the adapter reads and edits, so it must be
 * set before the RecyclerView asks for a count. getItemCount and getItemViewType together put the
 * add tile at the index equal to the list size. Binding gives each media tile a thumbnail, a
 * delete button and optional click handlers. Deleting edits the list, notifies the RecyclerView
 * and then reports the removed real path to the ImageActionListener.
 */
package com.quavovik.forum.post;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.quavovik.forum.R;

import java.util.ArrayList;
import java.util.List;

public class ForumImageAdapter extends RecyclerView.Adapter<ForumImageAdapter.ImageViewHolder> {
    /**
     * 25dp converted to pixels once, when the class loads; used as padding around the add icon.
     */
    public static final int spacing = ConvertUtils.dp2px(25f);

    /**
     * The same object passed to setData, not a copy, so removeItem changes the caller's list as
     * well.
     */
    public List<LocalMedia> images;
    public OnItemClickListener itemClickListener;
    public PreviewGalleryAdapter.OnItemLongClickListener itemLongClickListener;
    /**
     * Once the list holds this many items, no add tile is shown.
     */
    public int maxCount = 9;
    public int layoutId;
    public ImageActionListener listener;

    public ForumImageAdapter(int layoutId, ImageActionListener listener) {
        this.layoutId = layoutId;
        this.listener = listener;
    }

    public List<LocalMedia> getData() {
        // The new empty list is not stored, so anything added to it never reaches the adapter.
        if (images == null) {
            return new ArrayList<>();
        }
        return images;
    }

    @Override
    public int getItemCount() {
        // With 3 images and a limit of 9 the count is 4, and position 3 is the add tile; with 9
        // images the count is 9 and there is no add tile.
        if (images.size() < maxCount) {
            return images.size() + 1;
        } else {
            return images.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Index images.size() exists only while the add tile is counted, so type 1 marks the add
        // tile and type 2 a media tile.
        if (position == images.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setData(List<LocalMedia> data) {
        images = data;
    }

    public void setMaxCount(int max) {
        maxCount = max;
    }

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void removeItem(int position) {
        try {
            // Holders that are no longer bound report NO_POSITION, and stale indexes can be past
            // the end; both are ignored here.
            if (position != RecyclerView.NO_POSITION && images.size() > position) {
                // Read before removal so the listener can be told which file left the list.
                String path = images.get(position).getRealPath();
                images.remove(position);
                notifyItemRemoved(position);
                // A full list had no add tile; it comes back at the end, so the count stays.
                if (images.size() == maxCount - 1) {
                    notifyItemInserted(images.size());
                }
                // Tiles after the removed one shift down by one and are rebound so their click
                // handlers and thumbnails match their new index.
                notifyItemRangeChanged(position, images.size());
                if (images.size() == 0) {
                    // Once the list is empty, position 0 is the add tile and has to be rebound as
                    // one.
                    notifyItemChanged(0);
                }

                if (listener != null) {
                    listener.onRemoved(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onDeleteClicked(ImageViewHolder holder, View v) {
        // A removal notified just before can leave NO_POSITION here, and removeItem rejects it.
        int p = holder.getBindingAdapterPosition();
        removeItem(p);
    }

    public final void onItemClicked(ImageViewHolder holder, View v) {
        int p = holder.getAdapterPosition();
        // Reached only from the handler installed in bindItem, which is set only when
        // itemClickListener is non-null.
        itemClickListener.onItemClick(v, p);
    }

    public final boolean onItemLongClicked(ImageViewHolder holder, View v) {
        int p = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, p, v);
        // Returning true consumes the long press so no click follows it.
        return true;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ImageViewHolder holder, int position) {
        if (getItemViewType(position) == 1) { // Add button
            // The add tile gets its icon and click handler whenever it shows, an empty list's too.
            if (images.size() < maxCount) {
                ImageViewHolder.getThumb(holder).setImageResource(R.mipmap.preview_add);
                ImageViewHolder.getThumb(holder).setPadding(spacing, spacing, spacing, spacing);
                ImageViewHolder.getThumb(holder).setOnClickListener(v -> listener.onAddClick());
                ImageViewHolder.getDeleteButton(holder).setVisibility(View.INVISIBLE);
            }
        } else {
            // Holders are recycled between view types, so a media tile resets visibility and
            // rebinds its delete handler on every bind.
            holder.itemView.setVisibility(View.VISIBLE);
            ImageViewHolder.getDeleteButton(holder).setVisibility(View.VISIBLE);
            ImageViewHolder.getDeleteButton(holder).setOnClickListener(v -> {
                onDeleteClicked(holder, v);
            });

            LocalMedia media = images.get(position);

            // Media with a null or empty path keep the delete button but get no thumbnail and no
            // click handlers.
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                // Load image
                String mimeType = media.getMimeType();
                // Video types show the play badge; image types, and media with no type, load as
                // images.
                switch (PictureMimeType.getMimeType(mimeType)) {
                    case SelectMimeType.TYPE_VIDEO:
                        // Video load
                        ImageViewHolder.getVideoPlay(holder).setVisibility(View.VISIBLE);
                        AppUtils.loadImage(ImageViewHolder.getThumb(holder), holder.itemView.getContext(), media.getPath());
                        break;
                    case SelectMimeType.TYPE_IMAGE:
                        // Image load
                        ImageViewHolder.getVideoPlay(holder).setVisibility(View.INVISIBLE);
                        // A content URI is loaded as a Uri only for untouched media; cropped or
                        // compressed media are loaded by their path string.
                        boolean isContent = PictureMimeType.isContent(media.getPath()) && !media.isCut()
                                && !media.isCompressed();
                        AppUtils.loadImage(ImageViewHolder.getThumb(holder), holder.itemView.getContext(), isContent ? Uri.parse(media.getPath())
                                : media.getPath());
                        break;
                    default:
                        break;
                }

                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        onItemClicked(holder, v);
                    });
                }

                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> onItemLongClicked(holder, v));
                }

            }
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, so the add tile reuses the thumbnail and hides
        // the delete button.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ImageViewHolder(view);
    }
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumb, videoPlay, deleteButton;
        public TextView duration;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, and bindItem reaches these views through the
            // static getters below.
            thumb = itemView.findViewById(R.id.adapter_forum_thumb);
            videoPlay = itemView.findViewById(R.id.adapter_forum_video_play);
            deleteButton = itemView.findViewById(R.id.adapter_forum_delete);
            duration = itemView.findViewById(R.id.adapter_forum_duration);
        }

        public static ImageView getThumb(ImageViewHolder holder) {
            return holder.thumb;
        }

        public static ImageView getDeleteButton(ImageViewHolder holder) {
            return holder.deleteButton;
        }

        public static ImageView getVideoPlay(ImageViewHolder holder) {
            return holder.videoPlay;
        }

    }

    public interface ImageActionListener {

        /**
         * Gets the real path of the media that removeItem just took out of the list.
         */
        void onRemoved(String path);

        /**
         * Called when the add tile's thumbnail is clicked.
         */
        void onAddClick();
    }
}

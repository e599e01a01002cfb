/*
 * Shows picked media as thumbnail tiles, with one extra add tile at the end while fewer than
 * maxCount items are picked. The caller hands in the media list with setMediaList and the limit
 * with setMaxCount. getItemCount and getItemViewType both work out from those two values whether
 * the add tile exists, and bindItem fills the tile to match. A tile's delete button removes the
 * item from the shared list and reports its real path through the callback. Clicks and long clicks
 * on media tiles go to listeners set separately.
 */
package com.quavovik.message.messagepost;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.quavovik.message.R;

import java.util.List;

import app.common.util.AppUtils;

public class MessagePostAdapter extends RecyclerView.Adapter<MessagePostAdapter.PostViewHolder> {

    /**
     * 15dp converted to pixels once, used as equal padding on all four sides of the add icon.
     */
    public static final int spacing = ConvertUtils.dp2px(15f);

    /**
     * Holds LocalMedia items and is the caller's own list, not a copy, so removeItem changes it
     * for the caller too. It must be set before the RecyclerView queries the adapter, since the
     * count and type methods read it directly.
     */
    public List mediaList;
    public int maxCount = 9;
    public PostAdapterCallback callback;

    public MessagePostAdapter(PostAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at index size. For example, with 3 media, positions 0 to 2 are type 2
        // and position 3 is type 1.
        if (position == mediaList.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_message_post, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // The add tile is counted only below the limit. With maxCount 9, 3 media give 4 items and
        // 9 media give 9 items, with no add tile.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    /**
     * Ignores NO_POSITION (-1) and out-of-range indexes. Failures are caught and printed, so the
     * callback is skipped if anything throws first.
     */
    public void removeItem(int position) {
        try {
            if (position == -1 || mediaList.size() <= position) return;

            // The real path is read before removal because the callback reports the removed media
            // by that path.
            String key = ((LocalMedia) mediaList.get(position)).getRealPath();
            mediaList.remove(position);
            notifyItemRemoved(position);
            // A full list had no add tile; it comes back at the end, so the count stays.
            if (mediaList.size() == maxCount - 1) {
                notifyItemInserted(mediaList.size());
            }
            // Rebinds the tiles from the removed index onward so the shifted tiles and the add
            // tile show their new positions.
            notifyItemRangeChanged(position, mediaList.size());
            if (mediaList.size() == 0) {
                notifyItemChanged(0);
            }

            if (callback != null) {
                callback.onMediaRemoved(key);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The position is read at click time rather than captured at bind time, so it stays correct
     * after earlier items were removed.
     */
    public final void onDeleteClick(PostViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        removeItem(position);

    }

    public final void onItemClick(PostViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(v, position);
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    public final boolean onItemLongClick(PostViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, v);

        return true;

    }

    /**
     * One layout serves both view types, so each branch sets every view it relies on. The add
     * branch runs only when at least one media item exists; otherwise the tile is left as
     * inflated.
     */
    public void bindItem(PostViewHolder holder, int position) {

        int type = getItemViewType(position);

        if (type == 1) {

            //Add button
            if (mediaList.size() > 0) {
                holder.getThumbView().setImageResource(R.mipmap.preview_add);
                holder.getThumbView().setPadding(spacing, spacing, spacing, spacing);
                holder.getThumbView().setOnClickListener((v -> {
                    callback.onAddClick();
                }));
                holder.getDeleteView().setVisibility(View.INVISIBLE);
            }
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            //Delete button
            holder.getDeleteView().setVisibility(View.VISIBLE);
            holder.getDeleteView().setOnClickListener(v -> onDeleteClick(holder, v));

            LocalMedia media = (LocalMedia) mediaList.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {

                String pictureType = media.getMimeType();

                // Video types show the play icon; image types, and media with no type, load as
                // images.
                switch (PictureMimeType.getMimeType(pictureType)) {
                    case SelectMimeType.TYPE_IMAGE:
                        holder.getVideoPlayView().setVisibility(View.INVISIBLE);
                        // A content URI path is passed as a Uri only when the media was neither
                        // cut nor compressed; otherwise the path string is loaded as is.
                        AppUtils.loadImage(holder.getThumbView(), holder.itemView.getContext(), PictureMimeType.isContent(media.getPath()) && !media.isCut() && !media.isCompressed() ? Uri.parse(media.getPath()) : media.getPath());
                        break;
                    case SelectMimeType.TYPE_VIDEO:
                        holder.getVideoPlayView().setVisibility(View.VISIBLE);
                        AppUtils.loadImage(holder.getThumbView(), holder.itemView.getContext(), media.getPath());
                        break;
                    // Any other type loads no thumbnail and leaves the play icon as it was.
                    default:
                        break;
                }


                // Item listeners are attached only when set before binding; setting one later
                // affects only tiles bound afterwards.
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
                }
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener((v -> onItemLongClick(holder, v)));
                }
            }

        }

    }

    public PreviewGalleryAdapter.OnItemLongClickListener itemLongClickListener;

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener listener) {
        itemLongClickListener = listener;

    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Set the selected media
     */
    public void setMediaList(List mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * Set maximum picture selection
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    /**
     * Looks up the thumbnail, play icon and delete views once per inflated view, so binding does
     * no lookups.
     */
    public static class PostViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;

        public ImageView videoPlayView;

        public ImageView deleteView;

        public PostViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.adapter_message_post_thumb);
            videoPlayView = itemView.findViewById(R.id.adapter_message_post_video_play);
            deleteView = itemView.findViewById(R.id.adapter_message_post_delete);

        }

        public ImageView getThumbView() {
            return thumbView;
        }

        public ImageView getDeleteView() {
            return deleteView;
        }

        public ImageView getVideoPlayView() {
            return videoPlayView;
        }

    }

    /**
     * onMediaRemoved receives the removed item's real path; onAddClick fires from the add tile.
     */
    public interface PostAdapterCallback {

        void onMediaRemoved(String path);

        void onAddClick();
    }
}

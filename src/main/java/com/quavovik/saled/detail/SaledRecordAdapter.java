/*
 * Binds a list of after-sale record beans into RecyclerView rows, each showing an author label, a
 * time, optional rich-text content, an other-file marker and a media grid. onCreateViewHolder
 * stores the parent's Context in the shared context field, and bindRecord passes that field to
 * SpannableHelper, so binding relies on at least one holder having been created first. A tap on a
 * row and a tap on a media item both report only the row position to the one
 * OnRecordClickListener.
 */
package com.quavovik.saled.detail;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.common.bean.MediaBean;
import com.quavovik.common.view.MediaListLayout;
import com.quavovik.common.view.MediaView;
import com.quavovik.saled.R;
import com.quavovik.saled.bean.SaledRecordBean;

import java.util.List;

import span.SpannableHelper;

public class SaledRecordAdapter extends RecyclerView.Adapter<SaledRecordAdapter.RecordViewHolder> {

    /**
     * Held by reference; when null, getItemCount reports zero rows so no binding is attempted.
     */
    public List<SaledRecordBean> items;

    public OnRecordClickListener listener;

    /**
     * Null until the first onCreateViewHolder call, which sets it for use in bindRecord's span
     * conversion.
     */
    public Context context;

    public interface OnRecordClickListener {

        void onRecordClick(int position);
    }

    public SaledRecordAdapter(List<SaledRecordBean> items, OnRecordClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public MediaListLayout mediaList;

        public TextView titleView, dateView, otherFileView, contentView;

        public View itemView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mediaList = itemView.findViewById(R.id.record_item_niv);
            titleView = itemView.findViewById(R.id.record_item_title);
            dateView = itemView.findViewById(R.id.record_item_date);
            otherFileView = itemView.findViewById(R.id.record_item_other_file);
            contentView = itemView.findViewById(R.id.record_item_content);
        }
    }

    /**
     * The label prefers the job number and falls back to the adding user, always with a trailing
     * colon; for example, job number "A12" gives "A12:".
     */
    public void bindRecord(RecordViewHolder holder, int position) {
        String title;
        if (TextUtils.isEmpty(items.get(position).getJob_number())) {
            title = items.get(position).getAdd_user() + ":";
        } else {
            title = items.get(position).getJob_number() + ":";
        }
        holder.titleView.setText(title);
        holder.dateView.setText(items.get(position).getAddTimeStr());

        // TextUtils.isEmpty treats null and "" alike, so either hides the content row.
        if (TextUtils.isEmpty(items.get(position).getContent())) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            SpannableString spannableString = SpannableHelper.toSpannable(context, items.get(position).getContent());
            holder.contentView.setText(spannableString);
        }
        // The marker shows only when the other-file list holds at least one entry; the list itself
        // must be non-null here.
        holder.otherFileView.setVisibility(items.get(position).getOtherFileList().size() > 0 ? View.VISIBLE : View.GONE);

        if (!items.get(position).getMediaBeans().isEmpty()) {
            holder.mediaList.setVisibility(View.VISIBLE);
            // The lambda captures the position passed at bind time; index, bean and views are
            // forwarded but onMediaItemClick uses only the position.
            holder.mediaList.setOnItemClickListener((index, mediaBean, mediaViews) -> onMediaItemClick(position, index, mediaBean, mediaViews));
            if (items.get(position).getMediaBeans().isEmpty()) {
                holder.mediaList.setVisibility(View.GONE);
            } else {
                holder.mediaList.setVisibility(View.VISIBLE);
                holder.mediaList.setList(items.get(position).getMediaBeans());
            }
        } else {
            holder.mediaList.setVisibility(View.GONE);
        }

        // Each bind installs a fresh listener, replacing the one a recycled view held for its
        // previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRecordClick(position);
                }
            }
        });
    }

    /**
     * Treats a media tap exactly like a row tap, so the caller cannot tell which media item was
     * touched.
     */
    private void onMediaItemClick(int position, int index, MediaBean mediaBean, MediaView[] mediaViews) {
        if (listener != null ) {
            listener.onRecordClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Cached here because bindRecord has no other Context source for SpannableHelper.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.quavovik.saled.R.layout.adapter_record_item_view, viewGroup, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, final int position) {
        bindRecord(holder, position);
    }
}

/*
 * Shows a record list in a RecyclerView. Each entry in the shared items list is either a
 * RecordTitleBean, drawn as a year/month header, or a RecordContentBean, drawn as a transaction
 * row. getItemViewType returns type 1 for headers and 2 for everything else, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder fills the holder and
 * attaches debounced click handlers that pass the bound bean to the RecordListListener. Binding
 * content rows also drives paging: maybePreload calls onPreload once, then waits until the owner
 * resets the flag through setPreloading(false).
 */
package com.quavovik.wallet.record.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.quavovik.wallet.R;
import com.quavovik.wallet.bean.RecordContentBean;
import com.quavovik.wallet.bean.RecordTitleBean;

import java.util.ArrayList;
import java.util.List;

import forum.source.ItemsProvider;

public class RecordListAdapter extends RecyclerView.Adapter implements ItemsProvider {

    /**
     * The caller's list is stored as passed, so the owner's later changes show up on the next
     * bind. Entries must be RecordTitleBean or RecordContentBean, because binding casts each entry
     * to one of them.
     */
    public ArrayList items;
    public Context context;

    public RecordListListener listener;

    /**
     * Set by maybePreload and cleared only through setPreloading, so no further onPreload calls
     * are made while it stays true.
     */
    public boolean preloading;
    /**
     * How far from the end of the list a bound content row must be to trigger onPreload.
     */
    public int preloadThreshold = 10;

    public RecordListAdapter(Context context, ArrayList items, RecordListListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    public interface RecordListListener {
        void onTitleClick(RecordTitleBean bean);
        void onContentClick(RecordContentBean bean);
        void onPreload();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only the type numbers 1 and 2 are ever returned, and onCreateViewHolder handles exactly
        // those two.
        return (items.size() > 0 && items.get(position) instanceof RecordTitleBean) ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.binder_record_title, parent, false);
                holder = new TitleViewHolder(view);
                break;}
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.binder_record_content, parent, false);
                holder = new ContentViewHolder(view);
                break;}
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // The divider above a header is hidden for the first row, so the list does not start
            // with a line.
            titleHolder.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            RecordTitleBean titleBean = (RecordTitleBean) items.get(position);

            // A range header needs a key that contains the range separator and splits into three
            // dash parts per date; a shorter key makes the indexing below throw.
            if (titleBean.isIncludeDay()) {
                // The key holds a date range "start至end", each date split on "-"
                String[] dates = titleBean.getKey().split("至");
                String[] startTime = dates[0].split("-");
                String[] endTime = dates[1].split("-");

                // Both views are shown here and hidden in the single-month branch, because a
                // recycled holder keeps whatever visibility its last bind set.
                titleHolder.monthLine.setVisibility(View.VISIBLE);
                titleHolder.endMonth.setVisibility(View.VISIBLE);

                String yearStr = startTime[0].endsWith(endTime[0]) ? endTime[0] + "年" : startTime[0] + "-" + endTime[0] + "年";
                titleHolder.year.setText(yearStr);
                titleHolder.startMonth.setText(startTime[1] + "-" + startTime[2]);
                titleHolder.endMonth.setText(endTime[1] + "-" + endTime[2]);
            }
            else if (!TextUtils.isEmpty(titleBean.getKey())) {
                titleHolder.monthLine.setVisibility(View.GONE);
                titleHolder.endMonth.setVisibility(View.GONE);

                // Text is set only when the key splits into exactly two parts, e.g. "A-B" gives
                // year "A年" and month "B月". Any other shape leaves the text from the holder's
                // previous bind.
                String[] time = titleBean.getKey().split("-");
                if (time.length == 2) {
                    titleHolder.year.setText(time[0] + "年");
                    titleHolder.startMonth.setText(time[1] + "月");
                }
            }

            // The handler is applied again on every bind, so a recycled view reports the bean now
            // at its position. Debouncing drops quick repeat taps.
            ClickUtils.applySingleDebouncing(titleHolder.headLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onTitleClick(titleBean);
                    }
                }
            });
        }
        else if (holder instanceof ContentViewHolder){
            // Only content rows run this check, so if the item at the trigger position is a
            // header, no preload starts on that pass.
            maybePreload(position);

            RecordContentBean contentBean = (RecordContentBean) items.get(position);
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.dateView.setText(contentBean.getDealTime());
            contentViewHolder.typeView.setText(contentBean.getDealType());
            contentViewHolder.moneyView.setText(contentBean.getDealAmount());

            ClickUtils.applySingleDebouncing(contentViewHolder.layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onContentClick(contentBean);
                    }
                }
            });
        }
    }

    // Asks the listener for more data once the item preloadThreshold places from the end is bound.
    private void maybePreload(int position) {
        // The equality test fires at a single position. With 30 items and a threshold of 10,
        // binding position 20 calls onPreload; with 10 or fewer items it never fires.
        if (listener != null
                && getItemCount() > preloadThreshold
                && !preloading
                && position == getItemCount() - preloadThreshold) {
            preloading = true;
            listener.onPreload();
        }
    }

    @Override
    public List getItems() {
        // Returns the same list the adapter draws from, so edits made through it change what the
        // adapter shows.
        return items;
    }

    public boolean isPreloading() {
        return preloading;
    }

    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    /**
     * Holds the header layout's views, looked up once for each inflated view.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public View line, monthLine;
        public ConstraintLayout headLayout;
        public TextView startMonth, endMonth, year;


        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.binder_record_title_line);
            monthLine = itemView.findViewById(R.id.binder_record_title_month_line);
            headLayout = itemView.findViewById(R.id.binder_record_head_cl);
            startMonth = itemView.findViewById(R.id.binder_record_title_start_month);
            endMonth = itemView.findViewById(R.id.binder_record_title_end_month);
            year = itemView.findViewById(R.id.binder_record_title_year);
        }
    }

    /**
     * Holds the views of a transaction row, looked up once for each inflated view.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout layout;
        public TextView typeView, stateView, dateView, moneyView;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.binder_record_content_cl);
            typeView = itemView.findViewById(R.id.binder_record_content_type);
            dateView = itemView.findViewById(R.id.binder_record_content_date);
            moneyView = itemView.findViewById(R.id.binder_record_content_money);
            stateView = itemView.findViewById(R.id.binder_record_content_state);
        }
    }
}

/*
 * Turns a list of search-history keywords into row views for SearchHistoryAdapter. The generic
 * createView and bindView hooks cast each item to String and hand off to createItemView and
 * bindItemView. Each row's text view reports taps and long presses, with the row position, to the
 * HistoryListener given at construction.
 */
package com.quavovik.mine.collection.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter;
import com.quavovik.mine.R;

/**
 * <p>
 * Decription 搜索历史Adapter
 */
public class CollectHistoryAdapter extends SearchHistoryAdapter {
    /**
     * Public and possibly null; both row handlers check it before each call, so a null listener
     * makes taps do nothing.
     */
    public HistoryListener listener;

    public interface HistoryListener {
        void onItemLongClick(int position);

        void onItemClick(int position, String userInput);
    }

    public CollectHistoryAdapter(HistoryListener historyListener) {
        super();
        this.listener = historyListener;
    }

    @Override
    public View createView(ViewGroup parent, final Object data, final int position) {
        // The cast assumes every data item is a String; any other type throws ClassCastException
        // here and in bindView.
        return createItemView(parent, (String) data, position);
    }

    @Override
    public void bindView(View view, final Object data, final int position) {
        bindItemView(view, (String) data, position);
    }

    public View createItemView(ViewGroup parent, String data, int position) {
        // Inflated with a null parent, so the view is not attached and the layout root's
        // parent-based layout params are not applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_collect_history, null);
    }

    public void bindItemView(View convertView, String data, int position) {
        TextView textView = convertView.findViewById(R.id.adapter_collect_history_tv);
        // Captured as final so the click handler reports the keyword this row was bound with;
        // position is likewise fixed at bind time.
        final String keyword = data;
        textView.setText(keyword);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, keyword);
                }
            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(position);
                }
                // Returning true consumes the long press, so lifting the finger does not also
                // run the click listener.
                return true;
            }
        });
    }
}

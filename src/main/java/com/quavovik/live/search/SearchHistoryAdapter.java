/*
 * Feeds string keywords to a history view: the base class calls createView and bindView with
 * Object data, which is cast to String here. Each item inflates a layout, and binding sets the
 * text plus click and long-click handlers that pass the position and keyword to the listener given
 * at construction.
 */
package com.quavovik.live.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavovik.live.R;

public class SearchHistoryAdapter extends com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter {
    public OnHistoryClickListener listener;

    public SearchHistoryAdapter(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(ViewGroup viewGroup, Object data, int position) {
        // Data must be a String, or the cast throws ClassCastException.
        return inflateItemView(viewGroup, (String) data, position);
    }

    @Override
    public void bindView(View view, Object data, int position) {
        bindItemView(view, (String) data, position);
    }

    public View inflateItemView(ViewGroup viewGroup, final String keyword, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // With a null parent, the item root's layout params are not applied against viewGroup.
        return layoutInflater.inflate(R.layout.adapter_filter_history, null);
    }

    public void bindItemView(View view, final String keyword, final int position) {
        final TextView tv = view.findViewById(R.id.adapter_filter_history_tv);
        tv.setText(keyword);
        // Handlers are set again on every bind, so a reused view reports its current keyword and
        // position.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, clicks are ignored.
                if (listener != null) {
                    listener.onItemClick(position, keyword);
                }
            }
        });
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(position);
                }
                // Returning true consumes the long click, so no click follows it.
                return true;
            }
        });
    }

    public interface OnHistoryClickListener {
        void onItemClick(int position, String keyword);
        void onItemLongClick(int position);
    }
}

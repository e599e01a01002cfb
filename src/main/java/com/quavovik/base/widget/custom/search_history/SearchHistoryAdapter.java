package com.quavovik.base.widget.custom.search_history;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a FlowListView: holds the items and makes one view per item. Subclasses inflate the
 * item view in createView and fill it in bindView; setData and notifyDataChanged rebuild the list.
 */
public abstract class SearchHistoryAdapter<T> {

    public interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> data = new ArrayList<>();

    private OnDataChangedListener onDataChangedListener;

    public abstract View createView(ViewGroup parent, T item, int position);

    public abstract void bindView(View view, T item, int position);

    /**
     * Replaces the items (a null list clears them) and rebuilds the views.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataChanged();
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }
}

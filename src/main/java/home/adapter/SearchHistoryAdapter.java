/*
 * Adapter for the search history widget, where each entry is a plain string in an inflated text
 * view. A debounced tap asks the listener to search that entry, and a long press asks it to remove
 * it, both by position. Without a listener both gestures do nothing, but the long press is still
 * consumed.
 */
package home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.quavovik.home.R;

/**
 * @Description : 历史搜搜适配器
 */
public class SearchHistoryAdapter extends com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter<String> {

    private SearchHistoryListener listener;

    public SearchHistoryAdapter(SearchHistoryListener l) {
        this.listener = l;
    }

    @Override
    public View createView(ViewGroup parent, String data, int position) {
        return inflateItem(parent, data, position);
    }

    @Override
    public void bindView(View holder, String data, int position) {
        bindItem(holder,data,position);
    }

    public View inflateItem(ViewGroup parent, String data, int position){

        // With a null root, the inflated view gets no layout params from the parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_history,null);
    }

    public void bindItem(View holder, String data, int position){
        TextView tv = holder.findViewById(R.id.adapter_search_history_tv);
        tv.setText(data);
        // Debouncing drops repeated quick taps, so one entry is not searched twice in a row.
        ClickUtils.applySingleDebouncing(tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(position,data,view);
            }
        });
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return onItemLongClick(position,view);
            }
        });
    }

    private void onItemClick(int position,String data,View v){
        if (listener!=null){
            listener.onSearch(position,data);
        }
    }

    /**
     * Returns true after notifying, so the long press is consumed and no click follows it.
     */
    private boolean onItemLongClick(int position,View v){
        if (listener!=null){
            listener.onRemove(position);
        }
        return true;
    }

    public interface SearchHistoryListener{

        void onSearch(int position, String item);

        void onRemove(int position);
    }
}

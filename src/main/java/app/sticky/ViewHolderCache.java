/*
 * Keeps one view holder and reuses it while consecutive requests share a view type. A request for
 * a different type creates a new holder from the adapter, using the recycler's parent as its
 * parent, and replaces the old one.
 */
package app.sticky;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder缓存
 */
public final class ViewHolderCache {

    private final RecyclerView recyclerView;
    private int cachedViewType;
    private RecyclerView.ViewHolder cachedHolder;

    public ViewHolderCache(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // -1 makes the first lookup create a holder, unless the adapter itself reports type -1.
        cachedViewType = -1;
    }

    public RecyclerView.ViewHolder getViewHolder(int position) {
        if (cachedViewType != recyclerView.getAdapter().getItemViewType(position)) {
            cachedViewType = recyclerView.getAdapter().getItemViewType(position);
            cachedHolder = recyclerView.getAdapter().createViewHolder((ViewGroup)recyclerView.getParent(), cachedViewType);
        }
        return cachedHolder;
    }
}

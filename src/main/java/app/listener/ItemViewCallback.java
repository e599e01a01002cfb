/*
 * Single-method callback receiving an adapter, an item view and its position.
 */
package app.listener;

import android.view.View;

import ui.adapter.BaseBindingAdapter;

public interface ItemViewCallback {
    void onItemBind(BaseBindingAdapter adapter, View viewHolder, int position);
}

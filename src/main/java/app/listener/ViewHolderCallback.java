package app.listener;

import android.view.View;

import ui.adapter.BaseBindingAdapter;

/**
 * Same signature as ItemViewCallback. The holder argument is the item's View.
 */
public interface ViewHolderCallback {

    /**
     * 每个item绑定数据回调监听
     * @param adapter 适配器
     * @param holder 当前数据项
     * @param position 当前位置
     */
    public void onItemBind(BaseBindingAdapter adapter , View holder, int position);
}

/*
 * A bottom popup that lists address, size and empty-state items from the view model in one
 * multi-type list. initViews registers a binder per item type and sets the view model's list as
 * the adapter's items once. Later changes appear only through a notify call, which happens in
 * refreshData and at the end of the show animation. A size tap selects that size in the view model
 * and reports onDismiss, while the ok button confirms through the view model and then closes.
 */
package com.quavovik.goods.bulk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartEmptyBean;
import com.quavovik.goods.bean.UpdateAddressBean;
import com.quavovik.goods.bean.UpdateSizeBean;

import viewmodel.BulkCartPayViewModel;

import binder.EmptyCartBinder;
import binder.UpdateAddressBinder;
import binder.UpdateSizeBinder;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopUpdateAddressBinding;

public class UpdateAddressPop extends BasePopupWindow implements View.OnClickListener {

    public OnAddressUpdateListener listener;
    public PopUpdateAddressBinding binding;
    public BulkCartPayViewModel viewModel;
    public com.drakeet.multitype.MultiTypeAdapter adapter;

    public UpdateAddressPop(Context context, BulkCartPayViewModel viewModel, OnAddressUpdateListener listener) {
        super(context);
        setTouchable(true);
        setOutSideDismiss(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(715.0F));
        setPopupGravity(Gravity.BOTTOM);
        // Both fields are set before initViews, because initViews reads the view model's items and
        // the size listener uses both fields.
        this.viewModel = viewModel;
        this.listener = listener;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.pop_update_address, null, false);
        initViews();
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Closing slides the popup down by its own height in 100 ms.
        Animation showAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        showAction.setDuration(100);
        return showAction;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Opening slides it up from one height below in 200 ms. When the slide ends, the view
        // model's state is cleared and the whole list is redrawn.
        Animation dismissAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        dismissAction.setDuration(200);
        dismissAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onAnimationEnd(Animation animation) {
                viewModel.clearState();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return dismissAction;
    }

    public final void initViews() {
        View[] views = new View[2];
        views[0] = binding.closeView;
        views[1] = binding.okView;
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(views, this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        adapter = new com.drakeet.multitype.MultiTypeAdapter();
        // Each item class is matched to its own binder; an item of any unregistered type could not
        // be bound.
        adapter.register(UpdateAddressBean.class, new UpdateAddressBinder());
        adapter.register(UpdateSizeBean.class, new UpdateSizeBinder(getContext(), new UpdateSizeBinder.OnSizeClickListener() {
            @Override
            public void onSizeSelected(UpdateSizeBean sizeBean) {
                // A size tap updates the view model and calls the listener's onDismiss, but this
                // popup does not call dismiss itself at that point.
                viewModel.selectSize(sizeBean);
                if(listener != null) {
                    listener.onDismiss();
                }
            }
        }));
        adapter.register(CartEmptyBean.class, new EmptyCartBinder());
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(viewModel.getUpdateItems());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.update_address_close) {
            dismiss();
        } else if(v.getId() == R.id.update_address_ok) {
            if(listener != null) {
                viewModel.confirmSelection();
                listener.onConfirm();
                dismiss();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData() {
        viewModel.reloadData();
        binding.recyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike ChooseAddressPop.release, this keeps the viewModel reference and clears only the
     * binding, listener and adapter.
     */
    public void release() {
        binding = null;
        listener = null;
        adapter = null;
    }

    public interface OnAddressUpdateListener {
        void onConfirm();
        void onDismiss();
    }
}

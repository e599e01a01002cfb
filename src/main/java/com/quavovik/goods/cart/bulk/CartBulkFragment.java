/*
 * Shows a paged cart list in a RecyclerView whose rows are header, store, size, tail and empty
 * beans, each bound by its own binder. Row callbacks, the select-all box and the buttons forward
 * user actions to CartBulkViewModel. The view model answers through LiveData: error and success
 * beans carry an index that picks the UI reaction, and other streams carry totals, the select-all
 * state and new list data. EventBus events switch edit mode, reload the list or set a filter name;
 * handlers accept only events whose tag matches cartTag or the "大宗" tab tag. loadProducts is
 * called with 1 for event-driven reloads, 2 for pull-to-refresh and 3 for load-more, and the list
 * observer branches on viewModel.requestType using these values.
 */
package com.quavovik.goods.cart.bulk;

import app.cart.adapter.CartEmptyBinder;
import app.cart.adapter.CartHeaderBinder;
import app.cart.adapter.CartSizeAdapter;
import app.cart.adapter.CartStoreBinder;
import app.cart.adapter.CartTailBinder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvvm.MvvmAbstractFragment;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartBinderEmptyBean;
import com.quavovik.goods.bean.CartBinderHeaderBean;
import com.quavovik.goods.bean.CartBinderStoreBean;
import com.quavovik.goods.bean.CartBinderTailBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.cart.event.CartEditEvent;
import com.quavovik.goods.cart.event.CartIndexEvent;
import com.quavovik.goods.cart.event.CartRefreshEvent;
import com.quavovik.goods.cart.event.CartSiftEvent;
import com.quavovik.goods.cart.index.CartFragment;

import app.binding.PageListBinding;

import dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.session.UserSession;

import tabs.CartTabNames;

import app.cart.bulk.CartBulkViewModel;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 大宗页面
 */
public class CartBulkFragment extends MvvmAbstractFragment<PageListBinding, CartBulkViewModel> implements View.OnClickListener {
    /**
     * 与刷新事件tag比对
     */
    public long cartTag;

    /**
     * Built in initView over viewModel.getItems(); view model methods are given this adapter to
     * update rows.
     */
    public MultiTypeAdapter cartAdapter;
    /**
     * Created lazily by showDeleteConfirm and reused, then dismissed and cleared in onDestroyView.
     */
    public ConfirmDialog deleteDialog;
    //主要是为区分全选按钮的手动点击和代码模拟点击，避免多次执行选择方法
    public boolean syncingChecks;

    public CartBulkFragment() {

    }

    /**
     * Refresh events are matched against this tag; the no-argument constructor leaves it at 0.
     */
    public CartBulkFragment(long cartTag) {
        this.cartTag = cartTag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cart_fragment_bulk;
    }

    @Override
    public void initView() {
        // Both refresh and sift handlers are sticky, so a stored event can be delivered during
        // this call; they use only binding and viewModel.
        EventBus.getDefault().register(this);
        // Repeated fast clicks are ignored; onClick then tells the views apart by id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.buyNow, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.cartFilterFl, this);
        binding.cartSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The select-all observer sets this flag while it checks the box from code, so
                // that sync does not rerun refreshSelection.
                if (syncingChecks) return;
                viewModel.refreshSelection(isChecked, cartAdapter);
            }
        });

        //购物车数据Adapter
        cartAdapter = new MultiTypeAdapter();

        cartAdapter.register(CartBinderHeaderBean.class, new CartHeaderBinder(requireContext(), new CartHeaderBinder.CartHeaderListener() {
            @Override
            public void onItemClick(int childPosition, CartBinderHeaderBean headerBean) {
                viewModel.openDetail(headerBean);
            }

            @Override
            public void onCheckedChange(int childPosition, boolean isSelected, CartBinderHeaderBean headerBean) {
                // The row position is stored before toggleStoreSelect updates the store's items in
                // the adapter.
                viewModel.setPosition(childPosition);
                viewModel.toggleStoreSelect(isSelected, childPosition, headerBean, cartAdapter);
            }
        }));


        cartAdapter.register(CartBinderStoreBean.class, new CartStoreBinder());

        cartAdapter.register(CartSizeBean.class, new CartSizeAdapter(requireContext(), new CartSizeAdapter.CartSizeListener() {
            @Override
            public void onQuantityChanged(int childPosition, int count, double price, CartSizeBean sizeBean) {
                //用于防止崩溃
                if (viewModel == null) return;
                // setChangeState records the row, count and price before modifyCount acts on the
                // bean; an error with index 2 later calls decreaseNumber.
                viewModel.setChangeState(childPosition, count, price);
                viewModel.modifyCount(sizeBean);
            }

            @Override
            public void onItemRemoved(int childPos, int positionGroup, double currentStock) {
                showLoading();
                viewModel.setChangeState(childPos, positionGroup, currentStock);
                // Returns how many items were queued; 0 means nothing to delete, so the loading
                // dialog opened above is closed and deleteSelected is skipped.
                int len = viewModel.buildSingleOrder(childPos);
                if (len == 0) {
                    dismissLoading();
                    return;
                }
                viewModel.deleteSelected();
            }

            @Override
            public void onSelectionChanged(int childPosition, boolean isChecked, double checkStocknums) {
                // The count is passed as 0 because only the selection changes.
                viewModel.setChangeState(childPosition, 0, checkStocknums);
                viewModel.toggleItemSelect(childPosition, isChecked, cartAdapter);
            }
        }));

        cartAdapter.register(CartBinderTailBean.class, new CartTailBinder());

        cartAdapter.register(CartBinderEmptyBean.class, new CartEmptyBinder());

        cartAdapter.setItems(viewModel.getItems());

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.cartList.setLayoutManager(layoutManager);
        binding.cartList.setAdapter(cartAdapter);

        binding.cartRefresh.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.cartRefresh.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                //商品刷新，需要通知tab栏购物车数量更新刷新
                EventBus.getDefault().post(new CartIndexEvent(1));
                // Type 2 reaches the replace branch of the list observer.
                viewModel.loadProducts(2);
            }
        });
        // Load-more stays off until a full load of type 1 or 2 turns it on in the list observer.
        binding.cartRefresh.setEnableLoadMore(false);
        binding.cartRefresh.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.cartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                viewModel.loadProducts(3);
            }
        });

        binding.cartList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked only when the scroll state changes; for example, first visible row 5
                // shows cartFilterFl, and rows 0 to 3 hide it.
                if (layoutManager.findFirstVisibleItemPosition() > 3) {
                    binding.cartFilterFl.show();
                } else {
                    binding.cartFilterFl.hide();
                }
            }
        });
    }

    @Override
    public CartBulkViewModel createViewModel() {
        return new CartBulkViewModel();
    }

    @Override
    public void initData() {
        viewModel.errorLiveData.observe(this, new Observer<MvvmErrorBean>() {
            @Override
            public void onChanged(MvvmErrorBean mvvmErrorBean) {
                // Called first, so the refresh header, footer or loading dialog is closed whatever
                // the index is.
                updateRefreshState();
                if (mvvmErrorBean.getIndex() == 1) {
                    if (!TextUtils.isEmpty(mvvmErrorBean.getErrorText())) {
                        showToast(mvvmErrorBean.getErrorText());
                    }
                } else if (mvvmErrorBean.getIndex() == 2) {
                    viewModel.decreaseNumber(cartAdapter);
                } else if (mvvmErrorBean.getIndex() == 4) {
                    // With pendingCount 1 the dialog shows one "好的" button, and onConfirm deletes
                    // nothing.
                    viewModel.pendingCount = 1;
                    showDeleteConfirm(mvvmErrorBean.getErrorText());
                }
            }
        });

        viewModel.successLiveData.observe(this, new Observer<MvvmSuccessBean>() {
            @Override
            public void onChanged(MvvmSuccessBean mvvmSuccessBean) {
                updateRefreshState();
                // Index 2 posts a tab count refresh and recomputes the selected price, 3 shows the
                // message and removes sold-out rows, and 4 calls goToPay.
                if (mvvmSuccessBean.getIndex() == 2) {
                    EventBus.getDefault().post(new CartIndexEvent(1));
                    viewModel.updateSelectPrice();
                } else if (mvvmSuccessBean.getIndex() == 3) {
                    showToast(mvvmSuccessBean.getMsg());
                    // When this returns true, CartIndexEvent(2) is posted and the bottom area
                    // returns to its non-edit text and visibility, with edit mode off.
                    boolean isEdit = viewModel.removeSoldOutItems(cartAdapter);
                    EventBus.getDefault().post(new CartIndexEvent(isEdit ? 2 : 1));
                    if (isEdit) {
                        binding.nullRecord.setVisibility(View.VISIBLE);
                        binding.buyNow.setText(R.string.shopcart_tv3);
                        binding.cartTitle.setVisibility(View.INVISIBLE);
                        binding.cartBottom.setVisibility(View.GONE);
                        viewModel.setEditMode(false);
                    }
                } else if (mvvmSuccessBean.getIndex() == 4) {
                    viewModel.goToPay();
                }
            }
        });

        viewModel.getTotalPrice().observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double totalPrice) {
                binding.cartTotalMoney.setText(getString(R.string.goods_total_unsign_double, totalPrice));
            }
        });

        viewModel.getTotalCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer totalCount) {
                binding.cartTitle.setText(getString(R.string.shopcart_tv8, totalCount));
            }
        });

        viewModel.getSelectAll().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCheckAll) {
                // The flag brackets setChecked, so the box listener skips its refreshSelection
                // call.
                syncingChecks = true;
                binding.cartSelect.setChecked(isCheckAll);
                syncingChecks = false;
            }
        });

        //大宗观察列表数据变化
        viewModel.getBulkList().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                updateRefreshState();
                int loadType = viewModel.requestType;
                // Types 3 and 4 append: initCartItem(false, list) returns the number of rows
                // added. For example, with 20 items after the append and len 5, rows 15 to 19 are
                // reported as inserted.
                if (loadType == 3 || loadType == 4) {
                    int len = viewModel.initCartItem(false, list);
                    if (len > 0) {
                        cartAdapter.notifyItemRangeInserted(cartAdapter.getItems().size() - len, len);
                    }
                } else if (loadType == 1 || loadType == 2) {
                    // Types 1 and 2 replace the whole list. The bottom bar is hidden for an empty
                    // page, totals are reset, load-more is enabled and the filter button is
                    // hidden.
                    binding.cartBottom.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    viewModel.initCartItem(true, list);
                    cartAdapter.notifyDataSetChanged();
                    viewModel.resetTotals();
                    binding.cartRefresh.setEnableLoadMore(true);
                    binding.cartFilterFl.hide();
                }
            }
        });
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEditEvent(CartEditEvent cartEditEvent) {
        // Only edit events for the "大宗" tab tag are handled; others are ignored.
        if (cartEditEvent.getTag() == CartTabNames.INSTANCE.getTabTag("大宗")) {
            viewModel.setEditMode(cartEditEvent.isEdit());
            viewModel.refreshEditMode(cartAdapter);
            if (cartEditEvent.isEdit()) {
                binding.nullRecord.setVisibility(View.INVISIBLE);
                binding.buyNow.setText(R.string.edit_finish_tv1);
                binding.buyNow.setBackgroundResource(R.drawable.shape_16dp_ff0000);
                // The cast needs buyNow to have ConstraintLayout params. Edit mode sets it to
                // 83dp, and the else branch sets it back to 112dp.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.buyNow.getLayoutParams();
                layoutParams.width = ConvertUtils.dp2px(83.0F);
                binding.buyNow.setLayoutParams(layoutParams);
                binding.cartTitle.setVisibility(View.VISIBLE);
            } else {
                binding.nullRecord.setVisibility(View.VISIBLE);
                binding.buyNow.setText(R.string.shopcart_tv3);
                binding.buyNow.setBackgroundResource(R.drawable.shape_16dp_primary_radiu);
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.buyNow.getLayoutParams();
                layoutParams.width = ConvertUtils.dp2px(112.0F);
                binding.buyNow.setLayoutParams(layoutParams);
                binding.cartTitle.setVisibility(View.INVISIBLE);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(CartRefreshEvent cartRefreshEvent) {
        // Sticky, so a refresh posted before registration still reloads the list with type 1.
        if (cartRefreshEvent.getTag() == cartTag) {
            //刷新列表
            binding.cartList.scrollToPosition(0);// 定位顶部
            showLoading();
            viewModel.loadProducts(1);
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleSiftEvent(CartSiftEvent cartSiftEvent) {
        if (cartSiftEvent.getTag() == CartTabNames.INSTANCE.getTabTag("大宗")) {
            // The filter name is stored even when no refresh is requested, so the next load uses
            // it.
            viewModel.screenName = cartSiftEvent.getCartCartStr();
            //刷新列表
            if (cartSiftEvent.isNeedRefresh()) {
                // 搜索定位顶部
                binding.cartList.scrollToPosition(0);
                showLoading();
                viewModel.loadProducts(1);
            }
        }
    }

    /**
     * 结束下拉刷新或加载更多，否则关闭加载框
     */
    private void updateRefreshState() {
        // Exactly one indicator is closed per call, in this order: refresh header, then load-more
        // footer, then the loading dialog. isEmptyList switches the footer to its no-more-data
        // state.
        if (binding.cartRefresh.isRefreshing()) {
            binding.cartRefresh.finishRefresh();
        } else if (binding.cartRefresh.isLoading()) {
            if (viewModel.isEmptyList) {
                binding.cartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.cartRefresh.finishLoadMore();
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cart_bulk_bt) {
            // Users for whom isCUser is true get a toast and build no order. For others,
            // buildSelectedOrder returns the selected count: 0 shows a prompt, edit mode asks to
            // confirm deletion, and otherwise checkout starts.
            if (UserSession.getInstance().isCUser()) {
                showToast("认证成为采购商，可以享受更低折扣优惠");
            } else {
                int len = viewModel.buildSelectedOrder();
                if (len == 0) {
                    showToast("请选择商品");
                } else {
                    if (viewModel.isEditMode()) {
                        // pendingCount 2 gives the dialog confirm and cancel buttons, and makes
                        // onConfirm call deleteSelected.
                        viewModel.pendingCount = 2;
                        showDeleteConfirm(getString(R.string.goods_cart_delete_tip, len));
                    } else {
                        showLoading();
                        viewModel.checkout();
                    }
                }
            }
        } else if (v.getId() == R.id.cart_content_fab) {
            //点击回到顶部
            binding.cartList.smoothScrollToPosition(0);
        }
    }

    /**
     * 弹出提示或删除确认对话框
     *
     * @param message
     */
    private void showDeleteConfirm(String message) {
        if (deleteDialog == null) {
            // The listener is created once but reads pendingCount when confirm is pressed, so one
            // dialog serves both the notice mode and the delete mode.
            deleteDialog = new ConfirmDialog(requireActivity(), new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    if (viewModel.pendingCount == 2) {
                        showLoading();
                        viewModel.deleteSelected();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Any pendingCount other than 1 or 2 leaves the dialog's previous content in place.
        if (viewModel.pendingCount == 1) {
            deleteDialog.setContent(message, "好的");
        } else if (viewModel.pendingCount == 2) {//删除商品
            deleteDialog.setContent(message, "确定", "取消");
        }
        deleteDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The dialog holds the Activity, so it is dismissed and cleared with the view.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        // Paired with EventBus.getDefault().register(this) in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        LogUtils.i("大宗商品购物车页面-销毁");
    }

    @Override
    public void onLazyLoad(boolean isVisibleToUserHint) {
        // Does nothing unless lazyLoadEnabled is set. Loading is left to a parent CartFragment, with
        // the "大宗" tab tag.
        if (!lazyLoadEnabled) return;
        // The parent loads with page "0"; a parent of any other type does nothing.
        if (getParentFragment() instanceof CartFragment) {
            ((CartFragment) getParentFragment()).loadProducts(CartTabNames.INSTANCE.getTabTag("大宗"), "0");
        }
    }
}

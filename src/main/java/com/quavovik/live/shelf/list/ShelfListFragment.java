/*
 * Shows one order list, chosen by listType, in a RecyclerView inside a SmartRefreshLayout, and
 * gives each row a more menu for editing its remark or deleting it. Pull-to-refresh, load-more and
 * a sticky LiveListChangeEvent with this fragment's tag all call ShelfOrderViewModel.loadOrderList
 * with a request type. The list, success and error LiveData observers then read
 * viewModel.requestType to end the matching refresh or loading state, and they replace, append,
 * update or remove rows. Menu actions act on the row whose id and position were passed to
 * setRequirement when its more button was tapped.
 */
package com.quavovik.live.shelf.list;

import app.live.binding.ShelfListBindingBase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.popup.RemarkDialog;
import ui.popup.RemarkPopup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvvm.MvvmAbstractFragment;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.live.R;
import com.quavovik.live.bean.ShelfOrderBean;
import com.quavovik.live.event.LiveListChangeEvent;

import app.widget.VerticalSpacingDecoration;

import app.shelf.ShelfListAdapter;
import app.shelf.ShelfOrderViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 补货上架列表页
 */
public class ShelfListFragment extends MvvmAbstractFragment<ShelfListBindingBase, ShelfOrderViewModel> {
    /**
     * Both are kept in the arguments too, which the framework hands back to a fragment it
     * recreates through the no-argument constructor; initView reads them back.
     */
    public int listType;
    public long tag;
    public ShelfListAdapter adapter;
    public RemarkDialog remarkDialog;
    public RemarkPopup moreMenu;

    /**
     * Starts with listType 0 and tag 0. initView reads both values back from the arguments rather
     * than using these fields.
     */
    public ShelfListFragment() {
        this(0, 0);
    }

    public ShelfListFragment(int listType, long tag) {
        this.listType = listType;
        this.tag = tag;
        Bundle args = new Bundle();
        args.putInt("listType", listType);
        args.putLong("tag", tag);
        setArguments(args);
    }

    @Override
    public ShelfOrderViewModel createViewModel() {
        return new ShelfOrderViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shelf_fragment_list;
    }

    @Override
    public void initView() {
        listType = requireArguments().getInt("listType");
        tag = requireArguments().getLong("tag");
        // Registration happens here and unregistration in onDestroyView, so each created view is
        // registered exactly once. Registering also delivers any sticky LiveListChangeEvent
        // already posted.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    //加载类型：1 搜索，2 下拉刷新，3 上拉加载
    private void updateRefreshState() {
        // Every observer calls this first, so whichever response arrives, success, error or list,
        // ends the indicator that the current request type started.
        switch (viewModel.requestType) {
            case 2:
                binding.refreshLayout.finishRefresh();
                break;
            // Type 4 is never passed by this class. It ends load-more and marks that no more data
            // remains, and the list observer appends its rows the same way as type 3.
            case 4:
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case 3:
                binding.refreshLayout.finishLoadMore();
                break;
            case 1:
                // Type 1 is the search started by handleRefreshEvent, which calls showLoading
                // first. That is why it hides the loading indicator here instead of ending a
                // refresh-layout animation.
                dismissLoading();
                break;
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new VerticalSpacingDecoration(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f)));
        adapter = new ShelfListAdapter(R.layout.adapter_shelf_list);
        binding.recyclerView.setAdapter(adapter);
        // Only the more button on each row reports child clicks. Taps elsewhere on a row are not
        // handled here.
        adapter.addChildClickViewIds(R.id.adapter_order_list_more);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShelfOrderBean shelfOrderBean = ShelfListFragment.this.adapter.getData().get(position);
                // The row's id and position are handed to the view model before the menu opens, so
                // the remark and delete calls made later from the menu act on this row.
                viewModel.setRequirement(shelfOrderBean.getId(), position);
                showMoreMenu(view, shelfOrderBean.getStatus());
            }
        });
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh sends no search keyword, and the list observer replaces the
                // current rows with the result.
                viewModel.loadOrderList(2, listType, /*searchKeyword*/null);
            }
        });
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more also sends no keyword, and the list observer appends the result to
                // the current rows.
                viewModel.loadOrderList(3, listType, /*searchKeyword*/null);
            }
        });
    }

    private void showRemarkDialog() {
        // The dialog is built once and reused while the view exists. onDestroyView releases it and
        // sets it to null.
        if (remarkDialog == null) {
            remarkDialog = new RemarkDialog(getContext(), new RemarkDialog.RemarkListener() {
                @Override
                public void onConfirm(String remark) {
                    showLoading();
                    viewModel.modifyRemark(1, remark);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // The dialog opens pre-filled with the remark of the row at the view model's stored
        // position.
        String remark = adapter.getData()
                .get(viewModel.getItemPosition())
                .getRemark();
        remarkDialog.showWithText(remark);
    }

    @Override
    public void initData() {
        //数据更新通知
        viewModel.successLiveData.observe(this, new Observer<MvvmSuccessBean>() {
            @Override
            public void onChanged(MvvmSuccessBean bean) {
                updateRefreshState();
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    showToast(bean.getMsg());
                }
                // For index 2, the remark typed into the dialog is copied into the stored row.
                // This reads remarkDialog, so it relies on the dialog having been created.
                if (bean.getIndex() == 2) {
                    remarkDialog.dismiss();
                    int position = viewModel.getItemPosition();
                    String remark = remarkDialog.getRemark();
                    adapter.getData()
                            .get(position)
                            .setRemark(remark);
                    // Only that row is rebound, and payload 1 lets the adapter do a partial bind
                    // instead of a full rebind.
                    adapter.notifyItemChanged(position, 1);
                } else if (bean.getIndex() == 3) {
                    int position = viewModel.getItemPosition();
                    // For index 3, the row at the stored position is removed and the rows after it
                    // shift up.
                    adapter.removeAt(position);
                }
            }
        });
        //请求异常通知
        viewModel.errorLiveData.observe(this, new Observer<MvvmErrorBean>() {
            @Override
            public void onChanged(MvvmErrorBean bean) {
                updateRefreshState();
                if (!TextUtils.isEmpty(bean.getErrorText())) {
                    showToast(bean.getErrorText());
                }
            }
        });
        //补货上架列表通知
        viewModel.getOrderList().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                updateRefreshState();
                switch (viewModel.requestType) {
                    case 1:
                    case 2:
                        // The empty view is updated only when the list is replaced; appended pages
                        // never change it. For example, a refresh that returns 0 rows shows the
                        // empty view.
                        binding.emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                        adapter.setNewInstance(list);
                        binding.recyclerView.scheduleLayoutAnimation();
                        break;
                    case 3:
                    case 4:
                        // Pages from a load-more are added after the existing rows.
                        adapter.addData(list);
                        break;
                }
            }
        });
    }

    public final void showMoreMenu(View anchor, int status) {
        if (moreMenu == null) {
            moreMenu = new RemarkPopup(getContext(), new RemarkPopup.OnRemarkTypeListener() {
                @Override
                public void onTypeSelected(int type) {
                    moreMenu.dismiss();
                    // Type 1 opens the remark dialog. Types 2 and 3 both send the same delete
                    // request for the stored row.
                    if (type == 1) {
                        showRemarkDialog();
                    } else if (type == 2 || type == 3) {
                        viewModel.deleteRequirement(1);
                    }
                }
            });
        }
        // The popup is reused and reconfigured with each row's status before it is shown.
        moreMenu.setRemarkType(status);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup is placed in screen coordinates at the anchor's top-left corner, moved 8dp
        // left and 32dp up.
        moreMenu.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] - ConvertUtils.dp2px(8f), location[1] - ConvertUtils.dp2px(32f));
    }

    /**
     * Because the subscription is sticky, a search event posted before this fragment registered is
     * still delivered when initView registers. Delivery runs on the main thread, so the view can
     * be touched directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(LiveListChangeEvent event) {
        // Each list fragment reacts only to events that carry its own tag. For example, a fragment
        // with tag 5 ignores an event tagged 3.
        if (event.getTag() == tag) {
            showLoading();
            viewModel.loadOrderList(1, listType, event.getKeyword());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops events from reaching a fragment whose binding no longer exists.
        EventBus.getDefault().unregister(this);
        if (remarkDialog != null) {
            remarkDialog.release();
            remarkDialog.dismiss();
            // Setting these to null makes the next view create new dialog and popup instances
            // instead of reusing ones tied to the destroyed view.
            remarkDialog = null;
        }
        if (moreMenu != null) {
            moreMenu.dismiss();
            moreMenu = null;
        }
        super.onDestroyView();
        LogUtils.i("补货上架列表页面-销毁:" + listType);
    }
}

/*
 * A bottom popup for spreading a bulk order's quantity over several delivery addresses. When the
 * popup finishes showing, showAddressInfo displays the current address and fills multiSizeIds from
 * the view model. Taps on rows then go through handleItemSelect, which checks the remaining total
 * and the five-address cap, updates the bean and the ID sets, and refreshes the quantity label.
 * setAddressList reads the view model's load state to decide between resetting and adding to the
 * list. The refresh and load-more gestures write states 2 and 3 into the view model, and confirm
 * passes the adapter's data back through submitSelection.
 */
package com.quavovik.goods.bulk.views;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.goods.R;
import com.quavovik.goods.address.add.NewAddressActivity;
import com.quavovik.goods.bean.UpdateAddressBean;

import viewmodel.BulkCartPayViewModel;

import adapter.ChooseAddressAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

import databinding.PopChooseAddressBinding;

import span.RoundTagSpan;

public class ChooseAddressPop extends BasePopupWindow implements View.OnClickListener {

    public OnAddressChooseListener listener;
    public PopChooseAddressBinding binding;
    public BulkCartPayViewModel viewModel;
    public ChooseAddressAdapter adapter;
    /**
     * IDs counted against the five-address cap. selectedIds collects addresses picked in this
     * popup, and multiSizeIds is rebuilt from the view model in showAddressInfo.
     */
    public Set<Integer> selectedIds = new HashSet<>();
    public Set<Integer> multiSizeIds = new HashSet<>();

    /**
     * viewModel and listener are assigned before inflating, and initViews runs before
     * setContentView, because the listeners created in initViews use viewModel and the binding's
     * views.
     */
    public ChooseAddressPop(Context context, BulkCartPayViewModel viewModel, OnAddressChooseListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
        setTouchable(true);
        // Taps outside do not close the popup; only the close button or a confirm with a listener
        // present calls dismiss.
        setOutSideDismiss(false);
        setPopupGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(715.0F));

        binding  = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.pop_choose_address, null, false);
        initViews();
        setContentView(binding.getRoot());
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Used when the popup closes: it slides from its own position down by one full height in
        // 100 ms.
        Animation showAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        showAction.setDuration(100);
        return showAction;
    }

    public void showToast(String content) {
        // Builds a centered, short custom toast from the base module's layout, using the
        // application context.
        Toast toast = new Toast(getContext().getApplicationContext());
        View view = LayoutInflater.from(getContext().getApplicationContext())
                .inflate(com.quavovik.base.R.layout.view_toast_layout, null);
        TextView text = view.findViewById(com.quavovik.base.R.id.toast_content_tv);
        text.setText(content);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Used when the popup opens: it slides up from one full height below in 200 ms. At the end
        // of the slide, the address header and ID sets are rebuilt, and the load state is set to 1
        // only if a listener is present.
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

            @Override
            public void onAnimationEnd(Animation animation) {
                if(listener != null) {
                    listener.onDismiss();
                    viewModel.setLoadState(1);
                }
                // Runs whether or not a listener is set, so the view model must already hold a
                // current address and an address list when the popup opens.
                showAddressInfo();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return dismissAction;
    }

    @Override
    public void onClick(View v) {
        // Opens the new-address screen with isAdd set to true, and the popup stays open behind it.
        if(v.getId() == R.id.choose_address_add) {
            Intent intent = new Intent(getContext(), NewAddressActivity.class);
            intent.putExtra("isAdd", true);
            getContext().startActivity(intent);
        } else if(v.getId() == R.id.choose_address_close) {
            dismiss();
        } else if(v.getId() == R.id.choose_address_ok) {
            // Confirm does nothing without a listener. Otherwise the selected total and the full
            // row list go to the view model before onConfirm and dismiss.
            if(listener != null) {
                viewModel.submitSelection(adapter.getSelectedTotal(), adapter.getData());
                listener.onConfirm();
                dismiss();
            }
        }
    }

    /**
     * Maps load states to finishing the refresh gesture: 2 ends a pull-to-refresh, 3 ends a
     * load-more, and 4 ends a load-more and marks that no more data is available. Any other state,
     * such as 1, changes nothing.
     */
    public final void updateLoadState(int state) {
        switch (state) {
            case 2:{
                binding.refreshLayout.finishRefresh();
                break;
            }
            case 3: {
                binding.refreshLayout.finishLoadMore();
                break;
            }
            case 4: {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            }
        }
    }

    public final void initViews() {
        View[] views = new View[3];
        views[0] = binding.closeView;
        views[1] = binding.addView;
        views[2] = binding.okView;
        // One debouncer covers all three buttons, so a rapid second tap on any of them is dropped.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(views, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChooseAddressAdapter(R.layout.adapter_choose_item, new ChooseAddressAdapter.ItemSelectListener() {
            @Override
            public void onItemSelect(int position, int sizeNum, boolean isSelect) {
                handleItemSelect(position, sizeNum, isSelect);
            }

            @Override
            public void onCountChanged(int position, int sizeNum) {
                // The count change passes sizeNum to getCountAt and shows the value it returns as
                // the new total.
                int newTotal = adapter.getCountAt(sizeNum);
                binding.numView.setText(getContext().getString(R.string.goods_update_num, newTotal));
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                viewModel.setLoadState(2);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                viewModel.setLoadState(3);
            }
        });
    }

    /**
     * Selecting adds 1 to the total through getCountAt, and deselecting subtracts the row's
     * current sizeNum. For example, unticking a row with sizeNum 3 gives a diff of -3. In both
     * cases sizeNum is then reset to 1 and the row is redrawn with payload 1.
     */
    public final void handleItemSelect(int position, int sizeNum, boolean isSelect) {
        UpdateAddressBean bean = adapter.getData().get(position);
        int diff = 0;
        if(isSelect) {
            // If the adapter reports a selected total of 0, the tap is rejected and the row is
            // reverted.
            if (adapter.getSelectedTotal() == 0) {
                showLimitMessage(bean, position, "超出购买数量啦");
                return;
            }

            boolean selected = selectedIds.contains(bean.getId());
            boolean multiSized = multiSizeIds.contains(bean.getId());
            // Example: with 2 IDs in selectedIds and 3 in multiSizeIds the sum is 5, so a new
            // address in neither set is rejected, while one already in a set still passes. With a
            // sum of 4, the new ID is added to selectedIds.
            if(selectedIds.size() + multiSizeIds.size() == 5) {
                //地址数量上限，除了本身已有的不能再添加
                if(!multiSized && !selected) {
                    showLimitMessage(bean, position, "地址最多支持5个哦");
                    return;
                }
            } else {
                //超出小于5个地址，再添加
                if(!multiSized && !selected) {
                    selectedIds.add(bean.getId());
                }
            }
            diff = 1;
            bean.setSelect(true);
        } else {
            // Only selectedIds loses the ID here; an ID in multiSizeIds stays until
            // showAddressInfo rebuilds the set.
            diff = -1 * bean.getSizeNum();
            bean.setSelect(false);
            selectedIds.remove(bean.getId());
        }

        bean.setSizeNum(1);
        adapter.notifyItemChanged(position, 1);
        int newTotal = adapter.getCountAt(diff);
        binding.numView.setText(getContext().getString(R.string.goods_update_num, newTotal));
    }

    /**
     * Reverts a rejected tap by clearing the selection, setting sizeNum back to 1 and redrawing
     * the row, so the row stops showing the selection the user just made.
     */
    public final void showLimitMessage(UpdateAddressBean bean, int position, String message) {
        showToast(message);
        bean.setSelect(false);
        bean.setSizeNum(1);
        adapter.notifyItemChanged(position, "1");
    }

    public void clearFocusedView() {
        // Removes focus from whichever view inside the content has it, and does nothing when none
        // does.
        View currentFocus = getContentView().findFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    public void setAddressList(List<UpdateAddressBean> addressList) {
        // The refresh UI is finished before the null check, so a null list still stops the
        // spinner.
        int reason = viewModel.getLoadState();
        updateLoadState(reason);
        if(addressList == null) {
            return;
        }

        switch (reason) {
            case 1:
            // States 1 and 2 reset the adapter's selection and the quantity label to the view
            // model's quantity number, clear selectedIds, and pass the list to W. States 3 and 4
            // pass it to i without any reset.
            case 2: {
                int total = viewModel.getQuantityInfo().getNumber();
                adapter.resetSelection(total);
                selectedIds.clear();
                binding.numView.setText(getContext().getString(R.string.goods_update_num, total));
                adapter.W(addressList);
                break;
            }
            case 3:
            case 4: {
                adapter.i(addressList);
                break;
            }
        }
    }

    public final void showAddressInfo() {
        UpdateAddressBean address = viewModel.getCurrentAddress();
        // The province, city, area and street parts are joined with no separator, and the
        // StringBuilder constructor throws if the province is null.
        StringBuilder builder = new StringBuilder(address.getRecv_province());
        builder.append(address.getRecv_city())
                .append(address.getRecv_area()).append(address.getRecv_adress());
        setAddressText(builder.toString());

        multiSizeIds.clear();
        selectedIds.clear();
        // Every address other than the current one goes into multiSizeIds, and the current one is
        // added only if it has more than one size entry. Example: with 3 addresses and a current
        // address that has a single size, the set holds 2 IDs, leaving 3 places under the cap.
        for(UpdateAddressBean bean : viewModel.getAddressList()) {
            if(address.getId() == bean.getId()) {
                if(bean.getSizeBeanList().size() > 1) {
                    multiSizeIds.add(bean.getId());
                }
            } else {
                multiSizeIds.add(bean.getId());
            }
        }
        binding.nameView.setText(address.getName());
        binding.phoneView.setText(address.getPhone());
    }

    public final void setAddressText(String addressText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        RoundTagSpan tag = new RoundTagSpan(getContext(), R.color.resource_color_light_primary, R.color.resource_color_primary,
                ConvertUtils.px2sp(2.0F), "原地址", ConvertUtils.px2sp(12.0F));
        builder.append(addressText);
        // The three spaces are placeholder characters for the span to cover. For example, with
        // text of length 10, the "原地址" tag covers positions 10 to 13, and the exclusive flags keep
        // the span from growing over text inserted at its edges.
        builder.append("   ");
        builder.setSpan(tag, addressText.length(), addressText.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.addressView.setText(builder);
    }

    /**
     * Drops the references the popup holds; after this, callbacks that use binding, adapter or
     * viewModel, such as the show animation's end or button clicks, would fail, so it belongs
     * after the popup is finished with.
     */
    public void release() {
        binding = null;
        listener = null;
        adapter = null;
        viewModel = null;
    }

    public interface OnAddressChooseListener {
        void onConfirm();
        void onDismiss();
    }
}

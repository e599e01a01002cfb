/*
 * Bottom popup that lets the user pick addresses and spread a quantity across them, backed by a
 * shared view model that loads pages and receives the final choice. setupViews wires a
 * pull-to-refresh list: refresh requests page code 2 and load-more requests page code 3 from the
 * view model, and onDataLoaded is then called with the result to stop the indicator and replace or
 * append rows. Row taps go through selectItem, which checks the adapter's remaining quantity and a
 * five-address cap kept in selectedIds and availableIds. When the show animation ends,
 * refreshAddressData rebuilds availableIds and the header from the view model's current address,
 * and the confirm button hands the adapter's rows back to the view model.
 */
package app.popup.address;

import app.binding.AbstractSmartListBinding;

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

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan;
import com.quavovik.goods.R;
import com.quavovik.goods.address.add.NewAddressActivity;
import com.quavovik.goods.bean.UpdateAddressBean;
import com.quavovik.goods.bean.UpdateSizeBean;
import com.quavovik.goods.bulk.pay.BradaViaViewModel;
import goodsadapter.AddressAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class AddressChooserPopup extends BasePopupWindow implements View.OnClickListener {


    /**
     * Callbacks for close and confirm; releaseViews sets it to null, and the confirm button and
     * the show-animation reload only run while it is set.
     */
    public AddressChooseListener listener;
    public AbstractSmartListBinding binding;
    public AddressAdapter adapter;

    public BradaViaViewModel viewModel;
    /**
     * Ids picked in this popup session; refreshAddressData and a page-1 or page-2 load clear it.
     */
    public Set<Integer> selectedIds = new HashSet<>();
    /**
     * Ids already counted toward the five-address cap, filled only by refreshAddressData; ids in
     * this set are never also added to selectedIds.
     */
    public Set<Integer> availableIds = new HashSet<>();

    public AddressChooserPopup(Context context, BradaViaViewModel viewModel, AddressChooseListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
        setTouchable(true);
        // Touches outside do not dismiss; the close button is the way out.
        setOutSideDismiss(false);
        setPopupGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(715.0F));
        // The binding is inflated before setupViews because setupViews reads its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_choose_address, null, false);
        setupViews();
        setContentView(binding.getRoot());
    }

    private void setupViews() {
        ClickUtils.applySingleDebouncing(new View[]{binding.footerLayout, binding.headerLayout, binding.confirmButton}, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.listView.setLayoutManager(layoutManager);
        adapter = new AddressAdapter(R.layout.adapter_choose_item, new AddressAdapter.AddressItemListener() {


            @Override
            public void onSizeChanged(int position, int newMaxNum) {
                // The returned value is shown as the remaining quantity in errorTv.
                int spendMaxNum = adapter.reduceMaxNum(newMaxNum);
                binding.errorTv.setText(getContext().getString(R.string.goods_update_num, spendMaxNum));
            }

            @Override
            public void onItemSelected(int position, int sizeI, boolean isSelect) {
                selectItem(position, sizeI, isSelect);
            }
        });
        binding.listView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                viewModel.loadGoodsPage(2);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                viewModel.loadGoodsPage(3);
            }
        });
    }

    /**
     * Handles a row's select toggle. Selecting is refused with a toast when the adapter's max is
     * 0, or when selectedIds and availableIds together hold five ids and this id is in neither;
     * for example with selected {7, 9} and available {1, 2, 3}, id 4 is refused but id 9 passes.
     * An accepted select passes +1 to adapter.reduceMaxNum; a deselect passes minus the row's
     * current sizeNum (sizeNum 3 gives -3) and drops the id from selectedIds. Every path that gets
     * past the checks resets the row's sizeNum to 1 and shows the number reduceMaxNum returns.
     */
    public final void selectItem(int position, int sizeI, boolean isSelect) {
        UpdateAddressBean item = (UpdateAddressBean) adapter.getData().get(position);
        int gapMaxNum = 0;
        if (isSelect) {
            if (adapter.getMaxNum() == 0) {
                rejectSelection(item, position, "超出购买数量啦");
                return;
            }


            boolean isSeleteIds = selectedIds.contains(sizeI);
            boolean isAvaIds = availableIds.contains(sizeI);

            // at most 5 addresses in total
            if (selectedIds.size() + availableIds.size() == 5) {
                if (!isAvaIds && !isSeleteIds) {
                    rejectSelection(item, position, "地址最多支持5个哦");
                    return;
                }
            } else {
                if (!isAvaIds && !isSeleteIds) {
                    selectedIds.add(sizeI);
                }

            }
            item.setSelect(true);


            gapMaxNum = 1;


        } else {
            gapMaxNum = item.getSizeNum() * -1;
            item.setSelect(false);
            selectedIds.remove(sizeI);

        }
        item.setSizeNum(1);
        adapter.notifyItemChanged(position, 1);

        int newMax = adapter.reduceMaxNum(gapMaxNum);
        binding.errorTv.setText(getContext().getString(R.string.goods_update_num, newMax));
    }

    /**
     * Undoes the row's tick after a refused selection so the list matches the data: unselects it,
     * resets sizeNum to 1 and redraws that row.
     */
    public final void rejectSelection(UpdateAddressBean item, int position, String msg) {
        showToast(msg);
        item.setSelect(false);
        item.setSizeNum(1);
        adapter.notifyItemChanged(position, "1");
    }


    /**
     * 清除焦点
     */
    public void clearFocusedView() {
        View focus = getContentView().findFocus();
        if (focus != null) {
            focus.clearFocus();
        }
    }

    /**
     * Called with the result of a page request. The refresh indicator is stopped first so it ends
     * even when list is null. Page codes 3 and 4 append rows; codes 1 and 2 reset the quantity
     * limit from the view model's current size bean, clear selectedIds (availableIds is kept) and
     * replace the list. Any other code changes no rows.
     */
    public void onDataLoaded(List list) {
        int pageLoad = viewModel.getPage();

        updateRefreshState(pageLoad);

        if (list == null) {
            return;
        }
        if (pageLoad == 3 || pageLoad == 4) {
            adapter.addData(list);
        } else if (pageLoad == 1 || pageLoad == 2) {
            UpdateSizeBean sizeBean = viewModel.getCurrentSizeBean();
            int maxNum = sizeBean.getNumber();
            adapter.setMaxNum(maxNum);
            selectedIds.clear();

            binding.errorTv.setText(getContext().getString(R.string.goods_update_num, maxNum));
            adapter.setList(list);
        }
    }

    /**
     * Code 3 ends load-more, code 4 ends load-more and marks that no more data follows, code 2
     * ends the refresh; other codes leave the indicators as they are.
     */
    public final void updateRefreshState(int pageLoad) {

        switch (pageLoad) {
            case 3:
                binding.refreshLayout.finishLoadMore();

                break;
            case 4:
                binding.refreshLayout.finishLoadMoreWithNoMoreData();

                break;
            case 2:
                binding.refreshLayout.finishRefresh();

                break;
        }

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {

        View focus = getContentView().findFocus();
        if (focus != null) {
            KeyboardUtils.hideSoftInput(focus);
        }
    }


    @Override
    public Animation onCreateDismissAnimation() {

        // Slides the popup down by its own height over 100 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(100L);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides up from one popup height below over 200 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (listener != null) {
                    listener.onClosed();
                    // Runs only when a listener is set, so the page-1 reload is skipped after
                    // releaseViews.
                    viewModel.loadGoodsPage(1);
                }


                refreshAddressData();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * Fills the header from the view model's current address: the province, city, area and street
     * are joined with no separator, and name and phone fill tipTv and priceTv. Both id sets are
     * then cleared and availableIds is refilled from getSelectedAddresses. Every other address is
     * added as is; the current address is added only if it has more than one size entry, or
     * exactly one whose number is above 0. An empty size list, or one entry with number 0, leaves
     * it out.
     */
    private void refreshAddressData() {

        UpdateAddressBean currentAddress = viewModel.getCurrentAddress();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(currentAddress.getRecv_province());
        stringBuilder.append(currentAddress.getRecv_city());
        stringBuilder.append(currentAddress.getRecv_area());
        stringBuilder.append(currentAddress.getRecv_adress());


        setAddressText(stringBuilder.toString());


        availableIds.clear();
        selectedIds.clear();
        List<UpdateAddressBean> availableAddress = viewModel.getSelectedAddresses();
        for (UpdateAddressBean updateAddressBean : availableAddress) {
            if (currentAddress.getId() == updateAddressBean.getId()) {
                List<UpdateSizeBean> sizeBeanList = updateAddressBean.getSizeBeanList();
                if (sizeBeanList.size() > 1) {
                    availableIds.add(updateAddressBean.getId());
                } else if (!sizeBeanList.isEmpty()) {
                    UpdateSizeBean updateSizeBean = sizeBeanList.get(0);
                    if (updateSizeBean.getNumber() > 0) {
                        availableIds.add(updateAddressBean.getId());
                    }
                }
            } else {
                availableIds.add(updateAddressBean.getId());
            }
        }

        binding.tipTv.setText(currentAddress.getName());
        binding.priceTv.setText(currentAddress.getPhone());
    }

    /**
     * Drops view, adapter, listener and view model references; after this, callbacks that use
     * these fields must no longer run.
     */
    public void releaseViews() {

        binding = null;
        listener = null;
        adapter = null;
        viewModel = null;
    }

    /**
     * Shows the address with a rounded tag drawn after it. Three spaces are appended and the span
     * covers only them, so for an address of length 10 the span runs from 10 to 13 and the address
     * text keeps its own style.
     */
    public final void setAddressText(String address) {
        SpannableStringBuilder builder = new SpannableStringBuilder();


        RoundBackgroundSpan mRegularRoundSpan = new RoundBackgroundSpan(getContext(),
                R.color.resource_color_light_primary,
                R.color.resource_color_primary,
                ConvertUtils.sp2px(2.0f),
                "原地址",
                ConvertUtils.sp2px(12.0f));
        builder.append(address);
        builder.append("   ");

        builder.setSpan(mRegularRoundSpan, address.length(), address.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        binding.subtitleTv.setText(builder);
    }

    public void showToast(String msg) {
        // Builds a toast with a custom inflated view, shown centered for the short duration.
        Toast toast = new Toast(getContext().getApplicationContext());
        View view = LayoutInflater.from(getContext().getApplicationContext())
                .inflate(com.quavovik.base.R.layout.view_toast_layout, null);
        TextView tv = view.findViewById(com.quavovik.base.R.id.toast_content_tv);
        tv.setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onClick(View v) {
        // Opens the new-address screen in add mode with the flag asking it to return.
        if (v.getId() == R.id.choose_address_add) {
            Intent intent = new Intent(getContext(), NewAddressActivity.class);
            intent.putExtra("isAdd", true);
            intent.putExtra("isNeedReturn", true);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.choose_address_close) {
            hideKeyboard();
            dismiss();
        } else if (v.getId() == R.id.choose_address_ok) {
            // Without a listener the confirm tap does nothing, not even dismiss; with one, the
            // adapter's remaining max and all rows go to the view model before onConfirm and
            // dismiss.
            if (listener != null) {
                viewModel.applyAddressSelection(adapter.getMaxNum(), (java.util.List) adapter.getData());
                listener.onConfirm();
                dismiss();
            }
        }
    }

    public interface AddressChooseListener {

        void onClosed();

        void onConfirm();
    }

}

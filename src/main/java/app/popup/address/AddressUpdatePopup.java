/*
 * Bottom popup that shows a mixed list of address rows, size rows and an empty-state row from the
 * shared view model, and lets the user pick a size. Picking a size stores it in the view model and
 * tells the listener, while the show animation's end, resetList and the confirm button ask the
 * view model to rebuild its lists. The adapter gets the view model's display list once in
 * setupRecycler; later refreshes only notify it, so they show changes made to that same list.
 */
package app.popup.address;

import app.binding.BottomSheetBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartEmptyBean;
import com.quavovik.goods.bean.UpdateAddressBean;
import com.quavovik.goods.bean.UpdateSizeBean;
import com.quavovik.goods.bulk.pay.BradaViaViewModel;
import app.goods.binder.CartEmptyBinder;
import app.goods.binder.UpdateAddressBinder;
import app.goods.binder.UpdateSizeBinder;

import razerdp.basepopup.BasePopupWindow;

public class AddressUpdatePopup extends BasePopupWindow implements View.OnClickListener {


    /**
     * Gets size changes and confirm; confirm works only while this is set.
     */
    public AddressUpdateListener listener;
    public BottomSheetBinding binding;


    public MultiTypeAdapter adapter;

    public BradaViaViewModel viewModel;

    public AddressUpdatePopup(Context context, BradaViaViewModel viewModel, AddressUpdateListener listener) {
        super(context);
        this.setTouchable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(715.0F));

        setPopupGravity(Gravity.BOTTOM);

        this.viewModel = viewModel;
        this.listener = listener;
        // Inflated before setupRecycler, which reads the binding's views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_update_address, null, false);


        setupRecycler();

        setContentView(binding.getRoot());
    }



    private void setupRecycler() {
        // Debounces the header and confirm views so a fast double tap fires onClick once.
        ClickUtils.applySingleDebouncing(new View[]{binding.bottomSheetHeaderLayout, binding.bottomSheetConfirm}, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.bottomSheetItemList.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(UpdateAddressBean.class, new UpdateAddressBinder());
        // A size tap first updates the view model and then calls the listener, so the listener
        // sees the new selection.
        adapter.register(UpdateSizeBean.class, new UpdateSizeBinder(getContext(), new UpdateSizeBinder.OnSizeClickListener() {
            @Override
            public void onSizeClick(UpdateSizeBean sizeBean) {
                viewModel.selectSizeBean(sizeBean);
                if (listener != null) {
                    listener.onSizeChanged();
                }
            }
        }));
        adapter.register(CartEmptyBean.class, new CartEmptyBinder());
        binding.bottomSheetItemList.setAdapter(adapter);
        // setItems is called only here; later refreshes reuse the list given now.
        adapter.setItems(viewModel.getDisplayList());
    }


    @Override
    public Animation onCreateDismissAnimation() {

        // Slides down by the popup's own height over 100 ms.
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

                // The selected addresses are rebuilt before the refresh so the redrawn rows show
                // them.
                viewModel.buildSelectedAddresses();

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_address_close) {
            dismiss();
        } else if (v.getId() == R.id.update_address_ok) {
            // Confirm is ignored when there is no listener; with one, the view model's address
            // list is rebuilt before onConfirm runs and the popup closes.
            if (listener != null) {
                viewModel.rebuildAddressList();
                listener.onConfirm();
                dismiss();
            }
        }
    }

    /**
     * Rebuilds the display list, then jumps to the top before redrawing so the user starts at the
     * first row.
     */
    public void resetList() {
        viewModel.rebuildDisplayList();
        binding.bottomSheetItemList.scrollToPosition(0);
        adapter.notifyDataSetChanged();

    }

    /**
     * Clears the view, adapter and listener references; the view model field is left set.
     */
    public void releaseViews() {
        binding = null;
        listener = null;
        adapter = null;
    }

    public interface AddressUpdateListener {

        void onSizeChanged();

        void onConfirm();
    }
}

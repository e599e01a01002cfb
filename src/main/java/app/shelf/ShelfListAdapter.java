/*
 * Fills each shelf request row from a ShelfOrderBean through a data binding made once per view
 * holder. onItemViewHolderCreated attaches the binding when a row view is created, and convert
 * rewrites every field of that row on each bind. It hides the handle date, remark and reply when
 * the bean leaves them empty.
 */
package app.shelf;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.util.AppUtils;
import app.live.binding.ShelfListItemBindingBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavovik.live.R;
import com.quavovik.live.bean.ShelfOrderBean;

/** The rows of the shelve/restock request list: type, state, goods, dates, remark and reply. */
public class ShelfListAdapter extends BaseQuickAdapter<ShelfOrderBean, BaseViewHolder> {

    public ShelfListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding to the new row view, where holder.getBinding() in convert finds it.
        DataBindingUtil.<ViewDataBinding>bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShelfOrderBean item) {
        // The layout given to the constructor must bind to a ShelfListItemBindingBase; a row
        // without a binding is left untouched.
        ShelfListItemBindingBase binding = holder.getBinding();
        if (binding == null) return;
        binding.typeName.setText(item.getTypeName());
        binding.status.setText(item.getStatusName());
        AppUtils.loadImage(binding.thumb, getContext(), item.getPicUrl());
        binding.goodsNo.setText(item.getGoodsNo());
        binding.commitDate.setText(getContext().getString(R.string.live_shelf_commit_date, item.getCreateTime()));
        // A request not handled yet has no handling date.
        binding.handleDate.setVisibility(TextUtils.isEmpty(item.getHandleTime()) ? View.GONE : View.VISIBLE);
        binding.handleDate.setText(getContext().getString(R.string.live_shelf_handle_date, item.getHandleTime()));
        boolean hasRemark = !TextUtils.isEmpty(item.getRemark());
        binding.remarkTv.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        binding.remarkCtv.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        // Rows are recycled, so an empty string replaces the previous item's remark instead of
        // leaving it in place.
        binding.remarkCtv.setFullString(hasRemark ? item.getRemark() : "");
        boolean hasReply = !TextUtils.isEmpty(item.getReply());
        binding.replyTv.setVisibility(hasReply ? View.VISIBLE : View.GONE);
        binding.replyCtv.setVisibility(hasReply ? View.VISIBLE : View.GONE);
        binding.replyCtv.setFullString(hasReply ? item.getReply() : "");
    }
}

/*
 * Shows message history entries in a RecyclerView with a single row type. onCreateViewHolder
 * inflates the row and saves the parent's Context, which bindItem later needs for colors and
 * drawables, so binding relies on a holder having been created first. bindItem fills the sender
 * label, date, red dot, HTML content, other-file label and media grid for one position, setting
 * most view states in both branches because holders are reused. Taps in the media grid travel
 * through dispatchItemClick to the optional OnMediaClickListener.
 */
package message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.common.bean.MediaBean;
import com.quavovik.common.view.MediaListLayout;
import com.quavovik.common.view.MediaView;
import com.quavovik.message.R;
import com.quavovik.message.bean.MessageHistoryBean;

import androidx.core.content.ContextCompat;
import span.SpannableHelper;

import java.util.List;

public class MessageHistoryAdapter extends RecyclerView.Adapter {

    public List<MessageHistoryBean> items;
    public Context context;
    public OnMediaClickListener listener;

    public interface OnMediaClickListener {
        /**
         * position is the index inside the row's media grid, not the adapter position; item is the
         * row's bean.
         */
        void onMediaClick(int position, MessageHistoryBean item, MediaView[] views);
    }

    public MessageHistoryAdapter(List<MessageHistoryBean> items, OnMediaClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * itemPosition picks the row from items, and position is forwarded as the media index. Does
     * nothing when no listener was given.
     */
    public final void dispatchItemClick(int itemPosition, int position, MediaBean bean, MediaView[] itemViews) {
        if (listener != null) {
            listener.onMediaClick(position, items.get(itemPosition), itemViews);
        }
    }

    public void bindItem(MessageHistoryViewHolder holder, final int position) {
        // Type 3 rows show getAdd_user() with primary color, 9dp by 4dp padding and a background;
        // other rows show getJob_number() plus a colon, e.g. 12 gives "12:", and reset padding and
        // background.
        if (items.get(position).getType() == 3) {
            holder.saledText.setText(items.get(position).getAdd_user());
            holder.saledText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.saledText.setPadding(ConvertUtils.dp2px(9), ConvertUtils.dp2px(4), ConvertUtils.dp2px(9), ConvertUtils.dp2px(4));
            holder.saledText.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_4dp_1af65730_bg));
        } else {
            holder.saledText.setText(items.get(position).getJob_number() + ":");
            holder.saledText.setTextColor(ContextCompat.getColor(context, R.color.resource_black));
            holder.saledText.setPadding(0, 0, 0, 0);
            holder.saledText.setBackground(null);
        }

        // getAddTimeStr() is used only when the raw add time is non-empty; otherwise the text is
        // cleared, so a recycled row shows no old date.
        if (!TextUtils.isEmpty(items.get(position).getAdd_time())) {
            holder.dateText.setText(items.get(position).getAddTimeStr());
        } else {
            holder.dateText.setText("");
        }

        // The red dot is hidden only when the flag is exactly 0; any other value shows it.
        holder.redDotView.setVisibility(items.get(position).getBeforeOpenReadFlag() == 0 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(items.get(position).getContent())) {
            holder.contentText.setVisibility(View.VISIBLE);
            // Content is parsed as HTML, then handed to SpannableHelper with the Context; empty
            // content hides the view instead.
            Spanned spanned = Html.fromHtml(items.get(position).getContent());
            SpannableString spannableString = SpannableHelper.createSpannable(context, spanned);
            holder.contentText.setText(spannableString);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(items.get(position).getImg_path())) {
            holder.otherTypeText.setVisibility(View.GONE);
        }
        // This line sets the final visibility: the label shows only when getOtherFileList() has
        // entries.
        holder.otherTypeText.setVisibility(items.get(position).getOtherFileList().isEmpty() ? View.GONE : View.VISIBLE);

        if (!items.get(position).getMediaBeans().isEmpty()){
            holder.mediaList.setVisibility(View.VISIBLE);
            // The lambda captures the position this row was bound at, and dispatchItemClick uses
            // it to look up the item.
            holder.mediaList.setOnItemClickListener((positionx, bean, itemViews) -> dispatchItemClick(position, positionx, bean, itemViews));
            if (items.get(position).getMediaBeans().isEmpty()) {
                holder.mediaList.setVisibility(View.GONE);
            } else {
                holder.mediaList.setVisibility(View.VISIBLE);
                holder.mediaList.setList(items.get(position).getMediaBeans());
            }
        } else {
            holder.mediaList.setVisibility(View.GONE);
        }


    }

    @Override
    public MessageHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_history_adapter, parent, false);
        return new MessageHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MessageHistoryViewHolder.
        bindItem((MessageHistoryViewHolder) holder, position);
    }

    public static class MessageHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView saledText, dateText, contentText, otherTypeText, redDotView;
        public MediaListLayout mediaList;

        /**
         * Each row view is looked up once here, so bindItem never calls findViewById.
         */
        public MessageHistoryViewHolder(View itemView) {
            super(itemView);
            saledText = itemView.findViewById(R.id.message_history_adapter_saled);
            dateText = itemView.findViewById(R.id.message_history_adapter_date);
            contentText = itemView.findViewById(R.id.message_history_adapter_content);
            otherTypeText = itemView.findViewById(R.id.message_history_adapter_other_type_tv);
            mediaList = itemView.findViewById(R.id.message_history_adapter_img_ngv);
            redDotView = itemView.findViewById(R.id.message_history_adapter_red_dot);
        }
    }
}

/*
 * Renders the "load more" row of a comment list: the row shows a formatted count of further
 * comments and, when tapped, hands its current position and item to the PostCommentMoreListener
 * given at construction. The MultiType adapter calls onCreateViewHolder to inflate the row, then
 * onBindViewHolder, which delegates to bindView to fill the text and set the click handler.
 */
package app.forum.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.PostCommentMoreBean;

import app.postcomment.PostCommentMoreListener;

public class CommentMoreViewBinder extends ItemViewBinder<PostCommentMoreBean, CommentMoreViewBinder.CommentMoreHolder> {
    public Context context;
    public PostCommentMoreListener listener;

    public CommentMoreViewBinder(Context context, PostCommentMoreListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentMoreHolder holder, @NonNull PostCommentMoreBean item) {
        bindView(holder, item);
    }

    @Override
    public CommentMoreHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new CommentMoreHolder(inflater.inflate(R.layout.adapter_comment_more, parent, false));
    }

    public class CommentMoreHolder extends RecyclerView.ViewHolder{
        public View itemView;
        public TextView moreText;

        public CommentMoreHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            moreText = itemView.findViewById(R.id.adapter_comment_more_tv);
        }
    }

    public void bindView(CommentMoreHolder holder, PostCommentMoreBean item){
        // getNextOpenSize is passed as the format argument of the forum_detail_more string
        // resource.
        holder.moreText.setText(context.getString(R.string.forum_detail_more, item.getNextOpenSize()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The position is read when the tap happens, not at bind time, so it stays
                    // right after rows above are inserted or removed; with a null listener the tap
                    // does nothing.
                    listener.onCommentMore(holder.getLayoutPosition(),item);
                }
            }
        });
    }
}

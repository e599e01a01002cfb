/*
 * Renders the empty-state row of a comment list by inflating the adapter_comment_none layout;
 * binding goes through bindNone, which writes nothing, so the row always looks as the layout
 * defines it.
 */
package app.forum.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.PostCommentNoneBean;

public class CommentNoneViewBinder extends ItemViewBinder<PostCommentNoneBean, CommentNoneViewBinder.CommentNoneHolder> {
    @Override
    public void onBindViewHolder(@NonNull CommentNoneHolder holder, @NonNull PostCommentNoneBean item) {
        bindNone(holder,item);
    }

    @Override
    public CommentNoneHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CommentNoneHolder(inflater.inflate(R.layout.adapter_comment_none, parent, false));
    }

    public class CommentNoneHolder extends RecyclerView.ViewHolder{
        public CommentNoneHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Left empty: the item's fields are never read and no listener is set, so a reused holder
     * needs no reset.
     */
    public void bindNone(CommentNoneHolder holder, PostCommentNoneBean item) {

    }
}

/*
 * Holds the views of the forum comment screen as public final fields. Each is assigned once in the
 * constructor from the slots the subclass casts out of the mapped bindings array. The constructor
 * forwards the binding component, root view and local field count to ViewDataBinding before
 * storing the twelve views. All fields are therefore set before any subclass code after super
 * runs, such as clearing rootLayout's tag.
 */
package message.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.emoji.EmotionLayout;

public abstract class ForumCommentBindingBase extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout cl2;
    public final RecyclerView commentRv;
    public final SmartRefreshLayout commentSrf;
    public final ConstraintLayout detailBottom;
    public final EditText replayEt;
    public final EmotionLayout emotionLayout;
    public final ImageView emojiImg;
    public final LinearLayout editCl;
    public final ImageView nullImg;
    public final RelativeLayout nullRl;
    public final TextView replayBt;
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field declaration order. Callers must pass views in
     * this parameter order; because several parameters share a type, a swapped pair compiles but
     * binds the wrong view.
     */
    public ForumCommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout cl2
        , ConstraintLayout detailBottom
        , LinearLayout editCl
        , EmotionLayout emotionLayout
        , ImageView emojiImg
        , ImageView nullImg
        , RelativeLayout nullRl
        , TextView replayBt
        , EditText replayEt
        , RecyclerView commentRv
        , SmartRefreshLayout commentSrf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cl2 = cl2;
        this.detailBottom = detailBottom;
        this.editCl = editCl;
        this.emotionLayout = emotionLayout;
        this.emojiImg = emojiImg;
        this.nullImg = nullImg;
        this.nullRl = nullRl;
        this.replayBt = replayBt;
        this.replayEt = replayEt;
        this.commentRv = commentRv;
        this.commentSrf = commentSrf;
    }

}

/*
 * Holds seventeen views of a history screen in final fields. They include a top bar, a
 * SmartRefreshLayout around a RecyclerView, an empty-state layout, and a bottom bar with an
 * EditText, icons, a send TextView and an EmotionLayout. The constructor copies each argument in
 * one fixed order, and a subclass must pass views in that order. Four parameters are
 * ConstraintLayouts and three are ImageViews, so a swap among them compiles without error.
 */
package message.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.emoji.EmotionLayout;

public abstract class HistoryBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout bottomLayout;
    public final ConstraintLayout rootLayout;
    public final EmotionLayout emotionLayout;
    public final ConstraintLayout nullLayout;
    public final ImageView nullImage;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout replayLayout;
    /**
     * Typed as plain View, so any view class the subclass finds for this position can be stored
     * here.
     */
    public final View replayEmojiView;
    public final ImageView replayEmojiIcon;
    public final EditText replyEditText;
    public final ImageView replyFlagIcon;
    /**
     * A plain View as well, accepting whatever view class is passed.
     */
    public final View replayImageView;
    public final TextView sendText;
    public final RecyclerView recyclerView;
    public final LinearLayout topBackLayout;
    public final ConstraintLayout topBarLayout;
    public final TextView titleText;

    public HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , ConstraintLayout rootLayout
        , EmotionLayout emotionLayout
        , ConstraintLayout nullLayout
        , ImageView nullImage
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout replayLayout
        , View replayEmojiView
        , ImageView replayEmojiIcon
        , EditText replyEditText
        , ImageView replyFlagIcon
        , View replayImageView
        , TextView sendText
        , RecyclerView recyclerView
        , LinearLayout topBackLayout
        , ConstraintLayout topBarLayout
        , TextView titleText
    ) {
        // The local field count sizes ViewDataBinding's table of observed fields; HistoryBinding
        // passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.emotionLayout = emotionLayout;
        this.nullLayout = nullLayout;
        this.nullImage = nullImage;
        this.refreshLayout = refreshLayout;
        this.replayLayout = replayLayout;
        this.replayEmojiView = replayEmojiView;
        this.replayEmojiIcon = replayEmojiIcon;
        this.replyEditText = replyEditText;
        this.replyFlagIcon = replyFlagIcon;
        this.replayImageView = replayImageView;
        this.sendText = sendText;
        this.recyclerView = recyclerView;
        this.topBackLayout = topBackLayout;
        this.topBarLayout = topBarLayout;
        this.titleText = titleText;
    }

}

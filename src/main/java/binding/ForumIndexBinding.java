/*
 * Declares the binding type for a forum index screen, holding eleven views as final fields. These
 * are an image filter view, a constraint layout, a frame layout, four plain Views, three TextViews
 * and one ImageView. The constructor copies each argument into the field of the same name.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ForumIndexBinding extends ViewDataBinding {

    public final ImageFilterView forumIndexAvatar;
    /**
     * Written fully qualified although ConstraintLayout is also imported; both spellings name the
     * same androidx class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout forumIndexCl;
    public final View forumIndexFollow;
    public final TextView forumIndexFollowTv;
    public final FrameLayout forumIndexFrame;
    public final View forumIndexRecommend;
    public final TextView forumIndexRecommendTv;
    public final View forumIndexSearch;
    public final ImageView forumIndexSearchIv;
    public final View forumIndexSquare;
    public final TextView forumIndexSquareTv;

    /**
     * Parameters run in alphabetical order of the field names, not slot order. Subclasses must
     * pass the eleven views in exactly this sequence after the three base arguments.
     */
    public ForumIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView forumIndexAvatar, ConstraintLayout forumIndexCl, View forumIndexFollow, TextView forumIndexFollowTv, FrameLayout forumIndexFrame, View forumIndexRecommend, TextView forumIndexRecommendTv, View forumIndexSearch, ImageView forumIndexSearchIv, View forumIndexSquare, TextView forumIndexSquareTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forumIndexAvatar = forumIndexAvatar;
        this.forumIndexCl = forumIndexCl;
        this.forumIndexFollow = forumIndexFollow;
        this.forumIndexFollowTv = forumIndexFollowTv;
        this.forumIndexFrame = forumIndexFrame;
        this.forumIndexRecommend = forumIndexRecommend;
        this.forumIndexRecommendTv = forumIndexRecommendTv;
        this.forumIndexSearch = forumIndexSearch;
        this.forumIndexSearchIv = forumIndexSearchIv;
        this.forumIndexSquare = forumIndexSquare;
        this.forumIndexSquareTv = forumIndexSquareTv;
    }
}

/*
 * Holds direct references to the views of the forum detail layout, looked up once when the binding
 * is built. A static table gives each tracked view id a slot number. The first constructor has
 * mapBindings walk the inflated tree and fill a 52-slot array from that table. The second
 * constructor casts each slot to its widget type and hands the views to the superclass. Nothing is
 * data-bound, so the remaining methods only keep a dirty flag: invalidateAll sets it and schedules
 * a pass, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

/**
 * The view references passed upward are held by ForumDetailBinding; this class itself declares
 * only the id table and the rebind flag.
 */
public class ForumDetailBindingImpl extends ForumDetailBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. The root view is
     * not listed and ends up in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 51 with no gaps, which is why the constructor asks for 52 slots. A
        // new view needs slot 52 and a higher count, or mapBindings has nowhere to put it.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.forum_detail_top_rl,1);
                sViewsWithIds.put(R.id.forum_detail_back,2);
                sViewsWithIds.put(R.id.special_title_center,3);
                sViewsWithIds.put(R.id.forum_detail_delete,4);
                sViewsWithIds.put(R.id.forum_detail_refresh,5);
                sViewsWithIds.put(R.id.forum_detail_abl,6);
                sViewsWithIds.put(R.id.forum_detail_title,7);
                sViewsWithIds.put(R.id.forum_detail_price,8);
                sViewsWithIds.put(R.id.forum_detail_avatar,9);
                sViewsWithIds.put(R.id.forum_detail_nickname,10);
                sViewsWithIds.put(R.id.forum_detail_post_date,11);
                sViewsWithIds.put(R.id.forum_detail_follow,12);
                sViewsWithIds.put(R.id.forum_detail_content_rl,13);
                sViewsWithIds.put(R.id.forum_detail_content,14);
                sViewsWithIds.put(R.id.forum_detail_media,15);
                sViewsWithIds.put(R.id.forum_detail_miv,16);
                sViewsWithIds.put(R.id.forum_detail_cover,17);
                sViewsWithIds.put(R.id.forum_detail_play,18);
                sViewsWithIds.put(R.id.forum_detail_pay_cl,19);
                sViewsWithIds.put(R.id.forum_detail_pay_pay,20);
                sViewsWithIds.put(R.id.forum_detail_pay_price,21);
                sViewsWithIds.put(R.id.forum_detail_special_tag,22);
                sViewsWithIds.put(R.id.forum_detail_special_tag_tv,23);
                sViewsWithIds.put(R.id.forum_detail_hit,24);
                sViewsWithIds.put(R.id.forum_detail_divider,25);
                sViewsWithIds.put(R.id.forum_detail_comment_tv,26);
                sViewsWithIds.put(R.id.forum_detail_comment_rlv,27);
                sViewsWithIds.put(R.id.forum_detail_back_top_iv,28);
                sViewsWithIds.put(R.id.forum_detail_bg_view,29);
                sViewsWithIds.put(R.id.forum_detail_input_cl,30);
                sViewsWithIds.put(R.id.forum_detail_input,31);
                sViewsWithIds.put(R.id.forum_detail_bottom1,32);
                // For example, forum_detail_like_value goes to slot 33, and the constructor reads
                // bindings[33] as a TextView; the number here and the index there must change
                // together.
                sViewsWithIds.put(R.id.forum_detail_like_value,33);
                sViewsWithIds.put(R.id.forum_detail_like_iv,34);
                sViewsWithIds.put(R.id.forum_detail_like,35);
                sViewsWithIds.put(R.id.forum_detail_collect_value,36);
                sViewsWithIds.put(R.id.forum_detail_collect_iv,37);
                sViewsWithIds.put(R.id.forum_detail_collect,38);
                sViewsWithIds.put(R.id.forum_detail_comment_value,39);
                sViewsWithIds.put(R.id.forum_detail_comment_iv,40);
                sViewsWithIds.put(R.id.forum_detail_comment,41);
                sViewsWithIds.put(R.id.forum_detail_edit_rl,42);
                sViewsWithIds.put(R.id.forum_detail_edit_icon,43);
                sViewsWithIds.put(R.id.forum_detail_edit,44);
                sViewsWithIds.put(R.id.forum_detail_edit_cover_view,45);
                // Ids without the forum_detail prefix, like this one and the next, share the same
                // numbering. Slot 46 is the first view handed to the superclass.
                sViewsWithIds.put(R.id.forum_bottom_cl,46);
                sViewsWithIds.put(R.id.forum_post_bottom_image_iv,47);
                sViewsWithIds.put(R.id.forum_detail_emoji,48);
                sViewsWithIds.put(R.id.forum_detail_bottom2,49);
                sViewsWithIds.put(R.id.forum_detail_send,50);
                sViewsWithIds.put(R.id.forum_detail_emotion,51);
    }

    // pending rebind flags; non-zero means bindings still need to run
    public long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root: it finds the views by id, then delegates to the array
     * constructor.
     */
    public ForumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array length: slot 0 for the root plus the 51 numbered ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the real widget type at that slot in the layout, or construction
     * fails with ClassCastException.
     */
    public ForumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[46] comes first and the root, bindings[0], sits near the middle. The leading 0
        // is the number of observable fields the binding tracks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[25]
            , (android.widget.EditText) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (com.quavovik.base.widget.emoji.EmotionLayout) bindings[51]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.quavovik.common.view.MultiImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag on the root layout view. setRootTag then links this binding to the
        // root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * The flag is written under the same lock that hasPendingBindings and executeBindings take, so
     * a concurrent check sees either the old or the new value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: no variables exist, so 1 only means that a rebind was
                // requested.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the scheduled pass later calls executeBindings, which
        // clears the flag.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any variable id, so every id looks accepted although no
     * value is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field. With 0 observable fields passed to the superclass, no field
     * change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated; the pass only clears the flag, which makes hasPendingBindings
     * return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

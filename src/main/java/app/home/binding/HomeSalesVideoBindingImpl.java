/*
 * Builds HomeSalesVideoBinding from an inflated sales-video item by finding its views, and binds
 * no data expressions. mapBindings walks the view tree into a 23-slot array using the id-to-slot
 * table from the static block. The second constructor casts each slot to the type the parent
 * expects and passes them in the parent's parameter order. It then tags the root and requests a
 * first rebind. The remaining overrides only track bit 0 of dirtyFlags, so that rebind clears it
 * and nothing more.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.base.widget.custom.textview.ExpandableTextView;
import com.quavovik.home.R;

public class HomeSalesVideoBindingImpl extends HomeSalesVideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set means pending from the start; invalidateAll in the constructor then sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 22 come from these ids; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_sales_video_avatar, 1);
        sViewsWithIds.put(R.id.adapter_sales_video_nickname, 2);
        sViewsWithIds.put(R.id.adapter_sales_video_level, 3);
        sViewsWithIds.put(R.id.adapter_sales_video_tv1, 4);
        sViewsWithIds.put(R.id.adapter_sales_video_special, 5);
        sViewsWithIds.put(R.id.adapter_sales_video_title, 6);
        sViewsWithIds.put(R.id.adapter_sales_video_price, 7);
        sViewsWithIds.put(R.id.adapter_sales_video_content, 8);
        sViewsWithIds.put(R.id.adapter_sales_video_cover, 9);
        sViewsWithIds.put(R.id.adapter_sales_video_date, 10);
        sViewsWithIds.put(R.id.adapter_sales_video_hit, 11);
        sViewsWithIds.put(R.id.adapter_sales_video_share_iv, 12);
        sViewsWithIds.put(R.id.adapter_sales_video_share_tv, 13);
        sViewsWithIds.put(R.id.adapter_sales_video_share, 14);
        sViewsWithIds.put(R.id.adapter_sales_video_center, 15);
        sViewsWithIds.put(R.id.adapter_sales_video_comment_iv, 16);
        sViewsWithIds.put(R.id.adapter_sales_video_comment_tv, 17);
        sViewsWithIds.put(R.id.adapter_sales_video_comment, 18);
        sViewsWithIds.put(R.id.adapter_sales_video_like_tv, 19);
        sViewsWithIds.put(R.id.adapter_sales_video_like_iv, 20);
        sViewsWithIds.put(R.id.adapter_sales_video_like, 21);
        sViewsWithIds.put(R.id.adapter_sales_video_bottom_v, 22);
    }

    public HomeSalesVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public HomeSalesVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: avatar comes first from slot 1, bottomView
        // second from slot 22, and the root from slot 0 is the eleventh argument. A layout view
        // whose type no longer matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[22]
                , (View) bindings[15]
                , (View) bindings[18]
                , (ImageView) bindings[16]
                , (TextView) bindings[17]
                , (ExpandableTextView) bindings[8]
                , (ImageFilterView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (View) bindings[21]
                , (ImageView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (View) bindings[14]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // this.root is the ConstraintLayout field from slot 0; the unqualified root on the next
        // line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks ViewDataBinding to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, executing only marks the binding clean.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write in step with the reads in hasPendingBindings and the clear
            // in executeBindings.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}

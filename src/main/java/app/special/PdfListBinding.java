/*
 * Binds a list layout with no variables or observable fields to its views. A static table maps
 * fourteen view ids to slots 1 to 14 of the array that mapBindings fills, with slot 0 holding the
 * root; the constructor casts each slot and passes it to the base class in that class's parameter
 * order. After construction the binding is marked dirty and a rebind is requested, but
 * executeBindings only clears the flag, so no view content is ever written here.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.special.R;

public class PdfListBinding extends AbstractPdfListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes =
    null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the 15 passed to mapBindings; a slot of 15 or
        // more would index past the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_list_refresh, 1);
        sViewsWithIds.put(R.id.pdf_list_cdl, 2);
        sViewsWithIds.put(R.id.pdf_list_abl, 3);
        sViewsWithIds.put(R.id.pdf_list_ctl, 4);
        sViewsWithIds.put(R.id.pdf_list_list_title, 5);
        sViewsWithIds.put(R.id.pdf_list_null_cl, 6);
        sViewsWithIds.put(R.id.message_sys_null_img, 7);
        sViewsWithIds.put(R.id.pdf_list_small_null_cl, 8);
        sViewsWithIds.put(R.id.pdf_list_small_null_img, 9);
        sViewsWithIds.put(R.id.pdf_list_grv, 10);
        sViewsWithIds.put(R.id.pdf_list_top_cl, 11);
        sViewsWithIds.put(R.id.pdf_list_top_back, 12);
        sViewsWithIds.put(R.id.pdf_list_back_img, 13);
        sViewsWithIds.put(R.id.pdf_list_title, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public PdfListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is one root slot plus the fourteen id entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PdfListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned; for example, R.id.pdf_list_refresh maps to
        // 1, so bindings[1] is cast to SmartRefreshLayout and becomes pdfListRefresh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (AppBarLayout) bindings[3]
            , (ImageView) bindings[13]
            , (CoordinatorLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (SmartRefreshLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[11]
            );
        // Slot 0 is the root view; the cast fails with a ClassCastException if the layout's root
        // is not a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read, freeing the view's
        // ordinary tag for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and every change report
        // returns false without marking anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules the pending bindings to run later rather than calling
        // executeBindings immediately.
        requestRebind();
    }
}

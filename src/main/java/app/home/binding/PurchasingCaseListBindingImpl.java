/*
 * Builds the purchasing case list item binding. mapBindings fills an eight-slot array with the
 * root and seven id-tagged views. The array constructor passes them to PurchasingCaseListBinding,
 * with the root RelativeLayout as itemLayout. The layout has no variables, so the remaining
 * methods only keep a dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.home.R;

 public class PurchasingCaseListBindingImpl extends PurchasingCaseListBinding  {

     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     public static final SparseIntArray sViewsWithIds = new SparseIntArray();
     static {
         sViewsWithIds.put(R.id.purchasing_case_list_cl, 1);
         sViewsWithIds.put(R.id.purchasing_case_list_riv, 2);
         sViewsWithIds.put(R.id.purchasing_case_list_sale, 3);
         sViewsWithIds.put(R.id.purchasing_case_list_price, 4);
         sViewsWithIds.put(R.id.purchasing_case_list_discount, 5);
         sViewsWithIds.put(R.id.purchasing_case_list_title, 6);
         sViewsWithIds.put(R.id.purchasing_case_list_empty_iv, 7);
     }
     public long dirtyFlags = -1L;

     public PurchasingCaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
         // 8 is the root in slot 0 plus seven ids; for example, purchasing_case_list_empty_iv is
         // slot 7 and becomes emptyIcon.
         this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
     }
     public PurchasingCaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
             , Object[] bindings) {
         // The superclass takes the inner container first, so slot 1 precedes slot 0 here. The
         // rest follow field order, reading slots 5, 7, 4, 2, 3 and 6.
         super(bindingComponent, root0, 0, (ConstraintLayout) bindings[1]
             , (RelativeLayout) bindings[0]
             , (TextView) bindings[5]
             , (ImageView) bindings[7]
             , (TextView) bindings[4]
             , (RoundImageView) bindings[2]
             , (TextView) bindings[3]
             , (TextView) bindings[6]
             );
         // itemLayout is the root from slot 0; its tag is cleared here before setRootTag stores
         // this binding on root0.
         this.itemLayout.setTag(null);
         setRootTag(root0);
         invalidateAll();
     }

     @Override
     public boolean setVariable(int variableId, Object variable)  {
         boolean variableSet = true;
         return variableSet;
     }

     @Override
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         switch (localFieldId) {
         }
         return false;
     }

     @Override
     public void executeBindings() {
         // Nothing to evaluate; resetting the flag to 0 is what makes hasPendingBindings return
         // false afterwards.
         synchronized(this) {
                 dirtyFlags = 0x0L;
         }
     }
     @Override
     public boolean hasPendingBindings() {
         synchronized(this) {
                 if (dirtyFlags != 0) {
                     return true;
                 }

         }
         return false;
     }

     @Override
     public void invalidateAll() {
         synchronized(this) {
             dirtyFlags = 0x1L;
         }
         // Schedules a pass that calls executeBindings; the flag stays 1 until then.
         requestRebind();
     }
 }

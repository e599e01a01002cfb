/*
 * Binds the empty-state layout of a purchasing case list. mapBindings finds the root and one image
 * by id. The image goes to the superclass and the root RelativeLayout is kept as rootLayout. With
 * no variables, binding only toggles a dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.home.R;

 public class AdapterPurchasingCaseEmptyBindingImpl extends AdapterPurchasingCaseEmptyBinding  {

     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     public static final SparseIntArray sViewsWithIds = new SparseIntArray();
     static {
         sViewsWithIds.put(R.id.adapter_purchasing_case_null_iv, 1);
     }
     public long dirtyFlags = -1L;
     // views
    public final RelativeLayout rootLayout;

     public AdapterPurchasingCaseEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
         // Array length 2: the root in slot 0 and adapter_purchasing_case_null_iv in slot 1.
         this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
     }
     public AdapterPurchasingCaseEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
             , Object[] bindings) {
         super(bindingComponent, root0, 0, (ImageFilterView) bindings[1]);
         // Clears the layout tag on the root once mapping has used it; setRootTag then links this
         // binding to root0.
         this.rootLayout =  (RelativeLayout) bindings[0]; rootLayout.setTag(null);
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
         requestRebind();
     }
 }

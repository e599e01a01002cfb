/*
 * Binds a store search result row by filling the inherited fields of AdapterPurchasingCaseBinding
 * from a sixteen-slot array. mapBindings places the root at slot 0 and the fifteen ids at slots 1
 * to 15. The array constructor then passes them in the superclass's parameter order, which differs
 * from slot order. Nothing is bound from data, so the other methods only manage a dirty flag for
 * requestRebind.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.base.widget.custom.ratingbar.StarRatingBar;
import com.quavovik.home.R;

 public class AdapterSearchStoreBindingImpl extends AdapterPurchasingCaseBinding  {

     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Slot numbers here must match the indices the constructor reads. For example,
      * adapter_search_store_star is slot 6 and is cast to StarRatingBar, so the view with that id
      * must be one.
      */
     public static final SparseIntArray sViewsWithIds = new SparseIntArray();
     static {
         sViewsWithIds.put(R.id.adapter_search_store_avatar, 1);
         sViewsWithIds.put(R.id.adapter_search_store_flag, 2);
         sViewsWithIds.put(R.id.adapter_search_store_enter, 3);
         sViewsWithIds.put(R.id.adapter_search_store_title, 4);
         sViewsWithIds.put(R.id.adapter_search_store_tv1, 5);
         sViewsWithIds.put(R.id.adapter_search_store_star, 6);
         sViewsWithIds.put(R.id.adapter_search_store_num, 7);
         sViewsWithIds.put(R.id.adapter_search_store_rank_label, 8);
         sViewsWithIds.put(R.id.adapter_search_store_pic_cl, 9);
         sViewsWithIds.put(R.id.adapter_search_store_pic_one, 10);
         sViewsWithIds.put(R.id.adapter_search_store_pic_three, 11);
         sViewsWithIds.put(R.id.adapter_search_store_pic_two, 12);
         sViewsWithIds.put(R.id.adapter_search_store_pic_tv1, 13);
         sViewsWithIds.put(R.id.adapter_search_store_pic_tv2, 14);
         sViewsWithIds.put(R.id.adapter_search_store_pic_tv3, 15);
     }
     public long dirtyFlags = -1L;

     public AdapterSearchStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
         // 16 is the root at index 0 plus the fifteen ids registered above.
         this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
     }
     public AdapterSearchStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
             , Object[] bindings) {
         // Casts follow the superclass's parameters, not slot order. The root ConstraintLayout
         // from slot 0 goes second. Slot 3, the enter text, comes before slot 2, the flag. Slot
         // 12, pic_two, is passed after the three pic text views from slots 13 to 15.
         super(bindingComponent, root0, 0, (ImageFilterView) bindings[1]
             , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
             , (TextView) bindings[3]
             , (TextView) bindings[2]
             , (TextView) bindings[7]
             , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
             , (ImageFilterView) bindings[10]
             , (ImageFilterView) bindings[11]
             , (TextView) bindings[13]
             , (TextView) bindings[14]
             , (TextView) bindings[15]
             , (ImageFilterView) bindings[12]
             , (TextView) bindings[8]
             , (StarRatingBar) bindings[6]
             , (TextView) bindings[4]
             , (TextView) bindings[5]
             );
         // Clears the tag of the inherited purchasingListCaseBottom view; setRootTag then stores
         // this binding on root0 so it can be looked up from the view.
         this.purchasingListCaseBottom.setTag(null);
         setRootTag(root0);
         // Sets the flag to 1 and schedules a pass that calls executeBindings, which drops it back
         // to 0.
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

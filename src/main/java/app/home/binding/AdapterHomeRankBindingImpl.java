/*
 * Builds the ranking row binding from an inflated view tree. The one-view constructor has
 * mapBindings collect the tagged views into an array. The array constructor passes slots 1 to 3 to
 * the base fields and keeps slot 0, the root card. With no variables or expressions, binding work
 * is only a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.home.R;

 public class AdapterHomeRankBindingImpl extends AdapterHomeRankBinding  {

     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     public static final SparseIntArray sViewsWithIds = new SparseIntArray();
     static {
         sViewsWithIds.put(R.id.adapter_home_rank_iv, 1);
         sViewsWithIds.put(R.id.adapter_home_rank_flag, 2);
         sViewsWithIds.put(R.id.adapter_home_rank_tv, 3);
     }
     /**
      * Starts with all 64 bits set, so hasPendingBindings is already true before the constructor's
      * invalidateAll replaces the value with 1.
      */
     public long dirtyFlags = -1L;
     // views
    public final CardView rankCard;

     public AdapterHomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
         // The count 4 covers the root in slot 0 plus the three ids above; for example,
         // adapter_home_rank_flag lands in bindings[2].
         this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
     }
     public AdapterHomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
             , Object[] bindings) {
         super(bindingComponent, root0, 0, (ImageView) bindings[2]
             , (ImageFilterView) bindings[1]
             , (TextView) bindings[3]
             );
         this.rankCard =  (CardView) bindings[0]; rankCard.setTag(null);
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
                 // There are no expressions to evaluate, so resetting the flag to 0 is the whole
                 // pass.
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

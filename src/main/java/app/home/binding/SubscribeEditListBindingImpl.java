/*
 * Builds the subscription edit list binding. mapBindings gathers the root and ten id-tagged views
 * into an eleven-slot array, and the array constructor casts them to the superclass fields. No
 * variables or expressions exist, so binding work is a dirty flag. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

 /**
  * Binds the subscription edit layout into the SubscribeEditListBinding fields. It also keeps the
  * root as rootLayout.
  */
 public class SubscribeEditListBindingImpl extends SubscribeEditListBinding  {

     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Each id's number is the slot the array constructor reads; slot 0 is left for the root.
      */
     public static final SparseIntArray sViewsWithIds = new SparseIntArray();
     static {
         sViewsWithIds.put(R.id.subscribe_edit_bottom_cl, 1);
         sViewsWithIds.put(R.id.subscribe_edit_all_select, 2);
         sViewsWithIds.put(R.id.subscribe_edit_all_select_label, 3);
         sViewsWithIds.put(R.id.subscribe_edit_select_count_label, 4);
         sViewsWithIds.put(R.id.subscribe_edit_cancel, 5);
         sViewsWithIds.put(R.id.subscribe_edit_list_refresh, 6);
         sViewsWithIds.put(R.id.subscribe_edit_list_list_null, 7);
         sViewsWithIds.put(R.id.subscribe_edit_list_null_title, 8);
         sViewsWithIds.put(R.id.subscribe_edit_list_null_content, 9);
         sViewsWithIds.put(R.id.subscribe_edit_list_rlv, 10);
     }
     /**
      * Starts at -1, every bit set, so the binding counts as pending until the first
      * executeBindings.
      */
     public long dirtyFlags = -1L;
     // views
    public final ConstraintLayout rootLayout;

     public SubscribeEditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
         // 11 is the root plus ten ids; subscribe_edit_list_rlv is the last, slot 10, and becomes
         // listRecyclerView.
         this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
     }
     public SubscribeEditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
             , Object[] bindings) {
         // Order follows the superclass parameters: slot 2, the check box, comes first and slot 1,
         // the bottom ConstraintLayout, third.
         super(bindingComponent, root0, 0, (CheckBox) bindings[2]
             , (TextView) bindings[3]
             , (ConstraintLayout) bindings[1]
             , (Button) bindings[5]
             , (LinearLayout) bindings[7]
             , (TextView) bindings[9]
             , (TextView) bindings[8]
             , (SmartRefreshLayout) bindings[6]
             , (RecyclerView) bindings[10]
             , (TextView) bindings[4]
             );
         // The root must be a ConstraintLayout for this cast; its layout tag is cleared once
         // mapping has used it.
         this.rootLayout =  (ConstraintLayout) bindings[0]; rootLayout.setTag(null);
         setRootTag(root0);
         invalidateAll();
     }

     @Override
     public boolean setVariable(int variableId, Object variable)  {
         // Accepts every id while storing nothing, as there are no variable fields.
         boolean variableSet = true;
         return variableSet;
     }

     @Override
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // Never reports a change, because nothing was registered to watch.
         switch (localFieldId) {
         }
         return false;
     }

     @Override
     public void executeBindings() {
         synchronized(this) {
                 // With nothing bound, clearing the flag ends the pass and turns
                 // hasPendingBindings false.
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
             // Writing under the lock makes the new value visible to executeBindings and
             // hasPendingBindings on other threads. requestRebind then runs after the lock is
             // released.
             dirtyFlags = 0x1L;
         }
         requestRebind();
     }
 }

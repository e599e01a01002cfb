/*
 * Builds the search screen binding. mapBindings gathers the root and nine id-tagged views into a
 * ten-slot array, and the array constructor casts them into HomeSearchBinding's fields. With no
 * variables or expressions, the other methods only track whether a rebind is pending.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.home.R;

 public class HomeSearchBindingImpl extends HomeSearchBinding  {

     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Slot 2, top_title_back, is read as the LinearLayout passed for historyList. Slot 6,
      * home_search_history_cl, is read as the LinearLayout passed for historyLayout.
      */
     public static final SparseIntArray sViewsWithIds = new SparseIntArray();
     static {
         sViewsWithIds.put(R.id.home_search_top_cl, 1);
         sViewsWithIds.put(R.id.top_title_back, 2);
         sViewsWithIds.put(R.id.home_search_filter, 3);
         sViewsWithIds.put(R.id.home_search_et, 4);
         sViewsWithIds.put(R.id.home_search_clear, 5);
         sViewsWithIds.put(R.id.home_search_history_cl, 6);
         sViewsWithIds.put(R.id.home_search_history_title, 7);
         sViewsWithIds.put(R.id.home_search_history_clear, 8);
         sViewsWithIds.put(R.id.home_search_history_pdd, 9);
     }
     /**
      * Starts with every bit set, and is replaced by 1 in the constructor's invalidateAll.
      */
     public long dirtyFlags = -1L;

     public HomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
         // 10 slots: the root at index 0 plus the nine ids above.
         this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
     }
     /**
      * Each cast must match the view class in the layout; for example, home_search_et in slot 4
      * must be an EditText to become searchInput.
      */
     public HomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
             , Object[] bindings) {
         // Slot 1, the top bar, becomes searchTopContainer and slot 0, the root, historyContainer. The
         // remaining slots follow the HomeSearchBinding parameter order.
         super(bindingComponent, root0, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
             , (ImageView) bindings[5]
             , (EditText) bindings[4]
             , (TextView) bindings[3]
             , (LinearLayout) bindings[6]
             , (ImageView) bindings[8]
             , (PDDFoldLayout) bindings[9]
             , (TextView) bindings[7]
             , (ConstraintLayout) bindings[0]
             , (LinearLayout) bindings[2]
             );
         // Clears the layout tag on root0 through its field, then setRootTag links this binding to
         // root0.
         this.historyContainer.setTag(null);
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
                 // There are no expressions, so clearing the flag is the whole binding pass.
                 dirtyFlags = 0x0L;
         }
     }
     @Override
     public boolean hasPendingBindings() {
         // Any non-zero flag means a pass is still owed.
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
         // Sets the flag under the lock first, so a pass scheduled here sees it as dirty.
         requestRebind();
     }
 }

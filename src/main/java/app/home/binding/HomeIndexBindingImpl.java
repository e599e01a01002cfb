/*
 * Builds the home index binding from the inflated screen. mapBindings collects the root and
 * thirty-one id-tagged views into a thirty-two-slot array. The array constructor casts each slot
 * and passes it to HomeIndexBinding, and keeps the root ConstraintLayout as rootLayout. There are
 * no variables or expressions, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;
import com.zhpan.bannerview.BannerViewPager;

 public class HomeIndexBindingImpl extends HomeIndexBinding  {

     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Each id's number is the index the array constructor casts. A new id needs a free index, a
      * larger count in the one-view constructor, and a matching cast.
      */
     public static final SparseIntArray sViewsWithIds = new SparseIntArray();
     static {
         // home_index_refresh takes slot 1 and is passed last to the superclass, ending up in
         // refreshLayout.
         sViewsWithIds.put(R.id.home_index_refresh, 1);
         sViewsWithIds.put(R.id.home_index_banner, 2);
         sViewsWithIds.put(R.id.home_index_custom_cl, 3);
         sViewsWithIds.put(R.id.home_index_custom_rv, 4);
         sViewsWithIds.put(R.id.home_index_custom_indicator, 5);
         sViewsWithIds.put(R.id.home_index_custom_line, 6);
         sViewsWithIds.put(R.id.home_index_live_select_iv, 7);
         sViewsWithIds.put(R.id.home_index_live_select_space, 8);
         sViewsWithIds.put(R.id.home_index_discount_cl, 9);
         sViewsWithIds.put(R.id.home_index_discount_title, 10);
         sViewsWithIds.put(R.id.home_index_discount_riv1, 11);
         sViewsWithIds.put(R.id.home_index_discount_riv2, 12);
         sViewsWithIds.put(R.id.home_index_discount_p1, 13);
         sViewsWithIds.put(R.id.home_index_discount_p2, 14);
         sViewsWithIds.put(R.id.home_index_goods_cl, 15);
         sViewsWithIds.put(R.id.home_index_goods_title, 16);
         // goods_riv2 takes slot 17 and goods_riv1 slot 18. The constructor hands slot 18 to
         // goodsImage1 and slot 17 to goodsImage2, so the numeric suffixes still match.
         sViewsWithIds.put(R.id.home_index_goods_riv2, 17);
         sViewsWithIds.put(R.id.home_index_goods_riv1, 18);
         sViewsWithIds.put(R.id.home_index_goods_p1, 19);
         sViewsWithIds.put(R.id.home_index_goods_p2, 20);
         sViewsWithIds.put(R.id.home_index_channel_ll, 21);
         sViewsWithIds.put(R.id.home_index_1x2_riv1, 22);
         sViewsWithIds.put(R.id.home_index_1x2_riv2, 23);
         sViewsWithIds.put(R.id.home_index_1x1_riv, 24);
         sViewsWithIds.put(R.id.home_index_1x1_rlv, 25);
         sViewsWithIds.put(R.id.home_index_1x4_rlv, 26);
         sViewsWithIds.put(R.id.home_index_recommend_title, 27);
         sViewsWithIds.put(R.id.home_index_recommend_rv, 28);
         sViewsWithIds.put(R.id.home_index_login_rl, 29);
         sViewsWithIds.put(R.id.home_index_login_iv, 30);
         sViewsWithIds.put(R.id.home_index_login_bt, 31);
     }
     public long dirtyFlags = -1L;
     // views
    public final ConstraintLayout rootLayout;

     public HomeIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
         // 32 slots: index 0 for the root plus ids 1 to 31.
         this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
     }
     public HomeIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
             , Object[] bindings) {
         // Casts run in HomeIndexBinding's parameter order, so the indices jump. The list starts
         // at 24, home_index_1x1_riv, and ends at 1, the refresh layout.
         super(bindingComponent, root0, 0, (ImageFilterView) bindings[24]
             , (RecyclerView) bindings[25]
             , (ImageFilterView) bindings[22]
             , (ImageFilterView) bindings[23]
             , (RecyclerView) bindings[26]
             , (BannerViewPager) bindings[2]
             , (LinearLayout) bindings[21]
             , (ConstraintLayout) bindings[3]
             , (RelativeLayout) bindings[5]
             , (View) bindings[6]
             , (RecyclerView) bindings[4]
             , (ConstraintLayout) bindings[9]
             , (TextView) bindings[13]
             , (TextView) bindings[14]
             , (ImageFilterView) bindings[11]
             , (ImageFilterView) bindings[12]
             , (TextView) bindings[10]
             , (ConstraintLayout) bindings[15]
             , (TextView) bindings[19]
             , (TextView) bindings[20]
             , (ImageFilterView) bindings[18]
             , (ImageFilterView) bindings[17]
             , (TextView) bindings[16]
             , (ImageView) bindings[7]
             , (View) bindings[8]
             , (TextView) bindings[31]
             , (ImageView) bindings[30]
             , (RelativeLayout) bindings[29]
             , (RecyclerView) bindings[28]
             , (TextView) bindings[27]
             , (SmartRefreshLayout) bindings[1]
             );
         // The root view in slot 0 must be a ConstraintLayout for this cast. Its layout tag is
         // cleared once mapping has used it, and setRootTag then links this binding to root0.
         this.rootLayout =  (ConstraintLayout) bindings[0]; rootLayout.setTag(null);
         setRootTag(root0);
         // Marks the binding dirty so the first scheduled pass runs executeBindings.
         invalidateAll();
     }

     @Override
     public boolean setVariable(int variableId, Object variable)  {
         // Accepts any id and keeps nothing, since there are no variable fields.
         boolean variableSet = true;
         return variableSet;
     }

     @Override
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // With localFieldCount 0 nothing is observed, so this never reports a change.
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
                 // True for any non-zero flag, which holds from construction until executeBindings
                 // runs.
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
         // Called after the lock is released; requestRebind schedules the pass that runs
         // executeBindings.
         requestRebind();
     }
 }

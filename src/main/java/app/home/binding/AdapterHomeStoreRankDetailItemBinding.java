/*
 * Holds the five views of the store rank detail item layout and creates instances through inflate.
 * The abstract class only stores the views handed to its constructor. inflateInternal inflates
 * R.layout.adapter_home_store_rank_detail_item, the data binding mapper picks the concrete
 * binding, and the static methods cast it back to this type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;
import com.quavovik.home.views.StoreRankDetailListLayout;

public abstract class AdapterHomeStoreRankDetailItemBinding extends androidx.databinding.ViewDataBinding {
   public final StoreRankDetailListLayout detailList;
   public final ConstraintLayout rootLayout;
   public final ImageFilterView filterIv;
   public final TextView titleTv;
   public final TextView nameTv;


   /**
    * Stores each view as passed, without checks; localFieldCount goes straight to ViewDataBinding.
    */
   public AdapterHomeStoreRankDetailItemBinding(Object bindingComponent, View root, int localFieldCount, StoreRankDetailListLayout detailList,
                                                ConstraintLayout rootLayout,
                                                ImageFilterView filterIv,
                                                TextView titleTv, TextView nameTv
   ) {
      super(bindingComponent, root, localFieldCount);
      this.detailList =detailList;
      this.rootLayout=rootLayout;
      this.filterIv=filterIv;
      this.titleTv=titleTv;
      this.nameTv=nameTv;
   }

   /**
    * Only this overload calls DataBindingUtil.getDefaultComponent() before inflating. The four-argument overload skips that
    * call.
    */
   public static AdapterHomeStoreRankDetailItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
      return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static AdapterHomeStoreRankDetailItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
      // The cast throws ClassCastException if the mapper returns another binding type for this
      // layout. With attachToParent true, the inflated root is added to viewGroup.
      return (AdapterHomeStoreRankDetailItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_store_rank_detail_item, viewGroup, attachToParent, bindingComponent);
   }

    // The generated view names (from the layout ids) that the code reads.
    public ImageFilterView getStoreRankDetailRankIv() { return filterIv; }
}

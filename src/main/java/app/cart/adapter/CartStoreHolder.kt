package app.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BinderCartAllianceGoodsBinding

/**
 * 在VH上,只保留BINDING
 */
class CartStoreHolder (val binding: BinderCartAllianceGoodsBinding):
    RecyclerView.ViewHolder(binding.root){

}

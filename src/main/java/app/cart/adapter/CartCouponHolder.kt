package app.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BinderCartAllianceSizeBaseBinding

/**
 * 在VH上,只保留BINDING
 */
class CartCouponHolder (val binding: BinderCartAllianceSizeBaseBinding):
    RecyclerView.ViewHolder(binding.root){

}

package app.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BinderCartAllianceManifestBinding

/**
 * 在VH上,只保留BINDING
 */
class CartGoodsHolder (val binding: BinderCartAllianceManifestBinding):
    RecyclerView.ViewHolder(binding.root){

}

/*
 * Holds a CartSizeBindingBase and uses the binding's root as the RecyclerView item view.
 */
package app.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.CartSizeBindingBase

class CartSizeViewHolder(val binding: CartSizeBindingBase) :
    RecyclerView.ViewHolder(binding.root)

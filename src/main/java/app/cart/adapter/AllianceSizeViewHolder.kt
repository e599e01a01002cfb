/*
 * Holds an AbstractBinderCartHeaderBinding and uses the binding's root as the RecyclerView item
 * view.
 */
package app.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractBinderCartHeaderBinding

class AllianceSizeViewHolder(val binding: AbstractBinderCartHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)

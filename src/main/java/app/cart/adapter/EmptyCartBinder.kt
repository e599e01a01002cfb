/*
 * Renders a CartEmptyBean as a single static empty-cart row inflated from binder_cart_empty.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartEmptyBean

class EmptyCartBinder : ItemViewBinder<CartEmptyBean, EmptyCartBinder.EmptyCartHolder>() {
    class EmptyCartHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyCartHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to its parent itself.
         */
        val view = inflater.inflate(R.layout.binder_cart_empty,parent,false)
        return EmptyCartHolder(view)
    }
    /**
     * Left empty because the layout shows no item data, so a recycled holder needs no reset.
     */
    override fun onBindViewHolder(holder: EmptyCartHolder, item: CartEmptyBean){

    }
}

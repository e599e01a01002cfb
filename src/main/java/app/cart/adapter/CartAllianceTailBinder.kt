/*
 * Supplies a fixed footer row to the multitype list; the holder only wraps the inflated view and
 * looks up no child views, since nothing in the row changes after inflation.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartBinderTailBean

/**
 * Renders a footer row from a fixed layout; no field of CartBinderTailBean is read.
 */
class CartAllianceTailBinder : ItemViewBinder<CartBinderTailBean, CartAllianceTailBinder.CartTailHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CartTailHolder {
        val view = inflater.inflate(R.layout.binder_cart_tail, parent, false)
        return CartTailHolder(view)
    }

    /**
     * The empty body is enough because the inflated layout is already the row's final state, so a
     * recycled holder needs no reset.
     */
    override fun onBindViewHolder(holder: CartTailHolder, item: CartBinderTailBean) {
    }

    class CartTailHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

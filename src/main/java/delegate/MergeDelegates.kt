/*
 * Provides three item binders for the multitype list on the merge screen, one per row type: a
 * recipient group's header, each of its goods, and its total. Each binder inflates its own row
 * layout without attaching it and keeps the row's text views in a holder, looked up once by id. On
 * bind it fills them from the bean, turning null fields into empty text. Only the header binder
 * calls back, through onExpressClick.
 */
package delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.order.R
import com.quavovik.order.bean.MergeGoodsBean
import com.quavovik.order.bean.MergeTailBean
import com.quavovik.order.bean.MergeTreadBean

/** A recipient group's header on the merge screen: recipient, address, warehouse and courier; a tap on it asks to change the courier. */
class MergeTreadDelegate(val context: Context, val onExpressClick: (Int, MergeTreadBean) -> Unit) :
    ItemViewBinder<MergeTreadBean, MergeTreadDelegate.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks one of these ids fail when the holder is created, not
         * later on bind.
         */
        val receiver: TextView = view.findViewById<TextView>(R.id.merge_tread_receiver)!!
        val address: TextView = view.findViewById<TextView>(R.id.merge_tread_address)!!
        val warehouse: TextView = view.findViewById<TextView>(R.id.merge_tread_warehouse)!!
        val express: TextView = view.findViewById<TextView>(R.id.merge_tread_express)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.adapter_merge_tread, parent, false))

    override fun onBindViewHolder(holder: Holder, item: MergeTreadBean) {
        // Example: name A with a null mobile gives "A " with the trailing space kept.
        holder.receiver.text = "${item.recv_name ?: ""} ${item.recv_mobile ?: ""}"
        holder.address.text = "${item.province ?: ""}${item.city ?: ""}${item.area ?: ""} ${item.recv_address ?: ""}"
        holder.warehouse.text = item.m_warehouse_name ?: ""
        holder.express.text = "物流：${item.m_delivery ?: ""}"
        // The listener is set anew on each bind so it captures this row's item. The position is
        // read at click time and is RecyclerView.NO_POSITION if the row is no longer bound.
        holder.express.setOnClickListener { onExpressClick(holder.bindingAdapterPosition, item) }
    }
}

/** A goods row of a recipient group. */
class MergeGoodsDelegate(val context: Context) : ItemViewBinder<MergeGoodsBean, MergeGoodsDelegate.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.merge_goods_title)!!
        val goodsNo: TextView = view.findViewById<TextView>(R.id.merge_goods_no)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.adapter_merge_goods, parent, false))

    override fun onBindViewHolder(holder: Holder, item: MergeGoodsBean) {
        holder.title.text = item.title ?: ""
        holder.goodsNo.text = item.goods_no ?: ""
    }
}

/** A recipient group's total: its pieces and its price with postage. */
class MergeTailDelegate(val context: Context) : ItemViewBinder<MergeTailBean, MergeTailDelegate.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val total: TextView = view.findViewById<TextView>(R.id.merge_tail_total)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.adapter_merge_tail, parent, false))

    override fun onBindViewHolder(holder: Holder, item: MergeTailBean) {
        // totalNum and totalPrice are printed in their default string form, with no rounding or
        // formatting here.
        holder.total.text = "共${item.totalNum}件 合计：¥${item.totalPrice}"
    }
}

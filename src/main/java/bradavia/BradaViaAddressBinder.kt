/*
 * Renders one delivery address row in the bulk payment list and lets the user type a custom code
 * for it. onCreateViewHolder inflates the row, and AddressHolder looks up its views once.
 * onBindViewHolder fills the views from the CartAddressBean and wires the edit button and the code
 * field. The text field writes straight back into the bean, so the bound item, not the view, holds
 * what the user typed.
 */
package bradavia

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartAddressBean

/**
 * description: 批量支付 收货地址（多地址时每个地址一行，下面是它的仓库列表）
 * onEdit gets the row position and its address when the edit entry is tapped; onTip shows a hint.
 */
class BradaViaAddressBinder(
        val onEdit: (Int, CartAddressBean) -> Unit,
        val onTip: (String) -> Unit
) : ItemViewBinder<CartAddressBean, BradaViaAddressBinder.AddressHolder>() {

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AddressHolder {
        // attachToRoot false: RecyclerView adds the row itself.
        return AddressHolder(inflater.inflate(R.layout.binder_bulk_pay_address, parent, false))
    }

    public override fun onBindViewHolder(holder: AddressHolder, item: CartAddressBean) {
        // Province, city and area are joined with no separator.
        holder.region.text = "${item.recv_province}${item.recv_city}${item.recv_area}"
        holder.content.text = item.recv_adress
        holder.name.text = item.name
        holder.phone.text = item.phone
        // layoutPosition is read at click time, so it gives the row's position then, not at bind
        // time.
        holder.edit.setOnClickListener { onEdit.invoke(holder.layoutPosition, item) }
        // The watcher of the previous item is dropped first, so a recycled row writes only its own
        // address's custom code (sent as outer_tid).
        holder.watcher?.let { holder.customCodeEdit.removeTextChangedListener(it) }
        // Set while no watcher is attached, so filling the field does not write back into the
        // item.
        holder.customCodeEdit.setText(item.customCode)
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                item.customCode = s.toString()
                // Fires only when the text is exactly 50 characters long, such as after typing the
                // 50th character.
                if (s.length == 50) onTip.invoke("最多输入50字")
            }
        }
        holder.customCodeEdit.addTextChangedListener(holder.watcher)
    }

    class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val region: TextView = itemView.findViewById<TextView>(R.id.bulk_pay_address_region)!!
        val content: TextView = itemView.findViewById<TextView>(R.id.bulk_pay_address_content)!!
        val name: TextView = itemView.findViewById<TextView>(R.id.bulk_pay_address_name)!!
        val phone: TextView = itemView.findViewById<TextView>(R.id.bulk_pay_address_phone)!!
        val edit: TextView = itemView.findViewById<TextView>(R.id.bulk_pay_address_edit)!!
        val customCodeEdit: EditText = itemView.findViewById<EditText>(R.id.bulk_pay_address_custom_et)!!
        /**
         * Kept so the next bind of this holder can remove it.
         */
        var watcher: TextWatcher? = null
    }
}

/*
 * Binds address list rows onto a shared toggle-item layout through data binding.
 * onItemViewHolderCreated attaches a binding to each row view, and the plain convert casts the
 * item and calls bindItem for a full bind. The payload convert calls bindPayload, which does a
 * full bind only when the payload list is empty. Row 0 is drawn as a header variant whenever
 * addressId is positive. Selection comes from each bean's isChoose and type fields, so callers
 * change those and notify with a payload to refresh only the selection views.
 */
package app.address2

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ToggleItemBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.common.bean.AddressBean
import com.quavovik.goods.R
import ui.adapter.BaseBindingAdapter

class AddressAdapter(val addressId: Long) : BaseBindingAdapter<Any?>(R.layout.adapter_address_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets getBinding in bindItem and bindPayload find it;
        // without it both do nothing and the row stays blank.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Any non-null item that is not an AddressBean throws ClassCastException at this cast.
        bindItem(holder, item as AddressBean?)
    }

    fun bindItem(holder: BaseViewHolder, item: AddressBean?) {
        holder.getBinding<ToggleItemBaseBinding>()?.let { binding ->
            item?.let { bean ->
                if (!TextUtils.isEmpty(bean.recv_adress)) {
                    // Removes every space, e.g. "No. 5 Road" becomes "No.5Road"; a null or empty
                    // address clears the text instead.
                    binding.originalPriceText.text = bean.recv_adress.replace(" ", "")
                } else {
                    binding.originalPriceText.text = ""
                }
                // With addressId 8, row 0 shows the status image and total text and hides the
                // selection controls; with addressId 0 or below, row 0 is laid out like every
                // other row.
                if (holder.layoutPosition == 0 && addressId > 0) {
                    binding.statusImage.visibility = View.VISIBLE
                    binding.totalText.visibility = View.VISIBLE
                    binding.dividerView.visibility = View.GONE
                    binding.toggleCheckBox.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                    binding.countText.visibility = View.GONE
                } else {
                    binding.statusImage.visibility = View.GONE
                    binding.totalText.visibility = View.GONE
                    binding.dividerView.visibility = View.VISIBLE
                    binding.toggleCheckBox.visibility = View.VISIBLE
                    binding.priceText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                    binding.countText.visibility = View.VISIBLE
                    binding.toggleCheckBox.isChecked = bean.type == 1
                }

                // The region line is province, city and area joined with no separator.
                var s = bean.recv_province + bean.recv_city + bean.recv_area
                binding.sizeText.text = s
                binding.noteText.setText(bean.name)
                binding.amountText.text = bean.phone
                binding.unitText.visibility =
                    if (bean.virtual_number_flag == 1) View.VISIBLE else View.GONE
                binding.labelText.setVisibility(if ((bean.isChoose)) View.GONE else View.VISIBLE)
                binding.arrowImage.visibility =
                    if ((bean.isChoose)) View.VISIBLE else View.GONE
                // The label shows the first character of the name only for unselected rows. An
                // unselected row with no name gets empty text, and a selected row keeps its old
                // text while the label is hidden.
                if (!(bean.isChoose) && !TextUtils.isEmpty(bean.name)) {
                    binding.labelText.setText(bean.name.substring(0, 1))
                } else if (!(bean.isChoose)) {
                    binding.labelText.setText("")
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any?, payloads: List<Any>) {
        bindPayload(holder, item as AddressBean?, payloads)
    }

    fun bindPayload(holder: BaseViewHolder, item: AddressBean?, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            // A payload refresh touches only the checkbox and the label/arrow pair, leaving
            // address, region, name and phone as last bound.
            holder.getBinding<ToggleItemBaseBinding>()?.let { binding ->
                item?.let { bean ->
                    binding.toggleCheckBox.isChecked = bean.type == 1
                    binding.labelText.visibility = if ((bean.isChoose)) View.GONE else View.VISIBLE
                    binding.arrowImage.visibility = if ((bean.isChoose)) View.VISIBLE else View.GONE
                    if (!(bean.isChoose) && !TextUtils.isEmpty(bean.name)) {
                        binding.labelText.text = bean.name.substring(0, 1)
                    }
                }
            }
        }
    }
}

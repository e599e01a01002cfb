/*
 * Binds the first-level category menu through data binding and styles each row from two flags.
 * isSelect picks the background and text color, and high_light_flag adds a fire icon, red when
 * selected and yellow otherwise. onItemViewHolderCreated attaches the binding, the full convert
 * sets the name plus styling, and the payload overload restyles a row without touching its name.
 */
package app.look.category

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.look.AbstractCategoryMenuBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.look.R
import com.quavovik.look.bean.LookCategoryOneBean
import ui.adapter.BaseBindingAdapter

class LookCategoryMenuAdapter :
    BaseBindingAdapter<LookCategoryOneBean>(R.layout.adapter_look_category_menu_item) {

    /**
     * Four styles come from isSelect combined with high_light_flag; for example, a selected
     * highlighted row gets text #FFF2552D and the red fire icon, while an unselected plain row
     * gets #111111 and no icon.
     */
    override fun convert(holder: BaseViewHolder, item: LookCategoryOneBean) {
        holder.getBinding<AbstractCategoryMenuBinding>()?.run {
            menuText.text = item.name ?: ""
            if (item.isSelect) {
                menuLayout.apply {
                    // The selected top row uses a shape drawable instead of plain white, so its
                    // look depends on adapter position as well as on the item.
                    if (holder.layoutPosition == 0) {
                        setBackgroundResource(R.drawable.shape_category_left_white_bg)
                    } else {
                        setBackgroundResource(R.color.white)
                    }
                }
                if (item.high_light_flag == 1) {
                    menuText.setTextColor(Color.parseColor("#FFF2552D"))
                    menuImage.visibility = View.VISIBLE
                    menuImage.setImageResource(R.mipmap.red_fire_icon)
                } else {
                    menuText.setTextColor(Color.parseColor("#F65730"))
                    menuImage.visibility = View.GONE
                }
            } else {
                menuLayout.setBackgroundResource(R.color.resource_transparent)
                if (item.high_light_flag == 1) {
                    menuText.setTextColor(Color.parseColor("#F0920B"))
                    menuImage.visibility = View.VISIBLE
                    menuImage.setImageResource(R.mipmap.yellow_fire_icon)
                } else {
                    menuLayout.setBackgroundResource(R.color.resource_transparent)
                    menuText.setTextColor(Color.parseColor("#111111"))
                    menuImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Any non-empty payload, whatever it contains, takes the restyle-only path, so a selection
     * change sent with notifyItemChanged(position, payload) leaves the text alone; an empty list
     * falls back to the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: LookCategoryOneBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            holder.getBinding<AbstractCategoryMenuBinding>()?.run {
                if (item.isSelect) {
                    menuLayout.apply {
                        if (holder.layoutPosition == 0) {
                            setBackgroundResource(R.drawable.shape_category_left_white_bg)
                        } else {
                            setBackgroundResource(R.color.white)
                        }
                    }
                    if (item.high_light_flag == 1) {
                        menuText.setTextColor(Color.parseColor("#FFF2552D"))
                        menuImage.visibility = View.VISIBLE
                        menuImage.setImageResource(R.mipmap.red_fire_icon)
                    } else {
                        menuText.setTextColor(Color.parseColor("#F65730"))
                        menuImage.visibility = View.GONE
                    }
                } else {
                    menuLayout.setBackgroundResource(R.color.resource_transparent)
                    if (item.high_light_flag == 1) {
                        menuText.setTextColor(Color.parseColor("#F0920B"))
                        menuImage.visibility = View.VISIBLE
                        menuImage.setImageResource(R.mipmap.yellow_fire_icon)
                    } else {
                        menuLayout.setBackgroundResource(R.color.resource_transparent)
                        menuText.setTextColor(Color.parseColor("#111111"))
                        menuImage.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Attaches a data binding to each new row view once. The getBinding calls in both convert
     * overloads look it up later, and without it they would get null and their ?.run blocks would
     * do nothing.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}

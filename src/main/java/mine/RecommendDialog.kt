/*
 * Bottom-anchored AlertDialog holding a recommendation switch: it inflates its own layout, spans
 * the screen width on a transparent background with a custom window animation, and reports every
 * switch change to listener. The close view is the only view wired to onClick, with debounced
 * clicks, and its id check leads to dismiss.
 */
package mine

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.mine.R
import mine.databinding.RecommendDialogBaseBinding

class RecommendDialog constructor(context: Context, var listener: SwitchListener):AlertDialog(context),View.OnClickListener{

    private var binding: RecommendDialogBaseBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.mine_bottom_setting_recommend,
            null,
            false
        )
        binding?.root?.let { setView(it) }
        bindEvents()
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attr = it.attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.windowAnimations = R.style.pop_anim_push_bottom
            it.attributes = attr
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
    }

    private fun bindEvents(){
        ClickUtils.applyGlobalDebouncing(binding?.closeView, this)
        binding?.recommendSwitch?.setOnCheckedChangeListener { _, b -> listener.onSwitchChanged(b) }
    }
    /**
     * Setting isChecked also fires the checked-change listener when the state actually changes, so
     * a call here reaches listener.onSwitchChanged too.
     */
    fun setSwitchChecked(checked: Boolean){
        binding?.recommendSwitch?.isChecked = checked
    }

    override fun onClick(v: View?) {
        v?.let {
            if (it.id==R.id.mine_dialog_recommend_close){
                dismiss()
            }
        }
    }

    interface SwitchListener {
        fun onSwitchChanged(open: Boolean)
    }
}

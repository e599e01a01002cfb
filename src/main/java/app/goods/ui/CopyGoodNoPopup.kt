/*
 * A small popup, 114 by 44 dp, that offers to copy a goods number, and that vibrates the device
 * for 50 ms as it is built. Clicks on the root layout go through a single-click debounce to
 * onClick, which runs the supplied callback and then dismisses the popup.
 */
package app.goods.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.binding.RootBaseBinding
import callback.ActionCallback
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R

class CopyGoodNoPopup(private val context: Context?, private val onCopy: ActionCallback) :
    PopupWindow(context), View.OnClickListener {
    private var binding: RootBaseBinding? = null

    init {
        isTouchable = true
        isOutsideTouchable = true
        // A background drawable is set together with outside-touchable, so that taps outside the
        // popup can dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        width = ConvertUtils.dp2px(114f)
        height = ConvertUtils.dp2px(44f)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_good_copy_good_no, null, false)
        // The debounce drops quick repeat taps, so the callback cannot be run twice by a double
        // tap.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding!!.rootLayout), this
        )
        val view: View = binding!!.getRoot()
        setContentView(view)
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)
    }

    override fun onClick(v: View) {
        // Only a view whose id is copy_good_no triggers the copy; clicks on any other id are
        // ignored.
        if (v.id == R.id.copy_good_no) {
            onCopy.invoke()
            dismiss()
        }
    }
}

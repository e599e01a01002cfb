package emotion

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Switches a comment input between the soft keyboard and the emoji panel: the emoji button opens the
 * panel in the keyboard's place (or the keyboard in the panel's), a touch on the input closes the panel.
 * The content view keeps its height while one replaces the other, so the screen does not jump.
 */
class EmojiKeyboard {

    /** Returns true when it handled the click itself; false lets the keyboard switch the panel. */
    fun interface OnEmotionButtonOnClickListener {
        fun onEmotionButtonClick(view: View?): Boolean
    }

    private var inputManager: InputMethodManager? = null
    private var contentView: View? = null
    private var editText: EditText? = null
    private var emotionView: View? = null
    private var listener: OnEmotionButtonOnClickListener? = null

    fun bindContentView(view: View) = apply { contentView = view }

    fun bindEditText(edit: EditText) = apply {
        editText = edit
        edit.requestFocus()
        edit.setOnTouchListener { _, _ ->
            if (emotionView?.isShown == true) {
                lockContentHeight()
                hideEmotionLayout(true)
                edit.postDelayed({ unlockContentHeight() }, 200L)
            }
            false
        }
    }

    fun bindEmotionButton(button: View) = apply {
        button.setOnClickListener { v ->
            if (listener?.onEmotionButtonClick(v) == true) return@setOnClickListener
            if (emotionView?.isShown == true) {
                lockContentHeight()
                hideEmotionLayout(true)
                unlockContentHeightDelayed()
            } else {
                lockContentHeight()
                showEmotionLayout()
                unlockContentHeightDelayed()
            }
        }
    }

    fun setEmotionView(view: View) = apply { emotionView = view }

    fun setOnEmotionButtonOnClickListener(l: OnEmotionButtonOnClickListener?) {
        listener = l
    }

    // the same steps under the names the other screens call them by
    fun bindToContent(view: View) = bindContentView(view)
    fun bindToEditText(edit: EditText) = bindEditText(edit)
    fun bindToEmotionButton(button: View) = bindEmotionButton(button)
    fun bindEmojiButton(button: View) = bindEmotionButton(button)
    fun setEmotionLayout(view: View) = setEmotionView(view)
    fun bindEmotionLayout(view: View) = setEmotionView(view)
    fun hideEmotion() = hideEmotionLayout()

    /** Closes the panel (if open); with showSoftInput the keyboard takes its place. */
    @JvmOverloads
    fun hideEmotionLayout(showSoftInput: Boolean = false): Boolean {
        val view = emotionView ?: return false
        if (!view.isShown) return false
        view.visibility = View.GONE
        if (showSoftInput) showSoftInput()
        return true
    }

    private fun showEmotionLayout() {
        hideSoftInput()
        emotionView?.visibility = View.VISIBLE
    }

    private fun showSoftInput() {
        val edit = editText ?: return
        edit.requestFocus()
        edit.post { inputManager?.showSoftInput(edit, 0) }
    }

    private fun hideSoftInput() {
        editText?.let { inputManager?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun lockContentHeight() {
        val view = contentView ?: return
        val params = view.layoutParams as? LinearLayout.LayoutParams ?: return
        params.height = view.height
        params.weight = 0f
    }

    private fun unlockContentHeightDelayed() {
        editText?.postDelayed({ unlockContentHeight() }, 200L) ?: unlockContentHeight()
    }

    private fun unlockContentHeight() {
        (contentView?.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity?): EmojiKeyboard = EmojiKeyboard().apply {
            inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }
    }
}

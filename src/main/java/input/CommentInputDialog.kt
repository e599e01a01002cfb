/*
 * Builds a bottom-anchored dialog in code with three radio buttons, a multi-line remark field and
 * a submit button. Tapping submit reads the remark text and the checked button's child position,
 * then passes both to onCommit; nothing is validated or cleared at that point. After showing the
 * dialog, callers can call showSoftInput to raise the keyboard. clearInput empties only the remark
 * and leaves the chosen level as it is.
 */
package input

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * Bottom input for rating a handled complaint: a level (0 satisfied, 1 fair, 2 dissatisfied) and a remark.
 * Submit hands (remark, level) to [onCommit]; the dialog stays open until the caller dismisses it on success.
 * [onDismiss] runs whenever the dialog closes.
 */
class CommentInputDialog(
    context: Context,
    private val onCommit: (String, Int) -> Unit,
    private val onDismiss: () -> Unit
) : Dialog(context) {

    val levelGroup = RadioGroup(context)
    val inputEdit = EditText(context)
    val commitButton = Button(context)

    init {
        // 16 dp converted to pixels and truncated; at density 2.0 this gives 32 px of padding on
        // every side.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(pad, pad, pad, pad)
        levelGroup.orientation = RadioGroup.HORIZONTAL
        listOf("满意", "一般", "不满意").forEachIndexed { index, label ->
            val button = RadioButton(context)
            // Ids run from 1 to 3 rather than 0 to 2. The level sent to onCommit comes from the
            // child position, so id 1 still yields level 0.
            button.id = index + 1
            button.text = label
            levelGroup.addView(button)
        }
        // Preselects the button with id 1, which is the first child, so a submit without any
        // choice sends level 0.
        levelGroup.check(1)
        inputEdit.hint = "请输入您的评价（选填）"
        inputEdit.minLines = 3
        inputEdit.gravity = Gravity.TOP
        commitButton.text = "提交"
        root.addView(levelGroup)
        root.addView(inputEdit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(commitButton)
        setContentView(root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        commitButton.setOnClickListener {
            onCommit(inputEdit.text.toString(), levelGroup.indexOfChild(levelGroup.findViewById(levelGroup.checkedRadioButtonId)))
        }
        setOnDismissListener { onDismiss() }
    }

    fun showSoftInput() {
        inputEdit.requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(inputEdit, 0)
    }

    fun clearInput() {
        inputEdit.setText("")
    }
}

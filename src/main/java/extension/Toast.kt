package extension

import android.content.Context
import android.widget.Toast

/** Shows the text as a short toast (PresaleOrderActivity's messages). */
fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

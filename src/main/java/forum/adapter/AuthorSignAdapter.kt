/*
 * Renders one author label chip for the label list that ForumAuthorAdapter attaches to each author
 * row. Each item is cast to AuthorLable, a layout is inflated, and the chip's text, text color and
 * background are picked from a level read from the label's id.
 */
package forum.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter
import com.quavovik.forum.R
import com.quavovik.forum.bean.AuthorLable

class AuthorSignAdapter : SearchHistoryAdapter<Any>() {

    /**
     * The Any overloads cast the item, so any item that is not an AuthorLable throws
     * ClassCastException.
     */
    override fun createView(parent: ViewGroup, item: Any, position: Int): View {
        return createView(parent, (item as AuthorLable), position)
    }

    override fun bindView(view: View, item: Any, position: Int) {
        bindView(view, (item as AuthorLable), position)
    }

    fun createView(parent: ViewGroup, item: AuthorLable, position: Int): View{
        // Inflated with a null root, so the parent is not used to build the root view's layout
        // params.
        return LayoutInflater.from(parent.context).inflate(R.layout.adapter_forum_author_sign, null)
    }

    fun bindView(view: View, item: AuthorLable, position: Int) {
        var sign = view.findViewById<TextView>(R.id.adapter_forum_author_sign_tv)!!
        sign.text = item.name
        // Three bands: below 3 (e.g. id 2), above 6 (e.g. id 7), and 3 through 6 in the else
        // branch (e.g. id 5).
        var level = item.id.toInt()
        if (level < 3) {
            sign.setTextColor(Color.parseColor("#e6a23c"))
            sign.setBackgroundResource(R.drawable.shape_2dp_fdf6ec)
        }
        else if (level > 6) {
            sign.setTextColor(Color.parseColor("#67c23a"))
            sign.setBackgroundResource(R.drawable.shape_2dp_f0f9eb)
        }
        else {
            sign.setTextColor(Color.parseColor("#409EFF"))
            sign.setBackgroundResource(R.drawable.shape_2dp_ecf5ff)
        }
    }
}

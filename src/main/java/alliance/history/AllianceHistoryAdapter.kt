/*
 * Feeds string history entries into the shared search history widget: createView and bindView
 * delegate to methods that inflate one row and fill its TextView. Taps and long presses go to the
 * HistoryListener supplied by the caller, together with the position the row was bound at.
 */
package alliance.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavovik.alliance.R
import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter

class AllianceHistoryAdapter(val listener: HistoryListener) : SearchHistoryAdapter<String>() {

    fun createItemView(parent: ViewGroup, item: String, position: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.adapter_alliance_history, null)
    }

    fun bindItemView(view: View, item: String, position: Int) {
        view.findViewById<TextView>(R.id.adapter_alliance_history_tv)?.apply {
            this.text = item
            // The position and text are captured when the row is bound, so a tap reports the entry
            // as it was at that bind.
            setOnClickListener { listener.onItemClick(position, item) }
            setOnLongClickListener {
                // A long press asks the listener to remove the entry at the bound position;
                // returning true consumes the press.
                listener.onItemRemove(position)
                true
            }
        }
    }

    override fun createView(parent: ViewGroup, item: String, position: Int): View = createItemView(parent, item, position)
    override fun bindView(view: View, item: String, position: Int) = bindItemView(view, item, position)

    /**
     * onItemClick receives the tapped entry's position plus its text as the keywords; onItemRemove
     * receives only the position.
     */
    interface HistoryListener {
        fun onItemClick(position: Int, keywords: String)
        fun onItemRemove(position: Int)
    }

}

// Stand-in for ExpandableRecyclerView (not served by any registry here), written from the app's callers:
// the item animator set on an ExpandableRecyclerView; rows are added and removed over animDuration ms.
package pokercc.android.expandablerecyclerview

import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ExpandableItemAnimator @JvmOverloads constructor(
    private val expandableRecyclerView: ExpandableRecyclerView,
    animDuration: Long = 300L,
    private val debug: Boolean = false,
) : DefaultItemAnimator() {

    init {
        addDuration = animDuration
        removeDuration = animDuration
        moveDuration = animDuration
        changeDuration = animDuration
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (debug) Log.d("ExpandableItemAnimator", "animateAdd($holder)")
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (debug) Log.d("ExpandableItemAnimator", "animateRemove($holder)")
        return super.animateRemove(holder)
    }
}

// Stand-in for ExpandableRecyclerView (not served by any registry here), written from the app's callers:
// the list that holds an ExpandableAdapter.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr)

/*
 * Holds a nullable Context and notifies registered listeners when one is set.
 */
package context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    @Volatile
    private var context: Context? = null
    /**
     * Copy-on-write set: duplicates are stored once, and setContext can iterate while listeners
     * are added or removed.
     */
    private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    /**
     * Clears without notifying any listener.
     */
    fun clearContext() {
        context = null
    }

    /**
     * A listener added while a context is present is called at once with it, and again on every
     * later setContext.
     */
    fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        context?.also { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }

    fun getContext(): Context? {
        return context
    }

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }
}

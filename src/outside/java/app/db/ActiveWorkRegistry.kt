/*
 * Maps work ids to TrackedWork tokens, with every read and write of the insertion-ordered map made
 * under one lock.
 */
package app.db

import model.WorkId
import model.WorkSpec
import model.WorkSpecIds

import java.util.LinkedHashMap

/** Thread-safe registry of active tracked work keyed by [WorkId]. */
class ActiveWorkRegistry {
    private val lock = Any()
    private val entries = LinkedHashMap<WorkId, TrackedWork>()

    operator fun contains(id: WorkId): Boolean = synchronized(lock) { id in entries }

    fun getOrCreate(id: WorkId): TrackedWork =
        synchronized(lock) {
            // Returns the existing token for a known id, so repeated calls share one instance.
            entries.getOrPut(id) { TrackedWork(id) }
        }

    fun getOrCreateForSpec(spec: WorkSpec): TrackedWork = getOrCreate(WorkSpecIds.toWorkId(spec))

    fun remove(id: WorkId): TrackedWork? =
        synchronized(lock) {
            entries.remove(id)
        }

    /**
     * Collects every id with this workSpecId, removes them all, and returns their tokens in
     * insertion order; the list is empty when none match.
     */
    fun removeByWorkSpecId(workSpecId: String): List<TrackedWork> =
        synchronized(lock) {
            val matches =
                entries.filterKeys { id ->
                    id.workSpecId == workSpecId
                }
            matches.keys.forEach(entries::remove)
            matches.values.toList()
        }
}

package app.db

import model.WorkId

/** Token for a single tracked work item, identified by its [WorkId]. */
class TrackedWork(
    val id: WorkId,
)

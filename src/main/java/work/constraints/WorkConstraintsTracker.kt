/*
 * Defines the constraints tracker's log tag, prefixed through WorkManager's Logger.
 */
package work.constraints

import androidx.work.Logger

internal val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

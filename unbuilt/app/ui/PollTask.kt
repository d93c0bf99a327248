/*
 * Runs a TrackerLoop inside coroutineScope, so run() returns only after the loop and its children
 * finish.
 */
package app.ui

import kotlinx.coroutines.coroutineScope
import pointer.InputTracker

class PollTask(
    private val tracker: InputTracker,
    private val options: TrackerOptions
) {
    suspend fun run() {
        coroutineScope(TrackerLoop(tracker, options, null))
    }
}

package app.ui

import collection.Accumulator

class ResetTask(
    private val holder: ResetSource
) {
    suspend fun run() {
        // Each run starts with a fresh accumulator, so nothing carries across runs.
        val seen = Accumulator()
        // Collecting this flow never completes normally
        holder.events.flow.collect(ResetCollector(0, seen, holder))
    }
}

/*
 * Launches a press-start action with the offset, suspends until owner.awaitRelease() returns, then
 * launches a press-end action with that result on the same scope.
 */
package app.ui

import input.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.MutableState

class CheckLoopTask(
    private val scope: CoroutineScope,
    private val store: MutableState
) {
    suspend fun run(owner: ListState, offset: Long) {
        scope.launch(block = PressStartAction(store, offset, null))
        val flag = owner.awaitRelease()
        scope.launch(block = PressEndAction(store, flag, null))
    }
}

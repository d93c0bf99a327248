package uilambdas

import androidx.compose.runtime.MutableState

/**
 * The downloads screen's selection button (kind 3): switches selection mode on or off (the count button enters it,
 * 完成 leaves it); the selection starts empty either way.
 */
class SelectionLambda(
    private val selectionMode: MutableState<Boolean>,
    private val selected: MutableState<Set<Any?>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectionMode.value = !selectionMode.value
        selected.value = emptySet()
    }
}

package downloads

import androidx.compose.runtime.MutableState
import app.files.ui.FileCategory

/** The downloads screen's category tabs (kind 1): selects the category and clears the selection. */
class CategorySelectLambda(
    private val category: MutableState<FileCategory>,
    private val selected: MutableState<Set<Any?>>,
    private val kind: Int,
) : (FileCategory) -> Unit {
    override fun invoke(value: FileCategory) {
        category.value = value
        selected.value = emptySet()
    }
}

package app.sections

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Item content of the general-settings list (kind 1: its second row). What that row showed is not
 * in the sources (only that it needs the Context), so it draws nothing.
 */
class ContextItemContent(private val context: Context, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

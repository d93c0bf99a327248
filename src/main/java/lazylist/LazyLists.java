/*
 * Passes a LazyColumn call through to the foundation library, inserting a fixed false as the
 * fourth argument.
 */
package lazylist;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn in its R8 shape: reverseLayout (always false) is dropped; the changed and default masks keep the
 * library's full numbering.
 */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * The masks are passed through untouched. A caller marking verticalArrangement as defaulted
     * must therefore set bit 16 (its position 4, counting from 0, in the library call), not bit 8.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed,
            int defaults) {
        // reverseLayout is always false, so items lay out from the top and the first item sits at
        // the start.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}

/*
 * Fills a lazy vertical grid with one header cell followed by one cell per entry of the items
 * list. The header content is built from the size, style, colors, action and editing flag. The
 * item cells get the list itself, the colors and both item callbacks.
 */
package bookmark.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorFilter;

import app.browser3.ValueMapper;
import app.files.ui.FileTypeListContent;
import app.theme.HomeColors;

import keys.ItemKeyProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * invoke runs with the grid's LazyGridScope as its argument, and reads every value from fields
 * captured at construction.
 */
public final class BookmarkGridContent implements Function1 {
    public final ArrayList items;
    public final float headerSize;
    public final ColorFilter headerStyle;
    public final HomeColors colors;
    public final Function0 action;
    public final boolean editing;
    public final Function1 onItemClick;
    public final Function1 onItemAction;

    public BookmarkGridContent(ArrayList items, float headerSize, ColorFilter headerStyle, HomeColors colors, Function0 action, boolean editing, Function1 onItemClick, Function1 onItemAction) {
        this.items = items;
        this.headerSize = headerSize;
        this.headerStyle = headerStyle;
        this.colors = colors;
        this.action = action;
        this.editing = editing;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope scope = (LazyGridScope) obj;
        // Throws if the scope is null, naming the receiver parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        ValueMapper valueMapper = new ValueMapper(4);
        HomeColors colors = this.colors;
        Function0 action = this.action;
        boolean editing = this.editing;
        float headerSize = this.headerSize;
        ColorFilter headerStyle = this.headerStyle;
        // The header content is wrapped in a composable lambda instance under a fixed key.
        GridCellContent cellContent = new GridCellContent(headerSize, headerStyle, colors, action, editing);
        ComposableLambda cellLambda = ComposableLambdaKt.composableLambdaInstance(1973274375, true, cellContent);
        // single header item with a custom span
        // The header is added as a single interval ahead of the items, so it appears first in the
        // grid.
        // Because the header supplies its own span lookup, the grid is flagged to consult spans
        // instead of assuming one cell per item.
        scope.item(null, valueMapper, null, (Function3) cellLambda);
        ArrayList items = this.items;
        // The item count is the list size when this block runs, so 5 items give 6 grid entries,
        // with the header at index 0.
        int size = items.size();
        // Item keys come from ItemKeyProvider over the same list, and the contentType lambda
        // returns null for every index.
        ItemKeyProvider keyProvider = new ItemKeyProvider(3, items);
        Function1 onItemClick = this.onItemClick;
        Function1 onItemAction = this.onItemAction;
        FileTypeListContent itemContent = new FileTypeListContent(items, colors, onItemClick, onItemAction);
        // This items call appends one interval of size entries after the header, each drawn by the
        // item content with its index.
        scope.items(size, keyProvider, null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, itemContent));
        return Unit.INSTANCE;
    }
}

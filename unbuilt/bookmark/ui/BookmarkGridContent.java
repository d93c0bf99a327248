package bookmark.ui;

import keys.ItemKeyProvider;

import grid.GridInterval;
import grid.GridIntervals;
import grid.GridItemLambda;

import lazy.ComposableWrapper;

import layout.SpanLookup;

import app.browser3.ValueMapper;

import app.files.ui.FileTypeListContent;

import app.theme.HomeColors;

import graphics.HeaderStyle;

import functions.Action;
import functions.Callback1;

import base.Unit;

import internal.Checks;

import composable.ComposableLambda;

import java.util.ArrayList;

/**
 * Builds the content of a lazy vertical grid: one header cell with a custom span, then one cell
 * per bookmark item.
 */
public final class BookmarkGridContent implements Callback1 {
    public final ArrayList items;
    public final float headerSize;
    public final HeaderStyle headerStyle;
    public final HomeColors colors;
    public final Action action;
    public final boolean editing;
    public final Callback1 onItemClick;
    public final Callback1 onItemAction;

    public BookmarkGridContent(ArrayList items, float headerSize, HeaderStyle headerStyle, HomeColors colors, Action action, boolean editing, Callback1 onItemClick, Callback1 onItemAction) {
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
        GridIntervals scope = (GridIntervals) obj;
        // The grid scope receiver must not be null.
        Checks.checkNotNull(scope, "$this$LazyVerticalGrid");
        ValueMapper valueMapper = new ValueMapper(4);
        HomeColors colors = this.colors;
        Action action = this.action;
        boolean editing = this.editing;
        float headerSize = this.headerSize;
        HeaderStyle headerStyle = this.headerStyle;
        GridCellContent cellContent = new GridCellContent(headerSize, headerStyle, colors, action, editing);
        ComposableLambda cellLambda = new ComposableLambda(1973274375, cellContent, true);
        SpanLookup span = new SpanLookup(3, valueMapper);
        GridItemLambda contentType = new GridItemLambda(1, 4);
        ComposableWrapper wrapper = new ComposableWrapper(cellLambda, 1);
        ComposableLambda headerLambda = new ComposableLambda(-34608120, wrapper, true);
        // single header item with a custom span
        GridInterval header = new GridInterval(null, span, contentType, headerLambda);
        // The header is added as a single interval ahead of the items, so it appears first in the
        // grid.
        scope.intervals.add(1, header);
        // Because the header supplies its own span lookup, the grid is flagged to consult spans
        // instead of assuming one cell per item.
        scope.hasCustomSpans = true;
        ArrayList items = this.items;
        // The item count is fixed when this block runs. Items added to the list afterwards appear
        // only when the block runs again.
        int size = items.size();
        // Item keys come from the same list, so they must stay stable per item across rebuilds.
        ItemKeyProvider keyProvider = new ItemKeyProvider(3, items);
        Callback1 onItemClick = this.onItemClick;
        Callback1 onItemAction = this.onItemAction;
        FileTypeListContent itemContent = new FileTypeListContent(items, colors, onItemClick, onItemAction);
        scope.items(size, keyProvider, new ComposableLambda(699646206, itemContent, true));
        return Unit.INSTANCE;
    }
}

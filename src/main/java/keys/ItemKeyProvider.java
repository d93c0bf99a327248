package keys;

import app.shortcut.HomeShortcut;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The item key of the home grid: the id of the tile at the given index. */
public final class ItemKeyProvider implements Function1 {
    public final List items;

    public ItemKeyProvider(int kind, List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return ((HomeShortcut) this.items.get(((Number) index).intValue())).id;
    }
}

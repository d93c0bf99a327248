package app.keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key lambda of LazyListScope.items(list, key): the key of the item at the given index. */
public final class IndexedKey implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public IndexedKey(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}

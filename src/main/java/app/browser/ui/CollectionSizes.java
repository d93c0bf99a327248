package app.browser.ui;

import kotlin.collections.CollectionsKt;

/**
 * R8 outline of CollectionsKt.collectionSizeOrDefault with its default 10 folded in (app.browser.ui.CollectionSizes,
 * collections.Iterables, M3.p_2.R): the size of a Collection, else 10, as the capacity of the list built from it.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

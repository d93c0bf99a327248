/*
 * Holds a single TabThumbnailTask, created when the holder is constructed.
 */
package app.cache;

import maps.TabThumbnailTask;

public final class ResourceCache {

    public final TabThumbnailTask cache = new TabThumbnailTask();
}

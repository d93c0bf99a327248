package app.browser2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a quick-access tile to a per-item callback: actionItemCard hands its onDelete here, which
 * then runs with the tile's bookmark id (kind 1, the only kind the code builds; the delete handler,
 * app.download.DownloadNotificationHandler kind 2, removes that row).
 */
public final class UpdateSearchButton implements Function1 {
    public final int kind;
    public final Object item;

    public UpdateSearchButton(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object callback) {
        ((Function1) callback).invoke(Long.valueOf(((app.shortcut.HomeShortcut) this.item).id));
        return Unit.INSTANCE;
    }
}

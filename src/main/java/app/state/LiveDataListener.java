package app.state;

import android.widget.Toast;

import app.download.DownloadController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The message sink of the download actions (kind 17, owner a DownloadController): DownloadService
 * holds it as cachedState and hands it the errors of start, pause, resume and retry, which are
 * shown to the user.
 */
public final class LiveDataListener implements Function1<String, Unit> {
    public final int kind;
    public final Object owner;

    public LiveDataListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(String message) {
        Toast.makeText(((DownloadController) this.owner).context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

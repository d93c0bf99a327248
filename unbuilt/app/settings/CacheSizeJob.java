package app.settings;

import android.content.Context;

import java.io.File;

/**
 * Sums the cache dir, its webview subfolder and the files dir into one formatted size string.
 */
public final class CacheSizeJob extends R3.j_2 implements Y3.e_2 {
    public final Context context;

    public CacheSizeJob(Context context, P3.d_2 completion) {
        this.context = context;
        super(2, completion);
    }

    @Override
    public final P3.d_2 create(Object value, P3.d_2 completion) {
        return new CacheSizeJob(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheSizeJob) create((j4.y_2) scope, (P3.d_2) completion)).invokeSuspend(L3.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        v0.c_2.X(value);
        try {
            Context context = this.context;
            File cacheDir = context.getCacheDir();
            File file = new File(context.getCacheDir(), "webview");
            File filesDir = context.getFilesDir();
            Z3.k.c(cacheDir);
            long totalSize = FileSizeUtil.directorySize(cacheDir);
            if (file.exists()) {
                totalSize += FileSizeUtil.directorySize(file);
            }
            Z3.k.c(filesDir);
            return FileSizeUtil.formatSize(totalSize + FileSizeUtil.directorySize(filesDir));
        } catch (Exception unused) {
            // The failure text is the same one formatSize returns for zero bytes, so the UI shows
            // a single value either way.
            return "0B";
        }
    }
}

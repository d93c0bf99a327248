/*
 * Coroutine body that totals the bytes under the app's cache and files directories and returns the
 * sum as a formatted size string. invoke builds a fresh copy through create and runs invokeSuspend
 * once with Unit.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;

public final class CacheSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public CacheSizeJob(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheSizeJob(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheSizeJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value carries a failure, before any file work starts.
        ResultKt.throwOnFailure(value);
        try {
            Context context = this.context;
            File cacheDir = context.getCacheDir();
            File filesDir = context.getFilesDir();
            // checkNotNull throws on a null directory. That, like any other exception during the
            // walk, is caught below and turns the result into "0B".
            Intrinsics.checkNotNull(cacheDir);
            long totalSize = FileSizeUtil.directorySize(cacheDir);
            Intrinsics.checkNotNull(filesDir);
            return FileSizeUtil.formatSize(totalSize + FileSizeUtil.directorySize(filesDir));
        } catch (Exception unused) {
            return "0B";
        }
    }
}

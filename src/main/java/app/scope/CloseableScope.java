/*
 * Wraps a coroutine context as a CoroutineScope that can be closed with try-with-resources.
 * Closing cancels the Job held in that context, which stops the coroutines launched in the scope.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class CloseableScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CloseableScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void close() {
        // If the context holds no Job, this cancel call has no effect.
        JobKt.cancel(this.coroutineContext, null);
    }
}

/*
 * Holds one event flow and forwards events to it, either suspending (emit) or non-blocking
 * (tryEmit).
 */
package app.events;

import L3.Unit;

import R3.SuspendContinuation;

import m4.EventFlow;
import m4.EventFlows;

public final class EventEmitter {
    public final EventFlow events = EventFlows.create(2, 1);

    public final Object emit(AppEvent appEvent, SuspendContinuation continuation) {
        Object result = this.events.emit(appEvent, continuation);
        // A suspension marker is passed up so the caller suspends; any other result is replaced by
        // Unit.
        return result == Q3.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(AppEvent appEvent) {
        // The return value of tryEmit is discarded, so the caller is not told whether the event
        // was taken.
        this.events.tryEmit(appEvent);
    }
}

/*
 * A coroutine lambda that resumes the scanner view when the visibility state holds true and the
 * view state holds a scanner. Both values are read from shared MutableState holders at the moment
 * it runs, so it acts on whatever they hold then. It does no suspending work and finishes in one
 * step.
 */
package app.ui2;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BarcodeViewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState scannerVisible;
    public final MutableState barcodeView;

    public BarcodeViewEffect(MutableState scannerVisible, MutableState barcodeView, Continuation continuation) {
        super(2, continuation);
        this.scannerVisible = scannerVisible;
        this.barcodeView = barcodeView;
    }

    /**
     * Each start gets a fresh instance that shares the same two state holders with this one; the
     * scope value is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BarcodeViewEffect(this.scannerVisible, this.barcodeView, completion);
    }

    @Override
    public final Object invoke(Object o, Object completion) {
        return ((BarcodeViewEffect) create((CoroutineScope) o, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before any state is read.
        ResultKt.throwOnFailure(result);
        // Unboxing requires the visibility state to hold a non-null Boolean.
        boolean isVisible = ((Boolean) scannerVisible.getValue()).booleanValue();
        if (isVisible) {
            DecoratedBarcodeView scanner = (DecoratedBarcodeView) barcodeView.getValue();
            // A null view state means there is no scanner yet, so the effect does nothing.
            if (scanner != null)
                scanner.getBarcodeView().resume();
        }

        return Unit.INSTANCE;
    }
}

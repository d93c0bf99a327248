/*
 * Coroutine body that resets four pieces of Compose state when its is_close flag is true: label
 * gets onExpand, use2022AxolotlRegistration gets onCollapse, message is cleared to null and
 * accountId becomes false. When the flag is false it changes nothing. create copies the captured
 * values into a fresh instance bound to the given continuation, and invoke builds through create
 * and then runs invokeSuspend once.
 */
package app.bookmark.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class FormResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean is_close;
    public final MutableState label;
    public final MutableState message;
    public final String onCollapse;
    public final String onExpand;
    public final MutableState use2022AxolotlRegistration;

    public FormResetLambda(boolean z, String str, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.is_close = z;
        this.onExpand = str;
        this.onCollapse = str2;
        this.label = mutableState;
        this.use2022AxolotlRegistration = mutableState2;
        this.message = mutableState3;
        this.accountId = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormResetLambda(this.is_close, this.onExpand, this.onCollapse, this.label, this.use2022AxolotlRegistration, this.message, this.accountId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion right here and returns Unit
        // without checking for a suspended marker.
        FormResetLambda formResetLambda = (FormResetLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formResetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.is_close) {
            this.label.setValue(this.onExpand);
            this.use2022AxolotlRegistration.setValue(this.onCollapse);
            this.message.setValue(null);
            this.accountId.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public final MutableState accountId;
}

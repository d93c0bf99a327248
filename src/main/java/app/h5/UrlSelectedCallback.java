/*
 * Two-argument callback that turns a (url, title) pair into a URL_SELECTED BridgeEvent whose map
 * has the keys url and title, and passes it to the wrapped Function1.
 */
package app.h5;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSelectedCallback implements Function2 {
    public final int mode;

    public final Function1 callback;

    public UrlSelectedCallback(Function1 callback1, int i) {
        this.mode = i;
        this.callback = callback1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        String str = (String) obj;
        String str2 = (String) obj2;
        Function1 callback1 = this.callback;
        // Both branches run the same checks and build the same event, so mode does not change the
        // result; a null argument fails checkNotNullParameter before the callback runs.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "url");
                Intrinsics.checkNotNullParameter(str2, "title");
                BridgeEvent bridgeEvent = new BridgeEvent(BridgeEventType.URL_SELECTED, MapsKt.mapOf(new Pair("url", str), new Pair("title", str2)));
                callback1.invoke(bridgeEvent);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "url");
                Intrinsics.checkNotNullParameter(str2, "title");
                BridgeEvent bridgeEvent2 = new BridgeEvent(BridgeEventType.URL_SELECTED, MapsKt.mapOf(new Pair("url", str), new Pair("title", str2)));
                callback1.invoke(bridgeEvent2);
                break;
        }
        return Unit.INSTANCE;
    }
}

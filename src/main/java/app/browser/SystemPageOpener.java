package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SystemPageOpener implements Function0 {
    public SystemPageOpener(Function2 function2, int index) {
        this.index = index;
        this.action = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke("ak://bookmarks", "\u4e66\u7b7e");
                return Unit.INSTANCE;
            case 1:
                this.action.invoke("ak://history", "\u5386\u53f2");
                return Unit.INSTANCE;
            default:
                this.action.invoke("ak://downloads", "\u4e0b\u8f7d\u7ba1\u7406");
                return Unit.INSTANCE;
        }
    }

    /**
     * Set once at construction. Only 0 and 1 pick distinct pages.
     */
    public final int index;
    public final Function2 action;
}

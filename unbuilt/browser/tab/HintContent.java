package browser.tab;

import P.Q0_2;

import S.o_2;

import kotlin.Unit;

public final class HintContent implements Y3.e_2 {
    public static final HintContent INSTANCE = new HintContent();

    public HintContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            Q0_2.b("提示", null, 0L, 0L,
                    null, null, 0L, null,
                    0L, 0, false, 0,
                    0, null, composer, 6, 0, 131070);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}

package browser.tab;

import A.Y_2;

import P.Q0_2;

import S.o_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonContent implements Y3.f_2 {
    public static final DialogButtonContent openButton = new DialogButtonContent(0);
    public static final DialogButtonContent cancelButton = new DialogButtonContent(1);
    public final int variant;

    public DialogButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Y_2 rowScope = (Y_2) obj;
                o_2 composer = (o_2) obj2;
                int intValue = ((Number) obj3).intValue();

                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.x()) {
                    Q0_2.b("打开", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;

            default:
                Y_2 rowScope2 = (Y_2) obj;
                o_2 composer2 = (o_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.x()) {
                    composer2.N();
                } else {
                    Q0_2.b("取消", null, 0L,
                            0L, null, null,
                            0L, null, 0L,
                            0, false, 0, 0,
                            null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}

package app.browser3;

import P.Q0_2;

/**
 * Draws a fixed TextButton label chosen by variant: 0 confirm, 1 delete, 2 copy, anything else
 * cancel. Use the shared static instances rather than new ones.
 */
public final class TextButtonLabel implements Y3.f_2 {
    public final int variant;
    public static final TextButtonLabel cancel = new TextButtonLabel(3);
    public static final TextButtonLabel confirm = new TextButtonLabel(0);
    public static final TextButtonLabel copy = new TextButtonLabel(2);
    public static final TextButtonLabel delete = new TextButtonLabel(1);

    public TextButtonLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                A.Y_2 scope = (A.Y_2) scopeArg;
                S.o_2 composer = (S.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Z3.k.f(scope, "$this$TextButton");
                // Bits 17 pick the path. Masked value 16 leads to composer.N() when composer.x()
                // is true, while 0, 1 or 17 always draw the label.
                if ((changed & 17) != 16 || !composer.x()) {
                    Q0_2.b("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return L3.n_2.a;
            case 1:
                A.Y_2 scope2 = (A.Y_2) scopeArg;
                S.o_2 composer2 = (S.o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Z3.k.f(scope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    Q0_2.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.N();
                }
                return L3.n_2.a;
            case 2:
                A.Y_2 scope3 = (A.Y_2) scopeArg;
                S.o_2 composer3 = (S.o_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Z3.k.f(scope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    Q0_2.b("复制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.N();
                }
                return L3.n_2.a;
            // Variant 3 and any unlisted variant fall through to the cancel label.
            default:
                A.Y_2 scope4 = (A.Y_2) scopeArg;
                S.o_2 composer4 = (S.o_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Z3.k.f(scope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.x()) {
                    Q0_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.N();
                }
                return L3.n_2.a;
        }
    }
}

package app.files.ui;

import E.q_2;

import M3.E_2;

import P.Q0_2;
import P.p0_2;

import S.W_2;
import S.k;
import S.o_2;

import app.browser3.StateUpdater;

import browser.tab.ButtonLambdas;

import e0.m_2;

/**
 * Three bodies chosen by i. Case 0 needs progress to hold a Number and the default case needs a
 * String; any other type throws ClassCastException.
 */
public final class DownloadContent implements Y3.e_2 {
    public final int i;
    public final W_2 progress;

    public DownloadContent(int i, W_2 state) {
        this.i = i;
        this.progress = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Icon chosen from the current progress value, with size 20 and the given
                    // description string.
                    m3.a_2.h(E_2.Q(((Number) this.progress.getValue()).intValue(), composer, 0), "下载状态", androidx.compose.foundation.layout.c_2.f(m_2.a, 20), null, null, 0.0f, null, composer, 432, 120);
                }
                return L3.n_2.a;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    composer2.T(1041274237);
                    // The click action is stored only when H() returns k.a and is never rebuilt
                    // afterwards, so it keeps the first progress holder.
                    Object obj3 = composer2.H();
                    if (obj3 == k.a) {
                        obj3 = new StateUpdater(26, this.progress);
                        composer2.e0(obj3);
                    }
                    Y3.a_2 onClick = (Y3.a_2) obj3;
                    composer2.p(false);
                    p0_2.b(onClick, null, false, null, null, null, null, null, ButtonLambdas.cancelButtonContent, composer2, 805306374, 510);
                }
                return L3.n_2.a;
            default:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    // The prompt text is followed by the current String value of progress.
                    Q0_2.b(q_2.x("检测到该链接需要打开其他应用，是否继续？\n", (String) this.progress.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, composer3, 0, 3072, 122878);
                }
                return L3.n_2.a;
        }
    }
}

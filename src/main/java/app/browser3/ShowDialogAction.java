/*
 * Opens a dialog for a DownloadInfo: it stores the info, packs the three button callbacks into a
 * Triple in the order confirm, cancel, copy link, and then sets the visible flag.
 * DismissDialogAction reads that Triple back in the same order.
 */
package app.browser3;

import app.download.DownloadInfo;

import androidx.compose.runtime.MutableState;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogAction implements Function4 {
    public final MutableState infoState;
    public final MutableState dialogState;
    public final MutableState visibleState;

    public ShowDialogAction(MutableState infoState, MutableState dialogState, MutableState visibleState) {
        this.infoState = infoState;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object infoArg, Object confirmArg, Object cancelArg, Object copyLinkArg) {
        DownloadInfo info = (DownloadInfo) infoArg;
        Function0 onConfirm = (Function0) confirmArg;
        Function0 onCancel = (Function0) cancelArg;
        Function0 onCopyLink = (Function0) copyLinkArg;
        // Each argument goes through checkNotNullParameter, which throws NullPointerException
        // naming the parameter, before any state is touched.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onCopyLink, "onCopyLink");
        this.infoState.setValue(info);
        this.dialogState.setValue(new Triple(onConfirm, onCancel, onCopyLink));
        // Visibility is set last, so by the time the dialog shows, its info and callbacks are
        // already stored.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

package app.browser3;

import app.download.DownloadInfo;

/**
 * Opens the download dialog by storing the info and its three actions.
 */
public final class ShowDialogAction implements functions.Callback4 {
    public final runtime.MutableState infoState;
    public final runtime.MutableState dialogState;
    public final runtime.MutableState visibleState;

    public ShowDialogAction(runtime.MutableState infoState, runtime.MutableState dialogState, runtime.MutableState visibleState) {
        this.infoState = infoState;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object infoArg, Object confirmArg, Object cancelArg, Object copyLinkArg) {
        DownloadInfo info = (DownloadInfo) infoArg;
        functions.Action onConfirm = (functions.Action) confirmArg;
        functions.Action onCancel = (functions.Action) cancelArg;
        functions.Action onCopyLink = (functions.Action) copyLinkArg;
        internal.Checks.checkNotNull(info, "info");
        internal.Checks.checkNotNull(onConfirm, "onConfirm");
        internal.Checks.checkNotNull(onCancel, "onCancel");
        internal.Checks.checkNotNull(onCopyLink, "onCopyLink");
        this.infoState.setValue(info);
        // The Triple order (confirm, cancel, copy-link) matches DismissDialogAction kinds 0, 1 and
        // 2.
        this.dialogState.setValue(new core.Triple(onConfirm, onCancel, onCopyLink));
        // Made visible last, so the dialog never shows before its info and actions are set.
        this.visibleState.setValue(Boolean.TRUE);
        return core.Unit.INSTANCE;
    }
}

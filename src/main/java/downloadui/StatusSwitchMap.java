package downloadui;

import app.entity.DownloadStatus;

/** The when-mapping of BrowserUiUtils2.DownloadTaskItem's status colour: FAILED is case 3, every other status 0. */
public final class StatusSwitchMap {
    public static final int[] statusOrdinals = new int[DownloadStatus.values().length];

    static {
        statusOrdinals[DownloadStatus.FAILED.ordinal()] = 3;
    }

    private StatusSwitchMap() {
    }
}

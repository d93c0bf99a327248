/*
 * Binder that carries a DownloadService reference, through which DownloadController reads the
 * service's tasks.
 */
package app.download;

import android.os.Binder;

import com.ak.browser.download.DownloadService;

public final class DownloadBinder extends Binder {
    public final DownloadService service;

    public DownloadBinder(DownloadService service) {
        this.service = service;
    }
}

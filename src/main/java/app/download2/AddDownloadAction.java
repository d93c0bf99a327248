/*
 * Immutable action carrying a download URL and a target file name, which
 * DownloadViewModel.handleAction turns into an AddDownloadCoroutine launch. Equality, hashing and
 * the string form all use both fields.
 */
package app.download2;

import app.browser.ui2.BrowserUiUtils;
import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;

public final class AddDownloadAction extends BrowserUtilsKt {
    public final String url;
    public final String name;

    public AddDownloadAction(String url, String name) {
        super();
        // Both arguments are rejected here when null, so hashCode and equals can use them without
        // null guards.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        this.url = url;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddDownloadAction)) return false;
        AddDownloadAction downloadAction = (AddDownloadAction) other; // 允许强制类型转换
        String str = downloadAction.url;
        if (!Intrinsics.areEqual(this.url, str)) return false;
        if (!Intrinsics.areEqual(this.name, downloadAction.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is url hash × 31 plus name hash; for example, url hash 2 and name hash 5 give 2
        // × 31 + 5 = 67.
        int result = this.url.hashCode() * 31;
        return this.name.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AddDownload(url=" + this.url + ", name=" + this.name + ")";
    }
}

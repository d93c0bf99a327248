/*
 * Intent requesting a new folder with the given name and an optional folderId; BookmarksViewModel
 * passes both to a save task. The constructor rejects a null folderName, but folderId may be null.
 */
package app.bookmarks2;

import kotlin.jvm.internal.Intrinsics;

import app.browser.util.BrowserUtilsKt;

public final class CreateFolder extends BrowserUtilsKt {
    public final String folderName;
    public final Long folderId;

    public CreateFolder(String folderName, Long folderId) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.folderName = folderName;
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateFolder)) {
            return false;
        }
        CreateFolder createFolder = (CreateFolder) obj;
        if (!Intrinsics.areEqual(this.folderName, createFolder.folderName)) {
            return false;
        }
        return Intrinsics.areEqual(this.folderId, createFolder.folderId);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.folderName.hashCode() * 31;
        Long folderId = this.folderId;
        // A null folderId adds 0 to the hash, so CreateFolder("a", null) hashes to "a".hashCode()
        // * 31.
        return iHashCode + (folderId == null ? 0 : folderId.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateFolder(folderName=" + this.folderName + ", folderId=" + this.folderId + ')';
    }
}

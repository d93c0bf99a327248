/*
 * Holds an immutable download description made of a filename, a size text and an optional url.
 * Equality, hashing and toString all cover these three fields. The constructor rejects a null
 * filename or size, but url may be null.
 */
package app.download;


import hash.HashUtil;
import helpers.StringSteps;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfo {
	public final String filename;
	public final String fileSize;
	public final String url;

	public DownloadInfo(String filename, String fileSize, String url) {
		Intrinsics.checkNotNullParameter(filename, "filename");
		Intrinsics.checkNotNullParameter(fileSize, "fileSize");
		this.filename = filename;
		this.fileSize = fileSize;
		this.url = url;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DownloadInfo)) {
			return false;
		}
		DownloadInfo other = (DownloadInfo) o;
		String filename = other.filename;
		// Fields are compared in the order filename, fileSize, url, and the first mismatch returns
		// false.
		if (!Intrinsics.areEqual(this.filename, filename)) {
			return false;
		}
		if (!Intrinsics.areEqual(fileSize, other.fileSize)) {
			return false;
		}
		if (!Intrinsics.areEqual(url, other.url)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The filename's hash times 31 is folded with fileSize by HashUtil.hashString using
		// multiplier 31. The url's hash is then added, with a null url adding 0, so objects that
		// are equal always hash alike.
		int hash = HashUtil.hashString(filename.hashCode() * 31, fileSize, 31);
		return (url == null ? 0 : url.hashCode()) + hash;
	}

	@Override
	public final String toString() {
		return StringSteps.finishString(new StringBuilder("DownloadInfo(filename=").append(filename).append(", fileSize=").append(fileSize)
				.append(", url="), url, ")");
	}
}

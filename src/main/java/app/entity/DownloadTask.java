/*
 * Holds one download as an immutable record of seventeen public fields: source url, target
 * filename and path, byte counts, status, timing, etag and lastModified strings, raw headers, and
 * retry and speed figures. The constructor rejects a null url, filename, filePath or status; the
 * other reference fields may be null. equals compares every field, hashCode folds the same fields
 * in the same order so equal tasks hash alike, and toString prints each as name=value.
 */
package app.entity;

import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;


public final class DownloadTask {

    public final long id;

    public final String url;

    public final String filename;

    public final String filePath;

    public final String mimeType;

    public final long fileSize;

    /**
     * The constructor applies no range checks to this or fileSize; any long, negative included, is
     * stored as given.
     */
    public final long downloadedBytes;

    /**
     * Required: a null status throws in the constructor.
     */
    public final DownloadStatus status;

    public final String errorMessage;

    public final long createdTime;

    public final long updatedTime;

    public final String etag;

    public final String lastModified;

    /**
     * A single nullable string; it is compared and hashed as plain text, with no parsing here.
     */
    public final String headers;

    public final boolean resumeSupported;

    public final int retryCount;

    public final long downloadSpeed;

    public DownloadTask(long id, String url, String filename, String filePath, String mimeType, long fileSize, long downloadedBytes, DownloadStatus status, String errorMessage, long createdTime, long updatedTime, String etag, String lastModified, String headers, boolean resumeSupported, int retryCount, long downloadSpeed) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // status is checked too, so hashCode can call status.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.url = url;
        this.filename = filename;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.downloadedBytes = downloadedBytes;
        this.status = status;
        this.errorMessage = errorMessage;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.etag = etag;
        this.lastModified = lastModified;
        this.headers = headers;
        this.resumeSupported = resumeSupported;
        this.retryCount = retryCount;
        this.downloadSpeed = downloadSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadTask)) {
            return false;
        }
        DownloadTask downloadTask = (DownloadTask) obj;
        if (id != downloadTask.id) {
            return false;
        }
        if (!Intrinsics.areEqual(url, downloadTask.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(filename, downloadTask.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, downloadTask.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(mimeType, downloadTask.mimeType)) {
            return false;
        }
        if (fileSize != downloadTask.fileSize) {
            return false;
        }
        if (downloadedBytes != downloadTask.downloadedBytes) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough here.
        if (status != downloadTask.status) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, downloadTask.errorMessage)) {
            return false;
        }
        if (createdTime != downloadTask.createdTime) {
            return false;
        }
        if (updatedTime != downloadTask.updatedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(etag, downloadTask.etag)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastModified, downloadTask.lastModified)) {
            return false;
        }
        if (!Intrinsics.areEqual(headers, downloadTask.headers)) {
            return false;
        }
        if (resumeSupported != downloadTask.resumeSupported) {
            return false;
        }
        if (retryCount != downloadTask.retryCount) {
            return false;
        }
        return downloadSpeed == downloadTask.downloadSpeed;
    }

    @Override
    public final int hashCode() {
        // id seeds the hash as Long.hashCode(id) * 31, then url, filename and filePath are folded
        // through HashUtil.hashString with multiplier 31; these need no null guard because the
        // constructor forbids null.
        int hash = HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(Long.hashCode(id) * 31, url, 31), filename, 31), filePath, 31);
        String mime = mimeType;
        int withSizes = HashUtil.hashLong(HashUtil.hashLong((hash + (mime == null ? 0 : mime.hashCode())) * 31, 31, fileSize), 31, downloadedBytes);
        // Enum hashCode is identity-based, so this hash can differ between runs of the program
        // even for equal field values; it should not be stored.
        int withStatus = (status.hashCode() + withSizes) * 31;
        String error = errorMessage;
        // errorMessage adds 0 when null, then createdTime and updatedTime are folded in that order
        // with multiplier 31.
        int withTimes = HashUtil.hashLong(HashUtil.hashLong((withStatus + (error == null ? 0 : error.hashCode())) * 31, 31, createdTime), 31, updatedTime);
        String tag = etag;
        int withEtag = (withTimes + (tag == null ? 0 : tag.hashCode())) * 31;
        String modified = lastModified;
        int withModified = (withEtag + (modified == null ? 0 : modified.hashCode())) * 31;
        String headerText = headers;
        int withResume = HashUtil.hashBoolean((withModified + (headerText != null ? headerText.hashCode() : 0)) * 31, 31, resumeSupported);
        // retryCount goes first and the running hash second in this call, unlike the hashLong and
        // hashBoolean calls.
        int withRetry = HashUtil.hashInt(retryCount, withResume, 31);
        // downloadSpeed is added last with no further multiply.
        return Long.hashCode(downloadSpeed) + withRetry;
    }

    @Override
    public final String toString() {
        // Text has the form DownloadTask(id=..., url=..., ..., downloadSpeed=...) with every field
        // in declaration order; null fields print as null.
        StringBuilder sb = new StringBuilder("DownloadTask(id=");
        sb.append(id);
        sb.append(", url=");
        sb.append(url);
        sb.append(", filename=");
        sb.append(filename);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", fileSize=");
        sb.append(fileSize);
        sb.append(", downloadedBytes=");
        sb.append(downloadedBytes);
        sb.append(", status=");
        sb.append(status);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", createdTime=");
        sb.append(createdTime);
        sb.append(", updatedTime=");
        sb.append(updatedTime);
        sb.append(", etag=");
        sb.append(etag);
        sb.append(", lastModified=");
        sb.append(lastModified);
        sb.append(", headers=");
        sb.append(headers);
        sb.append(", resumeSupported=");
        sb.append(resumeSupported);
        sb.append(", retryCount=");
        sb.append(retryCount);
        sb.append(", downloadSpeed=");
        sb.append(downloadSpeed);
        sb.append(")");
        return sb.toString();
    }
}

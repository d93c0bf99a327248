/*
 * Immutable snapshot of a download: the same fields as DownloadTask minus headers, plus a float
 * progress. copy$default makes a new snapshot in which only fileSize, downloadedBytes, status,
 * downloadSpeed and progress can change, chosen per field by a bit mask. formatSize turns a byte
 * count into a B, KB, MB or GB string with one decimal, and formatSpeed builds a per-second rate
 * on top of it. equals, hashCode and toString cover all seventeen fields.
 */
package app.entity;


import helpers.StringSteps;
import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;


public final class DownloadTaskData {
    public final long id;
    public final String url;
    public final String filename;
    public final String filePath;
    public final String mimeType;
    public final long fileSize;
    public final long downloadedBytes;
    public final DownloadStatus status;
    public final String errorMessage;
    public final long createdTime;
    public final long updatedTime;
    public final String etag;
    public final String lastModified;
    public final boolean resumeSupported;
    public final int retryCount;
    public final long downloadSpeed;
    /**
     * Stored as given; the constructor does not check its range, and equals compares it with
     * Float.compare.
     */
    public final float progress;

    public DownloadTaskData(long id, String url, String filename, String filePath, String mimeType, long fileSize, long downloadedBytes, DownloadStatus status, String errorMessage, long createdTime, long updatedTime, String etag, String lastModified, boolean resumeSupported, int retryCount, long downloadSpeed, float progress) {
        // url, filename, filePath and status throw when null; every other value is stored
        // unchecked.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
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
        this.resumeSupported = resumeSupported;
        this.retryCount = retryCount;
        this.downloadSpeed = downloadSpeed;
        this.progress = progress;
    }

    // A set bit in mask keeps the source value instead of the given argument.
    public static DownloadTaskData copy$default(DownloadTaskData downloadTaskData, long fileSize, long downloadedBytes, DownloadStatus status, long downloadSpeed, float progress, int mask) {
        // Each bit is 2 to the zero-based constructor position of the field it guards: fileSize is
        // parameter 5, so 32; downloadedBytes 6, so 64; status 7, so 128; downloadSpeed 15, so
        // 32768; progress 16, so 65536. For mask 96 the source fileSize and downloadedBytes are
        // kept and the given status, speed and progress are used. Other bits have no effect.
        long newFileSize = (mask & 32) != 0 ? downloadTaskData.fileSize : fileSize;
        long newDownloadedBytes = (mask & 64) != 0 ? downloadTaskData.downloadedBytes : downloadedBytes;
        DownloadStatus newStatus = (mask & 128) != 0 ? downloadTaskData.status : status;
        long newDownloadSpeed = (mask & 32768) != 0 ? downloadTaskData.downloadSpeed : downloadSpeed;
        float newProgress = (mask & 65536) != 0 ? downloadTaskData.progress : progress;
        String url = downloadTaskData.url;
        // The copied strings were already checked when the source was built; the status check
        // matters when bit 128 is clear and a null status is passed, which then throws.
        Intrinsics.checkNotNullParameter(url, "url");
        String filename = downloadTaskData.filename;
        Intrinsics.checkNotNullParameter(filename, "filename");
        String filePath = downloadTaskData.filePath;
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        // Everything not selectable above, including id, times, etag and retryCount, comes
        // straight from the source.
        return new DownloadTaskData(downloadTaskData.id, url, filename, filePath, downloadTaskData.mimeType, newFileSize, newDownloadedBytes, newStatus, downloadTaskData.errorMessage, downloadTaskData.createdTime, downloadTaskData.updatedTime, downloadTaskData.etag, downloadTaskData.lastModified, downloadTaskData.resumeSupported, downloadTaskData.retryCount, newDownloadSpeed, newProgress);
    }

    /**
     * Static and independent of any instance. Values below 1024 print as whole bytes, zero and
     * negatives included; larger ones are divided by 1024 until under 1024 or GB is reached, e.g.
     * 1536 gives 1.5 KB and 1048576 gives 1.0 MB because 1024.0 KB is not below 1024.
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double kilobytes = bytes / 1024.0d;
        if (kilobytes < 1024.0d) {
            // String.format uses the default locale, so the decimal separator may be a comma; the
            // one-element array is the varargs argument.
            return String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(kilobytes)}, 1));
        }
        double megabytes = kilobytes / 1024.0d;
        if (megabytes < 1024.0d) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
        }
        // GB is the largest unit, so 2199023255552 bytes prints as 2048.0 GB.
        return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes / 1024.0d)}, 1));
    }

    /**
     * A zero or negative speed gives "0 B/s"; otherwise formatSize(speed), e.g. 2.0 KB for 2048,
     * is passed with "/s" to StringSteps.concat.
     */
    public final String formatSpeed() {
        long speed = this.downloadSpeed;
        if (speed <= 0) {
            return "0 B/s";
        }
        return StringSteps.concat(formatSize(speed), "/s");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadTaskData)) {
            return false;
        }
        DownloadTaskData downloadTaskData = (DownloadTaskData) obj;
        if (this.id != downloadTaskData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, downloadTaskData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, downloadTaskData.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, downloadTaskData.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, downloadTaskData.mimeType)) {
            return false;
        }
        if (this.fileSize != downloadTaskData.fileSize) {
            return false;
        }
        if (this.downloadedBytes != downloadTaskData.downloadedBytes) {
            return false;
        }
        if (this.status != downloadTaskData.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, downloadTaskData.errorMessage)) {
            return false;
        }
        if (this.createdTime != downloadTaskData.createdTime) {
            return false;
        }
        if (this.updatedTime != downloadTaskData.updatedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.etag, downloadTaskData.etag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModified, downloadTaskData.lastModified)) {
            return false;
        }
        if (this.resumeSupported != downloadTaskData.resumeSupported) {
            return false;
        }
        if (this.retryCount != downloadTaskData.retryCount) {
            return false;
        }
        if (this.downloadSpeed != downloadTaskData.downloadSpeed) {
            return false;
        }
        // Float.compare rather than ==: NaN equals NaN here and 0.0f differs from -0.0f, which
        // matches Float.hashCode below.
        return Float.compare(this.progress, downloadTaskData.progress) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(Long.hashCode(this.id) * 31, this.url, 31), this.filename, 31), this.filePath, 31);
        String mime = this.mimeType;
        int withSizes = HashUtil.hashLong(HashUtil.hashLong((hash + (mime == null ? 0 : mime.hashCode())) * 31, 31, this.fileSize), 31, this.downloadedBytes);
        // status.hashCode() is the enum's identity hash, so this value varies between runs.
        int withStatus = (this.status.hashCode() + withSizes) * 31;
        String error = this.errorMessage;
        int withTimes = HashUtil.hashLong(HashUtil.hashLong((withStatus + (error == null ? 0 : error.hashCode())) * 31, 31, this.createdTime), 31, this.updatedTime);
        String tag = this.etag;
        int withEtag = (withTimes + (tag == null ? 0 : tag.hashCode())) * 31;
        String modified = this.lastModified;
        int withResume = HashUtil.hashBoolean((withEtag + (modified != null ? modified.hashCode() : 0)) * 31, 31, this.resumeSupported);
        // retryCount is passed before the running hash, then downloadSpeed is folded with
        // multiplier 31.
        int withSpeed = HashUtil.hashLong(HashUtil.hashInt(this.retryCount, withResume, 31), 31, this.downloadSpeed);
        // progress is added last with no multiply.
        return Float.hashCode(this.progress) + withSpeed;
    }

    @Override
    public final String toString() {
        // Text has the form DownloadTaskData(id=..., ..., progress=...) with every field in
        // declaration order; null fields print as null.
        StringBuilder sb = new StringBuilder("DownloadTaskData(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", createdTime=");
        sb.append(this.createdTime);
        sb.append(", updatedTime=");
        sb.append(this.updatedTime);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", resumeSupported=");
        sb.append(this.resumeSupported);
        sb.append(", retryCount=");
        sb.append(this.retryCount);
        sb.append(", downloadSpeed=");
        sb.append(this.downloadSpeed);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Parcelable pair of URL and title passed to the H5 container screen; both must be non-null, and
 * equality, hashing and parceling all use both fields.
 */
package app.h5;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class H5ContainerParams extends BridgeParams {
    public static final Parcelable.Creator<H5ContainerParams> CREATOR = new ParcelCreator(7);

    public final String title;

    public final String url;

    public H5ContainerParams(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof H5ContainerParams)) {
            return false;
        }
        H5ContainerParams h5ContainerParams = (H5ContainerParams) obj;
        return Intrinsics.areEqual(this.url, h5ContainerParams.url) && Intrinsics.areEqual(this.title, h5ContainerParams.title);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: url's hash times 31 plus title's; both fields are checked
        // non-null in the constructor, so no null check is needed.
        return this.title.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "H5ContainerParams(url=" + this.url + ", title=" + this.title + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // url is written before title, so a reader must read the two strings back in this same
        // order.
        parcel.writeString(this.url);
        parcel.writeString(this.title);
    }
}

/*
 * Rebuilds the bridge Parcelables: kind is fixed at construction and picks which class
 * createFromParcel reads and which array type newArray makes.
 */
package app.h5;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of the bridge classes; kind 7 H5ContainerParams, 8 SettingsParams, 9 BridgeEvent. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 7 and 8 falls to the default branch and is read as a BridgeEvent.
        switch (kind) {
            case 7:
                // The url is read first because it was written first, and it becomes the first
                // constructor argument.
                String url = parcel.readString();
                return new H5ContainerParams(url, parcel.readString());
            case 8:
                return new SettingsParams(parcel.readString());
            default:
                return BridgeEvent.read(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new H5ContainerParams[size];
            case 8:
                return new SettingsParams[size];
            default:
                return new BridgeEvent[size];
        }
    }
}

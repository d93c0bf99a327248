/*
 * Parcelable holder for one settings section name that may be null; equality, hash and parcel
 * content all depend on that single field.
 */
package app.h5;


import helpers.StringSteps;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsParams extends BridgeParams {
    public static final Parcelable.Creator<SettingsParams> CREATOR = new ParcelCreator(8);

    public final String section;

    public SettingsParams(String section) {
        this.section = section;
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
        if (!(obj instanceof SettingsParams)) {
            return false;
        }
        SettingsParams settingsParams = (SettingsParams) obj;
        return Intrinsics.areEqual(this.section, settingsParams.section);
    }

    @Override
    public final int hashCode() {
        // A null section hashes to 0, consistent with equals, where two null sections compare
        // equal through Intrinsics.areEqual.
        String section = this.section;
        if (section == null) {
            return 0;
        }
        return section.hashCode();
    }

    @Override
    public final String toString() {
        return StringSteps.finishString(new StringBuilder("SettingsParams(initialSection="), this.section, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the string even when null; Parcel stores a null string, which reads back as null.
        parcel.writeString(this.section);
    }
}

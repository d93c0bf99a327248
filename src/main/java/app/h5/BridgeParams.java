package app.h5;

import android.os.Parcelable;

/** Parameters handed to GenericComposeActivity in its "params" extra (SettingsParams, H5ContainerParams). */
public abstract class BridgeParams implements Parcelable {
}

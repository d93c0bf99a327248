/*
 * Carries a screen result (a BridgeEventType plus string pairs) across a Parcel. writeToParcel
 * writes the type name, the pair count, then each key and value. read, reached through CREATOR,
 * takes them back in that order into a LinkedHashMap, so the pairs keep their written order.
 */
package app.h5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/** A screen's result, put into the "result" extra of GenericComposeActivity's setResult. */
public final class BridgeEvent implements Parcelable {
    public static final Parcelable.Creator<BridgeEvent> CREATOR = new ParcelCreator(9);

    public final BridgeEventType type;
    public final Map<String, String> data;

    public BridgeEvent(BridgeEventType type, Map<String, String> data) {
        this.type = type;
        this.data = data;
    }

    static BridgeEvent read(Parcel parcel) {
        // valueOf throws when the written name matches no constant of BridgeEventType.
        BridgeEventType type = BridgeEventType.valueOf(parcel.readString());
        int size = parcel.readInt();
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            // Java evaluates put's arguments left to right, so the first readString is the key and
            // the second is the value, as writeToParcel wrote them.
            data.put(parcel.readString(), parcel.readString());
        }
        return new BridgeEvent(type, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type.name());
        parcel.writeInt(data.size());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    @Override
    public String toString() {
        return "BridgeEvent(type=" + type + ", data=" + data + ")";
    }
}

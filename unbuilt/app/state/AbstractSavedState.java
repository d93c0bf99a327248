/*
 * Parcelable base class that carries a parent's saved state. EMPTY_STATE is a sentinel for no
 * parent state: the Parcelable constructor turns it into a null superState, and the Parcel
 * constructor turns a null read back into EMPTY_STATE. writeToParcel writes superState first, so
 * the Parcel constructor must read it first to stay aligned.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import n.ParcelableCreator;

public abstract class AbstractSavedState implements Parcelable {

    public final Parcelable superState;

    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

    public static final Parcelable.Creator<AbstractSavedState> CREATOR = new ParcelableCreator(2);

    /**
     * Only this constructor leaves superState null without checking the argument.
     */
    public AbstractSavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null superState is written as a null parcelable, and the Parcel constructor reads that
        // back as EMPTY_STATE.
        dest.writeParcelable(superState, flags);
    }

    public AbstractSavedState(Parcelable parcelable) {
        // A null argument is rejected; callers pass EMPTY_STATE to mean no parent state, and that
        // is stored as null.
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else if (parcelable == EMPTY_STATE) {
            this.superState = null;
        } else {
            this.superState = parcelable;
        }
    }

    public AbstractSavedState(Parcel parcel, ClassLoader loader) {
        Parcelable parcelable = parcel.readParcelable(loader);
        // A missing parent state becomes EMPTY_STATE, so an instance read from a Parcel never has
        // a null superState.
        if (parcelable == null) {
            parcelable = EMPTY_STATE;
        }
        this.superState = parcelable;
    }
}

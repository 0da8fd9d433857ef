/*
 * Parcelable base for saved view state that carries the parent's saved state. A null parent state
 * read from a parcel becomes the shared empty marker, and passing that marker to the constructor
 * turns it back into null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState emptyState = new EmptyState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(1);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.superState = readParcelable == null ? emptyState : readParcelable;
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            Unit.fail("superState must not be null");
            throw null;
        }
        // Passing the shared marker stores a null super state, so the marker is never written back
        // into a parcel as real state.
        this.superState = parcelable == emptyState ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Subclasses call this first and then write their own fields, so their parcel constructors
        // must read the super state before anything else.
        parcel.writeParcelable(this.superState, i);
    }
}

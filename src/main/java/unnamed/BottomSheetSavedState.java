/*
 * Carries five bottom-sheet settings through a Parcel round trip. One constructor copies them from
 * a BottomSheetBehavior, writeToParcel writes them after the superclass state, and the Parcel
 * constructor reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new MultiTypeParcelCreator(1);
    public final int peekHeight;
    public final int expandedOffset;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads must keep the exact order of writeToParcel, peekHeight first and skipCollapsed
        // last, or values land in the wrong fields.
        this.peekHeight = source.readInt();
        this.expandedOffset = source.readInt();
        // Booleans travel as ints, and only 1 reads as true, so any other stored value becomes
        // false.
        this.fitToContents = source.readInt() == 1;
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.peekHeight);
        out.writeInt(this.expandedOffset);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public BottomSheetSavedState(BottomSheetBehavior<?> behavior) {
        // Starts from the empty superclass state, then copies the behavior's fields P, f, b, J and
        // K.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = behavior.P;
        this.expandedOffset = behavior.f;
        this.fitToContents = behavior.b;
        this.hideable = behavior.J;
        this.skipCollapsed = behavior.K;
    }
}

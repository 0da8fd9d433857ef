/*
 * Carries a view's checked flag through saved instance state. The flag is written as one byte
 * after the parent state and read back in the same order, with any nonzero byte meaning true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(2);
   public boolean checked;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeByte((byte)(this.checked ? 1 : 0));
   }

   public CheckableSavedState(Parcel parcel) {
      super(parcel);
      // Must read in the same order that writeToParcel writes.
      this.checked = parcel.readByte() != 0;
   }

   public CheckableSavedState(Parcelable superState) {
      // checked starts false here until the caller sets it.
      super(superState);
   }
}

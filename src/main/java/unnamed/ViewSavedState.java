/*
 * Saved view state that carries a position, an offset and a nested child state on top of the base
 * view state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {

   public static final Parcelable.Creator<ViewSavedState> CREATOR = new MultiTypeParcelCreator(6);
   public int position;
   public int offset;
   public Parcelable childState;


   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The base state goes first, then position, offset and childState in that order. The reader
      // behind CREATOR must consume them in the same order.
      super.writeToParcel(dest, flags);
      dest.writeInt(this.position);
      dest.writeInt(this.offset);
      dest.writeParcelable(this.childState, flags);
   }

   public ViewSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
   }

   public ViewSavedState(Parcelable superState) {
      super(superState);
   }
}

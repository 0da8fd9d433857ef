/*
 * Parcelable state that stores one nested Parcelable after whatever SavedStateBase writes and
 * reads it back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateHolder extends SavedStateBase {
    public static final Parcelable.Creator<SavedStateHolder> CREATOR = new MultiTypeParcelCreator(4);

    public Parcelable savedState;

    public SavedStateHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
        // A null loader falls back to the class loader of ViewHolderInfo.
        this.savedState =
                source.readParcelable(loader == null ? ViewHolderInfo.class.getClassLoader() : loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.savedState, 0);
    }

    /**
     * This path leaves savedState null until it is assigned.
     */
    public SavedStateHolder(Parcelable superState) {
        super(superState);
    }
}

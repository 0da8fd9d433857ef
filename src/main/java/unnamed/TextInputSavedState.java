/*
 * Saved input state that holds an error text and whether that error is shown, parcelled after the
 * super state held by the base class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends BaseSavedState {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new MultiTypeParcelCreator(5);
    public CharSequence error;
    public boolean errorShown;

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow the write order exactly: super state, then error text, then the flag
        // as an int.
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The flag is written as 1 or 0, and any int other than 1 reads back as false.
        this.errorShown = parcel.readInt() == 1;
    }

    public TextInputSavedState(Parcelable parcelable) {
        // Error stays null and errorShown false until the caller sets them.
        super(parcelable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        // The identity hash in hex tells apart instances that hold the same error text.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.error);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.errorShown ? 1 : 0);
    }
}

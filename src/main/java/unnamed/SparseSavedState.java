/*
 * Saved state that writes a sparse array of parcelables after its base state. The format is a
 * count, then an int array of keys, then a parcelable array of values, and reading follows the
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseSavedState extends BaseSavedState
{
    public static final Parcelable.Creator<SparseSavedState> CREATOR;
    public SparseArray states;
    
    static {
        CREATOR = new MultiTypeParcelCreator(2);
    }
    
    public SparseSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        final int int1 = parcel.readInt();
        final int[] array = new int[int1];
        // The keys array is sized to the written count, which readIntArray requires to match.
        parcel.readIntArray(array);
        final Parcelable[] parcelableArray = parcel.readParcelableArray(classLoader);
        this.states = new SparseArray<>(int1);
        for (int i = 0; i < int1; ++i) {
            // Keys were written by keyAt in ascending order, which is the order append handles
            // best.
            this.states.append(array[i], parcelableArray[i]);
        }
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        final SparseArray states = this.states;
        int size;
        // A state built from a Parcelable has null states, which writes a count of 0 and two empty
        // arrays.
        if (states != null) {
            size = states.size();
        }
        else {
            size = 0;
        }
        parcel.writeInt(size);
        final int[] array = new int[size];
        final Parcelable[] array2 = new Parcelable[size];
        for (int i = 0; i < size; ++i) {
            array[i] = this.states.keyAt(i);
            array2[i] = (Parcelable)this.states.valueAt(i);
        }
        parcel.writeIntArray(array);
        parcel.writeParcelableArray(array2, n);
    }
    
    public SparseSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
}

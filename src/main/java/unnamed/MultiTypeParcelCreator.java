/*
 * Implements one Parcelable creator that serves seven saved-state types, chosen by the kind given
 * at construction: 0 is a list, 1 to 5 are specific saved states and any other value is
 * ViewSavedState. newArray and both createFromParcel overloads switch on the same kind, so one
 * instance reads and allocates a single type consistently. The overload without a class loader
 * passes null, which readList replaces with this class's own loader while the other constructors
 * receive it as is.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiTypeParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed at construction; it decides both the array type and the parcel format that are read.
     */
    public final int kind;

    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    public static ParcelableList readList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = MultiTypeParcelCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // The format is an int count followed by that many values; a count of 0 returns an empty
        // list at once, and a negative count skips the loop and also yields an empty built list.
        if (readInt == 0) {
            return new ParcelableList();
        }
        ImmutableListBuilder builder = ImmutableListImpl.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            // Values are read one per loop pass in write order, so a count of 2 consumes exactly
            // two readValue entries.
            builder.add(parcel.readValue(classLoader));
        }
        return new ParcelableList(builder.build());
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelableList[i];
            case 1:
                return new BottomSheetSavedState[i];
            case 2:
                return new ViewPagerSavedState[i];
            case 3:
                return new RegistrySavedState[i];
            case 4:
                return new ScrollSavedState[i];
            case 5:
                return new TextInputSavedState[i];
            default:
                return new ViewSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readList(parcel, classLoader);
            case 1:
                return new BottomSheetSavedState(parcel, classLoader);
            case 2:
                return new ViewPagerSavedState(parcel, classLoader);
            case 3:
                return new RegistrySavedState(parcel, classLoader);
            case 4:
                return new ScrollSavedState(parcel, classLoader);
            case 5:
                return new TextInputSavedState(parcel, classLoader);
            default:
                // After the base state, reads must follow write order: position int, offset int,
                // then the child Parcelable; swapping them would misread the parcel.
                ViewSavedState viewSavedState = new ViewSavedState(parcel, classLoader);
                viewSavedState.position = parcel.readInt();
                viewSavedState.offset = parcel.readInt();
                viewSavedState.childState = parcel.readParcelable(classLoader);
                return viewSavedState;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readList(parcel, null);
            case 1:
                return new BottomSheetSavedState(parcel, null);
            case 2:
                return new ViewPagerSavedState(parcel, null);
            case 3:
                return new RegistrySavedState(parcel, null);
            case 4:
                return new ScrollSavedState(parcel, null);
            case 5:
                return new TextInputSavedState(parcel, null);
            default:
                ViewSavedState viewSavedState = new ViewSavedState(parcel, null);
                viewSavedState.position = parcel.readInt();
                viewSavedState.offset = parcel.readInt();
                // Null here leaves readParcelable on its default loader, unlike readList, which
                // substitutes this class's loader.
                viewSavedState.childState = parcel.readParcelable(null);
                return viewSavedState;
        }
    }
}

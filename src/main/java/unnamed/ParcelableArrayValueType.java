/*
 * Bundle value type for arrays of one Parcelable class. The constructor accepts only classes that
 * implement Parcelable and resolves the matching array class from its name. get and put read and
 * write that array under a key. Two instances are equal when they share the array class. Arrays
 * have no text default form, so parseValue always throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayValueType extends BundleValueType {
    public final Class arrayClass;

    public ParcelableArrayValueType(Class cls) {
        super(true);
        // A class that does not implement Parcelable is rejected here and no instance is built.
        if (Parcelable.class.isAssignableFrom(cls)) {
            try {
                // Builds the JVM array descriptor name: for a class named a.B this is "[La.B;",
                // which Class.forName resolves to B[].
                this.arrayClass = Class.forName("[L" + cls.getName() + ";");
            } catch (ClassNotFoundException e) {
                ErrorUtils.wrap(e);
                throw null;
            }
        } else {
            ErrorUtils.failWith(cls, " does not implement Parcelable.");
            throw null;
        }
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        return (Parcelable[]) bundle.get(str);
    }

    @Override
    public final String typeName() {
        // Returns the array class name, such as "[La.B;" for B[].
        return this.arrayClass.getName();
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Parcelable[] parcelableArr = (Parcelable[]) obj;
        str.getClass();
        // cast throws ClassCastException if the array's runtime type does not fit the array class,
        // before anything is written to the bundle.
        this.arrayClass.cast(parcelableArr);
        bundle.putParcelableArray(str, parcelableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ParcelableArrayValueType.class.equals(obj.getClass())) {
            return false;
        }
        return ObjectsUtil.safeEquals(this.arrayClass, ((ParcelableArrayValueType) obj).arrayClass);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        // Thrown for every input, after the null check on str.
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }
}

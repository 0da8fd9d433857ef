/*
 * Reflection GenericArrayType that wraps one component type. It counts as equal to any
 * GenericArrayType with an equal component and is named by the component's name followed by [].
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
        // Throws NullPointerException for a null component, so construction fails rather than
        // producing an object without one.
        type.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && ComposeUtils.safeEquals(this.componentType, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        return DashboardLayout.typeNameOf(this.componentType) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}

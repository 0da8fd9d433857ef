/*
 * Implements reflection's GenericArrayType over a component type passed through
 * EmptySet2.canonicalize at construction. Equality with any GenericArrayType is decided by
 * TextAppender.typesEqual. Hashing uses only the component type, and the text form is the
 * component's string followed by "[]".
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        this.componentType = EmptySet2.canonicalize(type);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TextAppender.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return EmptySet2.typeToString(this.componentType) + "[]";
    }
}

/*
 * Wraps a TypeBase so that two wrappers are equal and hash alike exactly when their wrapped types
 * are; a null type makes hashCode and equals throw NullPointerException.
 */
package unnamed;

public final class LocalClass extends TypeHolder {
    public final TypeBase type;

    public LocalClass(TypeBase kClass) {
        this.type = kClass;
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LocalClass) && this.type.equals(((LocalClass) other).type);
    }
}

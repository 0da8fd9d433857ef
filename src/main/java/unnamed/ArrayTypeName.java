/*
 * Value object for an element type wrapped in a number of array levels, with equality and hashing
 * over both fields and a text form made of nested kotlin/Array wrappers.
 */
package unnamed;

public final class ArrayTypeName {

    public final ElementType elementType;

    public final int dimensions;

    public ArrayTypeName(ElementType elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ArrayTypeName) ? false : this.elementType.equals(((ArrayTypeName) other).elementType) && this.dimensions == ((ArrayTypeName) other).dimensions;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * elementType hash + dimensions, so objects that are equal under equals hash
        // alike.
        int result = this.elementType.hashCode() * 31;
        return Integer.hashCode(this.dimensions) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        int i = 0;

        int dimensions = this.dimensions;
        // Opens one wrapper per dimension, then closes the same number below. With dimensions 2
        // and element X the result is kotlin/Array<kotlin/Array<X>>, while a count of 0 or less
        // yields just X.
        while (i < dimensions) {
            builder.append("kotlin/Array<");
            ++i;
        }
        builder.append(this.elementType);
        i = 0;


        while (i < this.dimensions) {

            builder.append(">");
            ++i;
        }
        return builder.toString();
    }
}

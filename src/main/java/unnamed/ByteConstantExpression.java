/*
 * Represents a byte constant expression. Its type resolves to the byte primitive from the
 * context's type system, and its text form is the int value followed by ".toByte()". For example,
 * -3 prints as -3.toByte().
 */
package unnamed;

public final class ByteConstantExpression extends ConstantExpression {
    public ByteConstantExpression(byte value) {
        super(value);
    }

    @Override
    public final TypeBase resolveType(ResolverContext context) {
        context.getClass();
        TypeSystem types = context.typeSystem();
        types.getClass();
        return types.primitiveType(PrimitiveKind.BYTE);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toByte()";
    }
}

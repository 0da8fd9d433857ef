/*
 * Constant expression holding a long. Its type is the built-in long type from the context, and it
 * prints as the value followed by ".toLong()", for example 5.toLong().
 */
package unnamed;

public final class LongLiteral extends ConstantExpression {
    public LongLiteral(long value) {
        super(value);
    }

    @Override
    public final ValueParameter getType(TypeContext context) {
        context.getClass();
        BuiltIns builtins = context.builtIns();
        builtins.getClass();
        return builtins.primitiveType(PrimitiveKind.LONG);
    }

    @Override
    public final String toString() {
        long value = ((Number) this.value).longValue();
        return value + ".toLong()";
    }
}

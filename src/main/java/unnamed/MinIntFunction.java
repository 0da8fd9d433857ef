/*
 * A binary function object that returns the smaller of two numbers as an int, published as the
 * shared MIN instance.
 */
package unnamed;

public final class MinIntFunction extends FunctionReferenceBase implements BinaryFunction {

    public static final MinIntFunction MIN = new MinIntFunction(2, ModifierFactory.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must be Number instances; each is cut to int before comparing. For
        // example, 2.9 and 5 give 2.
        return Math.min(((Number) p1).intValue(), ((Number) p2).intValue());
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * Default Rule behavior treating a boolean expression as a single leaf.
 */
package unnamed;

public interface BooleanExpression extends Rule {
    @Override
    default Object fold(BinaryFunction binaryFunction, Object obj) {
        return binaryFunction.invoke(obj, this);
    }

    @Override
    default boolean matches(ElementPredicate predicate) {
        // The predicate's result is cast and unboxed, so it must return a Boolean.
        return ((Boolean) predicate.test(this)).booleanValue();
    }
}

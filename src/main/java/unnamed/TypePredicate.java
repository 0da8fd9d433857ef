/*
 * Matches expressions that are instances of a given class, at priority 1. It prints as the
 * description with "::" in front, so "Foo" becomes "::Foo".
 */
package unnamed;

public final class TypePredicate extends PredicateFilter {
    public final Class type;
    public final String description;

    public TypePredicate(Class cls, String str) {
        this.type = cls;
        this.description = "::".concat(str);
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final boolean test(Expression expression) {
        return this.type.isInstance(expression);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}

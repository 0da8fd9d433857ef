/*
 * Base for a context element that carries one key fixed at construction. Lookup, combination and
 * removal are delegated to ObjectsUtil, while fold applies the operation exactly once, to the
 * initial value and this element.
 */
package unnamed;

public abstract class KeyedElement implements ContextElement {

    public final ContextKey key;

    public KeyedElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContentOperator get(ContextKey key) {
        return ObjectsUtil.getKeyOrEmptyContext(this, key);
    }

    @Override
    public final ContentOperator plus(ContentOperator context) {
        return ObjectsUtil.plusContext(this, context);
    }

    @Override
    public ContextElement minus(ContextKey key) {
        return ObjectsUtil.filterByKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}

/*
 * Context with no elements, shared through INSTANCE. fold returns the initial value, get finds
 * nothing, and removing a key returns the same object.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext2 implements ContentOperator, Serializable {
    public static final EmptyCoroutineContext2 INSTANCE = new EmptyCoroutineContext2();

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final ContentOperator minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final ContentOperator plus(ContentOperator context) {
        return context;
    }
}

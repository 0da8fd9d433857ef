/*
 * Keyed element set that can be looked up, combined, shrunk by key and folded.
 */
package unnamed;

public interface ContentOperator
{
    ContentOperator minusKey(ContextKey key);

    ContentOperator plus(ContentOperator other);

    ContextElement get(ContextKey key);

    Object fold(BinaryFunction operation, Object initialValue);
}

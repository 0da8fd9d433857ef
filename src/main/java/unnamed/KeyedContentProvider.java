/*
 * Context element whose key is always CONTENT_PROVIDER, exposing a provide call that takes a block
 * and a continuation.
 */
package unnamed;

public interface KeyedContentProvider extends ContextElement
{
    @Override
    default ContextKey getKey() {
        return ContextKeys.CONTENT_PROVIDER;
    }
    
    Object provide(final Function1 block, final Continuation continuation);
}

/*
 * Request whose content is produced on first demand: each constructor wraps a ProviderLambda built
 * with this request in a lazy holder, and getContent reads through it.
 */
package unnamed;

public final class LazyContentRequest extends BaseRequest implements ValueProvider3 {
    public final LazyHolder lazyValue;

    public LazyContentRequest(RequestContext requestContext, String id, String key, Object obj) {
        super(requestContext, id, key, obj);
        this.lazyValue = CoroutineLauncherIo.lazy(LazyMode.PUBLICATION, new ProviderLambda(13, this));
    }

    @Override
    public final ContentValue getContent() {
        // The holder's value is cast, so the provider must yield a ContentValue.
        return (ContentValue) this.lazyValue.getValue();
    }

    public LazyContentRequest(RequestContext requestContext, RequestOptions requestOptions) {
        super(requestContext, requestOptions);
        this.lazyValue = CoroutineLauncherIo.lazy(LazyMode.PUBLICATION, new ProviderLambda(13, this));
    }
}

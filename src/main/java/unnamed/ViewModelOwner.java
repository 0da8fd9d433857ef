/*
 * Owner that wraps an app component and creates a lazily initialized factory once, at
 * construction. self always refers to this instance.
 */
package unnamed;

public final class ViewModelOwner implements OwnerMarker, LifecycleMarker, ReadableMarker {
    public final LazyValue lazyFactory;
    public final ViewModelOwner self = this;
    public final AppComponent source;

    public ViewModelOwner(AppComponent appComponent) {
        this.source = appComponent;
        this.lazyFactory = LazyDelegates.create(new OwnerInitializer());
    }
}

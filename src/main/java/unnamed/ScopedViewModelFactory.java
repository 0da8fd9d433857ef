/*
 * Routes view model creation by class. Classes found in creators go to the shared extrasFactory
 * and all others go to delegate, so only the two-argument create can build a listed class.
 */
package unnamed;

/**
 * Creates view models listed in the creator map through the extras-based creator,
 * while delegating everything else to the original factory.
 */
public final class ScopedViewModelFactory implements ViewModelFactory {
    public static final ExtrasKey EXTRAS_KEY = new ExtrasKey();

    public final CreatorMap creators;
    public final ViewModelFactory delegate;

    public final ViewModelCreator extrasFactory;

    public ScopedViewModelFactory(CreatorMap activeTags, ViewModelFactory originalFactory, TypedHolder extras) {
        this.creators = activeTags;
        this.delegate = originalFactory;
        // One creator is built per factory and reused by every create call for a listed class.
        this.extrasFactory = new ViewModelCreator(1,extras);
    }

    @Override
    public final CloseableRegistry create(Class modelClass) {
        // The one-argument form has no extras. A listed class therefore gets an error report and a
        // null result instead of a model.
        if (!creators.containsKey(modelClass)) {
            return delegate.create(modelClass);
        }

        IllegalStateUtils.reportError(
                "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        return null;
    }

    @Override
    public final CloseableRegistry create(Class modelClass, CreationExtras extras) {
        // Membership is tested on the exact class object, so a subclass of a listed class still
        // goes to delegate.
        if (creators.containsKey(modelClass)) {
            return extrasFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}

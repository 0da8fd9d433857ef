/*
 * Creates view models through UiHelpers.createInstance. The keyed create2 converts its key to a
 * Class and goes to create3. create3 drops the extras and calls create4.
 */
package unnamed;

public class ViewModelFactory2 implements ViewModelFactory {
    /**
     * A static slot for a shared factory. Nothing shown assigns it.
     */
    public static ViewModelFactory2 instance;

    @Override
    public CloseableRegistry create4(Class modelClass) {
        // Every creation path ends here unless a subclass overrides create3 or create4.
        return UiHelpers.createInstance(modelClass);
    }

    @Override
    public final CloseableRegistry create2(ContextKey modelClass, EnumValueMap extras) {
        // create2 is final, so the key-to-class conversion always happens before create3.
        return create3(RegionUtils.classOf(modelClass), extras);
    }

    @Override
    public CloseableRegistry create3(Class modelClass, EnumValueMap extras) {
        // The extras are not used, so creation depends only on the class.
        return create4(modelClass);
    }
}

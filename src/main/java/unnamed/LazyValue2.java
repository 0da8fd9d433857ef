/*
 * Returns a value that a ServiceFactory computes once and stores in value; after that computation
 * the initializer is dropped.
 */
package unnamed;

public final class LazyValue2 implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile ServiceFactory initializer;
    public volatile Object value;

    @Override
    public final Object get() {
        // If value is still UNINITIALIZED but initializer is already null, value is read again and
        // returned as it is.
        Object obj = this.value;
        Object uninitializedObject = UNINITIALIZED;
        if (obj == uninitializedObject) {
            ServiceFactory serviceFactory = this.initializer;
            if (serviceFactory == null) {
                return this.value;
            }
            obj = serviceFactory.get();
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }
}

/*
 * Registers a reflective property reference for the app manager data store and builds provider
 * keys from a name.
 */
package unnamed;

public final class StoreProviders {
    public static final StateScope[] properties;

    static {
        PropertyReference propertyReference = new PropertyReference(SerializableObject.INSTANCE, StoreProviders.class, "appManagerDataStore", "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties = new StateScope[]{ReflectionFactory.INSTANCE.property(propertyReference)};
    }

    public static final TextValue providerKey(StoreProviders storeProviders, String str) {
        storeProviders.getClass();
        // getClass makes a null receiver throw. The key is the name prefixed with provider:, so
        // abc yields provider:abc.
        return new TextValue("provider:" + str);
    }
}

/*
 * Supplies the default dispatcher: it registers the shared SharedDispatcher instance through
 * DurationsKt.register and returns that same instance.
 */
package unnamed;

public abstract class ProviderDefaults implements DefaultsProvider {
    public static Dispatcher createDefault() {
        ZeroOrOne ioDispatcher = IoDispatcher.instance;
        SharedDispatcher dispatcher = SharedDispatcher.INSTANCE;

        DurationsKt.register(dispatcher);
        return dispatcher;
    }
}

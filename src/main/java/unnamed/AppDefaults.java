/*
 * Holds one shared MutatorMutex that callers reach through defaultOptions.
 */
package unnamed;

public abstract class AppDefaults {
    public static final MutatorMutex defaultOptions = new MutatorMutex();
}

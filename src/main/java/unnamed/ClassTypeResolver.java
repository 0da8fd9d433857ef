/*
 * Contract for testing whether a Class is supported and for fetching its RawMessageInfo adapter.
 */
package unnamed;

public interface ClassTypeResolver {
    RawMessageInfo getAdapter(Class cls);
    boolean isSupported(Class cls);
}

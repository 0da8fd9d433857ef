/*
 * Stateless class that exposes one shared instance through INSTANCE.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

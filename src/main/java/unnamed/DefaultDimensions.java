/*
 * Holds one shared LocalProvider, built with argument 4, as a default.
 */
package unnamed;

public abstract class DefaultDimensions {
    public static final LocalProvider DEFAULT_SIZE = new LocalProvider(4);
}

/*
 * Three constants a caller can switch on to pick how loading proceeds.
 */
package unnamed;

public enum LoaderStrategy {
    FROM_DEPENDENCIES,
    FROM_CLASS_LOADER,
    FALLBACK
}

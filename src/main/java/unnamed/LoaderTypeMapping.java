/*
 * Fills, once at class load, an array indexed by LoadSource ordinal: 1, 2 and 3 for the three
 * named constants, 0 for any other.
 */
package unnamed;

// Switch table mapping LoadSource constants to case indices.
public abstract class LoaderTypeMapping {
    public static final int[] $SwitchMap$unnamed$LoadSource;

    static {
        int[] indices = new int[LoadSource.values().length];
        // Each store has its own catch, so a constant absent at run time leaves its slot 0 without
        // stopping the others.
        try {
            indices[LoadSource.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LoadSource.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LoadSource.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadSource = indices;
    }
}

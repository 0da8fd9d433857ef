/*
 * Shared defaults: a flag word packed by FlagUtils.pack from four zeros and 15, and a mode of 0.
 */
package unnamed;

public abstract class DefaultConstants {

    public static final long DEFAULT_FLAGS = FlagUtils.pack(0, 0, 0, 0, 15);
    public static final int DEFAULT_MODE = 0;
}

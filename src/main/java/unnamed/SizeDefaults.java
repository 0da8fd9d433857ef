/*
 * Holds a default index of zero and a default size packed from four zeros.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final int DEFAULT_INDEX = 0;
    public static final long DEFAULT_SIZE = XiaomiHelper.pack(0, 0, 0, 0);
}

/*
 * Holds the shared NO_OWNER marker, one ThreadContextMarker built once.
 */
package unnamed;

public abstract class OwnerConstants {
    public static final ThreadContextMarker NO_OWNER = new ThreadContextMarker("NO_OWNER", 2, (byte) 0);
}

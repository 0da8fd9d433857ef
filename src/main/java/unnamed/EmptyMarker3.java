/*
 * Stateless Marker available as the single shared INSTANCE.
 */
package unnamed;

public final class EmptyMarker3 implements Marker {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();
}

/*
 * Marker implementation with no members and no state.
 */
package unnamed;

public final class EmptyMarker4 implements Marker {
}

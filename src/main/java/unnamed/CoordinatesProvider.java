/*
 * Single-method contract for any object that can supply a Coordinates value.
 */
package unnamed;

public interface CoordinatesProvider {
    Coordinates getCoordinates();
}

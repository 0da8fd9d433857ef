/*
 * Holds one shared Marker instance, created with argument 22, as a constant.
 */
package unnamed;

public abstract class Defaults3 {
    public static final Marker DEFAULT = new Marker(22);
}

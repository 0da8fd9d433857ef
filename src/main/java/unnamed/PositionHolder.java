/*
 * Base type holding one mutable integer position for subclasses.
 */
package unnamed;

public abstract class PositionHolder {
    public int position;
}

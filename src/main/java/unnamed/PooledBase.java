/*
 * Holds one static ArrangementSpec, built with 20, shared by all subclasses.
 */
package unnamed;

public abstract class PooledBase extends PooledParent implements PooledContract {
    public static final ArrangementSpec pool = new ArrangementSpec(20);
}

/*
 * Mutable size, layout and scale holder tied to an owner. size starts from
 * SizeUtils.create$default, layout starts null, and scale starts at 0 until assigned.
 */
package unnamed;

public final class SizeState {

    public long size;
    public IntArrayPair layout;
    public float scale;
    public final ComposeLambda11 owner;

    public SizeState(final ComposeLambda11 owner) {
        super();
        this.owner = owner;
        this.size = SizeUtils.create$default(0, 0, 0, 0, 15);
    }

}

/*
 * Supplier whose a() returns a new DpSize wrapping the stored packed size on every call.
 */
package unnamed;

public final class DpSizeSupplier extends LambdaBase implements ActionCallback2 {
    public final long size;

    public DpSizeSupplier(long size) {
        super(0);
        this.size = size;
    }

    @Override
    public Object a() {
        return new DpSize(this.size);
    }
}

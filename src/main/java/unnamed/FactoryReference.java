/*
 * Function reference to FactoryProduct's no-argument constructor; the shared CONSTRUCTOR_REF
 * creates a fresh product on every invoke call.
 */
package unnamed;

public final class FactoryReference extends FunctionReference2 implements Lambda0 {
    public static final FactoryReference CONSTRUCTOR_REF = new FactoryReference(0, FactoryProduct.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new FactoryProduct();
    }

    public FactoryReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

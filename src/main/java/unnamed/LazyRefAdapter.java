/*
 * createValue null-checks context, then casts provider to LazyProvider2 for its value. The Object
 * constructor skips the type and null checks that the typed constructor gives.
 */
package unnamed;

public final class LazyRefAdapter extends LazyRefBase {
    public LazyRefAdapter(LazyProvider2 provider) {
        super(provider);
        provider.getClass();
    }

    @Override
    public final ValueParameter createValue(LayoutContext context) {
        context.getClass();
        return ((LazyProvider2) this.provider).getValue();
    }

    public LazyRefAdapter(Object provider) {
        super(provider);
    }
}

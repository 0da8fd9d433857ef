/*
 * Reads the holder's source on each get, unwraps it and casts the result by kind: 0 to
 * ProviderItem, any other kind to Bounds.
 */
package unnamed;

public final class ProviderDelegate implements ActionCallback2 {

    public final int kind;

    public final ProviderHolder source;

    public ProviderDelegate(ProviderHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (ProviderItem) ProviderUtils.unwrap(source.getSource());
            default:
                return (Bounds) ProviderUtils.unwrap(source.getSource());
        }
    }
}

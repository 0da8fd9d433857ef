/*
 * Supplies the result of p19.S over a key set from MapsHolder and an Iterable from
 * ProvidersHolder, choosing the pair by kind.
 */
package unnamed;

public final class CombinedKeysSupplier extends wj5 implements w34 {
    public final int kind;
    public final MapsHolder maps;
    public final ProvidersHolder providers;

    public CombinedKeysSupplier(MapsHolder maps, ProvidersHolder providers, int kind) {
        this.kind = kind;
        this.maps = maps;
        this.providers = providers;
        super(0);
    }

    @Override
    public final Object a() {
        // Kind 0 uses maps.a with providers.o(); every other kind value falls through to maps.b
        // with providers.p().
        switch (this.kind) {
            case 0:
                return p19.S(this.maps.a.keySet(), (Iterable) this.providers.o());
            default:
                return p19.S(this.maps.b.keySet(), (Iterable) this.providers.p());
        }
    }
}

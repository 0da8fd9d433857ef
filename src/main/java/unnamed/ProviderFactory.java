/*
 * Mode 0 wraps the provider in a new StateMapAdapter on every invoke. Any other mode returns the
 * provider's own getAdapter result.
 */
package unnamed;

public final class ProviderFactory extends LambdaBase implements ActionCallback2 {
    public final int mode;
    public final AdapterSource provider;

    public ProviderFactory(AdapterSource provider, int mode) {
        super(0);
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new StateMapAdapter(this.provider);
            default:
                return this.provider.getAdapter();
        }
    }
}

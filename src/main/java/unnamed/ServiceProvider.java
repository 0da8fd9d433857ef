/*
 * Produces a value chosen by mode each time create is called: a DefaultConfig, null, an
 * AlternateConfig or an empty view state. Mode 2 throws a NullPointerException instead of
 * returning.
 */
package unnamed;

public final class ServiceProvider extends LambdaBase implements ActionCallback2 {
    public final int mode;

    /**
     * The second argument is not stored, and the arity passed to LambdaBase is 0.
     */
    public ServiceProvider(int variant, Object ignored) {
        super(0);
        this.mode = variant;
    }

    @Override
    public final Object create() {
        Object instance;
        switch (this.mode) {
            case 0: {
                int version = ConfigHolder.version;
                instance = new DefaultConfig();
                break;
            }
            case 1: {
                instance = null;
                break;
            }
            case 2:
                // throw null raises a NullPointerException.
                throw null;
            case 3: {
                int version2 = TagHolder.version;
                instance = new AlternateConfig();
                break;
            }
            default: {
                instance = TextComposeUtils.createEmptyViewState();
                break;
            }
        }
        return instance;
    }

    /**
     * This form passes an explicit arity to LambdaBase.
     */
    public ServiceProvider(int arity, int variant) {
        super(arity);
        this.mode = variant;
    }
}

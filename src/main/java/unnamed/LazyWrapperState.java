/*
 * Wraps elements in StateWrapper objects in one of two modes fixed by the constructor. Mode 0,
 * built from a Function1, keeps a ResolverWrapper, returns it as the store, and wraps elements
 * without a store. Mode 1, built from a callback, keeps the shared IdentifierSdkBridge, passes it
 * to each wrapper as the store, and defers getStore to the superclass.
 */
package unnamed;

public final class LazyWrapperState extends StateHolderBase {

    public final int mode;
    public final Object delegate;

    public LazyWrapperState(Function1 function1) {
        super(new DefaultProvider(22));
        this.mode = 0;
        this.delegate = new ResolverWrapper(function1);
    }

    @Override
    public final StateWrapper wrap(Object element) {
        int i = mode;
        Object obj = delegate;
        switch (i) {
            case 0:
                // The third argument marks whether the element is null; a null element yields true
                // here.
                return new StateWrapper(this, element, element == null, null, true);
            default:
                // The delegate must be a StateStore here, which holds for mode 1.
                return new StateWrapper(this, element, element == null, (StateStore) obj, true);
        }
    }

    @Override
    public ValueResolver getStore() {
        switch (this.mode) {
            case 0:
                return (ResolverWrapper) this.delegate;
            default:
                return super.getStore();
        }
    }

    public LazyWrapperState(ActionCallback2 actionCallback2) {
        super(actionCallback2);
        this.mode = 1;
        IdentifierSdkBridge identifierSdkBridge = IdentifierSdkBridge.DEFAULT_INSTANCE;
        this.delegate = identifierSdkBridge;
    }
}

/*
 * Wraps a callback with loading bookkeeping. Mode 0, set by the w34 constructor, makes i return a
 * new LoadingCallback built from the same fields. Mode 1, set by the h44 constructor, makes i set
 * loading to true, launch a LoadingJob on scope, store its LoadingResult and then forward the
 * value to the callback.
 */
package unnamed;

public final class LoadingAction extends wj5 implements h44 {
    public final int mode;
    public final t44 callback;
    public final mm6 loading;
    public final yi2 scope;
    public final mm6 result;

    /**
     * Takes result before scope, the reverse of the other constructor's order.
     */
    public LoadingAction(w34 callback, mm6 loading, mm6 result, yi2 scope) {
        super(1);
        this.mode = 0;
        this.callback = callback;
        this.loading = loading;
        this.result = result;
        this.scope = scope;
    }

    @Override
    public final Object i(Object p) {
        mm6 $loadingResult$delegate;
        mm6 $isLoading$delegate;
        switch (this.mode) {
            case 0:
                w34 action = (w34) this.callback;
                return new LoadingCallback(action, this.loading, this.result, this.scope);
            default:
                // Casts p to qw6, so any other argument type throws ClassCastException; the long
                // is re-wrapped in a new qw6 for the callback.
                long value = ((qw6) p).a;
                $isLoading$delegate = this.loading;
                $isLoading$delegate.setValue(true);
                LoadingResult loadingResult = new LoadingResult();
                o91.F(this.scope, null, null, new LoadingJob(loadingResult, null, 1), 3);
                $loadingResult$delegate = this.result;
                $loadingResult$delegate.setValue(loadingResult);
                ((h44) this.callback).i(new qw6(value));
                return nra.a;
        }
    }

    public LoadingAction(h44 callback, mm6 loading, yi2 scope, mm6 result) {
        super(1);
        this.mode = 1;
        this.callback = callback;
        this.loading = loading;
        this.scope = scope;
        this.result = result;
    }
}

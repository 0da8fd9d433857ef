/*
 * Copier variant that carries a scope object through every copy and runs blocks inside a coroutine
 * scope. copy keeps the scope and flow but takes the new state, index and owner. run starts a
 * RequestRunner for the block under coroutineScope.
 */
package unnamed;

public final class ScopedCopier extends CopierBase {

    public final ComposeLambda10 scope;

    public ScopedCopier(final ComposeLambda10 scope, final ActionFlow flow, final ContentOperator state, final int scopeRef, final ScopeOwner operator) {
        super(flow, state, scopeRef, operator);
        this.scope = scope;
    }

    @Override
    public final Copier copy(final ContentOperator state, final int newIndex, final ScopeOwner newFactory) {
        return new ScopedCopier(this.scope, this.flow, state, newIndex, newFactory);
    }

    @Override
    public final Object run(final SuspendBlock block, final Continuation continuation) {
        final Object coroutineScoped = CoroutineScopeFactory.coroutineScope(new RequestRunner(this, block, null), continuation);
        // Returns the suspension marker unchanged so the caller suspends too. A completed run is
        // reported as Unit.
        if (coroutineScoped == CoroutineState.COROUTINE_SUSPENDED) return coroutineScoped;
        return UnitValue.INSTANCE;
    }

}

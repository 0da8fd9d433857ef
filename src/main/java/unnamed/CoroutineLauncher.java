/*
 * Launches an IdSuspendBlock for the book series entry's id in the view model's coroutine scope.
 * Both branches of get do this, so the kind passed at construction does not change the outcome.
 */
package unnamed;

public final class CoroutineLauncher implements ValueSupplier {

    public final BookSeriesViewModel arg$1;
    public final BookSeriesEntry arg$2;
    public final int kind;

    public CoroutineLauncher(final BookSeriesViewModel baseViewModel, final BookSeriesEntry entry, final int i) {
        this.kind = i;

        this.arg$1 = baseViewModel;
        this.arg$2 = entry;
    }

    @Override
    public final Object get() {
        final UnitValue unitValue = UnitValue.INSTANCE;
        final BookSeriesEntry Icon = this.arg$2;
        switch (this.kind) {
            case 0:
                final long id;
                id = Icon.id;
                // The id is read from the entry when get runs, not at construction.
                Coroutines.launch(ViewModelScopes.scopeOf(this.arg$1), null, null, new IdSuspendBlock(this.arg$1, id, null, 9), 3);
                return unitValue;
            default:
                final long id2;
                id2 = Icon.id;
                Coroutines.launch(ViewModelScopes.scopeOf(this.arg$1), null, null, new IdSuspendBlock(this.arg$1, id2, null, 9), 3);
                return unitValue;
        }
    }
}

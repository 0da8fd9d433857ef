/*
 * Resolves to the current value of a derived state that is built once from the callback at
 * construction; the local argument is ignored.
 */
package unnamed;

public final class DerivedStateReader implements ValueResolver {
    public final DerivedState state;

    public DerivedStateReader(ActionCallback2 callback) {
        this.state = ScrollHost.derivedStateOf(callback);
    }

    @Override
    public final Object resolve(CompositionLocalValue local) {
        return this.state.getValue();
    }
}

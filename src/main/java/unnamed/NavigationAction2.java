/*
 * Callback that pushes one navigation event singleton into sink, chosen by $classId, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class NavigationAction2 implements ActionCallback {

    public final int $classId;

    public final h44 sink;

    public NavigationAction2(h44 sink, int i) {
        this.$classId = i;
        this.sink = sink;
    }

    @Override // unnamed.ActionCallback
    public final Object run() {
        UnitValue unitValue = UnitValue.INSTANCE;
        h44 sink = this.sink;
        // Ids 0, 1 and 2 map to the primary, secondary and tertiary events; any other id, negative
        // ones included, sends FallbackNavigationEvent.
        switch (this.$classId) {
            case 0:
                sink.i(PrimaryNavigationEvent.INSTANCE);
                return unitValue;
            case 1:
                sink.i(SecondaryNavigationEvent.INSTANCE);
                return unitValue;
            case 2:
                sink.i(TertiaryNavigationEvent.INSTANCE);
                return unitValue;
            default:
                sink.i(FallbackNavigationEvent.INSTANCE);
                return unitValue;
        }
    }
}

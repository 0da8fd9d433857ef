package unnamed;

/**
 * Launches an ActionCoroutine on the stats store within the given scope, and mode picks which
 * kind. Modes 0 and 1 launch kinds 0 and 1 and return Unit. Mode 2 launches kind 3 only if
 * hasPrevious is true, and any higher mode launches kind 2 only if hasNext is true. Both of these
 * return a Boolean telling whether a launch happened.
 */
public final class ScopedAction implements ActionCallback2 {
    public final int mode;
    public final MonthlyStatsStore state;
    public final CoroutineScope3 scope;

    /**
     * The two constructors differ only in parameter order and store the same three fields.
     */
    public ScopedAction(CoroutineScope3 coroutineScope3, MonthlyStatsStore monthlyStatsStore, int mode) {
        this.mode = mode;
        this.scope = coroutineScope3;
        this.state = monthlyStatsStore;
    }

    @Override
    public final Object run() {
        CoroutineScope3 coroutineScope3 = this.scope;
        MonthlyStatsStore monthlyStatsStore = this.state;
        switch (this.mode) {
            case 0:
                CoroutineLauncher2.launch(coroutineScope3, null, null, new ActionCoroutine(monthlyStatsStore, null, 0), 3);
                return UnitValue.INSTANCE;
            case 1:
                CoroutineLauncher2.launch(coroutineScope3, null, null, new ActionCoroutine(monthlyStatsStore, null, 1), 3);
                return UnitValue.INSTANCE;
            case 2:
                // With nothing before the current position, no coroutine starts and FALSE is
                // returned.
                if (!monthlyStatsStore.hasPrevious()) {
                    return Boolean.FALSE;
                }
                CoroutineLauncher2.launch(coroutineScope3, null, null, new ActionCoroutine(monthlyStatsStore, null, 3), 3);
                return Boolean.TRUE;
            default:
                if (!monthlyStatsStore.hasNext()) {
                    return Boolean.FALSE;
                }
                CoroutineLauncher2.launch(coroutineScope3, null, null, new ActionCoroutine(monthlyStatsStore, null, 2), 3);
                return Boolean.TRUE;
        }
    }

    public ScopedAction(MonthlyStatsStore monthlyStatsStore, CoroutineScope3 coroutineScope3, int mode) {
        this.mode = mode;
        this.state = monthlyStatsStore;
        this.scope = coroutineScope3;
    }
}

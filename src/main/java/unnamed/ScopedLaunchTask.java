/*
 * Action callback that, when run, launches one coroutine in scope from a ResumableStep built over
 * source and mode. The variant fixed at construction selects the step code, so each instance
 * always launches the same kind of step. run returns UnitValue.INSTANCE and does not use any
 * result of the launch; scope, source and mode are passed through unchanged on every branch.
 */
package unnamed;

public final class ScopedLaunchTask implements ActionCallback2 {
    public final int variant;
    public final CoroutineScope3 scope;
    public final SourceState source;
    public final int mode;

    /**
     * Argument order differs from field order: i is the mode and i2 is the variant, so swapping
     * them selects a different step.
     */
    public ScopedLaunchTask(CoroutineScope3 coroutineScope3, SourceState sourceState, int i, int i2) {
        this.variant = i2;
        this.scope = coroutineScope3;
        this.source = sourceState;
        this.mode = i;
    }

    @Override // unnamed.ActionCallback2
    public final Object run() {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Variants map to step codes with gaps: 0 to 4 map to themselves, 5 to 11 map to 6 to 12,
        // 12 to 16 map to 14 to 18, and any other variant maps to 19. E.g. variant 12 launches
        // code 14; codes 5 and 13 are never produced.
        switch (this.variant) {
            case 0:
                CoroutineScope3 coroutineScope3 = this.scope;
                // Every branch passes null for the two middle launch arguments and 3 as the last,
                // and null as the third ResumableStep argument; only the step code varies between
                // branches.
                CoroutineLauncher2.launch(coroutineScope3, null, null, new ResumableStep(this.source, this.mode, null, 0), 3);
                return unitValue;
            case 1:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 1), 3);
                return unitValue;
            case 2:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 2), 3);
                return unitValue;
            case 3:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 3), 3);
                return unitValue;
            case 4:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 4), 3);
                return unitValue;
            case 5:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 6), 3);
                return unitValue;
            case 6:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 7), 3);
                return unitValue;
            case 7:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 8), 3);
                return unitValue;
            case 8:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 9), 3);
                return unitValue;
            case 9:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 10), 3);
                return unitValue;
            case 10:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 11), 3);
                return unitValue;
            case 11:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 12), 3);
                return unitValue;
            case 12:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 14), 3);
                return unitValue;
            case 13:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 15), 3);
                return unitValue;
            case 14:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 16), 3);
                return unitValue;
            case 15:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 17), 3);
                return unitValue;
            case 16:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 18), 3);
                return unitValue;
            // Negative variants and those above 16 also end up here, launching code 19.
            default:
                CoroutineLauncher2.launch(this.scope, null, null, new ResumableStep(this.source, this.mode, null, 19), 3);
                return unitValue;
        }
    }
}

/*
 * Zero-argument action that asks a MemoriesViewModel to load either recall memories or on-this-day
 * memories, chosen by kind.
 */
package unnamed;

public final class ModeActionCallback implements ActionCallback2 {
    public final int kind;
    public final MemoriesViewModel target;

    public ModeActionCallback(MemoriesViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke() {
        // Kind 0 always loads recall, kind 1 follows the model's current memoryKind, and any other
        // kind loads on-this-day.
        switch (this.kind) {
            case 0:
                this.target.loadRecall();
                return UnitValue.INSTANCE;
            case 1:
                switch ((MemoryKind) this.target.memoryKind.getValue()) {
                    case RECALL:
                        this.target.loadRecall();
                        return UnitValue.INSTANCE;
                    case ON_THIS_DAY:
                        this.target.loadOnThisDay();
                        return UnitValue.INSTANCE;
                    default:
                        // Reached only when memoryKind holds a value other than the two handled
                        // cases, and returns null rather than the unit value.
                        Preconditions2.noWhenBranchMatched();
                        return null;
                }
            default:
                this.target.loadOnThisDay();
                return UnitValue.INSTANCE;
        }
    }
}

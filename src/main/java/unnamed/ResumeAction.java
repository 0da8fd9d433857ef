/*
 * Callback that calls resume on the held ComposeViewHolder2 and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ResumeAction implements ActionCallback2 {
    public final int kind;
    public final ComposeViewHolder2 owner;

    public ResumeAction(ComposeViewHolder2 composeViewHolder2, int kind) {
        this.kind = kind;
        this.owner = composeViewHolder2;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ComposeViewHolder2 owner = this.owner;
        // kind does not change the outcome: case 0 and every other value both resume and return
        // the unit.
        switch (kind) {
            case 0:
                owner.resume();
                return unit;
            default:
                owner.resume();
                return unit;
        }
    }
}

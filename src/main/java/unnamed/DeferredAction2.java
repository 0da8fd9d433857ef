/*
 * Callback that, when run, emits a SortAction carrying the captured target function and sort
 * option into the stored channel. The index picks the action's kind: 0 emits kind 0, and any other
 * value, negatives included, emits kind 1.
 */
package unnamed;

public final class DeferredAction2 implements ActionCallback2 {

    public final ItemContent2 channel;
    public final Function1 target;
    public final SortOption source;
    public final int index;

    public DeferredAction2(final ItemContent2 channel, final Function1 target, final SortOption source, final int index) {
        this.index = index;
        this.channel = channel;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object run() {
        int index = this.index;
        UnitValue u = UnitValue.INSTANCE;
        SortOption source = this.source;
        Function1 target = this.target;
        ItemContent2 channel = this.channel;
        // For example, index 3 falls to the default branch and emits SortAction(1, target,
        // source).
        switch (index) {
            case 0: {
                channel.emit(new SortAction(0, target, source));
                return u;
            }
            default: {
                channel.emit(new SortAction(1, target, source));
                return u;
            }
        }
    }

}

/*
 * Zero-argument action that, when run, hands a stored stats item or its value to a one-argument
 * processor.
 */
package unnamed;

public final class DeferredInvokeLambda implements ActionCallback2 {
    /**
     * Kind 1 passes event.value to the processor; kind 0 and every other kind pass the whole item.
     */
    public final int kind;
    public final Function1 processor;
    public final StatsViewItem event;

    public DeferredInvokeLambda(Function1 processor, StatsViewItem event, int kind) {
        this.kind = kind;
        this.processor = processor;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        StatsViewItem event = this.event;
        Function1 processor = this.processor;
        switch (kind) {
            case 0:
                processor.invoke(event);
                return unit;
            case 1:
                processor.invoke(event.value);
                return unit;
            default:
                processor.invoke(event);
                return unit;
        }
    }
}

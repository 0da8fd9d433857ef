/*
 * No-argument action that reads the StatsViewItem currently held in the state when it runs, not
 * when it is built. It passes the key and that item to the collector and returns UnitValue. Both
 * variant branches follow exactly this same path.
 */
package unnamed;

public final class ValueObserverTask implements ActionCallback2 {
    public final int variant;
    public final BinaryFunction collector;
    public final MediaType key;
    public final MutableState state;

    public ValueObserverTask(BinaryFunction collector, MediaType mediaType, MutableState state, int i) {
        this.variant = i;
        this.collector = collector;
        this.key = mediaType;
        this.state = state;
    }

    @Override
    public final Object execute() {
        switch (this.variant) {
            case 0:
                UnitValue unitValue = UnitValue.INSTANCE;
                BinaryFunction binaryFunction = this.collector;
                MediaType mediaType = this.key;
                MutableState mutableState = this.state;
                StatsViewItem statsViewItem = (StatsViewItem) mutableState.getValue();
                // getClass throws if the state holds null, so the collector is never called with a
                // missing item.
                statsViewItem.getClass();
                binaryFunction.invoke(mediaType, statsViewItem.item);
                return unitValue;
            default:
                UnitValue unitValue2 = UnitValue.INSTANCE;
                BinaryFunction binaryFunction2 = this.collector;
                MediaType mediaType2 = this.key;
                MutableState mutableState2 = this.state;
                StatsViewItem statsViewItem2 = (StatsViewItem) mutableState2.getValue();
                statsViewItem2.getClass();
                binaryFunction2.invoke(mediaType2, statsViewItem2.item);
                return unitValue2;
        }
    }
}

/*
 * Builds a string key for an item by prefixing the group's date, joined with an underscore.
 */
package unnamed;

public final class KeyFormatter implements UnaryCallback {
    public final int kind;
    public final OnThisDayGroup group;

    public KeyFormatter(OnThisDayGroup onThisDayGroup, int i2) {
        this.kind = i2;
        this.group = onThisDayGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        OnThisDayGroup onThisDayGroup = this.group;
        KeyedItem quotable = (KeyedItem) obj;
        // Each kind yields the same format; a date of 0105 and an item key of abc give 0105_abc.
        switch (i2) {
            case 0:
                return onThisDayGroup.date + "_" + quotable.key();
            default:
                return onThisDayGroup.date + "_" + quotable.key();
        }
    }
}

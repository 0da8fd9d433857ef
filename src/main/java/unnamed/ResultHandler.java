/*
 * Callback that passes its stored connection and the incoming Target to the owning repository.
 * Variant 0 reads video rank items, any other variant reads book rank items, and unit is always
 * returned.
 */
package unnamed;

public final class ResultHandler implements Function1 {
    public final int variant;
    public final RankRepository owner;
    public final Connection item;

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Connection item = this.item;
        RankRepository owner = this.owner;
        // The argument must be a Target; anything else fails this cast before either branch runs.
        Target result = (Target) value;
        switch (variant) {
            case 0:
                owner.readVideoRankItems(item, result);
                return unit;
            default:
                owner.readBookRankItems(item, result);
                return unit;
        }
    }

    public ResultHandler(RankRepository owner, Connection item, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
    }
}

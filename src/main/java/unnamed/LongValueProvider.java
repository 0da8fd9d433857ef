/*
 * Supplies a value on demand from an OwnerScope, chosen by caseIndex: 0 calls onRelease and
 * returns unit, 1 wraps lastOffset in a MediaId, and any other index wraps an offset taken from
 * the host currently held in frameRequest.
 */
package unnamed;

public final class LongValueProvider implements ActionCallback2 {
    public final OwnerScope owner;
    public final int caseIndex;

    public LongValueProvider(OwnerScope scope, int index) {
        this.caseIndex = index;
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        OwnerScope owner = this.owner;
        switch (index) {
            case 0:
                owner.onRelease();
                return UnitValue.INSTANCE;
            case 1:
                long lastOffset = owner.lastOffset;
                return new MediaId(lastOffset);
            default:
                // frameRequest may hold null, in which case the fixed fallback below is used.
                OwnerHost latest = (OwnerHost) owner.frameRequest.getValue();
                // fallback is a packed pair of NaN floats
                long offset = latest != null ? latest.getDummy(0L) : 9205357640488583168L;
                return new MediaId(offset);
        }
    }
}

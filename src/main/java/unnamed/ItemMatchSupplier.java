/*
 * Reports as a Boolean whether the holder's rect equals the rect of the current player entry.
 * Kinds 0 and 1 guard against a missing holder and then run the check through a fresh kind-2
 * instance; any other kind performs the check directly.
 */
package unnamed;

public final class ItemMatchSupplier implements ActionCallback2 {
    public final int kind;
    public final Bounds2 holder;

    public ItemMatchSupplier(Bounds2 bounds2, int i) {
        this.kind = i;
        this.holder = bounds2;
    }

    @Override
    public final Object invoke() {
        Rect2 rect2;
        int i = this.kind;
        boolean z = false;
        Bounds2 bounds2 = this.holder;
        switch (i) {
            case 0:
                // A null holder gives false here without reaching the kind-2 check.
                if (bounds2 != null) {
                    if (((Boolean) new ItemMatchSupplier(bounds2, 2).invoke()).booleanValue()) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                if (bounds2 != null) {
                    if (((Boolean) new ItemMatchSupplier(bounds2, 2).invoke()).booleanValue()) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                // With no player state or no entry, the holder's rect is compared against null.
                Rect2 rect22 = bounds2.rect;
                PlayerState playerState = (PlayerState) bounds2.playerState.getValue();
                PlayerEntry entry;
                if (playerState != null && (entry = playerState.entry) != null) {
                    rect2 = entry.rect;
                } else {
                    rect2 = null;
                }
                return Boolean.valueOf(ObjectsUtil.safeEquals(rect22, rect2));
        }
    }
}

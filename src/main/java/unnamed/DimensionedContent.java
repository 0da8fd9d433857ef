/*
 * Captures a size, a click action and changed flags so a composer can later render
 * GroupWidgets.MoreOptionsButton. invoke ignores its integer argument and sets bit 0 of the stored
 * flags before updateChangedFlags, so 4 becomes 5.
 */
package unnamed;

public final class DimensionedContent implements Function2 {
    public final float size;
    public final ComposeAction onClick;
    public final int changed;

    public DimensionedContent(float size, int changed, ComposeAction onClick) {
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        GroupWidgets.MoreOptionsButton(this.size, this.onClick, composer, ChangedUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

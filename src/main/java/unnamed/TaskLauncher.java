/*
 * Captures the arguments of a TagAddButton drawing call for a composer to run later: kind 0 calls
 * DrawSurface and any other kind calls DrawBadge. The two constructors take shape, draw data and
 * painter in different orders, and that order alone decides the kind.
 */
package unnamed;

public final class TaskLauncher implements Function2 {
    public final int kind;
    public final ComposeAction action;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final DrawData drawData;
    public final PainterSpec painterSpec;
    public final ShapeSpecHolder shapeSpec;
    public final ComposableLambda content;
    /**
     * Caller flags. invoke sets bit 0 before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Taking shape before draw data and painter selects kind 0, the surface.
     */
    public TaskLauncher(ComposeAction composeAction, Modifier2 modifier2, boolean enabled, ShapeSpecHolder shapeSpecHolder, DrawData drawData, PainterSpec painterSpec, ComposableLambda composableLambda, int changed) {
        this.kind = 0;
        this.action = composeAction;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.shapeSpec = shapeSpecHolder;
        this.drawData = drawData;
        this.painterSpec = painterSpec;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked. Both branches pass the same fields in the
        // same order, so only the target function differs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TagAddButton.DrawSurface(ChangedUtils.updateChangedFlags(this.changed | 1), this.painterSpec, this.content, this.action, composer, this.modifier, this.shapeSpec, this.drawData, this.enabled);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TagAddButton.DrawBadge(ChangedUtils.updateChangedFlags(this.changed | 1), this.painterSpec, this.content, this.action, composer2, this.modifier, this.shapeSpec, this.drawData, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Taking draw data, then painter, then shape selects kind 1, the badge.
     */
    public TaskLauncher(ComposeAction composeAction, Modifier2 modifier2, boolean enabled, DrawData drawData, PainterSpec painterSpec, ShapeSpecHolder shapeSpecHolder, ComposableLambda composableLambda, int changed) {
        this.kind = 1;
        this.action = composeAction;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.drawData = drawData;
        this.painterSpec = painterSpec;
        this.shapeSpec = shapeSpecHolder;
        this.content = composableLambda;
        this.changed = changed;
    }
}

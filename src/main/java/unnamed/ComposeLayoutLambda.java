/*
 * Saves the arguments for one of two render calls and makes that call when invoked with a Composer
 * and an Integer. The kind field is fixed by the constructor that ran. Kind 0 passes a
 * PositiveCount to RegionUtils.render, and any other kind passes a RangeSpec to
 * FieldGroups.render. The shared host field holds whichever of the two the constructor received,
 * so the casts in invoke rely on kind matching it.
 */
package unnamed;

public final class ComposeLayoutLambda implements BinaryFunction {
    public final int kind;
    public final Rule modifier;
    public final ContentSpec content;
    public final BoxScope colors;
    public final ThemeSpec theme;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final DimensSpec dimens;
    public final StyleSpec style;
    public final Function1 onClick;
    public final int flags;
    public final int extraFlags;
    /**
     * Typed as Object because it holds a PositiveCount when kind is 0 and a RangeSpec when kind is
     * 1.
     */
    public final Object host;

    public ComposeLayoutLambda(PositiveCount count, Rule modifier, ContentSpec content, BoxScope colors, StyleSpec style, DimensSpec dimens, ThemeSpec theme, boolean enabled, ShapeSpec shape, Function1 onClick, int flags, int extraFlags) {
        this.kind = 0;
        this.host = count;
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.style = style;
        this.dimens = dimens;
        this.theme = theme;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public ComposeLayoutLambda(Rule modifier, ContentSpec content, RangeSpec range, BoxScope colors, ThemeSpec theme, boolean enabled, ShapeSpec shape, StyleSpec style, DimensSpec dimens, Function1 onClick, int flags, int extraFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.host = range;
        this.colors = colors;
        this.theme = theme;
        this.enabled = enabled;
        this.shape = shape;
        this.style = style;
        this.dimens = dimens;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PositiveCount count = (PositiveCount) this.host;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the stored flags is forced on before changedFlags is applied. In this
                // branch extraFlags reach RegionUtils.render unconverted, unlike the default
                // branch, which also runs them through changedFlags.
                int changed = ComposeKeys.changedFlags(this.flags | 1);
                RegionUtils.render(count, this.modifier, this.content, this.colors, this.style, this.dimens, this.theme, this.enabled, this.shape, this.onClick, composer, changed, this.extraFlags);
                return UnitValue.INSTANCE;
            // Reached for kind 1, which only the second constructor sets.
            default:
                RangeSpec range = (RangeSpec) this.host;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeKeys.changedFlags(this.flags | 1);
                int changedExtra = ComposeKeys.changedFlags(this.extraFlags);
                FieldGroups.render(this.modifier, this.content, range, this.colors, this.theme, this.enabled, this.shape, this.style, this.dimens, this.onClick, composer2, changed2, changedExtra);
                return UnitValue.INSTANCE;
        }
    }
}

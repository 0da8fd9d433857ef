/*
 * Captures every argument of a ScaffoldRenderer.render call and replays the call when invoked with
 * a Composer, then returns Unit.
 */
package unnamed;

public final class ContentLambda8 implements Function2 {
    public final ScaffoldRenderer scaffold;
    public final g89 modifier;
    public final Modifier2 shape;
    public final boolean enabled;
    public final f79 colors;
    public final Function2 content;
    public final Function3 interactionSource;
    public final float elevation;
    public final float tonalElevation;
    public final int paddingStart;
    public final int paddingEnd;

    public ContentLambda8(ScaffoldRenderer scaffoldRenderer, g89 modifier, Modifier2 modifier2, boolean z, f79 colors, Function2 function2, Function3 function3, float f, float f2, int i, int i2) {
        this.scaffold = scaffoldRenderer;
        this.modifier = modifier;
        this.shape = modifier2;
        this.enabled = z;
        this.colors = colors;
        this.content = function2;
        this.interactionSource = function3;
        this.elevation = f;
        this.tonalElevation = f2;
        this.paddingStart = i;
        this.paddingEnd = i2;
    }

    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is read but not used, so only the captured values drive the call. The
        // first trailing int is ORed with 1 before updateChangedFlags, while the second passes
        // through unchanged.
        this.scaffold.render(this.modifier, this.shape, this.enabled, this.colors, this.content, this.interactionSource, this.elevation, this.tonalElevation, composer, ChangedUtils.updateChangedFlags(this.paddingStart | 1), ChangedUtils.updateChangedFlags(this.paddingEnd));
        return Unit.INSTANCE;
    }
}

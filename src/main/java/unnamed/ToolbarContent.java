/*
 * Composable content that draws a menu through MenuContent.menu, passing the captured modifier,
 * expand state, transform origin, scroll state, shape, container color, tonal elevation and
 * content. Kind 0 comes from the eight-argument constructor and may skip. Kind 1 comes from the
 * constructor with flags and always calls menu with recomputed changed flags.
 */
package unnamed;

public final class ToolbarContent implements BinaryFunction {

    public final int kind;
    public final Modifier2 modifier;
    public final ExpandState expandState;
    public final MutableValue transformOrigin;
    public final ScrollPosition scrollState;
    public final MenuShape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final ContentLambda content;

    public ToolbarContent(Modifier2 modifier, ExpandState expandState, MutableValue transformOrigin, ScrollPosition scrollState, MenuShape shape, long containerColor, float tonalElevation, ContentLambda content) {
        kind = 0;
        this.modifier = modifier;
        this.expandState = expandState;
        this.transformOrigin = transformOrigin;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
    }

    public ToolbarContent(Modifier2 modifier, ExpandState expandState, MutableValue transformOrigin, ScrollPosition scrollState, MenuShape shape, long containerColor, float tonalElevation, ContentLambda content, int flags) {
        kind = 1;
        this.modifier = modifier;
        this.expandState = expandState;
        this.transformOrigin = transformOrigin;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    // shouldExecute gets the low bit and whether the low two bits differ from 2;
                    // when it declines, skipToGroupEnd keeps the output from the last run.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MenuContent.menu(modifier, this.expandState, transformOrigin, scrollState, shape, containerColor, tonalElevation, this.content, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // The second argument is only cast and null-checked above; menu gets
                    // updateChangedFlags(385) in its place.
                    int flags = ComposeKeys.updateChangedFlags(385);
                    MenuContent.menu(modifier, this.expandState, transformOrigin, scrollState, shape, containerColor, tonalElevation, this.content, composer, flags);
                    return result;
                }
        }

    }

}

/*
 * Re-runs a basic text composable with the twelve values captured at construction, so a composer
 * can restart that call later with the same text, modifier, style, layout callback, overflow,
 * wrapping, line limits, placeholders and selection colors. invoke passes its composer straight
 * through to that call.
 */
package unnamed;

import java.util.Map;

public final class BasicTextLambda implements BinaryFunction {
    public final Playback text;
    public final Modifier2 modifier;
    public final TextStyle2 textStyle;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map placeholders;
    public final ModeConstant selectionColors;
    public final int changedFlags;
    public final int defaultFlags;

    public BasicTextLambda(Playback text, Modifier2 modifier, TextStyle2 textStyle, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map placeholders, ModeConstant selectionColors, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.selectionColors = selectionColors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed argument is unboxed but not used. The flags come from the captured
        // changedFlags, with the lowest bit forced on before updateChangedFlags adjusts them.
        int changed = ComposeKeys.updateChangedFlags(changedFlags | 1);
        int defaults = defaultFlags;

        TagSquareContent.basicText(text, modifier, textStyle, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, selectionColors, composer, changed, defaults);

        // Unit is returned because the call is made only for its composition effects.
        return UnitValue.INSTANCE;
    }
}

/*
 * Holds every argument for one ButtonBuilder.TextWithInlineContent call and replays it when
 * invoked with a ComposeContext as the first argument, returning UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class ContentLambda21 implements BinaryFunction {
    public final AnnotatedText colors;
    public final Rule modifier;
    public final TextStyle4 textStyle;
    public final UnaryAction content;
    public final int iconRes;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final Map tags;
    /**
     * The first flag word; invoke ORs in bit 0 before passing it to
     * ComposeKeys.updateChangedFlags.
     */
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda21(AnnotatedText colors, Rule modifier, TextStyle4 textStyle, UnaryAction content, int iconRes, boolean enabled, int maxLines, int minLines, Map tags, int changed, int changedFlags, int defaultFlags) {
        this.colors = colors;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.content = content;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.tags = tags;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set (changed | 1); changedFlags is passed through
        // updateChangedFlags as is, and defaultFlags is passed raw.
        ButtonBuilder.TextWithInlineContent(this.colors, this.modifier, this.textStyle, this.content, this.iconRes, this.enabled, this.maxLines, this.minLines, this.tags, composer, ComposeKeys.updateChangedFlags(this.changed | 1), ComposeKeys.updateChangedFlags(this.changedFlags), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}

/*
 * Deferred call to GraphicsUtils.CountBadge: the constructor captures ten values, and each invoke
 * with a Composer and an Integer repeats the call with those values and returns UnitValue.
 */
package unnamed;

public final class SyncTaskLambda implements BinaryFunction {
    public final int $$changed;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final int $style;
    public final String $text;
    public final Rule $thickness;
    public final boolean $tonalElevation;
    public final int $tooltipPlacement;
    public final ColorSet $tooltipState;
    public final BadgeStyle $tooltipText;

    public SyncTaskLambda(String str, int i, Rule rule, boolean z, boolean z2, BadgeStyle badgeStyle, ColorSet colorSet, int i2, Function1 function1, int i3) {
        this.$text = str;
        this.$style = i;
        this.$thickness = rule;
        this.$tonalElevation = z;
        this.$enabled = z2;
        this.$tooltipText = badgeStyle;
        this.$tooltipState = colorSet;
        this.$tooltipPlacement = i2;
        this.$onClick = function1;
        this.$$changed = i3;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and discarded. The flags passed on are $$changed with
        // bit 0 set, run through ComposeKeys.updateChangedFlags, so every repeated call carries
        // that bit whatever value was captured.
        GraphicsUtils.CountBadge(this.$text, this.$style, this.$thickness, this.$tonalElevation, this.$enabled, this.$tooltipText, this.$tooltipState, this.$tooltipPlacement, this.$onClick, composer, ComposeKeys.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}

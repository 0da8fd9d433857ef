/*
 * Stores the arguments of one ChartLines.draw call so the call can be replayed later as a
 * two-argument function of a composer and an int. Each replay draws with the same modifier,
 * colors, value, style, spacing and defaults.
 */
package unnamed;

public final class ChartLineContent implements BinaryFunction
{
    public final Rule modifier;
    public final long primaryColor;
    public final float value;
    public final long secondaryColor;
    public final int style;
    public final float spacing;
    public final int changed;
    public final int defaults;
    
    public ChartLineContent(final Rule modifier, final long primaryColor, final float value, final long secondaryColor, final int style, final float spacing, final int changed, final int defaults) {
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.value = value;
        this.secondaryColor = secondaryColor;
        this.style = style;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on in the stored changed flags before they go through
        // updateChangedFlags. The second argument is cast to Integer, but its value is never read.
        ChartLines.draw(this.modifier, this.primaryColor, this.value, this.secondaryColor, this.style, this.spacing, composer, ComposeKeys.updateChangedFlags(this.changed | 0x1), this.defaults);
        return UnitValue.INSTANCE;
    }
}

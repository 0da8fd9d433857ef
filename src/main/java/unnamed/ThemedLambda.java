/*
 * Captures the arguments of a render call and replays them each time it is invoked with a
 * composer, returning Unit.
 */
package unnamed;

public final class ThemedLambda
implements BinaryFunction {
    public final Rule document;
    public final DataSourceHolder pageText;
    public final boolean forceInverted;
    public final boolean forceInvertImages;
    public final r27 backgroundColor;
    public final WidthMode textColor;
    public final ComposableLambda9 textAlign;
    public final DetailWriter lineHeight;
    public final ContentSlot ignoreSlotSchemes;
    /**
     * Change mask from the capturing call, kept so each replay derives its flags from it.
     */
    public final int changed;

    public ThemedLambda(Rule document, DataSourceHolder pageText, boolean forceInverted, boolean forceInvertImages, r27 backgroundColor, WidthMode textColor, ComposableLambda9 textAlign, DetailWriter lineHeight, ContentSlot ignoreSlotSchemes, int changed) {
        this.document = document;
        this.pageText = pageText;
        this.forceInverted = forceInverted;
        this.forceInvertImages = forceInvertImages;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.ignoreSlotSchemes = ignoreSlotSchemes;
        this.changed = changed;
    }

    @Override
    public final Object o(Object object, Object object2) {
        // Only the first argument is used, and it must be the composer; the second is ignored.
        x54 composer = (x54)object;
        // Bit 0 is set on the stored mask before updateFlags derives the flags; for example,
        // changed 4 becomes 5 and changed 5 stays 5.
        int n = ComposeKeys.updateFlags(this.changed | 1);
        DashboardLayout.render(this.document, this.pageText, this.forceInverted, this.forceInvertImages, this.backgroundColor, this.textColor, this.textAlign, this.lineHeight, this.ignoreSlotSchemes, composer, n);
        return UnitValue.INSTANCE;
    }
}

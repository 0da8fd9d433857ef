/*
 * Draws one statistic row from stored label, value, detail and ratio. Variant 0 treats extra as a
 * Modifier2 and calls StatItem; every other variant treats extra as a String and calls StatCard.
 * Both take the composer from the first argument and return unit.
 */
package unnamed;

public final class DrawAction implements BinaryFunction {
    public final int variant;
    public final String label;
    public final String value;
    public final String detail;
    public final float ratio;
    public final Object extra;

    public DrawAction(String label, String value, String detail, float ratio, Object extra, int mask, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.ratio = ratio;
        this.extra = extra;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object extra = this.extra;
        switch (variant) {
            case 0:
                Modifier2 modifier2 = (Modifier2) extra;
                UiComposer composer = (UiComposer) obj;
                // Each branch passes its own fixed constant through updateChangedFlags as the
                // changed-flags argument of the call.
                int flags = ComposeKeys.updateChangedFlags(24577);
                AppUiUtils.StatItem(this.label, this.value, this.detail, this.ratio, modifier2, composer, flags);
                return unitValue;
            default:
                String text = (String) extra;
                UiComposer composer2 = (UiComposer) obj;
                int flags2 = ComposeKeys.updateChangedFlags(1);
                TextComposeUtils.StatCard(this.label, this.value, this.detail, this.ratio, text, composer2, flags2);
                return unitValue;
        }
    }
}

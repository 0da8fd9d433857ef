/*
 * Captures every argument of one DpUtils.renderWithLabel call and replays it each time invoke
 * receives a Composer, so the call can be repeated later from stored inputs. Every call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker implements BinaryFunction {
    public final ChipColors colors;
    public final String primaryText;
    public final String secondaryText;
    public final ColorSpec colorSpec;
    public final DrawData drawData;
    public final float width;
    public final float height;
    public final long backgroundColor;
    public final boolean enabled;
    public final ActionCallback2 onClick;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(ChipColors colors, String primaryText, String secondaryText, ColorSpec colorSpec, DrawData drawData, float width, float height, long backgroundColor, boolean enabled, ActionCallback2 onClick, int changed, int defaults) {
        this.colors = colors;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.colorSpec = colorSpec;
        this.drawData = drawData;
        this.width = width;
        this.height = height;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer) obj;
        ((Integer) changedValue).intValue();
        // The stored changed flags get their lowest bit set before ComposeKeys.updateChangedFlags
        // derives the flags passed on; defaults is forwarded exactly as stored.
        int flags = ComposeKeys.updateChangedFlags(this.changed | 1);
        DpUtils.renderWithLabel(this.colors, this.primaryText, this.secondaryText, this.colorSpec, this.drawData, this.width, this.height, this.backgroundColor, this.enabled, this.onClick, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}

/*
 * Captures every argument of one itemRow call so the row can be drawn again later with the same
 * inputs.
 */
package unnamed;

public final class ItemContent implements BinaryFunction {
    public final Rule modifier;
    public final float size;
    public final String title;
    public final String subtitle;
    public final String footnote;
    public final long time;
    public final boolean enabled;
    public final ActionCallback2 onClick;
    public final int changed;
    public final int defaults;

    public ItemContent(Rule modifier, float size, String title, String subtitle, String footnote, long time, boolean enabled, ActionCallback2 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
        this.time = time;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the saved changed mask is set before updateChanged. The Integer argument is
        // only checked for null.
        int iRenderChanged = RenderDecor.updateChanged(this.changed | 1);
        // The defaults mask is passed through unchanged, so parameters that used defaults on the
        // first call still use them.
        ContentRendererKt.itemRow(modifier, size, this.title, subtitle, footnote, time, enabled, onClick, composer, iRenderChanged, defaults);
        return UnitValue.INSTANCE;
    }
}

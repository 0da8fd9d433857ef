/*
 * Replays one of two layout calls with captured arguments: kind 0 calls SectionLayouts.section and
 * kind 1 calls ItemLayouts.item. The constructor used fixes kind and the types stored in host and
 * extra, and invoke casts them back according to kind.
 */
package unnamed;

public final class SectionContent implements BinaryFunction {
    public final int kind;
    public final float size;
    public final Rule modifier;
    public final long primaryValue;
    public final long secondaryValue;
    /**
     * Holds a SectionScope for kind 0 or an ItemInfo for kind 1; declared Object so one field
     * serves both.
     */
    public final Object host;
    /**
     * Holds a ContentBuilder for kind 0 or a DrawData for kind 1.
     */
    public final Object extra;
    public final ComposableLambda9 body;
    public final int changed;

    /**
     * Sets kind 0, so host and extra are cast back as SectionScope and ContentBuilder.
     */
    public SectionContent(float size, Rule modifier, long primaryValue, long secondaryValue, SectionScope host, ContentBuilder extra, ComposableLambda9 body, int changed) {
        this.kind = 0;
        this.size = size;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.host = host;
        this.extra = extra;
        this.body = body;
        this.changed = changed;
    }

    /**
     * Sets kind 1. Its parameter order differs from the kind 0 constructor even where the types
     * overlap.
     */
    public SectionContent(ItemInfo host, Rule modifier, float size, DrawData extra, long primaryValue, long secondaryValue, ComposableLambda9 body, int changed) {
        this.kind = 1;
        this.host = host;
        this.modifier = modifier;
        this.size = size;
        this.extra = extra;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Object extra = this.extra;
        Object host = this.host;
        switch (kind) {
            case 0: {
                SectionScope scope = (SectionScope) host;
                ContentBuilder contentBuilder = (ContentBuilder) extra;
                UiComposer c = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the saved mask is set before updateChanged; the Integer argument is
                // only checked for null.
                int updated = RenderDecor.updateChanged(changed | 1);
                SectionLayouts.section(this.size, modifier, primaryValue, secondaryValue, scope, contentBuilder, body, c, updated);
                return unit;
            }
            // Every kind other than 0 lands here, and the casts hold only because the kind 1
            // constructor stored ItemInfo and DrawData.
            default: {
                ItemInfo itemInfo = (ItemInfo) host;
                DrawData drawData = (DrawData) extra;
                UiComposer c = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int updated = RenderDecor.updateChanged(changed | 1);
                ItemLayouts.item(itemInfo, modifier, this.size, drawData, primaryValue, secondaryValue, body, c, updated);
                return unit;
            }
        }
    }
}

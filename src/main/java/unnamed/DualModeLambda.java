/*
 * Callback with two modes that captures arguments for a later render call. When invoked with a
 * UiComposer and an Integer, it forwards them to one of two renderers. The first constructor sets
 * mode 0 and stores a String and an Integer, which invoke passes to ComposeHelpers2.render. The
 * second constructor sets mode 1 and stores a LayoutScope and a ComposeLambda10 in the same
 * payload and extra fields, which invoke passes to ScaffoldHelpers.render. Both paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DualModeLambda implements BinaryFunction {
    public final int mode;
    public final Object payload;
    public final ActionCallback2 modifier;
    public final Rule style;
    public final boolean enabled;
    public final Object extra;
    public final DrawData colors;
    public final PainterSpec handler;
    public final int flags;
    public final int count;

    /**
     * Mode 0 constructor: payload holds the text String and extra holds the Integer, and invoke
     * casts them back to exactly those types.
     */
    public DualModeLambda(String str, ActionCallback2 modifier, Rule config, boolean flag0, Integer num, DrawData ds, PainterSpec pr, int i0, int i1) {
        this.mode = 0;
        this.payload = str;
        this.modifier = modifier;
        this.style = config;
        this.enabled = flag0;
        this.extra = num;
        this.colors = ds;
        this.handler = pr;
        this.flags = i0;
        this.count = i1;
    }

    /**
     * Mode 1 constructor: payload holds the LayoutScope and extra holds the content lambda. The
     * casts in invoke rely on the mode matching what was stored here.
     */
    public DualModeLambda(ActionCallback2 modifier, Rule config, boolean flag0, DrawData ds, PainterSpec pr, LayoutScope scope, ComposeLambda10 composeLambda, int i0, int i1) {
        this.mode = 1;
        this.modifier = modifier;
        this.style = config;
        this.enabled = flag0;
        this.colors = ds;
        this.handler = pr;
        this.payload = scope;
        this.extra = composeLambda;
        this.flags = i0;
        this.count = i1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int extend = this.flags;
        Object localObj = this.extra;
        Object localStr = this.payload;
        ActionCallback2 mod = this.modifier;
        Rule cfg = this.style;
        boolean flag0 = this.enabled;
        DrawData col = this.colors;
        switch (mode) {
            case 0: {
                String textArg = (String) localStr;
                Integer intValue = (Integer) localObj;
                UiComposer composer = (UiComposer) obj1;
                Integer count = (Integer) obj2;
                // This only forces a NullPointerException for a null second argument; the
                // Integer's value is not used further.
                count.getClass();
                // Forces bit 0 on before merging; for example, stored flags of 4 become 5, and 5
                // stays 5.
                int newFlags = ComposeKeys.mergeFlags(extend | 1);
                ComposeHelpers2.render(textArg, mod, cfg, flag0, intValue, col, this.handler, composer, newFlags, this.count);
                return unit;
            }
            // Every mode other than 0 takes this branch, which matches what the mode 1 constructor
            // stores.
            default: {
                LayoutScope scope = (LayoutScope) localStr;
                ComposeLambda10 content = (ComposeLambda10) localObj;
                UiComposer composer = (UiComposer) obj1;
                Integer count = (Integer) obj2;
                count.getClass();
                int newFlags = ComposeKeys.mergeFlags(extend | 1);
                ScaffoldHelpers.render(this.modifier, cfg, flag0, col, this.handler, scope, content, composer, newFlags, this.count);
                return unit;
            }
        }
    }
}

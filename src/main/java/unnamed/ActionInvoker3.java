/*
 * Wraps a scope, tag, label, action and flag value as a two-argument callback that re-runs one of
 * two composable calls with them. The constructor used fixes the mode: the five-argument one
 * selects the ImagePicker call and the six-argument one selects ComposeSupport.show.
 */
package unnamed;

public final class ActionInvoker3 implements BinaryCallback {
    public final int mode;
    public final Modifier2 scope;
    public final String tag;
    public final String label;
    public final int flags;
    public final ComposeAction action;

    public ActionInvoker3(Modifier2 scope, String tag, String label, ComposeAction action, int flags) {
        this.mode = 0;
        this.scope = scope;
        this.tag = tag;
        this.label = label;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Selects the show branch of invoke, where flags is passed to show as a plain argument instead
     * of being turned into changed flags.
     */
    public ActionInvoker3(Modifier2 scope, String tag, String label, int flags, ComposeAction action, int mode) {
        this.mode = 1;
        this.scope = scope;
        this.tag = tag;
        this.label = label;
        this.flags = flags;
        this.action = action;
    }

    /**
     * The first argument must be a ComposeContext and the second a non-null Integer; calling
     * getClass on the cast value throws for null or for a different type.
     */
    public final Object invoke(Object obj,Object obj2) {
        int i2 = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i2) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Or-ing 1 into the stored flags sets the lowest bit whatever flags held, so flags
                // 4 becomes 5 before conversion.
                ComposableHelpersKt.ImagePicker(
                        ComposeKeys.changedFlags(this.flags | 1),
                        this.action,
                        (ComposeContext) composer,
                        this.scope,
                        this.tag,
                        this.label);
                return unit;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // This branch always converts the fixed value 49, whatever flags holds.
                int cChanged = ComposeKeys.changedFlags(49);
                ComposeSupport.show(
                        this.scope,
                        this.tag,
                        this.label,
                        this.flags,
                        this.action,
                        (ComposeContext) composer2,
                        cChanged);
                return unit;
        }
    }
}

/*
 * Replays one of two composable calls with stored arguments, and kind chooses which. The
 * constructor taking three callbacks sets kind 0, and invoke then calls
 * ComposeUiUtils.PageNavigator. The constructor taking an Integer icon, DrawData and PainterSpec
 * sets kind 1, and invoke then calls ComposeHelpers2.DrawChip. The shared fields detail, secondary
 * and tertiary hold values of different types in each kind, so invoke casts them by kind.
 */
package unnamed;

public final class ChipContentWrapper implements BinaryFunction {
    /**
     * 0 for the page navigator and 1 for the chip; each constructor sets it and it never changes
     * afterwards.
     */
    public final int kind;
    public final String label;
    public final Rule modifier;
    /**
     * Holds a String text in kind 0 and an Integer icon in kind 1; secondary and tertiary likewise
     * hold two callbacks in kind 0 and the tint and painter in kind 1.
     */
    public final Object detail;
    public final boolean selected;
    public final boolean enabled;
    public final ActionCallback2 onClick;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;
    public final int defaults;

    public ChipContentWrapper(String str, ActionCallback2 onClick, Rule rule, boolean z, boolean z2, Integer icon, DrawData colorTint, PainterSpec iconPainter, int i, int i2) {
        this.kind = 1;
        this.label = str;
        this.onClick = onClick;
        this.modifier = rule;
        this.selected = z;
        this.enabled = z2;
        this.detail = icon;
        this.secondary = colorTint;
        this.tertiary = iconPainter;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changed = this.changed;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object detail = this.detail;
        // Any kind other than 0 falls into the chip branch, and its casts succeed because the kind
        // 1 constructor stored exactly those types.
        switch (i) {
            case 0: {
                String text = (String) detail;
                ActionCallback2 secondAction = (ActionCallback2) secondary;
                ActionCallback2 thirdAction = (ActionCallback2) tertiary;
                UiComposer composer = (UiComposer) left;
                ((Integer) right).getClass();
                int flags = ComposeKeys.updateChangedFlags(changed | 1);
                ComposeUiUtils.PageNavigator(this.label, this.modifier, text, this.selected, this.enabled, this.onClick, secondAction, thirdAction, composer, flags, this.defaults);
                return unitValue;
            }
            default: {
                Integer icon = (Integer) detail;
                DrawData colorTint = (DrawData) secondary;
                PainterSpec iconPainter = (PainterSpec) tertiary;
                UiComposer composer = (UiComposer) left;
                ((Integer) right).getClass();
                int flags = ComposeKeys.updateChangedFlags(changed | 1);
                ComposeHelpers2.DrawChip(this.label, this.onClick, this.modifier, this.selected, this.enabled, icon, colorTint, iconPainter, composer, flags, this.defaults);
                return unitValue;
            }
        }
    }

    /**
     * The argument order differs from the other constructor: here onClick comes sixth, after the
     * modifier, the text and the two flags, followed by the two extra callbacks.
     */
    public ChipContentWrapper(String str, Rule rule, String str2, boolean z, boolean z2, ActionCallback2 onClick, ActionCallback2 secondAction, ActionCallback2 thirdAction, int i, int i2) {
        this.kind = 0;
        this.label = str;
        this.modifier = rule;
        this.detail = str2;
        this.selected = z;
        this.enabled = z2;
        this.onClick = onClick;
        this.secondary = secondAction;
        this.tertiary = thirdAction;
        this.changed = i;
        this.defaults = i2;
    }
}

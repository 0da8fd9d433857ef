/*
 * Wraps a composable call as a two-argument function of composer and changed: mode 0 calls
 * DateParser.content and every other mode calls ReviewDialogContent.content, each with the stored
 * modifier, title, subtitle, label and action.
 */
package unnamed;

public final class SectionContent2 implements BinaryFunction {
    public final int mode;
    public final Modifier2 modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final ComposeAction onAction;

    public SectionContent2(Modifier2 modifier, String title, String subtitle, String label, ComposeAction onAction, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                int i = ChangedUtils.changed(1);
                // The first argument must be a UiComposer; anything else fails here with a
                // ClassCastException.
                DateParser.content(modifier, title, subtitle, label, onAction, (UiComposer) composer, i);
                return UnitValue.INSTANCE;
            }
            default: {
                int i = ChangedUtils.changed(7);
                // The same cast applies on this path, with a different constant passed to
                // ChangedUtils.changed.
                ReviewDialogContent.content(modifier, title, subtitle, label, onAction, (UiComposer) composer, i);
                return UnitValue.INSTANCE;
            }
        }
    }
}

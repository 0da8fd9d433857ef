/*
 * Holds the arguments of a content pane and, when invoked with a Composer, draws it with one of
 * two renderers chosen by the stored content tag.
 */
package unnamed;

public final class ContentPaneLambda implements BinaryFunction {
    public final int content;
    public final Rule modifier;
    public final String title;
    public final String subtitle;
    public final ActionCallback2 onClick;
    public final ActionCallback2 onLongClick;

    public ContentPaneLambda(
            final Rule modifier,
            final String title,
            final String subtitle,
            final ActionCallback2 onClick,
            final ActionCallback2 onLongClick,
            final int changed,
            final int cpi
    ) {
        // Tag 0 selects ComposeUtils3.showContentPane; every other value selects
        // DurationsKt.showContentPaneSecondary, and both receive the same arguments. The
        // constructor's changed argument is not kept.
        this.content = cpi;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {

        switch (this.content) {
            case 0: {
                final Composer var5 = (Composer) first;
                ((Integer) second).getClass();
                // Both branches compute flags from the constant 1, independent of the changed
                // value passed to invoke, which must still be a non-null Integer.
                final int var6 = ComposeKeys.updateChangedFlags(1);
                ComposeUtils3.showContentPane(this.modifier, this.title, this.subtitle, this.onClick, this.onLongClick, var5, var6);
                return UnitValue.INSTANCE;
            }
            default: {
                final Composer var4 = (Composer) first;
                ((Integer) second).getClass();
                final int var3 = ComposeKeys.updateChangedFlags(1);
                DurationsKt.showContentPaneSecondary(this.modifier, this.title, this.subtitle, this.onClick, this.onLongClick, var4, var3);
                return UnitValue.INSTANCE;
            }
        }
    }
}

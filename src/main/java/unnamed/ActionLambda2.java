/*
 * Holds the arguments of one action button and, when invoked with a Composer, redraws it by
 * passing every stored field to ActionWidgets.showActionButton with flags from
 * ComposeKeys.updateChangedFlags(1).
 */
package unnamed;

public final class ActionLambda2 implements BinaryFunction {
    public final String title;
    public final Rule modifier;
    public final boolean enabled;
    public final boolean visible;
    public final ActionCallback2 onClick;
    public final String label;
    public final IconSpec icon;

    public ActionLambda2(
            final String text,
            final Rule modifier,
            final boolean isVisible,
            final boolean isChecked,
            final ActionCallback2 onClick,
            final String contentDescription,
            final IconSpec icon,
            final int changed
    ) {
        this.title = text;
        this.modifier = modifier;
        // Arguments are stored by position, so enabled receives isVisible and visible receives
        // isChecked; the constructor's changed value is not kept.
        this.enabled = isVisible;
        this.visible = isChecked;
        this.onClick = onClick;
        this.label = contentDescription;
        this.icon = icon;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Composer var13 = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed object only has to be a non-null Integer for the cast above; the
        // flags passed on come from the constant 1.
        final int var3 = ComposeKeys.updateChangedFlags(1);
        ActionWidgets.showActionButton(this.title, this.modifier, this.enabled, this.visible, this.onClick, this.label, this.icon, var13, var3);
        return UnitValue.INSTANCE;
    }
}

/*
 * Two-argument composable callback that shows one of two dialogs from a shared set of texts,
 * modifier and icon callbacks. The chosen constructor fixes variant: the one taking the modifier
 * first selects confirmDialog, and the one taking the title first selects promptDialog. invoke
 * casts its arguments to a Composer and an Integer and forwards every stored field.
 */
package unnamed;

public final class ComposableCallLambda implements BinaryFunction {
    /**
     * 0 selects confirmDialog; any other value selects promptDialog.
     */
    public final int variant;
    public final Rule modifier;
    public final String title;
    public final String message;
    public final String actionLabel;
    public final ActionCallback2 leadingIcon;
    public final ActionCallback2 trailingIcon;

    public ComposableCallLambda(Rule modifier, String title, String message, String actionLabel, ActionCallback2 leadingIcon, ActionCallback2 trailingIcon, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed mask is rebuilt from a fixed 7 rather than taken from changedArg;
                // the incoming Integer is only checked to be non-null.
                AlignmentKey.confirmDialog(ComposeKeys.updateChangedFlags(7), this.leadingIcon, this.trailingIcon, composer, this.modifier, this.title, this.message, this.actionLabel);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same call shape as the confirm path, but with a changed mask built from 1.
                CloseableHelper.promptDialog(ComposeKeys.updateChangedFlags(1), this.leadingIcon, this.trailingIcon, composer, this.modifier, this.title, this.message, this.actionLabel);
                return unit;
            }
        }
    }

    public ComposableCallLambda(String title, String message, String actionLabel, Rule modifier, ActionCallback2 leadingIcon, ActionCallback2 trailingIcon, int flags) {
        this.variant = 1;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }
}

/*
 * Serves a dialog fragment in two roles picked by kind. Kind 0 renders the dialog content, and any
 * other kind handles a selection. Kind 0 passes three things to Insert.dialogContent: the
 * listener's title, a remembered reference to the fragment's dismiss method and a remembered
 * kind-1 instance of this class as the selection handler. Both roles read the fragment's listener
 * and end in a throw through ObjectsUtil.throwUninitialized when the listener is unset.
 */
package unnamed;

public final class DialogActionLambda implements Lambda2 {
    public final int kind;
    public final ComposeHostFragment5 dialog;

    public DialogActionLambda(ComposeHostFragment5 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHostFragment5 dialog = this.dialog;
                    DialogListener host = dialog.host;
                    if (host == null) {
                        ObjectsUtil.throwUninitialized("listener");
                        throw null;
                    }
                    String title = host.getTitle();
                    // Both remembered values are rebuilt when the fragment instance changes, so
                    // they never point at an earlier dialog.
                    boolean changed = composer.changedInstance(dialog);
                    Object dismissRef = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                    if (changed || dismissRef == emptyMarker) {
                        MethodReference reference = new MethodReference(0, dialog, ComposeHostFragment5.class, "dismiss", "dismiss()V", 0, 17);
                        composer.updateRememberedValue(reference);
                        dismissRef = reference;
                    }
                    Lambda0 onDismiss = (Lambda0) (FunctionBase) dismissRef;
                    boolean changedAgain = composer.changedInstance(dialog);
                    Object onSelect = composer.rememberedValue();
                    if (changedAgain || onSelect == emptyMarker) {
                        onSelect = new DialogActionLambda(dialog, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    Insert.dialogContent(title, onDismiss, (Lambda2) onSelect, null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                long longValue = (Long) p1;
                int intValue = (Integer) p2;
                ComposeHostFragment5 dialog = this.dialog;
                DialogListener host = dialog.host;
                if (host == null) {
                    ObjectsUtil.throwUninitialized("listener");
                    throw null;
                }
                // The arguments arrive as (Long, Integer), but the listener takes the int first
                // and then the long; the dialog is closed right after the listener is told.
                host.onSelected(intValue, longValue);
                dialog.closeDialog(false, false);
                return UnitValue.INSTANCE;
            }
        }
    }
}

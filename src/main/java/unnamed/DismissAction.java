/*
 * Runs one of two kinds of dismiss handling, chosen by which constructor built the object. With a
 * button state, invoke finishes that state's callback, but only while its current value is still a
 * PendingState. Without one, invoke reads the dialog result, launches a DismissCoroutine for it in
 * the given scope, and runs onDismiss only if the dismissRequested flag is set. That flag is
 * cleared afterwards.
 */
package unnamed;

/**
 * Kind 0 ends the request as dismissed, and any other kind as action performed.
 *
 * Dismiss handler for a dialog. kind picks which variant is passed to the dismiss coroutine: 0
 * gives 2, any other value gives 3.
 */
public final class DismissAction extends LambdaBase implements ActionCallback2, ComposeAction {
    // Selects the variant passed on to the launched coroutine
    public final int kind;
    /**
     * Set only by the first constructor. invoke checks it for null to choose between the button
     * path and the dialog path.
     */
    public final ButtonState holder;
    public final ComposeAction onDismiss;
    public final MutableState resultState;
    public final CoroutineScope scope;
    public final MutableState dismissRequested;

    /**
     * Button form. The dialog fields stay null, and invoke never reads them on this path.
     */
    public DismissAction(final ButtonState holder, final int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.onDismiss = null;
        this.resultState = null;
        this.scope = null;
        this.dismissRequested = null;
    }

    /**
     * Dialog form. holder stays null, so invoke always routes to invokeDialogDismiss, which reads
     * resultState and dismissRequested without null checks.
     */
    public DismissAction(ComposeAction composeAction, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, int i) {
        super(0);
        this.kind = i;
        this.onDismiss = composeAction;
        this.resultState = mutableState;
        this.scope = coroutineScope;
        this.dismissRequested = mutableState2;
        this.holder = null;
    }

    @Override
    public final Object invoke() {
        if (this.holder == null) {
            return invokeDialogDismiss();
        }
        switch (this.kind) {
            case 0: {
                final ResultCallback callback = this.holder.callback;
                // Once the callback has left the pending state, a later call finishes nothing and
                // only returns.
                if (callback.current() instanceof PendingState) {
                    callback.finish(DismissResult.Dismissed);
                }
                // Kind 0 returns true, while other kinds return the unit value.
                return true;
            }
            default: {
                final ResultCallback callback2 = this.holder.callback;
                if (callback2.current() instanceof PendingState) {
                    callback2.finish(DismissResult.ActionPerformed);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    // invoke of DismissAction.2 (the dialog's dismiss handler).
    public final Object invokeDialogDismiss() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposeAction composeAction = this.onDismiss;
        CoroutineScope coroutineScope = this.scope;
        State resultState = this.resultState;
        MutableState mutableState = this.dismissRequested;
        switch (i) {
            case 0:
                DialogResult dialogResult = (DialogResult) resultState.getValue();
                // A null result skips the launch, but the onDismiss check and the flag reset below
                // still run.
                if (dialogResult != null) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new DismissCoroutine(dialogResult, null, 2), 3);
                }
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composeAction.invoke();
                }
                // Reset on every call, so the next call runs onDismiss only if the flag has been
                // set again.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                DialogResult dialogResult2 = (DialogResult) resultState.getValue();
                if (dialogResult2 != null) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new DismissCoroutine(dialogResult2, null, 3), 3);
                }
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composeAction.invoke();
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}

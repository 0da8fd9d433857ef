/*
 * Draws a pair of dialog action buttons in one of three layouts chosen by kind. Kind 0 draws
 * onCancel through DrawProgressBar with the subtitle lambda, next to a text done button. Kind 1
 * uses two DrawProgressBar icon controls. Any other kind shows cancel and done as text buttons. In
 * every layout onCancel is wired directly, while the confirming control gets a remembered
 * ConfirmAction built from state, stateA and stateB and tagged 0, 1 or 3 to match the layout.
 * invoke receives an item scope, the composer and a change mask, and skips its body when the
 * composer allows.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class DialogButtons implements ComposeLambda10 {
    /**
     * 0 and 1 select their own layouts; every other value, such as 2, takes the default layout.
     */
    public final int kind;
    public final ActionCallback2 onCancel;
    public final BinaryFunction state;
    public final ObservableState stateA;
    public final ObservableState stateB;

    public DialogButtons(int kind, ActionCallback2 onCancel, BinaryFunction state, ObservableState stateA, ObservableState stateB) {
        this.kind = kind;
        this.onCancel = onCancel;
        this.state = state;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ArrangementSpec empty = ComposeDefaults2.EMPTY;
        ObservableState stateB = this.stateB;
        ObservableState stateA = this.stateA;
        BinaryFunction state = this.state;
        boolean falseFlag = false;
        switch (kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // The body runs unless bit 4 of changed is set while bit 0 is clear and the
                    // composer lets it skip; e.g. changed 16 gives (16 & 0x11) == 16, so skipping
                    // is allowed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposableLambda9 subtitle = ComposeHelpers2.subtitleLambda;
                        ComposeHelpers2.DrawProgressBar(onCancel, Modifier2.BASE, false, null, null, 0L, subtitle, composer, 1572912, 60);
                        String doneText = StringResources.getString(R.string.done, composer);
                        // The ConfirmAction is rebuilt only when state changes or nothing is
                        // remembered yet; stateA and stateB are captured at creation, and a change
                        // to them alone keeps the old action.
                        boolean invalidated = composer.changed(state);
                        Object cached = composer.rememberedValue();
                        if (invalidated || cached == empty) {
                            cached = new ConfirmAction(state, stateA, stateB, 0);
                            composer.updateRememberedValue(cached);
                        }
                        ComposeHelpers2.DrawTitle(0, 124, 0L, (ActionCallback2) cached, composer, null, doneText, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope scope = (ItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Same skip rule as kind 0; the ternary just yields the comparison's value.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        ComposableLambda9 icon = ComposableRenderer.icon;
                        ComposeHelpers2.DrawProgressBar(onCancel, Modifier2.BASE, false, null, null, 0L, icon, composer, 1572912, 60);
                        boolean invalidated = composer.changed(state);
                        Object cached = composer.rememberedValue();
                        if (invalidated || cached == empty) {
                            cached = new ConfirmAction(state, stateA, stateB, 1);
                            composer.updateRememberedValue(cached);
                        }
                        // The confirm icon's control takes the remembered ConfirmAction in place
                        // of onCancel.
                        ComposeHelpers2.DrawProgressBar((ActionCallback2) cached, null, false, null, null, 0L, ComposableRenderer.confirmIcon, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String cancelText = StringResources.getString(R.string.cancel, composer);
                        // Cancel is drawn as a text button that calls onCancel directly, so it
                        // needs no remembered wrapper.
                        ComposeHelpers2.DrawTitle(384, 120, 0L, onCancel, composer, Modifier2.BASE, cancelText, false);
                        String doneText = StringResources.getString(R.string.done, composer);
                        boolean invalidated = composer.changed(state);
                        Object cached = composer.rememberedValue();
                        if (invalidated || cached == empty) {
                            cached = new ConfirmAction(state, stateA, stateB, 3);
                            composer.updateRememberedValue(cached);
                        }
                        ComposeHelpers2.DrawTitle(0, 124, 0L, (ActionCallback2) cached, composer, null, doneText, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

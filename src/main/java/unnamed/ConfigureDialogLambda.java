/*
 * Two-argument callback bound to a widget configure dialog, with its behavior chosen by kind. Kind
 * 0 is a composable body. It caches a reference to the dialog's dismiss and a kind 1 instance of
 * this class in composer slots, then hands both to EffectRunner.runEffect. Any other kind handles
 * a chosen media item: it stores a new WidgetSetting on the activity's view model, updates that
 * model's UI state, and closes the dialog.
 */
package unnamed;

import com.tornevia.android.bookbox.widget.bv.configure.BVWidgetConfigureActivity;

public final class ConfigureDialogLambda implements BinaryFunction {
    public final int kind;
    public final BVWidgetConfigureDialog dialog;

    public ConfigureDialogLambda(BVWidgetConfigureDialog bVWidgetConfigureDialog, int kind) {
        this.kind = kind;
        this.dialog = bVWidgetConfigureDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when the composer accepts the changed bits in intValue.
                // Otherwise the group is skipped to its end and nothing is rebuilt.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BVWidgetConfigureDialog bVWidgetConfigureDialog = this.dialog;
                    boolean changed = composer.changed(bVWidgetConfigureDialog);
                    Object nextSlot = composer.nextSlot();
                    ArrangementSpec arrangementSpec = ComposeDefaults2.EMPTY;
                    // A slot is rebuilt only when the dialog instance changed or the slot still
                    // holds the empty marker. This lets the same callback objects survive
                    // recomposition.
                    if (changed || nextSlot == arrangementSpec) {
                        // Bound reference to the dialog's dismiss method, created once per dialog
                        // instance.
                        nextSlot = new FunctionReference(0, bVWidgetConfigureDialog, BVWidgetConfigureDialog.class, "dismiss", "dismiss()V", 0, 15);
                        composer.updateValue(nextSlot);
                    }
                    ActionCallback2 actionCallback2 = (ActionCallback2) ((KCallable) nextSlot);
                    boolean changed2 = composer.changed(bVWidgetConfigureDialog);
                    Object nextSlot2 = composer.nextSlot();
                    if (changed2 || nextSlot2 == arrangementSpec) {
                        nextSlot2 = new ConfigureDialogLambda(bVWidgetConfigureDialog, 1);
                        composer.updateValue(nextSlot2);
                    }
                    EffectRunner.runEffect(actionCallback2, (BinaryFunction) nextSlot2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MediaType type = (MediaType) obj;
                BadgeItem2 item = (BadgeItem2) obj2;
                type.getClass();
                item.getClass();
                BVWidgetConfigureDialog bVWidgetConfigureDialog2 = this.dialog;
                BVWidgetConfigureActivity bVWidgetConfigureActivity = bVWidgetConfigureDialog2.configureActivity;
                // The activity must already be set when an item is chosen. Otherwise this throws
                // an uninitialized-property error naming listener.
                if (bVWidgetConfigureActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // The setting copies the media type and the item's id, title and cover. The
                // trailing 32 is passed to the constructor as given.
                WidgetSetting widgetSetting = new WidgetSetting(type, item.itemId, item.title, item.cover, 32);
                ConfigureViewModel configureViewModel = (ConfigureViewModel) bVWidgetConfigureActivity.viewModel.getValue();
                configureViewModel.pendingSetting = widgetSetting;
                StateFlowImpl stateFlowImpl = configureViewModel.uiState;
                // Retries until compareAndSet succeeds, so a concurrent state change is not
                // overwritten by a stale copy. The copy carries the new setting's cover, and the
                // dialog is dismissed only after the state is stored.
                while (true) {
                    Object value = stateFlowImpl.getValue();
                    if (stateFlowImpl.compareAndSet(value, ConfigureUiState.copy((ConfigureUiState) value, false, null, widgetSetting.cover, 0.0f, true, 11))) {
                        bVWidgetConfigureDialog2.dismissWith(false, false);
                        return unit;
                    }
                }
            }
        }
    }
}

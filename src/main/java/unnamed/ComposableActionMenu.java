/*
 * Provides two composable bodies, picked by variant. Variant 0 collects the model's list and
 * selection flows as state and renders the list screen with eight remembered actions and
 * callbacks. Any other variant draws two icon buttons in a row. Each action object is cached in
 * the composer's remembered slots and rebuilt only when its input changes or its slot is still
 * empty. The dialog state is shared: the list screen gets a callback over it, and the delete
 * button gets an action over it.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ComposableActionMenu implements Function3 {
    /**
     * A value of 0 selects the list-screen body, and every other value selects the icon-button
     * row.
     */
    public final int variant;
    public final ListScreenModel model;
    /**
     * Wrapped by the dialog callback and the delete action, which are each created once per slot
     * and not rebuilt if a later instance carries a different state here.
     */
    public final MutableValue dialogState;

    public ComposableActionMenu(ListScreenModel model, MutableValue dialogState, int variant) {
        this.variant = variant;
        this.model = model;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        SlotMarker empty = ComposerMarkers.EMPTY;
        MutableValue dialogState = this.dialogState;
        ListScreenModel model = this.model;
        switch (variant) {
            case 0:
                {
                    LayoutScope layoutScope = (LayoutScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    layoutScope.getClass();
                    // When the two bits under mask 6 are zero, the caller has not said whether
                    // layoutScope changed, so the composer is asked and 4 (changed) or 2
                    // (unchanged) is merged in.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutScope) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 0x13 equals 18: a changed
                    // value of 18 gives false, while 20 or 19 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        MutableValue listState = StateCollector.collectAsState(model.listFlow, composer, 0);
                        ValueState selectionState = StateCollector.collectAsState(model.selectionFlow, composer, 0);
                        ListState list = (ListState) listState.getValue();
                        SelectionState selection = (SelectionState) selectionState.getValue();
                        Modifier2 modifier = ModifierExtensions.inScope(Modifiers.DEFAULT, layoutScope);
                        // Each rememberedValue call reads the next slot in order, so these blocks
                        // must run in the same order on every recomposition or cached objects
                        // would be swapped between slots.
                        boolean listChanged = composer.changed(listState);
                        Object listStateAction = composer.rememberedValue();
                        if (listChanged || listStateAction == empty) {
                            listStateAction = new StateAction(listState, 23);
                            composer.updateRememberedValue(listStateAction);
                        }
                        // The next ModelAction and ModelCallback blocks differ only in the integer
                        // passed, and each is rebuilt when changedInstance reports a different
                        // model object.
                        boolean modelChanged1 = composer.changedInstance(model);
                        Object modelAction1 = composer.rememberedValue();
                        if (modelChanged1 || modelAction1 == empty) {
                            modelAction1 = new ModelAction(model, 1);
                            composer.updateRememberedValue(modelAction1);
                        }
                        boolean modelChanged2 = composer.changedInstance(model);
                        Object modelAction2 = composer.rememberedValue();
                        if (modelChanged2 || modelAction2 == empty) {
                            modelAction2 = new ModelAction(model, 2);
                            composer.updateRememberedValue(modelAction2);
                        }
                        boolean modelChanged3 = composer.changedInstance(model);
                        Object modelAction3 = composer.rememberedValue();
                        if (modelChanged3 || modelAction3 == empty) {
                            modelAction3 = new ModelAction(model, 3);
                            composer.updateRememberedValue(modelAction3);
                        }
                        boolean modelChanged4 = composer.changedInstance(model);
                        Object modelCallback0 = composer.rememberedValue();
                        if (modelChanged4 || modelCallback0 == empty) {
                            modelCallback0 = new ModelCallback(model, 0);
                            composer.updateRememberedValue(modelCallback0);
                        }
                        // There is no change check here, so this callback is created once, while
                        // its slot is empty, and reused afterwards.
                        Object dialogCallback = composer.rememberedValue();
                        if (dialogCallback == empty) {
                            dialogCallback = new StateCallback(dialogState, 9);
                            composer.updateRememberedValue(dialogCallback);
                        }
                        boolean modelChanged5 = composer.changedInstance(model);
                        Object modelCallback1 = composer.rememberedValue();
                        if (modelChanged5 || modelCallback1 == empty) {
                            modelCallback1 = new ModelCallback(model, 1);
                            composer.updateRememberedValue(modelCallback1);
                        }
                        boolean modelChanged6 = composer.changedInstance(model);
                        Object modelCallback2 = composer.rememberedValue();
                        if (modelChanged6 || modelCallback2 == empty) {
                            modelCallback2 = new ModelCallback(model, 2);
                            composer.updateRememberedValue(modelCallback2);
                        }
                        // The actions and callbacks are passed by position, so
                        // ListScreenContent.render's parameter order decides which event each one
                        // handles.
                        ListScreenContent.render(list, selection, modifier, null,
                                (ComposeAction) listStateAction, (ComposeAction) modelAction1,
                                (ComposeAction) modelAction2, (ComposeAction) modelAction3,
                                (ComposeCallback) modelCallback0, (ComposeCallback) dialogCallback,
                                (ComposeCallback) modelCallback1, (ComposeCallback) modelCallback2,
                                composer, 0, 6);
                    } else {
                        // The body was not run, so the group is skipped and its earlier output is
                        // kept.
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    RowLayoutScope rowScope = (RowLayoutScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    // This uses the same test as the list body but for a row scope: the second
                    // argument is false only when changed & 0x11 is 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean modelChanged = composer.changedInstance(model);
                        Object addAction = composer.rememberedValue();
                        if (modelChanged || addAction == empty) {
                            // The playlist-add button's action is rebuilt whenever changedInstance
                            // reports a different model.
                            addAction = new ModelAction(model, 5);
                            composer.updateRememberedValue(addAction);
                        }
                        IconButtons.iconButton(R.drawable.rounded_playlist_add_24, 0, 60, 0L, (ComposeAction) addAction, composer, null, null, false);
                        // Like the dialog callback in the list body, the delete action is cached
                        // once and never compared against dialogState again.
                        Object deleteAction = composer.rememberedValue();
                        if (deleteAction == empty) {
                            deleteAction = new StateAction(dialogState, 24);
                            composer.updateRememberedValue(deleteAction);
                        }
                        IconButtons.iconButton(R.drawable.rounded_delete_24, 48, 60, 0L, (ComposeAction) deleteAction, composer, null, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}

/*
 * Compose lambda with a receiver, a composer and change flags, where `kind` picks what to emit.
 * Kind 0 fills a BoxScope with a Scaffold driven by the view model's search and list state. Any
 * other kind emits a playlist-add icon button. Click handlers are kept in the composer's
 * remembered slots and rebuilt only when their key changes or the slot is still empty, so
 * recompositions reuse the same objects. Slots are read back in call order, so the sequence of
 * remember blocks must stay the same on every composition.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class PlaylistComposables
implements ComposeLambda10 {
    public final int kind;
    public final SelectionViewModel $viewModel;

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        // Sentinel that rememberedValue returns for a slot never written, used to detect the first
        // composition of each remember block.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        switch (this.kind) {
            default: {
                ModifierFactory2 modifierFactory2 = (ModifierFactory2)receiver;
                Composer composer = (Composer)composerObject;
                int flags = (Integer)flagsObject;
                // The body runs unless the masked flags equal exactly 16. For example, flags 16
                // gives 16 and may skip, while flags 17 gives 17 and runs.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    boolean changed = composer.changedInstance(this.$viewModel);
                    Object rememberedAddAction = composer.rememberedValue();
                    if (changed || rememberedAddAction == empty) {
                        // The add action is SelectionAction kind 3, rebuilt only when a different
                        // view model instance is passed in.
                        rememberedAddAction = new SelectionAction(this.$viewModel, 3);
                        composer.updateRememberedValue(rememberedAddAction);
                    }
                    FragmentViewModelLazyKt.iconButton(R.drawable.rounded_playlist_add_24, 0, 60, 0L, (Function0)rememberedAddAction, composer, null, null, false);
                } else {
                    // Nothing relevant changed, so the composer keeps the previously emitted group
                    // as it is.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 0: {
                BoxScope boxScope = (BoxScope)receiver;
                Composer composer = (Composer)composerObject;
                int flags = (Integer)flagsObject;
                // When bits 1 and 2 carry no change information for the receiver, 4 is recorded if
                // the BoxScope changed and 2 if it did not.
                if ((flags & 6) == 0) {
                    flags |= (composer.changed(boxScope) ? 4 : 2);
                }
                // For example, incoming flags 16 with an unchanged scope become 18, the mask gives
                // 18 and the body may skip. A changed scope gives 20, the mask gives 16 and the
                // body runs.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Both view model states are observed here, so a new search or list value
                    // recomposes this group and reaches the Scaffold.
                    MutableState searchStateHolder = TraceUtil.rememberState(this.$viewModel.searchState, composer, 0);
                    State listStateHolder = TraceUtil.rememberState(this.$viewModel.listState, composer, 0);
                    SearchState searchState = (SearchState)searchStateHolder.getValue();
                    ChapterList chapterList = (ChapterList)listStateHolder.getValue();
                    Modifier modifier = BoxModifiers.alignIn(SizeModifiers.fillMaxSize, boxScope);
                    // The search action is keyed on the state holder with changed, not on the view
                    // model, so it is rebuilt when the holder differs.
                    boolean stateChanged = composer.changed(searchStateHolder);
                    Object rememberedSearchAction = composer.rememberedValue();
                    if (stateChanged || rememberedSearchAction == empty) {
                        rememberedSearchAction = new StateAction(searchStateHolder, 23);
                        composer.updateRememberedValue(rememberedSearchAction);
                    }
                    Function0 searchStateAction = (Function0)rememberedSearchAction;
                    // This and the following remember blocks are all keyed on the same view model
                    // instance. They differ only by the kind passed to SelectionAction (0 to 2) or
                    // SelectionFunction (0 to 3), which selects each handler's behaviour.
                    boolean firstChanged = composer.changedInstance(this.$viewModel);
                    Object rememberedFirstAction = composer.rememberedValue();
                    if (firstChanged || rememberedFirstAction == empty) {
                        rememberedFirstAction = new SelectionAction(this.$viewModel, 0);
                        composer.updateRememberedValue(rememberedFirstAction);
                    }
                    Function0 firstAction = (Function0)rememberedFirstAction;
                    boolean secondChanged = composer.changedInstance(this.$viewModel);
                    Object rememberedSecondAction = composer.rememberedValue();
                    if (secondChanged || rememberedSecondAction == empty) {
                        rememberedSecondAction = new SelectionAction(this.$viewModel, 1);
                        composer.updateRememberedValue(rememberedSecondAction);
                    }
                    Function0 secondAction = (Function0)rememberedSecondAction;
                    boolean thirdChanged = composer.changedInstance(this.$viewModel);
                    Object rememberedThirdAction = composer.rememberedValue();
                    if (thirdChanged || rememberedThirdAction == empty) {
                        rememberedThirdAction = new SelectionAction(this.$viewModel, 2);
                        composer.updateRememberedValue(rememberedThirdAction);
                    }
                    Function0 thirdAction = (Function0)rememberedThirdAction;
                    boolean firstHandlerChanged = composer.changedInstance(this.$viewModel);
                    Object rememberedFirstHandler = composer.rememberedValue();
                    if (firstHandlerChanged || rememberedFirstHandler == empty) {
                        rememberedFirstHandler = new SelectionFunction(this.$viewModel, 0);
                        composer.updateRememberedValue(rememberedFirstHandler);
                    }
                    Function1 firstHandler = (Function1)rememberedFirstHandler;
                    boolean secondHandlerChanged = composer.changedInstance(this.$viewModel);
                    Object rememberedSecondHandler = composer.rememberedValue();
                    if (secondHandlerChanged || rememberedSecondHandler == empty) {
                        rememberedSecondHandler = new SelectionFunction(this.$viewModel, 1);
                        composer.updateRememberedValue(rememberedSecondHandler);
                    }
                    Function1 secondHandler = (Function1)rememberedSecondHandler;
                    boolean thirdHandlerChanged = composer.changedInstance(this.$viewModel);
                    Object rememberedThirdHandler = composer.rememberedValue();
                    if (thirdHandlerChanged || rememberedThirdHandler == empty) {
                        rememberedThirdHandler = new SelectionFunction(this.$viewModel, 2);
                        composer.updateRememberedValue(rememberedThirdHandler);
                    }
                    Function1 thirdHandler = (Function1)rememberedThirdHandler;
                    boolean fourthHandlerChanged = composer.changedInstance(this.$viewModel);
                    Object rememberedFourthHandler = composer.rememberedValue();
                    if (fourthHandlerChanged || rememberedFourthHandler == empty) {
                        rememberedFourthHandler = new SelectionFunction(this.$viewModel, 3);
                        composer.updateRememberedValue(rememberedFourthHandler);
                    }
                    // The fourth handler is cast inline, and all three no-argument actions and
                    // four one-argument handlers go to the Scaffold in a fixed order.
                    ScaffoldKt.Scaffold(searchState, chapterList, modifier, null, searchStateAction, firstAction, secondAction, thirdAction, firstHandler, secondHandler, thirdHandler, (Function1)rememberedFourthHandler, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Both branches end here, so invoke always returns the unit value.
        return UnitValue.INSTANCE;
    }

    public PlaylistComposables(SelectionViewModel selectionViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = selectionViewModel;
    }
}

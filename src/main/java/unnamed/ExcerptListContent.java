/*
 * A two-mode composable body selected by kind. Mode 0 builds the excerpt list screen: it keeps a
 * boolean flag, a caller and an edit selection as remembered values, turns several view-model
 * flows into states, and builds callbacks that are recreated when their inputs change. It then
 * lays out a scaffold with a top bar, two more slots and a body, followed by an edit dialog while
 * an excerpt is being edited and a loading indicator. Mode 1 hands the stored view model and
 * callbacks to ExcerptListScreens.Screen. Both modes return the unit value.
 */
package unnamed;

import android.content.Context;

public final class ExcerptListContent implements Function2 {

    /**
     * This is 0 from the first constructor and 1 from the second, and invoke treats any value
     * other than 0 as the delegating mode.
     */
    public final int kind;

    public final VideoDetailViewModel2 viewModel;

    public final ComposeAction slot;
    public final Function1 onEvent;
    public final Function2 effect;

    public ExcerptListContent(VideoDetailViewModel2 viewModel, Function2 effect, Function1 onEvent, ComposeAction slot) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.effect = effect;
        this.onEvent = onEvent;
        this.slot = slot;
    }

    /**
     * Builds the mode-1 variant that delegates to ExcerptListScreens.Screen. Its argument order
     * differs from the other constructor.
     */
    public ExcerptListContent(VideoDetailViewModel2 viewModel, ComposeAction slot, Function1 onEvent, Function2 effect, int flags) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.slot = slot;
        this.onEvent = onEvent;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) p1;
                int flag = (Integer) p2;
                // The composer is given bit 0 of the flags and whether the low two bits differ
                // from 2, so for flags 2 the second value is false and for 3 it is true. When it
                // declines, the whole group is skipped at the end.
                if (c.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    Context context = (Context) c.consume(ContextKey.CONTEXT);
                    JsonParser parser = (JsonParser) c.consume(LocalKeys.PARSER);
                    // Each unkeyed rememberedValue call reads the next stored slot, so these reads
                    // must keep their order. EMPTY marks the first composition, when the slot is
                    // filled. This first slot is a boolean state starting at false.
                    Object first = c.rememberedValue();
                    if (first == EmptyMarker.EMPTY) {
                        first = ComposeUtils2.mutableStateOf(Boolean.FALSE);
                        c.updateRememberedValue(first);
                    }
                    MutableState rise = (MutableState) first;
                    Object remembered = c.rememberedValue();
                    // the caller is created on first composition and remembered by the factory itself
                    SuspendFunctionCaller caller = (SuspendFunctionCaller) (remembered == EmptyMarker.EMPTY ? BundleFactory2.create(c) : remembered);
                    Object editValue = c.rememberedValue();
                    if (editValue == EmptyMarker.EMPTY) {
                        // NoExcerptEdit means no dialog, and any other stored value makes the
                        // block after the scaffold show the edit dialog for it.
                        editValue = ComposeUtils2.mutableStateOf(NoExcerptEdit.INSTANCE);
                        c.updateRememberedValue(editValue);
                    }
                    MutableState edit = (MutableState) editValue;
                    VideoDetailViewModel2 viewModel = this.viewModel;
                    // These states are read further down. Filter goes to the top bar, body and
                    // dialog, delete goes to the dialog, the ui state supplies the loading flag,
                    // detail goes to the toggle action and body, and toast goes to the body.
                    MutableState filter = ComposeStateUtils.PreviewStateHolder(viewModel.filterFlow, c, 0);
                    MutableState deleteState = ComposeStateUtils.PreviewStateHolder(viewModel.deleteFlow, c, 0);
                    MutableState itemListState = ComposeStateUtils.PreviewStateHolder(viewModel.uiFlow, c, 0);
                    MutableState detail = ComposeStateUtils.PreviewStateHolder(viewModel.detailFlow, c, 0);
                    ActionState listState = ActionStates.remember(0, 3, c);
                    MutableState toast = ComposeStateUtils.PreviewStateHolder(viewModel.toastFlow, c, 0);
                    // This is the changed-or-empty pattern: the remembered callback is rebuilt
                    // when its input changed and reused otherwise, which keeps its identity stable
                    // across recompositions. The blocks below follow the same scheme.
                    boolean changed = c.changed(detail);
                    Object toggleAction = c.rememberedValue();
                    if (changed || toggleAction == EmptyMarker.EMPTY) {
                        toggleAction = new StateAction(detail, 27);
                        c.updateRememberedValue(toggleAction);
                    }
                    Object action = toggleAction;
                    boolean changed3 = c.changedInstance(viewModel);

                    Object tagAction = c.rememberedValue();
                    if (changed3 || tagAction == EmptyMarker.EMPTY) {
                        tagAction = new TagCallback(viewModel, 3);
                        c.updateRememberedValue(tagAction);
                    }
                    Insert.render(listState, 0, (ComposeAction) action, (ComposeAction) tagAction, c, 0);
                    Function2 effect = this.effect;
                    boolean effectChanged = c.changed(effect);
                    Function1 onEvent = this.onEvent;
                    // The non-short-circuit | makes all three change checks run every time rather
                    // than stopping at the first true one. A new collector is built when the
                    // effect, the event callback or the context changes.
                    boolean collectorChanged = effectChanged | c.changed(onEvent) | c.changedInstance(context);
                    Object collector = c.rememberedValue();
                    if (collectorChanged || collector == EmptyMarker.EMPTY) {
                        EffectLambda effectLambda = new EffectLambda(effect, onEvent, context, null, 0);
                        c.updateRememberedValue(effectLambda);
                        collector = effectLambda;
                    }
                    // View-model effects go to the remembered collector, and scroll requests are
                    // attached to the remembered caller.
                    EffectHandler.collect(viewModel.effects, null, (Function2) collector, c, 0);
                    ScrollHost.attach(caller, viewModel.scrollRequests, c, 6);
                    // The same boolean state is given to the back handler, to its action and to
                    // the top bar and body, so they all act on one flag.
                    boolean shown = (Boolean) rise.getValue();
                    boolean changed2 = c.changedInstance(parser);

                    Object backAction = c.rememberedValue();
                    if (changed2 || backAction == EmptyMarker.EMPTY) {
                        backAction = new ParserStateAction(parser, rise, 19);
                        c.updateRememberedValue(backAction);
                    }
                    PlayerHost.BackHandler(shown, (ComposeAction) backAction, c, 0, 0);
                    // The three slot lambdas and the body lambda are remembered composables. The
                    // body gets the parser, view model, flag, detail, filter, list state, toast
                    // and edit states.
                    ComposableLambda composableLambda1 = ComposeLambdaFactory.rememberComposableLambda(261873251, new TopBarContent(filter, viewModel, rise, this.slot), c);
                    ComposableLambda composableLambda2 = ComposeLambdaFactory.rememberComposableLambda(-926919323, new CallerContent(caller, 18), c);
                    ComposableLambda composableLambda3 = ComposeLambdaFactory.rememberComposableLambda(626168038, new ViewModelContent(23, viewModel), c);
                    ComposeContentLambda3 composeContentLambda = new ComposeContentLambda3(parser, viewModel, rise, detail, filter, listState, toast, edit);
                    ScaffoldHost.Scaffold(null, composableLambda1, null, composableLambda2, composableLambda3, 0L, 0L, null, ComposeLambdaFactory.rememberComposableLambda(-1643882963, composeContentLambda, c), c, 100690992, 229);
                    // Each branch opens and closes its own group even when it is empty, so the
                    // dialog and no-dialog cases keep separate structure.
                    if (!ObjectsUtil.safeEquals(edit.getValue(), NoExcerptEdit.INSTANCE)) {
                        c.startGroup(1406347814);
                        ExcerptEdit item = (ExcerptEdit) edit.getValue();
                        // The dialog reads the filter's options and selection and the delete state
                        // as they are at this composition.
                        FilterOptions content = ((VideoExcerptFilter) filter.getValue()).options;
                        FilterSelection onClose = ((VideoExcerptFilter) filter.getValue()).selection;
                        DeleteState deleteShortState = (DeleteState) deleteState.getValue();

                        // The dismiss and edit callbacks depend only on the edit state, which is
                        // itself remembered, so they are built once with no changed check.
                        Object dismissAction = c.rememberedValue();
                        if (dismissAction == EmptyMarker.EMPTY) {
                            dismissAction = new EditStateAction(edit, 21);
                            c.updateRememberedValue(dismissAction);
                        }

                        Object editCallback = c.rememberedValue();
                        if (editCallback == EmptyMarker.EMPTY) {
                            editCallback = new EditStateCallback(edit, 25);
                            c.updateRememberedValue(editCallback);
                        }

                        // The save and event callbacks are rebuilt only when the view model
                        // instance changes.
                        boolean saveChanged = c.changedInstance(viewModel);
                        Object saveCallback = c.rememberedValue();
                        if (saveChanged || saveCallback == EmptyMarker.EMPTY) {
                            saveCallback = new ViewModelEditCallback(viewModel, edit, 0);
                            c.updateRememberedValue(saveCallback);
                        }

                        boolean handlerChanged = c.changedInstance(viewModel);
                        Object eventHandler = c.rememberedValue();
                        if (handlerChanged || eventHandler == EmptyMarker.EMPTY) {
                            // A reflective reference to the view model's handleEvent, used as the
                            // dialog's event callback.
                            eventHandler = new MethodReference(1, viewModel, VideoDetailViewModel2.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/videoexcerptlist/VideoExcerptListEvent;)V", 0, 4);
                            c.updateRememberedValue(eventHandler);
                        }

                        ExcerptListScreens.EditDialog(item, content, onClose, deleteShortState, (ComposeAction) dismissAction, (Function1) editCallback, (Function1) saveCallback, (Function1) (ReflectedFunction) eventHandler, c, 221184);
                        c.endGroup(false);
                    } else {
                        c.startGroup(1406990723);
                        c.endGroup(false);
                    }
                    // While the ui state reports loading, an indicator is drawn after the scaffold
                    // and any dialog; otherwise an empty group is recorded.
                    if (((VideoExcerptListUiState) itemListState.getValue()).loading) {
                        c.startGroup(1407028729);
                        GraphicsUtils.indicator(0.0F, 0.0F, 0.0F, 0f, 0.0f, 0.0f, c, 0);
                        c.endGroup(false);
                    } else {
                        c.startGroup(1407069091);
                        c.endGroup(false);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // p2 is not read in this mode, and the flags forwarded to Screen come from
                // ChangedUtils.flags(9).
                Composer c = (Composer) p1;

                int i = ChangedUtils.flags(9);
                ExcerptListScreens.Screen(this.viewModel, this.slot, this.onEvent, this.effect, c, i);
                return UnitValue.INSTANCE;
            }
        }
    }

}

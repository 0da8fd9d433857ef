/*
 * Composable lambda with two modes fixed by the constructor: mode 0 collects the view model's
 * flows as state, shows the sheet, wires event handling, renders the list and an optional loading
 * indicator, while mode 1 calls Logger2.show with the stored modifier, callbacks and state.
 * Callbacks and the request gate are kept in remembered slots and rebuilt only when their inputs
 * change, so recomposition reuses them.
 */
package unnamed;

public final class UserTagSquareLambda implements BinaryFunction {
    public final int mode;
    public final BookFilterViewModel state;
    public final Function1 onTagClick;
    public final Function1 onTagDelete;
    public final ActionCallback2 modifier;

    public UserTagSquareLambda(ActionCallback2 modifier, Function1 onTagClick, Function1 onTagDelete, BookFilterViewModel state, int mode)
    {
        // The five-argument constructor always selects mode 1, the branch that calls Logger2.show.
        this.mode = 1;
        this.modifier = modifier;
        this.onTagClick = onTagClick;
        this.onTagDelete = onTagDelete;
        this.state = state;
    }

    public UserTagSquareLambda(BookFilterViewModel state, Function1 onTagClick, Function1 onTagDelete, ActionCallback2 modifier)
    {
        // The four-argument constructor selects mode 0, the full screen body.
        this.mode = 0;
        this.state = state;
        this.onTagClick = onTagClick;
        this.onTagDelete = onTagDelete;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object left, Object right)
    {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode)
        {
            case 0:
            {
                Composer composer = (Composer) left;
                int changed = ((Integer) right).intValue();
                // Runs when the low two bits of changed are not 2, with bit 0 forwarded; otherwise
                // the previous group is skipped.
                if (composer.shouldExecute(changed & 0b0001, (changed & 0b0011) != 0b0010))
                {
                    Object remembered = composer.rememberedValue();
                    Object marker = ComposeDefaults2.EMPTY;
                    // EMPTY marks a slot with nothing remembered yet; only then does attachNewSink
                    // supply the gate, otherwise the remembered gate is reused.
                    if (remembered == marker)
                    {
                        remembered = BundleFactory2.attachNewSink(composer);
                    }
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) remembered;
                    BookFilterViewModel state = this.state;
                    // Four view-model flows are collected as state here so reading their values
                    // later ties this body to their changes; the loading flow is collected further
                    // down.
                    ListState observedBoolean = TraceUtil.PreviewStateHolder(state.selectionActive, composer, 0);
                    ListState observedNumber = TraceUtil.PreviewStateHolder(state.selectedCount, composer, 0);
                    ListState observedList = TraceUtil.PreviewStateHolder(state.recentFlow, composer, 0);
                    ListState observedFilter = TraceUtil.PreviewStateHolder(state.filterResult, composer, 0);
                    // selectionActive is read here for the sheet and read again below as the
                    // search flag of the list.
                    boolean selectionActive = (Boolean) observedBoolean.getValue();
                    boolean changedState = composer.changedInstance(state);
                    Object rememberedSheet = composer.rememberedValue();
                    // The sheet callback is rebuilt only when the view model instance differs or
                    // the slot is empty, so the sheet gets a stable callback across
                    // recompositions.
                    if (changedState || rememberedSheet == marker)
                    {
                        rememberedSheet = new ScreenCallback(12, state);
                        composer.updateRememberedValue(rememberedSheet);
                    }
                    SquareSheet.show(selectionActive, (ActionCallback2) rememberedSheet, composer, 0, 0);
                    EventFlow events = state.eventFlow;
                    Function1 onTagClick = this.onTagClick;
                    boolean changedClick = composer.changed(onTagClick);
                    Function1 onTagDelete = this.onTagDelete;
                    // The non-short-circuit | makes both changed checks run on every pass; the
                    // event handler is recreated when either callback differs.
                    boolean changedDelete = changedClick | composer.changed(onTagDelete);
                    Object eventConsumer = composer.rememberedValue();
                    if (changedDelete || eventConsumer == marker)
                    {
                        eventConsumer = new TagLambda(
                            onTagClick,
                            onTagDelete,
                            null,
                            6
                        );
                        composer.updateRememberedValue(eventConsumer);
                    }
                    // Events from eventFlow go to the remembered TagLambda; searchFlow is then
                    // launched with the same gate.
                    EffectRunner.run(events, null, (BinaryFunction) eventConsumer, composer, 0);
                    CoroutineLauncherIo.launch(mutexRequestGate, state.searchFlow, composer, 6);
                    BorderElement surface = SizeModifiers.FULL;
                    ActionCallback2 width = this.modifier;
                    int selectedCount = ((Number) observedNumber.getValue()).intValue();
                    boolean showSearch = (Boolean) observedBoolean.getValue();
                    SearchState tagList = (SearchState) observedList.getValue();
                    ChapterList filterResult = (ChapterList) observedFilter.getValue();
                    boolean changedViewModel = composer.changedInstance(state);
                    Object stateCallback = composer.rememberedValue();
                    if (changedViewModel || stateCallback == marker)
                    {
                        // The event callback is a reference to the view model's handleEvent
                        // method, remembered per view model instance.
                        stateCallback = new ReferenceLambda(
                            1,
                            state,
                            BookFilterViewModel.class,
                            "handleEvent",
                            "handleEvent(Lcom/tornevia/android/bookbox/usertagsquare/UserTagSquareEvent;)V",
                            0,
                            10
                        );
                        composer.updateRememberedValue(stateCallback);
                    }
                    Function1 onEvent = (Function1) (AppRestarter) stateCallback;
                    // renderList receives the collected values, the gate, the stored modifier, the
                    // event callback and the full-size element.
                    LayoutUtilsKt.renderList(tagList, filterResult, showSearch, selectedCount, mutexRequestGate, width, onEvent, surface, composer, 12607488);
                    ListState loadingState = TraceUtil.PreviewStateHolder(state.isLoadingFlow, composer, 0);
                    boolean isLoading = (Boolean) loadingState.getValue();
                    // Each branch opens a replaceable group under its own key, so turning loading
                    // on or off swaps groups cleanly; the non-loading group is empty.
                    if (isLoading)
                    {
                        composer.startReplaceableGroup(982994063);
                        GraphicsUtils.draw(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                        composer.endToggle(false);
                    }
                    else
                    {
                        composer.startReplaceableGroup(983034425);
                        composer.endToggle(false);
                    }
                }
                else
                {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default:
            {
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                Logger2.show(
                    this.modifier,
                    this.onTagClick,
                    this.onTagDelete,
                    this.state,
                    composer,
                    ComposeKeys.updateChangedFlags(0b0001)
                );
                return unit;
            }
        }
    }
}

/*
 * Composable body with two behaviours chosen by mode. Mode 0 builds the collection detail screen:
 * it takes remembered objects from the composer's cache in a fixed order and turns the view
 * model's flows into state holders. It then starts an effect on search queries, lays out four
 * content lambdas, and adds a delete-confirm dialog, a review form while a draft exists and an
 * overlay while refreshing. Mode 1 only forwards the stored view model and callbacks to
 * CollectionDetailUi.render. Both modes return UnitValue.INSTANCE.
 */
package unnamed;

public final class CollectionDetailContent2 implements BinaryFunction {
    /**
     * 0 selects the screen body and 1 the forwarding call; only the constructors set it.
     */
    public final int mode;

    /**
     * Sets mode 1. Here onNavigate comes second, but in the other constructor it comes sixth; the
     * int argument is not stored.
     */
    public CollectionDetailContent2(HistoryViewModel2 viewModel, ActionCallback2 onNavigate, UnaryFunction titleState, UnaryFunction itemsState, UnaryFunction loadingState, UnaryFunction errorState, UnaryFunction selectedState, int i) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.itemsState = itemsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.onNavigate = onNavigate;
        this.selectedState = selectedState;
    }

    public final HistoryViewModel2 viewModel;

    public final UnaryFunction titleState;

    public final UnaryFunction itemsState;

    public final UnaryFunction loadingState;

    public final UnaryFunction errorState;

    public final ActionCallback2 onNavigate;

    public final UnaryFunction selectedState;

    public CollectionDetailContent2(HistoryViewModel2 viewModel, UnaryFunction titleState, UnaryFunction itemsState, UnaryFunction loadingState,
                                    UnaryFunction errorState, ActionCallback2 onNavigate, UnaryFunction selectedState)
    {
          this.mode = 0;

          this.viewModel = viewModel;
          this.titleState = titleState;
          this.itemsState = itemsState;
          this.loadingState = loadingState;
          this.errorState = errorState;
          this.onNavigate = onNavigate;
          this.selectedState = selectedState;

    }

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {

		switch (mode) {
			case 0: {
				final UiComposer composer = (UiComposer) composerArg;
				int intValue = (Integer) changedArg;
				// The low two bits of the changed flags decide whether the body runs; for example
				// changed 2 passes 0 and false. When shouldRun refuses, skipRest stands in for the
				// whole body.
				if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
					// readCached takes no key, so successive calls hand back successive cached
					// values. Each read here must keep its order from earlier passes, or a value
					// reaches the wrong cast. An emptyMarker result is treated as an unfilled slot
					// and triggers creation.
					Object obj = composer.readCached();
					ArrangementSpec emptyMarker = ComposeDefaults2.emptyMarker;
					if (obj == emptyMarker) {
						obj = SdkHelpers.attachNewSink(composer);
					}
					MutexRequestGate mutexRequestGate = (MutexRequestGate) obj;
					Object cachedSelection = composer.readCached();
					if (cachedSelection == emptyMarker) {
						// The selection holder is created once from InitialSelection.value; later
						// passes read the same holder back.
						cachedSelection = ComposeUtils2.createSnapshotState(InitialSelection.value);
						composer.writeCached(cachedSelection);
					}
					MutableValueHolder mutableState = (MutableValueHolder) cachedSelection;
					MonthlyStatsStore monthliesProvider = MonthlyStatsStores.remember(0, 3, composer);
					HistoryViewModel2 model = this.viewModel;
					// isLoading, options, hasSelection and countFlow feed the content lambdas,
					// while filter only supplies the sort order for the dialog.
					MutableValueHolder isLoading = TraceUtil.PreviewStateHolder(model.isLoadingFlow, composer, 0);
					MutableValueHolder options = TraceUtil.PreviewStateHolder(model.optionsFlow, composer, 0);
					MutableValueHolder hasSelection = TraceUtil.PreviewStateHolder(model.hasSelectionFlow, composer, 0);
					MutableValueHolder countFlow = TraceUtil.PreviewStateHolder(model.countFlow, composer, 0);
					ValueHolder filter = TraceUtil.PreviewStateHolder(model.filterFlow, composer, 0);
					CoroutineLauncherIo.bind(mutexRequestGate, model.pageRequestsFlow, composer, 6);
					EventFlow searchQueriesFlow = model.searchQueriesFlow;
					UnaryFunction title = this.titleState;
					// The non-short-circuit | makes every hasChanged call run on every pass, so
					// the number of composer calls stays the same whether or not an earlier
					// callback changed.
					boolean changed = composer.hasChanged(title);
					UnaryFunction items = this.itemsState;
					changed = changed | composer.hasChanged(items);
					UnaryFunction loading = this.loadingState;
					changed = changed | composer.hasChanged(loading);
					UnaryFunction error = this.errorState;
					changed = changed | composer.hasChanged(error);
					ActionCallback2 navigate = this.onNavigate;
					changed = changed | composer.hasChanged(navigate);
					UnaryFunction selected = this.selectedState;
					boolean anyChanged = changed | composer.hasChanged(selected);
					Object effect = composer.readCached();
					// The effect is rebuilt when any of the six callbacks changed or the slot is
					// empty, so it closes over the current callbacks; otherwise the cached one is
					// reused.
					if (anyChanged || effect == emptyMarker) {


						effect = new CollectionDetailEffect(title, items, loading,
								error, navigate, selected, null, 0);
						composer.writeCached(effect);
					}
					EffectRunner.runEffect(searchQueriesFlow, null,
							(BinaryFunction) effect, composer, 0);
					// The same monthliesProvider, mutableState and options objects go to both the
					// main and the list content, so both read the same state.
					ComposableLambda32 mainContent = new ComposableLambda32(model, monthliesProvider, navigate,
							hasSelection, isLoading, countFlow, mutableState, options, 4);
					ContentLambda movableContent = ComposableFactory.create(876201083, mainContent, composer);
					GateContent gateContent = new GateContent(mutexRequestGate, 27);
					ContentLambda gateLambda = ComposableFactory.create(-239767043, gateContent, composer);
					ComposeContentRenderer lyricsContentRenderer = new ComposeContentRenderer(
							25, model, isLoading);
					ContentLambda composableLambda = ComposableFactory.create(-797751106, lyricsContentRenderer, composer);
					ComposeContentLambda6 listContent = new ComposeContentLambda6(
							4, mutableState, model, monthliesProvider, options);
					AlignmentKey.layout(null, movableContent, null, gateLambda, composableLambda, 0L, 0L, null,
							ComposableFactory.create(400014533, listContent, composer), composer, 100690992, 229);
					MediaType mediaType = MediaType.BOOK;
					Object obj2 = isLoading.getValue();
					boolean booleanValue = (Boolean) obj2;
					obj2 = mutableState.getValue();
					SelectedItems selection = (SelectedItems) obj2;
					obj2 = filter.getValue();
					SortOrder4 sortOrder = ((FilterState) obj2).sortOrder;
					// The event handler is bound to the model's handleEvent and is rebuilt only
					// when a different model instance arrives.
					boolean modelChanged = composer.hasChangedInstance(model);
					Object eventHandler = composer.readCached();
					if (modelChanged || eventHandler == emptyMarker) {
						SwitchLambda2 switchLambda = new SwitchLambda2(
								1, model, HistoryViewModel2.class,
								"handleEvent",
								"handleEvent(Lcom/tornevia/android/bookbox/collectiondetail/CollectionDetailEvent;)V",
								0, 11);
						composer.writeCached(switchLambda);
						eventHandler = switchLambda;
					}
					AppRestarter switchLambda2 = (AppRestarter) eventHandler;
					// Confirm and dismiss wrap the same selection holder with variants 4 and 5.
					// They are built on the first pass only, since the holder they capture is
					// itself cached.
					Object confirmCallback = composer.readCached();
					if (confirmCallback == emptyMarker) {
						confirmCallback = new LambdaWrapper(mutableState, 4);
						composer.writeCached(confirmCallback);
					}
					ActionCallback2 onConfirm = (ActionCallback2) confirmCallback;
					Object dismissCallback = composer.readCached();
					if (dismissCallback == emptyMarker) {
						dismissCallback = new LambdaWrapper(mutableState, 5);
						composer.writeCached(dismissCallback);
					}
					ComposableHelpersKt.DeleteConfirmDialog(mediaType, booleanValue,
							sortOrder, selection, onConfirm, (ActionCallback2) dismissCallback, (UnaryFunction) switchLambda2,
							composer, 221190);
					ValueHolder draftState = TraceUtil.PreviewStateHolder(model.draftFlow, composer, 0);
					// A non-null draft puts the review form in this group. The else branch opens
					// and closes an empty group, so both outcomes make a matching pair of calls.
					if ((ReviewEditorUiState2) draftState.getValue() != null) {
						composer.openGroup(1492431157);
						ReviewEditorUiState2 state = (ReviewEditorUiState2) draftState.getValue();
						state.getClass();
						String review = state.review;
						state = (ReviewEditorUiState2) draftState.getValue();
						state.getClass();
						String errorText = state.error;
						state = (ReviewEditorUiState2) draftState.getValue();
						state.getClass();
						boolean submitting = state.loading;
						// Dismiss and submit actions are recreated when the model instance
						// changes, like the event handler above.
						boolean dismissChanged = composer.hasChangedInstance(model);
						Object dismissAction = composer.readCached();
						if (dismissChanged || dismissAction == emptyMarker) {
							dismissAction = new ViewModelAction(model, 1);
							composer.writeCached(dismissAction);
						}
						ActionCallback2 onDismiss = (ActionCallback2) dismissAction;
						boolean submitChanged = composer.hasChangedInstance(model);
						Object submitAction = composer.readCached();
						if (submitChanged || submitAction == emptyMarker) {
							submitAction = new CallbackDispatcher(28, model);
							composer.writeCached(submitAction);
						}
						ModifierFactory.render(review, errorText, submitting, onDismiss, (UnaryFunction) submitAction, composer, 0);
						composer.closeGroup(false);
					} else {
						composer.openGroup(1492882827);
						composer.closeGroup(false);
					}
					// While refreshing, an overlay is drawn with every parameter 0; otherwise an
					// empty group keeps the call shape.
					Object obj4 = TraceUtil.PreviewStateHolder(model.isRefreshingFlow, composer, 0)
							.getValue();
					boolean booleanValue2 = (Boolean) obj4;
					if (booleanValue2) {
						composer.openGroup(1492982337);
						float scrim = 0;
						GraphicsUtils.overlay(scrim, scrim, scrim, scrim, scrim, scrim, composer,
								0);
						composer.closeGroup(false);
					} else {
						composer.openGroup(1493022699);
						composer.closeGroup(false);
					}
				} else {
					composer.skipRest();
				}
				return UnitValue.INSTANCE;
			}
			// Forwarding mode only casts and null-checks the incoming flags; the flags passed on
			// are always ChangeFlags.adjust(9).
			default: {
				UiComposer composer = (UiComposer) composerArg;
				((Integer) changedArg).getClass();
				int flags = ChangeFlags.adjust(9);
				CollectionDetailUi.render(this.viewModel, this.onNavigate, this.titleState, this.itemsState, this.loadingState,
						this.errorState, selectedState, composer, flags);
				return UnitValue.INSTANCE;
			}
		}
	}
}

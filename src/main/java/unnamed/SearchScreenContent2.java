/*
 * One composable lambda class holding three unrelated variants selected by state, each set by its
 * own constructor. Variant 0 builds the full search screen from a SearchViewModel, variant 1 calls
 * TabRow with the stored arguments, and variant 2 lays out a scaffold around a paged list. Fields
 * typed as Object or LambdaBase are reused across variants, so each branch casts them back to what
 * its constructor stored; e.g. viewModel holds a SearchViewModel in variants 0 and 1 but a
 * CoroutineScope2 in variant 2. Variant 0 keeps its state holders in the composer's remembered
 * slots between recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SearchScreenContent2 implements BinaryLambda {
    /**
     * Set once by the constructor: 0, 1 or 2; any other value would reach the variant 2 branch.
     */
    public final int state;
    public final boolean enabled;
    public final String query;
    /**
     * title, viewModel, type and onEvent carry different types per variant, so a cast in the wrong
     * branch throws ClassCastException.
     */
    public final Object title;
    public final Object viewModel;
    public final Object type;
    public final Object onEvent;
    public final ComposeAction onSearch;
    public final LambdaBase header;
    public final ComposeAction onBack;
    public final ComposeAction onClear;
    public final LambdaBase footer;
    public final ComposeAction onRefresh;

    /**
     * Variant 2 constructor: the paging state goes into type, the items state into title, the date
     * range into onEvent and the coroutine scope into viewModel.
     */
    public SearchScreenContent2(String query, ComposeAction onSearch, CoroutineScope2 coroutineScope2, ComposeAction onBack, PagingUiState pagingUiState, ComposeAction onClear, ItemsState itemsState, boolean enabled, ComposeAction onRefresh, DateRangeState dateRangeState, UnaryLambda headerLambda, ComposeAction footerAction) {
        this.state = 2;
        this.query = query;
        this.onSearch = onSearch;
        this.viewModel = coroutineScope2;
        this.onBack = onBack;
        this.type = pagingUiState;
        this.onClear = onClear;
        this.title = itemsState;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.onEvent = dateRangeState;
        this.header = headerLambda;
        this.footer = footerAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Fields are copied to locals once; each branch then casts them to its own types.
        int variant = this.state;
        VoidResult unit = VoidResult.INSTANCE;
        LambdaBase footerBase = this.footer;
        LambdaBase headerBase = this.header;
        Object eventValue = this.onEvent;
        Object titleValue = this.title;
        Object typeValue = this.type;
        Object viewModelValue = this.viewModel;
        switch (variant) {
            case 0: {
                SearchViewModel searchViewModel = (SearchViewModel) viewModelValue;
                ResourceType resourceType = (ResourceType) typeValue;
                String titleText = (String) titleValue;
                BinaryLambda eventLambda = (BinaryLambda) eventValue;
                BinaryLambda headerLambda = (BinaryLambda) headerBase;
                BinaryLambda footerLambda = (BinaryLambda) footerBase;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // When shouldExecute returns false the group is skipped and no remembered slot is
                // read.
                if (!composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Each rememberedValue call reads the next slot in turn; on first composition it
                // returns ComposableCache.EMPTY and the block stores an initial value. The reads
                // must stay in the same order on every pass, or a holder would be handed to the
                // wrong slot.
                Object rememberedScope = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposableCache.EMPTY;
                if (rememberedScope == emptyMarker) {
                    // attachNewSink takes the composer and yields the coroutine scope used for
                    // message observation and the scaffold's block lambda.
                    rememberedScope = BundleFactory2.attachNewSink(composer);
                }
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) rememberedScope;
                Context context = (Context) composer.consume(ContextKey.CONTEXT);
                Object rememberedBackTarget = composer.rememberedValue();
                if (rememberedBackTarget == emptyMarker) {
                    // Back target starts as null; the back action and both scaffold lambdas share
                    // this holder.
                    rememberedBackTarget = StateFactory.createSnapshotState(null);
                    composer.updateRememberedValue(rememberedBackTarget);
                }
                ObservableState backTargetState = (ObservableState) rememberedBackTarget;
                Object rememberedHeaderFlag = composer.rememberedValue();
                if (rememberedHeaderFlag == emptyMarker) {
                    rememberedHeaderFlag = StateFactory.createSnapshotState(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedHeaderFlag);
                }
                ObservableState headerFlagState = (ObservableState) rememberedHeaderFlag;
                Object rememberedTitle = composer.rememberedValue();
                if (rememberedTitle == emptyMarker) {
                    // Title holder starts from a fixed string literal; both HeaderContent and
                    // ContentRenderer2 read and receive this same holder.
                    rememberedTitle = StateFactory.createSnapshotState("\u641c\u7d22");
                    composer.updateRememberedValue(rememberedTitle);
                }
                ObservableState titleState = (ObservableState) rememberedTitle;
                Object rememberedBackEnabled = composer.rememberedValue();
                if (rememberedBackEnabled == emptyMarker) {
                    // Starts false, so the back handler below is disabled until something sets
                    // this holder to true.
                    rememberedBackEnabled = StateFactory.createSnapshotState(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedBackEnabled);
                }
                ObservableState backEnabledState = (ObservableState) rememberedBackEnabled;
                Object rememberedSharedFlag = composer.rememberedValue();
                if (rememberedSharedFlag == emptyMarker) {
                    rememberedSharedFlag = StateFactory.createSnapshotState(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedSharedFlag);
                }
                ObservableState sharedFlagState = (ObservableState) rememberedSharedFlag;
                Object rememberedContentFlag = composer.rememberedValue();
                if (rememberedContentFlag == emptyMarker) {
                    rememberedContentFlag = StateFactory.createSnapshotState(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedContentFlag);
                }
                ObservableState contentFlagState = (ObservableState) rememberedContentFlag;
                Object rememberedInputSource = composer.rememberedValue();
                if (rememberedInputSource == emptyMarker) {
                    // Starts idle; its current value is handed to InputSourceContent at the end of
                    // this branch.
                    rememberedInputSource = StateFactory.createSnapshotState(InputSourceIdle.INSTANCE);
                    composer.updateRememberedValue(rememberedInputSource);
                }
                ObservableState inputSourceState = (ObservableState) rememberedInputSource;
                // Three view-model sources are turned into observable state so reading them
                // recomposes this group when they change.
                ObservableState uiState = TraceUtil.PreviewStateHolder(searchViewModel.uiState, composer, 0);
                ObservableState contentState = TraceUtil.PreviewStateHolder(searchViewModel.contentState, composer, 0);
                ReadableState inputSourcesState = TraceUtil.PreviewStateHolder(searchViewModel.inputSources, composer, 0);
                boolean enabled = this.enabled;
                Boolean enabledBoxed = Boolean.valueOf(enabled);
                // Uses | rather than || so every changed call runs and records its key on each
                // pass; short-circuiting would leave later keys stale.
                boolean keysChanged = composer.changedInstance(searchViewModel) | composer.changedInt(resourceType.ordinal()) | composer.changed(titleText) | composer.changedBoolean(enabled);
                String query = this.query;
                boolean effectChanged = keysChanged | composer.changed(query);
                Object rememberedEffect = composer.rememberedValue();
                // The effect is rebuilt when any key changes or on first composition; e.g. a new
                // query string creates a fresh SearchLoadEffect for runEffect.
                if (effectChanged || rememberedEffect == emptyMarker) {
                    rememberedEffect = new SearchLoadEffect(searchViewModel, resourceType, titleText, enabled, query, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // runEffect is keyed by resource type, enabled and query, and runs the remembered
                // SearchLoadEffect block.
                DashboardLayout.runEffect(resourceType, enabledBoxed, query, (BinaryLambda) rememberedEffect, composer);
                EventFlow events = searchViewModel.events;
                boolean eventChanged = composer.changed(eventLambda);
                ComposeAction onSearch = this.onSearch;
                boolean headerChanged = eventChanged | composer.changed(onSearch) | composer.changed(headerLambda);
                ComposeAction onBack = this.onBack;
                boolean backChanged = headerChanged | composer.changed(onBack);
                ComposeAction onClear = this.onClear;
                // The event handler is rebuilt when any of the six callbacks changes identity, so
                // it never calls a stale lambda.
                boolean handlerChanged = backChanged | composer.changed(onClear) | composer.changed(footerLambda);
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == emptyMarker) {
                    rememberedHandler = new SearchEventHandler(eventLambda, onSearch, headerLambda, onBack, onClear, footerLambda, null);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // Events emitted by the view model are routed into the remembered
                // SearchEventHandler.
                ConfigureScaffold.collectEvents(events, null, (BinaryLambda) rememberedHandler, composer, 0);
                // View-model messages are observed in the remembered coroutine scope.
                ScrollHost.observe(coroutineScope2, searchViewModel.messages, composer, 6);
                boolean backEnabled = ((Boolean) backEnabledState.getValue()).booleanValue();
                Object rememberedBackAction = composer.rememberedValue();
                if (rememberedBackAction == emptyMarker) {
                    // Created once and never rebuilt, since it only holds the back target holder,
                    // whose identity does not change.
                    rememberedBackAction = new StateLambda(backTargetState, 12);
                    composer.updateRememberedValue(rememberedBackAction);
                }
                // The back handler is active only while backEnabledState is true.
                PlayerHost.BackHandler(backEnabled, (ComposeAction) rememberedBackAction, composer, 48, 0);
                // The header and content lambdas share the title, back-enabled, back-target and
                // shared-flag holders, so a change made by one is read by the other on the next
                // pass.
                ScaffoldHost.scaffold(null,
                        ComposeLambdaFactory.rememberComposableLambda(-530958065, new HeaderContent(this.onRefresh, titleState, backEnabledState, backTargetState, sharedFlagState, headerFlagState, titleText, context, searchViewModel, uiState, 10), composer),
                        null, ComposeLambdaFactory.rememberComposableLambda(-240613427, new ComposeBlockLambda(coroutineScope2, 0), composer), null, 0L, 0L, null,
                        ComposeLambdaFactory.rememberComposableLambda(1918191109, new ContentRenderer2(searchViewModel, uiState, titleState, backEnabledState, sharedFlagState, contentFlagState, backTargetState, contentState, inputSourceState), composer),
                        composer, 100666416, 245);
                // Input source state and the list of sources are read after the scaffold and drawn
                // on top of it by InputSourceContent.
                InputSourceState inputSource = (InputSourceState) inputSourceState.getValue();
                List inputSources = (List) inputSourcesState.getValue();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == emptyMarker) {
                    // Dismiss action is remembered once around the input source holder.
                    rememberedDismiss = new StateLambda(inputSourceState, 16);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ComposeAction dismissAction = (ComposeAction) rememberedDismiss;
                boolean viewModelChanged = composer.changedInstance(searchViewModel);
                Object rememberedEventReference = composer.rememberedValue();
                // Only a new view model instance rebuilds this reference, so the handler follows
                // the current view model.
                if (viewModelChanged || rememberedEventReference == emptyMarker) {
                    // Wraps the view model's handleEvent as a one-argument function for
                    // InputSourceContent to call with a chosen event.
                    rememberedEventReference = new FinishFunctionReference(1, searchViewModel, SearchViewModel.class, "handleEvent", "handleEvent(Lcom/tornevia/android/bookbox/browser/SourceBrowserEvent;)V", 0, 11);
                    composer.updateRememberedValue(rememberedEventReference);
                }
                LayoutUtilsKt.InputSourceContent(inputSource, inputSources, dismissAction, (UnaryLambda) ((AppRestarter) rememberedEventReference), composer, 384);
                return unit;
            }
            case 1: {
                ResourceType resourceType = (ResourceType) typeValue;
                String titleText = (String) titleValue;
                SearchViewModel searchViewModel = (SearchViewModel) viewModelValue;
                BinaryLambda eventLambda = (BinaryLambda) eventValue;
                BinaryLambda headerLambda = (BinaryLambda) headerBase;
                BinaryLambda footerLambda = (BinaryLambda) footerBase;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                int changedFlags = ComposeKeys.updateChangedFlags(32769);
                // Every stored field is passed on in the order TabRow expects, so this branch
                // holds no logic of its own.
                LayoutUtilsKt.TabRow(resourceType, this.query, this.enabled, titleText, searchViewModel, this.onSearch, eventLambda, headerLambda, this.onBack, this.onClear, this.onRefresh, footerLambda, composer, changedFlags);
                return unit;
            }
            default: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) viewModelValue;
                PagingUiState pagingUiState = (PagingUiState) typeValue;
                ItemsState itemsState = (ItemsState) titleValue;
                DateRangeState dateRangeState = (DateRangeState) eventValue;
                UnaryLambda headerLambda = (UnaryLambda) headerBase;
                ComposeAction footerAction = (ComposeAction) footerBase;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Same skip test as variant 0: skip when the composer reports nothing to do.
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // The scaffold gets a search bar from query and onSearch, a background from
                    // the scope, a menu calling onBack, and a ComposeSurfaceConfig body holding
                    // the paging, items and date-range states with the remaining callbacks.
                    ScaffoldHost.scaffold(null,
                            ComposeLambdaFactory.rememberComposableLambda(581768234, new SearchBarContent2(this.query, this.onSearch, 2), composer),
                            null, ComposeLambdaFactory.rememberComposableLambda(-359152408, new BackgroundContent(coroutineScope2, 6), composer),
                            ComposeLambdaFactory.rememberComposableLambda(1317870919, new MenuContentLambda(18, this.onBack), composer), 0L, 0L, null,
                            ComposeLambdaFactory.rememberComposableLambda(949930784, new ComposeSurfaceConfig(pagingUiState, this.onClear, itemsState, this.enabled, this.onRefresh, dateRangeState, headerLambda, footerAction), composer),
                            composer, 100690992, 229);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Variant 1 constructor; defaultsMask is accepted but not stored.
     */
    public SearchScreenContent2(ResourceType resourceType, String query, boolean enabled, String title, SearchViewModel searchViewModel, ComposeAction onSearch, BinaryLambda onEvent, BinaryLambda header, ComposeAction onBack, ComposeAction onClear, ComposeAction onRefresh, BinaryLambda footer, int defaultsMask) {
        this.state = 1;
        this.type = resourceType;
        this.query = query;
        this.enabled = enabled;
        this.title = title;
        this.viewModel = searchViewModel;
        this.onSearch = onSearch;
        this.onEvent = onEvent;
        this.header = header;
        this.onBack = onBack;
        this.onClear = onClear;
        this.onRefresh = onRefresh;
        this.footer = footer;
    }

    /**
     * Variant 0 constructor; its argument order differs from variant 1 though both store a
     * SearchViewModel, a ResourceType and two strings.
     */
    public SearchScreenContent2(SearchViewModel searchViewModel, ResourceType resourceType, boolean enabled, String query, String title, BinaryLambda onEvent, ComposeAction onSearch, BinaryLambda header, ComposeAction onBack, ComposeAction onClear, BinaryLambda footer, ComposeAction onRefresh) {
        this.state = 0;
        this.viewModel = searchViewModel;
        this.type = resourceType;
        this.enabled = enabled;
        this.query = query;
        this.title = title;
        this.onEvent = onEvent;
        this.onSearch = onSearch;
        this.header = header;
        this.onBack = onBack;
        this.onClear = onClear;
        this.footer = footer;
        this.onRefresh = onRefresh;
    }
}

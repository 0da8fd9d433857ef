/*
 * Builds the ticket square screen as a composable lambda: variant 0 composes the body, and variant
 * 1 calls TicketSquareScreenKt.TicketSquareScreen again when the composer restarts it. The body
 * remembers a coroutine scope, three metadata tabs with a pager over them, snackbar state and a
 * mutable sheet state, then hooks up the view model's UI events, snackbar events and a back
 * handler. It collects the form and upload flows and renders a scaffold with top bar, snackbar
 * host and pager content. It then renders the sheet host, and last a loading overlay while the
 * loading flow is true. The top bar, pager, back handler and sheet host all share the sheet state.
 */
package unnamed;

import java.util.List;

public final class TicketSquareScreen implements Lambda2 {

    /**
     * Set to 1 by the five-argument constructor and to 0 by the four-argument one; invoke switches
     * on it.
     */
    public final int variant;
    public final EpisodeListState viewModel;
    public final Lambda1 onAction;
    public final Lambda1 onDismiss;
    public final Lambda0 content;

    /**
     * Restart form: its trailing int is not kept, because the restart branch computes its own
     * flags.
     */
    public TicketSquareScreen(
            EpisodeListState viewModel,
            Lambda0 content,
            Lambda1 onAction,
            Lambda1 onDismiss,
            int changed) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.content = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    public TicketSquareScreen(
            EpisodeListState viewModel,
            Lambda1 onAction,
            Lambda1 onDismiss,
            Lambda0 content) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // rememberedValue reads slots in call order, so the order of these
                        // remember blocks must stay the same on every composition or values land
                        // in the wrong slots.
                        Object scopeValue = composer.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (scopeValue == empty) {
                            // Created only while the slot is EMPTY, so the same scope survives
                            // recompositions and is handed to the pager content.
                            scopeValue = ComposeHelpers.createCompositionScope(EmptyContext.INSTANCE, composer);
                            composer.updateRememberedValue(scopeValue);
                        }
                        CompositionScope coroutineScope = (CompositionScope) scopeValue;
                        Object tabsValue = composer.rememberedValue();
                        if (tabsValue == empty) {
                            tabsValue = ComposeHelpers.listOf(new MetadataField[]{MetadataField.BASE, MetadataField.CREW, MetadataField.GENRE});
                            composer.updateRememberedValue(tabsValue);
                        }
                        List tabs = (List) tabsValue;
                        boolean tabsChanged = composer.changedInstance(tabs);
                        Object pageCount = composer.rememberedValue();
                        if (tabsChanged || pageCount == empty) {
                            // This is the lambda over the tabs list that PagerStates.remember
                            // takes; it is rebuilt only if the tabs instance changes.
                            pageCount = new ListAction(17, tabs);
                            composer.updateRememberedValue(pageCount);
                        }
                        TabPagerState pagerState = PagerStates.remember(0, (Lambda0) pageCount, composer, 0, 3);
                        Object snackbarValue = composer.rememberedValue();
                        // When the slot is EMPTY the snackbar state comes from
                        // SnackbarStates.remember; otherwise the stored value is reused.
                        SnackbarState snackbarState = (SnackbarState) (snackbarValue == empty ? SnackbarStates.remember(composer) : snackbarValue);
                        Object sheetValue = composer.rememberedValue();
                        if (sheetValue == empty) {
                            // Starts as InitialValue.NONE and is read further down as the
                            // ActiveSheet handed to SheetHost.
                            sheetValue = StateFactory.mutableStateOf(InitialValue.NONE);
                            composer.updateRememberedValue(sheetValue);
                        }
                        ObservableState sheetState = (ObservableState) sheetValue;
                        EpisodeListState viewModel = this.viewModel;
                        EventStream uiEvents = viewModel.uiEvents;
                        Lambda1 onAction = this.onAction;
                        boolean onActionChanged = composer.changed(onAction);
                        Lambda1 onDismiss = this.onDismiss;
                        // A plain | rather than || makes composer.changed(onDismiss) run every
                        // time, which keeps the composer's change checks in a fixed order.
                        boolean handlersChanged = onActionChanged | composer.changed(onDismiss);
                        Object eventHandler = composer.rememberedValue();
                        if (handlersChanged || eventHandler == empty) {
                            eventHandler = new ContentCallbacks(onAction, onDismiss, null, 4);
                            composer.updateRememberedValue(eventHandler);
                        }
                        // The handler built from onAction and onDismiss receives the items from
                        // the view model's uiEvents stream.
                        EventEffects.collect(uiEvents, null, (Lambda2) eventHandler, composer, 0);
                        SnackbarEffects.show(snackbarState, viewModel.events, composer, 6);
                        Object backHandler = composer.rememberedValue();
                        if (backHandler == empty) {
                            // Needs no change check, because sheetState is itself remembered and
                            // the back action built on it stays valid.
                            backHandler = new StateChangeAction(sheetState, 12);
                            composer.updateRememberedValue(backHandler);
                        }
                        BackHandlers.handle(false, (Lambda0) backHandler, composer, 48, 1);
                        ObservableState formState = FlowStates.collect(viewModel.formStateFlow, composer, 0);
                        ObservableState uploadState = FlowStates.collect(viewModel.uploadStateFlow, composer, 0);
                        // Top bar, snackbar host and pager body are each wrapped with
                        // ComposableLambdas.remember under a fixed key; the null and 0L arguments
                        // fill the remaining scaffold parameters.
                        ScaffoldLayout.render(null,
                                ComposableLambdas.remember(-1510461194,
                                        new TopBarContent(formState, sheetState, viewModel, onAction, uploadState, 17), composer),
                                null,
                                ComposableLambdas.remember(1470676216, new SnackbarHostContent(snackbarState, 14), composer),
                                null, 0L, 0L, null,
                                ComposableLambdas.remember(-1299254848,
                                        new PagerContent(viewModel, uploadState, pagerState, tabs, coroutineScope, formState, sheetState, 15),
                                        composer),
                                composer, 100666416, 245);
                        // Reading the sheet state here means any change to it recomposes this body
                        // and passes the new sheet to SheetHost.
                        ActiveSheet activeSheet = (ActiveSheet) sheetState.getValue();
                        Object sheetDismissValue = composer.rememberedValue();
                        if (sheetDismissValue == empty) {
                            sheetDismissValue = new StateChangeAction(sheetState, 8);
                            composer.updateRememberedValue(sheetDismissValue);
                        }
                        Lambda0 onSheetDismiss = (Lambda0) sheetDismissValue;
                        // Each view-model callback below has its own changedInstance check and
                        // slot, so all of them are rebuilt together when a different viewModel
                        // instance arrives.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object biActionValue = composer.rememberedValue();
                        if (viewModelChanged || biActionValue == empty) {
                            biActionValue = new EpisodeListBiAction(viewModel, 0);
                            composer.updateRememberedValue(biActionValue);
                        }
                        Lambda2 viewModelBiAction = (Lambda2) biActionValue;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object secondBiActionValue = composer.rememberedValue();
                        if (viewModelChanged2 || secondBiActionValue == empty) {
                            secondBiActionValue = new EpisodeListBiAction(viewModel, 1);
                            composer.updateRememberedValue(secondBiActionValue);
                        }
                        Lambda2 viewModelSecondBiAction = (Lambda2) secondBiActionValue;
                        Object sheetSetterValue = composer.rememberedValue();
                        if (sheetSetterValue == empty) {
                            sheetSetterValue = new StateSetter(sheetState, 22);
                            composer.updateRememberedValue(sheetSetterValue);
                        }
                        Lambda1 sheetUpdater = (Lambda1) sheetSetterValue;
                        boolean viewModelChanged3 = composer.changedInstance(viewModel);
                        Object actionValue = composer.rememberedValue();
                        if (viewModelChanged3 || actionValue == empty) {
                            actionValue = new EpisodeListAction(viewModel, 0);
                            composer.updateRememberedValue(actionValue);
                        }
                        Lambda1 viewModelAction = (Lambda1) actionValue;
                        boolean viewModelChanged4 = composer.changedInstance(viewModel);
                        Object otherActionValue = composer.rememberedValue();
                        if (viewModelChanged4 || otherActionValue == empty) {
                            otherActionValue = new EpisodeListAction(viewModel, 8);
                            composer.updateRememberedValue(otherActionValue);
                        }
                        Lambda1 viewModelOtherAction = (Lambda1) otherActionValue;
                        boolean viewModelChanged5 = composer.changedInstance(viewModel);
                        Object triActionValue = composer.rememberedValue();
                        if (viewModelChanged5 || triActionValue == empty) {
                            triActionValue = new IndexedTriAction(19, viewModel);
                            composer.updateRememberedValue(triActionValue);
                        }
                        Lambda3 viewModelTriAction = (Lambda3) triActionValue;
                        boolean viewModelChanged6 = composer.changedInstance(viewModel);
                        Object thirdBiActionValue = composer.rememberedValue();
                        if (viewModelChanged6 || thirdBiActionValue == empty) {
                            thirdBiActionValue = new EpisodeListBiAction(viewModel, 3);
                            composer.updateRememberedValue(thirdBiActionValue);
                        }
                        Lambda2 viewModelThirdBiAction = (Lambda2) thirdBiActionValue;
                        // SheetHost gets the current sheet, the dismiss action, the screen's
                        // content lambda and all the remembered view-model callbacks.
                        SheetHost.render(activeSheet, onSheetDismiss, this.content, viewModelBiAction, viewModelSecondBiAction,
                                sheetUpdater, viewModelAction, viewModelOtherAction, viewModelTriAction, viewModelThirdBiAction,
                                composer, 196656);
                        // The loading flow is collected inline and its value decides the branch;
                        // the empty group with a different key keeps the slot layout distinct when
                        // no overlay is shown.
                        if ((Boolean) FlowStates.collect(viewModel.loadingFlow, composer, 0).getValue()) {
                            composer.startReplaceGroup(603475430);
                            LoadingOverlay.show(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(603515792);
                            composer.end(false);
                        }
                    } else {
                        // shouldExecute answered false, so the group is skipped without drawing
                        // anything.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Restart entry: runs the screen again with updated change flags.
                    UiComposer composer = (UiComposer) obj;
                    // The flags come from the fixed value 9, and obj2 is not read on this path.
                    int changedFlags = ChangedFlags.update(9);
                    TicketSquareScreenKt.TicketSquareScreen(
                            this.viewModel, this.content, this.onAction, this.onDismiss, composer, changedFlags);
                    return unit;
                }
        }
    }
}

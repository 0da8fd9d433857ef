/*
 * Supplies the per-page content for pagers in three variants, chosen by classId from the
 * constructor used. Variants 0 and 2 map page indexes 0, 1 and 2 to a menu or bar, a dialog and a
 * card or list, wiring each to callbacks built around a view model and a shared MutableState;
 * variant 1 looks the page up in an enum list and draws the week, month, year or all-time chart
 * for it. Every variant follows one pattern: decide from the flags whether to run, open a replace
 * group with a key unique to the branch, fetch or build each cached callback from the composer's
 * slots, call the renderer and close the group.
 */
package unnamed;

import java.util.Set;

public final class PickerContentLambda implements Function4 {
    /**
     * Set only by the constructors: 1 for the one taking PickerState, 0 for the one taking
     * BookListViewModel3 and 2 for the one taking SyncViewModel; invoke switches on it, and any
     * value other than 0 or 1 runs the SyncViewModel body.
     */
    public final int classId;
    /**
     * Passed on directly for page 0 in variants 0 and 2 and wrapped for page 2; variant 1 uses it
     * only to build a selection action for the all-time chart.
     */
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Like viewModel, selection, action, pageContent, extraState, firstValue and secondValue, this
     * field is Object-typed and holds a different type in each variant; invoke casts it back, so a
     * constructor and its invoke branch must store and read the same type or the cast throws
     * ClassCastException.
     */
    public final Object pageSource;
    /**
     * Typed Provider but holding a BookListViewModel3, StateFlowViewModel or SyncViewModel
     * depending on the variant.
     */
    public final Provider viewModel;
    public final Object selection;
    public final BaseFunction action;
    public final Object pageContent;
    public final Object extraState;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * Builds variant 1: the pager state, the list of period entries, the view model and the
     * resource type decide which chart is drawn, the four Function2 values are chart handlers and
     * the two Function1 values feed the all-time chart's selection actions.
     */
    public PickerContentLambda(PickerState pickerState, EnumEntries enumEntries, StateFlowViewModel stateFlowViewModel, ResourceType resourceType, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function1 function1, Function1 function12) {
        this.classId = 1;
        this.pageSource = pickerState;
        this.pageContent = enumEntries;
        this.viewModel = stateFlowViewModel;
        this.selection = resourceType;
        this.action = function2;
        this.extraState = function22;
        this.firstValue = function23;
        this.secondValue = function24;
        this.firstCallback = function1;
        this.secondCallback = function12;
    }

    /**
     * obj is never read; obj2 is the page index, obj3 the Composer and obj4 the caller's change
     * flags, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        // Sentinel the composer returns from rememberedValue for a slot that has never been
        // written, which is how each cached callback below knows it must be built on first
        // composition.
        EmptyMarker empty = ComposeDefaults2.Empty;
        switch (this.classId) {
            case 0: {
                Function1 pageAction = (Function1) this.pageSource;
                BookListViewModel3 bookListViewModel = (BookListViewModel3) this.viewModel;
                ComposeAction selectionAction = (ComposeAction) this.selection;
                ComposeAction composeAction = (ComposeAction) this.action;
                Function1 contentAction = (Function1) this.pageContent;
                MutableState mutableState = (MutableState) this.extraState;
                ViewState2 specState = (ViewState2) this.firstValue;
                ViewState2 selectedState = (ViewState2) this.secondValue;
                int page = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                // The bits under mask 48 carry the page argument's change state; when the caller
                // left them at 0 the composer is asked, and 32 (changed) or 16 (unchanged) is ORed
                // in, so flags 0 with an unchanged page gives 16.
                int dirty = (flags & 48) == 0 ? flags | (composer.changed(page) ? 32 : 16) : flags;
                // The second argument is false only when dirty & 145 equals 144, meaning the page
                // was reported unchanged (16), bit 128 is set and bit 0 is clear; that lets the
                // composer skip to the group end below instead of rerunning the body.
                if (composer.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
                    Function1 firstCallback = this.firstCallback;
                    // Only pages 0, 1 and 2 have content; each branch opens a replace group with
                    // its own key so the slots remembered for one page never line up with another
                    // page's slots.
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                // Any other page, negative ones included, opens and closes an
                                // empty group so group starts and ends stay balanced.
                                composer.startReplaceGroup(1794157236);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1881803399);
                                // The wrapper around firstCallback is rebuilt only when the
                                // callback changes or the slot is still empty, so the card
                                // receives the same instance across recompositions with the same
                                // callback.
                                boolean callbackChanged = composer.changed(firstCallback);
                                Object wrapped = composer.rememberedValue();
                                if (callbackChanged || wrapped == empty) {
                                    wrapped = new CallbackWrapper(firstCallback, 6);
                                    composer.updateRememberedValue(wrapped);
                                }
                                Function1 wrappedCallback = (Function1) wrapped;
                                // No change check here: the toggle over mutableState is built
                                // once, when the slot is empty, and then reused for as long as the
                                // slot lives.
                                Object toggle = composer.rememberedValue();
                                if (toggle == empty) {
                                    toggle = new StateToggle(mutableState, 24);
                                    composer.updateRememberedValue(toggle);
                                }
                                Function1 stateToggle = (Function1) toggle;
                                // changedInstance compares by identity, so a new view model
                                // instance rebuilds the action even if it would compare equal.
                                boolean viewModelChanged = composer.changedInstance(bookListViewModel);
                                Object listAction = composer.rememberedValue();
                                if (viewModelChanged || listAction == empty) {
                                    listAction = new BookListAction(bookListViewModel, 0);
                                    composer.updateRememberedValue(listAction);
                                }
                                CardWidgets.renderCard(wrappedCallback, stateToggle, contentAction, (Function1) listAction, null, composer, 48);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(1792461722);
                            // Both states are read once per run of this branch and their current
                            // values handed to the dialog renderer.
                            DialogSpec dialogSpec = (DialogSpec) specState.getValue();
                            Set selected = (Set) selectedState.getValue();
                            boolean changedForFirst = composer.changedInstance(bookListViewModel);
                            // The remembered reads in this group must run in the same order on
                            // every composition, since the composer hands back slots by position;
                            // reordering them would give each callback another one's cached value.
                            Object firstAction = composer.rememberedValue();
                            if (changedForFirst || firstAction == empty) {
                                // The BookListAction instances share the view model and differ
                                // only in the integer given to the constructor (2, 3, 4 and 5
                                // here, 0 and 1 on the other pages); each is cached in its own
                                // slot and rebuilt whenever the view model instance changes.
                                firstAction = new BookListAction(bookListViewModel, 2);
                                composer.updateRememberedValue(firstAction);
                            }
                            Function1 firstListAction = (Function1) firstAction;
                            Object reset = composer.rememberedValue();
                            if (reset == empty) {
                                // The reset over mutableState is built only on first composition,
                                // like the toggle on page 2.
                                reset = new StateReset(mutableState, 16);
                                composer.updateRememberedValue(reset);
                            }
                            ComposeAction stateReset = (ComposeAction) reset;
                            boolean changedForSecond = composer.changedInstance(bookListViewModel);
                            Object secondAction = composer.rememberedValue();
                            if (changedForSecond || secondAction == empty) {
                                secondAction = new BookListAction(bookListViewModel, 3);
                                composer.updateRememberedValue(secondAction);
                            }
                            Function1 secondListAction = (Function1) secondAction;
                            boolean changedForThird = composer.changedInstance(bookListViewModel);
                            Object thirdAction = composer.rememberedValue();
                            if (changedForThird || thirdAction == empty) {
                                thirdAction = new BookListAction(bookListViewModel, 4);
                                composer.updateRememberedValue(thirdAction);
                            }
                            Function1 thirdListAction = (Function1) thirdAction;
                            boolean changedForState = composer.changedInstance(bookListViewModel);
                            Object stateAction = composer.rememberedValue();
                            if (changedForState || stateAction == empty) {
                                // Captures both the view model and mutableState; its rebuild check
                                // looks at the view model only.
                                stateAction = new BookListStateAction(22, bookListViewModel, mutableState);
                                composer.updateRememberedValue(stateAction);
                            }
                            Function1 listStateAction = (Function1) stateAction;
                            boolean changedForLast = composer.changedInstance(bookListViewModel);
                            Object lastAction = composer.rememberedValue();
                            if (changedForLast || lastAction == empty) {
                                lastAction = new BookListAction(bookListViewModel, 5);
                                composer.updateRememberedValue(lastAction);
                            }
                            // composeAction goes to the dialog uncached, straight from the
                            // constructor.
                            DrawerContent2.renderValues(dialogSpec, selected, firstListAction, composeAction, stateReset, secondListAction, thirdListAction, listStateAction, (Function1) lastAction, null, composer, 24576);
                            composer.end(false);
                        }
                    } else {
                        // Page 0 builds a state updater once and a view-model action, then hands
                        // them to renderMenu together with both callbacks, pageAction and
                        // selectionAction as given.
                        composer.startReplaceGroup(-1881861605);
                        Object updater = composer.rememberedValue();
                        if (updater == empty) {
                            updater = new StateUpdater(mutableState, 6);
                            composer.updateRememberedValue(updater);
                        }
                        Function2 stateUpdater = (Function2) updater;
                        boolean viewModelChanged = composer.changedInstance(bookListViewModel);
                        Object listAction = composer.rememberedValue();
                        if (viewModelChanged || listAction == empty) {
                            listAction = new BookListAction(bookListViewModel, 1);
                            composer.updateRememberedValue(listAction);
                        }
                        Function1 bookListAction = (Function1) listAction;
                        FilterButtonWidgets.renderMenu(firstCallback, this.secondCallback, pageAction, stateUpdater, bookListAction, selectionAction, null, composer, 3072);
                        composer.end(false);
                    }
                } else {
                    // Reached when the body is skipped; the composer moves past this group,
                    // keeping the content drawn last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variant 1 casts its fields back to the types the PickerState constructor stored,
                // with pageSource read as PageState and pageContent as EnumEntries.
                PageState pageState = (PageState) this.pageSource;
                EnumEntries entries = (EnumEntries) this.pageContent;
                StateFlowViewModel stateFlowViewModel = (StateFlowViewModel) this.viewModel;
                ResourceType resourceType = (ResourceType) this.selection;
                Function2 actionHandler = (Function2) this.action;
                Function2 extraHandler = (Function2) this.extraState;
                Function2 firstHandler = (Function2) this.firstValue;
                Function2 secondHandler = (Function2) this.secondValue;
                int page = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                // Same change-flag handling as variant 0, written in place on flags.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(page) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
                    // True only for the page the pager currently shows; each chart receives it as
                    // its first argument.
                    boolean isCurrent = pageState.getCurrentPage() == page;
                    // The page index selects the entry from the enum list, so page must be a valid
                    // index into it; if entries were Week, Month, Year, All, page 2 would draw the
                    // year chart.
                    PeriodType periodType = (PeriodType) ((EnumEntriesImpl) entries).get(page);
                    switch (periodType) {
                        case Week: {
                            composer.startReplaceGroup(-166837122);
                            // Keys the cached content on extraHandler and on resourceType's
                            // ordinal, so switching to another resource type rebuilds it; the
                            // integer 4, 5, 6, 7 or 8 given to ChartContent7 differs per chart.
                            boolean changed = composer.changed(extraHandler) | composer.changed(resourceType.ordinal());
                            Object content = composer.rememberedValue();
                            if (changed || content == empty) {
                                content = new ChartContent7(extraHandler, resourceType, 4);
                                composer.updateRememberedValue(content);
                            }
                            WeekChart.render(isCurrent, stateFlowViewModel, resourceType, actionHandler, (Function1) content, null, composer, 64);
                            composer.end(false);
                            break;
                        }
                        case Month: {
                            composer.startReplaceGroup(-166824961);
                            boolean changed = composer.changed(extraHandler) | composer.changed(resourceType.ordinal());
                            Object content = composer.rememberedValue();
                            if (changed || content == empty) {
                                content = new ChartContent7(extraHandler, resourceType, 5);
                                composer.updateRememberedValue(content);
                            }
                            MonthChart.render(isCurrent, stateFlowViewModel, resourceType, actionHandler, (Function1) content, null, composer, 64);
                            composer.end(false);
                            break;
                        }
                        case Year: {
                            composer.startReplaceGroup(-166812691);
                            boolean changed = composer.changed(extraHandler) | composer.changed(resourceType.ordinal());
                            Object content = composer.rememberedValue();
                            if (changed || content == empty) {
                                content = new ChartContent7(extraHandler, resourceType, 6);
                                composer.updateRememberedValue(content);
                            }
                            Function1 yearContent = (Function1) content;
                            // The year chart alone takes two content callbacks, one from
                            // extraHandler and one from firstHandler, each cached in its own slot
                            // with its own change check.
                            boolean rangeChanged = composer.changed(firstHandler) | composer.changed(resourceType.ordinal());
                            Object rangeContent = composer.rememberedValue();
                            if (rangeChanged || rangeContent == empty) {
                                rangeContent = new ChartContent7(firstHandler, resourceType, 7);
                                composer.updateRememberedValue(rangeContent);
                            }
                            YearChart.render(isCurrent, stateFlowViewModel, resourceType, actionHandler, yearContent, (Function1) rangeContent, null, composer, 64);
                            composer.end(false);
                            break;
                        }
                        case All: {
                            composer.startReplaceGroup(-166796868);
                            // The all-time chart builds its content from firstHandler instead of
                            // extraHandler, passes secondHandler uncached, and adds two selection
                            // actions made from the two Function1 callbacks with resourceType.
                            boolean changed = composer.changed(firstHandler) | composer.changed(resourceType.ordinal());
                            Object content = composer.rememberedValue();
                            if (changed || content == empty) {
                                content = new ChartContent7(firstHandler, resourceType, 8);
                                composer.updateRememberedValue(content);
                            }
                            Function1 allContent = (Function1) content;
                            Function1 firstCallback = this.firstCallback;
                            boolean firstChanged = composer.changed(firstCallback) | composer.changed(resourceType.ordinal());
                            Object firstSelection = composer.rememberedValue();
                            if (firstChanged || firstSelection == empty) {
                                firstSelection = new SelectionAction(firstCallback, resourceType, 3);
                                composer.updateRememberedValue(firstSelection);
                            }
                            ComposeAction firstSelectionAction = (ComposeAction) firstSelection;
                            Function1 secondCallback = this.secondCallback;
                            boolean secondChanged = composer.changed(secondCallback) | composer.changed(resourceType.ordinal());
                            Object secondSelection = composer.rememberedValue();
                            if (secondChanged || secondSelection == empty) {
                                secondSelection = new SelectionAction(secondCallback, resourceType, 2);
                                composer.updateRememberedValue(secondSelection);
                            }
                            // The action built from secondCallback with 2 is passed last, after
                            // the one built from firstCallback with 3.
                            AllTimeChart.render(isCurrent, stateFlowViewModel, resourceType, actionHandler, allContent, secondHandler, firstSelectionAction, (ComposeAction) secondSelection, null, composer, 64);
                            composer.end(false);
                            break;
                        }
                        default:
                            // Any PeriodType value without a case above ends here;
                            // HashUtil.invalidBranch builds the exception that is thrown.
                            throw HashUtil.invalidBranch(composer, -166837216, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Variant 2 repeats variant 0's structure for a SyncViewModel: the same page
                // numbers and the same caching rules, with its own wrappers, actions, renderers
                // and group keys.
                SyncViewModel syncViewModel = (SyncViewModel) this.viewModel;
                ComposeAction selectionAction = (ComposeAction) this.selection;
                Function1 pageAction = (Function1) this.pageSource;
                ComposeAction composeAction = (ComposeAction) this.action;
                Function1 contentAction = (Function1) this.pageContent;
                MutableState mutableState = (MutableState) this.extraState;
                ViewState2 specState = (ViewState2) this.firstValue;
                ViewState2 selectedState = (ViewState2) this.secondValue;
                int page = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int flags = (Integer) obj4;
                if ((flags & 48) == 0) {
                    flags |= composer.changed(page) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
                    Function1 firstCallback = this.firstCallback;
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                composer.startReplaceGroup(699670973);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1823668746);
                                // As in variant 0, the callback wrapper is rebuilt on a callback
                                // change while the toggle over mutableState is built only once.
                                boolean callbackChanged = composer.changed(firstCallback);
                                Object wrapped = composer.rememberedValue();
                                if (callbackChanged || wrapped == empty) {
                                    wrapped = new SyncCallbackWrapper(firstCallback, 11);
                                    composer.updateRememberedValue(wrapped);
                                }
                                Function1 wrappedCallback = (Function1) wrapped;
                                Object toggle = composer.rememberedValue();
                                if (toggle == empty) {
                                    toggle = new SyncStateToggle(mutableState, 3);
                                    composer.updateRememberedValue(toggle);
                                }
                                Function1 stateToggle = (Function1) toggle;
                                boolean viewModelChanged = composer.changedInstance(syncViewModel);
                                Object syncAction = composer.rememberedValue();
                                if (viewModelChanged || syncAction == empty) {
                                    syncAction = new SyncAction(syncViewModel, 0);
                                    composer.updateRememberedValue(syncAction);
                                }
                                ListWidgets.renderList(wrappedCallback, stateToggle, contentAction, (Function1) syncAction, null, composer, 48);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(697970840);
                            SyncDialogSpec dialogSpec = (SyncDialogSpec) specState.getValue();
                            Set selected = (Set) selectedState.getValue();
                            // SyncAction instances 2 to 5 and the SyncStateAction are cached and
                            // rebuilt on a view model change exactly as the BookListAction slots
                            // are in variant 0.
                            boolean changedForFirst = composer.changedInstance(syncViewModel);
                            Object firstAction = composer.rememberedValue();
                            if (changedForFirst || firstAction == empty) {
                                firstAction = new SyncAction(syncViewModel, 2);
                                composer.updateRememberedValue(firstAction);
                            }
                            Function1 firstSyncAction = (Function1) firstAction;
                            Object reset = composer.rememberedValue();
                            if (reset == empty) {
                                reset = new SyncStateReset(mutableState, 2);
                                composer.updateRememberedValue(reset);
                            }
                            ComposeAction stateReset = (ComposeAction) reset;
                            boolean changedForSecond = composer.changedInstance(syncViewModel);
                            Object secondAction = composer.rememberedValue();
                            if (changedForSecond || secondAction == empty) {
                                secondAction = new SyncAction(syncViewModel, 3);
                                composer.updateRememberedValue(secondAction);
                            }
                            Function1 secondSyncAction = (Function1) secondAction;
                            boolean changedForThird = composer.changedInstance(syncViewModel);
                            Object thirdAction = composer.rememberedValue();
                            if (changedForThird || thirdAction == empty) {
                                thirdAction = new SyncAction(syncViewModel, 4);
                                composer.updateRememberedValue(thirdAction);
                            }
                            Function1 thirdSyncAction = (Function1) thirdAction;
                            boolean changedForState = composer.changedInstance(syncViewModel);
                            Object stateAction = composer.rememberedValue();
                            if (changedForState || stateAction == empty) {
                                stateAction = new SyncStateAction(6, syncViewModel, mutableState);
                                composer.updateRememberedValue(stateAction);
                            }
                            Function1 syncStateAction = (Function1) stateAction;
                            boolean changedForLast = composer.changedInstance(syncViewModel);
                            Object lastAction = composer.rememberedValue();
                            if (changedForLast || lastAction == empty) {
                                lastAction = new SyncAction(syncViewModel, 5);
                                composer.updateRememberedValue(lastAction);
                            }
                            // As on page 1 of variant 0, composeAction from the constructor
                            // reaches the dialog without caching.
                            DialogWidgets.renderDialog(dialogSpec, selected, firstSyncAction, composeAction, stateReset, secondSyncAction, thirdSyncAction, syncStateAction, (Function1) lastAction, null, composer, 24576);
                            composer.end(false);
                        }
                    } else {
                        // Page 0 mirrors variant 0's page 0 but draws a bottom bar.
                        composer.startReplaceGroup(1823609822);
                        Object updater = composer.rememberedValue();
                        if (updater == empty) {
                            updater = new SyncStateUpdater(mutableState, 6);
                            composer.updateRememberedValue(updater);
                        }
                        Function2 stateUpdater = (Function2) updater;
                        boolean viewModelChanged = composer.changedInstance(syncViewModel);
                        Object syncAction = composer.rememberedValue();
                        if (viewModelChanged || syncAction == empty) {
                            syncAction = new SyncAction(syncViewModel, 1);
                            composer.updateRememberedValue(syncAction);
                        }
                        Function1 firstSyncAction = (Function1) syncAction;
                        // The bottom bar takes its arguments in a different order from renderMenu:
                        // the state updater and sync action come before selectionAction and
                        // pageAction.
                        NavigationBarWidgets.renderBottomBar(firstCallback, this.secondCallback, stateUpdater, firstSyncAction, selectionAction, pageAction, null, composer, 384);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 0; the parameter order differs from the field order, so the third Function1
     * becomes pageSource, used as pageAction on page 0, and the fourth becomes pageContent, passed
     * to the card on page 2.
     */
    public PickerContentLambda(Function1 function1, Function1 function12, Function1 function13, BookListViewModel3 bookListViewModel3, ComposeAction composeAction, ComposeAction composeAction2, Function1 function14, MutableState mutableState, ViewState2 viewState2, MutableState mutableState2) {
        this.classId = 0;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.pageSource = function13;
        this.viewModel = bookListViewModel3;
        this.selection = composeAction;
        this.action = composeAction2;
        this.pageContent = function14;
        this.extraState = mutableState;
        this.firstValue = viewState2;
        this.secondValue = mutableState2;
    }

    /**
     * Builds variant 2 with the same field roles as variant 0 but a SyncViewModel, and with the
     * ComposeAction for the bottom bar given before the pageAction Function1.
     */
    public PickerContentLambda(Function1 function1, Function1 function12, SyncViewModel syncViewModel, ComposeAction composeAction, Function1 function13, ComposeAction composeAction2, Function1 function14, MutableState mutableState, ViewState2 viewState2, MutableState mutableState2) {
        this.classId = 2;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.viewModel = syncViewModel;
        this.selection = composeAction;
        this.pageSource = function13;
        this.action = composeAction2;
        this.pageContent = function14;
        this.extraState = mutableState;
        this.firstValue = viewState2;
        this.secondValue = mutableState2;
    }
}

/*
 * Maps an integer id and one captured target object to one of thirty bodies run by invoke. Ids 0
 * through 28 are matched explicitly, and every other id goes to a text-row body. Most bodies treat
 * the first argument as a UiComposer and the second as Integer flags, and use the flags to choose
 * between skipToGroupEnd and a full pass. On a full pass they read a view model, rebuild each
 * callback only when its key changed or its slot still holds ComposableCache.EMPTY, and hand
 * everything to one screen function. Ids 11, 13, 21, 22 and 25 do not follow this pattern, and
 * callbacks live in keyless slots whose order must stay fixed.
 */
package unnamed;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.airdateEditor.DiscoverTmdbTvFragment;
import com.tornevia.android.bookbox.collectiondetail.BooklistFragment;
import com.tornevia.android.bookbox.collectionsquare.BooklistListFragment;
import com.tornevia.android.bookbox.contributelog.ContributeLogFragment;
import com.tornevia.android.bookbox.contributor.ContributorFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment;
import com.tornevia.android.bookbox.seriesdetail.BookSeriesDetailFragment;
import com.tornevia.android.bookbox.widget.calendar.configure.CalendarWidgetConfigureActivity;

/**
 * Holds a branch number and one captured object. invoke casts the object to the type its branch
 * expects, so pairing an id with a target of another type fails with ClassCastException only when
 * invoke runs, not at construction. An instance can be invoked many times. It keeps no state of
 * its own beyond its two final fields; any state a branch touches lives on the target or in the
 * composer's slots.
 */
public final class ContentLambda4 implements BinaryFunction {
    /**
     * Chooses the branch in invoke. Values 0 through 28 are matched explicitly; any other value,
     * negative ones included, reaches the default text-row branch.
     */
    public final int id;
    /**
     * The single object each branch casts before use. In most composable branches it is also the
     * key given to ui.changed, so a different target instance causes their remembered callbacks to
     * be rebuilt on the next executing pass.
     */
    public final Object target;

    /**
     * The leading int is not stored, so this constructor and the two-argument one build identical
     * instances for the same id and target.
     */
    public ContentLambda4(int ignored, int id, Object target) {
        this.id = id;
        this.target = target;
    }

    // Each id selects one composable body; remembered callbacks are rebuilt only when their owner changed.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Read once per call and compared by identity with each value rememberedValue() returns. A
        // match is treated as an unwritten slot, so the callback is created even when ui.changed
        // reports no change, as on a first pass.
        Object empty = ComposableCache.EMPTY;
        switch (id) {
            case 0: {
                BookSeriesDetailFragment fragment = (BookSeriesDetailFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // The second argument is true unless the low two bits of flags equal exactly 2:
                // flags 2 gives false, while 0, 1 and 3 give true, and 1 and 3 also pass 1 as the
                // first argument. When shouldExecute returns false, skipToGroupEnd runs instead,
                // and no remember slot is read or written on that pass. Every composable branch in
                // this class that has a skip test uses this same test.
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BookSeriesViewModel viewModel = (BookSeriesViewModel) fragment.viewModel.getValue();
                    // Looked up on every executing pass. The navigate-up reference below is keyed
                    // on this controller rather than on the fragment, so a different controller
                    // instance gets a fresh reference even when the fragment is the same.
                    NavigationController navController = NavHelper.findNavController(fragment);
                    boolean isChanged = ui.changed(navController);
                    // rememberedValue() takes no key, so each read is matched to its block only by
                    // call order. The cast after each block relies on the blocks keeping the same
                    // order on every pass; moving, adding or removing one shifts which slot every
                    // later read gets and can break those casts.
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new NavigateUpReference(0, navController, NavigationController.class, "navigateUp", "navigateUp()Z", 8, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction composeAction = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        // Handlers 0 through 4 wrap the same fragment with a different index.
                        // Screen receives them in that order, so each one's role is fixed by its
                        // position in the argument list, and swapping two blocks swaps what they
                        // do on screen.
                        rememberedValue = new BookSeriesHandler(fragment, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction function1 = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BookSeriesHandler(fragment, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction function1After = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BookSeriesHandler(fragment, 2);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction onRemove = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BookSeriesHandler(fragment, 3);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction onGoto = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BookSeriesHandler(fragment, 4);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    // The fifth handler goes straight from rememberedValue into the call without a
                    // named local. The trailing 8 is a constant, not the incoming flags.
                    BookSeriesContent.Screen(viewModel, composeAction, function1, function1After, onRemove, onGoto, (UnaryFunction) rememberedValue, ui, 8);
                } else {
                    // On a skipped pass Screen is not called and no handler is built, so this
                    // branch leaves its remember slots untouched.
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                BookSeriesDetailHost host = (BookSeriesDetailHost) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean isChanged = ui.changed(host);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        // Both callbacks for this host are keyed on the host. This one is a
                        // reference to its dismiss method and becomes the first argument to Card.
                        rememberedValue = new ClickAction(0, host, BookSeriesDetailHost.class, "dismiss", "dismiss()V", 0, 26);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction clickAction = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(host);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new CallbackDispatcher(26, host);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    // The third and last arguments are the constants null and 0; the incoming
                    // flags are not forwarded to Card.
                    CardWidgets.Card(clickAction, (UnaryFunction) rememberedValue, null, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 2: {
                BooklistFragment fragment = (BooklistFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The view model is fetched on every executing pass and is not remembered;
                    // only the callbacks below are cached.
                    BooklistViewModel viewModel = (BooklistViewModel) fragment.viewModel.getValue();
                    boolean isChanged = ui.changed(fragment);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        // No navigation controller is looked up in this branch. Every slot here is
                        // keyed on the fragment alone, so all five callbacks are rebuilt together
                        // when the fragment instance changes.
                        rememberedValue = new ActionTask(27, fragment);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction composeAction2 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistHandler(fragment, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction function12 = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistHandler(fragment, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction function1After = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistHandler(fragment, 2);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction onGoto = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistHandler(fragment, 3);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction onRemove = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistHandler(fragment, 4);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    // Content receives the ActionTask, then handlers 0, 1, 2, 3 and 4 in that
                    // order. Its parameters take them by position, whatever the local names
                    // suggest.
                    BooklistScreen.Content(viewModel, composeAction2, function12, function1After, onGoto, onRemove, (UnaryFunction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 3: {
                BooklistListFragment fragment = (BooklistListFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The callbacks here mix types. Handlers 0, 1 and 2 are cast to ComposeAction,
                    // while the CallbackDispatcher, read second, is cast to UnaryFunction. A slot
                    // read out of order would fail one of these casts.
                    BooklistListViewModel booklistListViewModel = (BooklistListViewModel) fragment.viewModel.getValue();
                    boolean isChanged = ui.changed(fragment);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistListHandler(fragment, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new CallbackDispatcher(27, fragment);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction function13 = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistListHandler(fragment, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action2 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BooklistListHandler(fragment, 2);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    // Four remembered callbacks reach BookListScreen after the view model, the
                    // last one cast straight from rememberedValue.
                    ComposeUtils.BookListScreen(booklistListViewModel, action, function13, action2, (ComposeAction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 4: {
                BookSourceSearchFragment fragment = (BookSourceSearchFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The view model is used only through the Owner type. The search screen gets
                    // it together with two handler actions and one dispatcher, all keyed on the
                    // fragment.
                    Owner viewModel = (Owner) fragment.viewModel.getValue();
                    boolean isChanged = ui.changed(fragment);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BookSourceHandler(fragment, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action3 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new BookSourceHandler(fragment, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action4 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new CallbackDispatcher(29, fragment);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    NavHelper.BookSourceSearchScreen(viewModel, action3, action4, (UnaryFunction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 5: {
                BooklistEditorDialogFragment dialog = (BooklistEditorDialogFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This dialog branch reads no view model. A dismiss reference and two
                    // SlotHandler actions, indexes 0 and 1, are keyed on the dialog and passed to
                    // Toggle in that order.
                    boolean isChanged = ui.changed(dialog);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new DispatchAction(0, dialog, BooklistEditorDialogFragment.class, "dismiss", "dismiss()V", 0, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action5 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(dialog);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SlotHandler(dialog, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action6 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(dialog);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SlotHandler(dialog, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    // null and 0 are passed as constants after the three actions.
                    ToggleRenderer.Toggle(action5, action6, (ComposeAction) rememberedValue, null, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 6: {
                CalendarWidgetConfigureActivity activity = (CalendarWidgetConfigureActivity) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // The constant is read before the skip test on every call, including skipped
                // passes.
                int noWidget = CalendarWidgetConfigureActivity.NO_WIDGET;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The observed state comes from the activity's view model through
                    // PreviewStateHolder on each executing pass. It is captured together with the
                    // activity in the RecordItem below.
                    ObservedState state = TraceUtil.PreviewStateHolder(((CalendarWidgetState) activity.viewModel.getValue()).state, ui, 0);
                    // No remember block is used in this branch: a new RecordItem is built on every
                    // executing pass and passed to create with a fixed key. The scaffold gets null
                    // first and the constant 48 last.
                    SlotUtilsKt.ConfigureScaffold(null, ComposableLambdaFactory.create(469790584, new RecordItem(0, activity, state), ui), ui, 48);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 7: {
                ReviewDialogFragment dialog = (ReviewDialogFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean isChanged = ui.changed(dialog);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        // A dismiss reference and a UiEventHandler are both keyed on the dialog.
                        // Dialog receives them in that order, followed by the constants null and
                        // 0.
                        rememberedValue = new DispatchAction(0, dialog, ReviewDialogFragment.class, "dismiss", "dismiss()V", 0, 3);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action7 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(dialog);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new UiEventHandler(1, dialog);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ReviewDialogContent.Dialog(action7, (ComposeAction) rememberedValue, null, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 8: {
                ChaptersDialogFragment dialog = (ChaptersDialogFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Three callbacks of different types are remembered in order: a ComposeAction,
                    // a TernaryFunction and a UnaryFunction. PickerContent takes them by position
                    // after the picker state.
                    CollectionPickerState pickerState = (CollectionPickerState) dialog.viewModel.getValue();
                    boolean isChanged = ui.changed(dialog);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new UiEventHandler(2, dialog);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction callback = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(dialog);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SwitchLambda3(21, dialog);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    TernaryFunction function3 = (TernaryFunction) rememberedValue;
                    isChanged = ui.changed(dialog);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new DialogListener(dialog, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    BooklistScreen.PickerContent(pickerState, callback, function3, (UnaryFunction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 9: {
                SearchMode mode = (SearchMode) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String stringResource;
                    // A null mode throws NullPointerException at this switch, because a Java
                    // switch on an enum dereferences the value.
                    switch (mode) {
                        case FUZZY:
                            // The label for each mode is a fixed literal here, not a value looked
                            // up through string resources.
                            stringResource = "模糊";
                            break;
                        case EXACT:
                            stringResource = "精准";
                            break;
                        default:
                            // For any other constant, noBranchMatched is called. If that call
                            // returns, invoke returns null rather than UnitValue, and Row is never
                            // reached.
                            WhenErrors.noBranchMatched();
                            return null;
                    }
                    // Only the label varies; every other argument to Row, including the trailing
                    // integers, is a constant.
                    SettingItemRow.Row(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 10: {
                ComposeViewFragment2 composeViewFragment2 = (ComposeViewFragment2) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Five callbacks of four types are remembered in order: a dismiss reference, a
                    // ChaptersDismissHandler cast to DetailWriter, ChaptersListener actions with
                    // indexes 0 and 1, and a TernaryFunction. ChaptersSheet receives them in that
                    // order after the view model.
                    ChaptersViewModel viewModel9 = (ChaptersViewModel) composeViewFragment2.viewModel.getValue();
                    boolean isChanged = ui.changed(composeViewFragment2);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new DispatchAction(0, composeViewFragment2, ComposeViewFragment2.class, "dismiss", "dismiss()V", 0, 9);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction composeAction = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(composeViewFragment2);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new ChaptersDismissHandler(4, composeViewFragment2);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    DetailWriter detailWriter = (DetailWriter) rememberedValue;
                    isChanged = ui.changed(composeViewFragment2);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new ChaptersListener(composeViewFragment2, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction action9 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(composeViewFragment2);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new ChaptersListener(composeViewFragment2, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction updateNote = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(composeViewFragment2);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SwitchLambda3(22, composeViewFragment2);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    SquareSheet.ChaptersSheet(viewModel9, composeAction, detailWriter, action9, updateNote, (TernaryFunction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 11: {
                ViewModelHolder holder = (ViewModelHolder) target;
                // This branch is not composable. Its arguments are cast to scale and media types
                // instead of a composer and flags, so it must be invoked with those types, or the
                // casts throw.
                ScaleInput input = (ScaleInput) composer;
                MediaId mediaId = (MediaId) changed;
                // Launches a DragCoroutine built from the holder and the MediaId on the holder's
                // view model scope. The nulls and the 3 are fixed arguments, and the result of
                // launch is not kept, so invoke returns UnitValue right after the call.
                CoroutineLauncher2.launch(holder.getViewModelScope(), null, null, new DragCoroutine(holder, mediaId, null, 0), 3);
                return UnitValue.INSTANCE;
            }
            case 12: {
                ScreenContent content = (ScreenContent) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // There is no skip test: the content is rendered on every call, and Render
                // receives updateChangedFlags(1) rather than the incoming flags.
                AlignmentKey.Render(content, ui, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 13: {
                ObserverHolder holder = (ObserverHolder) target;
                // The three checks are separate if statements, not else-if, so a value matching
                // more than one type runs each matching branch in turn. A null value matches none
                // of them, and the call does nothing but return UnitValue.
                Object value = changed;
                if (value instanceof DeleteHelpers) {
                    DeleteHelpers deleteAll = (DeleteHelpers) value;
                    Volumes volumes = holder.volumes;
                    // The Volumes container is created lazily on the first DeleteHelpers value and
                    // stored back on the holder, so every later value is added to that same
                    // instance.
                    if (volumes == null) {
                        Volumes defaults = VolumesHolder.EMPTY;
                        volumes = new Volumes();
                        holder.volumes = volumes;
                    }

                    // The same DeleteHelpers object goes into both the volumes container and
                    // holder.pending, in that order.
                    volumes.add(deleteAll);
                    holder.pending.add(deleteAll);
                }

                if (value instanceof Message) {
                    Message message = (Message) value;
                    // Messages are passed to the holder's own handle method.
                    holder.handle(message);
                }

                if (value instanceof ScopeRecomposeHandle) {
                    ScopeRecomposeHandle invalidation = (ScopeRecomposeHandle) value;
                    // The invalidation handle is triggered directly; nothing is stored on the
                    // holder.
                    invalidation.invalidate();
                }

                return UnitValue.INSTANCE;
            }
            case 14: {
                ContributeLogFragment fragment = (ContributeLogFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Only the navigation controller is used as a key, looked up on each executing
                    // pass. ContributeLogScreen receives null first and the navigate-up reference
                    // as its action.
                    NavigationController navController = NavHelper.findNavController(fragment);
                    boolean isChanged = ui.changed(navController);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new NavigateUpReference(0, navController, NavigationController.class, "navigateUp", "navigateUp()Z", 8, 2);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ChannelFactory.ContributeLogScreen(null, (ComposeAction) rememberedValue, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 15: {
                UiContributeLog log = (UiContributeLog) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // Like id 12, this renders without a skip test and passes updateChangedFlags(1)
                // instead of the incoming flags.
                ChannelFactory.ContributeLogItem(log, ui, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 16: {
                ContributorFragment fragment = (ContributorFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // As in id 14, the only callback is a navigate-up reference keyed on the
                    // controller, passed to ContributorScreen with the constants null and 0.
                    NavigationController navController = NavHelper.findNavController(fragment);
                    boolean isChanged = ui.changed(navController);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new NavigateUpReference(0, navController, NavigationController.class, "navigateUp", "navigateUp()Z", 8, 3);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    CardWidgets.ContributorScreen((ComposeAction) rememberedValue, null, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 17: {
                EditCountState state = (EditCountState) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // Rendered on every call with updateChangedFlags(1); the incoming flags do not
                // affect this branch.
                CardWidgets.EditCountRow(state, ui, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 18: {
                EditorState state = (EditorState) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // Same form as id 17: no skip test, and a fixed updateChangedFlags(1) passed to
                // Editor.
                FabContent.Editor(state, ui, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 19: {
                ProxyHolder holder = (ProxyHolder) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A dismiss reference and SwitchingFunction 5 are both keyed on the holder.
                    // Content receives them with the constants null and 0.
                    boolean isChanged = ui.changed(holder);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new DispatchAction(0, holder, ProxyHolder.class, "dismiss", "dismiss()V", 0, 21);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction clickAction = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(holder);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SwitchingFunction(5, holder);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    EnumValueMapHolder.Content(clickAction, (UnaryFunction) rememberedValue, null, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 20: {
                TypeSelectorHost host = (TypeSelectorHost) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The view model is read each executing pass and then passed to CrewSelector,
                    // followed by a dismiss reference, SwitchingFunction 8 and UiEventHandler 12
                    // in that order, all keyed on the host.
                    CrewSelectorViewModel crewSelectorViewModel = (CrewSelectorViewModel) host.viewModel.getValue();
                    boolean isChanged = ui.changed(host);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new DispatchAction(0, host, TypeSelectorHost.class, "dismiss", "dismiss()V", 0, 24);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction composeAction20 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(host);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SwitchingFunction(8, host);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction function20 = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(host);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new UiEventHandler(12, host);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeFactory.CrewSelector(crewSelectorViewModel, composeAction20, function20, (ComposeAction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 21: {
                AnimationConfig config = (AnimationConfig) target;
                TransitionValue from = (TransitionValue) composer;
                TransitionValue to = (TransitionValue) changed;
                // Returns the captured config itself for every pair of values. The two casts still
                // throw ClassCastException if either argument is a non-null object of another
                // type.
                return config;
            }
            case 22: {
                RangeUpdater updater = (RangeUpdater) target;
                Long start = (Long) composer;
                Long end = (Long) changed;

                try {
                    // An IllegalArgumentException from update is caught and dropped, so invoke
                    // still returns UnitValue. Exceptions of any other type propagate to the
                    // caller.
                    updater.update(start, end);
                } catch (IllegalArgumentException ignoredException) {
                }

                return UnitValue.INSTANCE;
            }
            case 23: {
                ScreenHolder holder = (ScreenHolder) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The string resource is read on every executing pass. The TitleHolder below
                    // is keyed on this text through changedValue rather than on the holder, so it
                    // is rebuilt only when the text changes or its slot is unwritten.
                    String title = ChecksHelper.stringResource(R.string.m3c_dialog, ui);
                    Rule rule = (Rule) holder.modifier;
                    ShapeSpec shape = ShapeHolder.DEFAULT;
                    // The holder's modifier is first wrapped by sized with fixed constants. The
                    // clickable is then chained after it with then, so the size part sits before
                    // the click part in the chain.
                    Rule sized = SizeModifiers.sized(rule, 280.0F, 0.0F, 560.0F, 10);
                    boolean titleChanged = ui.changedValue(title);
                    Object rememberedValue = ui.rememberedValue();
                    if (titleChanged || rememberedValue == empty) {
                        rememberedValue = new TitleHolder(title, 10);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    Rule rule2 = sized.then(ClickableModifiers.clickable(BaseRule.INSTANCE, false, (UnaryFunction) rememberedValue));
                    LayoutPolicy policy = RememberUtils.rememberDefault(AppUtils.topStart, true);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); for
                    // example, a key of 0x100000002 gives 1 ^ 2 = 3. The result is boxed and set
                    // on the node below.
                    int hashCode = Long.hashCode(ui.compoundKeyHash);
                    CompositionLocalValue locals = ui.currentCompositionLocalScope();
                    Rule rule2Filtered = FocusModifiers.focusable(ui, rule2);
                    NodeFactory factory = ComposeSlots.constructor;
                    // A node group is started, and then a node is either created when the composer
                    // is inserting or reused otherwise. The setters below run only after this
                    // step, in a fixed order: measure policy, locals, hash, init block, then
                    // modifier.
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(factory);
                    } else {
                        ui.useNode();
                    }

                    BitPacking.set(ComposeSlots.SetMeasurePolicy, ui, policy);
                    BitPacking.set(ComposeSlots.SetLocalMap, ui, locals);
                    Integer hash = hashCode;
                    BitPacking.set(ComposeSlots.SetHash, ui, hash);
                    BitPacking.setBlock(ui, ComposeSlots.InitBlock);
                    BitPacking.set(ComposeSlots.SetModifier, ui, rule2Filtered);
                    // The holder's content runs last, with the composer and the constants 0 and
                    // true, after every setter above has been applied.
                    ContentInvoker.invokeContent(0, (ContentSlot) holder.content, ui, true);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 24: {
                ScreenHolder2 holder = (ScreenHolder2) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    HorizontalAlignment column = AppUtils.centerHorizontalBias;
                    TernaryFunction content = holder.content;
                    // The column policy is built from the start arrangement and the centre
                    // horizontal alignment captured just above.
                    ColumnPolicy verticalColumn = BoxMeasure.columnPolicy(Arrangements.Start, column, ui, 54);
                    int hashCode = Long.hashCode(ui.compoundKeyHash);
                    CompositionLocalValue locals = ui.currentCompositionLocalScope();
                    Rule focusable = FocusModifiers.focusable(ui, BaseRule.INSTANCE);
                    NodeFactory factory = ComposeSlots.constructor;
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(factory);
                    } else {
                        ui.useNode();
                    }

                    // This follows the same create-or-reuse order as id 23, with the column policy
                    // as the measure policy and a plain focusable modifier.
                    BitPacking.set(ComposeSlots.SetMeasurePolicy, ui, verticalColumn);
                    BitPacking.set(ComposeSlots.SetLocalMap, ui, locals);
                    Integer hash = hashCode;
                    BitPacking.set(ComposeSlots.SetHash, ui, hash);
                    BitPacking.setBlock(ui, ComposeSlots.InitBlock);
                    BitPacking.set(ComposeSlots.SetModifier, ui, focusable);
                    Integer columnFlags = 6;
                    // The content lambda runs in the column scope with the constant flags 6.
                    // endGroup(true) comes only after it returns, so the content is emitted before
                    // the group closes.
                    content.invoke(ColumnContentScope.INSTANCE, ui, columnFlags);
                    ui.endGroup(true);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 25: {
                LabelHolder holder = (LabelHolder) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // The label read is wrapped in a replace group with a fixed key, started and ended
                // with nothing emitted in between. This branch returns the label String, not
                // UnitValue, so callers of id 25 receive a String.
                ui.startReplaceGroup(666084174);
                String label = holder.label;
                ui.endGroup(false);
                return label;
            }
            case 26: {
                DiscoverTmdbTvFragment fragment = (DiscoverTmdbTvFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The view model is read on each executing pass. Two CalendarHandler actions,
                    // indexes 0 and 1, are keyed on the fragment and passed to Screen in that
                    // order.
                    CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) fragment.viewModel.getValue();
                    boolean isChanged = ui.changed(fragment);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new CalendarHandler(fragment, 0);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction composeAction26 = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new CalendarHandler(fragment, 1);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeHelpers3.Screen(calendarViewModel2, composeAction26, (ComposeAction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 27: {
                DouBanRankBooksFragment fragment = (DouBanRankBooksFragment) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ReadingSessionViewModel readingSessionViewModel = (ReadingSessionViewModel) fragment.viewModel.getValue();
                    NavigationController navController = NavHelper.findNavController(fragment);
                    // The first callback is keyed on the navigation controller. The four after it
                    // are keyed on the fragment: a gotoBook method reference, SwitchingFunction
                    // 17, UiEventHandler 16 and a TernaryFunction.
                    boolean isChanged = ui.changed(navController);
                    Object rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new NavigateUpReference(0, navController, NavigationController.class, "navigateUp", "navigateUp()Z", 8, 4);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction onRemove = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SwitchLambda2(1, fragment, DouBanRankBooksFragment.class, "gotoBook", "gotoBook(J)V", 0, 26);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction onGoto = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SwitchingFunction(17, fragment);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction onBack = (UnaryFunction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new UiEventHandler(16, fragment);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    ComposeAction onClick = (ComposeAction) rememberedValue;
                    isChanged = ui.changed(fragment);
                    rememberedValue = ui.rememberedValue();
                    if (isChanged || rememberedValue == empty) {
                        rememberedValue = new SwitchLambda3(27, fragment);
                        ui.updateRememberedValue(rememberedValue);
                    }
                    // Go by position, not by local names: Screen receives the view model, then the
                    // navigate-up reference, the gotoBook reference, the SwitchingFunction, the
                    // UiEventHandler and the TernaryFunction.
                    ModifierFactory.Screen(readingSessionViewModel, onRemove, onGoto, onBack, onClick, (TernaryFunction) rememberedValue, ui, 8);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 28:
                // Id 28 is handled by renderContent, which uses the same skip test and remember
                // pattern as the other screen branches.
                return renderContent(composer, changed);
            default: {
                // Reached for any id outside 0 to 28, negative values included; the target must be
                // a TextProvider, or this cast throws.
                TextProvider provider = (TextProvider) target;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The row label comes from provider.text() on every executing pass and is not
                    // remembered; every other argument to Row is a constant.
                    SettingItemRow.Row(provider.text(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142);
                } else {
                    ui.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Sets the same two fields as the three-argument constructor, with no extra leading argument.
     */
    public ContentLambda4(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * Body for id 28, split out of invoke. It casts the target to the videos fragment type and
     * returns UnitValue whether it renders or skips.
     */
    private final Object renderContent(Object composer, Object changed) {
        DouBanRankVideosFragment fragment = (DouBanRankVideosFragment) target;
        UiComposer ui = (UiComposer) composer;
        int flags = (Integer) changed;
        if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PagingViewModel viewModel = (PagingViewModel) fragment.viewModel.getValue();
            NavigationController navController = NavHelper.findNavController(fragment);
            boolean isChanged = ui.changed(navController);
            Object rememberedValue = ui.rememberedValue();
            // Unlike in invoke, the sentinel is read only on the executing path, after the first
            // rememberedValue call. It is the same ComposableCache.EMPTY constant, compared by
            // identity.
            Object empty = ComposableCache.EMPTY;
            if (isChanged || rememberedValue == empty) {
                rememberedValue = new NavigateUpReference(0, navController, NavigationController.class, "navigateUp", "navigateUp()Z", 8, 5);
                ui.updateRememberedValue(rememberedValue);
            }

            ComposeAction composeAction3 = (ComposeAction) rememberedValue;
            isChanged = ui.changed(fragment);
            rememberedValue = ui.rememberedValue();
            if (isChanged || rememberedValue == empty) {
                // A method reference to gotoVideo bound to the fragment and keyed on it. Its
                // integer constructor arguments are constants.
                rememberedValue = new SwitchLambda2(1, fragment, DouBanRankVideosFragment.class, "gotoVideo", "gotoVideo(J)V", 0, 27);
                ui.updateRememberedValue(rememberedValue);
            }

            UnaryFunction galleryAction2 = (UnaryFunction) rememberedValue;
            isChanged = ui.changed(fragment);
            rememberedValue = ui.rememberedValue();
            if (isChanged || rememberedValue == empty) {
                rememberedValue = new SwitchingFunction(18, fragment);
                ui.updateRememberedValue(rememberedValue);
            }

            UnaryFunction spanFactory = (UnaryFunction) rememberedValue;
            isChanged = ui.changed(fragment);
            rememberedValue = ui.rememberedValue();
            if (isChanged || rememberedValue == empty) {
                rememberedValue = new UiEventHandler(17, fragment);
                ui.updateRememberedValue(rememberedValue);
            }

            ComposeAction action2 = (ComposeAction) rememberedValue;
            isChanged = ui.changed(fragment);
            rememberedValue = ui.rememberedValue();
            if (isChanged || rememberedValue == empty) {
                rememberedValue = new SwitchLambda3(28, fragment);
                ui.updateRememberedValue(rememberedValue);
            }

            // Content receives the view model and the five callbacks in the order they were
            // remembered, the last one cast straight from rememberedValue.
            RankVideosScreen.Content(viewModel, composeAction3, galleryAction2, spanFactory, action2, (TernaryFunction) rememberedValue, ui, 8);
        } else {
            ui.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}

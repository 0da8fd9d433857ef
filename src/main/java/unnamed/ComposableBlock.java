/*
 * Holds a kind number and three captured objects; invoke casts those objects to the types one
 * screen fragment needs and emits that fragment. The fragments are item and date lists, a cover
 * image, save, delete and help toolbar buttons, a sort row with an item count, sort option
 * buttons, status chips and a flag card. Every branch first tests the changed bits passed in obj2,
 * and calls R() instead of emitting anything when the test fails. Each callback is taken from L(),
 * and is rebuilt and passed to i0 only when its change checks return true or L() returned the
 * EMPTY marker.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

// kind selects which composable body invoke runs.
public final class ComposableBlock implements ComposeLambda10 {
    /**
     * Selects the branch in invoke: 0 to 9 each have their own case, and any other value falls to
     * the flag-card branch. Three constructors fix it at 1, 4 or 6; the other two take it as an
     * argument.
     */
    public final int kind;
    /**
     * The captured inputs are typed as Object, and their real types depend on kind. A mismatch
     * only surfaces as a ClassCastException when invoke casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 1, the editable-list branch. That branch reads first as the list State, second as
     * the add listener and third as the MutableState captured by the change callback.
     */
    public ComposableBlock(State first, VideoDateListener second, MutableState third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object obj, Object obj2) {
        int kind = this.kind;
        int unchanged = 2;
        // EMPTY is compared by reference with the value L() returns, to decide whether a callback
        // has to be built.
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    Function1 onSelect = (Function1) second;
                    ActionCallback2 onAction = (ActionCallback2) third;
                    State state = (State) first;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    // The body runs only when O(...) returns true. Its second argument is false
                    // just when changed & 0x11 equals 16: for example changed = 16 gives false,
                    // while 17 or 0 gives true. Kinds 1, 2, 4, 5, 7, 8 and 9 and the default
                    // branch use the same test.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // items is read from the current ScreenUiState on every pass; onAction and
                        // onSelect go straight to itemList without any caching here.
                        ScreenComposables.itemList(0, onAction, onSelect, composer, ((ScreenUiState) state.getValue()).items);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 1:
                {
                    State state = (State) first;
                    VideoDateListener listener = (VideoDateListener) second;
                    MutableState mutableState = (MutableState) third;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        List value = (List) state.getValue();
                        boolean stateChanged = composer.f(state);
                        Object onChange = composer.L();
                        // onChange captures both mutableState and state, so it is rebuilt when
                        // f(state) returns true, as well as on EMPTY.
                        if (stateChanged || onChange == empty) {
                            onChange = new TaskLauncherDispatcher(3, mutableState, state);
                            composer.i0(onChange);
                        }
                        Function1 onChangeFunction = (Function1) onChange;
                        boolean listenerChanged = composer.h(listener);
                        Object onAdd = composer.L();
                        // onAdd wraps listener in VideoDateCallback mode 2; kind 2 builds the same
                        // wrapper with mode 0 for its list.
                        if (listenerChanged || onAdd == empty) {
                            onAdd = new VideoDateCallback(listener, 2);
                            composer.i0(onAdd);
                        }
                        ScreenComposables.editableList(0, (ActionCallback2) onAdd, onChangeFunction, composer, value);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 2:
                {
                    Function1 onChange = (Function1) second;
                    VideoDateListener listener = (VideoDateListener) third;
                    State state = (State) first;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    // Unlike kind 1, onChange arrives ready-made in second and is passed to
                    // dateList unchanged; only onAdd is cached.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        List value = (List) state.getValue();
                        boolean listenerChanged = composer.h(listener);
                        Object onAdd = composer.L();
                        if (listenerChanged || onAdd == empty) {
                            onAdd = new VideoDateCallback(listener, 0);
                            composer.i0(onAdd);
                        }
                        ListComposables.dateList(0, (ActionCallback2) onAdd, onChange, composer, value);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 3:
                {
                    Function1 onClick = (Function1) second;
                    String url = (String) third;
                    ImageOptions options = (ImageOptions) first;
                    FieldScope scope = (FieldScope) receiver;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    // If changed & 6 holds no scope bits, bit 4 is added when f(scope) returns
                    // true and bit 2 otherwise; the guard then compares changed & 0x13 with 18.
                    // Example: changed = 0 with f true becomes 4, and 4 & 0x13 = 0, so the second
                    // argument is true. With changed = 18 nothing is added, 18 & 0x13 = 18, and it
                    // is false.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : unchanged;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        // The cover modifier takes 0.8 of the scope's width through widthFraction,
                        // then aspectRatio 1.7777778.
                        Modifier modifier = AspectRatioModifiers.aspectRatio(1.7777778F, scope.widthFraction(0.8F), false);
                        // The non-short-circuit | calls f for both onClick and url on every pass;
                        // || would skip the url call whenever the onClick check returned true.
                        boolean inputsChanged = composer.f(onClick) | composer.f(url);
                        Object onTap = composer.L();
                        if (inputsChanged || onTap == empty) {
                            onTap = new TitleCallback(9, onClick, url);
                            composer.i0(onTap);
                        }
                        // The click callback captures onClick and url and is attached through
                        // ScreenComposables.clickable; options from first is passed to coverImage
                        // as well.
                        CommonComposables.coverImage(url, ScreenComposables.clickable(modifier, false, null, null, (ActionCallback2) onTap, 15), null, null, null, null, options, 0.0F, 0L, null,
                                false, composer, 0, 0, 4028);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 4:
                {
                    FormViewModel viewModel = (FormViewModel) third;
                    Function1 onSaved = (Function1) second;
                    State state = (State) first;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The save button is emitted only while the session state is
                        // SessionActive. Both paths call Y with their own constant and then
                        // p(false), so keep that pairing when editing either path.
                        if ((SessionState) state.getValue() instanceof SessionActive) {
                            composer.Y(-1983784628);
                            // onSave captures both viewModel and onSaved, so it is rebuilt when
                            // h(viewModel) or f(onSaved) returns true.
                            boolean inputsChanged = composer.h(viewModel) | composer.f(onSaved);
                            Object onSave = composer.L();
                            if (inputsChanged || onSave == empty) {
                                onSave = new IndexedCallback(viewModel, onSaved, 19);
                                composer.i0(onSave);
                            }
                            ToolbarComposables.actionButton(6, 28, 0L, (ActionCallback2) onSave, composer, null, "保存", false);
                            composer.p(false);
                        } else {
                            composer.Y(-1983398306);
                            composer.p(false);
                        }
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 5:
                {
                    ListViewModel viewModel = (ListViewModel) second;
                    State items = (State) first;
                    State sortOrder = (State) third;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    // fallback is false, so this guard matches the other branches: the second
                    // argument is true when changed & 0x11 differs from 16.
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        Modifier2 base = Modifier2.INSTANCE;
                        // Builds a full-width row by hand. Its parts are a measure policy from the
                        // row arrangement and alignment, the composer's local values from l(), a
                        // key hash from Long.hashCode(composer.T), and the modifier materialized
                        // against the composer.
                        Modifier modifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        VerticalAlignment alignment = Alignments.rowAlignment;
                        RowMeasurePolicy measurePolicy = RowMeasurePolicies.measurePolicy(Arrangements.rowArrangement, alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        LocalValuesMap locals = composer.l();
                        Modifier materialized = ModifierUtils.materialize(composer, modifier);
                        NodeFactory factory = ComposeSlots.constructor;
                        composer.c0();
                        // k receives the factory when composer.S is true; otherwise l0 is called.
                        // The NodeUpdates calls that follow run in both cases, setting measure
                        // policy, locals and key hash, applying onKeyHashSet, then setting the
                        // modifier.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        NodeUpdates.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdates.set(ComposeSlots.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdates.set(ComposeSlots.setKeyHash, composer, boxedHash);
                        NodeUpdates.apply(composer, ComposeSlots.onKeyHashSet);
                        NodeUpdates.set(ComposeSlots.setModifier, composer, materialized);
                        // The count label joins the first fixed text, the size of the items list
                        // and the second fixed text: 12 items put 12 between them. Its padding is
                        // 16 in the first of the four values.
                        ListComposables.label(HashUtil.concat("共 ", ((List) items.getValue()).size(), "集"),
                                ModifierFactory.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, composer, 48, 28);
                        // The sort button shows the current SortOrder's display name. Its
                        // SortCallback mode 1 wraps viewModel and is rebuilt only when
                        // h(viewModel) returns true or on EMPTY.
                        String label = ((SortOrder) sortOrder.getValue()).displayName();
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onSort = composer.L();
                        if (viewModelChanged || onSort == empty) {
                            onSort = new SortCallback(viewModel, 1);
                            composer.i0(onSort);
                        }
                        IconButtons.iconTextButton(R.drawable.rounded_sort_24, 0, 0L, (ActionCallback2) onSort, composer, null, label, false);
                        // Runs after both children. Keep the label and the sort button between the
                        // node setup and this call.
                        composer.p(true);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 6:
                {
                    SortOption selected = (SortOption) third;
                    SortOrder order = (SortOrder) first;
                    Function1 onSelect = (Function1) second;
                    ButtonRowScope scope = (ButtonRowScope) receiver;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    // Same scope-bit step as kind 3. The later test (changed & 0xe) == 4 is true
                    // only when bit 4 is the one bit set within 0xe, as after f(scope) returned
                    // true.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        // Emits one option button per SortOption entry, in entry order. Only the
                        // selected option gets an arrow icon, downward for DESC and upward for
                        // ASC; every other option gets a null icon.
                        for (SortOption option : (Iterable<SortOption>) SortOption.getEntries()) {
                            String label = option.displayName();
                            Integer icon;
                            if (selected == option) {
                                int iconRes;
                                switch (order) {
                                    case DESC:
                                        iconRes = R.drawable.rounded_arrow_downward_24;
                                        break;
                                    case ASC:
                                        iconRes = R.drawable.rounded_arrow_upward_24;
                                        break;
                                    default:
                                        // Any other SortOrder reaches Errors.noWhenBranchMatched,
                                        // after which invoke returns null instead of Unit.
                                        Errors.noWhenBranchMatched();
                                        return null;
                                }
                                icon = iconRes;
                            } else {
                                icon = null;
                            }
                            boolean inputsChanged = (changed & 0xe) == 4 | composer.f(onSelect);
                            // Each option adds d(option.ordinal()) to its check, so its onClick is
                            // rebuilt when that, f(onSelect) or the scope-bit test is true.
                            boolean optionChanged = composer.d(option.ordinal()) | inputsChanged;
                            Object onClick = composer.L();
                            if (optionChanged || onClick == empty) {
                                // MultiStepAction mode 10 captures onSelect, scope and the option
                                // this button belongs to.
                                onClick = new MultiStepAction(10, onSelect, scope, option);
                                composer.i0(onClick);
                            }
                            OptionButtons.optionButton(label, null, 0L, icon, (ActionCallback2) onClick, composer, 0, 6);
                        }
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 7:
                {
                    VideoMarkViewModel viewModel = (VideoMarkViewModel) second;
                    State state = (State) first;
                    MutableState dialogState = (MutableState) third;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The delete button is emitted only when showDeleteBtn is set. Its
                        // callback captures only dialogState and is built only when L() returns
                        // EMPTY. The save button after it is emitted in both cases.
                        if (((VideoMarkUiState) state.getValue()).showDeleteBtn) {
                            composer.Y(-1906158539);
                            Object onDelete = composer.L();
                            if (onDelete == empty) {
                                onDelete = new ItemCallback(dialogState, 7);
                                composer.i0(onDelete);
                            }
                            ToolbarComposables.actionButton(54, 28, 0L, (ActionCallback2) onDelete, composer, null, "删除", false);
                            composer.p(false);
                        } else {
                            composer.Y(-1905923094);
                            composer.p(false);
                        }
                        // The save callback wraps viewModel in SaveCallback mode 0 and is rebuilt
                        // when h(viewModel) returns true.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onSave = composer.L();
                        if (viewModelChanged || onSave == empty) {
                            onSave = new SaveCallback(viewModel, 0);
                            composer.i0(onSave);
                        }
                        ToolbarComposables.actionButton(6, 28, 0L, (ActionCallback2) onSave, composer, null, "保存", false);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 8:
                {
                    EditorHost host = (EditorHost) second;
                    ProgressEditViewModel2 viewModel = (ProgressEditViewModel2) third;
                    MutableState helpState = (MutableState) first;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The help callback captures only helpState and is built only on EMPTY;
                        // its ItemCallback mode is 25, where kind 7 uses 7.
                        Object onHelp = composer.L();
                        if (onHelp == empty) {
                            onHelp = new ItemCallback(helpState, 25);
                            composer.i0(onHelp);
                        }
                        ToolbarComposables.actionButton(54, 28, 0L, (ActionCallback2) onHelp, composer, null, "帮助", false);
                        // The save callback captures host and viewModel, so it is rebuilt when h
                        // returns true for either one.
                        boolean inputsChanged = composer.h(host) | composer.h(viewModel);
                        Object onSave = composer.L();
                        if (inputsChanged || onSave == empty) {
                            onSave = new PairCallback(0, host, viewModel);
                            composer.i0(onSave);
                        }
                        ToolbarComposables.actionButton(6, 28, 0L, (ActionCallback2) onSave, composer, null, "保存", false);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            case 9:
                {
                    Iterable statuses = (List) second;
                    ProgressEditViewModel2 viewModel = (ProgressEditViewModel2) third;
                    State state = (State) first;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Emits one choice chip per status in second's list, in list order. A chip
                        // is selected when its status equals the selectedStatus of the TabState,
                        // which is read again for each status.
                        for (ReadingStatus status : (Iterable<ReadingStatus>) statuses) {
                            boolean selected = status == ((TabState) state.getValue()).selectedStatus;
                            // Each chip's click callback is rebuilt when h(viewModel) or
                            // d(status.ordinal()) returns true.
                            boolean inputsChanged = composer.h(viewModel) | composer.d(status.ordinal());
                            Object onClick = composer.L();
                            if (inputsChanged || onClick == empty) {
                                onClick = new IndexedCallback(29, viewModel, status);
                                composer.i0(onClick);
                            }
                            // The chip's content is a composable lambda made from ThemeIconLambda
                            // with that status and mode 2.
                            ChipComposables.choiceChip(selected, (ActionCallback2) onClick, ComposableFactory.lambda(1312571343, new ThemeIconLambda(status, 2), composer), null, false, null, null, null,
                                    null, null, null, null, null, composer, 384, 16376);
                        }
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
            default:
                {
                    // Reached by any kind outside 0 to 9. Here first holds the card's inner
                    // content lambda, second the FlagDetail and third the FlagViewModel.
                    FlagDetail detail = (FlagDetail) second;
                    FlagViewModel viewModel = (FlagViewModel) third;
                    ComposableLambda9 content = (ComposableLambda9) first;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The card fills the width inside an 8-unit padding on all sides.
                        Modifier modifier = SizeModifiers.fillMaxWidth(ModifierFactory.paddingAll(Modifier2.INSTANCE, 8.0F), 1.0F);
                        PaneInsets insets = PaneDefaults.insets;
                        // Three FlagCallback wrappers of the same viewModel, modes 2, 0 and 1,
                        // each have their own h(viewModel) check and their own L()/i0 pair. Modes
                        // 2 and 0 go to flagCard; mode 1 goes to actionRow.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onFirst = composer.L();
                        if (viewModelChanged || onFirst == empty) {
                            onFirst = new FlagCallback(viewModel, 2);
                            composer.i0(onFirst);
                        }
                        Function1 onFirstFunction = (Function1) onFirst;
                        boolean viewModelChanged2 = composer.h(viewModel);
                        Object onSecond = composer.L();
                        if (viewModelChanged2 || onSecond == empty) {
                            onSecond = new FlagCallback(viewModel, 0);
                            composer.i0(onSecond);
                        }
                        FlagComposables.flagCard(modifier, detail, 0L, null, insets, onFirstFunction, (Function1) onSecond, ComposableFactory.lambda(2002540817, new ContentLambda(content, 3), composer), composer, 12582918);
                        // onOpen captures only detail, so it is rebuilt when h(detail) returns
                        // true, not when the view model changes.
                        boolean detailChanged = composer.h(detail);
                        Object onOpen = composer.L();
                        if (detailChanged || onOpen == empty) {
                            onOpen = new ScreenCallback(18, detail);
                            composer.i0(onOpen);
                        }
                        ActionCallback2 onOpenAction = (ActionCallback2) onOpen;
                        boolean viewModelChanged3 = composer.h(viewModel);
                        Object onToggle = composer.L();
                        if (viewModelChanged3 || onToggle == empty) {
                            onToggle = new FlagCallback(viewModel, 1);
                            composer.i0(onToggle);
                        }
                        NavHelper.actionRow(onOpenAction, (Function1) onToggle, ComposableSingletons.actionsContent, composer, 384);
                    } else {
                        com.tornevia.android.bookbox.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes kind 4: third is the FormViewModel, second the onSaved function and first the session
     * State.
     */
    public ComposableBlock(FormViewModel third, Function1 second, State first) {
        this.kind = 4;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind 6: third is the selected SortOption, first the current SortOrder and second the
     * selection callback.
     */
    public ComposableBlock(SortOption third, SortOrder first, Function1 second) {
        this.kind = 6;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Places the view model in second and the two States in first and third, the layout kinds 5
     * and 7 read. Kind 5 treats first as the items and third as the sort order; kind 7 treats
     * third as the dialog MutableState.
     */
    public ComposableBlock(BaseViewModel viewModel, State state, State state2, int kind) {
        this.kind = kind;
        this.second = viewModel;
        this.first = state;
        this.third = state2;
    }

    /**
     * The argument order differs from the field order: obj goes to second, obj2 to third and obj3
     * to first. Callers must pass objects in the order the chosen kind casts them.
     */
    public ComposableBlock(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }
}

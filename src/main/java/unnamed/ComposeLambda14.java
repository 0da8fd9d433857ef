/*
 * Emits many small pieces of composable UI through one Function3 class. Each instance stores an
 * integer kind and three captured values. `invoke` switches on kind, casts the captured values and
 * draws one piece, such as menu items, toolbar buttons, chip rows, segmented buttons, sheet
 * headers or a stats row. Every body follows the same protocol with the composer: it asks
 * `shouldExecute` whether to run and otherwise calls `skipToGroupEnd`. It reuses callbacks through
 * `rememberedValue` and stores new ones with `updateRememberedValue` only when a key changed or
 * the slot holds EMPTY. It wraps each conditional branch in its own replace group. Kinds 15–28
 * delegate to private methods, 0–14 run inline, and any other value runs the default choice-chip
 * body.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Shared composable content lambda; {@code kind} selects which body {@link #invoke} runs,
 * and {@code first}, {@code second} and {@code third} hold the captured values.
 */
public final class ComposeLambda14 implements Function3 {
    /**
     * Chooses the body `invoke` runs: 0–14 are inline cases, 15–28 are private methods, and every
     * other value, negative ones included, reaches the default case. Three constructors fix it
     * (10, 20 and 1); the other two take it as an argument.
     */
    public final int kind;
    /**
     * First captured value; its runtime type depends on kind, for example a List for kind 15, a
     * String for kinds 10, 14, 19 and 25, and a view model for kinds 3, 4, 18, 20 and 23.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind; for several kinds it is a state object read during
     * composition, so the body sees its current value each time it runs.
     */
    public final Object second;
    /**
     * Third captured value, cast per kind; often the click handler (a Function1 or ComposeAction)
     * that the body wraps into a remembered callback.
     */
    public final Object third;

    /**
     * Builds a kind 10 instance (top-bar title plus actions). The String goes to `first`, the
     * Function3 goes to `second` and the first TextFontFamily goes to `third`; the fourth
     * parameter is not stored.
     */
    public ComposeLambda14(TextFontFamily third, String first, Function3 second, TextFontFamily ignored) {
        kind = 10;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 15 body, in a column scope. `first` is a List of ListEntry, `second` the action for the
     * trailing outlined button and `third` the per-entry click handler. An empty list draws
     * `Density.emptyContent` only. Otherwise it draws entry rows, then a full-width outlined
     * button wired to `second`, then a 16 spacer.
     */
    private final Object previewList(Object scope, Object composerArg, Object changedArg) {
        List entries = (List) this.first;
        ComposeAction onViewAll = (ComposeAction) this.second;
        Function1 onEntryClick = (Function1) this.third;
        ColumnContentScope column = (ColumnContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling `getClass` on the scope throws NullPointerException when the scope is null,
        // before any group or node is emitted.
        column.getClass();
        // The second argument is a hint built from the changed flags. With changed = 16, (16 &
        // 0x11) is 16, so the hint is false; with changed = 0 or 17, the hint is true. When
        // `shouldExecute` returns false, `skipToGroupEnd` keeps what the previous composition
        // emitted.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The empty and non-empty branches open groups with different keys, so switching
            // between them replaces the group's contents instead of matching new calls against old
            // slots.
            if (entries.isEmpty()) {
                composer.startReplaceGroup(-2054621793);
                Density.emptyContent(null, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                // The outer group wraps the whole non-empty layout; the inner group opened next
                // wraps just the loop over entries.
                composer.startReplaceGroup(-2054553655);
                composer.startReplaceGroup(1457745204);
                // The index is kept by hand next to the iterator so each entry knows its position
                // for the five-entry cut-off.
                Iterator iterator = entries.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index can only become negative after int overflow past Integer.MAX_VALUE
                    // entries. Either `throwIndexOverflow` throws, or the following `throw null`
                    // raises a NullPointerException, so the loop never continues with a negative
                    // index.
                    if (index < 0) {
                        Collections.throwIndexOverflow();
                        throw null;
                    }
                    ListEntry entry = (ListEntry) next;
                    // Only the first five entries are shown
                    if (index < 5) {
                        composer.startReplaceGroup(1263873687);
                        // Each shown entry sits in its own replace group. The row receives the
                        // entry and the shared click handler; the trailing 8 is passed through as
                        // a flags argument.
                        ListEntryRows.entryRow(entry, onEntryClick, composer, 8);
                        composer.endReplaceGroup(false);
                    } else {
                        // Entries past the fifth still open and close an empty group, so every
                        // entry leaves one group in the slot table. Example: 7 entries give 5 row
                        // groups and 2 empty groups.
                        composer.startReplaceGroup(1263953450);
                        composer.endReplaceGroup(false);
                    }
                    index = nextIndex;
                }
                // Closes the loop group once all entries, shown or not, have been visited.
                composer.endReplaceGroup(false);
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                // The outlined button's label is a fixed string literal. Its modifier fills the
                // full width and then applies edge padding; the click goes straight to the
                // `second` action with no remembering, since that action is passed in ready-made.
                TagAddButton.outlinedButton("\u67e5\u770b\u5168\u90e8", onViewAll,
                        PaddingModifiers.paddingEdges(PaddingsKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8),
                        false, composer, 6);
                SpacerOutlines.spacerAndEnd(modifier, 16.0F, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16 body, in a row scope. `first` is an InputController, `third` a state holding the
     * button text and `second` a state holding the enabled flag. Both states are read on every
     * run, so a change to either makes the composer run this body again with the new values.
     */
    private final Object inputRow(Object scope, Object composerArg, Object changedArg) {
        InputController controller = (InputController) this.first;
        ViewState2 textState = (ViewState2) this.third;
        ViewState2 enabledState = (ViewState2) this.second;
        MenuScope row = (MenuScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String value = (String) textState.getValue();
            boolean enabled = (Boolean) enabledState.getValue();
            // Full-width modifier with symmetric padding of 16 on one axis and 0 on the other; the
            // trailing 2 is passed through as a mask argument to the helper.
            Modifier2 padded = PaddingModifiers.paddingSymmetric(PaddingsKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 0.0F, 2);
            // The callback is keyed only on the controller instance: a different controller object
            // makes a fresh InputCallback, otherwise the stored one is reused, so the button is
            // not handed a new lambda each time.
            boolean changedController = composer.changedInstance(controller);
            Object cached = composer.rememberedValue();
            if (changedController || cached == ComposableCache.EMPTY) {
                cached = new InputCallback(controller, 0);
                composer.updateRememberedValue(cached);
            }
            // The two trailing ints, 384 and 240, are flag arguments passed to `primaryButton`.
            // The button's text and enabled flag come from the two states read above.
            TagAddButton.primaryButton(value, (ComposeAction) cached, padded, enabled, false, null, null, null, composer, 384, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17 body, in a flow-row scope. `first` is a List of FilterOption, `third` the
     * FilterViewModel and `second` a state of FilterUiState; one filter chip is drawn per option,
     * in list order.
     */
    private final Object optionChips(Object scope, Object composerArg, Object changedArg) {
        Iterable options = (List) this.first;
        FilterViewModel viewModel = (FilterViewModel) this.third;
        ViewState2 state = (ViewState2) this.second;
        FlowRowScope flowRow = (FlowRowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        flowRow.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (FilterOption option : (Iterable<FilterOption>) options) {
                // Selection is reference equality between the option and the state's `selected`
                // field. The state is read inside the loop, so each chip sees the same current
                // value.
                boolean selected = option == ((FilterUiState) state.getValue()).selected;
                // Uses the non-short-circuit `|` so both change checks always run. Each check
                // compares against and records a value in the composer's slots, so skipping one
                // would shift what later checks compare against.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInt(option.ordinal());
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposableCache.EMPTY) {
                    // The callback holds the view model and this option, with tag 13, and is
                    // rebuilt only when the view model instance or the option's ordinal changed.
                    cached = new SelectCallback(13, viewModel, option);
                    composer.updateRememberedValue(cached);
                }
                // The chip label is a remembered composable lambda wrapping FilterChipLabel for
                // this option. The many nulls leave the chip's optional parameters at their
                // defaults; 384 and 16376 are passed through as flags.
                Chips.filterChip(selected, (ComposeAction) cached,
                        ComposableLambdas.rememberComposableLambda(533271757, new FilterChipLabel(option, 1), composer), null,
                        false, null, null, null, null, null, null, null, null, composer, 384, 16376);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 body, in a row scope. `first` is an EditorViewModel and `second` and `third` are two
     * MutableStates; it draws one text button whose callback holds all three.
     */
    private final Object saveAction(Object scope, Object composerArg, Object changedArg) {
        EditorViewModel viewModel = (EditorViewModel) this.first;
        MutableState firstState = (MutableState) this.second;
        MutableState secondState = (MutableState) this.third;
        MenuScope row = (MenuScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The callback is keyed on all three captured values. Any one changing, whether the
            // view model instance or either state object, rebuilds the TripleCallback (tag 28).
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(firstState) | composer.changed(secondState);
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposableCache.EMPTY) {
                cached = new TripleCallback((Object) viewModel, (Object) firstState, (Object) secondState, 28);
                composer.updateRememberedValue(cached);
            }
            // The text button carries a fixed string literal label; its last argument is the
            // literal false.
            IconButtons.textButton(6, 28, 0L, (ComposeAction) cached, composer, null, "\u4fdd\u5b58", false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 body, in a column scope. `first` is the title, `third` the description and `second`
     * the footer. The title and description are optional and are skipped when blank, but the
     * footer is always drawn. The block is padded above with 16, has 8 before the footer and 16
     * after it.
     */
    private final Object titleSection(Object scope, Object composerArg, Object changedArg) {
        String title = (String) this.first;
        String description = (String) this.third;
        String footer = (String) this.second;
        ColumnContentScope column = (ColumnContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Checks.spacer(composer, PaddingsKt.height(modifier, 16.0F));
            // The title is shown only when not blank. It uses medium weight, the theme's onSurface
            // color and title typography, at full width with horizontal padding of 16. The other
            // branch opens an empty group under its own key so both branches leave one group.
            if (!StringsJVM.isBlank(title)) {
                composer.startReplaceGroup(697807686);
                ThemeKey theme = ColorCompat.localTheme;
                long color = ((ContentPadding) composer.consume(theme)).colors.onSurface;
                TextStyleSpec style = ((ContentPadding) composer.consume(theme)).typography.title;
                FontWeights weight = FontWeights.medium;
                Text.basicText(title, PaddingModifiers.paddingSymmetric(PaddingsKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), color, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0, null, style,
                        composer, 1572912, 24576, 114616);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(698172215);
                composer.endReplaceGroup(false);
            }
            // The 4 spacer between title and description appears only when both are non-blank.
            // Example: title "A" with description "  " gives the title, no spacer and no
            // description text.
            if (!StringsJVM.isBlank(title) && !StringsJVM.isBlank(description)) {
                // `startGroupWithSpacer` receives the group key and the spacer size together. The
                // `endReplaceGroup` call that follows closes that group.
                ComposeOutlines.startGroupWithSpacer(composer, 698229751, modifier, 4.0F, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(698291255);
                composer.endReplaceGroup(false);
            }
            // The description uses body typography and the onSurface color, with the same
            // full-width, horizontally padded modifier as the title.
            if (!StringsJVM.isBlank(description)) {
                composer.startReplaceGroup(698350403);
                ThemeKey theme = ColorCompat.localTheme;
                long color = ((ContentPadding) composer.consume(theme)).colors.onSurface;
                TextStyleSpec style = ((ContentPadding) composer.consume(theme)).typography.body;
                Text.basicText(description, PaddingModifiers.paddingSymmetric(PaddingsKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null,
                        style, composer, 48, 24960, 110584);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(698717815);
                composer.endReplaceGroup(false);
            }
            // The footer has no blank check: an empty footer string still produces its text node
            // and both surrounding spacers.
            Checks.spacer(composer, PaddingsKt.height(modifier, 8.0F));
            ThemeKey theme = ColorCompat.localTheme;
            // The footer reads the theme twice, once for the onSurfaceVariant color and once for
            // label typography; its modifier pads only one edge, by 16.
            long footerColor = ((ContentPadding) composer.consume(theme)).colors.onSurfaceVariant;
            TextStyleSpec footerStyle = ((ContentPadding) composer.consume(theme)).typography.label;
            Text.basicText(footer, PaddingModifiers.paddingEdges(PaddingsKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, footerStyle, composer, 48, 0, 131064);
            Checks.spacer(composer, PaddingsKt.height(modifier, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 body, in an animated scope. `third` is the select handler, `first` the
     * SearchViewModel and `second` the state holding the history list. It hands the list plus
     * delete and clear callbacks to `LayoutHelpers.historyList`.
     */
    private final Object searchHistory(Object scope, Object composerArg, Object changedArg) {
        Function1 onSelect = (Function1) this.third;
        SearchViewModel viewModel = (SearchViewModel) this.first;
        ViewState2 historyState = (ViewState2) this.second;
        AnimatedScope animatedScope = (AnimatedScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        animatedScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The history list is read from the state on each run, so an update to that state
            // makes this body run again.
            List value = (List) historyState.getValue();
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object cachedDelete = composer.rememberedValue();
            EmptyMarker empty = ComposableCache.EMPTY;
            if (changedViewModel || cachedDelete == empty) {
                // Bound reference to the view model's `onDelete(String)`, arity 1. It is stored in
                // the slot and kept until a different view model instance arrives.
                FunctionReference2 onDelete = new FunctionReference2(1, viewModel, SearchViewModel.class, "onDelete", "onDelete(Ljava/lang/String;)V", 0, 18);
                composer.updateRememberedValue(onDelete);
                cachedDelete = onDelete;
            }
            Function1 deleteAction = (Function1) (KFunction) cachedDelete;
            // A second `changedInstance` call keys the second remembered slot. Each slot needs its
            // own check because each check consumes one recorded value.
            boolean changedViewModel2 = composer.changedInstance(viewModel);
            Object cachedClear = composer.rememberedValue();
            if (changedViewModel2 || cachedClear == empty) {
                // Bound reference to `onClear()`, arity 0, cast to ComposeAction where
                // `historyList` expects the clear action.
                FunctionReference3 onClear = new FunctionReference3(0, viewModel, SearchViewModel.class, "onClear", "onClear()V", 0, 6);
                composer.updateRememberedValue(onClear);
                cachedClear = onClear;
            }
            LayoutHelpers.historyList(value, null, onSelect, deleteAction, (ComposeAction) (KFunction) cachedClear, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 body, in a row scope. `first` is the help action, `second` a HelpFormState and
     * `third` the save handler. The help button is always drawn; the save button is drawn only
     * when the form has loaded.
     */
    private final Object helpAndSaveActions(Object scope, Object composerArg, Object changedArg) {
        ComposeAction onHelp = (ComposeAction) this.first;
        HelpFormState state = (HelpFormState) this.second;
        Function1 onSave = (Function1) this.third;
        MenuScope row = (MenuScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The help button takes the `first` action directly, without remembering, since the
            // action is already an object.
            IconButtons.textButton(6, 28, 0L, onHelp, composer, null, "\u5e2e\u52a9", false);
            // The save button appears only when `loadState` is a ReadyState. Any other state takes
            // the empty-group branch, which has its own key.
            if (state.loadState instanceof ReadyState) {
                composer.startReplaceGroup(-1615299038);
                boolean changedSave = composer.changed(onSave);
                Object cached = composer.rememberedValue();
                if (changedSave || cached == ComposableCache.EMPTY) {
                    // SaveCallback (tag 2) wraps the save handler and is rebuilt only when the
                    // handler itself changed.
                    cached = new SaveCallback(onSave, 2);
                    composer.updateRememberedValue(cached);
                }
                IconButtons.textButton(6, 28, 0L, (ComposeAction) cached, composer, null, "\u4fdd\u5b58", false);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1615179874);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 body, in a dropdown column scope. `first` is the active SortField, `second` its
     * direction and `third` the select handler; one dropdown item is drawn per SortField entry.
     */
    private final Object sortMenuItems(Object scope, Object composerArg, Object changedArg) {
        SortField current = (SortField) this.first;
        SortDirection direction = (SortDirection) this.second;
        Function1 onSelect = (Function1) this.third;
        ColumnScope column = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Entries come from `SortField.getEntries()`, so items follow the enum's declaration
            // order.
            for (SortField field : (Iterable<SortField>) SortField.getEntries()) {
                String label = field.getLabel();
                Integer icon = null;
                // Only the active field gets an arrow icon: DESC uses the downward arrow and ASC
                // the upward arrow. Every other field passes a null icon.
                if (field == current) {
                    int iconRes;
                    switch (direction) {
                        case DESC:
                            iconRes = R.drawable.rounded_arrow_downward_24;
                            break;
                        case ASC:
                            iconRes = R.drawable.rounded_arrow_upward_24;
                            break;
                        default:
                            Exceptions.noWhenBranchMatched();
                            return null;
                    }
                    icon = iconRes;
                }
                // The callback is keyed on the handler and the field's ordinal, so each item keeps
                // its own SelectCallback (tag 29) carrying that field.
                boolean invalid = composer.changed(onSelect) | composer.changedInt(field.ordinal());
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposableCache.EMPTY) {
                    cached = new SelectCallback(29, onSelect, field);
                    composer.updateRememberedValue(cached);
                }
                DropdownItems.dropdownItem(label, null, 0L, icon, (ComposeAction) cached, composer, 0, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 body, in a row scope. `first` is a LinkViewModel, `second` the MutableState the
     * first three icons act on, and `third` a state of LinkUiState. It draws four icon buttons:
     * help, list, add link, and a visibility toggle.
     */
    private final Object toolbarIcons(Object scope, Object composerArg, Object changedArg) {
        LinkViewModel viewModel = (LinkViewModel) this.first;
        MutableState dialogState = (MutableState) this.second;
        ViewState2 linkState = (ViewState2) this.third;
        MenuScope row = (MenuScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The help callback is checked only against EMPTY, with no key, so it is built on
            // first composition and reused after that whatever `dialogState` later holds.
            Object helpAction = composer.rememberedValue();
            EmptyMarker empty = ComposableCache.EMPTY;
            if (helpAction == empty) {
                // The three dialog callbacks share `dialogState` and differ only in their tag: 13,
                // 14 and 15.
                helpAction = new DialogCallback(dialogState, 13);
                composer.updateRememberedValue(helpAction);
            }
            ToolbarButtons.iconButton(R.drawable.rounded_help_24, 48, 45, 0L, (ComposeAction) helpAction, composer, null, null, false);
            Object listAction = composer.rememberedValue();
            if (listAction == empty) {
                listAction = new DialogCallback(dialogState, 14);
                composer.updateRememberedValue(listAction);
            }
            // Unlike the other icons, the list icon passes the plain modifier companion instead of
            // null; its two ints, 54 and 44, are passed through as given.
            ToolbarButtons.iconButton(R.drawable.rounded_list_24, 54, 44, 0L, (ComposeAction) listAction, composer, ModifierCompanion.INSTANCE, null, false);
            Object addLinkAction = composer.rememberedValue();
            if (addLinkAction == empty) {
                addLinkAction = new DialogCallback(dialogState, 15);
                composer.updateRememberedValue(addLinkAction);
            }
            ToolbarButtons.iconButton(R.drawable.rounded_add_link_24, 48, 45, 0L, (ComposeAction) addLinkAction, composer, null, null, false);
            // The visibility callback is the only one in this body keyed on something, the view
            // model instance.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object visibilityAction = composer.rememberedValue();
            if (changedViewModel || visibilityAction == empty) {
                visibilityAction = new VisibilityCallback(9, viewModel);
                composer.updateRememberedValue(visibilityAction);
            }
            ComposeAction toggleVisibility = (ComposeAction) visibilityAction;
            // The icon follows `visibleCount`. Example: a count of 0 shows the visibility-off
            // icon, and a count of 3 shows the visibility icon.
            ToolbarButtons.iconButton(((LinkUiState) linkState.getValue()).visibleCount > 0L ? R.drawable.rounded_visibility_24 : R.drawable.rounded_visibility_off_24,
                    0, 45, 0L, toggleVisibility, composer, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 body, in a segmented-row scope. `first` is an EntryList of TabEntry, `third` the
     * PageState and `second` a UiScope. It draws one segmented button per tab, selected when its
     * index equals the current page.
     */
    private final Object pageTabs(Object scope, Object composerArg, Object changedArg) {
        Iterable tabs = (EntryList) this.first;
        PageState pageState = (PageState) this.third;
        UiScope uiScope = (UiScope) this.second;
        SegmentedRowScope row = (SegmentedRowScope) scope;
        Composer composer = (Composer) composerArg;
        int changedIn = (Integer) changedArg;
        row.getClass();
        // If the two scope bits (mask 6) are unset, it sets 4 or 2 depending on whether the
        // composer saw the row change. Example: changedIn = 0 with an unchanged row gives 2, and 2
        // & 0x13 = 2, which is not 18, so the hint is true. With changedIn = 18, the bits are
        // already set and 18 & 0x13 = 18, so the hint is false.
        int changed = (changedIn & 6) == 0 ? changedIn | (composer.changed(row) ? 4 : 2) : changedIn;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            int index = 0;
            for (Object next : tabs) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Collections.throwIndexOverflow();
                    throw null;
                }
                TabEntry tab = (TabEntry) next;
                IndexHelper helper = IndexHelper.INSTANCE;
                // The shape depends on the index and the list size, so the first, middle and last
                // buttons can get different shapes.
                Shapes8 shape = IndexHelper.itemShape(index, ((BaseList) tabs).getSize(), composer);
                boolean selected = index == pageState.getCurrentPage();
                // The callback captures the UiScope, the PageState and the index, so it is keyed
                // on all three; PageSelectCallback gets tag 15.
                boolean invalid = composer.changedInstance(uiScope) | composer.changed(pageState) | composer.changedInt(index);
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposableCache.EMPTY) {
                    cached = new PageSelectCallback(uiScope, pageState, index, 15);
                    composer.updateRememberedValue(cached);
                }
                // `changed & 0xe` forwards the scope bits to the segmented button. Its label is a
                // remembered lambda wrapping this tab.
                MaterialWidgets.segmentedButton(row, selected, (ComposeAction) cached, shape, null, false, null, null, null, TabSingletons.segmentIcon,
                        ComposableLambdas.rememberComposableLambda(1166266918, new TabLabel(24, tab), composer),
                        composer, changed & 0xe, 54, 504);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 body, in a column scope. `first` is the section title, `second` the tag list and
     * `third` the tag click handler. It draws a header, then a box node that holds the tag list.
     */
    private final Object tagSection(Object scope, Object composerArg, Object changedArg) {
        String title = (String) this.first;
        List tags = (List) this.second;
        Function1 onTagClick = (Function1) this.third;
        ColumnContentScope column = (ColumnContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SectionHeaders.sectionHeader(title, null, 0L, R.drawable.rounded_sell, 0L, null, composer, 0, 54);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The box modifier comes after a 16 spacer, fills the width and adds a height
            // constraint of 120.
            Modifier2 boxModifier = PaddingsKt.heightIn(ComposeOutlines.spacerThenFillWidth(modifier, 16.0F, composer, modifier, 1.0F), 120.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            // A layout node is emitted by hand in a fixed order: key hash, locals and materialized
            // modifier first, then the node is started. The node is created when the composer is
            // inserting and reused otherwise. Then measure policy, locals, key hash and modifier
            // are set on it.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposedModifierKt.materialize(composer, boxModifier);
            ColorSpace2.companion.getClass();
            TypeIntrinsics constructor = BookColumns.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.update(BookColumns.setMeasurePolicy, composer, boxPolicy);
            ComposeLocalsKt.update(BookColumns.setLocals, composer, locals);
            Integer hash = hashCode;
            ComposeLocalsKt.update(BookColumns.setCompositeKeyHash, composer, hash);
            // Applies the composite key hash right after it is stored, before the modifier update,
            // following the same order used for every node in this class.
            ComposeLocalsKt.apply(composer, BookColumns.applyCompositeKeyHash);
            ComposeLocalsKt.update(BookColumns.setModifier, composer, materialized);
            // The tag list is emitted inside the box node. `endReplaceGroup(true)` then closes the
            // node, and the true argument marks it as one.
            TagsKt.tagList(0, onTagClick, composer, null, tags);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 body, in a row scope. `first` is a TicketUiState, `third` the save handler and
     * `second` the MutableState the delete callback uses. It draws an optional delete icon and an
     * always-present save text button.
     */
    private final Object ticketActions(Object scope, Object composerArg, Object changedArg) {
        TicketUiState state = (TicketUiState) this.first;
        Function1 onSave = (Function1) this.third;
        MutableState deleteDialog = (MutableState) this.second;
        MenuScope row = (MenuScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean loaded = state.loadState instanceof LoadedState;
            EmptyMarker empty = ComposableCache.EMPTY;
            // The delete icon appears only when the state has loaded and the mode is Form. Every
            // other combination takes the empty-group branch.
            if (loaded && state.mode == EditMode.Form) {
                composer.startReplaceGroup(-1036265378);
                boolean idle = state.submitState == SubmitState.Idle;
                Object cached = composer.rememberedValue();
                // The delete callback has no key. Tag 7 with `deleteDialog` is stored once and
                // reused.
                if (cached == empty) {
                    cached = new ConfirmDeleteCallback(deleteDialog, 7);
                    composer.updateRememberedValue(cached);
                }
                // `idle`, true only when `submitState` is Idle, goes in the icon button's final
                // argument. The description text is a fixed literal.
                IconButtons.iconButton(R.drawable.rounded_delete_24, 24624, 36, 0L, (ComposeAction) cached, composer, null, "\u5220\u9664\u7968\u5238", idle);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1035926300);
                composer.endReplaceGroup(false);
            }
            // `canSave` fills the same final argument position of the save text button that `idle`
            // fills for the delete icon.
            boolean canSave = state.canSave;
            boolean changedSave = composer.changed(onSave);
            Object cached = composer.rememberedValue();
            if (changedSave || cached == empty) {
                cached = new SaveCallback(onSave, 11);
                composer.updateRememberedValue(cached);
            }
            IconButtons.textButton(6, 12, 0L, (ComposeAction) cached, composer, null, "\u4fdd\u5b58", canSave);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 body, in a segmented-row scope. `first` is a List of DisplayOption, `second` the
     * current option and `third` the select handler. It draws one segmented button per option, in
     * list order.
     */
    private final Object displayOptions(Object scope, Object composerArg, Object changedArg) {
        List options = (List) this.first;
        DisplayOption current = (DisplayOption) this.second;
        Function1 onSelect = (Function1) this.third;
        SegmentedRowScope row = (SegmentedRowScope) scope;
        Composer composer = (Composer) composerArg;
        int changedIn = (Integer) changedArg;
        row.getClass();
        // Same scope-bit handling as the page tabs: 4 or 2 is added only when `changedIn` leaves
        // both bits of mask 6 clear.
        int changed = (changedIn & 6) == 0 ? changedIn | (composer.changed(row) ? 4 : 2) : changedIn;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    Collections.throwIndexOverflow();
                    throw null;
                }
                DisplayOption option = (DisplayOption) next;
                // Selection is reference equality with `current`; for enum constants like these
                // that is identity.
                boolean selected = option == current;
                boolean invalid = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposableCache.EMPTY) {
                    cached = new OptionSelectCallback(onSelect, option, 4);
                    composer.updateRememberedValue(cached);
                }
                ComposeAction action = (ComposeAction) cached;
                IndexHelper helper = IndexHelper.INSTANCE;
                // The shape is chosen from the index against `options.size()`, so a one-element
                // list passes index 0 with size 1.
                MaterialWidgets.segmentedButton(row, selected, action, IndexHelper.itemShape(index, options.size(), composer), null, false, null, null, null, TagAddButton.segmentIcon,
                        ComposableLambdas.rememberComposableLambda(1645724771, new OptionLabel(option, 1), composer), composer, changed & 0xe, 54, 504);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 body, in a flow-row scope. `first` is a List of TagItem, `second` a Set of selected
     * names and `third` the toggle handler. It draws one filter chip per tag.
     */
    private final Object tagChips(Object scope, Object composerArg, Object changedArg) {
        Iterable tags = (List) this.first;
        Set selectedNames = (Set) this.second;
        Function1 onToggle = (Function1) this.third;
        FlowRowScope flowRow = (FlowRowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        flowRow.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (TagItem tag : (Iterable<TagItem>) tags) {
                // A chip shows as selected when the set contains the tag's name; membership uses
                // the Set's own `contains`.
                boolean contains = selectedNames.contains(tag.name);
                // The key uses `changedInstance(tag)`, so a new TagItem object rebuilds the
                // callback even if its contents look the same.
                boolean invalid = composer.changed(onToggle) | composer.changedInstance(tag);
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposableCache.EMPTY) {
                    cached = new TagToggleCallback(onToggle, tag, 0);
                    composer.updateRememberedValue(cached);
                }
                Chips.filterChip(contains, (ComposeAction) cached, ComposableLambdas.rememberComposableLambda(1735760269, new TagChipLabel(tag, 1), composer), null, false, null, null, null, null,
                        null, null, null, null, composer, 384, 16376);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the fields and the shared singletons into locals once, then dispatches on kind. Each
     * case casts its captured values and returns Unit after drawing or skipping.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposableCache.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean alwaysFalse = false;
        switch (kind) {
            // Kind 0, in a column scope. `first` is a query String, `third` the action handler and
            // `second` a MutableState. It draws up to four menu items from MenuSingletons, each
            // with an IconActionCallback (tags 3–6).
            case 0:
                {
                    String query = (String) first;
                    Function1 onAction = (Function1) third;
                    MutableState menuState = (MutableState) second;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The first menu item appears only when the query is not blank. The other
                        // three are always drawn.
                        if (!StringsJVM.isBlank(query)) {
                            composer.startReplaceGroup(-928022592);
                            ComposableLambda firstContent = MenuSingletons.firstEntry;
                            boolean changedAction = composer.changed(onAction);
                            Object cached = composer.rememberedValue();
                            if (changedAction || cached == empty) {
                                cached = new IconActionCallback(onAction, menuState, 3);
                                composer.updateRememberedValue(cached);
                            }
                            MenuItems.menuItem(firstContent, (ComposeAction) cached, null, null, null, false, null, null, composer, 6, 508);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-927635309);
                            composer.endReplaceGroup(false);
                        }
                        ComposableLambda secondContent = MenuSingletons.secondEntry;
                        // Each of the three always-drawn items calls `changed(onAction)` again,
                        // because each remembered slot needs its own comparison.
                        boolean changedAction = composer.changed(onAction);
                        Object secondAction = composer.rememberedValue();
                        if (changedAction || secondAction == empty) {
                            secondAction = new IconActionCallback(onAction, menuState, 4);
                            composer.updateRememberedValue(secondAction);
                        }
                        MenuItems.menuItem(secondContent, (ComposeAction) secondAction, null, null, null, false, null, null, composer, 6, 508);
                        ComposableLambda thirdContent = MenuSingletons.thirdEntry;
                        boolean changedAction2 = composer.changed(onAction);
                        Object thirdAction = composer.rememberedValue();
                        if (changedAction2 || thirdAction == empty) {
                            thirdAction = new IconActionCallback(onAction, menuState, 5);
                            composer.updateRememberedValue(thirdAction);
                        }
                        MenuItems.menuItem(thirdContent, (ComposeAction) thirdAction, null, null, null, false, null, null, composer, 6, 508);
                        ComposableLambda fourthContent = MenuSingletons.fourthEntry;
                        boolean changedAction3 = composer.changed(onAction);
                        Object fourthAction = composer.rememberedValue();
                        if (changedAction3 || fourthAction == empty) {
                            fourthAction = new IconActionCallback(onAction, menuState, 6);
                            composer.updateRememberedValue(fourthAction);
                        }
                        MenuItems.menuItem(fourthContent, (ComposeAction) fourthAction, null, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1, in a row scope. `second` is the state toggled by the new-link button,
            // `first` the state toggled by the parse button, and `third` a state of LinkUiState.
            // It draws two weighted buttons separated and framed by width-16 spacers.
            case 1:
                {
                    MutableState newLinkDialog = (MutableState) second;
                    MutableState parseDialog = (MutableState) first;
                    ViewState2 linkState = (ViewState2) third;
                    MenuScope row = (MenuScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    // Adds the scope bits only when the caller left them unset. The mask 0x13 with
                    // 18 then decides the skip hint.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(row) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Checks.spacer(composer, PaddingsKt.width(modifier, 16.0F));
                        Object newLinkAction = composer.rememberedValue();
                        if (newLinkAction == empty) {
                            // Both toggle callbacks (tags 11 and 12) are stored on first
                            // composition only, with no key.
                            newLinkAction = new DialogToggleCallback(newLinkDialog, 11);
                            composer.updateRememberedValue(newLinkAction);
                        }
                        TagAddButton.outlinedButton("\u65b0\u94fe\u63a5", (ComposeAction) newLinkAction, row.weight(1.0F, modifier, true), false, composer, 54);
                        Checks.spacer(composer, PaddingsKt.width(modifier, 16.0F));
                        Object parseAction = composer.rememberedValue();
                        if (parseAction == empty) {
                            parseAction = new DialogToggleCallback(parseDialog, 12);
                            composer.updateRememberedValue(parseAction);
                        }
                        // Reads `loading` twice. The button is disabled while loading, and the
                        // flag is also passed on as the next argument.
                        TagAddButton.primaryButton("\u89e3\u6790", (ComposeAction) parseAction, row.weight(1.0F, modifier, true), !((LinkUiState) linkState.getValue()).loading,
                                ((LinkUiState) linkState.getValue()).loading, null, null, null, composer, 54, 224);
                        Checks.spacer(composer, PaddingsKt.width(modifier, 16.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2, in a segmented-row scope. `first` is a UiScope, `third` a PageState and
            // `second` a MutableState of SegmentOption. It draws one weighted segmented button per
            // SegmentOption entry.
            case 2:
                {
                    UiScope uiScope = (UiScope) first;
                    PageState pageState = (PageState) third;
                    MutableState selection = (MutableState) second;
                    SegmentedRowScope row = (SegmentedRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(row) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Iterator iterator = SegmentOption.getEntries().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                Collections.throwIndexOverflow();
                                throw null;
                            }
                            SegmentOption option = (SegmentOption) next;
                            Modifier2 weighted = row.weight(1.0F, modifier, true);
                            IndexHelper helper = IndexHelper.INSTANCE;
                            // The entries are fetched again to read their size for the shape, so
                            // the size always matches the enum being iterated.
                            Shapes8 shape = IndexHelper.itemShape(index, ((BaseList) SegmentOption.getEntries()).getSize(), composer);
                            boolean selected = option == (SegmentOption) selection.getValue();
                            // The callback is keyed on the option ordinal, the UiScope instance,
                            // the PageState and the index. SegmentSelectCallback captures all of
                            // these plus the selection state.
                            boolean invalid = composer.changedInt(option.ordinal()) | composer.changedInstance(uiScope) | composer.changed(pageState) | composer.changedInt(index);
                            Object cached = composer.rememberedValue();
                            Object callback;
                            MutableState selectionState;
                            // Both branches assign the same object to `selectionState`.
                            // Reassigning `selection` from it after the button leaves `selection`
                            // unchanged for the next entry.
                            if (!invalid && cached != empty) {
                                callback = cached;
                                selectionState = selection;
                            } else {
                                callback = new SegmentSelectCallback(option, uiScope, selectionState = selection, pageState, index);
                                composer.updateRememberedValue(callback);
                            }
                            MaterialWidgets.segmentedButton(row, selected, (ComposeAction) callback, shape, weighted, false, null, null, null, null,
                                    ComposableLambdas.rememberComposableLambda(-1949223614, new IndexedLabel(9, option), composer), composer, changed & 0xe, 48, 1008);
                            selection = selectionState;
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3, in a row scope. `first` is a RecordListViewModel, `third` a state and
            // `second` a MutableState. It draws a refresh icon and a more-options icon.
            case 3:
                {
                    RecordListViewModel viewModel = (RecordListViewModel) first;
                    ViewState2 menuState = (ViewState2) third;
                    MutableState menuExpanded = (MutableState) second;
                    MenuScope row = (MenuScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object refreshAction = composer.rememberedValue();
                        if (changedViewModel || refreshAction == empty) {
                            refreshAction = new RefreshCallback(viewModel, 0);
                            composer.updateRememberedValue(refreshAction);
                        }
                        IconButtons.iconButton(R.drawable.rounded_refresh_24, 0, 60, 0L, (ComposeAction) refreshAction, composer, null, null, false);
                        // The more-options callback is keyed only on `menuState`. `menuExpanded`
                        // is captured but not checked, so a different `menuExpanded` object alone
                        // keeps the stored callback.
                        boolean changedMenu = composer.changed(menuState);
                        Object moreAction = composer.rememberedValue();
                        if (changedMenu || moreAction == empty) {
                            moreAction = new MenuToggleCallback(3, menuExpanded, menuState);
                            composer.updateRememberedValue(moreAction);
                        }
                        IconButtons.iconButton(R.drawable.rounded_more_vert_24, 0, 60, 0L, (ComposeAction) moreAction, composer, null, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4, in a dropdown column scope. `first` is a RecordListViewModel, `third` the
            // edit action and `second` the feedback action. It draws three dropdown items: copy,
            // edit and feedback.
            case 4:
                {
                    RecordListViewModel viewModel = (RecordListViewModel) first;
                    ComposeAction onEdit = (ComposeAction) third;
                    ComposeAction onFeedback = (ComposeAction) second;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The copy label comes from a string resource, while the other two items
                        // use fixed literals.
                        String copyLabel = Resources.stringResource(R.string.copy, composer);
                        Integer copyIcon = R.drawable.rounded_content_copy_24;
                        // `scopeChanged == 4` means the composer judged the column changed. Each
                        // callback captures the column, so a new column invalidates all three.
                        int scopeChanged = changed & 0xe;
                        boolean invalidCopy = scopeChanged == 4 | composer.changedInstance(viewModel);
                        Object copyAction = composer.rememberedValue();
                        if (invalidCopy || copyAction == empty) {
                            copyAction = new BoundCallback(0, column, viewModel);
                            composer.updateRememberedValue(copyAction);
                        }
                        DropdownItems.dropdownItem(copyLabel, null, 0L, copyIcon, (ComposeAction) copyAction, composer, 0, 6);
                        Integer editIcon = R.drawable.rounded_edit_24;
                        boolean invalidEdit = scopeChanged == 4 | composer.changed(onEdit);
                        Object editAction = composer.rememberedValue();
                        if (invalidEdit || editAction == empty) {
                            // The edit and feedback callbacks share MenuItemCallback with tags 19
                            // and 20, each carrying the column and its own action.
                            editAction = new MenuItemCallback(column, onEdit, 19);
                            composer.updateRememberedValue(editAction);
                        }
                        DropdownItems.dropdownItem("\u7f16\u8f91", null, 0L, editIcon, (ComposeAction) editAction, composer, 6, 6);
                        Integer feedbackIcon = R.drawable.rounded_feedback_24;
                        boolean scopeInvalid = scopeChanged == 4;
                        boolean invalidFeedback = composer.changed(onFeedback) | scopeInvalid;
                        Object feedbackAction = composer.rememberedValue();
                        if (invalidFeedback || feedbackAction == empty) {
                            feedbackAction = new MenuItemCallback(column, onFeedback, 20);
                            composer.updateRememberedValue(feedbackAction);
                        }
                        DropdownItems.dropdownItem("\u53cd\u9988", null, 0L, feedbackIcon, (ComposeAction) feedbackAction, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5, in a row scope. `first` is a FormUiState, `second` the create action and
            // `third` the save handler. Both buttons appear only when `loadState` is a ReadyState.
            case 5:
                {
                    FormUiState state = (FormUiState) first;
                    ComposeAction onCreate = (ComposeAction) second;
                    Function1 onSave = (Function1) third;
                    MenuScope row = (MenuScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if (state.loadState instanceof ReadyState) {
                            composer.startReplaceGroup(-288847116);
                            // The create button uses the given action directly. Only the save
                            // handler is wrapped and remembered (FormSaveCallback, tag 6).
                            IconButtons.textButton(6, 28, 0L, onCreate, composer, null, "\u65b0\u5efa", false);
                            boolean changedSave = composer.changed(onSave);
                            Object cached = composer.rememberedValue();
                            if (changedSave || cached == empty) {
                                cached = new FormSaveCallback(onSave, 6);
                                composer.updateRememberedValue(cached);
                            }
                            IconButtons.textButton(6, 28, 0L, (ComposeAction) cached, composer, null, "\u4fdd\u5b58", false);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-288432925);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6, in a screen scope. `first` is PaddingValues, `third` a RetryViewModel and
            // `second` a state of LoadStatus. It draws the load status view padded by the given
            // values.
            case 6:
                {
                    PaddingValues padding = (PaddingValues) first;
                    RetryViewModel viewModel = (RetryViewModel) third;
                    ViewState2 statusState = (ViewState2) second;
                    ScreenScope screen = (ScreenScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier2 padded = PaddingModifiers.padding(modifier, padding);
                        LoadStatus value = (LoadStatus) statusState.getValue();
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object cached = composer.rememberedValue();
                        if (changedViewModel || cached == empty) {
                            // A bound reference to `retry()`, arity 0, stored until a different
                            // view model instance arrives.
                            cached = new UnitFunctionReference(0, viewModel, RetryViewModel.class, "retry", "retry()V", 0, 18);
                            composer.updateRememberedValue(cached);
                        }
                        StatusViews.loadStatus(padded, value, (ComposeAction) (KFunction) cached, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7, in a column scope. `first` is a CrossDayRecord, `third` the start-click
            // handler and `second` the end-click handler. It draws an explanatory text, then two
            // record rows, one for each half of the record.
            case 7:
                {
                    CrossDayRecord record = (CrossDayRecord) first;
                    Function1 onStartClick = (Function1) third;
                    Function1 onEndClick = (Function1) second;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyleSpec bodyStyle = ((ContentPadding) composer.consume(ColorCompat.localTheme)).typography.body;
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // The text is a fixed literal in body typography, with a 24 edge padding;
                        // 24 and 16 spacers follow and separate the rows.
                        Text.basicText("\u8de8\u5929\u6570\u636e\u4f1a\u751f\u62102\u6761\u8bb0\u5f55",
                                PaddingModifiers.paddingEdges(companion, 24.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 54, 0, 131068);
                        Checks.spacer(composer, PaddingsKt.height(companion, 24.0F));
                        String firstDate = record.firstDate;
                        String firstStart = record.firstStart;
                        String firstEnd = record.firstEnd;
                        // Each of the four callbacks is keyed on its handler and the record
                        // instance.
                        boolean invalidFirstStart = composer.changed(onStartClick) | composer.changedInstance(record);
                        Object firstStartAction = composer.rememberedValue();
                        if (invalidFirstStart || firstStartAction == empty) {
                            // The four RecordEditCallbacks carry tags 0 through 3. The first row
                            // uses 0 and 1, and the second row uses 2 and 3.
                            firstStartAction = new RecordEditCallback(onStartClick, record, 0);
                            composer.updateRememberedValue(firstStartAction);
                        }
                        ComposeAction firstStartClick = (ComposeAction) firstStartAction;
                        boolean invalidFirstEnd = composer.changed(onEndClick) | composer.changedInstance(record);
                        Object firstEndAction = composer.rememberedValue();
                        if (invalidFirstEnd || firstEndAction == empty) {
                            firstEndAction = new RecordEditCallback(onEndClick, record, 1);
                            composer.updateRememberedValue(firstEndAction);
                        }
                        RecordRows.recordRow(0, firstStartClick, (ComposeAction) firstEndAction, composer, null, firstDate, firstStart, firstEnd);
                        Checks.spacer(composer, PaddingsKt.height(companion, 16.0F));
                        String secondDate = record.secondDate;
                        String secondStart = record.secondStart;
                        String secondEnd = record.secondEnd;
                        boolean invalidSecondStart = composer.changed(onStartClick) | composer.changedInstance(record);
                        Object secondStartAction = composer.rememberedValue();
                        if (invalidSecondStart || secondStartAction == empty) {
                            secondStartAction = new RecordEditCallback(onStartClick, record, 2);
                            composer.updateRememberedValue(secondStartAction);
                        }
                        ComposeAction secondStartClick = (ComposeAction) secondStartAction;
                        boolean invalidSecondEnd = composer.changed(onEndClick) | composer.changedInstance(record);
                        Object secondEndAction = composer.rememberedValue();
                        if (invalidSecondEnd || secondEndAction == empty) {
                            secondEndAction = new RecordEditCallback(onEndClick, record, 3);
                            composer.updateRememberedValue(secondEndAction);
                        }
                        RecordRows.recordRow(0, secondStartClick, (ComposeAction) secondEndAction, composer, null, secondDate, secondStart, secondEnd);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8, in a column scope. `first` is a SheetTitle, `third` the SheetActions and
            // `second` a SheetState. It draws a sheet header, then provides a one-color tint
            // around a SheetBody (tag 0).
            case 8:
                {
                    SheetTitle sheetTitle = (SheetTitle) first;
                    SheetActions actions = (SheetActions) third;
                    SheetState sheetState = (SheetState) second;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        CommonUi.sheetHeader(sheetTitle.title, sheetTitle.subtitle, null, null, null, 0L, composer, 0, 60);
                        long primary = ((ContentPadding) composer.consume(ColorCompat.localTheme)).colors.primary;
                        // The tint config is built from a single-element list holding the theme's
                        // primary color.
                        TintConfig tint = TintConfigs.create(Collections.listOf(new ColorValue(primary)), composer, 14);
                        ComposableLambda body = ComposableLambdas.rememberComposableLambda(-1905095756, new SheetBody(actions, sheetState, 0), composer);
                        TintConfig defaultTint = TintConfig.DEFAULT;
                        TintProviders.provide(tint, body, composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 9 mirrors the SortField menu for BookSortField. Its callbacks also capture the
            // column scope, so the scope-change bit is part of the key.
            case 9:
                {
                    BookSortField current = (BookSortField) first;
                    SortDirection direction = (SortDirection) second;
                    Function1 onSelect = (Function1) third;
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        for (BookSortField field : (Iterable<BookSortField>) BookSortField.getEntries()) {
                            String label = field.getLabel();
                            Integer icon;
                            if (current == field) {
                                int iconRes;
                                switch (direction) {
                                    case DESC:
                                        iconRes = R.drawable.rounded_arrow_downward_24;
                                        break;
                                    case ASC:
                                        iconRes = R.drawable.rounded_arrow_upward_24;
                                        break;
                                    default:
                                        Exceptions.noWhenBranchMatched();
                                        return null;
                                }
                                icon = iconRes;
                            } else {
                                icon = null;
                            }
                            // `(changed & 0xe) == 4` is true when the column changed. Combined
                            // with the handler and the ordinal, it decides whether TripleCallback
                            // (tag 13) is rebuilt.
                            boolean invalid = (changed & 0xe) == 4 | composer.changed(onSelect) | composer.changedInt(field.ordinal());
                            Object cached = composer.rememberedValue();
                            if (invalid || cached == empty) {
                                cached = new TripleCallback(column, onSelect, field, 13);
                                composer.updateRememberedValue(cached);
                            }
                            DropdownItems.dropdownItem(label, null, 0L, icon, (ComposeAction) cached, composer, 0, 6);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10, in a top-bar scope. `third` is the font family, `first` the title and
            // `second` the Function3 drawing the action slot. It draws the title on a single line,
            // then runs the actions content.
            case 10:
                {
                    TextFontFamily fontFamily = (TextFontFamily) third;
                    String title = (String) first;
                    Function3 actionsContent = (Function3) second;
                    TopBarScope topBar = (TopBarScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    topBar.getClass();
                    if ((changed & 6) == 0) {
                        // When bit 8 is set, the scope is compared by instance; otherwise it is
                        // compared with `changed`. Either way a change sets 4 and no change sets
                        // 2.
                        changed |= ((changed & 8) == 0 ? composer.changed(topBar) : composer.changedInstance(topBar)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Opens and immediately closes a group under a fixed key, so the slot
                        // layout contains it on every run.
                        composer.startReplaceGroup(-493804160);
                        composer.endReplaceGroup(false);
                        // The title style uses the given font family at 16 sp and weight 500. The
                        // 1 passed to `singleLineText` follows the style.
                        long fontSize = Density.sp(16);
                        FontSpec titleStyle = new FontSpec(fontFamily, new TextColor(fontSize), new FontWeightSpec(500), 56);
                        MaterialWidgets.singleLineText(title, PaddingHelpers.paddingEdges(TopBarScope.alignModifier(TopBarAlignment.DEFAULT), 14.0F, 0.0F, 14), titleStyle, 1, composer, 3072, 0);
                        // `changed & 0xe` forwards only the scope bits to the actions content.
                        actionsContent.invoke(topBar, composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11, in a column scope. `first` is ReadingStats, `third` and `second` the click
            // actions for the two count cells. It draws a header, a row with total and range, a
            // divider, then a row of three stat cells.
            case 11:
                {
                    ReadingStats stats = (ReadingStats) first;
                    ComposeAction onFirstClick = (ComposeAction) third;
                    ComposeAction onSecondClick = (ComposeAction) second;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        SectionHeaders.sectionHeader(stats.header, null, 0L, R.drawable.rounded_schedule, 0L, null, composer, 0, 54);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Checks.spacer(composer, PaddingsKt.height(companion, 16.0F));
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        HorizontalArrangement start = Arrangements.START;
                        // The first row aligns from the start and centers its children vertically.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier2 materialized = ComposedModifierKt.materialize(composer, companion);
                        ColorSpace2.companion.getClass();
                        TypeIntrinsics constructor = BookColumns.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Slot setMeasurePolicy = BookColumns.setMeasurePolicy;
                        ComposeLocalsKt.update(setMeasurePolicy, composer, rowPolicy);
                        Slot setLocals = BookColumns.setLocals;
                        ComposeLocalsKt.update(setLocals, composer, locals);
                        Integer hash = hashCode;
                        Slot setHash = BookColumns.setCompositeKeyHash;
                        ComposeLocalsKt.update(setHash, composer, hash);
                        TransformLambda applyHash = BookColumns.applyCompositeKeyHash;
                        ComposeLocalsKt.apply(composer, applyHash);
                        Slot setModifier = BookColumns.setModifier;
                        ComposeLocalsKt.update(setModifier, composer, materialized);
                        String total = stats.total;
                        ThemeKey theme = ColorCompat.localTheme;
                        // The total uses a copy of headline typography with semi-bold weight; the
                        // final int is the mask passed to `copyDefault`.
                        TextStyleSpec totalStyle = TextStyleSpec.copyDefault(((ContentPadding) composer.consume(theme)).typography.headline, 0L, 0L, FontWeights.semiBold, null, null, 0L, 0L, null, 16777211);
                        Text.basicText(total, null, ((ContentPadding) composer.consume(theme)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, totalStyle,
                                composer, 0, 0, 131066);
                        String range = stats.range;
                        Modifier2 rangeModifier = PaddingModifiers.paddingEdges(companion, 4.0F, 0.0F, 0.0F, 8.0F, 6);
                        TextStyleSpec rangeStyle = ((ContentPadding) composer.consume(theme)).typography.title;
                        Text.basicText(range, rangeModifier, ((ContentPadding) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, rangeStyle, composer,
                                0, 0, 131064);
                        // `endNodeWithSpacer` is called with true and a 32 size, after the range
                        // text and before the horizontal divider.
                        UiOutlines.endNodeWithSpacer(composer, true, companion, 32.0F, composer);
                        Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                        // The cells row fills the width after a 24 spacer, with its height set to
                        // IntrinsicSize.Min.
                        Modifier2 cellsModifier = LayoutHelpers.intrinsicHeight(ComposeOutlines.spacerThenFillWidth(companion, 24.0F, composer, companion, 1.0F), IntrinsicSize.Min);
                        RowMeasurePolicy cellsPolicy = RowKt.rowMeasurePolicy(start, Alignments.top, composer, 0);
                        int cellsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap cellsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier2 cellsMaterialized = ComposedModifierKt.materialize(composer, cellsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalsKt.update(setMeasurePolicy, composer, cellsPolicy);
                        ComposeLocalsKt.update(setLocals, composer, cellsLocals);
                        // `updateCompositeKeyHash` receives the same hash slot and apply lambda
                        // that the first row used one by one.
                        ComposeOutlines.updateCompositeKeyHash(cellsHash, composer, setHash, composer, applyHash);
                        ComposeLocalsKt.update(setModifier, composer, cellsMaterialized);
                        String dailyAverage = stats.dailyAverage;
                        String dailyAverageUnit = stats.dailyAverageUnit;
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Three cells each take weight 1. Only the second and third are wrapped in
                        // `clickable`; the first has no action.
                        StatCells.statCell(384, composer, rowScope.weight(1.0F, companion, true), dailyAverage, dailyAverageUnit, "\u65e5\u5747\u65f6\u957f");
                        Dividers.vertical(null, 0.0F, 0L, composer, 0, 7);
                        Checks.spacer(composer, PaddingsKt.width(companion, 16.0F));
                        // Both counts are turned into text with `String.valueOf` and share the
                        // same fixed unit literal.
                        String firstCount = String.valueOf(stats.firstCount);
                        String firstLabel = stats.firstLabel;
                        Modifier2 firstCell = rowScope.weight(1.0F, companion, true);
                        boolean changedFirst = composer.changed(onFirstClick);
                        Object firstAction = composer.rememberedValue();
                        if (changedFirst || firstAction == empty) {
                            // ClickCallback tags 8 and 9 wrap the two actions. Each is rebuilt
                            // only when its own action changed.
                            firstAction = new ClickCallback(8, onFirstClick);
                            composer.updateRememberedValue(firstAction);
                        }
                        StatCells.statCell(48, composer, CommonUi.clickable(firstCell, false, null, null, (ComposeAction) firstAction, 15), firstCount, "\u7bc7", firstLabel);
                        Dividers.vertical(null, 0.0F, 0L, composer, 0, 7);
                        Checks.spacer(composer, PaddingsKt.width(companion, 16.0F));
                        String secondCount = String.valueOf(stats.secondCount);
                        String secondLabel = stats.secondLabel;
                        Modifier2 secondCell = rowScope.weight(1.0F, companion, true);
                        boolean changedSecond = composer.changed(onSecondClick);
                        Object secondAction = composer.rememberedValue();
                        if (changedSecond || secondAction == empty) {
                            secondAction = new ClickCallback(9, onSecondClick);
                            composer.updateRememberedValue(secondAction);
                        }
                        StatCells.statCell(48, composer, CommonUi.clickable(secondCell, false, null, null, (ComposeAction) secondAction, 15), secondCount, "\u7bc7", secondLabel);
                        // Closes the cells-row node; true marks the group as a node.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12, in a flow-row scope. `first` is an EntryList of CategoryOption, `third` the
            // filter view model and `second` a state of CategoryFilterState. It draws one chip per
            // category, selected when it is the state's category.
            case 12:
                {
                    Iterable categories = (EntryList) first;
                    CategoryFilterViewModel viewModel = (CategoryFilterViewModel) third;
                    ViewState2 filterState = (ViewState2) second;
                    FlowRowScope flowRow = (FlowRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    flowRow.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (CategoryOption category : (Iterable<CategoryOption>) categories) {
                            boolean selected = ((CategoryFilterState) filterState.getValue()).category == category;
                            boolean invalid = composer.changedInstance(viewModel) | composer.changedInt(category.ordinal());
                            Object cached = composer.rememberedValue();
                            if (invalid || cached == empty) {
                                // BoundCallback (tag 20) carries the view model and the category.
                                // It is keyed on the view model instance and the category's
                                // ordinal.
                                cached = new BoundCallback(20, viewModel, category);
                                composer.updateRememberedValue(cached);
                            }
                            Chips.filterChip(selected, (ComposeAction) cached, ComposableLambdas.rememberComposableLambda(1824335221, new CategoryChipLabel(12, category), composer), null, false, null, null, null,
                                    null, null, null, null, null, composer, 384, 16376);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 13 matches kind 8 except that the title is a DetailSheetTitle and the body
            // lambda is SheetBody with tag 1.
            case 13:
                {
                    DetailSheetTitle sheetTitle = (DetailSheetTitle) first;
                    SheetActions actions = (SheetActions) third;
                    SheetState sheetState = (SheetState) second;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        CommonUi.sheetHeader(sheetTitle.title, sheetTitle.subtitle, null, null, null, 0L, composer, 0, 60);
                        long primary = ((ContentPadding) composer.consume(ColorCompat.localTheme)).colors.primary;
                        TintConfig tint = TintConfigs.create(Collections.listOf(new ColorValue(primary)), composer, 14);
                        ComposableLambda body = ComposableLambdas.rememberComposableLambda(-134875608, new SheetBody(actions, sheetState, 1), composer);
                        TintConfig defaultTint = TintConfig.DEFAULT;
                        TintProviders.provide(tint, body, composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 14, in a screen scope. It draws one option row, selected when
            // `Equality.areEqual(selectedOption, option)` holds, and passes the select handler on
            // unchanged.
            case 14:
                {
                    String option = (String) first;
                    String selectedOption = (String) second;
                    Function1 onSelect = (Function1) third;
                    ScreenScope screen = (ScreenScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        OptionRows.optionRow(option, Equality.areEqual(selectedOption, option), onSelect, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 15 through 28 map one to one onto the private body methods and return whatever
            // those return.
            case 15:
                return previewList(scope, composerArg, changedArg);
            case 16:
                return inputRow(scope, composerArg, changedArg);
            case 17:
                return optionChips(scope, composerArg, changedArg);
            case 18:
                return saveAction(scope, composerArg, changedArg);
            case 19:
                return titleSection(scope, composerArg, changedArg);
            case 20:
                return searchHistory(scope, composerArg, changedArg);
            case 21:
                return helpAndSaveActions(scope, composerArg, changedArg);
            case 22:
                return sortMenuItems(scope, composerArg, changedArg);
            case 23:
                return toolbarIcons(scope, composerArg, changedArg);
            case 24:
                return pageTabs(scope, composerArg, changedArg);
            case 25:
                return tagSection(scope, composerArg, changedArg);
            case 26:
                return ticketActions(scope, composerArg, changedArg);
            case 27:
                return displayOptions(scope, composerArg, changedArg);
            case 28:
                return tagChips(scope, composerArg, changedArg);
            // Reached for kind 29 and every other value outside 0–28. `first` is an EntryList of
            // ChoiceOption, `second` the current choice and `third` the select handler; one chip
            // is drawn per choice.
            default:
                {
                    Iterable choices = (EntryList) first;
                    ChoiceOption current = (ChoiceOption) second;
                    Function1 onSelect = (Function1) third;
                    FlowRowScope flowRow = (FlowRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    flowRow.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (ChoiceOption choice : (Iterable<ChoiceOption>) choices) {
                            boolean selected = current == choice;
                            boolean invalid = composer.changed(onSelect) | composer.changedInt(choice.ordinal());
                            Object cached = composer.rememberedValue();
                            if (invalid || cached == empty) {
                                // ChoiceCallback (tag 15) holds the handler and the choice. It is
                                // keyed on both, using the choice's ordinal.
                                cached = new ChoiceCallback(15, onSelect, choice);
                                composer.updateRememberedValue(cached);
                            }
                            Chips.filterChip(selected, (ComposeAction) cached, ComposableLambdas.rememberComposableLambda(-1930198638, new ChoiceChipLabel(choice, 3), composer), null, false, null, null, null,
                                    null, null, null, null, null, composer, 384, 16376);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores kind and the three values in their natural order; the boolean parameter is not
     * stored.
     */
    public ComposeLambda14(int kind, Object first, Object second, Object third, boolean ignored) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 20 (search history). The handler goes to `third`, the view model to `first` and
     * the state to `second`.
     */
    public ComposeLambda14(Function1 function1, SearchViewModel searchViewModel, MutableState mutableState) {
        this.kind = 20;
        this.third = function1;
        this.first = searchViewModel;
        this.second = mutableState;
    }

    /**
     * Fixes kind 1. The first MutableState goes to `second`, the second MutableState to `first`,
     * and the ViewState2 to `third`.
     */
    public ComposeLambda14(MutableState mutableState, MutableState mutableState2, ViewState2 viewState2) {
        this.kind = 1;
        this.second = mutableState;
        this.first = mutableState2;
        this.third = viewState2;
    }

    /**
     * The argument order is first, third, second, kind, unlike the other general constructor.
     * Swapping the middle two arguments at a call site would hand each body the wrong captured
     * value.
     */
    public ComposeLambda14(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}

/*
 * Supplies the composable bodies for many screens through one three-argument callable: the
 * constructor stores an integer kind and two captured values, and invoke switches on kind, casts
 * owner, state and the three call arguments to the types that body needs, then either emits UI or
 * skips. The bodies share one protocol: fold a changed bit for the first argument into the dirty
 * mask, ask the composer whether to execute, and otherwise call skipToGroupEnd. Callbacks and list
 * content are cached with rememberedValue and updateRememberedValue against the Composables.EMPTY
 * sentinel, so the number and order of those calls in a branch must stay the same from pass to
 * pass. Layout nodes are emitted inline by opening a reusable node, setting measure policy,
 * locals, key hash and modifier, and closing it with endGroup(true).
 */
package unnamed;

import android.content.Context;
import android.os.Trace;

import com.tornevia.android.bookbox.R;

import java.util.List;

/**
 * Kinds 0 to 28 each select a dedicated body in invoke; any other kind value, negative ones
 * included, reaches the default branch, which draws a series load-status view. The three fields
 * are final, so one instance renders the same body with the same captured pair for its whole life.
 */
public final class ComposeScreens implements Function3 {
    /**
     * Selector for the body that invoke runs. It is read once per call and decides how owner,
     * state and the call arguments are cast, so a kind paired with the wrong owner or state type
     * fails with ClassCastException at the first cast.
     */
    public final int kind;
    /**
     * First captured value: depending on kind it is a view model, a record such as an author item,
     * badge level or cover state, or a State holder. Each body casts it without a check and passes
     * it to changedInstance where it keys remembered callbacks.
     */
    public final Object owner;
    /**
     * Second captured value: a State or MutableState to read, or a callback such as a click or
     * save handler. Bodies that read it call getValue during composition, so a change to that
     * state schedules another pass of the same body.
     */
    public final Object state;

    public ComposeScreens(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Profile book list screen: collects four view-model flows as state, emits a Box that fills
     * the padded area, shows a linear progress bar while loading, and fills the Box with a lazy
     * column whose content lambda is rebuilt only when one of its inputs changes. Returns Unit as
     * every body here does.
     */
    private final Object profileBookForm(Object padding, Object composerArg, Object changedArg) {
        ProfileBooksViewModel viewModel = (ProfileBooksViewModel) this.owner;
        State booksState = (State) this.state;
        PaddingValues innerPadding = (PaddingValues) padding;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // getClass on a null reference throws NullPointerException, so a null padding argument
        // fails here before any slot of the composer is touched.
        innerPadding.getClass();
        // Bits 1 and 2 of the dirty mask describe the padding argument; when the caller left both
        // clear, the composer is asked directly and 4 (changed) or 2 (same) is folded in. Example:
        // dirty 0 with unchanged padding becomes 2.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(innerPadding) ? 4 : 2;
        }
        // The body runs unless the masked value is exactly 18, which needs bit 1 (padding same)
        // and bit 16 set while bit 0 is clear. Example: dirty 18 gives 18 and the body is skipped;
        // dirty 2 gives 2 and it runs; dirty 19 gives 19 and it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each collectAsState call occupies its own composer slots, so these four calls must
            // stay in this order and unconditional for the slot table to line up on the next pass.
            MutableState status = ComposeStates.collectAsState(viewModel.loadStatus, composer, 0);
            MutableState books = ComposeStates.collectAsState(viewModel.books, composer, 0);
            MutableState profileBooks = ComposeStates.collectAsState(viewModel.profileBooks, composer, 0);
            MutableState booklistBooks = ComposeStates.collectAsState(viewModel.booklistBooks, composer, 0);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // Applies the scaffold padding on top of fill-max-size, so the Box occupies the whole
            // area left by the bars around it.
            Modifier boxModifier = CommonUi.padding(fillMaxSize, innerPadding);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            // The compound key hash identifies this position in the composition; it is folded to
            // an int and written onto the node below together with the current locals.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Box node
            composer.startReusableNode();
            // On the first composition the composer is inserting and must create the layout node
            // from the factory; on later passes it reuses the existing node, and the setters below
            // only apply values that differ.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written in this fixed order for
            // every inline node in this class; APPLY_KEY_HASH runs right after the hash is set so
            // the node sees the new hash before its modifier is replaced.
            Updater.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeOps.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            Updater.set(NodeOps.SET_KEY_HASH, composer, hash);
            Updater.apply(composer, NodeOps.APPLY_KEY_HASH);
            Updater.set(NodeOps.SET_MODIFIER, composer, materialized);
            // The progress bar shows when either the view model's own load status or the status
            // inside the passed-in books state is a LoadingStatus; only when neither is loading
            // does the empty group branch run.
            if (!((LoadStatus) status.getValue() instanceof LoadingStatus)
                    && !(((BooksState) booksState.getValue()).status instanceof LoadingStatus)) {
                // Opening and closing an empty group with its own key keeps the two branches
                // distinguishable to the composer, so switching between loading and idle replaces
                // the bar instead of misreading its stored slots.
                composer.startReplaceGroup(1962853932);
                composer.endGroup(false);
            } else {
                // startGroupFill opens the progress branch's replace group and returns a
                // full-width, full-height modifier for the bar; the endGroup that follows closes
                // that same group.
                ProgressBars.linearProgress(LayoutHelpers.startGroupFill(composer, 1962648278, EmptyModifier.INSTANCE, 1.0F, 1.0F),
                        0L, 0L, 0, 0.0F, composer, 6);
                composer.endGroup(false);
            }
            // Content padding carries an 80-unit value passed for the list and 8-unit vertical
            // spacing between items, so the last rows are not flush with the bottom edge.
            PaddingValuesImpl contentPadding = CommonUi.paddingValues(0.0F, 0.0F, 0.0F, 80.0F, 7);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacedAlignment(4));
            // The non-short-circuit OR makes each changed call run and record its value in its
            // slot, even when an earlier one already reports a change; a short-circuit OR would
            // skip slots and shift every later read.
            boolean invalid = composer.changed(status) | composer.changedInstance(viewModel) | composer.changed(profileBooks)
                    | composer.changed(booklistBooks) | composer.changed(books);
            Object content = composer.rememberedValue();
            // The list content lambda is rebuilt when any of the five inputs changed or nothing is
            // stored yet; otherwise the cached instance is passed again, which lets the lazy
            // column see an equal lambda and avoid redundant work.
            if (invalid || content == Composables.EMPTY) {
                ProfileBooksContent listContent = new ProfileBooksContent(status, (Object) viewModel, (Object) profileBooks,
                        (Object) booklistBooks, (Object) books, 19);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyLists.lazyColumn(fillMaxSize, null, contentPadding, spacing, null, null, false, null, (Function1) content, composer,
                    24966, 490);
            // endGroup(true) closes the Box node opened by startReusableNode, after both its
            // children (progress group and lazy column) were emitted inside it.
            composer.endGroup(true);
        } else {
            // When shouldExecute declines, the composer jumps past everything this body stored
            // last time and keeps the previously emitted UI.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Booklist creation form: reads title, intro and visibility from the UI state, builds
     * method-reference callbacks into the view model for each editable field, and hands everything
     * to the shared BooklistForms.form. Case 1 of invoke renders the same form for the editor view
     * model.
     */
    private final Object bookInfoForm(Object padding, Object composerArg, Object changedArg) {
        BooklistCreateViewModel viewModel = (BooklistCreateViewModel) this.owner;
        State uiState = (State) this.state;
        PaddingValues innerPadding = (PaddingValues) padding;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        innerPadding.getClass();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The modifier chain is built inside out: fill-max-size, scaffold padding, 16
            // horizontal padding, consumption of the scaffold insets, IME padding, then vertical
            // scroll with a remembered scroll state. Consuming the insets before imePadding keeps
            // the keyboard padding from adding space the scaffold already applied.
            Modifier formModifier = Scrolls.verticalScroll(ModifierExtensions.imePadding(Insets.consumePadding(
                    CommonUi.paddingSymmetric(CommonUi.padding(Sizes.FILL_MAX_SIZE, innerPadding), 16.0F, 0.0F, 2), innerPadding)),
                    Scrolls.rememberScrollState(composer), true);
            // uiState.getValue is called once per field; each read goes through the same State, so
            // all seven values come from whatever snapshot value is current during this pass.
            String title = ((BooklistCreateState) uiState.getValue()).title;
            boolean titleError = ((BooklistCreateState) uiState.getValue()).titleError;
            // The counter text is built from the current title length and a "/60" suffix argument;
            // a 12-character title calls countText(12, "/60"). Case 1 uses the same limits.
            String titleCount = TextHelpers.countText(((BooklistCreateState) uiState.getValue()).title.length(), "/60");
            String intro = ((BooklistCreateState) uiState.getValue()).intro;
            boolean introError = ((BooklistCreateState) uiState.getValue()).introError;
            String introCount = TextHelpers.countText(((BooklistCreateState) uiState.getValue()).intro.length(), "/300");
            boolean isPublic = ((BooklistCreateState) uiState.getValue()).isPublic;
            // Each field handler is a function reference bound to the current view model instance;
            // changedInstance makes the reference be rebuilt only when a different view model
            // object arrives, so the form receives stable callbacks across keystrokes.
            boolean invalidTitle = composer.changedInstance(viewModel);
            Object titleHandler = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (invalidTitle || titleHandler == empty) {
                CreateFormReference reference = new CreateFormReference(1, viewModel, BooklistCreateViewModel.class, "onTitleChange",
                        "onTitleChange(Ljava/lang/String;)V", 0, 11);
                composer.updateRememberedValue(reference);
                titleHandler = reference;
            }
            // The stored value is cast through FunctionRef to Function1, so the reference type
            // must implement both; a different object in this slot would throw here.
            Function1 onTitleChange = (Function1) (FunctionRef) titleHandler;
            boolean invalidIntro = composer.changedInstance(viewModel);
            Object introHandler = composer.rememberedValue();
            if (invalidIntro || introHandler == empty) {
                CreateFormReference reference = new CreateFormReference(1, viewModel, BooklistCreateViewModel.class, "onIntroChange",
                        "onIntroChange(Ljava/lang/String;)V", 0, 12);
                composer.updateRememberedValue(reference);
                introHandler = reference;
            }
            Function1 onIntroChange = (Function1) (FunctionRef) introHandler;
            boolean invalidPublic = composer.changedInstance(viewModel);
            Object publicHandler = composer.rememberedValue();
            if (invalidPublic || publicHandler == empty) {
                CreateFormReference reference = new CreateFormReference(1, viewModel, BooklistCreateViewModel.class, "onPublicChange",
                        "onPublicChange(Z)V", 0, 13);
                composer.updateRememberedValue(reference);
                publicHandler = reference;
            }
            // The three handlers are passed after the displayed values; the final 0 is the changed
            // mask handed to the form, telling it to compare every argument itself.
            BooklistForms.form(formModifier, title, titleError, titleCount, intro, introError, introCount, isPublic, onTitleChange,
                    onIntroChange, (Function1) (FunctionRef) publicHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loading or error content for a book list: it fills the given content scope, reads the
     * current load status from the state, and shows the shared status view with a retry action
     * bound to the view model.
     */
    private final Object loadingState(Object scopeArg, Object composerArg, Object changedArg) {
        BookListViewModel viewModel = (BookListViewModel) this.owner;
        State uiState = (State) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // fillContent applies the scope's own fill behavior to an empty modifier, so the
            // status view takes the whole area offered by the surrounding content scope.
            Modifier contentModifier = ContentScope.fillContent(scope, EmptyModifier.INSTANCE);
            LoadStatus status = ((StatusState) uiState.getValue()).status;
            boolean invalid = composer.changedInstance(viewModel);
            Object onRetry = composer.rememberedValue();
            if (invalid || onRetry == Composables.EMPTY) {
                // The retry action is created with selector 3 and the view model, and is cached
                // until the view model instance changes.
                onRetry = new BookListAction(viewModel, 3);
                composer.updateRememberedValue(onRetry);
            }
            // The last two arguments are the changed mask and a defaults mask; here the explicit
            // modifier is passed, so the defaults mask is 0.
            ComposeStates.statusView(contentModifier, status, (Function0) onRetry, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Submit button for a filter screen: its label embeds the selected count, it is enabled only
     * while at least one item is selected, and clicking calls the view model's onSubmit through a
     * cached method reference.
     */
    private final Object selectedCountLabel(Object scopeArg, Object composerArg, Object changedArg) {
        FilterViewModel viewModel = (FilterViewModel) this.owner;
        State selectedCount = (State) this.state;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        // Scope-taking bodies never fold a changed bit for their scope argument; they execute
        // unless the mask, restricted to bits 0 and 4, is exactly 16. Example: dirty 16 skips,
        // dirty 17 runs because bit 0 forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            boolean invalid = composer.changedInstance(viewModel);
            Object submitValue = composer.rememberedValue();
            if (invalid || submitValue == Composables.EMPTY) {
                submitValue = new ActionReference(0, viewModel, FilterViewModel.class, "onSubmit", "onSubmit()V", 0, 7);
                composer.updateRememberedValue(submitValue);
            }
            FunctionRef onSubmit = (FunctionRef) submitValue;
            Modifier buttonModifier = CommonUi.paddingSymmetric(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 0.0F, 2);
            // The count is read from the state each pass; 0 disables the button, 1 or more enables
            // it. Reading the state here ties recomposition of this body to count changes.
            boolean enabled = ((Number) selectedCount.getValue()).intValue() > 0;
            // The label wraps the current count between a fixed prefix string and a closing
            // parenthesis, so a count of 3 passes wrapCount(prefix, 3, ")").
            Buttons.button(TextHelpers.wrapCount("\u5df2\u9009\u4e2d(", ((Number) selectedCount.getValue()).intValue(), ")"),
                    (Function0) onSubmit, buttonModifier, enabled, false, null, null, null, composer, 384, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Add-item bar for batch reading time entry: binds onAddItem on the view model and a counter
     * increment on the shared MutableState, and hands both to the add-item row widget.
     */
    private final Object addItemBar(Object scopeArg, Object composerArg, Object changedArg) {
        BatchInsertReadingTimeViewModel viewModel = (BatchInsertReadingTimeViewModel) this.owner;
        MutableState addItemsCount = (MutableState) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            boolean invalid = composer.changedInstance(viewModel);
            Object addValue = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // The empty sentinel is fetched once and reused for both remembered slots below, since
            // both compare against the same marker.
            if (invalid || addValue == empty) {
                ActionReference reference = new ActionReference(0, viewModel, BatchInsertReadingTimeViewModel.class, "onAddItem",
                        "onAddItem()V", 0, 20);
                composer.updateRememberedValue(reference);
                addValue = reference;
            }
            Function0 onAddItem = (Function0) (FunctionRef) addValue;
            Object incrementValue = composer.rememberedValue();
            // The increment callback is checked only against the empty sentinel, so it is created
            // on the first pass and then reused as long as this slot exists, regardless of later
            // changes to the captured state reference.
            if (incrementValue == empty) {
                incrementValue = new CountIncrement(addItemsCount, 14);
                composer.updateRememberedValue(incrementValue);
            }
            ReadingTimeWidgets.addItemRow(onAddItem, (Function0) incrementValue, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Save button in a top bar row: label from the string resources, click handler combining the
     * view model and the caller's save function into one cached action.
     */
    private final Object saveButton(Object scopeArg, Object composerArg, Object changedArg) {
        WriteViewModel viewModel = (WriteViewModel) this.owner;
        Function0 handleSave = (Function0) this.state;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            String label = Resources.stringResource(R.string.save, composer);
            // Both changed checks run because of the non-short-circuit OR, keeping one slot per
            // input; a new view model or a new save function rebuilds the bound action.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(handleSave);
            Object onSave = composer.rememberedValue();
            if (invalid || onSave == Composables.EMPTY) {
                // Selector 12 is passed with both captured values; the action object itself
                // decides how they are combined when clicked.
                onSave = new BoundAction(12, viewModel, handleSave);
                composer.updateRememberedValue(onSave);
            }
            ActionButtons.actionButton(0, 28, 0L, (Function0) onSave, composer, null, label, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Author editing card: extracts eight values from the form inside the UI state, builds two
     * actions bound to the view model and the state, and passes them to the editor card.
     */
    private final Object editableField(Object scopeArg, Object composerArg, Object changedArg) {
        AuthorEditViewModel viewModel = (AuthorEditViewModel) this.owner;
        State uiState = (State) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            Modifier fieldModifier = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The form is fetched again before each field, each followed by getClass, which throws
            // NullPointerException on a null form before the field read would.
            AuthorEditState nameForm = ((AuthorEditUiState) uiState.getValue()).form;
            nameForm.getClass();
            String name = nameForm.name;
            AuthorEditState textForm = ((AuthorEditUiState) uiState.getValue()).form;
            textForm.getClass();
            String text = textForm.text;
            AuthorEditState noteForm = ((AuthorEditUiState) uiState.getValue()).form;
            noteForm.getClass();
            String note = noteForm.note;
            AuthorEditState lockedForm = ((AuthorEditUiState) uiState.getValue()).form;
            lockedForm.getClass();
            boolean locked = lockedForm.locked;
            AuthorEditState scoreForm = ((AuthorEditUiState) uiState.getValue()).form;
            scoreForm.getClass();
            float score = scoreForm.score;
            AuthorEditState summaryForm = ((AuthorEditUiState) uiState.getValue()).form;
            summaryForm.getClass();
            String summary = summaryForm.summary;
            AuthorEditState detailForm = ((AuthorEditUiState) uiState.getValue()).form;
            detailForm.getClass();
            String detail = detailForm.detail;
            AuthorEditState editableForm = ((AuthorEditUiState) uiState.getValue()).form;
            editableForm.getClass();
            // Editability is the negation of the locked flag read from the same form, so a locked
            // form yields locked true and editable false in the same pass.
            boolean editable = !editableForm.locked;
            // Both actions are keyed on the view model instance and the State object; changing
            // either one rebuilds both actions on that pass.
            boolean invalidFirst = composer.changedInstance(viewModel) | composer.changed(uiState);
            Object firstValue = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (invalidFirst || firstValue == empty) {
                firstValue = new AuthorEditAction(viewModel, uiState, 0);
                composer.updateRememberedValue(firstValue);
            }
            Function0 firstAction = (Function0) firstValue;
            boolean invalidSecond = composer.changedInstance(viewModel) | composer.changed(uiState);
            Object secondValue = composer.rememberedValue();
            if (invalidSecond || secondValue == empty) {
                secondValue = new AuthorEditAction(viewModel, uiState, 1);
                composer.updateRememberedValue(secondValue);
            }
            // An empty string fills the third slot of the card between the name and the text; the
            // trailing masks are changed and defaults bits passed through to the card.
            EditorCards.editorCard(fieldModifier, name, "", text, note, locked, score, summary, detail, editable, firstAction,
                    (Function0) secondValue, composer, 390, 0, 1024);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One author row in a list: shows name, title and subtitle, and clicking calls the captured
     * click function with this author via a cached bound action.
     */
    private final Object itemRow(Object scopeArg, Object composerArg, Object changedArg) {
        AuthorItem author = (AuthorItem) this.owner;
        Function1 onClick = (Function1) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            String name = author.name;
            String title = author.title;
            String subtitle = author.subtitle;
            // The action is rebuilt when either the click function changes by equality or a
            // different author object is passed, so rows recycled for another author do not keep
            // the old target.
            boolean invalid = composer.changed(onClick) | composer.changedInstance(author);
            Object clickValue = composer.rememberedValue();
            if (invalid || clickValue == Composables.EMPTY) {
                clickValue = new BoundAction(14, onClick, author);
                composer.updateRememberedValue(clickValue);
            }
            ListRows.itemRow(0, (Function0) clickValue, composer, null, name, title, subtitle, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Top bar save action that appears only once data is loaded; while the status is anything
     * other than LoadedStatus, an empty group takes its place.
     */
    private final Object saveAction(Object scopeArg, Object composerArg, Object changedArg) {
        ShowViewModel viewModel = (ShowViewModel) this.owner;
        State status = (State) this.state;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            // The LoadedStatus check runs against the current state value, so the button appears
            // and disappears as the status changes without the caller recomposing.
            if ((LoadStatus) status.getValue() instanceof LoadedStatus) {
                // The remembered save action lives inside this replace group, so leaving the
                // loaded branch discards it and returning creates a new one.
                composer.startReplaceGroup(398766433);
                boolean invalid = composer.changedInstance(viewModel);
                Object onSave = composer.rememberedValue();
                if (invalid || onSave == Composables.EMPTY) {
                    onSave = new ShowSaveAction(viewModel, 2);
                    composer.updateRememberedValue(onSave);
                }
                Buttons.textButton(6, 124, 0L, (Function0) onSave, composer, null, "\u4fdd\u5b58", false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(399051850);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Excerpt detail body inside a column: spacer, quoted text, right-aligned source line, tag row
     * and an optional note row with divider and icon. Each optional part has a group in both
     * branches so the composer can match slots when a part appears or disappears.
     */
    private final Object bookDetail(Object scopeArg, Object composerArg, Object changedArg) {
        ExcerptDetail detail = (ExcerptDetail) this.owner;
        Function2 onTagClick = (Function2) this.state;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A fixed 16-unit spacer leads the section even when every optional part below is
            // empty.
            Spacers.spacer(composer, Sizes.height(base, 16.0F));
            String text = detail.text;
            List tags = detail.tags;
            String source = detail.source;
            // Text and source are shown when non-empty by length, so whitespace-only text still
            // renders; the note further down uses isBlank instead and hides whitespace-only notes.
            if (text.length() > 0) {
                composer.startReplaceGroup(968917729);
                String excerptText = detail.text;
                ThemeKey themeKey = Themes.LOCAL_THEME;
                TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.body;
                long textColor = ((AppTheme) composer.consume(themeKey)).colors.textPrimary;
                // The excerpt is drawn with the theme's body style, primary text color and medium
                // weight, padded 16 horizontally across the full width.
                Texts.text(excerptText, CommonUi.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), textColor, 0L,
                        null, FontWeights.MEDIUM, 0L, null, 0L, 2, false, 4, 0, null, bodyStyle, composer, 48, 24960, 110456);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(969335113);
                composer.endGroup(false);
            }
            // startGroupWithSpacer opens the source branch group and emits a 12-unit spacer in one
            // call; the endGroup at the end of the branch closes that group.
            if (source.length() > 0) {
                GroupHelpers.startGroupWithSpacer(composer, 969416209, base, 12.0F, composer);
                // The source is shown behind a fixed prefix string and in the caption style copied
                // with a FontStyle of 1; the copy's last argument is the mask of which fields were
                // overridden.
                String sourceText = "\u2014\u2014 ".concat(source);
                ThemeKey themeKey = Themes.LOCAL_THEME;
                TextStyle sourceStyle = TextStyle.copy(((AppTheme) composer.consume(themeKey)).typography.caption, 0L, 0L, null,
                        new FontStyle(1), null, 0L, 0L, null, 16777207);
                long sourceColor = ((AppTheme) composer.consume(themeKey)).colors.textSecondary;
                // scope.align with END pushes the source line to the trailing edge of the column
                // while the horizontal padding keeps it off the border.
                Texts.text(sourceText, CommonUi.paddingSymmetric(scope.align(base, Alignments.END), 16.0F, 0.0F, 2), sourceColor, 0L,
                        null, null, 0L, null, 0L, 2, false, 2, 0, null, sourceStyle, composer, 0, 24960, 110584);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(969931305);
                composer.endGroup(false);
            }
            // The tag row is shown only for a non-empty tag list; inside it, a 16-unit spacer is
            // added only when text or source was drawn above. Example: tags present but text and
            // source empty gives no spacer and the row sits right under the leading spacer.
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(969977557);
                if (detail.text.length() > 0 || source.length() > 0) {
                    GroupHelpers.startGroupWithSpacer(composer, 970044672, base, 16.0F, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(970114825);
                    composer.endGroup(false);
                }
                TagRows.tagRow(tags, onTagClick, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(970181289);
                composer.endGroup(false);
            }
            // A note that is null-safe blank per Strings.isBlank skips the whole block; otherwise
            // a divider, a spacer and a row with an edit icon and the note text follow.
            if (!Strings.isBlank(detail.note)) {
                GroupHelpers.startGroupWithSpacer(composer, 970257146, base, 16.0F, composer);
                ThemeKey themeKey = Themes.LOCAL_THEME;
                // The divider uses the secondary text color at 0.3 alpha, so it is lighter than
                // the note text drawn with the same color at full alpha.
                long dividerColor = ColorUtils.withAlpha(0.3F, ((AppTheme) composer.consume(themeKey)).colors.textSecondary);
                Dividers.divider(CommonUi.paddingSymmetric(base, 16.0F, 0.0F, 2), dividerColor, 0.0F, 0.0F, 0.0F, composer, 6, 28);
                Spacers.spacer(composer, Sizes.height(base, 12.0F));
                VerticalAlignment top = Alignments.TOP;
                Modifier rowModifier = CommonUi.paddingSymmetric(base, 16.0F, 0.0F, 2);
                // The note row aligns its children to the top, so a multi-line note starts level
                // with the 20-unit icon instead of centering on it.
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, top, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = Materializer.materialize(composer, rowModifier);
                UiNode.COMPANION.getClass();
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
                Updater.set(NodeOps.SET_LOCAL_MAP, composer, localMap);
                Integer hash = keyHash;
                Updater.set(NodeOps.SET_KEY_HASH, composer, hash);
                Updater.apply(composer, NodeOps.APPLY_KEY_HASH);
                Updater.set(NodeOps.SET_MODIFIER, composer, materialized);
                long iconColor = ((AppTheme) composer.consume(themeKey)).colors.textSecondary;
                UiPrimitives.icon(R.drawable.rounded_edit_square, Sizes.size(base, 20.0F), null, iconColor, composer, 432, 0);
                Spacers.spacer(composer, Sizes.width(base, 4.0F));
                String note = detail.note;
                TextStyle noteStyle = ((AppTheme) composer.consume(themeKey)).typography.body;
                Texts.text(note, null, ((AppTheme) composer.consume(themeKey)).colors.textSecondary, 0L, null, null, 0L, null, 0L, 2,
                        false, 2, 0, null, noteStyle, composer, 0, 24960, 110586);
                // The first endGroup(true) closes the row node; the second closes the replace
                // group opened by startGroupWithSpacer for the note branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(971378633);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Status view for the excerpts screen with a retry action bound to the view model; no modifier
     * is passed, and the defaults mask 1 lets the status view use its own default modifier.
     */
    private final Object errorPlaceholder(Object scopeArg, Object composerArg, Object changedArg) {
        ExcerptsViewModel viewModel = (ExcerptsViewModel) this.owner;
        // The captured value is cast to MutableState but only read through the State interface, so
        // any MutableState provided by the caller works.
        State uiState = (MutableState) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            LoadStatus status = ((StatusState) uiState.getValue()).status;
            boolean invalid = composer.changedInstance(viewModel);
            Object onRetry = composer.rememberedValue();
            if (invalid || onRetry == Composables.EMPTY) {
                onRetry = new ExcerptsRetry(viewModel, 0);
                composer.updateRememberedValue(onRetry);
            }
            ComposeStates.statusView(null, status, (Function0) onRetry, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Status view for the search screen; retry calls the view model's onRetry through a cached
     * method reference, rebuilt only for a new view model instance.
     */
    private final Object retryPlaceholder(Object scopeArg, Object composerArg, Object changedArg) {
        SearchViewModel viewModel = (SearchViewModel) this.owner;
        State uiState = (MutableState) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            LoadStatus status = ((StatusState) uiState.getValue()).status;
            boolean invalid = composer.changedInstance(viewModel);
            Object retryValue = composer.rememberedValue();
            if (invalid || retryValue == Composables.EMPTY) {
                RetryReference reference = new RetryReference(0, viewModel, SearchViewModel.class, "onRetry", "onRetry()V", 0, 8);
                composer.updateRememberedValue(reference);
                retryValue = reference;
            }
            ComposeStates.statusView(null, status, (Function0) (FunctionRef) retryValue, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rating section: delegates to a themed section with a title string, a remembered composable
     * lambda for the rating content and another for state-driven content.
     */
    private final Object ratingSection(Object scopeArg, Object composerArg, Object changedArg) {
        RatingViewModel viewModel = (RatingViewModel) this.owner;
        State uiState = (State) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            // ComposableLambdas.remember stores each lambda under its own fixed key, so the lambda
            // object persists across passes while its captured view model and state are refreshed.
            ThemeAccess.section("\u8bc4\u5206", ComposableLambdas.remember(-147938751, new RatingContent(20, viewModel, uiState), composer),
                    null, ComposableLambdas.remember(-1444304957, new StateContent(uiState, 1), composer), composer, 3126, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Status view for the episode list; unlike the other status bodies it passes an explicit empty
     * modifier, with changed mask 6 and defaults mask 0.
     */
    private final Object emptyPlaceholder(Object scopeArg, Object composerArg, Object changedArg) {
        EpisodeListViewModel viewModel = (EpisodeListViewModel) this.owner;
        State uiState = (MutableState) this.state;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            LoadStatus status = ((StatusState) uiState.getValue()).status;
            boolean invalid = composer.changedInstance(viewModel);
            Object retryValue = composer.rememberedValue();
            if (invalid || retryValue == Composables.EMPTY) {
                retryValue = new EpisodeRetry(viewModel, 0);
                composer.updateRememberedValue(retryValue);
            }
            Function0 onRetry = (Function0) retryValue;
            ComposeStates.statusView(EmptyModifier.INSTANCE, status, onRetry, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Profile top bar action: the save button appears only while the status state holds a
     * LoadedStatus, and its action is bound to the profile view model.
     */
    private final Object statusContent(Object scopeArg, Object composerArg, Object changedArg) {
        ProfileViewModel viewModel = (ProfileViewModel) this.owner;
        State status = (State) this.state;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            if ((LoadStatus) status.getValue() instanceof LoadedStatus) {
                composer.startReplaceGroup(-1403204236);
                boolean invalid = composer.changedInstance(viewModel);
                Object onSave = composer.rememberedValue();
                if (invalid || onSave == Composables.EMPTY) {
                    onSave = new ProfileSaveAction(viewModel, 1);
                    composer.updateRememberedValue(onSave);
                }
                // The label here is a fixed string rather than a string resource, unlike
                // saveButton which loads its label from resources.
                ActionButtons.actionButton(6, 28, 0L, (Function0) onSave, composer, null, "\u4fdd\u5b58", false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1403009153);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registration form: a scrolling column with title, passport field, a row with verification
     * code field and captcha button, password field with a done action, an agreement row with
     * checkbox and linked text, the register button and a login row at the bottom. Kind 7 reaches
     * it.
     */
    private final Object registerForm(Object padding, Object composerArg, Object changedArg) {
        RegisterViewModel viewModel = (RegisterViewModel) this.owner;
        Function0 onLogin = (Function0) this.state;
        PaddingValues innerPadding = (PaddingValues) padding;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        innerPadding.getClass();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Three view-model flows are collected as state in fixed order: submitting flag, form
            // values and captcha button state.
            State submitting = ComposeStates.collectAsState(viewModel.submitting, composer, 0);
            MutableState form = ComposeStates.collectAsState(viewModel.form, composer, 0);
            State captcha = ComposeStates.collectAsState(viewModel.captcha, composer, 0);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Padding is applied before fill-max-size, and the scroll is the outermost modifier,
            // so the whole column scrolls as one.
            Modifier columnModifier = Scrolls.verticalScroll(CommonUi.padding(base, innerPadding).then(Sizes.FILL_MAX_SIZE),
                    Scrolls.rememberScrollState(composer), true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node setters are held in locals so the nested rows below can reuse them through
            // GroupHelpers.setKeyHash without fetching them again.
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            Updater.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            NodeApplier applyKeyHash = NodeOps.APPLY_KEY_HASH;
            Updater.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            long titleColor = ThemeAccess.colors(composer).textPrimary;
            TextStyle titleStyle = ThemeAccess.typography(composer).headline;
            Texts.text("\u6ce8\u518c", Sizes.fillMaxWidth(base, 1.0F), titleColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 54, 0, 130040);
            String passportLabel = Resources.stringResource(R.string.passport, composer);
            String passport = ((RegisterFormState) form.getValue()).passport;
            // A field shows an error when its error string is not blank; an empty or null error
            // leaves the field normal, as Strings.isBlank decides.
            boolean passportError = !Strings.isBlank(((RegisterFormState) form.getValue()).passportError);
            KeyboardOptions defaultOptions = KeyboardOptions.DEFAULT;
            KeyboardOptions passportOptions = KeyboardOptions.create(0, 6, 119);
            Modifier passportModifier = CommonUi.paddingEach(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            // The label content lambda captures the form state and is stored under its own key, so
            // it keeps identity while reading fresh form values.
            ComposableLambda passportLabelContent = ComposableLambdas.remember(-361448571, new FieldLabel(form, 22), composer);
            boolean invalidPassport = composer.changedInstance(viewModel);
            Object passportHandler = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // Every input handler in this form is keyed only on the view model instance; a new
            // view model rebuilds it, form changes do not.
            if (invalidPassport || passportHandler == empty) {
                passportHandler = new RegisterInput(viewModel, 3);
                composer.updateRememberedValue(passportHandler);
            }
            TextFields.textField(passportModifier, passportLabel, passport, true, false, null, passportLabelContent, passportOptions,
                    null, passportError, 0, 0, (Function1) passportHandler, composer, 12585984, 0, 6768);
            // The code row has 8 units of top padding, half the passport field's 16, so the code
            // field sits closer to the field above.
            Modifier codeRowModifier = CommonUi.paddingEach(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            VerticalAlignment top = Alignments.TOP;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy codeRowPolicy = Rows.measurePolicy(start, top, composer, 48);
            int codeRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap codeRowLocals = composer.currentCompositionLocalMap();
            Modifier codeRowMaterialized = Materializer.materialize(composer, codeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, codeRowPolicy);
            Updater.set(setLocalMap, composer, codeRowLocals);
            GroupHelpers.setKeyHash(codeRowHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, codeRowMaterialized);
            String codeLabel = Resources.stringResource(R.string.verify_code, composer);
            String code = ((RegisterFormState) form.getValue()).verifyCode;
            KeyboardOptions codeOptions = KeyboardOptions.create(3, 6, 115);
            boolean codeError = !Strings.isBlank(((RegisterFormState) form.getValue()).verifyCodeError);
            // LayoutWeight 1 with fill true lets the code field take all row width left after the
            // captcha button.
            Modifier codeModifier = CommonUi.paddingEach(new LayoutWeight(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            ComposableLambda codeLabelContent = ComposableLambdas.remember(-894240607, new FieldLabel(form, 23), composer);
            boolean invalidCode = composer.changedInstance(viewModel);
            Object codeHandler = composer.rememberedValue();
            if (invalidCode || codeHandler == empty) {
                codeHandler = new RegisterInput(viewModel, 4);
                composer.updateRememberedValue(codeHandler);
            }
            TextFields.textField(codeModifier, codeLabel, code, true, false, null, codeLabelContent, codeOptions, null, codeError, 0, 0,
                    (Function1) codeHandler, composer, 12585984, 0, 6768);
            // The captcha button's label and enabled flag come from the captcha state, so a
            // countdown or similar change in that state updates the button without touching the
            // form.
            boolean captchaEnabled = ((CaptchaState) captcha.getValue()).enabled;
            String captchaLabel = ((CaptchaState) captcha.getValue()).label;
            Modifier captchaModifier = CommonUi.paddingEach(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            boolean invalidCaptcha = composer.changedInstance(viewModel);
            Object captchaHandler = composer.rememberedValue();
            if (invalidCaptcha || captchaHandler == empty) {
                captchaHandler = new RegisterAction(viewModel, 0);
                composer.updateRememberedValue(captchaHandler);
            }
            Buttons.button(captchaLabel, (Function0) captchaHandler, captchaModifier, captchaEnabled, false, null, null, null, composer,
                    384, 240);
            // Closes the code row node; everything after this is emitted directly into the column
            // again.
            composer.endGroup(true);
            String password = ((RegisterFormState) form.getValue()).password;
            boolean passwordError = !Strings.isBlank(((RegisterFormState) form.getValue()).passwordError);
            KeyboardOptions passwordOptions = KeyboardOptions.create(7, 7, 115);
            boolean invalidDone = composer.changedInstance(viewModel);
            Object doneHandler = composer.rememberedValue();
            if (invalidDone || doneHandler == empty) {
                // The done handler is created with selector 0 and wrapped into KeyboardActions, so
                // pressing the keyboard's action key calls into the view model rather than
                // changing text.
                doneHandler = new RegisterInput(viewModel, 0);
                composer.updateRememberedValue(doneHandler);
            }
            Function1 onDone = (Function1) doneHandler;
            KeyboardActions passwordActions = new KeyboardActions(onDone, null, 62);
            Modifier passwordModifier = CommonUi.paddingEach(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            ComposableLambda passwordLabelContent = ComposableLambdas.remember(817246255, new FieldLabel(form, 21), composer);
            boolean invalidPassword = composer.changedInstance(viewModel);
            Object passwordHandler = composer.rememberedValue();
            if (invalidPassword || passwordHandler == empty) {
                passwordHandler = new RegisterInput(viewModel, 1);
                composer.updateRememberedValue(passwordHandler);
            }
            Function1 onPasswordChange = (Function1) passwordHandler;
            // The form state is aliased before the password field; both names refer to the same
            // object, and later reads use the alias.
            State formState = form;
            TextFields.passwordField(passwordModifier, R.string.password, password, passwordLabelContent, passwordError, passwordOptions,
                    passwordActions, onPasswordChange, composer, 3072, 0);
            // The agreement row is vertically centered so the checkbox lines up with the middle of
            // the linked text.
            Modifier agreementRowModifier = CommonUi.paddingEach(base, 5.0F, 8.0F, 0.0F, 0.0F, 12);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy agreementRowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int agreementRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap agreementRowLocals = composer.currentCompositionLocalMap();
            Modifier agreementRowMaterialized = Materializer.materialize(composer, agreementRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, agreementRowPolicy);
            Updater.set(setLocalMap, composer, agreementRowLocals);
            GroupHelpers.setKeyHash(agreementRowHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, agreementRowMaterialized);
            boolean agreed = ((RegisterFormState) formState.getValue()).agreed;
            boolean invalidAgree = composer.changedInstance(viewModel);
            Object agreeHandler = composer.rememberedValue();
            if (invalidAgree || agreeHandler == empty) {
                agreeHandler = new RegisterInput(viewModel, 2);
                composer.updateRememberedValue(agreeHandler);
            }
            Checkboxes.checkbox(agreed, (Function1) agreeHandler, null, false, null, composer, 0);
            // The annotated string is built inside its own replace group because it reads theme
            // colors for the link spans.
            composer.startReplaceGroup(1577597912);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            builder.append("\u9605\u8bfb\u5e76\u540c\u610f ");
            // pushLink returns an index for the open link span; the matching pop in finally closes
            // it even if append throws, so the builder is never left with an open span.
            int agreementLink = builder.pushLink(new UrlLink("https://app.example/agreement",
                    new LinkStyles(new SpanStyle(ThemeAccess.colors(composer).primary, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534), null, null, null)));
            try {
                builder.append("\u7528\u6237\u534f\u8bae");
            } finally {
                builder.pop(agreementLink);
            }
            builder.append(" \u548c ");
            int privacyLink = builder.pushLink(new UrlLink("https://app.example/privacy",
                    new LinkStyles(new SpanStyle(ThemeAccess.colors(composer).primary, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534), null, null, null)));
            try {
                builder.append("\u9690\u79c1\u653f\u7b56");
            } finally {
                builder.pop(privacyLink);
            }
            AnnotatedString agreementText = builder.build();
            composer.endGroup(false);
            long agreementColor = ThemeAccess.colors(composer).textPrimary;
            TextStyle agreementStyle = ThemeAccess.typography(composer).label;
            boolean invalidAgreementClick = composer.changedInstance(viewModel);
            Object agreementClick = composer.rememberedValue();
            if (invalidAgreementClick || agreementClick == empty) {
                agreementClick = new RegisterAction(viewModel, 1);
                composer.updateRememberedValue(agreementClick);
            }
            // The whole agreement text is also clickable through a cached action, in addition to
            // any link spans inside the string.
            Texts.annotatedText(agreementText, Clickables.clickable(base, false, null, null, (Function0) agreementClick, 15),
                    agreementColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, agreementStyle, composer, 0, 0, 262136);
            composer.endGroup(true);
            Modifier registerModifier = CommonUi.paddingEach(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            RegisterFormState value = (RegisterFormState) formState.getValue();
            // Registration is allowed only when passport and code are not blank, the password has
            // at least 6 characters and the agreement is ticked. Example: passport and code
            // filled, password of 5 characters, agreed true gives false.
            boolean canRegister = !Strings.isBlank(value.passport) && !Strings.isBlank(value.verifyCode)
                    && value.password.length() >= 6 && value.agreed;
            // The submitting flag is passed beside canRegister to the button, so the button
            // reflects an in-flight request while the enabled flag stays driven by form validity.
            boolean isSubmitting = (Boolean) submitting.getValue();
            boolean invalidRegister = composer.changedInstance(viewModel);
            Object registerHandler = composer.rememberedValue();
            if (invalidRegister || registerHandler == empty) {
                registerHandler = new RegisterAction(viewModel, 2);
                composer.updateRememberedValue(registerHandler);
            }
            Buttons.button("\u6ce8\u518c", (Function0) registerHandler, registerModifier, canRegister, isSubmitting, null, null, null,
                    composer, 6, 224);
            // A weight-1 spacer between the register button and the login row takes the remaining
            // height assigned to it in the column.
            Spacers.spacer(composer, new LayoutWeight(1.0F, true));
            Modifier loginRowModifier = Sizes.fillMaxWidth(base, 1.0F);
            RowPolicy loginRowPolicy = Rows.measurePolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int loginRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap loginRowLocals = composer.currentCompositionLocalMap();
            Modifier loginRowMaterialized = Materializer.materialize(composer, loginRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, loginRowPolicy);
            Updater.set(setLocalMap, composer, loginRowLocals);
            GroupHelpers.setKeyHash(loginRowHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, loginRowMaterialized);
            Texts.text("\u5df2\u6709\u5e10\u53f7\uff1f", null, ThemeAccess.colors(composer).textPrimary, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, ThemeAccess.typography(composer).label, composer, 6, 0, 131066);
            // The login link calls the captured onLogin function directly; it is not remembered
            // because it arrives from the caller already constructed.
            Buttons.textButton(6, 124, 0L, onLogin, composer, null, "\u7acb\u5373\u767b\u5f55", false);
            // The first endGroup(true) closes the login row node and the second closes the outer
            // column node opened at the top of this body.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Search screen: a full-size Box holding a three-column lazy grid of results and, drawn after
     * it, a search bar aligned to the top center, whose query and history come from the view
     * model.
     */
    private final Object searchBar(Object padding, Object composerArg, Object changedArg) {
        SearchBarViewModel viewModel = (SearchBarViewModel) this.owner;
        MutableState historyVisible = (MutableState) this.state;
        PaddingValues innerPadding = (PaddingValues) padding;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        innerPadding.getClass();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeOps.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            Updater.set(NodeOps.SET_KEY_HASH, composer, hash);
            Updater.apply(composer, NodeOps.APPLY_KEY_HASH);
            Updater.set(NodeOps.SET_MODIFIER, composer, materialized);
            // The four flows are collected after the Box node is opened, so their slots belong
            // inside the Box's group; moving them before startReusableNode would change the slot
            // layout.
            MutableState results = ComposeStates.collectAsState(viewModel.results, composer, 0);
            MutableState loadStatus = ComposeStates.collectAsState(viewModel.loadStatus, composer, 0);
            State query = ComposeStates.collectAsState(viewModel.query, composer, 0);
            State history = ComposeStates.collectAsState(viewModel.history, composer, 0);
            FixedCells cells = new FixedCells(3);
            // The grid's top padding is the scaffold's top padding plus 80, so results start below
            // the search bar drawn over the grid. Example: a 24-unit top inset gives 104.
            float top = innerPadding.calculateTopPadding() + 80.0F;
            float bottom = innerPadding.calculateBottomPadding();
            // Horizontal content padding is 16 on both sides, and the bottom padding equals the
            // scaffold's bottom padding.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, top, 16.0F, bottom);
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, true, new SpacedAlignment(4));
            SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, true, new SpacedAlignment(4));
            boolean invalid = composer.changed(loadStatus) | composer.changedInstance(viewModel) | composer.changed(results);
            Object content = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // Grid content is rebuilt when the load status, view model or results state object
            // changes; reading results inside the lambda keeps item updates flowing without
            // rebuilding it.
            if (invalid || content == empty) {
                content = new SearchResultsContent((Object) loadStatus, (Object) viewModel, (Object) results, 14);
                composer.updateRememberedValue(content);
            }
            LazyGrids.lazyVerticalGrid(cells, fillMaxSize, null, contentPadding, columnSpacing, rowSpacing, null, false, null,
                    (Function1) content, composer, 1769520, 916);
            String queryText = (String) query.getValue();
            boolean invalidSearch = composer.changedInstance(viewModel);
            Object searchValue = composer.rememberedValue();
            if (invalidSearch || searchValue == empty) {
                SearchReference reference = new SearchReference(1, viewModel, SearchBarViewModel.class, "onSearch",
                        "onSearch(Ljava/lang/String;)V", 0, 15);
                composer.updateRememberedValue(reference);
                searchValue = reference;
            }
            Function1 onSearch = (Function1) (FunctionRef) searchValue;
            List historyItems = (List) history.getValue();
            BoxAlignment topCenter = Alignments.TOP_CENTER;
            // The bar is aligned to the top center of the Box and then stretched to the full
            // width.
            Modifier barModifier = Sizes.fillMaxWidth(BoxScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, topCenter), 1.0F);
            Object toggleValue = composer.rememberedValue();
            // The history toggle depends only on the captured visibility state and is created once
            // for this slot.
            if (toggleValue == empty) {
                toggleValue = new HistoryToggle(historyVisible, 8);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onToggleHistory = (Function1) toggleValue;
            boolean invalidClear = composer.changedInstance(viewModel);
            Object clearValue = composer.rememberedValue();
            if (invalidClear || clearValue == empty) {
                clearValue = new ViewModelAction(13, viewModel);
                composer.updateRememberedValue(clearValue);
            }
            CommonUi.searchBar(queryText, onSearch, historyItems, barModifier, onToggleHistory, (Function0) clearValue, composer, 24576);
            // Closes the Box node; the grid and the search bar are its two children, the bar being
            // drawn on top as the later child.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Detail screen body: a padded full-size Box that shows the status view with retry until the
     * UI state's status is a LoadedStatus, then a lazy column of detail content.
     */
    private final Object statusContent2(Object padding, Object composerArg, Object changedArg) {
        DetailViewModel viewModel = (DetailViewModel) this.owner;
        State uiState = (State) this.state;
        PaddingValues innerPadding = (PaddingValues) padding;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        innerPadding.getClass();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            Modifier boxModifier = CommonUi.padding(fillMaxSize, innerPadding);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeOps.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            Updater.set(NodeOps.SET_KEY_HASH, composer, hash);
            Updater.apply(composer, NodeOps.APPLY_KEY_HASH);
            Updater.set(NodeOps.SET_MODIFIER, composer, materialized);
            // The loaded flag is computed once and chooses between two replace groups with
            // different keys, so switching from loading to loaded drops the retry slot and creates
            // the list slots.
            boolean loaded = ((DetailUiState) uiState.getValue()).status instanceof LoadedStatus;
            EmptyMarker empty = Composables.EMPTY;
            if (!loaded) {
                composer.startReplaceGroup(-1721669553);
                LoadStatus status = ((DetailUiState) uiState.getValue()).status;
                boolean invalid = composer.changedInstance(viewModel);
                Object onRetry = composer.rememberedValue();
                if (invalid || onRetry == empty) {
                    onRetry = new ViewModelAction(23, viewModel);
                    composer.updateRememberedValue(onRetry);
                }
                ComposeStates.statusView(null, status, (Function0) onRetry, composer, 0, 1);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1721353136);
                // The content lambda is keyed on the State object and the view model; both checks
                // run so each keeps its own slot.
                boolean invalid = composer.changed(uiState) | composer.changedInstance(viewModel);
                Object content = composer.rememberedValue();
                if (invalid || content == empty) {
                    content = new DetailContent(20, uiState, viewModel);
                    composer.updateRememberedValue(content);
                }
                // No content padding or arrangement is passed, so the lazy column uses its
                // defaults inside the already padded Box.
                LazyLists.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Runs the composable body selected by kind.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Shared values are hoisted before the switch: the kind, an empty modifier, a painter
        // result used by case 8, the sentinel, the Unit return and the captured pair.
        int kindValue = this.kind;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        PainterResult painterResult = null;
        // 2 and 4 are the same and changed values for the first argument's bits, used by cases 1,
        // 3 and 6 when folding the padding change.
        int unchanged = 2;
        EmptyMarker empty = Composables.EMPTY;
        int changedFlag = 4;
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Object ownerValue = this.owner;
        // Always false; the ternaries in cases 6, 13 and the default branch that use it give the
        // same result as the plain comparison.
        boolean skip = false;
        switch (kindValue) {
            // Excerpt editor form: optional book header, excerpt text, chapter row with picker
            // button, page field, thought field and tag editor, all in a scrolling column bound to
            // the excerpt editor view model.
            case 0:
                {
                    ExcerptEditorViewModel viewModel = (ExcerptEditorViewModel) ownerValue;
                    Function0 onBookClick = (Function0) stateValue;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    innerPadding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        State book = ComposeStates.collectAsState(viewModel.book, composer, 0);
                        MutableState form = ComposeStates.collectAsState(viewModel.form, composer, 0);
                        ScrollState scrollState = Scrolls.rememberScrollState(composer);
                        // The page text is cached and recomputed only when the page number
                        // changes: a page above 0 becomes its decimal string, anything else the
                        // empty string. Example: page 42 gives "42", page 0 gives "".
                        boolean pageChanged = composer.changedInt(((ExcerptFormState) form.getValue()).page);
                        Object pageValue = composer.rememberedValue();
                        if (pageChanged || pageValue == empty) {
                            pageValue = ((ExcerptFormState) form.getValue()).page > 0
                                    ? String.valueOf(((ExcerptFormState) form.getValue()).page) : "";
                            composer.updateRememberedValue(pageValue);
                        }
                        String pageText = (String) pageValue;
                        // The padding is applied and then consumed before imePadding, so the
                        // keyboard adds only the space not already covered by the scaffold.
                        Modifier columnModifier = Scrolls.verticalScroll(ModifierExtensions.imePadding(
                                Insets.consumePadding(CommonUi.padding(Sizes.FILL_MAX_SIZE, innerPadding), innerPadding)), scrollState, true);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Materializer.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, hash);
                        NodeApplier applyKeyHash = NodeOps.APPLY_KEY_HASH;
                        Updater.apply(composer, applyKeyHash);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // spacerAndValue emits an 8-unit spacer and returns the form state's
                        // value, which then decides whether the book header is shown.
                        if (((ExcerptFormState) LayoutHelpers.spacerAndValue(base, 8.0F, composer, form)).showBook) {
                            composer.startReplaceGroup(430678039);
                            ExcerptWidgets.bookHeader(CommonUi.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2),
                                    ((BookSummary) book.getValue()).cover, ((BookSummary) book.getValue()).title,
                                    ((BookSummary) book.getValue()).author, onBookClick, composer, 6);
                            // spacerEndGroup adds a 16-unit spacer below the header and closes the
                            // header's replace group opened above.
                            TextHelpers.spacerEndGroup(base, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(431097035);
                            composer.endGroup(false);
                        }
                        String excerptLabel = Resources.stringResource(R.string.book_excerpt, composer);
                        String excerptText = ((ExcerptFormState) form.getValue()).text;
                        boolean excerptError = !Strings.isBlank(((ExcerptFormState) form.getValue()).textError);
                        Modifier excerptModifier = Sizes.fillMaxWidth(CommonUi.paddingSymmetric(base, 16.0F, 0.0F, 2), 1.0F);
                        boolean invalidText = composer.changedInstance(viewModel);
                        Object textHandler = composer.rememberedValue();
                        if (invalidText || textHandler == empty) {
                            textHandler = new ExcerptInput(viewModel, 0);
                            composer.updateRememberedValue(textHandler);
                        }
                        TextFields.multilineField(excerptLabel, excerptText, excerptModifier, 0, 0, excerptError, null,
                                (Function1) textHandler, null, ComposableLambdas.remember(-1733059030, new FieldLabel(form, 5), composer),
                                composer, 805306752, 344);
                        Modifier chapterRowModifier = CommonUi.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy chapterRowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int chapterRowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap chapterRowLocals = composer.currentCompositionLocalMap();
                        Modifier chapterRowMaterialized = Materializer.materialize(composer, chapterRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, chapterRowPolicy);
                        Updater.set(setLocalMap, composer, chapterRowLocals);
                        GroupHelpers.setKeyHash(chapterRowHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, chapterRowMaterialized);
                        LayoutWeight chapterWeight = new LayoutWeight(1.0F, true);
                        String chapterLabel = Resources.stringResource(R.string.chapter, composer);
                        String chapter = ((ExcerptFormState) form.getValue()).chapter;
                        // The chapter field uses its own keyboard options, unlike the page field,
                        // which uses options created through KeyboardOptions.create.
                        KeyboardOptions chapterOptions = new KeyboardOptions(1, 0, 123);
                        boolean invalidChapter = composer.changedInstance(viewModel);
                        Object chapterHandler = composer.rememberedValue();
                        if (invalidChapter || chapterHandler == empty) {
                            chapterHandler = new ExcerptInput(viewModel, 1);
                            composer.updateRememberedValue(chapterHandler);
                        }
                        // The chapter field takes weight 1, so the chapter button after it keeps
                        // its own width at the row's end.
                        TextFields.textField(chapterWeight, chapterLabel, chapter, false, false, null, null, chapterOptions, null, false,
                                0, 0, (Function1) chapterHandler, composer, 100663296, 0, 7928);
                        Modifier chapterButtonModifier = CommonUi.paddingEach(base, 8.0F, 6.0F, 0.0F, 0.0F, 12);
                        boolean invalidPick = composer.changedInstance(viewModel);
                        Object pickHandler = composer.rememberedValue();
                        if (invalidPick || pickHandler == empty) {
                            pickHandler = new ExcerptAction(viewModel, 0);
                            composer.updateRememberedValue(pickHandler);
                        }
                        // The chapter button is passed false as its enabled argument with a cached
                        // action bound to the view model.
                        Buttons.button("\u7ae0\u8282", (Function0) pickHandler, chapterButtonModifier, false, false, null, null, null,
                                composer, 390, 248);
                        // Closes the chapter row node and adds a 16-unit spacer below it in one
                        // helper call.
                        LayoutHelpers.endNodeWithSpacer(composer, true, base, 16.0F, composer);
                        String pageLabel = Resources.stringResource(R.string.book_page, composer);
                        KeyboardOptions defaultOptions = KeyboardOptions.DEFAULT;
                        KeyboardOptions pageOptions = KeyboardOptions.create(3, 6, 115);
                        Modifier pageModifier = CommonUi.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
                        ComposableLambda pageTrailing = CommonUi.PAGE_TRAILING;
                        boolean invalidPage = composer.changedInstance(viewModel);
                        Object pageHandler = composer.rememberedValue();
                        if (invalidPage || pageHandler == empty) {
                            pageHandler = new ExcerptInput(viewModel, 2);
                            composer.updateRememberedValue(pageHandler);
                        }
                        // The page field shows the cached page text, not the raw form number, and
                        // routes edits through selector 2 of the input handler.
                        TextFields.textField(pageModifier, pageLabel, pageText, true, false, null, pageTrailing, pageOptions, null, false,
                                0, 0, (Function1) pageHandler, composer, 12585990, 0, 7792);
                        Spacers.spacer(composer, Sizes.height(base, 24.0F));
                        String thoughtLabel = Resources.stringResource(R.string.thought, composer);
                        String thought = ((ExcerptFormState) form.getValue()).thought;
                        Modifier thoughtModifier = Sizes.fillMaxWidth(CommonUi.paddingSymmetric(base, 16.0F, 0.0F, 2), 1.0F);
                        boolean invalidThought = composer.changedInstance(viewModel);
                        Object thoughtHandler = composer.rememberedValue();
                        if (invalidThought || thoughtHandler == empty) {
                            thoughtHandler = new ExcerptInput(viewModel, 3);
                            composer.updateRememberedValue(thoughtHandler);
                        }
                        TextFields.multilineField(thoughtLabel, thought, thoughtModifier, 0, 0, false, null, (Function1) thoughtHandler,
                                null, null, composer, 384, 888);
                        // A 16-unit spacer precedes the tag editor, and the same helper returns
                        // the current form value to read the tags from.
                        List tags = ((ExcerptFormState) LayoutHelpers.spacerAndValue(base, 16.0F, composer, form)).tags;
                        boolean invalidRemove = composer.changedInstance(viewModel);
                        Object removeHandler = composer.rememberedValue();
                        if (invalidRemove || removeHandler == empty) {
                            removeHandler = new TagRemoval(21, viewModel);
                            composer.updateRememberedValue(removeHandler);
                        }
                        // Removing a tag takes two arguments, so this handler is a Function2;
                        // adding a tag takes one and editing none.
                        Function2 onRemoveTag = (Function2) removeHandler;
                        boolean invalidAdd = composer.changedInstance(viewModel);
                        Object addHandler = composer.rememberedValue();
                        if (invalidAdd || addHandler == empty) {
                            addHandler = new ExcerptInput(viewModel, 4);
                            composer.updateRememberedValue(addHandler);
                        }
                        Function1 onAddTag = (Function1) addHandler;
                        boolean invalidEdit = composer.changedInstance(viewModel);
                        Object editHandler = composer.rememberedValue();
                        if (invalidEdit || editHandler == empty) {
                            editHandler = new ExcerptAction(viewModel, 1);
                            composer.updateRememberedValue(editHandler);
                        }
                        ExcerptWidgets.tagEditor(tags, onRemoveTag, onAddTag, (Function0) editHandler, composer, 0);
                        // Ends with an 80-unit spacer and closes the column node, leaving room
                        // below the tag editor at the end of the scroll.
                        TextHelpers.spacerEndGroup(base, 80.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Booklist editor form: same layout and limits as bookInfoForm but bound to the editor
            // view model and its state type.
            case 1:
                {
                    BooklistEditorViewModel viewModel = (BooklistEditorViewModel) ownerValue;
                    State uiState = (State) stateValue;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    innerPadding.getClass();
                    if ((dirty & 6) == 0) {
                        // The same fold as elsewhere with the branches swapped: unchanged padding
                        // adds 2, changed adds changedFlag, which is 4.
                        dirty |= !composer.changed(innerPadding) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        Modifier formModifier = Scrolls.verticalScroll(ModifierExtensions.imePadding(Insets.consumePadding(
                                CommonUi.paddingSymmetric(CommonUi.padding(Sizes.FILL_MAX_SIZE, innerPadding), 16.0F, 0.0F, 2),
                                innerPadding)), Scrolls.rememberScrollState(composer), true);
                        String title = ((BooklistEditorState) uiState.getValue()).title;
                        boolean titleError = ((BooklistEditorState) uiState.getValue()).titleError;
                        String titleCount = TextHelpers.countText(((BooklistEditorState) uiState.getValue()).title.length(), "/60");
                        String intro = ((BooklistEditorState) uiState.getValue()).intro;
                        boolean introError = ((BooklistEditorState) uiState.getValue()).introError;
                        String introCount = TextHelpers.countText(((BooklistEditorState) uiState.getValue()).intro.length(), "/300");
                        boolean isPublic = ((BooklistEditorState) uiState.getValue()).isPublic;
                        boolean invalidTitle = composer.changedInstance(viewModel);
                        Object titleHandler = composer.rememberedValue();
                        if (invalidTitle || titleHandler == empty) {
                            titleHandler = new EditorFormReference(1, viewModel, BooklistEditorViewModel.class, "onTitleChange",
                                    "onTitleChange(Ljava/lang/String;)V", 0, 6);
                            composer.updateRememberedValue(titleHandler);
                        }
                        Function1 onTitleChange = (Function1) (FunctionRef) titleHandler;
                        boolean invalidIntro = composer.changedInstance(viewModel);
                        Object introHandler = composer.rememberedValue();
                        if (invalidIntro || introHandler == empty) {
                            introHandler = new EditorFormReference(1, viewModel, BooklistEditorViewModel.class, "onIntroChange",
                                    "onIntroChange(Ljava/lang/String;)V", 0, 7);
                            composer.updateRememberedValue(introHandler);
                        }
                        Function1 onIntroChange = (Function1) (FunctionRef) introHandler;
                        boolean invalidPublic = composer.changedInstance(viewModel);
                        Object publicHandler = composer.rememberedValue();
                        if (invalidPublic || publicHandler == empty) {
                            EditorFormReference reference = new EditorFormReference(1, viewModel, BooklistEditorViewModel.class,
                                    "onPublicChange", "onPublicChange(Z)V", 0, 8);
                            composer.updateRememberedValue(reference);
                            publicHandler = reference;
                        }
                        BooklistForms.form(formModifier, title, titleError, titleCount, intro, introError, introCount, isPublic,
                                onTitleChange, onIntroChange, (Function1) (FunctionRef) publicHandler, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Level badge inside a Box scope: nothing is drawn for a null level; otherwise a
            // filled background with the label centered inside it when the label is not blank.
            case 2:
                {
                    BadgeLevel level = (BadgeLevel) ownerValue;
                    String label = (String) stateValue;
                    BoxScope scope = (BoxScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        if (level != null) {
                            // The background color comes from the badge level; it is read before
                            // the label check, so it is computed even when the label is blank and
                            // nothing is drawn.
                            long background = Badges.color(level, composer);
                            long textColor;
                            // Level Zero gets the theme's primary text color inside its own group;
                            // any other level uses ColorUtils.UNSPECIFIED, leaving the text color
                            // to the text style.
                            if (level == BadgeLevel.Zero) {
                                composer.startReplaceGroup(-69456785);
                                textColor = ((AppTheme) composer.consume(Themes.LOCAL_THEME)).colors.textPrimary;
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-69455861);
                                composer.endGroup(false);
                                textColor = ColorUtils.UNSPECIFIED;
                            }
                            if (!Strings.isBlank(label)) {
                                composer.startReplaceGroup(2141888989);
                                // The background fills the parent Box with the shape
                                // BooklistForms.BADGE_SHAPE.
                                Modifier badgeModifier = ModifierExtensions.background(Sizes.FILL_MAX_SIZE, background,
                                        BooklistForms.BADGE_SHAPE);
                                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap localMap = composer.currentCompositionLocalMap();
                                Modifier materialized = Materializer.materialize(composer, badgeModifier);
                                UiNode.COMPANION.getClass();
                                NodeFactory factory = NodeOps.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
                                Updater.set(NodeOps.SET_LOCAL_MAP, composer, localMap);
                                Integer hash = keyHash;
                                Updater.set(NodeOps.SET_KEY_HASH, composer, hash);
                                Updater.apply(composer, NodeOps.APPLY_KEY_HASH);
                                Updater.set(NodeOps.SET_MODIFIER, composer, materialized);
                                TextStyle captionStyle = ((AppTheme) composer.consume(Themes.LOCAL_THEME)).typography.caption;
                                BoxAlignment center = Alignments.CENTER;
                                Texts.text(label, BoxScopeImpl.INSTANCE.align(modifier, center), textColor, 0L, null, null, 0L, null,
                                        0L, 0, false, 1, 0, null, captionStyle, composer, 0, 24576, 114680);
                                // The first endGroup(true) closes the badge Box node and the
                                // second closes the label replace group.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(2142257052);
                                composer.endGroup(false);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Tag list screen: a padded Box with a progress bar while the loading flag is true and
            // a full-size lazy column of tags with selection and click handling.
            case 3:
                {
                    TagListViewModel viewModel = (TagListViewModel) ownerValue;
                    Function2 onItemClick = (Function2) stateValue;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    innerPadding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(innerPadding) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        // Items, loading flag and selection are collected in this order; the
                        // loading flag is read only to choose the progress branch.
                        MutableState items = ComposeStates.collectAsState(viewModel.items, composer, 0);
                        State loading = ComposeStates.collectAsState(viewModel.loading, composer, 0);
                        MutableState selection = ComposeStates.collectAsState(viewModel.selection, composer, 0);
                        Modifier boxModifier = CommonUi.padding(modifier, innerPadding);
                        MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Materializer.materialize(composer, boxModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
                        Updater.set(NodeOps.SET_LOCAL_MAP, composer, localMap);
                        Integer hash = keyHash;
                        Updater.set(NodeOps.SET_KEY_HASH, composer, hash);
                        Updater.apply(composer, NodeOps.APPLY_KEY_HASH);
                        Updater.set(NodeOps.SET_MODIFIER, composer, materialized);
                        if ((Boolean) loading.getValue()) {
                            ProgressBars.linearProgress(LayoutHelpers.startGroupFill(composer, -2101730693, modifier, 1.0F, 1.0F), 0L,
                                    0L, 0, 0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2101525039);
                            composer.endGroup(false);
                        }
                        FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                        // The list lambda is rebuilt when the items state, the selection state or
                        // the click function changes; all three checks run so their slots stay
                        // aligned.
                        boolean invalid = composer.changed(items) | composer.changed(selection) | composer.changed(onItemClick);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new TagListContent(items, onItemClick, selection, 14);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Grid picker: a padded four-column lazy grid with 2-unit spacing, whose content is
            // built from the picker's options and the selection callback.
            case 4:
                {
                    GridPickerState pickerState = (GridPickerState) ownerValue;
                    Function1 onSelect = (Function1) stateValue;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    innerPadding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        MutableState options = ComposeStates.collectAsState(pickerState.options, composer, 0);
                        Modifier gridModifier = CommonUi.padding(Sizes.FILL_MAX_SIZE, innerPadding);
                        FixedCells cells = new FixedCells(4);
                        SpacedArrangement rowSpacing = new SpacedArrangement(2.0F, true, new SpacedAlignment(4));
                        SpacedArrangement columnSpacing = new SpacedArrangement(2.0F, true, new SpacedAlignment(4));
                        // Content padding comes from a helper with 2 and 16 as arguments.
                        PaddingValuesImpl contentPadding = CommonUi.paddingValuesSymmetric(2, 16.0F);
                        // The grid lambda is rebuilt when the options state or the selection
                        // callback changes.
                        boolean invalid = composer.changed(options) | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new GridPickerContent(0, onSelect, options);
                            composer.updateRememberedValue(content);
                        }
                        LazyGrids.lazyVerticalGrid(cells, gridModifier, null, contentPadding, columnSpacing, rowSpacing, null, false,
                                null, (Function1) content, composer, 1772544, 916);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Resource review form: a padded Box holding a scrolling column with a centered rating
            // bar and a multiline review field, and a linear progress bar drawn over it while the
            // state's status is loading.
            case 5:
                {
                    ResourceReviewViewModel viewModel = (ResourceReviewViewModel) ownerValue;
                    State uiState = (State) stateValue;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    innerPadding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                        // The scaffold padding is applied and then consumed, so nested inset
                        // handling below does not apply it twice.
                        Modifier boxModifier = Insets.consumePadding(CommonUi.padding(fillMaxSize, innerPadding), innerPadding);
                        MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Materializer.materialize(composer, boxModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, hash);
                        NodeApplier applyKeyHash = NodeOps.APPLY_KEY_HASH;
                        Updater.apply(composer, applyKeyHash);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        Modifier columnModifier = Scrolls.verticalScroll(ModifierExtensions.imePadding(
                                CommonUi.paddingSymmetric(fillMaxSize, 16.0F, 0.0F, 2)), Scrolls.rememberScrollState(composer), true);
                        // The column spaces its children 8 units apart, so the rating box and the
                        // review field are separated without explicit spacers.
                        ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, true, new SpacedAlignment(4)),
                                Alignments.START, composer, 6);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = Materializer.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocalMap, composer, columnLocals);
                        GroupHelpers.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, columnMaterialized);
                        Modifier ratingBoxModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                        // The rating bar sits in a full-width Box with center alignment, which
                        // centers the 40-unit rating bar horizontally.
                        MeasurePolicy ratingBoxPolicy = Boxes.boxMeasurePolicy(Alignments.CENTER, false);
                        int ratingBoxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap ratingBoxLocals = composer.currentCompositionLocalMap();
                        Modifier ratingBoxMaterialized = Materializer.materialize(composer, ratingBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, ratingBoxPolicy);
                        Updater.set(setLocalMap, composer, ratingBoxLocals);
                        GroupHelpers.setKeyHash(ratingBoxHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, ratingBoxMaterialized);
                        float rating = ((ResourceReviewState) uiState.getValue()).rating;
                        boolean invalidRating = composer.changedInstance(viewModel);
                        Object ratingHandler = composer.rememberedValue();
                        if (invalidRating || ratingHandler == empty) {
                            ratingHandler = new ReviewInput(viewModel, 0);
                            composer.updateRememberedValue(ratingHandler);
                        }
                        RatingBars.ratingBar(rating, null, 40.0F, null, null, false, 0L, 0L, 0, (Function1) ratingHandler, composer, 384,
                                506);
                        // Closes the rating Box node, returning emission to the column.
                        composer.endGroup(true);
                        Modifier reviewModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                        String review = ((ResourceReviewState) uiState.getValue()).review;
                        String reviewLabel = Resources.stringResource(R.string.resource_review, composer);
                        boolean invalidReview = composer.changedInstance(viewModel);
                        Object reviewHandler = composer.rememberedValue();
                        if (invalidReview || reviewHandler == empty) {
                            reviewHandler = new ReviewInput(viewModel, 1);
                            composer.updateRememberedValue(reviewHandler);
                        }
                        TextFields.multilineField(reviewLabel, review, reviewModifier, 0, 0, false, null, (Function1) reviewHandler,
                                null, ComposableLambdas.remember(1771830854, new StateContent(uiState, 3), composer), composer, 805306752,
                                376);
                        // An 80-unit spacer ends the column, then endGroup(true) closes the column
                        // node.
                        Spacers.spacer(composer, Sizes.height(modifier, 80.0F));
                        composer.endGroup(true);
                        // The progress branch is emitted after the column, as a later child of the
                        // outer Box, so the bar is drawn over the form while loading.
                        if (((ResourceReviewState) uiState.getValue()).status instanceof LoadingStatus) {
                            composer.startReplaceGroup(2048035938);
                            ProgressBars.linearProgress(Sizes.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2048131077);
                            composer.endGroup(false);
                        }
                        // Closes the outer Box node opened at the top of this case.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Item grid: a padded three-column lazy grid with 2-unit spacing whose content comes
            // from the items state and the click handler.
            case 6:
                {
                    State items = (State) ownerValue;
                    ItemClickHandler onItemClick = (ItemClickHandler) stateValue;
                    PaddingValues innerPadding = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    innerPadding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(innerPadding) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18 ? true : skip)) {
                        Modifier gridModifier = CommonUi.padding(Sizes.FILL_MAX_SIZE, innerPadding);
                        FixedCells cells = new FixedCells(3);
                        SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new SpacedAlignment(4));
                        // The content is rebuilt when the items State object changes by equality
                        // or a different click handler instance arrives.
                        boolean invalid = composer.changed(items) | composer.changedInstance(onItemClick);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new GridContent(13, items, onItemClick);
                            composer.updateRememberedValue(content);
                        }
                        LazyGrids.lazyVerticalGrid(cells, gridModifier, null, null, null, spacing, null, false, null,
                                (Function1) content, composer, 1572864, 956);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                // The registration form body has its own method; the captured owner must be a
                // RegisterViewModel and state a login function.
                return registerForm(p1, p2, p3);
            // Cover image slot: the first argument is a string key that is only null-checked. The
            // body resolves an image painter for the cover URL, waits for its result through a
            // state, then runs a cover effect and draws the image.
            case 8:
                {
                    CoverState cover = (CoverState) ownerValue;
                    CoverCallback callback = (CoverCallback) stateValue;
                    String key = (String) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    key.getClass();
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        // Density, the image mode and the container size are read from composition
                        // locals; the size is a packed long taken from a size state, so a size
                        // change re-runs this body.
                        Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                        ImageMode imageMode = (ImageMode) composer.consume(ImageLocals.MODE);
                        long containerSize = ((IntSize) ((SizeState) composer.consume(ImageLocals.SIZE)).size.getValue()).packed;
                        String url = cover.url;
                        // Only image mode kind 0 builds a painter; every other kind opens an empty
                        // group and leaves painterResult null, so nothing is drawn below.
                        switch (imageMode.kind) {
                            case 0:
                                {
                                    composer.startReplaceGroup(1436788164);
                                    PainterTransform transform = ImagePainter.DEFAULT_TRANSFORM;
                                    ContentScale contentScale = ContentScales.FIT;
                                    ImageLoaderHandle imageLoader = ImageLoaders.imageLoader(
                                            (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
                                    ModelEquality equality = (ModelEquality) composer.consume(ImageModelLocals.LOCAL_EQUALITY);
                                    composer.startReplaceGroup(-1242991349);
                                    // Trace.beginSection and endSection must pair on the same
                                    // thread; the finally block closes the section even if request
                                    // building or validation throws.
                                    Trace.beginSection("rememberAsyncImagePainter");
                                    ImagePainter painter;
                                    try {
                                        ImageRequest request = ImageRequests.request(url, composer);
                                        ImageRequests.validate(request);
                                        PainterInput input = new PainterInput(imageLoader, request, equality);
                                        Object painterValue = composer.rememberedValue();
                                        // The painter is created once for this slot from the first
                                        // input; on later passes setInput below hands it the new
                                        // loader, request and equality instead of replacing it.
                                        if (painterValue == empty) {
                                            painterValue = new ImagePainter(input);
                                            composer.updateRememberedValue(painterValue);
                                        }
                                        painter = (ImagePainter) painterValue;
                                        Object scopeValue = composer.rememberedValue();
                                        if (scopeValue == empty) {
                                            // The painter's scope is remembered once on the main
                                            // immediate dispatcher, so work it starts survives
                                            // recompositions of this body.
                                            scopeValue = Effects.rememberScope(ImmediateDispatchers.MAIN, composer);
                                            composer.updateRememberedValue(scopeValue);
                                        }
                                        painter.scope = (ScopeHandle) scopeValue;
                                        painter.transform = transform;
                                        painter.onState = null;
                                        painter.contentScale = contentScale;
                                        // Filter quality is set as the number 1 along with the
                                        // fixed transform and content scale before the new input
                                        // is applied, so the input update sees the final settings.
                                        painter.filterQuality = 1;
                                        painter.previewHandler = ImageRequests.previewHandler(composer);
                                        painter.setInput(input);
                                        composer.endGroup(false);
                                    } finally {
                                        Trace.endSection();
                                    }
                                    Object resultValue = composer.rememberedValue();
                                    if (resultValue == empty) {
                                        // The result state starts as null; the painter result
                                        // becomes non-null only after a value is written into this
                                        // state.
                                        resultValue = StateFactory.mutableStateOf(null);
                                        composer.updateRememberedValue(resultValue);
                                    }
                                    State result = (MutableState) resultValue;
                                    StateFlowRef painterState = painter.state;
                                    boolean painterChanged = composer.changed(painter);
                                    Object collector = composer.rememberedValue();
                                    // The collector is rebuilt when the painter instance changes
                                    // and is run as a launched effect keyed on the painter's state
                                    // flow.
                                    if (painterChanged || collector == empty) {
                                        collector = new PainterStateCollector(painter, result, null, 15);
                                        composer.updateRememberedValue(collector);
                                    }
                                    Effects.launchedEffect((Function2) collector, composer, painterState);
                                    // On the first pass the result state still holds null, so
                                    // painterResult stays null and the image block below is
                                    // skipped; once the state holds a result, reading it here
                                    // brings this body back with a value.
                                    painterResult = (PainterResult) result.getValue();
                                    composer.endGroup(false);
                                    break;
                                }
                            default:
                                composer.startReplaceGroup(1470671993);
                                composer.endGroup(false);
                                break;
                        }
                        // The four keys restart the cover effect when the cache key, the result,
                        // the painter's intrinsic size or the container size changes.
                        if (painterResult != null) {
                            Object[] keys = new Object[4];
                            long intrinsicSize = painterResult.painter.intrinsicSize();
                            keys[0] = cover.cacheKey;
                            keys[1] = painterResult;
                            keys[2] = new Size(intrinsicSize);
                            keys[3] = new IntSize(containerSize);
                            // The effect lambda itself is rebuilt when intrinsic size, density,
                            // container size, the cover object or the callback changes; the
                            // changedLong checks compare the packed size values directly.
                            boolean invalid = composer.changedLong(intrinsicSize) | composer.changed(density)
                                    | composer.changedLong(containerSize) | composer.changedInstance(cover)
                                    | composer.changedInstance(callback);
                            Object effect = composer.rememberedValue();
                            if (invalid || effect == empty) {
                                CoverEffect coverEffect = new CoverEffect(intrinsicSize, density, containerSize, cover, callback, null);
                                composer.updateRememberedValue(coverEffect);
                                effect = coverEffect;
                            }
                            Effects.launchedEffectKeys(keys, (Function2) effect, composer);
                            Painter image = painterResult.painter;
                            String description = cover.description;
                            PainterAlignment alignment = painterResult.alignment;
                            PainterScale scale = painterResult.scale;
                            // The result's own modifier is extended with fill-max-size, so the
                            // image always fills the slot while alignment and scale come from the
                            // result.
                            Images.image(image, description, painterResult.modifier.then(Sizes.FILL_MAX_SIZE), alignment, scale, 0.0F,
                                    null, composer, 8, 96);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                // Kinds 9 to 12 forward to the search screen, detail screen, profile book list and
                // booklist creation bodies, each with its own owner and state types.
                return searchBar(p1, p2, p3);
            case 10:
                return statusContent2(p1, p2, p3);
            case 11:
                return profileBookForm(p1, p2, p3);
            case 12:
                return bookInfoForm(p1, p2, p3);
            // Locale provider: makes the captured config available through LOCAL_CONFIG to the
            // captured composable content.
            case 13:
                {
                    LocaleConfig config = (LocaleConfig) ownerValue;
                    ComposableLambda content = (ComposableLambda) stateValue;
                    ProviderScope scope = (ProviderScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    // This case has no getClass check on its scope argument, so a null scope does
                    // not stop it.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16 ? true : skip)) {
                        UiPrimitives.provide(CompositionLocals.LOCAL_CONFIG.provides(config), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text value editor in a column: wraps the captured change function in a cached
            // callback and passes it with the current value to the text input.
            case 14:
                {
                    TextValue value = (TextValue) ownerValue;
                    Function1 onValueChange = (Function1) stateValue;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        boolean invalid = composer.changed(null) | composer.changed(onValueChange);
                        Object callbackValue = composer.rememberedValue();
                        if (invalid || callbackValue == empty) {
                            callbackValue = new ValueCallback(onValueChange, 1);
                            composer.updateRememberedValue(callbackValue);
                        }
                        TextInputs.textInput(value, (Function1) callbackValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                // Kinds 15 to 17 forward to the book list status, filter submit and reading time
                // add-item bodies.
                return loadingState(p1, p2, p3);
            case 16:
                return selectedCountLabel(p1, p2, p3);
            case 17:
                return addItemBar(p1, p2, p3);
            // Reading time item list under an animation scope: passes the list state's items and
            // the click function straight to the list widget without remembered values.
            case 18:
                {
                    ItemListState listState = (ItemListState) ownerValue;
                    Function1 onItemClick = (Function1) stateValue;
                    AnimScope scope = (AnimScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        ReadingTimeWidgets.itemList(listState.items, null, onItemClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                // Kinds 19 to 28 forward to the save button, author editor card, author row, show
                // save action, excerpt detail, excerpts status, search status, rating section,
                // episode status and profile save action bodies.
                return saveButton(p1, p2, p3);
            case 20:
                return editableField(p1, p2, p3);
            case 21:
                return itemRow(p1, p2, p3);
            case 22:
                return saveAction(p1, p2, p3);
            case 23:
                return bookDetail(p1, p2, p3);
            case 24:
                return errorPlaceholder(p1, p2, p3);
            case 25:
                return retryPlaceholder(p1, p2, p3);
            case 26:
                return ratingSection(p1, p2, p3);
            case 27:
                return emptyPlaceholder(p1, p2, p3);
            case 28:
                return statusContent(p1, p2, p3);
            // Fallback for every kind outside 0 to 28: a status view for the series screen whose
            // retry calls the view model's onRetry through a cached method reference.
            default:
                {
                    SeriesViewModel viewModel = (SeriesViewModel) ownerValue;
                    State status = (State) stateValue;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16 ? true : skip)) {
                        LoadStatus value = (LoadStatus) status.getValue();
                        boolean invalid = composer.changedInstance(viewModel);
                        Object retryValue = composer.rememberedValue();
                        if (invalid || retryValue == empty) {
                            retryValue = new RetryReference(0, viewModel, SeriesViewModel.class, "onRetry", "onRetry()V", 0, 22);
                            composer.updateRememberedValue(retryValue);
                        }
                        // No modifier is passed and the defaults mask is 1, so the status view
                        // falls back to its default modifier as in the other status bodies.
                        ComposeStates.statusView(null, value, (Function0) (FunctionRef) retryValue, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

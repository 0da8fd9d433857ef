/*
 * Packs many composable UI bodies into one three-argument function object. invoke switches on
 * caseIndex, casts the seven captured slots to the types that body expects, and emits nodes, text,
 * lists and callbacks through the UiComposer passed as its second argument. Each constructor
 * either sets caseIndex or takes it as a parameter, and fills the slots in the layout its body
 * reads, so a constructor and its case must agree or the casts fail. Every body first decides from
 * the changed bits whether to render or skip, then caches its callback lambdas in remembered
 * slots, and closes its groups innermost first.
 */
package unnamed;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;

/**
 * Shared composable content lambda: {@code caseIndex} selects which body runs and the captured
 * fields hold that body's arguments.
 */
public final class ComposeLambdaWrapper implements TernaryFunction {

    /**
     * Selects the body that invoke runs. Values 0 to 9 are written inline in the switch, 10 to 23
     * delegate to the private render methods, and any other value falls into the default year and
     * month picker; the constructor that takes the year and month lists sets 24. The field is
     * final and assigned only in constructors, so one instance renders the same body on every
     * call.
     */
    public final int caseIndex;
    /**
     * The seven captured slots have no fixed meaning of their own. Each body casts them to its own
     * types: capturedF is a PageViewModel for case 10 but a String for case 18. A constructor has
     * to store each argument in the slot its body reads back. A mismatch surfaces as a
     * ClassCastException when invoke runs, not when the object is built.
     */
    public final Object capturedF;
    public final Object capturedC;
    public final Object capturedH;
    public final Object capturedB;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedG;

    /**
     * Builds the case 10 body that renderSwitchRow draws. The slot assignments mirror the casts at
     * the top of that method. For example, onToggle goes into capturedG, which renderSwitchRow
     * reads back as a UnaryAction, and the date range goes into capturedD, which is passed on to
     * SheetContentLambda.
     */
    public ComposeLambdaWrapper(PageViewModel viewModel, UnaryAction onToggle, StateHolder checkedState,
            SheetOptions sheetOptions, ComposeAction onDismiss, DateRangeState dateRange, UnaryAction onSelect) {
        caseIndex = 10;
        this.capturedF = viewModel;
        this.capturedG = onToggle;
        this.capturedE = checkedState;
        this.capturedB = sheetOptions;
        this.capturedC = onDismiss;
        this.capturedD = dateRange;
        this.capturedH = onSelect;
    }

    /**
     * Case 17. Reads the current playback and mark state values, builds or reuses the action and
     * seek callbacks bound to the TimerController, and hands everything to AppUi.timerPanel. The
     * captured onStart, onPause, onStop and onSelect are passed through unchanged; only the two
     * controller-bound lambdas are cached here. renderTimerSection has the same shape for a
     * PlaybackController.
     */
    private final Object renderTimerBlock(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeAction onStart = (ComposeAction) this.capturedC;
        ComposeAction onPause = (ComposeAction) this.capturedF;
        ComposeAction onStop = (ComposeAction) this.capturedH;
        TimerController controller = (TimerController) this.capturedE;
        UnaryAction onSelect = (UnaryAction) this.capturedG;
        ReadableState uiState = (ReadableState) this.capturedB;
        ReadableState markState = (ReadableState) this.capturedD;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // shouldRender receives bit 0 of changed and whether the 0x11 bits differ from 16. With
        // changed = 16 the second argument is false, so the composer may skip and the else branch
        // runs skipToGroupEnd. With changed = 0 or 17 it is true and the body is emitted. This
        // form checks no scope argument because this body never reads scopeArg.
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            PlaybackUiState playback = (PlaybackUiState) uiState.getValue();
            MarkUiState marks = (MarkUiState) markState.getValue();
            // Two remembered slots follow in a fixed order: first the action lambda, then the seek
            // lambda. Each rememberedValue call returns the next slot in sequence, which is how
            // two back-to-back calls yield different objects. Reordering these blocks would hand a
            // cached TimerActionLambda to the seek position on the next pass and break the
            // BinaryFunction cast.
            boolean controllerChanged = composer.changedInstance(controller);
            Object action = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // A new lambda is built on first composition, when the slot still holds the empty
            // marker, or when the controller instance differs from the one last seen. Otherwise
            // the cached instance is reused, so timerPanel receives the same callback object from
            // pass to pass.
            if (controllerChanged || action == empty) {
                action = new TimerActionLambda(controller, 1);
                composer.updateRememberedValue(action);
            }
            ComposeAction onAction = (ComposeAction) action;
            // The controller identity is checked again for the seek slot instead of reusing
            // controllerChanged. Each cached lambda therefore gets its own comparison, paired with
            // its own remembered value.
            boolean controllerChangedForSeek = composer.changedInstance(controller);
            Object seek = composer.rememberedValue();
            if (controllerChangedForSeek || seek == empty) {
                seek = new TimerSeekLambda(17, controller);
                composer.updateRememberedValue(seek);
            }
            AppUi.timerPanel(playback, marks, onStart, onPause, onStop, onAction, onSelect, (BinaryFunction) seek,
                    composer, 8);
        } else {
            // Taken when shouldRender reports that the body need not run. The composer skips over
            // the rest of this body's group, so the content emitted on an earlier pass stays in
            // place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 18. Draws a full-width box with a large, faintly tinted quote icon pinned to its
     * top-end corner. Inside the box, a padded column holds the quote text, then the optional
     * source line, author attribution, notes list and comment row. Each optional piece sits in its
     * own replace group. The other branch opens an empty group with a different key, so the group
     * sequence stays balanced whichever pieces are present.
     */
    private final Object renderQuoteCard(Object scopeArg, Object composerArg, Object changedArg) {
        String quoteText = (String) this.capturedF;
        String sourceText = (String) this.capturedG;
        String authorName = (String) this.capturedH;
        List notes = (List) this.capturedB;
        UiModifier notesModifier = (UiModifier) this.capturedD;
        BinaryFunction onNoteClick = (BinaryFunction) this.capturedC;
        String commentText = (String) this.capturedE;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = SizeModifiers.fillWidth(base, 1.0F);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
            // The compound key hash, the current locals and the materialized modifier are all
            // taken before startNode. They are written into the new or reused node right after it
            // is opened, so they must be ready by then.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            // inserting is true on the first composition at this position, when a fresh node must
            // be created from the constructor. On later passes the existing node is reused and
            // only the properties set below are refreshed.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Node properties are written in a fixed order: measure policy, locals, key hash (set
            // and then applied), and finally the modifier. Every layout node in this class repeats
            // this order. Nested nodes fold the key hash pair into ComposeHelpers.updateKeyHash.
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            HashApplier applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            // The icon tint is the theme content colour at alpha 0.08, so the 80-unit quote icon
            // stays faint behind the text. It is emitted before the column, as an earlier child of
            // the same box.
            long quoteIconColor = ColorUtils.withAlpha(0.08F, AppUi.colors(composer).content);
            UiModifier quoteIconSize = SizeModifiers.size(base, 80.0F);
            BoxAlignment topEnd = Alignments.boxTopEnd;
            // The icon is aligned through BoxScopeImpl to the box's top-end corner. It is
            // positioned within the box rather than flowing in the column's vertical order.
            IconViews.icon(R.drawable.rounded_fill_format_quote_24dp, BoxScopeImpl.INSTANCE.align(quoteIconSize, topEnd),
                    null, quoteIconColor, composer, 384, 0);
            // The column is the box's second child and is padded 16 on every side. The quote text
            // and every optional section below are emitted into it, in order.
            UiModifier columnModifier = PaddingModifiers.paddingAll(base, 16.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.columnStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            // updateKeyHash receives the same setKeyHash and applyKeyHash pair that the outer box
            // used as two separate calls. Both nested nodes in this method go through this helper.
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            TextStyling bodyStyle = AppUi.typography(composer).body;
            TextViews.text(quoteText, null, AppUi.colors(composer).content, 0L, null, null, 0L, null, 0L, 2, false, 1,
                    0, null, bodyStyle, composer, 0, 24960, 110586);
            LayoutPieces.spacer(composer, SizeModifiers.height(base, 8.0F));
            // The source line appears only when sourceText is non-empty. An empty string takes the
            // else branch, which opens and closes an empty group under its own key, so the slot
            // table still sees exactly one group here.
            if (sourceText.length() > 0) {
                composer.startReplaceGroup(1975029756);
                // The source style is a copy of the theme title style, overridden with 18 sp and
                // 28 sp values and the strong font weight. It is drawn full width in the alternate
                // typeface and in the secondary content colour.
                TextStyling sourceStyle = TextStyling.copyOf(AppUi.typography(composer).title, 0L, Units.sp(18),
                        FontWeightValue.strong, null, null, 0L, Units.sp(28), null, 16646137);
                long sourceColor = AppUi.colors(composer).secondaryContent;
                TextViews.text(sourceText, SizeModifiers.fillWidth(base, 1.0F), sourceColor, 0L, null,
                        TypefaceChoice.alternate, 0L, null, 0L, 2, false, 5, 0, null, sourceStyle, composer, 48, 24960,
                        110456);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1975815451);
                composer.endGroup(false);
            }
            // spacerGroup opens a replace group and adds a 12-unit spacer. The endGroup(false)
            // after the attribution text closes that group, which is why this branch has no
            // separate startReplaceGroup.
            if (authorName.length() > 0) {
                ComposeHelpers.spacerGroup(composer, 1975909350, base, 12.0F, composer);
                // The attribution line is the fixed escaped prefix followed by authorName. It is
                // end-aligned within the column through HorizontalAlignModifier and styled as a
                // copy of the body style with FontStyleValue(1).
                String attribution = "\u2014\u2014 ".concat(authorName);
                TextStyling attributionStyle = TextStyling.copyOf(AppUi.typography(composer).body, 0L, 0L, null,
                        new FontStyleValue(1), null, 0L, 0L, null, 16777207);
                long attributionColor = AppUi.colors(composer).content;
                HorizontalAlignment end = Alignments.columnEnd;
                TextViews.text(attribution, new HorizontalAlignModifier(end), attributionColor, 0L, null, null, 0L,
                        null, 0L, 2, false, 2, 0, null, attributionStyle, composer, 0, 24960, 110584);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1976483067);
                composer.endGroup(false);
            }
            // The notes list is emitted only when notes has items. Inside that branch, a 16-unit
            // spacer is added only if an author or source line was drawn above. With both strings
            // empty, the list follows directly after the quote's 8-unit spacer.
            if (!notes.isEmpty()) {
                composer.startReplaceGroup(1976539921);
                if (authorName.length() > 0 || sourceText.length() > 0) {
                    ComposeHelpers.spacerGroup(composer, 1976597922, base, 16.0F, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1976683451);
                    composer.endGroup(false);
                }
                UiModifier listModifier = SizeModifiers.fillWidth(notesModifier, 1.0F);
                // The item-click lambda is rebuilt when onNoteClick changes by equality or notes
                // changes by identity. The bitwise | evaluates both checks every time instead of
                // stopping at the first true one.
                boolean invalid = composer.changed(onNoteClick) | composer.changedInstance(notes);
                Object onItemClick = composer.rememberedValue();
                if (invalid || onItemClick == ComposerMarkers.empty) {
                    onItemClick = new NoteClickLambda(0, onNoteClick, notes);
                    composer.updateRememberedValue(onItemClick);
                }
                // The list fills the width of the caller's notesModifier. Clicks go through the
                // cached NoteClickLambda, which captures onNoteClick and the notes list.
                NoteViews.noteList(0, (UnaryAction) onItemClick, composer, listModifier, notes);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1976980059);
                composer.endGroup(false);
            }
            // The comment section is gated on StringChecks.isBlank returning false, unlike the
            // length checks used above. When shown, it adds a 16-unit spacer group, a divider in
            // the content colour at alpha 0.3, a 12-unit spacer, and a row holding a 20-unit edit
            // icon, a 4-unit gap and the comment text.
            if (!StringChecks.isBlank(commentText)) {
                ComposeHelpers.spacerGroup(composer, 1977060876, base, 16.0F, composer);
                Dividers.divider(null, ColorUtils.withAlpha(0.3F, AppUi.colors(composer).content), 0.0F, 0.0F, 0.0F,
                        composer, 0, 29);
                LayoutPieces.spacer(composer, SizeModifiers.height(base, 12.0F));
                VerticalAlignment centerVertically = Alignments.rowCenter;
                // The row centres its children vertically, so the 20-unit icon lines up with the
                // label-styled text beside it.
                RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, rowPolicy);
                NodeUpdates.set(setLocals, composer, rowLocals);
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdates.set(setModifier, composer, rowMaterialized);
                long editIconColor = AppUi.colors(composer).content;
                IconViews.icon(R.drawable.rounded_edit_square, SizeModifiers.size(base, 20.0F), null, editIconColor,
                        composer, 432, 0);
                LayoutPieces.spacer(composer, SizeModifiers.width(base, 4.0F));
                TextStyling labelStyle = AppUi.typography(composer).label;
                TextViews.text(commentText, null, AppUi.colors(composer).content, 0L, null, null, 0L, null, 0L, 2,
                        false, 2, 0, null, labelStyle, composer, 0, 24960, 110586);
                // endGroup(true) closes the row node. The endGroup(false) that follows closes the
                // replace group opened by spacerGroup at the start of this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1978243867);
                composer.endGroup(false);
            }
            // These two node closes match the column and then the box opened at the top, innermost
            // first. Swapping them or dropping one would leave the composer's node stack
            // unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 19. Shows a date-range bar for the start, end and limit dates, with its options and
     * range-change callback. Below it sits a 32-unit-high row holding the optional info text, a
     * weighted spacer and a clickable info icon. Clicking the icon runs InfoClickLambda over
     * infoDialogState.
     */
    private final Object renderInfoRow(Object scopeArg, Object composerArg, Object changedArg) {
        LocalDate startDate = (LocalDate) this.capturedF;
        LocalDate endDate = (LocalDate) this.capturedG;
        LocalDate limitDate = (LocalDate) this.capturedH;
        List options = (List) this.capturedB;
        BinaryFunction onRangeChange = (BinaryFunction) this.capturedD;
        String infoText = (String) this.capturedC;
        StateHolder infoDialogState = (StateHolder) this.capturedE;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            DateRangeViews.dateRangeBar(PaddingModifiers.paddingEdges(base, 16.0F, 8.0F, 15.0F, 0.0F, 8), startDate,
                    endDate, limitDate, options, onRangeChange, composer, 0);
            // The row fills the width, is fixed at 32 units high and is padded 16 horizontally.
            // Its children align to the row's bottom edge.
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 32.0F), 16.0F, 0.0F, 2);
            VerticalAlignment rowAlignment = Alignments.rowBottom;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setPolicy, composer, rowPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
            // The info text appears only when it is non-empty. Its body style and content colour
            // are read by consuming the theme local ThemeLocals.current.
            if (infoText.length() > 0) {
                composer.startReplaceGroup(-1142496721);
                CompositionKey themeKey = ThemeLocals.current;
                TextStyling bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
                TextViews.text(infoText, null, ((ThemeValues) composer.consume(themeKey)).colors.content, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1142292555);
                composer.endGroup(false);
            }
            // The weighted spacer takes up the remaining width. This pushes the info icon to the
            // row's end whether or not the text was shown.
            LayoutPieces.spacer(composer, new WeightModifier(1.0F, true));
            long iconColor = ((ThemeValues) composer.consume(ThemeLocals.current)).colors.content;
            UiModifier iconSize = SizeModifiers.size(base, 20.0F);
            ClickRole role = new ClickRole(0);
            // This cached click lambda has no change check. It is built only when the slot holds
            // the empty marker, so the first instance, bound to the first infoDialogState, is
            // reused on every later pass.
            Object onInfoClick = composer.rememberedValue();
            if (onInfoClick == ComposerMarkers.empty) {
                onInfoClick = new InfoClickLambda(infoDialogState, 0);
                composer.updateRememberedValue(onInfoClick);
            }
            // The icon is made clickable with ClickRole(0) and the cached lambda. Its content
            // description is an empty string.
            IconViews.icon(R.drawable.rounded_info_24,
                    ClickModifiers.clickable(iconSize, true, null, role, (ComposeAction) onInfoClick, 10), "",
                    iconColor, composer, 384, 0);
            // In this method only the row was opened as a node, so a single endGroup(true) closes
            // it.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 20, a month statistics screen. It collects four view-model streams, caches the three
     * section labels for the media kind, then lays out a header with back, forward and
     * current-period actions above a weighted scrolling column. The column holds the overview
     * summary, the month calendar, duration and hour charts, an optional focus card, the finished
     * and ongoing record lists, and rows of highlight cards. renderWeeklyOverview follows the same
     * plan for a week.
     */
    private final Object renderMonthlyStats(Object scopeArg, Object composerArg, Object changedArg) {
        MonthStatsViewModel viewModel = (MonthStatsViewModel) this.capturedF;
        MediaKind kind = (MediaKind) this.capturedH;
        ReadableState titleState = (ReadableState) this.capturedB;
        UnaryAction onDaySelect = (UnaryAction) this.capturedG;
        BinaryFunction onItemClick = (BinaryFunction) this.capturedC;
        ReadableState finishedItems = (ReadableState) this.capturedD;
        ReadableState ongoingItems = (ReadableState) this.capturedE;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            // Each stream is turned into readable state before any layout starts. Later reads such
            // as monthState.getValue() return whatever value collect last delivered.
            StateHolder monthState = StateViews.collect(viewModel.monthState, composer, 0);
            ReadableState navigation = StateViews.collect(viewModel.navigationState, composer, 0);
            ReadableState settings = StateViews.collect(viewModel.displaySettings, composer, 0);
            StateHolder focusState = StateViews.collect(viewModel.focusItem, composer, 0);
            // The label triple is cached per media kind and rebuilt when the kind's ordinal
            // differs from the one last recorded. BOOK and VIDEO each get their own fixed strings.
            // Any other kind calls unreachable and returns null without emitting the body.
            boolean kindChanged = composer.changedInt(kind.ordinal());
            Object labels = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (kindChanged || labels == empty) {
                switch (kind) {
                    case BOOK:
                        labels = new TextTriple("\u9605\u8bfb\u8bb0\u5f55", "\u5728\u8bfb", "\u8bfb\u5b8c");
                        break;
                    case VIDEO:
                        labels = new TextTriple("\u89c2\u5f71\u8bb0\u5f55", "\u5728\u770b", "\u770b\u5b8c");
                        break;
                    default:
                        ArrangementAlign.unreachable();
                        return null;
                }
                composer.updateRememberedValue(labels);
            }
            // In the triple, first is the section title, second the ongoing label and third the
            // finished label. The records section further down uses all three.
            TextTriple labelTriple = (TextTriple) labels;
            String sectionTitle = (String) labelTriple.first;
            String ongoingLabel = (String) labelTriple.second;
            String finishedLabel = (String) labelTriple.third;
            HorizontalAlignment start = Alignments.columnStart;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier materialized = ComposeSupport.materializeModifier(composer, base);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            HashApplier applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            // Title and navigation flags are read before the header's callbacks are built.
            // canGoBack and canGoForward are handed to periodHeader unchanged.
            String title = ((TitleState) titleState.getValue()).title;
            boolean canGoBack = ((NavigationState) navigation.getValue()).canGoBack;
            boolean canGoForward = ((NavigationState) navigation.getValue()).canGoForward;
            UiModifier headerModifier = SizeModifiers.fillWidth(base, 1.0F);
            // Back, forward and current-period actions are three separate cached slots. Each is a
            // MonthStatsActionLambda over the same viewModel, told apart by its index 0, 1 or 2,
            // and each is rebuilt when the viewModel instance changes.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onBack = composer.rememberedValue();
            if (viewModelChanged || onBack == empty) {
                onBack = new MonthStatsActionLambda(viewModel, 0);
                composer.updateRememberedValue(onBack);
            }
            ComposeAction backAction = (ComposeAction) onBack;
            boolean viewModelChangedForward = composer.changedInstance(viewModel);
            Object onForward = composer.rememberedValue();
            if (viewModelChangedForward || onForward == empty) {
                onForward = new MonthStatsActionLambda(viewModel, 1);
                composer.updateRememberedValue(onForward);
            }
            ComposeAction forwardAction = (ComposeAction) onForward;
            boolean viewModelChangedCurrent = composer.changedInstance(viewModel);
            Object onCurrent = composer.rememberedValue();
            if (viewModelChangedCurrent || onCurrent == empty) {
                onCurrent = new MonthStatsActionLambda(viewModel, 2);
                composer.updateRememberedValue(onCurrent);
            }
            HeaderViews.periodHeader(title, headerModifier, null, canGoBack, canGoForward, backAction, forwardAction,
                    (ComposeAction) onCurrent, composer, 48, 4);
            // The scroll column takes weight 1 inside the outer column, so it fills the space left
            // under the header. Its scroll state comes from rememberScroll.
            UiModifier scrollModifier = ScrollModifiers.scrollable(new WeightModifier(1.0F, true),
                    ScrollModifiers.rememberScroll(composer), true);
            ColumnPolicy scrollColumnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap scrollLocals = composer.currentLocals();
            UiModifier scrollMaterialized = ComposeSupport.materializeModifier(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, scrollColumnPolicy);
            NodeUpdates.set(setLocals, composer, scrollLocals);
            ComposeHelpers.updateKeyHash(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, scrollMaterialized);
            // spacerThenValue is called before the overview header, the calendar and the hour
            // chart. Its result is read as the current MonthStatsUiState for that widget.
            OverviewViews.overviewHeader("\u672c\u6708\u6982\u89c8",
                    ((MonthStatsUiState) ComposeShortcuts.spacerThenValue(base, 16.0F, composer, monthState)).summary,
                    PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2), composer, 390);
            YearMonth month = ((MonthStatsUiState) ComposeShortcuts.spacerThenValue(base, 16.0F, composer,
                    monthState)).month;
            // dateRange is read straight from monthState after the previous call. The calendar
            // also receives coverMode from the collected display settings.
            DateRangeState dateRange = ((MonthStatsUiState) monthState.getValue()).dateRange;
            CoverMode coverMode = ((ChartLayout) settings.getValue()).coverMode;
            boolean viewModelChangedMonth = composer.changedInstance(viewModel);
            Object onMonthChange = composer.rememberedValue();
            // The month-change lambda is keyed on the viewModel instance. onDaySelect comes from
            // the captured slot and is passed through unchanged.
            if (viewModelChangedMonth || onMonthChange == empty) {
                onMonthChange = new MonthStatsSelectLambda(viewModel, 0);
                composer.updateRememberedValue(onMonthChange);
            }
            CalendarViews.monthCalendar(month, dateRange, coverMode, onDaySelect, (UnaryAction) onMonthChange, null,
                    composer, 0);
            StatsSections.sectionTitle("\u65f6\u957f\u5206\u5e03",
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2),
                    "\u6bcf\u65e5\u65f6\u957f\u3001\u5c0f\u65f6\u5206\u5e03", null, composer, 438, 8);
            DurationCharts.durationChart(((MonthStatsUiState) monthState.getValue()).durationChart,
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2), composer,
                    56);
            HourCharts.hourChart(
                    ((MonthStatsUiState) ComposeShortcuts.spacerThenValue(base, 16.0F, composer, monthState)).hourChart,
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2), composer,
                    56);
            // The focus section appears only while focusState holds a non-null item. Its click
            // lambda is rebuilt when onItemClick, the kind ordinal or focusState changes.
            if ((FocusItem) focusState.getValue() != null) {
                composer.startReplaceGroup(-1325515988);
                StatsSections.sectionTitle("\u672c\u6708\u7126\u70b9",
                        PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2),
                        "\u7efc\u5408\u65f6\u957f\uff0c\u8bc4\u5206\u4ee5\u53ca\u7b14\u8bb0", null, composer, 438, 8);
                FocusItem focus = (FocusItem) focusState.getValue();
                UiModifier focusModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F),
                        16.0F, 0.0F, 2);
                boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal())
                        | composer.changed(focusState);
                Object onFocusClick = composer.rememberedValue();
                if (invalid || onFocusClick == empty) {
                    onFocusClick = new FocusItemClickLambda(onItemClick, kind, focusState, 0);
                    composer.updateRememberedValue(onFocusClick);
                }
                StatsSections.focusCard(focus, focusModifier, R.drawable.rounded_fill_crown,
                        (ComposeAction) onFocusClick, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1324926895);
                composer.endGroup(false);
            }
            // The records section is skipped as a whole when both lists are empty. Otherwise the
            // section title carries a subtitle of finishedLabel and ongoingLabel joined by the
            // escaped separator. Each non-empty list then gets a subsection header made of its
            // label, a space and its size; three finished items give the finished label followed
            // by " 3".
            if (((List) finishedItems.getValue()).isEmpty() && ((List) ongoingItems.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1323006383);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1324792882);
                String subtitle = finishedLabel + "\u3001" + ongoingLabel;
                StatsSections.sectionTitle(sectionTitle, PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2),
                        subtitle, null, composer, 48, 8);
                if (!((List) finishedItems.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1324537876);
                    // The header content is a RecordHeaderLambda wrapped by Lambdas.composable
                    // under a fixed key. Index 0 serves the finished list, and index 1 serves the
                    // ongoing list below.
                    StatsSections.subSection(finishedLabel + " " + ((List) finishedItems.getValue()).size(),
                            PaddingModifiers.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L,
                            Lambdas.composable(1618327573, new RecordHeaderLambda(viewModel, finishedItems, 0),
                                    composer),
                            composer, 196656, 28);
                    List finishedList = (List) LayoutShortcuts.spacerThenState(base, 16.0F, composer, finishedItems);
                    // The finished-list click lambda, RecordItemClickLambda index 0, is rebuilt
                    // when onItemClick or the kind ordinal changes. The list contents come from
                    // the value returned after the spacer.
                    boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal());
                    Object onFinishedClick = composer.rememberedValue();
                    if (invalid || onFinishedClick == empty) {
                        onFinishedClick = new RecordItemClickLambda(onItemClick, kind, 0);
                        composer.updateRememberedValue(onFinishedClick);
                    }
                    StatsSections.finishedRecordList(0, (UnaryAction) onFinishedClick, composer, null, finishedList);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1323887279);
                    composer.endGroup(false);
                }
                if (!((List) ongoingItems.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1323810337);
                    // A 24-unit spacer separates the two lists only when the finished list was
                    // drawn above. With no finished items, the ongoing subsection starts directly
                    // under the section title.
                    if (!((List) finishedItems.getValue()).isEmpty()) {
                        ComposeHelpers.spacerGroup(composer, -1323776144, base, 24.0F, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1323682927);
                        composer.endGroup(false);
                    }
                    StatsSections.subSection(ongoingLabel + " " + ((List) ongoingItems.getValue()).size(),
                            PaddingModifiers.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L,
                            Lambdas.composable(-1036775042, new RecordHeaderLambda(viewModel, ongoingItems, 1),
                                    composer),
                            composer, 196656, 28);
                    List ongoingList = (List) LayoutShortcuts.spacerThenState(base, 16.0F, composer, ongoingItems);
                    boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal());
                    Object onOngoingClick = composer.rememberedValue();
                    if (invalid || onOngoingClick == empty) {
                        // The ongoing list uses RecordItemClickLambda index 1 with the same keys
                        // as the finished list, but in its own remembered slot.
                        onOngoingClick = new RecordItemClickLambda(onItemClick, kind, 1);
                        composer.updateRememberedValue(onOngoingClick);
                    }
                    RecordViews.ongoingList(0, (UnaryAction) onOngoingClick, composer, null, ongoingList);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1323024239);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The highlight title is shown only when there are highlight rows. The loop below runs
            // in either case but emits no rows for an empty list.
            if (!((MonthStatsUiState) monthState.getValue()).highlightRows.isEmpty()) {
                composer.startReplaceGroup(-1322919645);
                StatsSections.sectionTitle("\u9ad8\u5149\u65f6\u523b",
                        PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2),
                        "\u8da3\u5473\u6570\u636e", null, composer, 438, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1322703823);
                composer.endGroup(false);
            }
            // The whole highlight loop sits in one replace group, so the varying number of rows
            // stays inside a single group. closeGroupWithSpacer after the loop closes it and is
            // given a 24-unit size.
            composer.startReplaceGroup(-1843781324);
            Iterator rowIterator = ((MonthStatsUiState) monthState.getValue()).highlightRows.iterator();
            int index = 0;
            while (rowIterator.hasNext()) {
                Object rowItem = rowIterator.next();
                // nextIndex is computed before the overflow check. index can only turn negative if
                // the int counter wrapped past Integer.MAX_VALUE rows, and in that case
                // indexOverflow is called.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsHelper.indexOverflow();
                    throw null;
                }
                List row = (List) rowItem;
                UiModifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F,
                        0.0F, 2);
                // Each row spaces its cards 16 units apart and centres them vertically. Every card
                // gets weight 1, so a row of two cards splits the width evenly.
                RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(16.0F, true, new ArrangementAlign(4)),
                        Alignments.rowCenter, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                NodeConstructor rowConstructor = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.setPolicy, composer, rowPolicy);
                NodeUpdates.set(NodeSetters.setLocals, composer, rowLocals);
                Integer rowKeyHashValue = rowKeyHash;
                NodeUpdates.set(NodeSetters.setKeyHash, composer, rowKeyHashValue);
                NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                // iterateWithModifier receives the row's materialized modifier, its setter, a
                // group key and the row, and returns an iterator over the row's stats. The
                // endGroup(false) after the inner loop and the endGroup(true) after that close
                // what it and startNode opened.
                Iterator statIterator = ComposeHelpers.iterateWithModifier(composer, rowMaterialized,
                        NodeSetters.setModifier, 435303750, row);
                while (statIterator.hasNext()) {
                    HighlightStat stat = (HighlightStat) statIterator.next();
                    // A click lambda is cached per stat and rebuilt when onItemClick, the kind
                    // ordinal or the stat instance changes. A row whose stats are replaced
                    // therefore gets fresh callbacks.
                    boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal())
                            | composer.changedInstance(stat);
                    Object onStatClick = composer.rememberedValue();
                    if (invalid || onStatClick == empty) {
                        onStatClick = new HighlightClickLambda(onItemClick, kind, stat, 0);
                        composer.updateRememberedValue(onStatClick);
                    }
                    LayoutPieces.highlightCard(stat, (ComposeAction) onStatClick, new WeightModifier(1.0F, true),
                            composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                // A 16-unit spacer follows every row except the last. With 3 rows, indices 0 and 1
                // satisfy index < 2 and get spacers, while index 2 takes the empty group.
                if (index < ((MonthStatsUiState) monthState.getValue()).highlightRows.size() - 1) {
                    ComposeHelpers.spacerGroup(composer, 1766544433, base, 16.0F, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1766629962);
                    composer.endGroup(false);
                }
                index = nextIndex;
            }
            ComposeShortcuts.closeGroupWithSpacer(composer, false, base, 24.0F, composer);
            // These close the scroll column and then the outer column, innermost first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 10. Wraps content in an expandable container padded by the scope's insets, whose
     * expanded flag is the current value of checkedState. Changes to the flag go through
     * ToggleChangeLambda, and closing goes through DismissLambda. The inner content is
     * SheetContentLambda over the sheet options, the dismiss action, the date range and the
     * selection callback.
     */
    private final Object renderSwitchRow(Object scopeArg, Object composerArg, Object changedArg) {
        PageViewModel viewModel = (PageViewModel) this.capturedF;
        UnaryAction onToggle = (UnaryAction) this.capturedG;
        StateHolder checkedState = (StateHolder) this.capturedE;
        SheetOptions sheetOptions = (SheetOptions) this.capturedB;
        ComposeAction onDismiss = (ComposeAction) this.capturedC;
        DateRangeState dateRange = (DateRangeState) this.capturedD;
        UnaryAction onSelect = (UnaryAction) this.capturedH;
        InsetValues insets = (InsetValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 1 nor bit 2 of changed is set, the caller gave no verdict on the
        // insets, so the composer compares them itself. 4 is added if they changed and 2 if not.
        // For example, changed = 0 with unchanged insets becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        // The skip test now uses mask 0x13. With changed = 18, 0x13 & 18 = 18, so the second
        // argument is false and the body may be skipped. With changed = 20, 0x13 & 20 = 16, which
        // differs from 18, so the body renders.
        if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
            UiModifier modifier = PaddingModifiers.withInsets(SizeModifiers.fillMaxSize, insets);
            boolean checked = (Boolean) checkedState.getValue();
            // The change lambda is rebuilt when the viewModel instance or onToggle changes.
            // checkedState is captured into it but is not one of the keys.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(onToggle);
            Object onChange = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (invalid || onChange == empty) {
                onChange = new ToggleChangeLambda(viewModel, onToggle, checkedState, 0);
                composer.updateRememberedValue(onChange);
            }
            UnaryAction onCheckedChange = (UnaryAction) onChange;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onClose = composer.rememberedValue();
            if (viewModelChanged || onClose == empty) {
                // The close lambda depends only on the viewModel identity. It captures
                // checkedState as well.
                onClose = new DismissLambda(viewModel, checkedState, 8);
                composer.updateRememberedValue(onClose);
            }
            ExpandableViews.expandableContainer(null, modifier, checked, onCheckedChange, (ComposeAction) onClose,
                    Lambdas.composable(1883926285,
                            new SheetContentLambda(sheetOptions, onDismiss, dateRange, onSelect, 1), composer),
                    composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 11, a search screen. A box padded by the insets holds a column with a search field and
     * a lazy result list. A linear progress bar is added to the box after the column while
     * loadState is a LoadingState.
     */
    private final Object renderInputCard(Object scopeArg, Object composerArg, Object changedArg) {
        LoadState loadState = (LoadState) this.capturedF;
        StateHolder queryState = (StateHolder) this.capturedE;
        PageViewModel viewModel = (PageViewModel) this.capturedB;
        UnaryAction onSubmit = (UnaryAction) this.capturedG;
        DateRangeState items = (DateRangeState) this.capturedD;
        UnaryAction onItemClick = (UnaryAction) this.capturedH;
        ComposeAction onLoadMore = (ComposeAction) this.capturedC;
        InsetValues insets = (InsetValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
            FillModifier fill = SizeModifiers.fillMaxSize;
            UiModifier boxModifier = PaddingModifiers.withInsets(fill, insets);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            HashApplier applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.columnStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            // The column uses the plain fill modifier, because the insets padding has already been
            // applied to the enclosing box.
            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier fieldModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F,
                    0.0F, 2);
            KeyboardSettings keyboard = KeyboardPresets.searchAction;
            // The field shows the current queryState text. queryUpdater writes edits back through
            // StateUpdateLambda and is rebuilt when queryState changes.
            String query = (String) queryState.getValue();
            boolean queryChanged = composer.changed(queryState);
            Object onQueryChange = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new StateUpdateLambda(queryState, 20);
                composer.updateRememberedValue(onQueryChange);
            }
            UnaryAction queryUpdater = (UnaryAction) onQueryChange;
            // The submit lambda is rebuilt when the viewModel instance, onSubmit or queryState
            // changes. All three checks run because | does not short-circuit.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(onSubmit)
                    | composer.changed(queryState);
            Object onSearch = composer.rememberedValue();
            if (invalid || onSearch == empty) {
                onSearch = new SearchSubmitLambda(viewModel, onSubmit, queryState, 2);
                composer.updateRememberedValue(onSearch);
            }
            InputFields.searchField(fieldModifier, keyboard, query, queryUpdater, (ComposeAction) onSearch, composer,
                    54);
            SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new ArrangementAlign(4));
            // The list has a fixed content padding of FixedInsetValues(16, 8, 16, 80), and its
            // items are spaced 16 apart through SpacedArrangement.
            FixedInsetValues contentPadding = new FixedInsetValues(16.0F, 8.0F, 16.0F, 80.0F);
            // The list content is rebuilt when the items instance, onItemClick, loadState or
            // onLoadMore changes. The new ResultListLambda is stored before being used.
            boolean listInvalid = composer.changedInstance(items) | composer.changed(onItemClick)
                    | composer.changed(loadState) | composer.changed(onLoadMore);
            Object listContent = composer.rememberedValue();
            if (listInvalid || listContent == empty) {
                ResultListLambda content = new ResultListLambda(items, loadState, onItemClick, onLoadMore, 1);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyLists.list(fill, null, contentPadding, spacing, null, null, false, null, (UnaryAction) listContent,
                    composer, 24582, 490);
            // This endGroup(true) closes the column node before the loading check. The progress
            // bar therefore becomes a sibling of the column inside the box, not a child of the
            // list.
            composer.endGroup(true);
            // groupedFill opens a replace group and returns the modifier for the bar; the
            // endGroup(false) that follows closes it. The other branch opens an empty group under
            // its own key.
            if (loadState instanceof LoadingState) {
                ProgressViews.linearProgress(ComposeShortcuts.groupedFill(composer, 934007920, base, 1.0F, 1.0F), 0L,
                        0L, 0, 0.0F, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(934161680);
                composer.endGroup(false);
            }
            // Closes the outer box. Both node closes here come after their children, innermost
            // first.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 12, a search screen with an expandable results panel. It collects the search view
     * model's result stream, shows a progress bar while paging loads, and lays out a focus-aware
     * search field above a weighted panel whose expanded flag is expandedState. Submitting and
     * changing the filter run lambdas over both view models, queryState and expandedState. The
     * panel content, SheetContentLambda, receives the list state, results and paging state.
     */
    private final Object renderSettingRow(Object scopeArg, Object composerArg, Object changedArg) {
        SearchViewModel searchViewModel = (SearchViewModel) this.capturedG;
        ReadableState pagingState = (ReadableState) this.capturedB;
        FocusHandle focusHandle = (FocusHandle) this.capturedH;
        StateHolder queryState = (StateHolder) this.capturedE;
        PageViewModel pageViewModel = (PageViewModel) this.capturedD;
        StateHolder expandedState = (StateHolder) this.capturedC;
        ListScrollState listState = (ListScrollState) this.capturedF;
        InsetValues insets = (InsetValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
            StateHolder resultState = StateViews.collect(searchViewModel.resultState, composer, 0);
            FillModifier fill = SizeModifiers.fillMaxSize;
            UiModifier boxModifier = PaddingModifiers.withInsets(fill, insets);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            HashApplier applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            // Here the progress bar is emitted into the box before the column. renderInputCard
            // adds its bar after the column instead.
            boolean loading = ((PagingStatus) pagingState.getValue()).isLoading();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (loading) {
                ProgressViews.linearProgress(ComposeShortcuts.groupedFill(composer, 2080715548, base, 1.0F, 1.0F), 0L,
                        0L, 0, 0.0F, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2080921202);
                composer.endGroup(false);
            }
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.columnStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            // The field is padded and linked to focusHandle. Lambdas.withCallback then attaches
            // the cached onFocus lambda, a StateUpdateLambda over expandedState.
            UiModifier fieldModifier = FocusModifiers.focusWith(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2),
                    focusHandle);
            Object onFocus = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // The focus lambda has no change check and is built once, on first composition. Later
            // passes reuse it even if expandedState is replaced.
            if (onFocus == empty) {
                onFocus = new StateUpdateLambda(expandedState, 23);
                composer.updateRememberedValue(onFocus);
            }
            UiModifier focusedModifier = Lambdas.withCallback(fieldModifier, (UnaryAction) onFocus);
            KeyboardSettings keyboard = CollectionsHelper.textAction;
            String query = (String) queryState.getValue();
            boolean queryChanged = composer.changed(queryState);
            Object onQueryChange = composer.rememberedValue();
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new StateUpdateLambda(queryState, 24);
                composer.updateRememberedValue(onQueryChange);
            }
            UnaryAction queryUpdater = (UnaryAction) onQueryChange;
            // The submit lambda is keyed on queryState and both view-model instances.
            // QuerySubmitLambda also captures expandedState, which is not a key.
            boolean invalid = composer.changed(queryState) | composer.changedInstance(pageViewModel)
                    | composer.changedInstance(searchViewModel);
            Object onSearch = composer.rememberedValue();
            if (invalid || onSearch == empty) {
                QuerySubmitLambda submit = new QuerySubmitLambda(pageViewModel, searchViewModel, queryState,
                        expandedState, 10);
                composer.updateRememberedValue(submit);
                onSearch = submit;
            }
            InputFields.searchField(focusedModifier, keyboard, query, queryUpdater, (ComposeAction) onSearch, composer,
                    48);
            // The panel takes weight 1 in the column, so it fills the height left below the field.
            UiModifier panelModifier = SizeModifiers.fillWidth(new WeightModifier(1.0F, true), 1.0F);
            boolean expanded = (Boolean) expandedState.getValue();
            // The filter-change lambda uses the same three keys as submit but keeps its own
            // remembered slot.
            boolean filterInvalid = composer.changed(queryState) | composer.changedInstance(pageViewModel)
                    | composer.changedInstance(searchViewModel);
            Object onFilterChange = composer.rememberedValue();
            if (filterInvalid || onFilterChange == empty) {
                onFilterChange = new FilterChangeLambda(pageViewModel, searchViewModel, queryState, expandedState, 24);
                composer.updateRememberedValue(onFilterChange);
            }
            UnaryAction filterUpdater = (UnaryAction) onFilterChange;
            boolean pageChanged = composer.changedInstance(pageViewModel);
            Object onClose = composer.rememberedValue();
            if (pageChanged || onClose == empty) {
                // The close lambda is keyed only on pageViewModel and captures expandedState.
                onClose = new DismissLambda(pageViewModel, expandedState, 13);
                composer.updateRememberedValue(onClose);
            }
            ExpandableViews.expandableContainer(null, panelModifier, expanded, filterUpdater, (ComposeAction) onClose,
                    Lambdas.composable(1395332247,
                            new SheetContentLambda(listState, resultState, searchViewModel, pagingState, 2), composer),
                    composer, 196608);
            // Closes the column and then the box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 13, a filtered list in a full-size box. The list is not padded by the insets. Instead,
     * its bottom content padding is insets.bottom() plus 80, and while loadState is a LoadingState
     * a progress bar is placed padded down by insets.top(). Case 4 builds the same layout with the
     * insets applied to the list modifier.
     */
    private final Object renderFilteredList(Object scopeArg, Object composerArg, Object changedArg) {
        ListScrollState listState = (ListScrollState) this.capturedF;
        ReadableState itemsState = (ReadableState) this.capturedB;
        ReadableState selectionState = (ReadableState) this.capturedD;
        ReadableState filterState = (ReadableState) this.capturedH;
        ListController controller = (ListController) this.capturedC;
        UnaryAction onItemClick = (UnaryAction) this.capturedG;
        ReadableState loadState = (ReadableState) this.capturedE;
        InsetValues insets = (InsetValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
            FillModifier fill = SizeModifiers.fillMaxSize;
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, fill);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setPolicy, composer, boxPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
            // For example, a bottom inset of 24 gives a bottom content padding of 104, so the last
            // item can scroll clear of the inset area.
            FixedInsetValues contentPadding = PaddingModifiers.insetValues(0.0F, 0.0F, 0.0F, insets.bottom() + 80.0F, 7);
            SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new ArrangementAlign(4));
            // The content lambda is rebuilt when any of its six inputs changes. The controller is
            // compared by identity and the rest by equality.
            boolean invalid = composer.changed(itemsState) | composer.changed(selectionState)
                    | composer.changed(filterState) | composer.changedInstance(controller)
                    | composer.changed(onItemClick) | composer.changed(loadState);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == ComposerMarkers.empty) {
                ListContentLambda content = new ListContentLambda(itemsState, selectionState, filterState, controller,
                        onItemClick, loadState, 8);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyLists.list(fill, listState, contentPadding, spacing, null, null, false, null,
                    (UnaryAction) listContent, composer, 24582, 488);
            // The loading check reads loadState after the list has been emitted, so the bar is the
            // box's last child. The non-loading branch opens an empty group.
            if ((LoadState) loadState.getValue() instanceof LoadingState) {
                composer.startReplaceGroup(-1191540434);
                float topInset = insets.top();
                ProgressViews.linearProgress(LayerModifiers.layer(SizeModifiers.fillWidth(
                        PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, topInset, 0.0F, 0.0F, 13), 1.0F),
                        1.0F), 0L, 0L, 0, 0.0F, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1191257900);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 14. Places a pull-to-refresh container padded by the insets. Its refreshing flag is
     * pageState.refreshing, and pulling runs onRefresh. A new PagerContentLambda, capturing the
     * page state, the item click, the grid state, the edit and delete actions and selectionState,
     * is handed to Lambdas.composable on every rendered pass.
     */
    private final Object renderCardContainer(Object scopeArg, Object composerArg, Object changedArg) {
        RefreshPageState pageState = (RefreshPageState) this.capturedF;
        ComposeAction onRefresh = (ComposeAction) this.capturedC;
        UnaryAction onItemClick = (UnaryAction) this.capturedG;
        GridScrollState gridState = (GridScrollState) this.capturedH;
        ComposeAction onEdit = (ComposeAction) this.capturedB;
        ComposeAction onDelete = (ComposeAction) this.capturedD;
        StateHolder selectionState = (StateHolder) this.capturedE;
        InsetValues insets = (InsetValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
            UiModifier modifier = PaddingModifiers.withInsets(SizeModifiers.fillMaxSize, insets);
            PullRefresh.container(pageState.refreshing, onRefresh, modifier, null, null, null, false, 0.0F,
                    Lambdas.composable(-896018605,
                            new PagerContentLambda(pageState, onItemClick, gridState, onEdit, onDelete, selectionState),
                            composer),
                    composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 21, the body of a dialog column. A box holds an 80-unit cropped image from imageUrl,
     * centred, and a delete icon button in the top-end corner. Below come the centred title, a
     * role text field, a horizontally scrolling row of suggestion chips, a character text field
     * and a confirm button. Tapping a chip runs ChipClickLambda with that suggestion and
     * roleState; confirm runs ConfirmLambda with onConfirm and both field states.
     */
    private final Object renderCastDialog(Object scopeArg, Object composerArg, Object changedArg) {
        String title = (String) this.capturedF;
        BinaryFunction onConfirm = (BinaryFunction) this.capturedG;
        String imageUrl = (String) this.capturedH;
        ComposeAction onDelete = (ComposeAction) this.capturedC;
        StateHolder roleState = (StateHolder) this.capturedE;
        List suggestions = (List) this.capturedB;
        StateHolder characterState = (StateHolder) this.capturedD;
        DialogColumnScope scope = (DialogColumnScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Here the scope argument is a DialogColumnScope, so the change test that other bodies
        // apply to insets is applied to the scope.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = SizeModifiers.fillWidth(base, 1.0F);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            HashApplier applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            ContentScaling crop = ContentScales.crop;
            BoxAlignment boxCenter = Alignments.boxCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            RemoteImage.image(imageUrl, SizeModifiers.size(boxScope.align(base, boxCenter), 80.0F), null, null, null,
                    null, crop, 0.0F, 0L, null, false, composer, 0, 0, 4028);
            IconButtons.iconButton(
                    PaddingModifiers.paddingEdges(boxScope.align(base, Alignments.boxTopEnd), 0.0F, 0.0F, 24.0F, 0.0F,
                            11),
                    onDelete, false, R.drawable.rounded_delete_24, null, composer, 0, 52);
            // Closes the image box before the title. The widgets that follow are emitted into the
            // caller's column, and the title uses that column scope to align itself to the centre.
            composer.endGroup(true);
            CompositionKey themeKey = ThemeLocals.current;
            TextStyling headlineStyle = ((ThemeValues) composer.consume(themeKey)).typography.headline;
            long titleColor = ((ThemeValues) composer.consume(themeKey)).colors.secondaryContent;
            HorizontalAlignment columnCenter = Alignments.columnCenter;
            TextViews.text(title,
                    PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetric(
                            scope.column.alignHorizontally(base, columnCenter), 24.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F,
                            0.0F, 13),
                    titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0,
                    131064);
            UiModifier roleModifier = PaddingModifiers.paddingEdges(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 24.0F, 0.0F, 2), 0.0F,
                    16.0F, 0.0F, 0.0F, 13);
            String role = (String) roleState.getValue();
            KeyboardConfig roleKeyboard = KeyboardConfig.create(0, 6, 119);
            // The role and character updaters are each cached once, with no change check, and each
            // is bound to its own state holder.
            Object onRoleChange = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (onRoleChange == empty) {
                onRoleChange = new TextStateLambda(roleState, 20);
                composer.updateRememberedValue(onRoleChange);
            }
            InputFields.labeledField(roleModifier, "\u804c\u4f4d", role, true, false, null, null, roleKeyboard, null,
                    false, 0, 0, (UnaryAction) onRoleChange, composer, 3126, 3072, 7920);
            UiModifier chipRowModifier = ScrollModifiers.scrollable(SizeModifiers.fillWidth(base, 1.0F),
                    ScrollModifiers.rememberScroll(composer), false);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlign(4)),
                    Alignments.rowCenter, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, chipRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            LayoutPieces.spacer(composer, SizeModifiers.width(base, 16.0F));
            // The chip loop gets its own replace group because the number of suggestions can vary.
            // Each chip's click lambda is rebuilt only when its suggestion string changes by
            // equality. 16-unit spacers sit before the first chip and after the last.
            composer.startReplaceGroup(-1447817944);
            for (String suggestion : (Iterable<String>) suggestions) {
                boolean suggestionChanged = composer.changed(suggestion);
                Object onChipClick = composer.rememberedValue();
                if (suggestionChanged || onChipClick == empty) {
                    onChipClick = new ChipClickLambda(suggestion, roleState, 1);
                    composer.updateRememberedValue(onChipClick);
                }
                Chips.chip((ComposeAction) onChipClick,
                        Lambdas.composable(-376830583, new ChipLabelLambda(suggestion, 10, (byte) 0), composer), null,
                        false, null, null, null, null, null, null, composer, 48);
            }
            composer.endGroup(false);
            LayoutPieces.spacer(composer, SizeModifiers.width(base, 16.0F));
            // Closes the chip row node. The character field is then emitted into the dialog column
            // again.
            composer.endGroup(true);
            UiModifier characterModifier = PaddingModifiers.paddingEdges(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 24.0F, 0.0F, 2), 0.0F, 8.0F,
                    0.0F, 0.0F, 13);
            String character = (String) characterState.getValue();
            Object onCharacterChange = composer.rememberedValue();
            if (onCharacterChange == empty) {
                onCharacterChange = new TextStateLambda(characterState, 21);
                composer.updateRememberedValue(onCharacterChange);
            }
            InputFields.labeledField(characterModifier, "\u9970\u6f14", character, true, false, null, null, null, null,
                    false, 0, 0, (UnaryAction) onCharacterChange, composer, 3126, 3072, 8176);
            UiModifier buttonModifier = PaddingModifiers.paddingEdges(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 24.0F, 0.0F, 2), 0.0F,
                    16.0F, 0.0F, 0.0F, 13);
            // The confirm lambda is keyed only on onConfirm. roleState and characterState are
            // captured so that it reads them when it runs.
            boolean confirmChanged = composer.changed(onConfirm);
            Object onConfirmClick = composer.rememberedValue();
            if (confirmChanged || onConfirmClick == empty) {
                onConfirmClick = new ConfirmLambda(onConfirm, roleState, characterState, 2);
                composer.updateRememberedValue(onConfirmClick);
            }
            Buttons.primary("\u786e\u5b9a", (ComposeAction) onConfirmClick, buttonModifier, false, false, null, null,
                    null, composer, 390, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 22, the PlaybackController counterpart of renderTimerBlock. It reads the same captured
     * slots and makes the same timerPanel call; only the controller-bound lambdas are
     * PlaybackActionLambda and PlaybackSeekLambda.
     */
    private final Object renderTimerSection(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeAction onStart = (ComposeAction) this.capturedC;
        ComposeAction onPause = (ComposeAction) this.capturedF;
        ComposeAction onStop = (ComposeAction) this.capturedH;
        PlaybackController controller = (PlaybackController) this.capturedE;
        UnaryAction onSelect = (UnaryAction) this.capturedG;
        ReadableState uiState = (ReadableState) this.capturedB;
        ReadableState markState = (ReadableState) this.capturedD;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            PlaybackUiState playback = (PlaybackUiState) uiState.getValue();
            MarkUiState marks = (MarkUiState) markState.getValue();
            boolean controllerChanged = composer.changedInstance(controller);
            Object action = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // As in renderTimerBlock, the action slot comes first and the seek slot second, and
            // each is rebuilt only when the controller instance changes.
            if (controllerChanged || action == empty) {
                action = new PlaybackActionLambda(controller, 1);
                composer.updateRememberedValue(action);
            }
            ComposeAction onAction = (ComposeAction) action;
            boolean controllerChangedForSeek = composer.changedInstance(controller);
            Object seek = composer.rememberedValue();
            if (controllerChangedForSeek || seek == empty) {
                seek = new PlaybackSeekLambda(16, controller);
                composer.updateRememberedValue(seek);
            }
            AppUi.timerPanel(playback, marks, onStart, onPause, onStop, onAction, onSelect, (BinaryFunction) seek,
                    composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 15, a tabbed video list. While loadState is not a LoadedState, a full-size
     * loadStateView with a retry action is shown. Once loaded, the items, selection and progress
     * streams are collected, and a column holds a tab row and a weighted pager whose pages are
     * PageContentLambda. Case 1 does the same for a clip list.
     */
    private final Object renderPageState(Object scopeArg, Object composerArg, Object changedArg) {
        VideoListViewModel viewModel = (VideoListViewModel) this.capturedF;
        ReadableState loadState = (ReadableState) this.capturedB;
        TabPagerState pagerState = (TabPagerState) this.capturedG;
        List tabs = (List) this.capturedH;
        UiScope scope = (UiScope) this.capturedC;
        ReadableState detailState = (ReadableState) this.capturedD;
        StateHolder selectedState = (StateHolder) this.capturedE;
        InsetValues insets = (InsetValues) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
            FillModifier fill = SizeModifiers.fillMaxSize;
            UiModifier boxModifier = HeaderViews.consumeInsets(PaddingModifiers.withInsets(fill, insets), insets);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            HashApplier applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            // Only LoadedState reaches the pager; any other LoadState value goes to loadStateView.
            // The two branches use different replace-group keys.
            boolean loaded = (LoadState) loadState.getValue() instanceof LoadedState;
            EmptyMarker empty = ComposerMarkers.empty;
            if (!loaded) {
                composer.startReplaceGroup(-2123553994);
                LoadState state = (LoadState) loadState.getValue();
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object onRetry = composer.rememberedValue();
                if (viewModelChanged || onRetry == empty) {
                    // The retry lambda is rebuilt when the viewModel instance changes.
                    onRetry = new RetryLambda(viewModel, 0);
                    composer.updateRememberedValue(onRetry);
                }
                StateViews.loadStateView(fill, state, (ComposeAction) onRetry, composer, 6, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2123074114);
                StateHolder itemsState = StateViews.collect(viewModel.items, composer, 0);
                StateHolder selectionState = StateViews.collect(viewModel.selection, composer, 0);
                StateHolder progressState = StateViews.collect(viewModel.progress, composer, 0);
                // isShort is cached and recomputed only when the progress value changes. A size of
                // 59 gives true and 60 gives false. Case 1 uses the same pattern with a threshold
                // of 5.
                boolean progressChanged = composer.changed((DateRangeState) progressState.getValue());
                Object shortFlag = composer.rememberedValue();
                if (progressChanged || shortFlag == empty) {
                    shortFlag = ((DateRangeState) progressState.getValue()).size() < 60;
                    composer.updateRememberedValue(shortFlag);
                }
                boolean isShort = (Boolean) shortFlag;
                ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.columnStart,
                        composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentLocals();
                UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, fill);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, columnPolicy);
                NodeUpdates.set(setLocals, composer, columnLocals);
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdates.set(setModifier, composer, columnMaterialized);
                // The tab row receives the pager's current page and a TabRowLambda over tabs,
                // pagerState and the captured scope.
                StatsSections.tabRow(pagerState.currentPage(), null, 0L, 0L, null, null,
                        Lambdas.composable(2115921322, new TabRowLambda(tabs, pagerState, scope, 13), composer),
                        composer, 1572864, 62);
                Pagers.pager(pagerState,
                        LayoutShortcuts.weighted(1.0F, SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F), true),
                        null, null, 0, null, null, false, null, null, null,
                        Lambdas.composable(-818209089, new PageContentLambda(tabs, viewModel, detailState, isShort,
                                selectedState, progressState, itemsState, selectionState, 1), composer),
                        composer, 0, 16380);
                // endGroup(true) closes the column node and endGroup(false) closes the loaded
                // branch's replace group. The box is closed after the branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 16, a column with a filter bar above a weighted lazy list of excerpts. The filter bar
     * receives the current filter, the paging item count, an open-filter action over dialogState,
     * a select action over dialogState and filterState, and a handler that forwards events to
     * viewModel.handleEvent.
     */
    private final Object renderVideoSquare(Object scopeArg, Object composerArg, Object changedArg) {
        VideoExcerptSquareViewModel viewModel = (VideoExcerptSquareViewModel) this.capturedH;
        ReadableState filterState = (ReadableState) this.capturedB;
        ListScrollState listState = (ListScrollState) this.capturedF;
        ReadableState itemsState = (ReadableState) this.capturedD;
        UnaryAction onItemClick = (UnaryAction) this.capturedG;
        ReadableState pagingState = (ReadableState) this.capturedC;
        StateHolder dialogState = (StateHolder) this.capturedE;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fill = SizeModifiers.fillMaxSize;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, fill);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setPolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
            ExcerptFilterState filter = (ExcerptFilterState) filterState.getValue();
            int itemCount = ((PagingStatus) pagingState.getValue()).itemCount;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object eventHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (viewModelChanged || eventHandler == empty) {
                // The handler is a method-reference object bound to this viewModel's handleEvent.
                // It is rebuilt only when the viewModel instance changes, so filterBar receives
                // the same handler object across passes.
                EventHandlerReference reference = new EventHandlerReference(1, viewModel,
                        VideoExcerptSquareViewModel.class, "handleEvent",
                        "handleEvent(Lcom/tornevia/android/bookbox/videoexcerptsquare/VideoExcerptSquareEvent;)V", 0,
                        7);
                composer.updateRememberedValue(reference);
                eventHandler = reference;
            }
            MethodReference handler = (MethodReference) eventHandler;
            Object onOpenFilter = composer.rememberedValue();
            // The open-filter action is built once and has no change check.
            if (onOpenFilter == empty) {
                onOpenFilter = new ExcerptStateLambda(dialogState, 25);
                composer.updateRememberedValue(onOpenFilter);
            }
            ComposeAction openFilter = (ComposeAction) onOpenFilter;
            boolean filterChanged = composer.changed(filterState);
            Object onFilterSelect = composer.rememberedValue();
            if (filterChanged || onFilterSelect == empty) {
                onFilterSelect = new ExcerptSelectLambda(9, dialogState, filterState);
                composer.updateRememberedValue(onFilterSelect);
            }
            ExcerptFilters.filterBar(filter, itemCount, openFilter, (ComposeAction) onFilterSelect,
                    (UnaryAction) handler, composer, 384);
            UiModifier listModifier = LayoutShortcuts.weighted(1.0F,
                    SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F), true);
            // The list keeps 80 units of bottom content padding and has no item spacing.
            FixedInsetValues contentPadding = PaddingModifiers.insetValues(0.0F, 0.0F, 0.0F, 80.0F, 7);
            // The list content is rebuilt when the items, onItemClick, paging state or viewModel
            // instance changes. ExcerptListLambda also captures dialogState.
            boolean invalid = composer.changed(itemsState) | composer.changed(onItemClick)
                    | composer.changed(pagingState) | composer.changedInstance(viewModel);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == empty) {
                ExcerptListLambda content = new ExcerptListLambda(itemsState, onItemClick, dialogState, pagingState,
                        viewModel, 21);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyLists.list(listModifier, listState, contentPadding, null, null, null, false, null,
                    (UnaryAction) listContent, composer, 384, 504);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 23, the weekly counterpart of renderMonthlyStats. It differs in these ways: the header
     * also shows the title state's subtitle, the week calendar receives isCurrent and explicit
     * padding, the duration chart comes from WeekCharts, the record lambdas use indices 12 and 13,
     * and after the highlight rows a reunions subsection lists weekState.reunions.
     */
    private final Object renderWeeklyOverview(Object scopeArg, Object composerArg, Object changedArg) {
        WeekStatsViewModel viewModel = (WeekStatsViewModel) this.capturedF;
        MediaKind kind = (MediaKind) this.capturedH;
        ReadableState titleState = (ReadableState) this.capturedB;
        UnaryAction onDaySelect = (UnaryAction) this.capturedG;
        BinaryFunction onItemClick = (BinaryFunction) this.capturedC;
        ReadableState finishedItems = (ReadableState) this.capturedD;
        ReadableState ongoingItems = (ReadableState) this.capturedE;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            StateHolder weekState = StateViews.collect(viewModel.weekState, composer, 0);
            ReadableState navigation = StateViews.collect(viewModel.navigationState, composer, 0);
            StateHolder focusState = StateViews.collect(viewModel.focusItem, composer, 0);
            ReadableState settings = StateViews.collect(viewModel.displaySettings, composer, 0);
            // The labels are cached per kind ordinal, exactly as in the monthly body. An
            // unexpected kind returns null before any node is opened.
            boolean kindChanged = composer.changedInt(kind.ordinal());
            Object labels = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (kindChanged || labels == empty) {
                switch (kind) {
                    case BOOK:
                        labels = new TextTriple("\u9605\u8bfb\u8bb0\u5f55", "\u5728\u8bfb", "\u8bfb\u5b8c");
                        break;
                    case VIDEO:
                        labels = new TextTriple("\u89c2\u5f71\u8bb0\u5f55", "\u5728\u770b", "\u770b\u5b8c");
                        break;
                    default:
                        ArrangementAlign.unreachable();
                        return null;
                }
                composer.updateRememberedValue(labels);
            }
            TextTriple labelTriple = (TextTriple) labels;
            String sectionTitle = (String) labelTriple.first;
            String ongoingLabel = (String) labelTriple.second;
            String finishedLabel = (String) labelTriple.third;
            HorizontalAlignment start = Alignments.columnStart;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier materialized = ComposeSupport.materializeModifier(composer, base);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            HashApplier applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            String title = ((TitleState) titleState.getValue()).title;
            String subtitleText = ((TitleState) titleState.getValue()).subtitle;
            boolean canGoBack = ((NavigationState) navigation.getValue()).canGoBack;
            boolean canGoForward = ((NavigationState) navigation.getValue()).canGoForward;
            // The three header actions are WeekStatsActionLambda with indices 0, 1 and 2. Each is
            // rebuilt when the viewModel instance changes.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onBack = composer.rememberedValue();
            if (viewModelChanged || onBack == empty) {
                onBack = new WeekStatsActionLambda(viewModel, 0);
                composer.updateRememberedValue(onBack);
            }
            ComposeAction backAction = (ComposeAction) onBack;
            boolean viewModelChangedForward = composer.changedInstance(viewModel);
            Object onForward = composer.rememberedValue();
            if (viewModelChangedForward || onForward == empty) {
                onForward = new WeekStatsActionLambda(viewModel, 1);
                composer.updateRememberedValue(onForward);
            }
            ComposeAction forwardAction = (ComposeAction) onForward;
            boolean viewModelChangedCurrent = composer.changedInstance(viewModel);
            Object onCurrent = composer.rememberedValue();
            if (viewModelChangedCurrent || onCurrent == empty) {
                onCurrent = new WeekStatsActionLambda(viewModel, 2);
                composer.updateRememberedValue(onCurrent);
            }
            HeaderViews.periodHeader(title, null, subtitleText, canGoBack, canGoForward, backAction, forwardAction,
                    (ComposeAction) onCurrent, composer, 0, 2);
            UiModifier scrollModifier = ScrollModifiers.scrollable(new WeightModifier(1.0F, true),
                    ScrollModifiers.rememberScroll(composer), true);
            ColumnPolicy scrollColumnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap scrollLocals = composer.currentLocals();
            UiModifier scrollMaterialized = ComposeSupport.materializeModifier(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, scrollColumnPolicy);
            NodeUpdates.set(setLocals, composer, scrollLocals);
            ComposeHelpers.updateKeyHash(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, scrollMaterialized);
            OverviewViews.overviewHeader("\u672c\u5468\u6982\u89c8",
                    ((WeekStatsUiState) ComposeShortcuts.spacerThenValue(base, 16.0F, composer, weekState)).summary,
                    PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2), composer, 390);
            DateRangeState dateRange = ((WeekStatsUiState) ComposeShortcuts.spacerThenValue(base, 16.0F, composer,
                    weekState)).dateRange;
            // isCurrent is read from the same week state and passed to the calendar together with
            // the cover mode.
            boolean isCurrent = ((WeekStatsUiState) weekState.getValue()).isCurrent;
            CoverMode coverMode = ((ChartLayout) settings.getValue()).coverMode;
            boolean viewModelChangedWeek = composer.changedInstance(viewModel);
            Object onWeekChange = composer.rememberedValue();
            if (viewModelChangedWeek || onWeekChange == empty) {
                onWeekChange = new WeekStatsSelectLambda(viewModel, 0);
                composer.updateRememberedValue(onWeekChange);
            }
            WeekViews.weekCalendar(dateRange, isCurrent, coverMode, onDaySelect, (UnaryAction) onWeekChange,
                    PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2), composer, 196616);
            StatsSections.sectionTitle("\u65f6\u957f\u5206\u5e03",
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2),
                    "\u6bcf\u65e5\u65f6\u957f\u3001\u5c0f\u65f6\u5206\u5e03", null, composer, 438, 8);
            WeekCharts.durationChart(((WeekStatsUiState) weekState.getValue()).durationChart,
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2), composer,
                    56);
            HourCharts.hourChart(
                    ((WeekStatsUiState) ComposeShortcuts.spacerThenValue(base, 16.0F, composer, weekState)).hourChart,
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2), composer,
                    56);
            if ((FocusItem) focusState.getValue() != null) {
                composer.startReplaceGroup(-528299990);
                StatsSections.sectionTitle("\u672c\u5468\u7126\u70b9",
                        PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2),
                        "\u7efc\u5408\u65f6\u957f\uff0c\u8bc4\u5206\u4ee5\u53ca\u7b14\u8bb0", null, composer, 438, 8);
                FocusItem focus = (FocusItem) focusState.getValue();
                UiModifier focusModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F),
                        16.0F, 0.0F, 2);
                // onItemClick is checked into its own variable before the combined test. All three
                // checks still run, because | does not short-circuit.
                boolean clickChanged = composer.changed(onItemClick);
                boolean invalid = composer.changedInt(kind.ordinal()) | clickChanged | composer.changed(focusState);
                Object onFocusClick = composer.rememberedValue();
                if (invalid || onFocusClick == empty) {
                    onFocusClick = new FocusItemClickLambda(onItemClick, kind, focusState, 1);
                    composer.updateRememberedValue(onFocusClick);
                }
                StatsSections.focusCard(focus, focusModifier, R.drawable.rounded_fill_crown,
                        (ComposeAction) onFocusClick, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-527655159);
                composer.endGroup(false);
            }
            if (((List) finishedItems.getValue()).isEmpty() && ((List) ongoingItems.getValue()).isEmpty()) {
                composer.startReplaceGroup(-525518391);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-527514388);
                String subtitle = finishedLabel + "\u3001" + ongoingLabel;
                StatsSections.sectionTitle(sectionTitle, PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2),
                        subtitle, null, composer, 48, 8);
                if (!((List) finishedItems.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-527262761);
                    StatsSections.subSection(finishedLabel + " " + ((List) finishedItems.getValue()).size(),
                            PaddingModifiers.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L,
                            Lambdas.composable(1893259773, new WeekRecordHeaderLambda(viewModel, finishedItems, 0),
                                    composer),
                            composer, 196656, 28);
                    List finishedList = (List) LayoutShortcuts.spacerThenState(base, 16.0F, composer, finishedItems);
                    boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal());
                    Object onFinishedClick = composer.rememberedValue();
                    if (invalid || onFinishedClick == empty) {
                        onFinishedClick = new RecordItemClickLambda(onItemClick, kind, 12);
                        composer.updateRememberedValue(onFinishedClick);
                    }
                    StatsSections.finishedRecordList(0, (UnaryAction) onFinishedClick, composer, null, finishedList);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-526507415);
                    composer.endGroup(false);
                }
                if (!((List) ongoingItems.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-526427094);
                    if (!((List) finishedItems.getValue()).isEmpty()) {
                        ComposeHelpers.spacerGroup(composer, -526396280, base, 24.0F, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-526303063);
                        composer.endGroup(false);
                    }
                    StatsSections.subSection(ongoingLabel + " " + ((List) ongoingItems.getValue()).size(),
                            PaddingModifiers.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L,
                            Lambdas.composable(1938182118, new WeekRecordHeaderLambda(viewModel, ongoingItems, 1),
                                    composer),
                            composer, 196656, 28);
                    List ongoingList = (List) LayoutShortcuts.spacerThenState(base, 16.0F, composer, ongoingItems);
                    boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal());
                    Object onOngoingClick = composer.rememberedValue();
                    if (invalid || onOngoingClick == empty) {
                        onOngoingClick = new RecordItemClickLambda(onItemClick, kind, 13);
                        composer.updateRememberedValue(onOngoingClick);
                    }
                    RecordViews.ongoingList(0, (UnaryAction) onOngoingClick, composer, null, ongoingList);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-525536247);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            if (!((WeekStatsUiState) weekState.getValue()).highlightRows.isEmpty()) {
                composer.startReplaceGroup(-525429855);
                StatsSections.sectionTitle("\u9ad8\u5149\u65f6\u523b",
                        PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2),
                        "\u8da3\u5473\u6570\u636e", null, composer, 438, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-525158295);
                composer.endGroup(false);
            }
            // The highlight loop group opens here and is closed by the explicit endGroup(false)
            // after the loop, instead of by closeGroupWithSpacer.
            composer.startReplaceGroup(-848222468);
            Iterator rowIterator = ((WeekStatsUiState) weekState.getValue()).highlightRows.iterator();
            int index = 0;
            while (rowIterator.hasNext()) {
                Object rowItem = rowIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsHelper.indexOverflow();
                    throw null;
                }
                List row = (List) rowItem;
                UiModifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F,
                        0.0F, 2);
                RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(16.0F, true, new ArrangementAlign(4)),
                        Alignments.rowCenter, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                NodeConstructor rowConstructor = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.setPolicy, composer, rowPolicy);
                NodeUpdates.set(NodeSetters.setLocals, composer, rowLocals);
                Integer rowKeyHashValue = rowKeyHash;
                NodeUpdates.set(NodeSetters.setKeyHash, composer, rowKeyHashValue);
                NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                Iterator statIterator = ComposeHelpers.iterateWithModifier(composer, rowMaterialized,
                        NodeSetters.setModifier, -1124780754, row);
                while (statIterator.hasNext()) {
                    HighlightStat stat = (HighlightStat) statIterator.next();
                    boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal())
                            | composer.changedInstance(stat);
                    Object onStatClick = composer.rememberedValue();
                    if (invalid || onStatClick == empty) {
                        onStatClick = new HighlightClickLambda(onItemClick, kind, stat, 2);
                        composer.updateRememberedValue(onStatClick);
                    }
                    LayoutPieces.highlightCard(stat, (ComposeAction) onStatClick, new WeightModifier(1.0F, true),
                            composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                // As in the monthly body, a 16-unit spacer follows every highlight row except the
                // last one.
                if (index < ((WeekStatsUiState) weekState.getValue()).highlightRows.size() - 1) {
                    ComposeHelpers.spacerGroup(composer, -440741943, base, 16.0F, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-440656414);
                    composer.endGroup(false);
                }
                index = nextIndex;
            }
            composer.endGroup(false);
            // The reunions subsection appears only when the reunions list is non-empty. It
            // consists of a 24-unit spacer group, a heading with no content lambda, and the list
            // read after another spacer. Its click lambda, RecordItemClickLambda index 11, is
            // keyed on onItemClick and the kind ordinal.
            if (!((WeekStatsUiState) weekState.getValue()).reunions.isEmpty()) {
                ComposeHelpers.spacerGroup(composer, -524213353, base, 24.0F, composer);
                StatsSections.subSection("\u4e45\u522b\u91cd\u9022",
                        PaddingModifiers.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, composer,
                        54, 60);
                List reunions = ((WeekStatsUiState) ComposeShortcuts.spacerThenValue(base, 16.0F, composer,
                        weekState)).reunions;
                boolean invalid = composer.changed(onItemClick) | composer.changedInt(kind.ordinal());
                Object onReunionClick = composer.rememberedValue();
                if (invalid || onReunionClick == empty) {
                    onReunionClick = new RecordItemClickLambda(onItemClick, kind, 11);
                    composer.updateRememberedValue(onReunionClick);
                }
                ReunionViews.reunionList(reunions, (UnaryAction) onReunionClick, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-523734775);
                composer.endGroup(false);
            }
            // A final 24-unit spacer ends the scroll column. The two node closes that follow
            // finish the scroll column and then the outer column.
            LayoutPieces.spacer(composer, SizeModifiers.height(base, 24.0F));
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point, called with the scope, the composer and the changed bits. The inline cases 0 to
     * 9 share base, empty and unit, which are taken once above the switch. Cases 10 to 23 pass all
     * three arguments to a render method, and any other caseIndex runs the year and month picker.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerMarkers.empty;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            // Case 0. A box padded by the insets shows a progress bar while paging loads, followed
            // by a full-size lazy list whose content is ListContentLambda over the two callbacks,
            // extraState, the items, the paging state and onAction.
            case 0:
                {
                    ListScrollState listState = (ListScrollState) this.capturedF;
                    UnaryAction onFirst = (UnaryAction) this.capturedG;
                    ReadableState itemsState = (ReadableState) this.capturedB;
                    UnaryAction onSecond = (UnaryAction) this.capturedH;
                    ReadableState pagingState = (ReadableState) this.capturedD;
                    ComposeAction onAction = (ComposeAction) this.capturedC;
                    StateHolder extraState = (StateHolder) this.capturedE;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        UiModifier boxModifier = PaddingModifiers.withInsets(fill, insets);
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.setPolicy, composer, boxPolicy);
                        NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                        NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
                        if (((PagingStatus) pagingState.getValue()).isLoading()) {
                            ProgressViews.linearProgress(
                                    ComposeShortcuts.groupedFill(composer, -1519968724, base, 1.0F, 1.0F), 0L, 0L, 0,
                                    0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1519863014);
                            composer.endGroup(false);
                        }
                        // extraState is captured into the content lambda but is not among the
                        // change keys. A new extraState instance on its own does not rebuild the
                        // content.
                        boolean invalid = composer.changed(onFirst) | composer.changed(itemsState)
                                | composer.changed(onSecond) | composer.changed(pagingState)
                                | composer.changed(onAction);
                        Object listContent = composer.rememberedValue();
                        if (invalid || listContent == empty) {
                            listContent = new ListContentLambda(onFirst, extraState, itemsState, onSecond, pagingState,
                                    onAction);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyLists.list(fill, listState, null, null, null, null, false, null,
                                (UnaryAction) listContent, composer, 6, 508);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 1, a tabbed clip list built like renderPageState, with three differences: a
            // UiScope is created once and remembered for the tab row, the short-list threshold is
            // 5 instead of 60, and loadStateView receives no modifier.
            case 1:
                {
                    ClipListViewModel viewModel = (ClipListViewModel) this.capturedF;
                    ReadableState loadState = (ReadableState) this.capturedB;
                    TabPagerState pagerState = (TabPagerState) this.capturedG;
                    List tabs = (List) this.capturedH;
                    ComposeAction onAction = (ComposeAction) this.capturedC;
                    ReadableState detailState = (ReadableState) this.capturedD;
                    StateHolder selectedState = (StateHolder) this.capturedE;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        UiModifier boxModifier = HeaderViews.consumeInsets(PaddingModifiers.withInsets(fill, insets),
                                insets);
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setPolicy = NodeSetters.setPolicy;
                        NodeUpdates.set(setPolicy, composer, boxPolicy);
                        NodeUpdater setLocals = NodeSetters.setLocals;
                        NodeUpdates.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdates.set(setKeyHash, composer, keyHashValue);
                        HashApplier applyKeyHash = NodeSetters.applyKeyHash;
                        NodeUpdates.apply(composer, applyKeyHash);
                        NodeUpdater setModifier = NodeSetters.setModifier;
                        NodeUpdates.set(setModifier, composer, materialized);
                        if (!((LoadState) loadState.getValue() instanceof LoadedState)) {
                            composer.startReplaceGroup(1040144702);
                            LoadState state = (LoadState) loadState.getValue();
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onRetry = composer.rememberedValue();
                            if (viewModelChanged || onRetry == empty) {
                                onRetry = new LoadRetryLambda(viewModel, 0);
                                composer.updateRememberedValue(onRetry);
                            }
                            StateViews.loadStateView(null, state, (ComposeAction) onRetry, composer, 0, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1040563264);
                            // The scope is created only when its slot still holds the empty
                            // marker. It stays cached for as long as this group exists and is not
                            // keyed on any input.
                            Object scopeValue = composer.rememberedValue();
                            if (scopeValue == empty) {
                                scopeValue = CollectionsHelper.createScope(ScopeContexts.EMPTY, composer);
                                composer.updateRememberedValue(scopeValue);
                            }
                            UiScope scope = (UiScope) scopeValue;
                            StateHolder itemsState = StateViews.collect(viewModel.items, composer, 0);
                            StateHolder selectionState = StateViews.collect(viewModel.selection, composer, 0);
                            StateHolder progressState = StateViews.collect(viewModel.progress, composer, 0);
                            boolean progressChanged = composer.changed((DateRangeState) progressState.getValue());
                            Object shortFlag = composer.rememberedValue();
                            if (progressChanged || shortFlag == empty) {
                                // For example, a progress value of size 4 caches true and size 5
                                // caches false, until the progress value changes again.
                                shortFlag = ((DateRangeState) progressState.getValue()).size() < 5;
                                composer.updateRememberedValue(shortFlag);
                            }
                            boolean isShort = (Boolean) shortFlag;
                            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top,
                                    Alignments.columnStart, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap columnLocals = composer.currentLocals();
                            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, fill);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(setPolicy, composer, columnPolicy);
                            NodeUpdates.set(setLocals, composer, columnLocals);
                            ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdates.set(setModifier, composer, columnMaterialized);
                            StatsSections.tabRow(pagerState.currentPage(), null, 0L, 0L, null, null,
                                    Lambdas.composable(-239466530, new TabRowLambda(tabs, pagerState, scope, 2),
                                            composer),
                                    composer, 1572864, 62);
                            // Unlike renderPageState, this pager uses a plain WeightModifier
                            // instead of a weighted full-width modifier.
                            Pagers.pager(pagerState, new WeightModifier(1.0F, true), null, null, 0, null, null, false,
                                    null, null, null,
                                    Lambdas.composable(-1249190605, new PageContentLambda(onAction, viewModel,
                                            detailState, isShort, selectedState, progressState, itemsState,
                                            selectionState, 0), composer),
                                    composer, 0, 16380);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2, an expandable settings container like renderSwitchRow. Here the change
            // lambda is keyed on both the page and settings view models, and the content is
            // SheetBodyLambda over settings, both callbacks, optionsState and extraState.
            case 2:
                {
                    PageViewModel viewModel = (PageViewModel) this.capturedF;
                    SwitchSettingsViewModel settings = (SwitchSettingsViewModel) this.capturedD;
                    StateHolder checkedState = (StateHolder) this.capturedE;
                    UnaryAction onFirst = (UnaryAction) this.capturedG;
                    UnaryAction onSecond = (UnaryAction) this.capturedH;
                    ReadableState optionsState = (ReadableState) this.capturedB;
                    StateHolder extraState = (StateHolder) this.capturedC;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        UiModifier modifier = PaddingModifiers.withInsets(SizeModifiers.fillMaxSize, insets);
                        boolean checked = (Boolean) checkedState.getValue();
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(settings);
                        Object onChange = composer.rememberedValue();
                        if (invalid || onChange == empty) {
                            onChange = new SwitchChangeLambda(viewModel, settings, checkedState, 9);
                            composer.updateRememberedValue(onChange);
                        }
                        UnaryAction onCheckedChange = (UnaryAction) onChange;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onClose = composer.rememberedValue();
                        if (viewModelChanged || onClose == empty) {
                            onClose = new DismissLambda(viewModel, checkedState, 1);
                            composer.updateRememberedValue(onClose);
                        }
                        ExpandableViews.expandableContainer(null, modifier, checked, onCheckedChange,
                                (ComposeAction) onClose,
                                Lambdas.composable(-241041923,
                                        new SheetBodyLambda(settings, onFirst, onSecond, optionsState, extraState, 0),
                                        composer),
                                composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3, a bare lazy list filling the space, with no insets handling and no wrapping
            // node, so no endGroup is needed. Its bottom content padding is 32, and its content is
            // rebuilt when any of its six inputs changes.
            case 3:
                {
                    ListScrollState listState = (ListScrollState) this.capturedF;
                    ListSource source = (ListSource) this.capturedH;
                    ReadableState itemsState = (ReadableState) this.capturedB;
                    ListActions actions = (ListActions) this.capturedC;
                    ReadableState selectionState = (ReadableState) this.capturedD;
                    UnaryAction onItemClick = (UnaryAction) this.capturedG;
                    StateHolder extraState = (StateHolder) this.capturedE;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        FixedInsetValues contentPadding = PaddingModifiers.insetValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
                        boolean invalid = composer.changedInstance(source) | composer.changed(itemsState)
                                | composer.changedInstance(actions) | composer.changed(selectionState)
                                | composer.changed(onItemClick) | composer.changed(extraState);
                        Object listContent = composer.rememberedValue();
                        if (invalid || listContent == empty) {
                            listContent = new ListContentLambda(source, actions, itemsState, selectionState,
                                    onItemClick, extraState);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyLists.list(fill, listState, contentPadding, null, null, null, false, null,
                                (UnaryAction) listContent, composer, 390, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4 has the same layout as renderFilteredList, except that insets.bottom() pads
            // the list modifier itself and the content padding is a plain 80 at the bottom.
            case 4:
                {
                    ListScrollState listState = (ListScrollState) this.capturedF;
                    ReadableState itemsState = (ReadableState) this.capturedB;
                    ReadableState selectionState = (ReadableState) this.capturedD;
                    ReadableState filterState = (ReadableState) this.capturedH;
                    CommentActions actions = (CommentActions) this.capturedC;
                    UnaryAction onItemClick = (UnaryAction) this.capturedG;
                    ReadableState loadState = (ReadableState) this.capturedE;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeSupport.materializeModifier(composer, fill);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.setPolicy, composer, boxPolicy);
                        NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                        NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
                        UiModifier listModifier = PaddingModifiers.paddingEdges(fill, 0.0F, 0.0F, 0.0F,
                                insets.bottom(), 7);
                        FixedInsetValues contentPadding = PaddingModifiers.insetValues(0.0F, 0.0F, 0.0F, 80.0F, 7);
                        SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new ArrangementAlign(4));
                        boolean invalid = composer.changed(itemsState) | composer.changed(selectionState)
                                | composer.changed(filterState) | composer.changedInstance(actions)
                                | composer.changed(onItemClick) | composer.changed(loadState);
                        Object listContent = composer.rememberedValue();
                        if (invalid || listContent == empty) {
                            listContent = new ListContentLambda(itemsState, selectionState, filterState, actions,
                                    onItemClick, loadState, 4);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyLists.list(listModifier, listState, contentPadding, spacing, null, null, false, null,
                                (UnaryAction) listContent, composer, 24960, 488);
                        if ((LoadState) loadState.getValue() instanceof LoadingState) {
                            composer.startReplaceGroup(1053111264);
                            float topInset = insets.top();
                            ProgressViews.linearProgress(LayerModifiers.layer(SizeModifiers.fillWidth(
                                    PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, topInset, 0.0F,
                                            0.0F, 13),
                                    1.0F), 1.0F), 0L, 0L, 0, 0.0F, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1053393798);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 5, a note editor screen. A box padded by the insets shows a progress bar while
            // loadingState is true, then a full-size text editor fed with the editor state's text
            // and enabled flag. Cases 6 and 9 repeat this layout for other editors, each with its
            // own callback lambdas.
            case 5:
                {
                    NoteEditorViewModel viewModel = (NoteEditorViewModel) this.capturedF;
                    StateHolder loadingState = (StateHolder) this.capturedE;
                    ReadableState editorState = (ReadableState) this.capturedB;
                    StateHolder textState = (StateHolder) this.capturedG;
                    StateHolder selectionState = (StateHolder) this.capturedH;
                    StateHolder extraState = (StateHolder) this.capturedD;
                    StateHolder dialogState = (StateHolder) this.capturedC;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        UiModifier boxModifier = PaddingModifiers.withInsets(fill, insets);
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.setPolicy, composer, boxPolicy);
                        NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                        NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
                        if ((Boolean) loadingState.getValue()) {
                            ProgressViews.linearProgress(
                                    ComposeShortcuts.groupedFill(composer, -960416605, base, 1.0F, 2.0F), 0L, 0L, 0,
                                    0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-960210951);
                            composer.endGroup(false);
                        }
                        String text = ((EditorUiState) editorState.getValue()).text;
                        boolean enabled = ((EditorUiState) editorState.getValue()).enabled;
                        // Of the six cached callbacks, only the two view-model callbacks are keyed
                        // on the viewModel instance. The text-edit, no-op and two flag lambdas are
                        // built once and kept, so the slot order here must match on every pass.
                        Object textLambda = composer.rememberedValue();
                        if (textLambda == empty) {
                            textLambda = new EditorTextLambda(textState, selectionState, extraState, 0);
                            composer.updateRememberedValue(textLambda);
                        }
                        TernaryFunction onTextEdit = (TernaryFunction) textLambda;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object firstCallback = composer.rememberedValue();
                        if (viewModelChanged || firstCallback == empty) {
                            firstCallback = new NoteEditorCallbackLambda(viewModel, 0);
                            composer.updateRememberedValue(firstCallback);
                        }
                        UnaryAction onFirst = (UnaryAction) firstCallback;
                        boolean viewModelChangedSecond = composer.changedInstance(viewModel);
                        Object secondCallback = composer.rememberedValue();
                        if (viewModelChangedSecond || secondCallback == empty) {
                            secondCallback = new NoteEditorCallbackLambda(viewModel, 1);
                            composer.updateRememberedValue(secondCallback);
                        }
                        UnaryAction onSecond = (UnaryAction) secondCallback;
                        Object noOp = composer.rememberedValue();
                        if (noOp == empty) {
                            noOp = new NoOpTextLambda(13);
                            composer.updateRememberedValue(noOp);
                        }
                        UnaryAction onIgnored = (UnaryAction) noOp;
                        Object loadingFlag = composer.rememberedValue();
                        if (loadingFlag == empty) {
                            loadingFlag = new FlagUpdateLambda(loadingState, 28);
                            composer.updateRememberedValue(loadingFlag);
                        }
                        UnaryAction onLoadingChange = (UnaryAction) loadingFlag;
                        Object dialogFlag = composer.rememberedValue();
                        if (dialogFlag == empty) {
                            dialogFlag = new FlagUpdateLambda(dialogState, 29);
                            composer.updateRememberedValue(dialogFlag);
                        }
                        // The editor receives the text, the enabled flag and all six callbacks.
                        // The last flag lambda updates dialogState.
                        ComposeSupport.textEditor(fill, text, enabled, onTextEdit, onFirst, onSecond, onIgnored,
                                onLoadingChange, (UnaryAction) dialogFlag, composer, 114822150);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 6, the comment-editor variant of case 5. Its callbacks come from
            // CommentCallbackLambda, and the two flag updaters from CommentFlagLambda with indices
            // 0 and 1.
            case 6:
                {
                    CommentEditorViewModel viewModel = (CommentEditorViewModel) this.capturedF;
                    StateHolder loadingState = (StateHolder) this.capturedE;
                    ReadableState editorState = (ReadableState) this.capturedB;
                    StateHolder textState = (StateHolder) this.capturedG;
                    StateHolder selectionState = (StateHolder) this.capturedH;
                    StateHolder extraState = (StateHolder) this.capturedD;
                    StateHolder dialogState = (StateHolder) this.capturedC;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        UiModifier boxModifier = PaddingModifiers.withInsets(fill, insets);
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.setPolicy, composer, boxPolicy);
                        NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                        NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
                        if ((Boolean) loadingState.getValue()) {
                            ProgressViews.linearProgress(
                                    ComposeShortcuts.groupedFill(composer, -1135880357, base, 1.0F, 2.0F), 0L, 0L, 0,
                                    0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1135674703);
                            composer.endGroup(false);
                        }
                        String text = ((EditorUiState) editorState.getValue()).text;
                        boolean enabled = ((EditorUiState) editorState.getValue()).enabled;
                        Object textLambda = composer.rememberedValue();
                        if (textLambda == empty) {
                            textLambda = new EditorTextLambda(textState, selectionState, extraState, 1);
                            composer.updateRememberedValue(textLambda);
                        }
                        TernaryFunction onTextEdit = (TernaryFunction) textLambda;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object firstCallback = composer.rememberedValue();
                        if (viewModelChanged || firstCallback == empty) {
                            firstCallback = new CommentCallbackLambda(viewModel, 0);
                            composer.updateRememberedValue(firstCallback);
                        }
                        UnaryAction onFirst = (UnaryAction) firstCallback;
                        boolean viewModelChangedSecond = composer.changedInstance(viewModel);
                        Object secondCallback = composer.rememberedValue();
                        if (viewModelChangedSecond || secondCallback == empty) {
                            secondCallback = new CommentCallbackLambda(viewModel, 1);
                            composer.updateRememberedValue(secondCallback);
                        }
                        UnaryAction onSecond = (UnaryAction) secondCallback;
                        Object noOp = composer.rememberedValue();
                        if (noOp == empty) {
                            noOp = new NoOpTextLambda(14);
                            composer.updateRememberedValue(noOp);
                        }
                        UnaryAction onIgnored = (UnaryAction) noOp;
                        Object loadingFlag = composer.rememberedValue();
                        if (loadingFlag == empty) {
                            loadingFlag = new CommentFlagLambda(loadingState, 0);
                            composer.updateRememberedValue(loadingFlag);
                        }
                        UnaryAction onLoadingChange = (UnaryAction) loadingFlag;
                        Object dialogFlag = composer.rememberedValue();
                        if (dialogFlag == empty) {
                            dialogFlag = new CommentFlagLambda(dialogState, 1);
                            composer.updateRememberedValue(dialogFlag);
                        }
                        ComposeSupport.textEditor(fill, text, enabled, onTextEdit, onFirst, onSecond, onIgnored,
                                onLoadingChange, (UnaryAction) dialogFlag, composer, 114822150);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 7. A full-size column holds a tab row for pagerState's current page and a
            // weighted pager whose pages come from TabPageLambda over the two callbacks and two
            // states. Only the column itself is a node, and it is closed after the pager.
            case 7:
                {
                    TabPagerState pagerState = (TabPagerState) this.capturedF;
                    List tabs = (List) this.capturedC;
                    UiScope scope = (UiScope) this.capturedE;
                    UnaryAction onFirst = (UnaryAction) this.capturedG;
                    UnaryAction onSecond = (UnaryAction) this.capturedH;
                    ReadableState firstState = (ReadableState) this.capturedB;
                    ReadableState secondState = (ReadableState) this.capturedD;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top,
                                Alignments.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeSupport.materializeModifier(composer, fill);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.setPolicy, composer, columnPolicy);
                        NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                        NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
                        StatsSections.tabRow(pagerState.currentPage(), null, 0L, 0L, null, null,
                                Lambdas.composable(-1300817644, new TabRowLambda(tabs, pagerState, scope, 4), composer),
                                composer, 1572864, 62);
                        Pagers.pager(pagerState, new WeightModifier(1.0F, true), null, null, 0, null, null, false,
                                null, null, null,
                                Lambdas.composable(-2026126049,
                                        new TabPageLambda(onFirst, onSecond, firstState, secondState), composer),
                                composer, 0, 16380);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 8, pull-to-refresh around a paged tab view. The refreshing flag is true if
            // either the refresh state or the append state is a LoadingState; a finished refresh
            // with an append still loading keeps it true.
            case 8:
                {
                    PagedContentState contentState = (PagedContentState) this.capturedF;
                    ComposeAction onRefresh = (ComposeAction) this.capturedC;
                    TabPagerState pagerState = (TabPagerState) this.capturedH;
                    List tabs = (List) this.capturedB;
                    UiScope scope = (UiScope) this.capturedD;
                    ComposeAction onAction = (ComposeAction) this.capturedE;
                    UnaryAction onItemClick = (UnaryAction) this.capturedG;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        UiModifier modifier = PaddingModifiers.withInsets(SizeModifiers.fillMaxSize, insets);
                        PullRefresh.container(
                                contentState.refreshState instanceof LoadingState
                                        || contentState.appendState instanceof LoadingState,
                                onRefresh, modifier, null, null, null, false, 0.0F,
                                Lambdas.composable(-713715938,
                                        new PagerContentLambda(pagerState, tabs, scope, contentState, onAction,
                                                onItemClick),
                                        composer),
                                composer, 100663296);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 9, the reply-editor variant. Its view-model callbacks are ReplyCallbackLambda
            // index 1 in the first slot and index 0 in the second. The flag updaters are
            // StateUpdateLambda with indices 8 and 9.
            case 9:
                {
                    ReplyEditorViewModel viewModel = (ReplyEditorViewModel) this.capturedF;
                    StateHolder loadingState = (StateHolder) this.capturedE;
                    ReadableState editorState = (ReadableState) this.capturedB;
                    StateHolder textState = (StateHolder) this.capturedG;
                    StateHolder selectionState = (StateHolder) this.capturedH;
                    StateHolder extraState = (StateHolder) this.capturedD;
                    StateHolder dialogState = (StateHolder) this.capturedC;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        UiModifier boxModifier = PaddingModifiers.withInsets(fill, insets);
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.boxTopStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeSupport.materializeModifier(composer, boxModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.setPolicy, composer, boxPolicy);
                        NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                        NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
                        if ((Boolean) loadingState.getValue()) {
                            ProgressViews.linearProgress(
                                    ComposeShortcuts.groupedFill(composer, -305207753, base, 1.0F, 2.0F), 0L, 0L, 0,
                                    0.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-305002099);
                            composer.endGroup(false);
                        }
                        String text = ((EditorUiState) editorState.getValue()).text;
                        boolean enabled = ((EditorUiState) editorState.getValue()).enabled;
                        Object textLambda = composer.rememberedValue();
                        if (textLambda == empty) {
                            textLambda = new EditorTextLambda(textState, selectionState, extraState, 2);
                            composer.updateRememberedValue(textLambda);
                        }
                        TernaryFunction onTextEdit = (TernaryFunction) textLambda;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object firstCallback = composer.rememberedValue();
                        if (viewModelChanged || firstCallback == empty) {
                            firstCallback = new ReplyCallbackLambda(viewModel, 1);
                            composer.updateRememberedValue(firstCallback);
                        }
                        UnaryAction onFirst = (UnaryAction) firstCallback;
                        boolean viewModelChangedSecond = composer.changedInstance(viewModel);
                        Object secondCallback = composer.rememberedValue();
                        if (viewModelChangedSecond || secondCallback == empty) {
                            secondCallback = new ReplyCallbackLambda(viewModel, 0);
                            composer.updateRememberedValue(secondCallback);
                        }
                        UnaryAction onSecond = (UnaryAction) secondCallback;
                        Object noOp = composer.rememberedValue();
                        if (noOp == empty) {
                            noOp = new EmptyTextLambda(18);
                            composer.updateRememberedValue(noOp);
                        }
                        UnaryAction onIgnored = (UnaryAction) noOp;
                        Object loadingFlag = composer.rememberedValue();
                        if (loadingFlag == empty) {
                            loadingFlag = new StateUpdateLambda(loadingState, 8);
                            composer.updateRememberedValue(loadingFlag);
                        }
                        UnaryAction onLoadingChange = (UnaryAction) loadingFlag;
                        Object dialogFlag = composer.rememberedValue();
                        if (dialogFlag == empty) {
                            dialogFlag = new StateUpdateLambda(dialogState, 9);
                            composer.updateRememberedValue(dialogFlag);
                        }
                        ComposeSupport.textEditor(fill, text, enabled, onTextEdit, onFirst, onSecond, onIgnored,
                                onLoadingChange, (UnaryAction) dialogFlag, composer, 114822150);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 10 to 23 pass the raw arguments on; each render method does its own casting
            // and change-bit handling.
            case 10:
                return renderSwitchRow(scopeArg, composerArg, changedArg);
            case 11:
                return renderInputCard(scopeArg, composerArg, changedArg);
            case 12:
                return renderSettingRow(scopeArg, composerArg, changedArg);
            case 13:
                return renderFilteredList(scopeArg, composerArg, changedArg);
            case 14:
                return renderCardContainer(scopeArg, composerArg, changedArg);
            case 15:
                return renderPageState(scopeArg, composerArg, changedArg);
            case 16:
                return renderVideoSquare(scopeArg, composerArg, changedArg);
            case 17:
                return renderTimerBlock(scopeArg, composerArg, changedArg);
            case 18:
                return renderQuoteCard(scopeArg, composerArg, changedArg);
            case 19:
                return renderInfoRow(scopeArg, composerArg, changedArg);
            case 20:
                return renderMonthlyStats(scopeArg, composerArg, changedArg);
            case 21:
                return renderCastDialog(scopeArg, composerArg, changedArg);
            case 22:
                return renderTimerSection(scopeArg, composerArg, changedArg);
            case 23:
                return renderWeeklyOverview(scopeArg, composerArg, changedArg);
            // Any caseIndex outside 0 to 23 lands here; the constructor that sets 24 fills the
            // slots in this layout. The body stacks a year label and grid, a month label and grid,
            // then a full-width confirm button. Each grid's content is rebuilt when its list
            // instance or selection changes.
            default:
                {
                    ListScrollState yearListState = (ListScrollState) this.capturedF;
                    List years = (List) this.capturedH;
                    SelectedYearState selectedYear = (SelectedYearState) this.capturedB;
                    ListScrollState monthListState = (ListScrollState) this.capturedD;
                    List months = (List) this.capturedC;
                    StateHolder selectedMonth = (StateHolder) this.capturedE;
                    UnaryAction onConfirm = (UnaryAction) this.capturedG;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                        LayoutPieces.spacer(composer, SizeModifiers.height(modifierBase, 24.0F));
                        Labels.label("\u5e74\u4efd", PaddingModifiers.paddingEdges(modifierBase, 24.0F, 0.0F, 0.0F,
                                0.0F, 14), null, 0L, composer, 54, 28);
                        // Both grids use symmetric 24-unit content padding and 8-unit spacing
                        // between items.
                        FixedInsetValues yearPadding = PaddingModifiers.symmetricInsets(2, 24.0F);
                        SpacedArrangement yearSpacing = new SpacedArrangement(8.0F, true, new ArrangementAlign(4));
                        boolean yearInvalid = composer.changedInstance(years) | composer.changed(selectedYear);
                        Object yearContent = composer.rememberedValue();
                        if (yearInvalid || yearContent == empty) {
                            yearContent = new YearGridLambda(years, selectedYear, 0);
                            composer.updateRememberedValue(yearContent);
                        }
                        LazyLists.grid(null, yearListState, yearPadding, yearSpacing, null, null, false, null,
                                (UnaryAction) yearContent, composer, 24960, 489);
                        LayoutPieces.spacer(composer, SizeModifiers.height(modifierBase, 16.0F));
                        Labels.label("\u6708\u4efd", PaddingModifiers.paddingEdges(modifierBase, 24.0F, 0.0F, 0.0F,
                                0.0F, 14), null, 0L, composer, 54, 28);
                        FixedInsetValues monthPadding = PaddingModifiers.symmetricInsets(2, 24.0F);
                        SpacedArrangement monthSpacing = new SpacedArrangement(8.0F, true, new ArrangementAlign(4));
                        boolean monthInvalid = composer.changedInstance(months) | composer.changed(selectedMonth);
                        Object monthContent = composer.rememberedValue();
                        if (monthInvalid || monthContent == empty) {
                            monthContent = new MonthGridLambda(months, selectedMonth);
                            composer.updateRememberedValue(monthContent);
                        }
                        LazyLists.grid(null, monthListState, monthPadding, monthSpacing, null, null, false, null,
                                (UnaryAction) monthContent, composer, 24960, 489);
                        UiModifier buttonModifier = PaddingModifiers.paddingSymmetric(
                                ComposeHelpers.spacerThenFillWidth(modifierBase, 24.0F, composer, modifierBase, 1.0F),
                                24.0F, 0.0F, 2);
                        // The confirm lambda is rebuilt when onConfirm, selectedYear or
                        // selectedMonth changes, so a click passes the latest selections to
                        // onConfirm.
                        boolean confirmInvalid = composer.changed(onConfirm) | composer.changed(selectedYear)
                                | composer.changed(selectedMonth);
                        Object onConfirmClick = composer.rememberedValue();
                        if (confirmInvalid || onConfirmClick == empty) {
                            onConfirmClick = new DateConfirmLambda(onConfirm, selectedYear, selectedMonth, 12);
                            composer.updateRememberedValue(onConfirmClick);
                        }
                        Buttons.primary("\u786e\u5b9a", (ComposeAction) onConfirmClick, buttonModifier, false, false,
                                null, null, null, composer, 390, 248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds case 2. Each argument lands in the slot that case reads, for example settings in
     * capturedD and optionsState in capturedB.
     */
    public ComposeLambdaWrapper(PageViewModel viewModel, SwitchSettingsViewModel settings, StateHolder checkedState,
            UnaryAction onFirst, UnaryAction onSecond, StateHolder optionsState, StateHolder extraState) {
        caseIndex = 2;
        this.capturedF = viewModel;
        this.capturedD = settings;
        this.capturedE = checkedState;
        this.capturedG = onFirst;
        this.capturedH = onSecond;
        this.capturedB = optionsState;
        this.capturedC = extraState;
    }

    /**
     * Builds case 7. pagerState is declared here as a DefaultTabPagerState and read back as a
     * TabPagerState.
     */
    public ComposeLambdaWrapper(DefaultTabPagerState pagerState, List tabs, UiScope scope, UnaryAction onFirst,
            UnaryAction onSecond, StateHolder firstState, StateHolder secondState) {
        caseIndex = 7;
        this.capturedF = pagerState;
        this.capturedC = tabs;
        this.capturedE = scope;
        this.capturedG = onFirst;
        this.capturedH = onSecond;
        this.capturedB = firstState;
        this.capturedD = secondState;
    }

    /**
     * Shared by both timer bodies. The caller's caseIndex should be 17, which casts capturedE to
     * TimerController, or 22, which casts it to PlaybackController. The controller must be of the
     * matching type, or the cast in that body fails.
     */
    public ComposeLambdaWrapper(ComposeAction onStart, ComposeAction onPause, ComposeAction onStop,
            BaseViewModel controller, UnaryAction onSelect, ReadableState uiState, ReadableState markState,
            int caseIndex) {
        this.caseIndex = caseIndex;
        capturedC = onStart;
        capturedF = onPause;
        capturedH = onStop;
        capturedE = controller;
        capturedG = onSelect;
        capturedB = uiState;
        capturedD = markState;
    }

    /**
     * Builds case 3. The list source goes into capturedH and the actions into capturedC.
     */
    public ComposeLambdaWrapper(ListScrollState listState, ListSource source, StateHolder itemsState,
            ListActions actions, StateHolder selectionState, UnaryAction onItemClick, StateHolder extraState) {
        caseIndex = 3;
        this.capturedF = listState;
        this.capturedH = source;
        this.capturedB = itemsState;
        this.capturedC = actions;
        this.capturedD = selectionState;
        this.capturedG = onItemClick;
        this.capturedE = extraState;
    }

    /**
     * Builds case 0. The paging state goes into capturedD, the slot case 0 reads for its loading
     * check.
     */
    public ComposeLambdaWrapper(ListScrollState listState, UnaryAction onFirst, StateHolder itemsState,
            UnaryAction onSecond, StateHolder pagingState, ComposeAction onAction, StateHolder extraState) {
        caseIndex = 0;
        this.capturedF = listState;
        this.capturedG = onFirst;
        this.capturedB = itemsState;
        this.capturedH = onSecond;
        this.capturedD = pagingState;
        this.capturedC = onAction;
        this.capturedE = extraState;
    }

    /**
     * Shared by cases 4 and 13, which read the same slot layout. capturedC holds the controller,
     * which case 4 casts to CommentActions and case 13 to ListController.
     */
    public ComposeLambdaWrapper(ListScrollState listState, StateHolder itemsState, StateHolder selectionState,
            StateHolder filterState, BaseViewModel controller, UnaryAction onItemClick, StateHolder loadState,
            int caseIndex) {
        this.caseIndex = caseIndex;
        capturedF = listState;
        capturedB = itemsState;
        capturedD = selectionState;
        capturedH = filterState;
        capturedC = controller;
        capturedG = onItemClick;
        capturedE = loadState;
    }

    /**
     * Builds the year and month picker. caseIndex 24 matches no numbered case, so invoke runs its
     * default branch.
     */
    public ComposeLambdaWrapper(ListScrollState yearListState, List years, SelectedYearState selectedYear,
            ListScrollState monthListState, List months, StateHolder selectedMonth, UnaryAction onConfirm) {
        caseIndex = 24;
        this.capturedF = yearListState;
        this.capturedH = years;
        this.capturedB = selectedYear;
        this.capturedD = monthListState;
        this.capturedC = months;
        this.capturedE = selectedMonth;
        this.capturedG = onConfirm;
    }

    /**
     * Builds case 11. The load state goes into capturedF, which renderInputCard tests against
     * LoadingState.
     */
    public ComposeLambdaWrapper(LoadState loadState, StateHolder queryState, PageViewModel viewModel,
            UnaryAction onSubmit, DateRangeState items, UnaryAction onItemClick, ComposeAction onLoadMore) {
        caseIndex = 11;
        this.capturedF = loadState;
        this.capturedE = queryState;
        this.capturedB = viewModel;
        this.capturedG = onSubmit;
        this.capturedD = items;
        this.capturedH = onItemClick;
        this.capturedC = onLoadMore;
    }

    /**
     * Builds case 8. The content state goes into capturedF, whose refresh and append states drive
     * the refreshing flag.
     */
    public ComposeLambdaWrapper(PagedContentState contentState, ComposeAction onRefresh,
            DefaultTabPagerState pagerState, List tabs, UiScope scope, ComposeAction onAction,
            UnaryAction onItemClick) {
        caseIndex = 8;
        this.capturedF = contentState;
        this.capturedC = onRefresh;
        this.capturedH = pagerState;
        this.capturedB = tabs;
        this.capturedD = scope;
        this.capturedE = onAction;
        this.capturedG = onItemClick;
    }

    /**
     * Builds case 12. The two view models go into capturedG (search) and capturedD (page).
     */
    public ComposeLambdaWrapper(SearchViewModel searchViewModel, StateHolder pagingState, FocusHandle focusHandle,
            StateHolder queryState, PageViewModel pageViewModel, StateHolder expandedState,
            ListScrollState listState) {
        caseIndex = 12;
        this.capturedG = searchViewModel;
        this.capturedB = pagingState;
        this.capturedH = focusHandle;
        this.capturedE = queryState;
        this.capturedD = pageViewModel;
        this.capturedC = expandedState;
        this.capturedF = listState;
    }

    /**
     * Builds case 14. The refresh page state goes into capturedF, whose refreshing flag feeds
     * PullRefresh.container.
     */
    public ComposeLambdaWrapper(RefreshPageState pageState, ComposeAction onRefresh, UnaryAction onItemClick,
            GridScrollState gridState, ComposeAction onEdit, ComposeAction onDelete, StateHolder selectionState) {
        caseIndex = 14;
        this.capturedF = pageState;
        this.capturedC = onRefresh;
        this.capturedG = onItemClick;
        this.capturedH = gridState;
        this.capturedB = onEdit;
        this.capturedD = onDelete;
        this.capturedE = selectionState;
    }

    /**
     * Builds case 16. The view model goes into capturedH, the slot renderVideoSquare binds
     * handleEvent to.
     */
    public ComposeLambdaWrapper(VideoExcerptSquareViewModel viewModel, ReadableState filterState,
            ListScrollState listState, ReadableState itemsState, UnaryAction onItemClick, ReadableState pagingState,
            StateHolder dialogState) {
        caseIndex = 16;
        this.capturedH = viewModel;
        this.capturedB = filterState;
        this.capturedF = listState;
        this.capturedD = itemsState;
        this.capturedG = onItemClick;
        this.capturedC = pagingState;
        this.capturedE = dialogState;
    }

    /**
     * Shared by cases 1 and 15. scopeOrAction in capturedC is read as a ComposeAction by case 1
     * and as a UiScope by case 15, so its type must suit the chosen caseIndex.
     */
    public ComposeLambdaWrapper(BaseViewModel viewModel, StateHolder loadState, DefaultTabPagerState pagerState,
            List tabs, Object scopeOrAction, StateHolder detailState, StateHolder selectedState, int caseIndex) {
        this.caseIndex = caseIndex;
        capturedF = viewModel;
        capturedB = loadState;
        capturedG = pagerState;
        capturedH = tabs;
        capturedC = scopeOrAction;
        capturedD = detailState;
        capturedE = selectedState;
    }

    /**
     * Shared by the editor cases 5, 6 and 9. Each of them casts capturedF to its own view-model
     * type, so the view model must match the caseIndex passed in.
     */
    public ComposeLambdaWrapper(BaseViewModel viewModel, StateHolder loadingState, StateHolder editorState,
            StateHolder textState, StateHolder selectionState, StateHolder extraState, StateHolder dialogState,
            int caseIndex) {
        this.caseIndex = caseIndex;
        capturedF = viewModel;
        capturedE = loadingState;
        capturedB = editorState;
        capturedG = textState;
        capturedH = selectionState;
        capturedD = extraState;
        capturedC = dialogState;
    }

    /**
     * Shared by cases 20 and 23. capturedF must be a MonthStatsViewModel for 20 or a
     * WeekStatsViewModel for 23.
     */
    public ComposeLambdaWrapper(BaseViewModel viewModel, MediaKind kind, StateHolder titleState,
            UnaryAction onDaySelect, BinaryFunction onItemClick, StateHolder finishedItems, StateHolder ongoingItems,
            int caseIndex) {
        this.caseIndex = caseIndex;
        capturedF = viewModel;
        capturedH = kind;
        capturedB = titleState;
        capturedG = onDaySelect;
        capturedC = onItemClick;
        capturedD = finishedItems;
        capturedE = ongoingItems;
    }

    /**
     * A generic layout whose slots match what renderQuoteCard (18) and renderInfoRow (19) read.
     * capturedB must be a List, and the other slots take the types of whichever body caseIndex
     * selects.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, List items, Object fourth, Object fifth,
            Object sixth, int caseIndex) {
        this.caseIndex = caseIndex;
        capturedF = first;
        capturedG = second;
        capturedH = third;
        capturedB = items;
        capturedD = fourth;
        capturedC = fifth;
        capturedE = sixth;
    }

    /**
     * Builds case 21. The suggestions list goes into capturedB, and the role and character states
     * go into capturedE and capturedD.
     */
    public ComposeLambdaWrapper(String title, BinaryFunction onConfirm, String imageUrl, ComposeAction onDelete,
            StateHolder roleState, List suggestions, StateHolder characterState) {
        caseIndex = 21;
        this.capturedF = title;
        this.capturedG = onConfirm;
        this.capturedH = imageUrl;
        this.capturedC = onDelete;
        this.capturedE = roleState;
        this.capturedB = suggestions;
        this.capturedD = characterState;
    }
}

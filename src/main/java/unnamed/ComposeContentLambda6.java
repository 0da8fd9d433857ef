/*
 * Builds many different Compose screen bodies behind one Function3. The integer kind fixed at
 * construction picks the body, and the four captured objects are cast to whatever that body needs.
 * invoke receives a scope or scaffold padding, the active Composer and the boxed change flags.
 * Kinds 0 to 5, 7 and every kind without a case are handled inline, and kinds 6 and 8 to 28 go to
 * private render methods that take the same three arguments. Most bodies first decide from the
 * flags whether to run or skip to the group end, then emit layout nodes, remember callbacks keyed
 * on what they capture, and return the shared unit value. Kind 2 builds a second instance with
 * kind 22 to draw its floating icon row.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tornevia.android.bookbox.R;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * One instance stands for one captured composable lambda. The four captured fields mean different
 * things per kind, so each constructor and the branch it feeds must agree on which field holds
 * which object. The casts are unchecked, so a mismatch shows up as a ClassCastException on the
 * first invoke, not at construction.
 */
public final class ComposeContentLambda6 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, including the 29 stored by the login constructor, reaches the default login body.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind. For example it is the episode MutableState for
     * kind 0, the CalendarViewModel for kind 14 and the picker MutableState for kind 16.
     */
    public final Object capturedC;
    /**
     * Captured object whose type depends on kind. For example it is the formatted date String for
     * kind 0, the GuideViewModel for kinds 2 and 22, and the EditorState for kind 16.
     */
    public final Object capturedD;
    /**
     * Captured object, often the event callback or view model the body reports to. For example it
     * is onSubmit for kind 0 and the LoginViewModel for the default body.
     */
    public final Object capturedB;
    /**
     * Captured object, often the click or dismiss action. For example it is onPickDate for kind 0
     * and onDismiss for kinds 8 and 19.
     */
    public final Object capturedE;

    /**
     * Called by Compose with the receiver scope (column, row, padding, dialog, toolbar or item
     * snapshot, depending on kind), the Composer and the packed change flags as a boxed Integer.
     * Every branch returns UnitValue.instance, and any exception from a cast or a null check
     * propagates to the caller.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object flagsArg) {
        // Fields and shared singletons are copied into locals once so each inline case can use
        // them. Only the casts inside a case give the captured objects a type.
        int kind = this.kind;
        // Plain modifier root. Case 5 passes it to fillGroup and the default login body builds
        // every modifier from it.
        ModifierCompanion base = ModifierCompanion.instance;
        VerticalArrangement top = Arrangements.top;
        // Sentinel that rememberedValue returns for a slot that has not been written yet. Every
        // remember block compares against it by identity to detect the first composition at that
        // position.
        EmptyValue empty = ComposerValues.empty;
        UnitValue unit = UnitValue.instance;
        Object capturedD = this.capturedD;
        Object capturedC = this.capturedC;
        Object capturedE = this.capturedE;
        Object capturedB = this.capturedB;
        // Remember calls read composition slots in call order. Inside one case, adding, removing
        // or reordering a remember block shifts what every later block reads, so keep the sequence
        // fixed or wrap changes in their own group.
        switch (kind) {
            case 0: {
                // Kind 0 is an episode and date form. Its captures are the submit callback, the
                // episode text state, the already formatted date string and the date picker
                // action.
                Function1 onSubmit = (Function1) capturedB;
                MutableState episodeState = (MutableState) capturedC;
                String dateText = (String) capturedD;
                ComposeAction onPickDate = (ComposeAction) capturedE;
                ColumnContentScope column = (ColumnContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                // getClass() serves as a null check: a null column scope throws
                // NullPointerException before anything is emitted.
                column.getClass();
                // The column scope is not compared here. Bit 0 goes in as the first argument, and
                // the second is false only when flags & 0x11 == 16. For example, flags 16 give 16
                // and allow a skip, while flags 0 or 17 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Outer column filling the screen with 16 of padding on both axes. It holds
                    // the episode field, the date row and the submit button in that order.
                    Modifier2 columnModifier = ModifierPadding.paddingSymmetricExact(SizeModifiers.fillMaxSize, 16.0F, 16.0F);
                    ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(top, Alignments.start, composer, 0);
                    // Each layout node records the composer's compound key hash, current locals
                    // and materialized modifier. They are read before startReusableNode so they
                    // describe this call site and not the node's children.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues localValues = composer.currentLocalValues();
                    Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
                    ComposeUiNodes.instance.getClass();
                    NodeFactory factory = ComposeDefaults2.nodeConstructor;
                    // Opens the node group. While inserting, a new node comes from the shared
                    // factory; otherwise the existing node at this position is reused. Each such
                    // open is closed later by end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Sets measure policy, locals and key hash, applies onInit, then sets the
                    // modifier. Top-level nodes in this file keep this order, and nested nodes
                    // reach the hash and onInit steps through ComposeSlots.updateKeyHash.
                    Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
                    BitPacking.update(setPolicy, composer, columnPolicy);
                    Slot setLocals = ComposeDefaults2.setLocalValues;
                    BitPacking.update(setLocals, composer, localValues);
                    Integer hashValue = keyHash;
                    Slot setHash = ComposeDefaults2.setKeyHash;
                    BitPacking.update(setHash, composer, hashValue);
                    NodeAction onInit = ComposeDefaults2.onInit;
                    BitPacking.apply(composer, onInit);
                    Slot setModifier = ComposeDefaults2.setModifier;
                    BitPacking.update(setModifier, composer, materialized);
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    Modifier2 fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The episode text is read from the state on each run, so any write to
                    // episodeState recomposes this body and the field shows the new value.
                    String episode = (String) episodeState.getValue();
                    KeyboardSettings defaultSettings = KeyboardSettings.defaults;
                    KeyboardSettings keyboard = KeyboardSettings.of(3, 0, 123);
                    ComposableBlock support = FieldLabels.episodeHint;
                    // Remembered with no keys: the change handler is built on first composition
                    // with the episodeState captured then, and reused on each later run.
                    Object onEpisodeChange = composer.rememberedValue();
                    if (onEpisodeChange == empty) {
                        onEpisodeChange = new EpisodeTextAction(episodeState, 6);
                        composer.updateRememberedValue(onEpisodeChange);
                    }
                    // Text field bound to the episode state, with the fixed literal as its label
                    // and FieldLabels.episodeHint as supporting content. The trailing ints are
                    // packed flags for the callee and must match its parameter list if the
                    // argument list changes.
                    ContentRenderer.textField(fieldModifier, "\u96c6\u6570", episode, false, false, null, support, keyboard, null, false, 0, 0, (Function1) onEpisodeChange, composer,
                            12582966, 3072, 7800);
                    // Full-width row with 16 of padding on one side. It lays out the date section
                    // title, the date text and the calendar icon, centered vertically.
                    Modifier2 rowModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    VerticalAlignmentValue centerVertically = Alignments.centerVertically;
                    RowLayoutPolicy rowPolicy = ComposeHelpers2.rowLayoutPolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues rowLocals = composer.currentLocalValues();
                    Modifier2 rowMaterialized = ModifierUtils.materializeModifier(composer, rowModifier);
                    // Nested node inside the open column, emitted with the same factory and the
                    // same reuse-or-create rule.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.update(setPolicy, composer, rowPolicy);
                    BitPacking.update(setLocals, composer, rowLocals);
                    // Combines the key-hash update and the onInit step for a nested node, in the
                    // same order the outer node used explicitly.
                    ComposeSlots.updateKeyHash(rowKeyHash, composer, setHash, composer, onInit);
                    BitPacking.update(setModifier, composer, rowMaterialized);
                    // Section title for the date, built with a ModifierFactory2(1.0F, true)
                    // modifier and given 6 and 28 as its trailing packed ints.
                    DialogButtons.sectionTitle("\u653e\u6620\u65e5\u671f", new ModifierFactory2(1.0F, true), null, 0L, composer, 6, 28);
                    ThemeKey themeKey = ThemeLocals.localTheme;
                    // Colour and typography come from the theme local on each run, so a theme
                    // change recomposes the date text with new values.
                    TextViews.text(dateText, modifier, ((Color3) composer.consume(themeKey)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((Color3) composer.consume(themeKey)).typography.bodyMedium, composer, 48, 0, 131064);
                    // Calendar icon that invokes the captured onPickDate action when pressed.
                    IconButton.icon(R.drawable.rounded_calendar_month_24, 0, 45, 0L, onPickDate, composer, null, null, false);
                    // Closes the date row node; the button that follows is a sibling inside the
                    // outer column.
                    composer.end(true);
                    Modifier2 buttonModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    // The submit action captures onSubmit and the episode state. It is rebuilt
                    // when onSubmit changes so a new parent callback is not lost, but a different
                    // episodeState object alone does not rebuild it.
                    boolean submitChanged = composer.changed(onSubmit);
                    Object submitAction = composer.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new SubmitAction(onSubmit, episodeState, 0);
                        composer.updateRememberedValue(submitAction);
                    }
                    // Full-width filled button with a fixed label that runs the remembered submit
                    // action.
                    ItemFlagWidgets.filledButton("\u63d0\u4ea4", (ComposeAction) submitAction, buttonModifier, false, false, null, null, null, composer, 390, 248);
                    // Closes the outer column opened at the start of this case.
                    composer.end(true);
                } else {
                    // When skipping, the composer jumps past this whole group and the nodes
                    // emitted earlier stay as they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 passes its four captures and a full-size modifier padded by the scaffold
            // insets straight to ComposeBoxes.detailScreen.
            case 1: {
                ListHeaderState header = (ListHeaderState) capturedB;
                DateRangeState range = (DateRangeState) capturedC;
                DisplayOptions options = (DisplayOptions) capturedD;
                ActionHandlers handlers = (ActionHandlers) capturedE;
                InnerPadding padding = (InnerPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                // Bits 1 and 2 both zero means the caller gave no verdict for the padding. The
                // composer compares it itself and ORs in 4 if it changed or 2 if not. Example:
                // flags 0 with unchanged padding become 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // With the padding verdict filled in, the second argument is false only when flags
                // & 0x13 == 18: bit 0 clear, padding marked unchanged (2) and bit 4 set. Flags 16
                // with unchanged padding become 18 and allow a skip; flags 0 become 2 and run.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ComposeBoxes.detailScreen(header, range, options, handlers, ModifierPadding.padding(SizeModifiers.fillMaxSize, padding), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 draws a quote detail inside a box: a scrolling column with optional content,
            // source, tags and note blocks, a footnote and a footer, plus a floating action row at
            // the bottom.
            case 2: {
                GuideViewModel viewModel = (GuideViewModel) capturedD;
                Function1 onOpenSource = (Function1) capturedB;
                MutableState deleteDialogState = (MutableState) capturedC;
                Function1 onShare = (Function1) capturedE;
                InnerPadding padding = (InnerPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // collectAsState subscribes to the view model's UI flow at this call site.
                    // Each emission recomposes the body, and every uiState read below sees the
                    // newest QuoteUiState.
                    MutableState uiState = TraceUtil.collectAsState(viewModel.uiStateFlow, composer, 0);
                    // The Android Context comes from the composition local and is handed to the
                    // kind 22 icon row created below.
                    Context context = (Context) composer.consume(ComposeKeys.localContext);
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    Modifier2 boxModifier = ModifierPadding.padding(fillMaxSize, padding);
                    AlignmentValue topStart = Alignments.topStart;
                    // Box with top-start alignment. The scrolling column and the floating action
                    // row are both its children, so the action row can overlay the column.
                    LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues localValues = composer.currentLocalValues();
                    Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
                    ComposeUiNodes.instance.getClass();
                    NodeFactory factory = ComposeDefaults2.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
                    BitPacking.update(setPolicy, composer, boxPolicy);
                    Slot setLocals = ComposeDefaults2.setLocalValues;
                    BitPacking.update(setLocals, composer, localValues);
                    Integer hashValue = keyHash;
                    Slot setHash = ComposeDefaults2.setKeyHash;
                    BitPacking.update(setHash, composer, hashValue);
                    NodeAction onInit = ComposeDefaults2.onInit;
                    BitPacking.apply(composer, onInit);
                    Slot setModifier = ComposeDefaults2.setModifier;
                    BitPacking.update(setModifier, composer, materialized);
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // The inner column scrolls vertically with a remembered scroll position. The
                    // 16 values of padding sit before fillMaxSize in the chain, so the scroll
                    // region keeps that inset.
                    Modifier2 columnModifier = RegionUtils.verticalScroll(ModifierPadding.paddingSides(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10).then(fillMaxSize),
                            RegionUtils.rememberScroll(composer), true);
                    ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(top, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues columnLocals = composer.currentLocalValues();
                    Modifier2 columnMaterialized = ModifierUtils.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.update(setPolicy, composer, columnPolicy);
                    BitPacking.update(setLocals, composer, columnLocals);
                    ComposeSlots.updateKeyHash(columnKeyHash, composer, setHash, composer, onInit);
                    BitPacking.update(setModifier, composer, columnMaterialized);
                    // Each optional block opens a replace group with its own key even when it
                    // draws nothing. Switching between empty and non-empty then replaces only that
                    // group and leaves later slots aligned.
                    if (((QuoteUiState) uiState.getValue()).content.length() > 0) {
                        composer.startReplaceGroup(-62715180);
                        String content = ((QuoteUiState) uiState.getValue()).content;
                        ThemeKey themeKey = ThemeLocals.localTheme;
                        // The content style is bodyLarge copied with 18 sp and 28 sp values and a
                        // semi-bold weight; the last int is the callee's packed mask.
                        TextStyle2 contentStyle = TextStyle2.copyWith(((Color3) composer.consume(themeKey)).typography.bodyLarge, 0L, Units.sp(18), FontWeights.semiBold, null, null, 0L,
                                Units.sp(28), null, 16646137);
                        long contentColor = ((Color3) composer.consume(themeKey)).colors.onSurface;
                        // Full-width serif content text, coloured onSurface, with 24 of padding on
                        // one side.
                        TextViews.text(content, ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13), contentColor, 0L, null,
                                FontFamilies.serif, 0L, null, 0L, 0, false, 0, 0, null, contentStyle, composer, 48, 0, 130936);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-62082160);
                        composer.end(false);
                    }
                    if (((QuoteUiState) uiState.getValue()).source.length() > 0) {
                        // Adds a 12 spacer and opens the source group with the given key. The
                        // end(false) below closes it, mirroring the explicit startReplaceGroup and
                        // end pair in the else branch.
                        ComposeSlots.groupSpacer(composer, -61975644, modifier, 12.0F, composer);
                        // surround wraps the source text in the fixed prefix and suffix literals.
                        String sourceText = ComposeSlots.surround("\u2014\u2014 ", ((QuoteUiState) uiState.getValue()).source, " \u2014\u2014");
                        ThemeKey themeKey = ThemeLocals.localTheme;
                        TextStyle2 sourceStyle = ((Color3) composer.consume(themeKey)).typography.bodySmall;
                        long sourceColor = ((Color3) composer.consume(themeKey)).colors.onSurfaceVariant;
                        HorizontalAlignmentValue centerHorizontally = Alignments.centerHorizontally;
                        // The source line is centered horizontally within the column by
                        // HorizontalAlignModifier and uses bodySmall in onSurfaceVariant.
                        TextViews.text(sourceText, new HorizontalAlignModifier(centerHorizontally), sourceColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceStyle,
                                composer, 0, 0, 131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-61533584);
                        composer.end(false);
                    }
                    // The tags block draws only when the tag list is non-empty. Its leading 16
                    // spacer is added only if source or content was drawn, so a quote with tags
                    // alone does not start with a gap.
                    if (!((QuoteUiState) uiState.getValue()).tags.isEmpty()) {
                        composer.startReplaceGroup(-61459866);
                        if (((QuoteUiState) uiState.getValue()).source.length() > 0 || ((QuoteUiState) uiState.getValue()).content.length() > 0) {
                            ComposeSlots.groupSpacer(composer, -61386737, modifier, 16.0F, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-61293520);
                            composer.end(false);
                        }
                        List tags = ((QuoteUiState) uiState.getValue()).tags;
                        Modifier2 tagsModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // The tag click handler captures uiState and the delete dialog state. It
                        // is rebuilt when the uiState object itself changes, not on every
                        // emission.
                        boolean stateChanged = composer.changed(uiState);
                        Object onTagClick = composer.rememberedValue();
                        if (stateChanged || onTagClick == empty) {
                            onTagClick = new TagClickAction(1, uiState, deleteDialogState);
                            composer.updateRememberedValue(onTagClick);
                        }
                        // Full-width tag list with the remembered click handler and the current
                        // tags.
                        ComposeContentLambda.tagList(48, (Function1) onTagClick, composer, tagsModifier, tags);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-60865968);
                        composer.end(false);
                    }
                    // The note block is drawn only when the note is not blank. Example: a note of
                    // just spaces counts as blank and produces only an empty replace group.
                    boolean noteBlank = StringUtils2.isBlank(((QuoteUiState) uiState.getValue()).note);
                    BoxScopeImpl boxScope = BoxScopeImpl.instance;
                    if (!noteBlank) {
                        // Adds a 24 spacer and opens the note group; end(false) after the note box
                        // closes it.
                        ComposeSlots.groupSpacer(composer, -60774239, modifier, 24.0F, composer);
                        // The note box takes its Min intrinsic height, so the bar that fills its
                        // height matches the note text height instead of the available space.
                        Modifier2 noteSize = BitmapCapture.intrinsicHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), IntrinsicSizes.Min);
                        ThemeKey themeKey = ThemeLocals.localTheme;
                        // The background uses surfaceContainerHighest with a rectangle shape.
                        Modifier2 noteModifier = HashUtil.background(noteSize, ((Color3) composer.consume(themeKey)).colors.surfaceContainerHighest, ShapeValues.rectangle);
                        LayoutPolicy notePolicy = RememberUtils.boxLayoutPolicy(topStart, false);
                        int noteKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValues noteLocals = composer.currentLocalValues();
                        Modifier2 noteMaterialized = ModifierUtils.materializeModifier(composer, noteModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setPolicy, composer, notePolicy);
                        BitPacking.update(setLocals, composer, noteLocals);
                        ComposeSlots.updateKeyHash(noteKeyHash, composer, setHash, composer, onInit);
                        BitPacking.update(setModifier, composer, noteMaterialized);
                        // Thin bar of width 2 in the primary colour, filling the box height and
                        // aligned top-start, drawn beside the note text.
                        RegionUtils.verticalBar(boxScope.align(SizeModifiers.fillMaxHeight(modifier, 1.0F), topStart), 2.0F, ((Color3) composer.consume(themeKey)).colors.primary,
                                composer, 48, 0);
                        String note = ((QuoteUiState) uiState.getValue()).note;
                        TextStyle2 noteStyle = ((Color3) composer.consume(themeKey)).typography.bodyMedium;
                        long noteColor = ((Color3) composer.consume(themeKey)).colors.onSurface;
                        // The note text sits on top of the bar with 16 of padding on all sides, so
                        // the bar shows at its edge.
                        TextViews.text(note, ModifierPadding.paddingAll(modifier, 16.0F), noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0,
                                131064);
                        // end(true) closes the note box node; end(false) closes the note group
                        // opened by groupSpacer.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-59622000);
                        composer.end(false);
                    }
                    // spacerThenValue emits a 16 spacer and then returns the current uiState
                    // value, so the footnote is read after the spacer.
                    String footnote = ((QuoteUiState) ComposeGroups.spacerThenValue(modifier, 16.0F, composer, uiState)).footnote;
                    ThemeKey themeKey = ThemeLocals.localTheme;
                    TextStyle2 footnoteStyle = ((Color3) composer.consume(themeKey)).typography.labelSmall;
                    long footnoteColor = ((Color3) composer.consume(themeKey)).colors.onSurfaceVariant;
                    // Full-width footnote in labelSmall and onSurfaceVariant, with
                    // TextAlignment(6).
                    TextViews.text(footnote, SizeModifiers.fillMaxWidth(modifier, 1.0F), footnoteColor, 0L, null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null,
                            footnoteStyle, composer, 48, 0, 130040);
                    // Another spacer, 24 this time, precedes the footer, and the page, chapter and
                    // location texts all come from the same state value.
                    String pageText = ((QuoteUiState) ComposeGroups.spacerThenValue(modifier, 24.0F, composer, uiState)).pageText;
                    String chapterText = ((QuoteUiState) uiState.getValue()).chapterText;
                    String locationText = ((QuoteUiState) uiState.getValue()).locationText;
                    // The footer action is rebuilt when the view model instance (identity
                    // comparison) or the onOpenSource callback (changed comparison) differs from
                    // the last run.
                    boolean footerChanged = composer.changedInstance(viewModel) | composer.changed(onOpenSource);
                    Object onFooterClick = composer.rememberedValue();
                    if (footerChanged || onFooterClick == empty) {
                        onFooterClick = new ShareAction(viewModel, onOpenSource);
                        composer.updateRememberedValue(onFooterClick);
                    }
                    QuoteFooters.quoteFooter(pageText, chapterText, locationText, (ComposeAction) onFooterClick, composer, 0);
                    // Adds a 120 bottom spacer and closes the scrolling column with end(true). The
                    // spacer gives the last block room to scroll clear of the bottom-centered
                    // action row.
                    ComposeErrors.spacerAndEnd(modifier, 120.0F, composer, true);
                    // Kind 22 instance built with the six-argument constructor: viewModel goes to
                    // capturedD, context to capturedE, onShare to capturedB and deleteDialogState
                    // to capturedC, matching what renderActionIcons reads. rememberLambda keeps it
                    // under key 53710212.
                    LayerSupport.floatingAction(boxScope.align(modifier, Alignments.bottomCenter), null,
                            ComposeLambdaFactory.rememberLambda(53710212, new ComposeContentLambda6(viewModel, context, onShare, deleteDialogState, 22, false), composer), composer,
                            384, 2);
                    // Closes the outer box opened at the start of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 shows a lazy list padded by the scaffold insets. Its rows come from the
            // header, page state and event callback, and scrolling is driven by the captured list
            // state.
            case 3: {
                SearchFieldState listState = (SearchFieldState) capturedC;
                ListHeaderState header = (ListHeaderState) capturedD;
                Function1 onEvent = (Function1) capturedB;
                PageLoadState pageState = (PageLoadState) capturedE;
                InnerPadding padding = (InnerPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier2 listModifier = ModifierPadding.padding(SizeModifiers.fillMaxSize, padding);
                    // Insets for the list content with 80 in the last position and zero elsewhere;
                    // the trailing 7 is a mask for the callee.
                    PaddingInsets contentPadding = ModifierPadding.paddingValues(0.0F, 0.0F, 0.0F, 80.0F, 7);
                    // The content builder is rebuilt when the header instance, onEvent or
                    // pageState changes. listState is only passed through, so a new listState
                    // alone does not rebuild the content.
                    boolean invalid = composer.changedInstance(header) | composer.changed(onEvent) | composer.changed(pageState);
                    Object content = composer.rememberedValue();
                    if (invalid || content == empty) {
                        content = new CollectionListContent(header, pageState, onEvent, 0);
                        composer.updateRememberedValue(content);
                    }
                    // The list state is the second argument, so scroll position lives in the
                    // captured state and survives this lambda being recomposed.
                    LazyColumns.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) content, composer, 384, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 collects status, header and page flows from the library view model and
            // forwards them, with the UI fields, to the shared collection detail composable.
            case 4: {
                LibraryCollectionViewModel viewModel = (LibraryCollectionViewModel) capturedB;
                SearchFieldState listState = (SearchFieldState) capturedD;
                ViewState2 fieldsState = (ViewState2) capturedE;
                MutableState dialogState = (MutableState) capturedC;
                InnerPadding padding = (InnerPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Three flows are collected separately, so an emission on any one of them
                    // recomposes the whole body.
                    ViewState2 statusState = TraceUtil.collectAsState(viewModel.statusFlow, composer, 0);
                    ViewState2 headerState = TraceUtil.collectAsState(viewModel.headerFlow, composer, 0);
                    ViewState2 pageState = TraceUtil.collectAsState(viewModel.pageStateFlow, composer, 0);
                    LoadStatus status = (LoadStatus) statusState.getValue();
                    PageLoadState page = (PageLoadState) pageState.getValue();
                    ListHeaderState header = (ListHeaderState) headerState.getValue();
                    // Each field is read through fieldsState.getValue(), so this body also
                    // recomposes when the fields state changes.
                    String title = ((UiFields) fieldsState.getValue()).title;
                    String subtitle = ((UiFields) fieldsState.getValue()).subtitle;
                    String description = ((UiFields) fieldsState.getValue()).description;
                    String coverUrl = ((UiFields) fieldsState.getValue()).coverUrl;
                    String creatorName = ((UiFields) fieldsState.getValue()).creatorName;
                    boolean isOwner = ((UiFields) fieldsState.getValue()).isOwner;
                    String updatedAt = ((UiFields) fieldsState.getValue()).updatedAt;
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    // The open-dialog action is created once with the captured dialog state and is
                    // not rebuilt later.
                    Object openDialog = composer.rememberedValue();
                    if (openDialog == empty) {
                        openDialog = new DialogOpenAction(dialogState, 3);
                        composer.updateRememberedValue(openDialog);
                    }
                    ComposeAction onOpenDialog = (ComposeAction) openDialog;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onEvent = composer.rememberedValue();
                    if (viewModelChanged || onEvent == empty) {
                        // Bound reference to viewModel.handleEvent, rebuilt only when a different
                        // view model instance arrives. The name and descriptor strings identify
                        // the bound method to the reference object.
                        EventHandlerRef handleEvent = new EventHandlerRef(1, viewModel, LibraryCollectionViewModel.class, "handleEvent",
                                "handleEvent(Lcom/tornevia/android/bookbox/collectiondetail/CollectionDetailEvent;)V",
                                0, 10);
                        composer.updateRememberedValue(handleEvent);
                        onEvent = handleEvent;
                    }
                    // changed & 0xe forwards only the padding's three-bit slot. For example, flags
                    // 18 pass 2 on, telling the callee the padding is unchanged.
                    ComposeContentLambda.collectionDetail(padding, listState, status, page, header, title, subtitle, description, coverUrl, creatorName, isOwner, updatedAt,
                            fillMaxSize, onOpenDialog, (Function1) (FunctionRef) onEvent, composer,
                            changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 shows a spaced lazy list inside a box, with a progress indicator over it
            // while the page state reports loading.
            case 5: {
                SearchFieldState listState = (SearchFieldState) capturedB;
                ViewState2 pageState = (ViewState2) capturedC;
                ViewState2 itemsState = (ViewState2) capturedD;
                ListActions actions = (ListActions) capturedE;
                InnerPadding padding = (InnerPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    Modifier2 boxModifier = ModifierPadding.padding(fillMaxSize, padding);
                    // Top-start box sized to fill the screen inside the scaffold insets.
                    LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues localValues = composer.currentLocalValues();
                    Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
                    ComposeUiNodes.instance.getClass();
                    NodeFactory factory = ComposeDefaults2.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.update(ComposeDefaults2.setMeasurePolicy, composer, boxPolicy);
                    BitPacking.update(ComposeDefaults2.setLocalValues, composer, localValues);
                    Integer hashValue = keyHash;
                    BitPacking.update(ComposeDefaults2.setKeyHash, composer, hashValue);
                    BitPacking.apply(composer, ComposeDefaults2.onInit);
                    BitPacking.update(ComposeDefaults2.setModifier, composer, materialized);
                    // Fixed insets of 16, 8, 16 and 80 around the list content.
                    PaddingInsets contentPadding = new PaddingInsets(16.0F, 8.0F, 16.0F, 80.0F);
                    // Items are spaced 16 apart by a SpacedArrangement.
                    SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new SpacedAlignment(4));
                    // The content builder is rebuilt when either state object changes or a
                    // different actions instance arrives.
                    boolean invalid = composer.changed(pageState) | composer.changed(itemsState) | composer.changedInstance(actions);
                    Object content = composer.rememberedValue();
                    if (invalid || content == empty) {
                        content = new PageListContent(pageState, itemsState, actions, 17);
                        composer.updateRememberedValue(content);
                    }
                    // Lazy list driven by the captured listState, with the spacing arrangement and
                    // insets above.
                    LazyColumns.lazyColumn(fillMaxSize, listState, contentPadding, spacing, null, null, false, null, (Function1) content, composer, 24582, 488);
                    // While isLoading is true, fillGroup opens a group with key -2100557072 and a
                    // full-size modifier for the indicator. The else branch opens an empty group
                    // with another key so both paths end with one end(false).
                    if (((PageLoadState) pageState.getValue()).isLoading()) {
                        ProgressSource.circularProgress(ComposeGroups.fillGroup(composer, -2100557072, base, 1.0F, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2100451362);
                        composer.end(false);
                    }
                    // Closes the box node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 6 and 8 to 28 delegate to private methods. Each receives the same three
            // arguments and reads the captured fields itself.
            case 6:
                return renderLoadingContainer(scopeArg, composerArg, flagsArg);
            // Kind 7 stacks two animated panes in one box, one for books and one for videos,
            // driven by the media type state.
            case 7: {
                // The media type state is read twice below, so one change recomposes both
                // visibility checks.
                ViewState2 mediaTypeState = (MutableState) capturedC;
                MediaFilterState filterState = (MediaFilterState) capturedD;
                Function1 onBookEvent = (Function1) capturedB;
                Function1 onVideoEvent = (Function1) capturedE;
                InnerPadding padding = (InnerPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier2 boxModifier = ModifierPadding.padding(SizeModifiers.fillMaxSize, padding);
                    LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues localValues = composer.currentLocalValues();
                    Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
                    ComposeUiNodes.instance.getClass();
                    NodeFactory factory = ComposeDefaults2.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.update(ComposeDefaults2.setMeasurePolicy, composer, boxPolicy);
                    BitPacking.update(ComposeDefaults2.setLocalValues, composer, localValues);
                    Integer hashValue = keyHash;
                    BitPacking.update(ComposeDefaults2.setKeyHash, composer, hashValue);
                    BitPacking.apply(composer, ComposeDefaults2.onInit);
                    BitPacking.update(ComposeDefaults2.setModifier, composer, materialized);
                    // Visible only when the media type is BOOK, with fade-in and fade-out
                    // transitions. Its content is remembered under its own key and receives the
                    // filter state and the book event callback.
                    AnimatedVisibilities.visibility((MediaType) mediaTypeState.getValue() == MediaType.BOOK, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                            ComposeLambdaFactory.rememberLambda(510631254, new MediaTabContent(filterState, onBookEvent, 0), composer), composer, 200064, 18);
                    // The video pane mirrors the book pane with the VIDEO check and the video
                    // callback. At most one of the two is marked visible at a time, though both
                    // stay composed so the outgoing one can fade.
                    AnimatedVisibilities.visibility((MediaType) mediaTypeState.getValue() == MediaType.VIDEO, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                            ComposeLambdaFactory.rememberLambda(-1714776257, new MediaTabContent(filterState, onVideoEvent, 1), composer), composer, 200064, 18);
                    // Closes the box node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                return renderQrDialog(scopeArg, composerArg, flagsArg);
            case 9:
                return renderBitmapSheet(scopeArg, composerArg, flagsArg);
            case 10:
                return renderRefreshableList(scopeArg, composerArg, flagsArg);
            case 11:
                return renderRelationDetail(scopeArg, composerArg, flagsArg);
            case 12:
                return renderCard(scopeArg, composerArg, flagsArg);
            case 13:
                return renderSurface(scopeArg, composerArg, flagsArg);
            case 14:
                return renderCoverSection(scopeArg, composerArg, flagsArg);
            case 15:
                return renderEditTitleBar(scopeArg, composerArg, flagsArg);
            case 16:
                return renderTicketEditor(scopeArg, composerArg, flagsArg);
            case 17:
                return renderThoughtSection(scopeArg, composerArg, flagsArg);
            case 18:
                return renderCollectionDetail(scopeArg, composerArg, flagsArg);
            case 19:
                return renderImageDialog(scopeArg, composerArg, flagsArg);
            case 20:
                return renderHelperButtons(scopeArg, composerArg, flagsArg);
            case 21:
                return renderDateHeader(scopeArg, composerArg, flagsArg);
            case 22:
                return renderActionIcons(scopeArg, composerArg, flagsArg);
            case 23:
                return renderAddMenu(scopeArg, composerArg, flagsArg);
            case 24:
                return renderTabs(scopeArg, composerArg, flagsArg);
            case 25:
                return renderSelector(scopeArg, composerArg, flagsArg);
            case 26:
                return renderLabeledField(scopeArg, composerArg, flagsArg);
            case 27:
                return renderAccountSection(scopeArg, composerArg, flagsArg);
            case 28:
                return renderBookRow(scopeArg, composerArg, flagsArg);
            // Default branch, reached by kind 29 from the login constructor and by any kind
            // without a case. It builds a scrolling login form.
            default: {
                LoginViewModel viewModel = (LoginViewModel) capturedB;
                ComposeAction onWechatLogin = (ComposeAction) capturedE;
                ComposeAction onRegister = (ComposeAction) capturedC;
                ComposeAction onForgotPassword = (ComposeAction) capturedD;
                InnerPadding padding = (InnerPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // UI state and loading state are collected separately, so the submit button's
                    // loading flag can change without a new form state.
                    MutableState uiState = TraceUtil.collectAsState(viewModel.uiStateFlow, composer, 0);
                    ViewState2 loadingState = TraceUtil.collectAsState(viewModel.loadingFlow, composer, 0);
                    // The scaffold padding, full width and 16 of symmetric padding come before
                    // verticalScroll in the chain, so they stay outside the scrolling region.
                    Modifier2 columnModifier = RegionUtils.verticalScroll(
                            ModifierPadding.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierPadding.padding(base, padding), 1.0F), 16.0F, 0.0F, 2),
                            RegionUtils.rememberScroll(composer), true);
                    // Top-aligned, start-aligned column that holds the whole form.
                    ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues localValues = composer.currentLocalValues();
                    Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
                    ComposeUiNodes.instance.getClass();
                    NodeFactory factory = ComposeDefaults2.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
                    BitPacking.update(setPolicy, composer, columnPolicy);
                    Slot setLocals = ComposeDefaults2.setLocalValues;
                    BitPacking.update(setLocals, composer, localValues);
                    Integer hashValue = keyHash;
                    Slot setHash = ComposeDefaults2.setKeyHash;
                    BitPacking.update(setHash, composer, hashValue);
                    NodeAction onInit = ComposeDefaults2.onInit;
                    BitPacking.apply(composer, onInit);
                    Slot setModifier = ComposeDefaults2.setModifier;
                    BitPacking.update(setModifier, composer, materialized);
                    // Title colour and style come from ThemeAccess on each run.
                    long titleColor = ThemeAccess.colors(composer).onSurface;
                    TextStyle2 titleStyle = ThemeAccess.typography(composer).headlineMedium;
                    // Full-width title with 8 of padding on one side and TextAlignment(3).
                    TextViews.text("\u767b\u5f55", ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L,
                            new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 130040);
                    Modifier2 registerRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    // Centered row with a fixed prompt text and a text button that runs
                    // onRegister.
                    RowLayoutPolicy rowPolicy = ComposeHelpers2.rowLayoutPolicy(Arrangements.center, Alignments.centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues rowLocals = composer.currentLocalValues();
                    Modifier2 rowMaterialized = ModifierUtils.materializeModifier(composer, registerRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.update(setPolicy, composer, rowPolicy);
                    BitPacking.update(setLocals, composer, rowLocals);
                    ComposeSlots.updateKeyHash(rowKeyHash, composer, setHash, composer, onInit);
                    BitPacking.update(setModifier, composer, rowMaterialized);
                    TextViews.text("\u8fd8\u6ca1\u6709\u8d26\u53f7\uff1f", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, ThemeAccess.typography(composer).labelLarge, composer, 6, 0, 131066);
                    // The text button content comes from ModifierUtils.registerContent and the
                    // action is the captured onRegister.
                    ItemFlagWidgets.textButtonContent(onRegister, null, false, null, null, 0L, ModifierUtils.registerContent, composer, 1572864, 62);
                    // Closes the register row node.
                    composer.end(true);
                    // The account field's label comes from R.string.passport.
                    String accountLabel = StringResources.stringResource(R.string.passport, composer);
                    String account = ((LoginUiState) uiState.getValue()).account;
                    // The account field shows its error state when accountError holds non-blank
                    // text, so blank means no error.
                    boolean accountHasError = !StringUtils2.isBlank(((LoginUiState) uiState.getValue()).accountError);
                    KeyboardSettings defaultSettings = KeyboardSettings.defaults;
                    KeyboardSettings accountKeyboard = KeyboardSettings.of(0, 6, 119);
                    Modifier2 accountModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    // Supporting content remembered under its own key. It reads uiState, so the
                    // message under the field refreshes with the state.
                    ComposableBlock accountSupport = ComposeLambdaFactory.rememberLambda(-2071744467, new MessageContent(uiState, 17), composer);
                    boolean accountChanged = composer.changedInstance(viewModel);
                    Object onAccountChange = composer.rememberedValue();
                    // Account change handler (LoginFieldAction variant 1), rebuilt only when a
                    // different view model instance arrives.
                    if (accountChanged || onAccountChange == empty) {
                        onAccountChange = new LoginFieldAction(viewModel, 1);
                        composer.updateRememberedValue(onAccountChange);
                    }
                    // Full-width account text field bound to the state's account text, with the
                    // supporting content and error flag from above.
                    ContentRenderer.textField(accountModifier, accountLabel, account, true, false, null, accountSupport, accountKeyboard, null, accountHasError, 0, 0,
                            (Function1) onAccountChange, composer, 12585990, 0, 6768);
                    String password = ((LoginUiState) uiState.getValue()).password;
                    KeyboardSettings passwordKeyboard = KeyboardSettings.of(7, 7, 115);
                    boolean doneChanged = composer.changedInstance(viewModel);
                    Object onDone = composer.rememberedValue();
                    // The done handler (variant 2) is wrapped in KeyboardActionsHolder and handed
                    // to the password field as its keyboard actions.
                    if (doneChanged || onDone == empty) {
                        onDone = new LoginFieldAction(viewModel, 2);
                        composer.updateRememberedValue(onDone);
                    }
                    Function1 onPasswordDone = (Function1) onDone;
                    KeyboardActionsHolder keyboardActions = new KeyboardActionsHolder(onPasswordDone, null, 62);
                    // Same rule as the account field: the password field shows its error state
                    // when passwordError is not blank.
                    boolean passwordHasError = !StringUtils2.isBlank(((LoginUiState) uiState.getValue()).passwordError);
                    // Full-width password field modifier with 8 of padding on one side.
                    Modifier2 passwordModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    ComposableBlock passwordSupport = ComposeLambdaFactory.rememberLambda(1904401111, new MessageContent(uiState, 16), composer);
                    boolean passwordChanged = composer.changedInstance(viewModel);
                    Object onPasswordChange = composer.rememberedValue();
                    // Password change handler (variant 0), keyed on the view model instance like
                    // the other two.
                    if (passwordChanged || onPasswordChange == empty) {
                        onPasswordChange = new LoginFieldAction(viewModel, 0);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    // Password field with R.string.password as its label and the keyboard actions
                    // built above.
                    ContentRenderer.passwordField(passwordModifier, R.string.password, password, passwordSupport, passwordHasError, passwordKeyboard, keyboardActions,
                            (Function1) onPasswordChange, composer, 3078, 0);
                    Modifier2 forgotModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    // Full-width box aligned bottom-end, so the link inside sits at the end of the
                    // row.
                    LayoutPolicy forgotPolicy = RememberUtils.boxLayoutPolicy(Alignments.bottomEnd, false);
                    ViewState2 loginState = uiState;
                    int forgotKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues forgotLocals = composer.currentLocalValues();
                    Modifier2 forgotMaterialized = ModifierUtils.materializeModifier(composer, forgotModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.update(setPolicy, composer, forgotPolicy);
                    BitPacking.update(setLocals, composer, forgotLocals);
                    ComposeSlots.updateKeyHash(forgotKeyHash, composer, setHash, composer, onInit);
                    BitPacking.update(setModifier, composer, forgotMaterialized);
                    // Link button with a fixed label that runs onForgotPassword.
                    ItemFlagWidgets.linkButton(6, 124, 0L, onForgotPassword, composer, null, "\u5fd8\u8bb0\u5bc6\u7801", false);
                    // Closes the link box node.
                    composer.end(true);
                    boolean submitChanged = composer.changedInstance(viewModel);
                    Object submit = composer.rememberedValue();
                    // Submit action (LoginSubmitAction variant 0), rebuilt when a different view
                    // model instance arrives.
                    if (submitChanged || submit == empty) {
                        submit = new LoginSubmitAction(viewModel, 0);
                        composer.updateRememberedValue(submit);
                    }
                    ComposeAction onSubmit = (ComposeAction) submit;
                    Modifier2 submitModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    LoginUiState loginValue = (LoginUiState) loginState.getValue();
                    // The button is enabled only when both account and password are non-blank; the
                    // loading Boolean from loadingState is passed right after. Example: account
                    // "a" and password " " leave the button disabled.
                    ItemFlagWidgets.filledButton("\u767b\u5f55", onSubmit, submitModifier, !StringUtils2.isBlank(loginValue.account) && !StringUtils2.isBlank(loginValue.password),
                            (Boolean) loadingState.getValue(),
                            null, null, null, composer, 390, 224);
                    // Full-width caption with 24 of padding on one side above the alternate login
                    // button.
                    Modifier2 otherModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    TextStyle2 otherStyle = ThemeAccess.typography(composer).bodyMedium;
                    TextViews.text("\u5176\u4ed6\u767b\u5f55\u65b9\u5f0f", otherModifier, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, null, 0L, new TextAlignment(3),
                            0L, 0, false, 0, 0, null, otherStyle, composer, 54, 0, 130040);
                    // The alternate login button uses the accent colour from ColorConstants.
                    long wechatColor = ColorConstants.accent;
                    Modifier2 wechatModifier = SizeModifiers.fillMaxWidth(
                            ModifierPadding.paddingSides(ModifierPadding.paddingSymmetric(base, 24.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F);
                    // Rebuilt when the view model instance or the captured icon-login callback
                    // changes.
                    boolean wechatChanged = composer.changedInstance(viewModel) | composer.changed(onWechatLogin);
                    Object wechatAction = composer.rememberedValue();
                    if (wechatChanged || wechatAction == empty) {
                        wechatAction = new WechatLoginAction(27, viewModel, onWechatLogin);
                        composer.updateRememberedValue(wechatAction);
                    }
                    // Wide icon button with a fixed label and drawable that runs the remembered
                    // action.
                    ItemFlagWidgets.wideIconButton("\u5fae\u4fe1\u767b\u5f55", R.drawable.wechat, (ComposeAction) wechatAction, wechatModifier, false, null, wechatColor, composer,
                            12585990, 112);
                    // Closes the login column opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 16: the editor state goes to capturedD, onEvent to capturedB, onBack to
     * capturedE and the picker state to capturedC, as renderTicketEditor reads them.
     */
    public ComposeContentLambda6(ComposeAction onBack, Function1 onEvent, MutableState pickerState, EditorState state) {
        this.kind = 16;
        this.capturedD = state;
        this.capturedB = onEvent;
        this.capturedE = onBack;
        this.capturedC = pickerState;
    }

    /**
     * Kind 14 collects items, loading and selection flows from the calendar view model. It shows
     * them in a lazy list inside the scaffold insets and overlays a progress indicator while
     * loading is true.
     */
    private final Object renderCoverSection(Object paddingArg, Object composerArg, Object flagsArg) {
        CalendarViewModel viewModel = (CalendarViewModel) this.capturedC;
        Function2 onItemClick = (Function2) this.capturedD;
        Function1 onEvent = (Function1) this.capturedB;
        Function2 onItemLongClick = (Function2) this.capturedE;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        // A null padding throws NullPointerException here; the next check fills in the padding's
        // verdict bits just as the inline cases do.
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Each flow is collected at this call site, so an emission on any of them recomposes
            // this body.
            MutableState itemsState = TraceUtil.collectAsState(viewModel.itemsFlow, composer, 0);
            ViewState2 loadingState = TraceUtil.collectAsState(viewModel.loadingFlow, composer, 0);
            MutableState selectionState = TraceUtil.collectAsState(viewModel.selectionFlow, composer, 0);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier2 boxModifier = ModifierPadding.padding(fillMaxSize, padding);
            LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(ComposeDefaults2.setMeasurePolicy, composer, boxPolicy);
            BitPacking.update(ComposeDefaults2.setLocalValues, composer, localValues);
            Integer hashValue = keyHash;
            BitPacking.update(ComposeDefaults2.setKeyHash, composer, hashValue);
            BitPacking.apply(composer, ComposeDefaults2.onInit);
            BitPacking.update(ComposeDefaults2.setModifier, composer, materialized);
            // Content insets of 16, 0, 16 and 80; the trailing 2 is a mask for the callee.
            PaddingInsets contentPadding = ModifierPadding.paddingValues(16.0F, 0.0F, 16.0F, 80.0F, 2);
            // The list content captures both states, the view model and the three callbacks. It is
            // rebuilt when any of the six changes, with the view model compared by identity.
            boolean invalid = composer.changed(itemsState) | composer.changed(selectionState) | composer.changedInstance(viewModel) | composer.changed(onItemClick)
                    | composer.changed(onEvent) | composer.changed(onItemLongClick);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerValues.empty) {
                CoverListContent listContent = new CoverListContent(itemsState, selectionState, viewModel, onItemClick, onEvent, onItemLongClick, 9);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // No list state is passed, so no captured object controls this list's scroll position.
            LazyColumns.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 390, 506);
            // The Boolean is unboxed in the if, so a null loading value would throw
            // NullPointerException. When true, fillGroup opens the indicator group with key
            // -1188330068 at full size.
            if ((Boolean) loadingState.getValue()) {
                ProgressSource.circularProgress(ComposeGroups.fillGroup(composer, -1188330068, ModifierCompanion.instance, 1.0F, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1188224358);
                composer.end(false);
            }
            // Closes the box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 15, drawn inside a column scope: a close icon, a header row with an edit or save
     * toggle, a three-column reorderable grid taking the remaining height, and a snackbar while a
     * message is pending.
     */
    private final Object renderEditTitleBar(Object columnArg, Object composerArg, Object flagsArg) {
        SearchState state = (SearchState) this.capturedD;
        ComposeAction onClose = (ComposeAction) this.capturedE;
        Function1 onEvent = (Function1) this.capturedB;
        MutableState snackbarMessage = (MutableState) this.capturedC;
        ColumnContentScope column = (ColumnContentScope) columnArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        column.getClass();
        // Same verdict-filling step as for paddings, applied to the column scope, because the
        // scope is used later for weight.
        if ((changed & 6) == 0) {
            changed |= composer.changed(column) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Haptics handle from the platform local, passed to the move handler and the grid
            // content.
            HapticFeedbackHandle haptics = (HapticFeedbackHandle) composer.consume(PlatformLocals.localHaptics);
            ViewState2 itemsState = TraceUtil.collectAsState(state.itemsFlow, composer, 0);
            // The editing flag starts false on first composition and persists across
            // recompositions through the remembered slot.
            Object editing = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            if (editing == empty) {
                editing = SortOrder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editing);
            }
            ViewState2 editingState = (MutableState) editing;
            // The working order is a new mutable copy of the items list whenever the collected
            // list changes (equality check). A fresh emission from state.itemsFlow therefore
            // discards local, unsaved reordering.
            boolean itemsChanged = composer.changed((List) itemsState.getValue());
            Object order = composer.rememberedValue();
            if (itemsChanged || order == empty) {
                order = SortOrder.mutableStateOf((List) itemsState.getValue());
                composer.updateRememberedValue(order);
            }
            MutableState orderState = (MutableState) order;
            GridScrollState gridState = GridStates.rememberGridState(0, 3, composer);
            // The move handler captures haptics and the working order, and is rebuilt when either
            // changes, so it never writes into a replaced order state.
            boolean moveChanged = composer.changed(orderState) | composer.changedInstance(haptics);
            Object onMove = composer.rememberedValue();
            if (moveChanged || onMove == empty) {
                onMove = new ReorderMoveAction(haptics, orderState, null);
                composer.updateRememberedValue(onMove);
            }
            // Reorderable state remembered against the grid scroll state and the current move
            // handler.
            ReorderableState reorderState = ComposeStateUtils.rememberReorderable(gridState, (Function4) onMove, composer);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // Close icon with 12 and 24 of padding on two sides; it runs onClose.
            IconButton.icon(R.drawable.rounded_close_24, 6, 44, 0L, onClose, composer, ModifierPadding.paddingSides(modifier, 12.0F, 24.0F, 0.0F, 0.0F, 12), null, false);
            VerticalAlignmentValue centerVertically = Alignments.centerVertically;
            // Full-width row with 24 of symmetric padding, spaceBetween arrangement and vertical
            // centering, so the hint and the toggle sit at opposite ends.
            Modifier2 rowModifier = ModifierPadding.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
            RowLayoutPolicy rowPolicy = ComposeHelpers2.rowLayoutPolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, rowModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
            BitPacking.update(setPolicy, composer, rowPolicy);
            Slot setLocals = ComposeDefaults2.setLocalValues;
            BitPacking.update(setLocals, composer, localValues);
            Integer hashValue = keyHash;
            Slot setHash = ComposeDefaults2.setKeyHash;
            BitPacking.update(setHash, composer, hashValue);
            NodeAction onInit = ComposeDefaults2.onInit;
            BitPacking.apply(composer, onInit);
            Slot setModifier = ComposeDefaults2.setModifier;
            BitPacking.update(setModifier, composer, materialized);
            // Fixed hint literal in bodyMedium; the default colour argument 0L is left for the
            // callee to resolve.
            TextViews.text("\u70b9\u51fb\u3010\u7f16\u8f91\u3011\u8fdb\u884c\u6392\u5e8f", null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, ((Color3) composer.consume(ThemeLocals.localTheme)).typography.bodyMedium, composer, 6, 0, 131070);
            // The label resource depends on the editing flag. Each branch opens a group with its
            // own key, and one end(false) after stringResource closes whichever is open, so the
            // lookup sits inside the branch group. Example: editing true gives R.string.save.
            int labelRes;
            if ((Boolean) editingState.getValue()) {
                composer.startReplaceGroup(1207701588);
                labelRes = R.string.save;
            } else {
                composer.startReplaceGroup(1207702708);
                labelRes = R.string.edit;
            }
            String label = StringResources.stringResource(labelRes, composer);
            composer.end(false);
            // The toggle captures the search state, the editing flag and the working order, and is
            // rebuilt when the state instance or orderState changes. editModeState ends up as
            // editingState on both paths, and the grid content receives it.
            boolean toggleChanged = composer.changedInstance(state) | composer.changed(orderState);
            Object onToggle = composer.rememberedValue();
            ViewState2 editModeState;
            if (!toggleChanged && onToggle != empty) {
                editModeState = editingState;
            } else {
                onToggle = new EditToggleAction(state, editModeState = editingState, orderState, 4);
                composer.updateRememberedValue(onToggle);
            }
            ItemFlagWidgets.textButton(label, (ComposeAction) onToggle, null, false, null, null, null, composer, 0, 252);
            // Closes the header row node.
            composer.end(true);
            // Weight 1 with fill enabled gives the grid box all the column height left after the
            // close icon and header row.
            Modifier2 gridBoxModifier = column.weight(1.0F, modifier, true);
            LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues boxLocals = composer.currentLocalValues();
            Modifier2 boxMaterialized = ModifierUtils.materializeModifier(composer, gridBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, boxPolicy);
            BitPacking.update(setLocals, composer, boxLocals);
            ComposeSlots.updateKeyHash(boxKeyHash, composer, setHash, composer, onInit);
            BitPacking.update(setModifier, composer, boxMaterialized);
            // Three fixed columns, insets of 24, 16, 24 and 40, and 8 of spacing both ways between
            // cells.
            FixedGridCells cells = new FixedGridCells(3);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            PaddingInsets contentPadding = new PaddingInsets(24.0F, 16.0F, 24.0F, 40.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, true, new SpacedAlignment(4));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, true, new SpacedAlignment(4));
            // The grid content is rebuilt when the order, reorder state, haptics instance or
            // onEvent changes. It also holds editModeState, but that object does not change
            // between runs.
            boolean gridChanged = composer.changed(orderState) | composer.changed(reorderState) | composer.changedInstance(haptics) | composer.changed(onEvent);
            Object gridContent = composer.rememberedValue();
            if (gridChanged || gridContent == empty) {
                ReorderGridContent content = new ReorderGridContent(orderState, reorderState, haptics, onEvent, editModeState, 15);
                composer.updateRememberedValue(content);
                gridContent = content;
            }
            // The grid uses the same gridState the reorderable state was built from, so drag
            // positions and scrolling refer to one scroll state.
            LazyGrids.lazyVerticalGrid(cells, fillMaxSize, gridState, contentPadding, horizontalSpacing, verticalSpacing, null, false, null, (Function1) gridContent, composer,
                    1769520, 912);
            // A snackbar is shown only while the message state holds non-blank text; the else
            // branch keeps the group structure balanced.
            if (!StringUtils2.isBlank((String) snackbarMessage.getValue())) {
                composer.startReplaceGroup(1537266563);
                Modifier2 snackbarModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 24.0F, 40.0F, 2);
                AlignmentValue bottomStart = Alignments.bottomStart;
                // Aligned bottom-start in the grid box, with side and bottom padding. Its content
                // lambda reads snackbarMessage, so the text follows the state.
                Snackbars.snackbar(BoxScopeImpl.instance.align(snackbarModifier, bottomStart), null, null, null, 0L, 0L, 0L, 0L,
                        ComposeLambdaFactory.rememberLambda(-669802657, new MessageContent(snackbarMessage, 28), composer), composer,
                        805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1537583693);
                composer.end(false);
            }
            // Closes the grid box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 16 shows a loading view, an error view with retry, or the ticket form, depending on the
     * editor state's status ordinal.
     */
    private final Object renderTicketEditor(Object paddingArg, Object composerArg, Object flagsArg) {
        EditorState state = (EditorState) this.capturedD;
        Function1 onEvent = (Function1) this.capturedB;
        ComposeAction onBack = (ComposeAction) this.capturedE;
        MutableState pickerState = (MutableState) this.capturedC;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Fills the screen inside the scaffold insets; ComposeBoxes.consumeInsets and then
            // HashUtil.imePadding are applied on top.
            Modifier2 columnModifier = HashUtil.imePadding(ComposeBoxes.consumeInsets(ModifierPadding.padding(SizeModifiers.fillMaxSize, padding), padding));
            ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(ComposeDefaults2.setMeasurePolicy, composer, columnPolicy);
            BitPacking.update(ComposeDefaults2.setLocalValues, composer, localValues);
            Integer hashValue = keyHash;
            BitPacking.update(ComposeDefaults2.setKeyHash, composer, hashValue);
            BitPacking.apply(composer, ComposeDefaults2.onInit);
            BitPacking.update(ComposeDefaults2.setModifier, composer, materialized);
            // The switch reads the enum ordinal, so reordering the enum constants changes which
            // view each status shows.
            EditorUiKind status = state.status;
            int ordinal = status.ordinal();
            ModifierCompanion modifier = ModifierCompanion.instance;
            switch (ordinal) {
                // Ordinal 0 shows the loading view, tagged "ticket_editor_loading" so tests can
                // find it.
                case 0:
                    composer.startReplaceGroup(-597570454);
                    TraceUtil.statusView(ComposeBoxes.testTag(modifier, "ticket_editor_loading"), LoadingState.instance, null, composer, 54, 4);
                    composer.end(false);
                    break;
                default:
                    {
                        EmptyValue empty = ComposerValues.empty;
                        // The empty sentinel is fetched only for branches that remember something.
                        switch (ordinal) {
                            case 1:
                                {
                                    composer.startReplaceGroup(-597563435);
                                    Modifier2 errorModifier = ComposeBoxes.testTag(modifier, "ticket_editor_error");
                                    // Error view tagged "ticket_editor_error", built from the
                                    // state's error code and message.
                                    ErrorState error = new ErrorState(state.errorCode, state.errorMessage);
                                    boolean eventChanged = composer.changed(onEvent);
                                    Object onRetry = composer.rememberedValue();
                                    // The retry action wraps onEvent and is rebuilt whenever
                                    // onEvent changes.
                                    if (eventChanged || onRetry == empty) {
                                        onRetry = new RetryAction(onEvent, 10);
                                        composer.updateRememberedValue(onRetry);
                                    }
                                    TraceUtil.statusView(errorModifier, error, (ComposeAction) onRetry, composer, 6, 0);
                                    composer.end(false);
                                    break;
                                }
                            case 2:
                                {
                                    composer.startReplaceGroup(-597552883);
                                    // Form tagged "ticket_editor_form".
                                    Modifier2 formModifier = ComposeBoxes.testTag(modifier, "ticket_editor_form");
                                    // Three picker actions share pickerState and differ only in
                                    // their variant argument (4, 5 and 6). Each is created once
                                    // and kept for the life of its slot.
                                    Object firstPicker = composer.rememberedValue();
                                    if (firstPicker == empty) {
                                        firstPicker = new TicketFieldAction(pickerState, 4);
                                        composer.updateRememberedValue(firstPicker);
                                    }
                                    ComposeAction onFirstPick = (ComposeAction) firstPicker;
                                    Object secondPicker = composer.rememberedValue();
                                    if (secondPicker == empty) {
                                        secondPicker = new TicketFieldAction(pickerState, 5);
                                        composer.updateRememberedValue(secondPicker);
                                    }
                                    ComposeAction onSecondPick = (ComposeAction) secondPicker;
                                    Object thirdPicker = composer.rememberedValue();
                                    if (thirdPicker == empty) {
                                        thirdPicker = new TicketFieldAction(pickerState, 6);
                                        composer.updateRememberedValue(thirdPicker);
                                    }
                                    // The form receives the state, onEvent, the three picker
                                    // actions and onBack; the trailing int is the packed flag word
                                    // for the callee.
                                    ComposeUtils3.ticketForm(formModifier, state, onEvent, onFirstPick, onSecondPick, (ComposeAction) thirdPicker, onBack, composer, 224326);
                                    composer.end(false);
                                    break;
                                }
                            default:
                                // Any ordinal above 2 reaches this throw, so a new status value
                                // without a case here fails the composition with that exception.
                                throw ComposeErrors.unexpectedBranch(composer, -597571837, false);
                        }
                        break;
                    }
            }
            // Closes the column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 17 edits a rating, a card opening a dialog, a thought text and attachments. Everything
     * sits in a scrolling column whose scroll position is the captured ScrollPosition.
     */
    private final Object renderThoughtSection(Object paddingArg, Object composerArg, Object flagsArg) {
        ScrollPosition scroll = (ScrollPosition) this.capturedB;
        SessionState session = (SessionState) this.capturedD;
        ViewState2 displayState = (ViewState2) this.capturedE;
        MutableState dialogState = (MutableState) this.capturedC;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The captured scroll position drives verticalScroll, so the scroll offset survives
            // recompositions of this lambda.
            Modifier2 columnModifier = RegionUtils.verticalScroll(
                    HashUtil.imePadding(ComposeBoxes.consumeInsets(ModifierPadding.padding(SizeModifiers.fillMaxSize, padding), padding)), scroll, true);
            ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
            BitPacking.update(setPolicy, composer, columnPolicy);
            Slot setLocals = ComposeDefaults2.setLocalValues;
            BitPacking.update(setLocals, composer, localValues);
            Integer hashValue = keyHash;
            Slot setHash = ComposeDefaults2.setKeyHash;
            BitPacking.update(setHash, composer, hashValue);
            NodeAction onInit = ComposeDefaults2.onInit;
            BitPacking.apply(composer, onInit);
            Slot setModifier = ComposeDefaults2.setModifier;
            BitPacking.update(setModifier, composer, materialized);
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier2 ratingBoxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            AlignmentValue center = Alignments.center;
            // Full-width box centered on both axes, holding the rating bar.
            LayoutPolicy ratingPolicy = RememberUtils.boxLayoutPolicy(center, false);
            int ratingKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues ratingLocals = composer.currentLocalValues();
            Modifier2 ratingMaterialized = ModifierUtils.materializeModifier(composer, ratingBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, ratingPolicy);
            BitPacking.update(setLocals, composer, ratingLocals);
            ComposeSlots.updateKeyHash(ratingKeyHash, composer, setHash, composer, onInit);
            BitPacking.update(setModifier, composer, ratingMaterialized);
            // The rating comes from the display state on each run, so the bar follows external
            // updates as well as its own.
            float rating = ((DisplayState) displayState.getValue()).rating;
            boolean ratingChanged = composer.changedInstance(session);
            Object onRatingChange = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // Rating change handler (ThoughtEditorAction variant 1), rebuilt only when a different
            // session instance arrives.
            if (ratingChanged || onRatingChange == empty) {
                onRatingChange = new ThoughtEditorAction(session, 1);
                composer.updateRememberedValue(onRatingChange);
            }
            // Rating bar with size value 40 and the remembered handler; the other arguments keep
            // the callee's defaults.
            LayerSupport.ratingBar(rating, null, 40.0F, null, null, false, 0L, 0L, 0, (Function1) onRatingChange, composer, 384, 506);
            // Ends the rating box node and adds an 8 spacer. The card box that follows is its
            // sibling, as the column's single final end(true) shows.
            ComposeGroups.endWithSpacer(composer, true, modifier, 8.0F, composer);
            Modifier2 cardBoxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            LayoutPolicy cardPolicy = RememberUtils.boxLayoutPolicy(center, false);
            int cardKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues cardLocals = composer.currentLocalValues();
            Modifier2 cardMaterialized = ModifierUtils.materializeModifier(composer, cardBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, cardPolicy);
            BitPacking.update(setLocals, composer, cardLocals);
            ComposeSlots.updateKeyHash(cardKeyHash, composer, setHash, composer, onInit);
            BitPacking.update(setModifier, composer, cardMaterialized);
            // The card's click action toggles the dialog state. It is created once, since the
            // dialog state is not expected to be replaced.
            Object onCardClick = composer.rememberedValue();
            if (onCardClick == empty) {
                onCardClick = new DialogToggleAction(dialogState, 15);
                composer.updateRememberedValue(onCardClick);
            }
            // Outlined card whose content, remembered under its own key, renders text from the
            // display state.
            Chips.outlinedCard((ComposeAction) onCardClick, ComposeLambdaFactory.rememberLambda(878766795, new StateTextContent(displayState, 6), composer), null, false, null, null,
                    null, null, null, null, null, composer,
                    54, 8188);
            // Ends the card box node and adds a 16 spacer before the thought field.
            ComposeGroups.endWithSpacer(composer, true, modifier, 16.0F, composer);
            String thoughtLabel = StringResources.stringResource(R.string.thought, composer);
            String thought = ((DisplayState) displayState.getValue()).thought;
            // Full-width thought field with 16 of symmetric padding.
            Modifier2 thoughtModifier = ModifierPadding.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            boolean thoughtChanged = composer.changedInstance(session);
            Object onThoughtChange = composer.rememberedValue();
            // Thought text handler (variant 2), keyed on the session instance like the rating
            // handler.
            if (thoughtChanged || onThoughtChange == empty) {
                onThoughtChange = new ThoughtEditorAction(session, 2);
                composer.updateRememberedValue(onThoughtChange);
            }
            // Multi-line field with a resource label, bound to the current thought text.
            ContentRenderer.multilineField(thoughtLabel, thought, thoughtModifier, 0, 0, false, null, (Function1) onThoughtChange, null, null, composer, 384, 888);
            // spacerThenValue emits a 16 spacer and returns the current display state, whose
            // attachments list feeds the row.
            List attachments = ((DisplayState) StateSpacers.spacerThenValue(modifier, 16.0F, composer, displayState)).attachments;
            boolean removeChanged = composer.changedInstance(session);
            Object removeAction = composer.rememberedValue();
            // Remove, open and add handlers each capture the session and are rebuilt when a
            // different session instance arrives.
            if (removeChanged || removeAction == empty) {
                removeAction = new AttachmentRemoveAction(21, session);
                composer.updateRememberedValue(removeAction);
            }
            Function2 onRemove = (Function2) removeAction;
            boolean openChanged = composer.changedInstance(session);
            Object openAction = composer.rememberedValue();
            if (openChanged || openAction == empty) {
                openAction = new ThoughtEditorAction(session, 3);
                composer.updateRememberedValue(openAction);
            }
            Function1 onOpen = (Function1) openAction;
            boolean addChanged = composer.changedInstance(session);
            Object addAction = composer.rememberedValue();
            if (addChanged || addAction == empty) {
                addAction = new AttachmentAddAction(session, 0);
                composer.updateRememberedValue(addAction);
            }
            // The attachment row receives the list and the three handlers.
            AttachmentViews.attachmentRow(attachments, onRemove, onOpen, (ComposeAction) addAction, composer, 0);
            // Full-width 80 bottom spacer so the last row can scroll clear of the screen edge.
            Spacers.spacer(composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 80.0F));
            // Closes the scrolling column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 18 matches kind 4 but binds to CollectionViewModel and its own dialog and event
     * references.
     */
    private final Object renderCollectionDetail(Object paddingArg, Object composerArg, Object flagsArg) {
        CollectionViewModel viewModel = (CollectionViewModel) this.capturedB;
        SearchFieldState listState = (SearchFieldState) this.capturedD;
        ViewState2 fieldsState = (ViewState2) this.capturedE;
        MutableState dialogState = (MutableState) this.capturedC;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        padding.getClass();
        // Same padding verdict as elsewhere, written as a conditional. Example: flags 16 with
        // unchanged padding give 18.
        int changed = (flags & 6) == 0 ? flags | (composer.changed(padding) ? 4 : 2) : flags;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ViewState2 statusState = TraceUtil.collectAsState(viewModel.statusFlow, composer, 0);
            ViewState2 headerState = TraceUtil.collectAsState(viewModel.headerFlow, composer, 0);
            ViewState2 pageState = TraceUtil.collectAsState(viewModel.pageStateFlow, composer, 0);
            LoadStatus status = (LoadStatus) statusState.getValue();
            PageLoadState page = (PageLoadState) pageState.getValue();
            ListHeaderState header = (ListHeaderState) headerState.getValue();
            String title = ((UiFields) fieldsState.getValue()).title;
            String subtitle = ((UiFields) fieldsState.getValue()).subtitle;
            String description = ((UiFields) fieldsState.getValue()).description;
            String coverUrl = ((UiFields) fieldsState.getValue()).coverUrl;
            String creatorName = ((UiFields) fieldsState.getValue()).creatorName;
            boolean isOwner = ((UiFields) fieldsState.getValue()).isOwner;
            String updatedAt = ((UiFields) fieldsState.getValue()).updatedAt;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Object openDialog = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            if (openDialog == empty) {
                // Dialog opener created once with the captured dialog state.
                openDialog = new ShowDialogAction(dialogState, 18);
                composer.updateRememberedValue(openDialog);
            }
            ComposeAction onOpenDialog = (ComposeAction) openDialog;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                // Bound reference to viewModel.handleEvent, rebuilt when a different view model
                // instance arrives.
                ViewModelRef handleEvent = new ViewModelRef(1, viewModel, CollectionViewModel.class, "handleEvent",
                        "handleEvent(Lcom/tornevia/android/bookbox/collectiondetail/CollectionDetailEvent;)V", 0, 15);
                composer.updateRememberedValue(handleEvent);
                onEvent = handleEvent;
            }
            // changed & 0xe passes only the padding's verdict bits to the shared composable.
            ComposeContentLambda.collectionDetail(padding, listState, status, page, header, title, subtitle, description, coverUrl, creatorName, isOwner, updatedAt,
                    fillMaxSize, onOpenDialog, (Function1) (FunctionRef) onEvent, composer, changed & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 19 is a full-screen dialog body. It shows a capturable image, save and snackbar actions
     * bound to the weekly calendar view model, and a snackbar for pending messages.
     */
    private final Object renderImageDialog(Object dialogArg, Object composerArg, Object flagsArg) {
        ComposeAction onDismiss = (ComposeAction) this.capturedE;
        WeeklyCalendarViewModel viewModel = (WeeklyCalendarViewModel) this.capturedB;
        ViewState2 savingState = (ViewState2) this.capturedD;
        MutableState snackbarMessage = (MutableState) this.capturedC;
        AlertDialogInfo dialog = (AlertDialogInfo) dialogArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        dialog.getClass();
        // The dialog scope is only null-checked. The skip test is flags & 0x11 != 16, as in kind
        // 0.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The graphics layer and scroll position are remembered here, and the same pair goes
            // to both captureBox and bitmapShareActions so the saved bitmap matches what is shown.
            GraphicsLayerHandle layer = BitmapCapture.rememberLayer(composer);
            ScrollPosition scroll = RegionUtils.rememberScroll(composer);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Object interaction = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // On first composition ComposeSlots.interactionSource supplies the interaction source;
            // on later runs the stored one is reused.
            InteractionSourceHolder interactionSource = (InteractionSourceHolder) (interaction == empty ? ComposeSlots.interactionSource(composer) : interaction);
            boolean dismissChanged = composer.changed(onDismiss);
            Object onBackgroundClick = composer.rememberedValue();
            // The background click runs onDismiss and is rebuilt when onDismiss changes.
            if (dismissChanged || onBackgroundClick == empty) {
                onBackgroundClick = new DismissAction(10, onDismiss);
                composer.updateRememberedValue(onBackgroundClick);
            }
            // The whole screen is clickable, so a tap outside the captured content dismisses the
            // dialog.
            Modifier2 boxModifier = ClickModifiers.clickable(fillMaxSize, interactionSource, null, false, null, (ComposeAction) onBackgroundClick, 28);
            LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(ComposeDefaults2.setMeasurePolicy, composer, boxPolicy);
            BitPacking.update(ComposeDefaults2.setLocalValues, composer, localValues);
            Integer hashValue = keyHash;
            BitPacking.update(ComposeDefaults2.setKeyHash, composer, hashValue);
            BitPacking.apply(composer, ComposeDefaults2.onInit);
            BitPacking.update(ComposeDefaults2.setModifier, composer, materialized);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // captureBox draws the content into the layer inside a scroll, with 64 of symmetric
            // padding and wrapped content size. The content is remembered under its own key and
            // reads the view model.
            BitmapCapture.captureBox(layer, scroll, ModifierPadding.paddingSymmetric(modifier, 0.0F, 64.0F, 1).then(fillMaxSize), SizeModifiers.wrapContentSize(modifier, null, 3),
                    ComposeLambdaFactory.rememberLambda(-1750985333, new ShareImageContent(25, viewModel), composer), composer,
                    28032, 0);
            // The saving flag is unboxed from state; a null value would throw
            // NullPointerException.
            boolean saving = (Boolean) savingState.getValue();
            boolean saveChanged = composer.changedInstance(viewModel);
            Object saveRef = composer.rememberedValue();
            // References to saveBitmapToGallery and showSnackbar are rebuilt only when a different
            // view model instance arrives. Their name and descriptor strings identify the bound
            // methods.
            if (saveChanged || saveRef == empty) {
                ViewModelRef saveBitmap = new ViewModelRef(1, viewModel, WeeklyCalendarViewModel.class, "saveBitmapToGallery",
                        "saveBitmapToGallery(Landroid/graphics/Bitmap;)V", 0, 21);
                composer.updateRememberedValue(saveBitmap);
                saveRef = saveBitmap;
            }
            FunctionRef onSave = (FunctionRef) saveRef;
            boolean snackbarChanged = composer.changedInstance(viewModel);
            Object snackbarRef = composer.rememberedValue();
            if (snackbarChanged || snackbarRef == empty) {
                ViewModelRef showSnackbar = new ViewModelRef(1, viewModel, WeeklyCalendarViewModel.class, "showSnackbar", "showSnackbar(Ljava/lang/String;)V", 0, 22);
                composer.updateRememberedValue(showSnackbar);
                snackbarRef = showSnackbar;
            }
            FunctionRef onMessage = (FunctionRef) snackbarRef;
            AlignmentValue topStart = Alignments.topStart;
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            // The share actions sit top-start in the box and receive the layer, saving flag,
            // dismiss action and both references.
            ComposeLambdaFactory.bitmapShareActions(layer, saving, boxScope.align(modifier, topStart), onDismiss, (Function1) onSave, (Function1) onMessage, composer, 0, 0);
            // The snackbar appears only while the message is not blank and uses fixed white and
            // dark gray colours.
            if (!StringUtils2.isBlank((String) snackbarMessage.getValue())) {
                composer.startReplaceGroup(-1899815596);
                Snackbars.snackbar(boxScope.align(ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 24.0F, 40.0F, 2), Alignments.bottomStart),
                        null, null, null, ColorConstants.white, ColorConstants.darkGray,
                        0L, 0L, ComposeLambdaFactory.rememberLambda(1269933216, new SnackbarMessage(snackbarMessage, 8), composer), composer, 807075840, 414);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1899319720);
                composer.end(false);
            }
            // Closes the clickable box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 20 adds two top bar text actions: a helper action that opens the helper dialog and a
     * save action.
     */
    private final Object renderHelperButtons(Object rowArg, Object composerArg, Object flagsArg) {
        SaveSession session = (SaveSession) this.capturedB;
        MutableState firstState = (MutableState) this.capturedC;
        MutableState secondState = (MutableState) this.capturedD;
        MutableState helperDialogState = (MutableState) this.capturedE;
        ModalState row = (ModalState) rowArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String helperLabel = StringResources.stringResource(R.string.helper, composer);
            Object helperAction = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // The helper action is created once with the helper dialog state.
            if (helperAction == empty) {
                helperAction = new HelperAction(helperDialogState, 13);
                composer.updateRememberedValue(helperAction);
            }
            TopBarActions.textAction(48, 28, 0L, (ComposeAction) helperAction, composer, null, helperLabel, false);
            String saveLabel = StringResources.stringResource(R.string.action_save, composer);
            // The save action is rebuilt when the session instance or either state object changes,
            // so it never writes through a replaced state.
            boolean saveChanged = composer.changedInstance(session) | composer.changed(firstState) | composer.changed(secondState);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                saveAction = new SaveAction((Object) session, (Object) firstState, (Object) secondState, 4);
                composer.updateRememberedValue(saveAction);
            }
            // The save action uses flag word 0 where the helper used 48; the difference is in the
            // first packed argument only.
            TopBarActions.textAction(0, 28, 0L, (ComposeAction) saveAction, composer, null, saveLabel, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 21 renders a schedule row: a weighted column with the tile's date and time range plus a
     * note chip, and a delete icon at the end.
     */
    private final Object renderDateHeader(Object rowArg, Object composerArg, Object flagsArg) {
        ComposeAction onDelete = (ComposeAction) this.capturedE;
        BookTiles tile = (BookTiles) this.capturedB;
        DateTimeFormatter dateFormatter = (DateTimeFormatter) this.capturedC;
        DateTimeFormatter timeFormatter = (DateTimeFormatter) this.capturedD;
        RowScopeHolder row = (RowScopeHolder) rowArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.instance;
            // Full-width row with exact paddings of 16, 16, 8 and 16.
            Modifier2 rowModifier = ModifierPadding.paddingSidesExact(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 16.0F, 8.0F, 16.0F);
            VerticalAlignmentValue centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowLayoutPolicy rowPolicy = ComposeHelpers2.rowLayoutPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, rowModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
            BitPacking.update(setPolicy, composer, rowPolicy);
            Slot setLocals = ComposeDefaults2.setLocalValues;
            BitPacking.update(setLocals, composer, localValues);
            Integer hashValue = keyHash;
            Slot setHash = ComposeDefaults2.setKeyHash;
            BitPacking.update(setHash, composer, hashValue);
            NodeAction onInit = ComposeDefaults2.onInit;
            BitPacking.apply(composer, onInit);
            Slot setModifier = ComposeDefaults2.setModifier;
            BitPacking.update(setModifier, composer, materialized);
            // The inner column gets a ModifierFactory2(1.0F, true) modifier; nothing else is
            // chained onto it.
            ModifierFactory2 weight = new ModifierFactory2(1.0F, true);
            ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues columnLocals = composer.currentLocalValues();
            Modifier2 columnMaterialized = ModifierUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, columnPolicy);
            BitPacking.update(setLocals, composer, columnLocals);
            ComposeSlots.updateKeyHash(columnKeyHash, composer, setHash, composer, onInit);
            BitPacking.update(setModifier, composer, columnMaterialized);
            // Formats the tile date with the captured formatter. java.time format calls throw
            // DateTimeException if the pattern needs a field the value does not have, so both
            // formatters must match the field types.
            String dateText = tile.date.format(dateFormatter);
            // A null format result throws NullPointerException here.
            dateText.getClass();
            ThemeKey themeKey = ThemeLocals.localTheme;
            TextViews.text(dateText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Color3) composer.consume(themeKey)).typography.titleMedium, composer, 0, 0,
                    131070);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            RowLayoutPolicy timeRowPolicy = ComposeHelpers2.rowLayoutPolicy(start, centerVertically, composer, 48);
            int timeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues timeLocals = composer.currentLocalValues();
            Modifier2 timeMaterialized = ModifierUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, timeRowPolicy);
            BitPacking.update(setLocals, composer, timeLocals);
            ComposeSlots.updateKeyHash(timeKeyHash, composer, setHash, composer, onInit);
            BitPacking.update(setModifier, composer, timeMaterialized);
            // Shows "start - end", each time formatted with timeFormatter. Example: 09:00 and
            // 10:30 give "09:00 - 10:30" if the pattern is HH:mm.
            TextViews.text(ComposeSlots.concat(tile.startTime.format(timeFormatter), " - ", tile.endTime.format(timeFormatter)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, ((Color3) composer.consume(themeKey)).typography.bodyLarge, composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // The note chip uses the surfaceContainerHighest colour.
            RegionUtils.labelChip(tile.note, null, null, ((Color3) composer.consume(themeKey)).colors.surfaceContainerHighest, 0L, null, null, composer, 0, 246);
            // The first end(true) closes the time row and the second the weighted column, so the
            // delete icon becomes the outer row's last child.
            composer.end(true);
            composer.end(true);
            IconButton.icon(R.drawable.rounded_delete_24, 0, 45, 0L, onDelete, composer, null, null, false);
            // Closes the outer row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 22 is the quote detail's action row: copy, edit, delete and share icons. Kind 2 creates
     * it with capturedD as the view model and capturedE as the Context.
     */
    private final Object renderActionIcons(Object rowArg, Object composerArg, Object flagsArg) {
        GuideViewModel viewModel = (GuideViewModel) this.capturedD;
        Context context = (Context) this.capturedE;
        Function1 onShare = (Function1) this.capturedB;
        MutableState deleteDialogState = (MutableState) this.capturedC;
        ModalState row = (ModalState) rowArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean copyChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object copyAction = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // The copy action captures the view model and Context and is rebuilt when either
            // instance changes.
            if (copyChanged || copyAction == empty) {
                copyAction = new PairAction(15, viewModel, context);
                composer.updateRememberedValue(copyAction);
            }
            IconButton.icon(R.drawable.rounded_content_copy_24, 0, 45, 0L, (ComposeAction) copyAction, composer, null, null, false);
            boolean editChanged = composer.changedInstance(viewModel);
            Object editAction = composer.rememberedValue();
            if (editChanged || editAction == empty) {
                // Bound reference to viewModel.onEditClick, rebuilt when a different view model
                // instance arrives.
                GuideActionRef onEditClick = new GuideActionRef(0, viewModel, GuideViewModel.class, "onEditClick", "onEditClick()V", 0, 2);
                composer.updateRememberedValue(onEditClick);
                editAction = onEditClick;
            }
            IconButton.icon(R.drawable.rounded_edit_24, 0, 45, 0L, (ComposeAction) (FunctionRef) editAction, composer, null, null, false);
            Object deleteAction = composer.rememberedValue();
            // The delete icon only flips the dialog state; it is created once.
            if (deleteAction == empty) {
                deleteAction = new DeleteDialogAction(deleteDialogState, 4);
                composer.updateRememberedValue(deleteAction);
            }
            IconButton.icon(R.drawable.rounded_delete_24, 48, 45, 0L, (ComposeAction) deleteAction, composer, null, null, false);
            boolean shareChanged = composer.changed(onShare) | composer.changedInstance(viewModel);
            Object shareAction = composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                // The share action captures onShare and the view model, and is rebuilt when either
                // changes.
                shareAction = new ShareAction(onShare, viewModel);
                composer.updateRememberedValue(shareAction);
            }
            IconButton.icon(R.drawable.rounded_share_24, 0, 45, 0L, (ComposeAction) shareAction, composer, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 23 fills a menu column with four items. Each item's action captures the column scope
     * and one of the four captured callbacks.
     */
    private final Object renderAddMenu(Object columnArg, Object composerArg, Object flagsArg) {
        ComposeAction onAddBook = (ComposeAction) this.capturedE;
        ComposeAction onCreateList = (ComposeAction) this.capturedB;
        ComposeAction onImportList = (ComposeAction) this.capturedC;
        ComposeAction onImportQuotes = (ComposeAction) this.capturedD;
        ColumnContentScope column = (ColumnContentScope) columnArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        column.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(column) ? 4 : 2;
        }
        boolean alwaysTrue = true;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Integer addIcon = R.drawable.rounded_add_24;
            // The column's verdict bits. Value 4 means the scope changed, which forces each item
            // action to be rebuilt so none holds an old scope.
            int scopeFlags = changed & 0xe;
            // Example: scopeFlags 2 (unchanged) and an unchanged onAddBook keep the stored action;
            // scopeFlags 4 rebuilds it.
            boolean addChanged = scopeFlags == 4 | composer.changed(onAddBook);
            Object addAction = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            if (addChanged || addAction == empty) {
                addAction = new MenuItemAction(column, onAddBook, 9);
                composer.updateRememberedValue(addAction);
            }
            ComposableRenderer.menuItem("\u6dfb\u52a0\u56fe\u4e66", null, 0L, addIcon, (ComposeAction) addAction, composer, 6, 6);
            Integer listIcon = R.drawable.rounded_list_24;
            boolean createChanged = scopeFlags == 4 | composer.changed(onCreateList);
            Object createAction = composer.rememberedValue();
            if (createChanged || createAction == empty) {
                createAction = new MenuItemAction(column, onCreateList, 10);
                composer.updateRememberedValue(createAction);
            }
            ComposableRenderer.menuItem("\u65b0\u5efa\u4e66\u5355", null, 0L, listIcon, (ComposeAction) createAction, composer, 6, 6);
            Integer downloadIcon = R.drawable.rounded_download_24;
            boolean importChanged = scopeFlags == 4 | composer.changed(onImportList);
            Object importAction = composer.rememberedValue();
            if (importChanged || importAction == empty) {
                importAction = new MenuItemAction(column, onImportList, 11);
                composer.updateRememberedValue(importAction);
            }
            ComposableRenderer.menuItem("\u5bfc\u5165\u4e66\u5355", null, 0L, downloadIcon, (ComposeAction) importAction, composer, 6, 6);
            Integer quoteIcon = R.drawable.rounded_fill_format_quote_24dp;
            // Same test as the other three items: the left side evaluates to scopeFlags == 4.
            boolean quotesChanged = (scopeFlags != 4 ? false : alwaysTrue) | composer.changed(onImportQuotes);
            Object quotesAction = composer.rememberedValue();
            if (quotesChanged || quotesAction == empty) {
                quotesAction = new MenuItemAction(column, onImportQuotes, 12);
                composer.updateRememberedValue(quotesAction);
            }
            ComposableRenderer.menuItem("\u5bfc\u5165\u4e66\u6458", null, 0L, quoteIcon, (ComposeAction) quotesAction, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 24 draws one filter chip per tab in the captured list. A chip is selected when its tab
     * is the state's selectedTab.
     */
    private final Object renderTabs(Object toolbarArg, Object composerArg, Object flagsArg) {
        Iterable tabs = (List) this.capturedB;
        BookMarkViewModel viewModel = (BookMarkViewModel) this.capturedC;
        ViewState2 tabState = (ViewState2) this.capturedD;
        MediaType mediaType = (MediaType) this.capturedE;
        ToolbarScope toolbar = (ToolbarScope) toolbarArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        toolbar.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // One remembered action per iteration. changedInt on the ordinal rebuilds a slot's
            // action when a different tab lands at that position, for example after the list is
            // reordered.
            for (ShelfTab tab : (Iterable<ShelfTab>) tabs) {
                // Tabs are compared by identity, which works for enum constants.
                boolean selected = tab == ((TabState) tabState.getValue()).selectedTab;
                boolean tabChanged = composer.changedInstance(viewModel) | composer.changedInt(tab.ordinal());
                Object onSelect = composer.rememberedValue();
                if (tabChanged || onSelect == ComposerValues.empty) {
                    onSelect = new PairAction(24, viewModel, tab);
                    composer.updateRememberedValue(onSelect);
                }
                // Each chip's label is remembered under the same key and built from its tab and
                // the captured media type.
                Chips.filterChip(selected, (ComposeAction) onSelect, ComposeLambdaFactory.rememberLambda(219334204, new TabLabel(tab, mediaType, 0), composer), null, false, null, null,
                        null, null, null,
                        null, null, null, composer, 384, 16376);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 25 shows sort options inside a card scope. It uses the current sort order and option
     * list and routes changes and dismissal to the profile view model.
     */
    private final Object renderSelector(Object cardArg, Object composerArg, Object flagsArg) {
        Function1 onSelect = (Function1) this.capturedB;
        ProfileViewModel viewModel = (ProfileViewModel) this.capturedC;
        ViewState2 sortState = (ViewState2) this.capturedD;
        ViewState2 optionsState = (ViewState2) this.capturedE;
        ColumnScopeHolder card = (ColumnScopeHolder) cardArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        card.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SortOrder2 sortOrder = (SortOrder2) sortState.getValue();
            List options = (List) optionsState.getValue();
            boolean changeChanged = composer.changedInstance(viewModel);
            Object changeAction = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // Change and dismiss actions are rebuilt when a different view model instance arrives;
            // onSelect is passed through unchanged.
            if (changeChanged || changeAction == empty) {
                changeAction = new SortChangeAction(viewModel, 0);
                composer.updateRememberedValue(changeAction);
            }
            Function1 onSortChange = (Function1) changeAction;
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new SortDismissAction(viewModel, 1);
                composer.updateRememberedValue(dismissAction);
            }
            DialogButtons.sortOptions(sortOrder, options, onSelect, onSortChange, (ComposeAction) dismissAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 26 decorates a form field. It obtains the label text by composing the label lambda and
     * passes the field, decoration and click action to the standard decorator.
     */
    private final Object renderLabeledField(Object fieldArg, Object composerArg, Object flagsArg) {
        Function2 label = (Function2) this.capturedB;
        FormField formField = (FormField) this.capturedC;
        Function3 decoration = (Function3) this.capturedD;
        ComposeAction onClick = (ComposeAction) this.capturedE;
        FieldState field = (FieldState) fieldArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        // Fills in the field's verdict bits, as for paddings, because they are forwarded to
        // decorate below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(field) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Invokes the label lambda with the composer and flags 0 to get its text at this point
            // of composition.
            String labelText = (String) label.invoke(composer, 0);
            // A blank label is reported through ComposeCore.fail with a fixed message.
            if (StringUtils2.isBlank(labelText)) {
                ComposeCore.fail("Label must not be blank");
            }
            // A null formField throws NullPointerException here.
            formField.getClass();
            // changed << 9 & 0x1c00 moves the field's verdict from bits 1 to 3 into bits 10 to 12,
            // where decorate expects it. Example: changed 4 gives 0x800.
            ComposeUtils2.standard.decorate(labelText, Boolean.TRUE, field, decoration, onClick, composer, changed << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 27 edits a profile: an avatar box, a nickname field, a save button and, under
     * conditions, a binding settings row, all fed by three flows from the view model.
     */
    private final Object renderAccountSection(Object paddingArg, Object composerArg, Object flagsArg) {
        EditProfileViewModel viewModel = (EditProfileViewModel) this.capturedB;
        AvatarPicker avatarPicker = (AvatarPicker) this.capturedD;
        ComposeAction onBindWechat = (ComposeAction) this.capturedE;
        MutableState snackbarMessage = (MutableState) this.capturedC;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            MutableState uiState = TraceUtil.collectAsState(viewModel.uiStateFlow, composer, 0);
            ViewState2 boundState = TraceUtil.collectAsState(viewModel.boundFlow, composer, 0);
            ViewState2 permissionState = TraceUtil.collectAsState(viewModel.permissionFlow, composer, 0);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The scaffold padding is applied first, then 16 of symmetric padding on one axis.
            Modifier2 columnModifier = ModifierPadding.paddingSymmetric(ModifierPadding.padding(modifier, padding), 16.0F, 0.0F, 2);
            ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
            BitPacking.update(setPolicy, composer, columnPolicy);
            Slot setLocals = ComposeDefaults2.setLocalValues;
            BitPacking.update(setLocals, composer, localValues);
            Integer hashValue = keyHash;
            Slot setHash = ComposeDefaults2.setKeyHash;
            BitPacking.update(setHash, composer, hashValue);
            NodeAction onInit = ComposeDefaults2.onInit;
            BitPacking.apply(composer, onInit);
            Slot setModifier = ComposeDefaults2.setModifier;
            BitPacking.update(setModifier, composer, materialized);
            Modifier2 avatarBoxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Full-width box that centers the avatar.
            LayoutPolicy avatarPolicy = RememberUtils.boxLayoutPolicy(Alignments.center, false);
            int avatarKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues avatarLocals = composer.currentLocalValues();
            Modifier2 avatarMaterialized = ModifierUtils.materializeModifier(composer, avatarBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, avatarPolicy);
            BitPacking.update(setLocals, composer, avatarLocals);
            ComposeSlots.updateKeyHash(avatarKeyHash, composer, setHash, composer, onInit);
            BitPacking.update(setModifier, composer, avatarMaterialized);
            String avatarUrl = ((EditUserProfileUiState) uiState.getValue()).avatarUrl;
            boolean pickerChanged = composer.changedInstance(avatarPicker);
            Object avatarAction = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // The avatar click goes to the captured picker and is rebuilt when a different picker
            // instance arrives.
            if (pickerChanged || avatarAction == empty) {
                avatarAction = new AvatarClickAction(avatarPicker, 1);
                composer.updateRememberedValue(avatarAction);
            }
            ItemFlagWidgets.avatar(avatarUrl, (ComposeAction) avatarAction, composer, 0);
            composer.end(true);
            String nickname = ((EditUserProfileUiState) uiState.getValue()).nickname;
            // nicknameError is a boolean here, unlike the login screen's text errors, so it passes
            // straight through as the error flag.
            boolean nicknameHasError = ((EditUserProfileUiState) uiState.getValue()).nicknameError;
            KeyboardSettings defaultSettings = KeyboardSettings.defaults;
            KeyboardSettings keyboard = KeyboardSettings.of(1, 0, 123);
            Modifier2 nicknameModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // Supporting content remembered under its own key that reads uiState, so the message
            // tracks the state.
            ComposableBlock support = ComposeLambdaFactory.rememberLambda(-1512683137, new MessageContent(uiState, 12), composer);
            boolean nicknameChanged = composer.changedInstance(viewModel);
            Object onNicknameChange = composer.rememberedValue();
            // Nickname handler keyed on the view model instance, like the save action below.
            if (nicknameChanged || onNicknameChange == empty) {
                onNicknameChange = new NicknameChangeAction(viewModel, 0);
                composer.updateRememberedValue(onNicknameChange);
            }
            ContentRenderer.textField(nicknameModifier, "\u6635\u79f0", nickname, true, false, null, support, keyboard, null, nicknameHasError, 0, 0, (Function1) onNicknameChange,
                    composer, 12586038, 0, 6768);
            Modifier2 saveModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            boolean saveChanged = composer.changedInstance(viewModel);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                saveAction = new SaveProfileAction(19, viewModel);
                composer.updateRememberedValue(saveAction);
            }
            // Full-width save button with 8 of padding on one side and a fixed label.
            ItemFlagWidgets.filledButton("\u4fdd\u5b58", (ComposeAction) saveAction, saveModifier, false, false, null, null, null, composer, 390, 248);
            // The binding row shows only while the account is not bound and the permission mode is
            // anything other than NOT_ALLOWED. Example: bound false with NOT_ALLOWED hides it.
            if (!(Boolean) boundState.getValue() && (DisplayMode) permissionState.getValue() != DisplayMode.NOT_ALLOWED) {
                composer.startReplaceGroup(222443418);
                // Settings row with fixed title and description literals, zero insets and vertical
                // centering. Its trailing content is remembered under its own key and receives the
                // permission state, view model, binding action and snackbar state.
                DialogButtons.settingRow("\u5fae\u4fe1\u8d26\u53f7", ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13),
                        "\u7ed1\u5b9a\u540e\u53ef\u4f7f\u7528\u5fae\u4fe1\u767b\u5f55", new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F),
                        Alignments.centerVertically,
                        ComposeLambdaFactory.rememberLambda(-85546878, new WechatBindContent(permissionState, viewModel, onBindWechat, snackbarMessage, 21), composer), composer,
                        224694, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(223423235);
                composer.end(false);
            }
            // Closes the profile column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 28 renders a list row: a cover image, a weighted column with title and subtitle, and a
     * delete icon in the error colour.
     */
    private final Object renderBookRow(Object rowArg, Object composerArg, Object flagsArg) {
        String coverUrl = (String) this.capturedD;
        ComposeAction onDelete = (ComposeAction) this.capturedE;
        String title = (String) this.capturedB;
        String subtitle = (String) this.capturedC;
        RowScopeHolder row = (RowScopeHolder) rowArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.instance;
            // Exact paddings of 16, 16, 8 and 16 around the row.
            Modifier2 rowModifier = ModifierPadding.paddingSidesExact(modifier, 16.0F, 16.0F, 8.0F, 16.0F);
            VerticalAlignmentValue centerVertically = Alignments.centerVertically;
            RowLayoutPolicy rowPolicy = ComposeHelpers2.rowLayoutPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, rowModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
            BitPacking.update(setPolicy, composer, rowPolicy);
            Slot setLocals = ComposeDefaults2.setLocalValues;
            BitPacking.update(setLocals, composer, localValues);
            Integer hashValue = keyHash;
            Slot setHash = ComposeDefaults2.setKeyHash;
            BitPacking.update(setHash, composer, hashValue);
            NodeAction onInit = ComposeDefaults2.onInit;
            BitPacking.apply(composer, onInit);
            Slot setModifier = ComposeDefaults2.setModifier;
            BitPacking.update(setModifier, composer, materialized);
            // The cover is fixed at 48 by 72 and cropped to fill that box.
            Images.asyncImage(coverUrl, SizeModifiers.height(SizeModifiers.width(modifier, 48.0F), 72.0F), null, null, null, null, ScaleModes.crop, 0.0F, 0L, null, false, composer,
                    0, 0, 4028);
            // The text column takes a ModifierFactory2(1.0F, true) modifier with 12 of padding on
            // one side, separating it from the cover.
            Modifier2 columnModifier = ModifierPadding.paddingSides(new ModifierFactory2(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues columnLocals = composer.currentLocalValues();
            Modifier2 columnMaterialized = ModifierUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(setPolicy, composer, columnPolicy);
            BitPacking.update(setLocals, composer, columnLocals);
            ComposeSlots.updateKeyHash(columnKeyHash, composer, setHash, composer, onInit);
            BitPacking.update(setModifier, composer, columnMaterialized);
            ThemeKey themeKey = ThemeLocals.localTheme;
            TextStyle2 titleStyle = ((Color3) composer.consume(themeKey)).typography.titleSmall;
            long titleColor = ((Color3) composer.consume(themeKey)).colors.onSurface;
            // Title in titleSmall and onSurface; the trailing ints are packed flags for the
            // callee.
            TextViews.text(title, SizeModifiers.fillMaxWidth(modifier, 1.0F), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 48, 24576,
                    114680);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            TextStyle2 subtitleStyle = ((Color3) composer.consume(themeKey)).typography.bodySmall;
            long subtitleColor = ((Color3) composer.consume(themeKey)).colors.onSurfaceVariant;
            // Subtitle in bodySmall and onSurfaceVariant, with its own packed flags.
            TextViews.text(subtitle, SizeModifiers.fillMaxWidth(modifier, 1.0F), subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 48,
                    24960, 110584);
            // Closes the text column; the delete icon follows as a sibling in the row.
            composer.end(true);
            IconButton.icon(R.drawable.rounded_delete_24, 0, 41, ((Color3) composer.consume(themeKey)).colors.error, onDelete, composer, null, null, false);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 6 runs with no skip check. It remembers a loader and subcompose state, attaches a
     * prefetch effect when an item state exists, and lays out through SubcomposeLayouts.layout
     * with a remembered measure lambda.
     */
    private final Object renderLoadingContainer(Object snapshotArg, Object composerArg, Object flagsArg) {
        CollectionItemState itemState = (CollectionItemState) this.capturedB;
        Modifier2 modifier = (Modifier2) this.capturedD;
        PointerHandler itemContent = (PointerHandler) this.capturedE;
        MutableState loaderState = (MutableState) this.capturedC;
        ItemSnapshot snapshot = (ItemSnapshot) snapshotArg;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        Object loader = composer.rememberedValue();
        EmptyValue empty = ComposerValues.empty;
        // The loader is created once with the snapshot from the first run and a callback that
        // writes to loaderState. Later snapshotArg values are not given to it here.
        if (loader == empty) {
            loader = new LazyLoader(snapshot, new LoaderCallback(loaderState, 5));
            composer.updateRememberedValue(loader);
        }
        LazyLoader lazyLoader = (LazyLoader) loader;
        Object subcompose = composer.rememberedValue();
        // The subcompose state wraps the loader once and keeps the same instance across runs.
        if (subcompose == empty) {
            subcompose = new SubcomposeState(new ExcerptSource(lazyLoader));
            composer.updateRememberedValue(subcompose);
        }
        SubcomposeState subcomposeState = (SubcomposeState) subcompose;
        // With an item state present, three nested groups are opened here, and the three
        // end(false) calls below close them innermost first.
        if (itemState != null) {
            composer.startReplaceGroup(1743490539);
            composer.startReplaceGroup(887527095);
            PrefetchScheduler scheduler = ResourceIcon.scheduler;
            // A non-null static ResourceIcon.scheduler wins. Otherwise a scheduler is looked up on
            // the current View.
            if (scheduler != null) {
                composer.startReplaceGroup(1345554384);
            } else {
                composer.startReplaceGroup(1345603457);
                View view = (View) composer.consume(ComposeKeys.localView);
                boolean viewChanged = composer.changed(view);
                Object viewScheduler = composer.rememberedValue();
                // Looked up again only when the View changes. A PrefetchScheduler already stored
                // under R.id.compose_prefetch_scheduler is reused, and if there is none one is
                // created and stored on the View so later lookups on that View get the same one.
                if (viewChanged || viewScheduler == empty) {
                    Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                    if (tag instanceof PrefetchScheduler) {
                        viewScheduler = (PrefetchScheduler) tag;
                    } else {
                        viewScheduler = null;
                    }
                    if (viewScheduler == null) {
                        viewScheduler = new ViewPrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                    }
                    composer.updateRememberedValue(viewScheduler);
                }
                scheduler = (PrefetchScheduler) viewScheduler;
            }
            composer.end(false);
            composer.end(false);
            // The effect keys and the rebuild check cover the same four objects, so a change in
            // any of them disposes and restarts the effect.
            Object[] keys = {itemState, lazyLoader, subcomposeState, scheduler};
            boolean effectChanged = composer.changed(itemState) | composer.changedInstance(lazyLoader) | composer.changedInstance(subcomposeState)
                    | composer.changedInstance(scheduler);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect captures the item state, loader, subcompose state and scheduler; the
                // disposable effect runs it with the keys above.
                effect = new LazyEffect(itemState, lazyLoader, subcomposeState, scheduler, 12);
                composer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(keys, (Function1) effect, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1744076749);
            composer.end(false);
        }
        int defaultCount = HistoryCore.defaultCount;
        if (itemState != null) {
            // When an item state exists, a TraverseModifier for it is chained onto the captured
            // modifier; the null check keeps the original modifier if then returns null.
            Modifier2 traversed = modifier.then(new TraverseModifier(itemState));
            if (traversed != null) {
                modifier = traversed;
            }
        }
        // The measure lambda captures the loader and the item content and is rebuilt when either
        // changes.
        boolean measureChanged = composer.changed(lazyLoader) | composer.changed(itemContent);
        Object measurePolicy = composer.rememberedValue();
        if (measureChanged || measurePolicy == empty) {
            measurePolicy = new ItemMeasureLambda(27, lazyLoader, itemContent);
            composer.updateRememberedValue(measurePolicy);
        }
        // Lays out through the remembered subcompose state with the final modifier and measure
        // lambda.
        SubcomposeLayouts.layout(subcomposeState, modifier, (Function2) measurePolicy, composer, 8);
        return UnitValue.instance;
    }

    /**
     * Kind 8 is the same dialog as kind 19, bound to ReviewViewModel: a clickable dismiss
     * background, captured content, share actions and a snackbar.
     */
    private final Object renderQrDialog(Object dialogArg, Object composerArg, Object flagsArg) {
        ComposeAction onDismiss = (ComposeAction) this.capturedE;
        ReviewViewModel viewModel = (ReviewViewModel) this.capturedB;
        ViewState2 savingState = (ViewState2) this.capturedD;
        MutableState snackbarMessage = (MutableState) this.capturedC;
        AlertDialogInfo dialog = (AlertDialogInfo) dialogArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        dialog.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            GraphicsLayerHandle layer = BitmapCapture.rememberLayer(composer);
            ScrollPosition scroll = RegionUtils.rememberScroll(composer);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Object interaction = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // First composition takes a new source from ComposeSlots.interactionSource; later runs
            // reuse the stored one.
            InteractionSourceHolder interactionSource = (InteractionSourceHolder) (interaction == empty ? ComposeSlots.interactionSource(composer) : interaction);
            boolean dismissChanged = composer.changed(onDismiss);
            Object onBackgroundClick = composer.rememberedValue();
            if (dismissChanged || onBackgroundClick == empty) {
                onBackgroundClick = new CloseDialogAction(18, onDismiss);
                composer.updateRememberedValue(onBackgroundClick);
            }
            // The full-screen clickable background runs the dismiss action when tapped.
            Modifier2 boxModifier = ClickModifiers.clickable(fillMaxSize, interactionSource, null, false, null, (ComposeAction) onBackgroundClick, 28);
            LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(ComposeDefaults2.setMeasurePolicy, composer, boxPolicy);
            BitPacking.update(ComposeDefaults2.setLocalValues, composer, localValues);
            Integer hashValue = keyHash;
            BitPacking.update(ComposeDefaults2.setKeyHash, composer, hashValue);
            BitPacking.apply(composer, ComposeDefaults2.onInit);
            BitPacking.update(ComposeDefaults2.setModifier, composer, materialized);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // captureBox draws the view model's content into the layer inside the scroll, with 64
            // of symmetric padding and wrapped content size.
            BitmapCapture.captureBox(layer, scroll, ModifierPadding.paddingSymmetric(modifier, 0.0F, 64.0F, 1).then(fillMaxSize), SizeModifiers.wrapContentSize(modifier, null, 3),
                    ComposeLambdaFactory.rememberLambda(108578167, new ShareImageContent(0, viewModel), composer), composer,
                    28032, 0);
            boolean saving = (Boolean) savingState.getValue();
            boolean saveChanged = composer.changedInstance(viewModel);
            Object saveRef = composer.rememberedValue();
            // Both bound references are rebuilt only when a different view model instance arrives.
            if (saveChanged || saveRef == empty) {
                BitmapActionRef saveBitmap = new BitmapActionRef(1, viewModel, ReviewViewModel.class, "saveBitmapToGallery",
                        "saveBitmapToGallery(Landroid/graphics/Bitmap;)V", 0, 5);
                composer.updateRememberedValue(saveBitmap);
                saveRef = saveBitmap;
            }
            FunctionRef onSave = (FunctionRef) saveRef;
            boolean snackbarChanged = composer.changedInstance(viewModel);
            Object snackbarRef = composer.rememberedValue();
            if (snackbarChanged || snackbarRef == empty) {
                BitmapActionRef showSnackbar = new BitmapActionRef(1, viewModel, ReviewViewModel.class, "showSnackbar", "showSnackbar(Ljava/lang/String;)V", 0, 6);
                composer.updateRememberedValue(showSnackbar);
                snackbarRef = showSnackbar;
            }
            FunctionRef onMessage = (FunctionRef) snackbarRef;
            AlignmentValue topStart = Alignments.topStart;
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            ComposeLambdaFactory.bitmapShareActions(layer, saving, boxScope.align(modifier, topStart), onDismiss, (Function1) onSave, (Function1) onMessage, composer, 0, 0);
            // The snackbar appears only while the message is not blank; the else group keeps the
            // structure balanced.
            if (!StringUtils2.isBlank((String) snackbarMessage.getValue())) {
                composer.startReplaceGroup(-55899866);
                Snackbars.snackbar(boxScope.align(ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 24.0F, 40.0F, 2), Alignments.bottomStart),
                        null, null, null, ColorConstants.white, ColorConstants.darkGray,
                        0L, 0L, ComposeLambdaFactory.rememberLambda(-451648958, new MessageContent(snackbarMessage, 20), composer), composer, 807075840, 414);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-55403990);
                composer.end(false);
            }
            // Closes the clickable box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 9 captures a poster into a bitmap. The graphics layer and scroll come from the
     * captures, so whoever created this lambda shares them, and save or snackbar actions are bound
     * to the poster view model.
     */
    private final Object renderBitmapSheet(Object paddingArg, Object composerArg, Object flagsArg) {
        PosterViewModel viewModel = (PosterViewModel) this.capturedB;
        GraphicsLayerHandle layer = (GraphicsLayerHandle) this.capturedC;
        ScrollPosition scroll = (ScrollPosition) this.capturedD;
        ComposeAction onDismiss = (ComposeAction) this.capturedE;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Title, cover, quote and saving flows are collected here; the first three go into the
            // poster content.
            MutableState titleState = TraceUtil.collectAsState(viewModel.titleFlow, composer, 0);
            MutableState coverState = TraceUtil.collectAsState(viewModel.coverFlow, composer, 0);
            MutableState quoteState = TraceUtil.collectAsState(viewModel.quoteFlow, composer, 0);
            ViewState2 savingState = TraceUtil.collectAsState(viewModel.savingFlow, composer, 0);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier2 boxModifier = ModifierPadding.padding(fillMaxSize, padding);
            LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitPacking.update(ComposeDefaults2.setMeasurePolicy, composer, boxPolicy);
            BitPacking.update(ComposeDefaults2.setLocalValues, composer, localValues);
            Integer hashValue = keyHash;
            BitPacking.update(ComposeDefaults2.setKeyHash, composer, hashValue);
            BitPacking.apply(composer, ComposeDefaults2.onInit);
            BitPacking.update(ComposeDefaults2.setModifier, composer, materialized);
            ModifierCompanion modifier = ModifierCompanion.instance;
            PosterViewModel poster;
            // The poster content is remembered under its own key and receives the view model and
            // the three states, so it recomposes as they emit.
            BitmapCapture.captureBox(layer, scroll, fillMaxSize, SizeModifiers.wrapContentSize(modifier, null, 3),
                    ComposeLambdaFactory.rememberLambda(981219593, new PosterContent(poster = viewModel, titleState, coverState, quoteState, 0), composer), composer, 28032, 0);
            boolean saving = (Boolean) savingState.getValue();
            boolean saveChanged = composer.changedInstance(poster);
            Object saveRef = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            // References to saveBitmapToGallery and showSnackbar are rebuilt only when a different
            // view model instance arrives.
            if (saveChanged || saveRef == empty) {
                BitmapActionRef saveBitmap = new BitmapActionRef(1, poster, PosterViewModel.class, "saveBitmapToGallery",
                        "saveBitmapToGallery(Landroid/graphics/Bitmap;)V", 0, 7);
                composer.updateRememberedValue(saveBitmap);
                saveRef = saveBitmap;
            }
            FunctionRef onSave = (FunctionRef) saveRef;
            boolean snackbarChanged = composer.changedInstance(poster);
            Object snackbarRef = composer.rememberedValue();
            if (snackbarChanged || snackbarRef == empty) {
                BitmapActionRef showSnackbar = new BitmapActionRef(1, poster, PosterViewModel.class, "showSnackbar", "showSnackbar(Ljava/lang/String;)V", 0, 8);
                composer.updateRememberedValue(showSnackbar);
                snackbarRef = showSnackbar;
            }
            FunctionRef onMessage = (FunctionRef) snackbarRef;
            AlignmentValue topStart = Alignments.topStart;
            // The share actions use the same layer the poster was captured into, aligned top-start
            // in the box.
            ComposeLambdaFactory.bitmapShareActions(layer, saving, BoxScopeImpl.instance.align(modifier, topStart), onDismiss, (Function1) onSave, (Function1) onMessage, composer, 0,
                    0);
            // Closes the box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 10 wraps a list in a refresh box. Refreshing is shown while the load status is a
     * LoadingState, and pulling calls the view model's onRefresh.
     */
    private final Object renderRefreshableList(Object paddingArg, Object composerArg, Object flagsArg) {
        PickerViewModel viewModel = (PickerViewModel) this.capturedC;
        ViewState2 refreshState = (ViewState2) this.capturedD;
        Function1 onSelect = (Function1) this.capturedB;
        ViewState2 selectedState = (ViewState2) this.capturedE;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier2 boxModifier = ModifierPadding.padding(SizeModifiers.fillMaxSize, padding);
            // Example: a LoadingState status gives refreshing true; any other status gives false.
            boolean refreshing = ((RefreshState) refreshState.getValue()).loadStatus instanceof LoadingState;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object refreshRef = composer.rememberedValue();
            if (viewModelChanged || refreshRef == ComposerValues.empty) {
                // Bound reference to onRefresh, rebuilt when a different view model instance
                // arrives.
                NoArgActionRef onRefresh = new NoArgActionRef(0, viewModel, PickerViewModel.class, "onRefresh", "onRefresh()V", 0, 20);
                composer.updateRememberedValue(onRefresh);
                refreshRef = onRefresh;
            }
            // The list content is remembered under its own key and receives the refresh state,
            // onSelect and the selected state.
            RefreshBoxes.refreshBox(refreshing, (ComposeAction) (FunctionRef) refreshRef, boxModifier, null, null, null, false, 0.0F,
                    ComposeLambdaFactory.rememberLambda(-1013008753, new RefreshListContent(refreshState, onSelect, selectedState, 13), composer), composer,
                    100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 11 edits a two-way relation. Until the status is LoadedState it shows a status view
     * with retry; after that it shows a scrolling column with one input per direction.
     */
    private final Object renderRelationDetail(Object paddingArg, Object composerArg, Object flagsArg) {
        RelevantEditorViewModel viewModel = (RelevantEditorViewModel) this.capturedB;
        ViewState2 relationState = (MutableState) this.capturedC;
        MutableState forwardText = (MutableState) this.capturedD;
        MutableState backwardText = (MutableState) this.capturedE;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier2 boxModifier = ModifierPadding.padding(fillMaxSize, padding);
            LayoutPolicy boxPolicy = RememberUtils.boxLayoutPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
            ComposeUiNodes.instance.getClass();
            NodeFactory factory = ComposeDefaults2.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Slot setPolicy = ComposeDefaults2.setMeasurePolicy;
            BitPacking.update(setPolicy, composer, boxPolicy);
            Slot setLocals = ComposeDefaults2.setLocalValues;
            BitPacking.update(setLocals, composer, localValues);
            Integer hashValue = keyHash;
            Slot setHash = ComposeDefaults2.setKeyHash;
            BitPacking.update(setHash, composer, hashValue);
            NodeAction onInit = ComposeDefaults2.onInit;
            BitPacking.apply(composer, onInit);
            Slot setModifier = ComposeDefaults2.setModifier;
            BitPacking.update(setModifier, composer, materialized);
            // Any status other than LoadedState, loading or error alike, takes the status branch.
            boolean loaded = ((RelationState) relationState.getValue()).status instanceof LoadedState;
            EmptyValue empty = ComposerValues.empty;
            if (!loaded) {
                composer.startReplaceGroup(1714499781);
                LoadStatus status = ((RelationState) relationState.getValue()).status;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object retryRef = composer.rememberedValue();
                if (viewModelChanged || retryRef == empty) {
                    // The retry reference calls onRequestDetail and is rebuilt when a different
                    // view model instance arrives.
                    retryRef = new NoArgActionRef(0, viewModel, RelevantEditorViewModel.class, "onRequestDetail", "onRequestDetail()V", 0, 23);
                    composer.updateRememberedValue(retryRef);
                }
                // The status view gets no modifier, so it uses the callee's default.
                TraceUtil.statusView(null, status, (ComposeAction) (FunctionRef) retryRef, composer, 0, 1);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1714733459);
                // The scroll position is remembered inside this group, so it resets whenever the
                // screen leaves the loaded state and comes back.
                Modifier2 columnModifier = RegionUtils.verticalScroll(ModifierPadding.paddingSymmetric(fillMaxSize, 16.0F, 0.0F, 2), RegionUtils.rememberScroll(composer), true);
                // Children are spaced 24 apart by a SpacedArrangement.
                ColumnLayoutPolicy columnPolicy = ComposeContentKt.columnLayoutPolicy(new SpacedArrangement(24.0F, true, new SpacedAlignment(4)), Alignments.start, composer, 6);
                int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValues columnLocals = composer.currentLocalValues();
                Modifier2 columnMaterialized = ModifierUtils.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                BitPacking.update(setPolicy, composer, columnPolicy);
                BitPacking.update(setLocals, composer, columnLocals);
                ComposeSlots.updateKeyHash(columnKeyHash, composer, setHash, composer, onInit);
                BitPacking.update(setModifier, composer, columnMaterialized);
                // Section title with a fixed literal.
                DialogButtons.sectionTitle("\u5b9a\u4e49\u8fd9\u4e24\u8005\u4e4b\u95f4\u7684\u5173\u7cfb", null, null, 0L, composer, 6, 30);
                String sourceTitle = ((RelationState) relationState.getValue()).sourceTitle;
                String sourceCover = ((RelationState) relationState.getValue()).sourceCover;
                String targetCover = ((RelationState) relationState.getValue()).targetCover;
                String targetTitle = ((RelationState) relationState.getValue()).targetTitle;
                String forwardValue = (String) forwardText.getValue();
                KeyboardSettings forwardKeyboard = new KeyboardSettings(1, 6, 115);
                // Each direction's handler writes to its own text state and is rebuilt when that
                // state object changes.
                boolean forwardChanged = composer.changed(forwardText);
                Object onForwardChange = composer.rememberedValue();
                if (forwardChanged || onForwardChange == empty) {
                    onForwardChange = new RelationTextAction(forwardText, 6);
                    composer.updateRememberedValue(onForwardChange);
                }
                // The forward input shows source then target and edits forwardText.
                ItemRelationSection.relationInput(sourceTitle, sourceCover, targetCover, targetTitle, forwardValue, null, forwardKeyboard, (Function1) onForwardChange, composer, 0);
                String reverseFromCover = ((RelationState) relationState.getValue()).targetCover;
                String reverseFromTitle = ((RelationState) relationState.getValue()).targetTitle;
                String reverseToTitle = ((RelationState) relationState.getValue()).sourceTitle;
                String reverseToCover = ((RelationState) relationState.getValue()).sourceCover;
                String backwardValue = (String) backwardText.getValue();
                KeyboardSettings backwardKeyboard = new KeyboardSettings(1, 7, 115);
                boolean backwardChanged = composer.changed(backwardText);
                Object onBackwardChange = composer.rememberedValue();
                if (backwardChanged || onBackwardChange == empty) {
                    onBackwardChange = new RelationTextAction(backwardText, 7);
                    composer.updateRememberedValue(onBackwardChange);
                }
                // The second input swaps source and target so it edits the reverse relation. Its
                // argument order matches the first call, so keep both in step with the
                // callee's parameters.
                ItemRelationSection.relationInput(reverseFromTitle, reverseFromCover, reverseToCover, reverseToTitle, backwardValue, null, backwardKeyboard,
                        (Function1) onBackwardChange, composer, 0);
                // end(true) closes the column node; end(false) closes the loaded-state group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 12 shows a lazy list inside the scaffold insets. Its content is built from onEvent, the
     * editor states, the media picker and the card state.
     */
    private final Object renderCard(Object paddingArg, Object composerArg, Object flagsArg) {
        ViewState2 editorStates = (ViewState2) this.capturedC;
        Function1 onEvent = (Function1) this.capturedB;
        MediaPicker picker = (MediaPicker) this.capturedD;
        CardState cardState = (CardState) this.capturedE;
        InnerPadding padding = (InnerPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier2 listModifier = ModifierPadding.padding(SizeModifiers.fillMaxSize, padding);
            // The content is rebuilt when the editor states, onEvent or the picker instance
            // changes.
            boolean invalid = composer.changed(editorStates) | composer.changed(onEvent) | composer.changedInstance(picker);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerValues.empty) {
                content = new LazyEffect(21, onEvent, editorStates, picker, cardState);
                composer.updateRememberedValue(content);
            }
            // No list state is passed, so scroll position is managed only by the callee.
            LazyColumns.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 13 fills its column scope with a lazy list built from the items, review state,
     * selection and onEvent.
     */
    private final Object renderSurface(Object columnArg, Object composerArg, Object flagsArg) {
        ViewState2 itemsState = (ViewState2) this.capturedC;
        ReviewState reviewState = (ReviewState) this.capturedD;
        ViewState2 selectionState = (ViewState2) this.capturedE;
        Function1 onEvent = (Function1) this.capturedB;
        ColumnContentScope column = (ColumnContentScope) columnArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        column.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The content is rebuilt when any of the four inputs changes, with the review state
            // compared by identity.
            boolean invalid = composer.changed(itemsState) | composer.changedInstance(reviewState) | composer.changed(selectionState) | composer.changed(onEvent);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerValues.empty) {
                content = new LazyEffect(itemsState, reviewState, selectionState, onEvent);
                composer.updateRememberedValue(content);
            }
            LazyColumns.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * General constructor for kinds whose second capture is a MutableState, which lands in
     * capturedC; the other three go to B, D and E.
     */
    public ComposeContentLambda6(int kind, MutableState state, Object capturedB, Object capturedD, Object capturedE) {
        this.kind = kind;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedC = state;
    }

    /**
     * Constructor for kind 2. The view model goes to capturedD, the source callback to B, the
     * delete dialog state to C and the share callback to E.
     */
    public ComposeContentLambda6(GuideViewModel viewModel, Function1 onOpenSource, MutableState deleteDialogState, Function1 onShare) {
        this.kind = 2;
        this.capturedD = viewModel;
        this.capturedB = onOpenSource;
        this.capturedC = deleteDialogState;
        this.capturedE = onShare;
    }

    /**
     * General constructor whose Function1 goes to capturedB, with the other three objects in C, D
     * and E.
     */
    public ComposeContentLambda6(int kind, Function1 callback, Object capturedC, Object capturedD, Object capturedE) {
        this.kind = kind;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedB = callback;
        this.capturedE = capturedE;
    }

    /**
     * Constructor for the share dialogs. onDismiss goes to E, the view model to B, the saving
     * state to D and the snackbar message to C, which is what kinds 8 and 19 read.
     */
    public ComposeContentLambda6(ComposeAction onDismiss, ShareViewModel viewModel, ViewState2 savingState, MutableState snackbarMessage, int kind) {
        this.kind = kind;
        this.capturedE = onDismiss;
        this.capturedB = viewModel;
        this.capturedD = savingState;
        this.capturedC = snackbarMessage;
    }

    /**
     * Constructor whose action goes to capturedE and whose other three objects go to B, C and D in
     * order.
     */
    public ComposeContentLambda6(ComposeAction action, Object capturedB, Object capturedC, Object capturedD, int kind) {
        this.kind = kind;
        this.capturedE = action;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    /**
     * Constructor for kind 26: label to B, form field to C, decoration to D, click action to E.
     */
    public ComposeContentLambda6(Function2 label, FormField formField, Function3 decoration, ComposeAction onClick) {
        this.kind = 26;
        this.capturedB = label;
        this.capturedC = formField;
        this.capturedD = decoration;
        this.capturedE = onClick;
    }

    /**
     * Constructor for the login body. Kind 29 has no case, so invoke reaches the default branch;
     * the icon-login callback goes to E, register to C and forgot-password to D.
     */
    public ComposeContentLambda6(LoginViewModel viewModel, ComposeAction onWechatLogin, ComposeAction onRegister, ComposeAction onForgotPassword) {
        this.kind = 29;
        this.capturedB = viewModel;
        this.capturedE = onWechatLogin;
        this.capturedC = onRegister;
        this.capturedD = onForgotPassword;
    }

    /**
     * Constructor for kind 12: editor states to C, onEvent to B, picker to D, card state to E.
     */
    public ComposeContentLambda6(MutableState editorStates, Function1 onEvent, MediaPicker picker, CardState cardState) {
        this.kind = 12;
        this.capturedC = editorStates;
        this.capturedB = onEvent;
        this.capturedD = picker;
        this.capturedE = cardState;
    }

    /**
     * Constructor for kind 13: items to C, review state to D, selection to E, onEvent to B.
     */
    public ComposeContentLambda6(MutableState itemsState, ReviewState reviewState, MutableState selectionState, Function1 onEvent) {
        this.kind = 13;
        this.capturedC = itemsState;
        this.capturedD = reviewState;
        this.capturedE = selectionState;
        this.capturedB = onEvent;
    }

    /**
     * Constructor that stores B, C, D and E in argument order.
     */
    public ComposeContentLambda6(Object capturedB, Object capturedC, Object capturedD, Object capturedE, int kind) {
        this.kind = kind;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
    }

    /**
     * Constructor that stores its arguments in D, E, B, C order. The boolean only selects this
     * overload and is not stored. Kind 2 uses it to build the kind 22 icon row.
     */
    public ComposeContentLambda6(Object capturedD, Object capturedE, Object capturedB, Object capturedC, int kind, boolean reordered) {
        this.kind = kind;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }
}

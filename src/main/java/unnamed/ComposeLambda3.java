/*
 * Acts as one three-argument callback whose behaviour is picked by an integer kind, with one
 * captured object supplying the data for that branch. Most kinds emit composable content: they
 * receive a scope, a Composer and a boxed int change mask, and either draw UI or skip their group.
 * The other kinds treat the three arguments as plain values for navigation, opening a dialog,
 * view-model events, releasing a lock or holder, or layout measurement. The kind and the captured
 * object are fixed at construction and must agree, because each branch casts captured to its own
 * class. The result is Unit.INSTANCE except where a branch returns a layout result, a modifier or
 * null.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.searchseries.SearchSeriesFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Instances are immutable: 25 numbered cases plus a default share this class. Adding a behaviour
 * means adding a case and constructing with the matching kind and captured type.
 */
public final class ComposeLambda3 implements Function3 {
    /**
     * Branch selector read by invoke. Values 0 to 24 pick a listed case; any other value falls to
     * the weekly calendar branch.
     */
    public final int kind;
    /**
     * Data for the selected branch, cast to a different class per kind. If the type does not match
     * the kind, invoke throws ClassCastException when that branch runs.
     */
    public final Object captured;

    /**
     * Always selects kind 1, the branch that clears the owner's updater field and unlocks it.
     */
    public ComposeLambda3(Owner owner, OwnerKey ownerKey) {
        this.kind = 1;
        this.captured = owner;
    }

    /**
     * What obj, obj2 and obj3 hold depends on kind. Composable branches get a scope, a Composer
     * and a boxed change mask; the others get ids, strings, types or layout inputs, cast as each
     * case shows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The scope argument is only null-checked through getClass before the mask test,
                // and it is never read further; the other composable branches follow the same
                // pattern.
                ReadingStatsViewModel3 readingStatsViewModel3 = (ReadingStatsViewModel3) this.captured;
                ((ContentScope) obj).getClass();
                // shouldExecute gets the low bit of the mask and whether bits 0 and 4 differ from
                // the pattern 16. A mask of 16 gives false (16 & 17 == 16), while 17 or 0 gives
                // true. When it returns false, the branch calls skipToGroupEnd instead of emitting
                // anything.
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // The view model is passed straight through; this branch keeps no remembered
                    // state of its own.
                    ComposeHelpers.MonthSummaryCard(readingStatsViewModel3, (Composer) obj2, 8);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 1:
                // Clears the field that Owner.ownerUpdater manages on the captured owner, then
                // unlocks it with a null argument. The clear comes first, so the field is already
                // null when unlock runs.
                Owner.ownerUpdater.set((Owner) this.captured, null);
                Owner owner = (Owner) this.captured;
                owner.unlock(null);
                // Returns directly without using any of the three arguments.
                return Unit.INSTANCE;
            case 2:
                RankEditorViewModel rankEditorViewModel = (RankEditorViewModel) this.captured;
                ((ActionsScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Composer composer = (Composer) obj2;
                    // A new SaveAction is built only when the composer reports a different view
                    // model instance, or when the slot still holds ComposableCache.EMPTY on first
                    // composition. Otherwise the stored action is reused, so the button keeps the
                    // same callback object across recompositions.
                    boolean changed2 = composer.changedInstance(rankEditorViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == ComposableCache.EMPTY) {
                        remembered2 = new SaveAction(rankEditorViewModel, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The same call shape, with the same fixed leading numbers, is used by the
                    // other save and create branches; only the label and the remembered action
                    // differ.
                    ActionButtons.textAction(6, 28, 0L, (ComposeAction) remembered2, composer, null, "保存", false);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 3:
                ItemContent itemContent = (ItemContent) this.captured;
                ((ColumnContentScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // The summary block appears only when summary is not blank. A blank summary
                    // still opens and closes an empty replace group, so both branches keep a
                    // balanced start and end.
                    if (!StringUtils2.isBlank(itemContent.summary)) {
                        Composer composer2 = (Composer) obj2;
                        // This key differs from the one in the blank branch, keeping the two
                        // alternatives distinct in the composer.
                        composer2.startReplaceGroup(1650252767);
                        // A spacer of height 16 is emitted before the summary text.
                        Checks.spacer(composer2, PaddingsKt.height(ModifierCompanion.INSTANCE, 16.0f));
                        String summary3 = itemContent.summary;
                        // The body text style is read at composition time from the value provided
                        // under LocalContentAlpha.LOCAL.
                        EpisodeOptions episodeOptions = ((ContentPadding) composer2.consume(LocalContentAlpha.LOCAL)).typography.bodyStyle;
                        Texts.text(summary3, ModifierPadding.symmetricPaddingDefault(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions, composer2, 48, 0, 131068);
                        // Closes the replace group opened for the non-blank summary.
                        composer2.endGroup(false);
                        break;
                    } else {
                        ((Composer) obj2).startReplaceGroup(1650501666);
                        ((Composer) obj2).endGroup(false);
                        break;
                    }
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 4:
                UiWatchingTime uiWatchingTime = (UiWatchingTime) this.captured;
                ((ColumnContentScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Same layout as kind 3, but for a UiWatchingTime summary, with its own pair
                    // of group keys.
                    if (!StringUtils2.isBlank(uiWatchingTime.summary)) {
                        Composer composer3 = (Composer) obj2;
                        composer3.startReplaceGroup(2128129529);
                        Checks.spacer(composer3, PaddingsKt.height(ModifierCompanion.INSTANCE, 16.0f));
                        String summary4 = uiWatchingTime.summary;
                        EpisodeOptions episodeOptions2 = ((ContentPadding) composer3.consume(LocalContentAlpha.LOCAL)).typography.bodyStyle;
                        Texts.text(summary4, ModifierPadding.symmetricPaddingDefault(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions2, composer3, 48, 0, 131068);
                        composer3.endGroup(false);
                        break;
                    } else {
                        ((Composer) obj2).startReplaceGroup(2128378428);
                        ((Composer) obj2).endGroup(false);
                        break;
                    }
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 5:
                ChaptersDialogFragment chaptersDialogFragment = (ChaptersDialogFragment) this.captured;
                // Arguments here are a book id, a chapter string and a chapter percent. getClass
                // below rejects a null chapter before any dialog is built.
                long bookId = ((Long) obj).longValue();
                String chapter = (String) obj2;
                int chapterPercent = ((Integer) obj3).intValue();
                chapter.getClass();
                ChaptersDialog chaptersDialog = new ChaptersDialog();
                // bundleOf stores the id under BOOK_ID and the chapter under CHAPTER. The percent
                // and index are added separately, and the index is -1 for every call from this
                // branch.
                Bundle arguments = StringUtils.bundleOf(bookId, "ChaptersDialog:BOOK_ID", "ChaptersDialog:CHAPTER", chapter);
                arguments.putInt("ChaptersDialog:CHAPTER_PERCENT", chapterPercent);
                arguments.putInt("ChaptersDialog:CHAPTER_INDEX", -1);
                chaptersDialog.setArguments(arguments);
                // Shown through the captured fragment's manager under the tag ChaptersDialog.
                chaptersDialog.show(chaptersDialogFragment.fragmentManager(), "ChaptersDialog");
                break;
            case 6:
                InsertHandler insertHandler = (InsertHandler) this.captured;
                ((ActionsScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Composer composer4 = (Composer) obj2;
                    boolean changed6 = composer4.changedInstance(insertHandler);
                    Object remembered6 = composer4.rememberedValue();
                    if (changed6 || remembered6 == ComposableCache.EMPTY) {
                        // Remembers a function reference to InsertHandler.onInsertClick, rebuilt
                        // only when the handler instance changes or the slot is empty.
                        remembered6 = new FunctionReferenceLambda(0, insertHandler, InsertHandler.class, "onInsertClick", "onInsertClick()V", 0, 26);
                        composer4.updateRememberedValue(remembered6);
                    }
                    ActionButtons.textAction(6, 28, 0L, (ComposeAction) (AppRestarter) remembered6, composer4, null, "新建", false);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 7:
                NavHostProvider navHostProvider = (NavHostProvider) this.captured;
                ResourceType resourceType = (ResourceType) obj;
                long bvId = ((Long) obj2).longValue();
                long reviewId = ((Long) obj3).longValue();
                // Null-checks the type before its code is read.
                resourceType.getClass();
                // The navigation controller is resolved from the captured host. The review poster
                // destination then receives the type as its integer code, plus bvId and reviewId
                // as longs.
                NavController navController = ImageComponent.findNavController(navHostProvider);
                int typeCode = resourceType.code();
                Bundle bundle = new Bundle();
                bundle.putInt("type", typeCode);
                bundle.putLong("bvId", bvId);
                bundle.putLong("reviewId", reviewId);
                navController.navigate(R.id.action_to_review_poster, bundle, null);
                break;
            case 8:
                // Only count() is read from the captured list.
                CountedCollection countedCollection = (CountedList) this.captured;
                ((ItemScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // The title joins the fixed prefix with count(); the remaining arguments are
                    // left at their fixed values.
                    ReviewDialogContent.Title(Strings.concat("共 ", countedCollection.count()), null, null, 0L, (Composer) obj2, 0, 30);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 9:
                UiVideoReview uiVideoReview = (UiVideoReview) this.captured;
                ((ColumnContentScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Kinds 9 and 10 differ only in the captured type; both pass rating and
                    // ratingLabel to the same row.
                    Replace.RatingRow(uiVideoReview.rating, uiVideoReview.ratingLabel, (Composer) obj2, 0);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 10:
                ReviewItem reviewItem = (ReviewItem) this.captured;
                ((ColumnContentScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Replace.RatingRow(reviewItem.rating, reviewItem.ratingLabel, (Composer) obj2, 0);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 11:
                SearchSeriesFragment searchSeriesFragment = (SearchSeriesFragment) this.captured;
                ResourceType resourceType2 = (ResourceType) obj;
                long seriesId = ((Long) obj2).longValue();
                String seriesName = (String) obj3;
                resourceType2.getClass();
                // Both the type and the series name are null-checked before the action is chosen.
                seriesName.getClass();
                NavAction action;
                switch (resourceType2) {
                    case BOOK:
                        action = new ToBookseriesAction(seriesName, seriesId);
                        break;
                    case VIDEO:
                        action = new ToVideoAction(seriesName, seriesId);
                        break;
                    default:
                        // Any type other than BOOK or VIDEO calls unreachable, and if that call
                        // returns, invoke returns null instead of Unit.INSTANCE.
                        ContinuationUtils.unreachable();
                        return null;
                }
                // Both actions carry the same name and id; only the destination differs by type.
                FragmentNavigation.navController(searchSeriesFragment).navigateTo(action);
                break;
            case 12:
                CommandDispatcher commandDispatcher = (CommandDispatcher) this.captured;
                ((ItemScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Composer composer5 = (Composer) obj2;
                    Object rememberedProvider = composer5.rememberedValue();
                    // The provider is remembered with no key, so DefaultProvider(20) is created
                    // once and kept for as long as this slot exists.
                    if (rememberedProvider == ComposableCache.EMPTY) {
                        rememberedProvider = new DefaultProvider(20);
                        composer5.updateRememberedValue(rememberedProvider);
                    }
                    ComposeAction composeAction = (ComposeAction) rememberedProvider;
                    boolean changed12 = composer5.changedInstance(commandDispatcher);
                    Object rememberedAction12 = composer5.rememberedValue();
                    // Unlike the provider, the action is rebuilt whenever the dispatcher instance
                    // changes.
                    if (changed12 || rememberedAction12 == ComposableCache.EMPTY) {
                        rememberedAction12 = new ViewModelActionLambda(commandDispatcher, 1);
                        composer5.updateRememberedValue(rememberedAction12);
                    }
                    CursorUtil.ActionRow(composeAction, (ComposeAction) rememberedAction12, composer5, 6);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            // Releases the captured holder and ignores all three arguments.
            case 13:
                ((ReleasableHolder) this.captured).release();
                return Unit.INSTANCE;
            case 14:
                RangeSliderState rangeSliderState = (RangeSliderState) this.captured;
                MeasureScope measureScope = (MeasureScope) obj;
                // Measures the child once with the given constraints' packed value; the result's
                // size becomes the size of this layout.
                MeasuredItem measured = ((Measurable) obj2).measure(((Constraints) obj3).value);
                // If areEqual reports NaN equal to NaN, the offset is half the measured width for
                // a vertical slider and half the height otherwise; for example, a 48-pixel-wide
                // child in vertical orientation gives 24. Otherwise the offset comes from
                // roundToPx(NaN).
                int offset = Floats.areEqual(Float.NaN, Float.NaN) ? rangeSliderState.orientation == Orientation.Vertical ? measured.width / 2 : measured.height / 2 : measureScope.roundToPx(Float.NaN);
                // The offset is the only entry of the map handed to layout, keyed by
                // SizeKeys.OFFSET_LINE.
                Map singletonMap = Collections.singletonMap(SizeKeys.OFFSET_LINE, offset);
                singletonMap.getClass();
                // Unlike most kinds, this branch returns the layout result instead of Unit.
                return measureScope.layout(measured.width, measured.height, singletonMap, new PlaceLambda(measured, 12));
            case 15:
                SupportSite supportSite = (SupportSite) this.captured;
                ((ColumnContentScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Composer composer6 = (Composer) obj2;
                    // The row gets padding of 16 and 8 and a height rule built from 56 before its
                    // node is created.
                    Modifier2 rowModifier = PaddingsKt.heightInDefault(ModifierPadding.symmetricPadding(ModifierCompanion.INSTANCE, 16.0f, 8.0f), 56.0f, 0.0f, 2);
                    Alignment alignment = ColorSpace2.CENTER_VERTICALLY;
                    BoxMeasurePolicy rowPolicy = BoxMeasure.create(Arrangements.START, alignment, composer6, 48);
                    // The key hash and the current locals are captured before the row node starts,
                    // then written into the node through the setters below.
                    int rowHash = Long.hashCode(composer6.compoundKeyHash);
                    PersistentCompositionLocalMap rowLocals = composer6.currentLocals();
                    Modifier2 rowMaterialized = ScrollStateKt.materialize(composer6, rowModifier);
                    BookSchema.INSTANCE.getClass();
                    TypeKey nodeFactory = BookColumns.FACTORY;
                    composer6.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and the setters then update it.
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    Slot setMeasurePolicy = BookColumns.SET_MEASURE_POLICY;
                    // Measure policy, locals, key hash and materialized modifier are applied in
                    // this order, and the nested column repeats the same order.
                    ComposeLocalsKt.set(setMeasurePolicy, composer6, rowPolicy);
                    Slot setLocals = BookColumns.SET_LOCALS;
                    ComposeLocalsKt.set(setLocals, composer6, rowLocals);
                    Integer rowHashValue = rowHash;
                    Slot setHash = BookColumns.SET_HASH;
                    ComposeLocalsKt.set(setHash, composer6, rowHashValue);
                    HashUpdater updateHash = BookColumns.UPDATE_HASH;
                    ComposeLocalsKt.updateHash(composer6, updateHash);
                    Slot setModifier = BookColumns.SET_MODIFIER;
                    ComposeLocalsKt.set(setModifier, composer6, rowMaterialized);
                    // The column's modifier is only this Row2 value, materialized on its own
                    // rather than chained onto the row's modifier.
                    Row2 row2 = new Row2(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnMeasure.create(Arrangements.TOP, ColorSpace2.START, composer6, 6);
                    int columnHash = Long.hashCode(composer6.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocals = composer6.currentLocals();
                    Modifier2 columnMaterialized = ScrollStateKt.materialize(composer6, row2);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    ComposeLocalsKt.set(setMeasurePolicy, composer6, columnPolicy);
                    ComposeLocalsKt.set(setLocals, composer6, columnLocals);
                    // applyCompositeKeyHash performs, in one call, the hash set and update that
                    // the row did in two.
                    StringUtils.applyCompositeKeyHash(columnHash, composer6, setHash, composer6, updateHash);
                    ComposeLocalsKt.set(setModifier, composer6, columnMaterialized);
                    String siteName = supportSite.name;
                    LocalKey themeLocal = LocalContentAlpha.LOCAL;
                    // Title and description both use secondaryColor, differing only in the
                    // typography style.
                    EpisodeOptions episodeOptions3 = ((ContentPadding) composer6.consume(themeLocal)).typography.titleStyle;
                    Texts.text(siteName, null, ((ContentPadding) composer6.consume(themeLocal)).colors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions3, composer6, 0, 0, 131066);
                    // The description is emitted only when it is not blank. An empty replace group
                    // with its own key keeps the other case balanced.
                    if (!StringUtils2.isBlank(supportSite.description)) {
                        composer6.startReplaceGroup(-808698549);
                        String siteDescription = supportSite.description;
                        EpisodeOptions episodeOptions4 = ((ContentPadding) composer6.consume(themeLocal)).typography.bodyStyle;
                        Texts.text(siteDescription, null, ((ContentPadding) composer6.consume(themeLocal)).colors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions4, composer6, 0, 0, 131066);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceGroup(-808426617);
                        composer6.endGroup(false);
                    }
                    // This closes the column node opened second, so the arrow image comes after
                    // the column inside the row. The final endGroup(true) then closes the row,
                    // pairing each startReusableNode with one end.
                    composer6.endGroup(true);
                    ObjectsUtil.ImageWithLabel(R.drawable.rounded_keyboard_arrow_right_24, PaddingsKt.size(ModifierCompanion.INSTANCE, 24.0f), "", 0L, composer6, 432, 8);
                    composer6.endGroup(true);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 16:
                TextSelection2 textSelection2 = (TextSelection2) this.captured;
                Modifier2 modifier = (Modifier2) obj;
                ((Integer) obj3).intValue();
                Composer composer10 = (Composer) obj2;
                // Kind 16 runs in a replace group without a skip check, and it returns a Modifier2
                // that wraps the incoming one.
                composer10.startReplaceGroup(1980580247);
                Density density = (Density) composer10.consume(CompositionLocals.LOCAL_DENSITY);
                Object rememberedState = composer10.rememberedValue();
                // The MutableState, starting at LongBox(0), is created once per slot and shared by
                // both callbacks below, so they work on the same value.
                if (rememberedState == ComposableCache.EMPTY) {
                    rememberedState = ComposeHelpers.createState(new LongBox(0L));
                    composer10.updateRememberedValue(rememberedState);
                }
                MutableState mutableState = (MutableState) rememberedState;
                boolean selectionChanged = composer10.changedInstance(textSelection2);
                Object rememberedAction16 = composer10.rememberedValue();
                // The action is rebuilt when the selection instance changes; the update function
                // below is keyed separately, on density.
                if (selectionChanged || rememberedAction16 == ComposableCache.EMPTY) {
                    rememberedAction16 = new CapturedLambda(7, textSelection2, mutableState);
                    composer10.updateRememberedValue(rememberedAction16);
                }
                ComposeAction onAction = (ComposeAction) rememberedAction16;
                boolean densityChanged = composer10.changed(density);
                Object rememberedUpdate = composer10.rememberedValue();
                // The update function is rebuilt when the composer reports the density as changed,
                // independently of the action's key.
                if (densityChanged || rememberedUpdate == ComposableCache.EMPTY) {
                    rememberedUpdate = new StateLambda(density, mutableState, 0);
                    composer10.updateRememberedValue(rememberedUpdate);
                }
                Function1 function1 = (Function1) rememberedUpdate;
                Marker marker = Markers.DEFAULT;
                // The action and the update function are combined into one ToolbarLambda and
                // attached to the incoming modifier.
                Modifier2 result = ScrollStateKt.withInput(modifier, new ToolbarLambda(2, onAction, function1));
                composer10.endGroup(false);
                return result;
            case 17:
                EditorState editorState = (EditorState) this.captured;
                ((ColumnContentScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Composer composer12 = (Composer) obj2;
                    String hint = editorState.hint;
                    // The hint uses the outline colour from the provided theme value and no
                    // explicit text style.
                    long hintColor = ((ContentPadding) composer12.consume(LocalContentAlpha.LOCAL)).colors.outlineColor;
                    Texts.text(hint, ModifierPadding.allPadding(PaddingsKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 48, 0, 262136);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 18:
                TicketSquareUiState ticketSquareUiState = (TicketSquareUiState) this.captured;
                ((SlotScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // BOOK selects ticket_empty_book; every other type, including VIDEO, selects
                    // ticket_empty_video.
                    BookReviewScaffold.EmptyStateMessage(DateParser.resourceString(ticketSquareUiState.type == ResourceType.BOOK ? R.string.ticket_empty_book : R.string.ticket_empty_video, (Composer) obj2), (Composer) obj2, 0, 6);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 19:
                VideoEditorViewModel videoEditorViewModel = (VideoEditorViewModel) this.captured;
                int position19 = ((Integer) obj).intValue();
                String label19 = (String) obj2;
                String value19 = (String) obj3;
                label19.getClass();
                value19.getClass();
                // The event is built in the order value, position, label, which is not the order
                // the arguments arrive in.
                videoEditorViewModel.handleAction(new VideoEvent(value19, position19, label19));
                break;
            case 20:
                VideoExcerptEditorViewModel videoExcerptEditorViewModel = (VideoExcerptEditorViewModel) this.captured;
                ((ActionsScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Composer composer13 = (Composer) obj2;
                    boolean changed20 = composer13.changedInstance(videoExcerptEditorViewModel);
                    Object remembered20 = composer13.rememberedValue();
                    // Same keyed remember pattern as kind 2, with ExcerptSaveAction on the excerpt
                    // editor.
                    if (changed20 || remembered20 == ComposableCache.EMPTY) {
                        remembered20 = new ExcerptSaveAction(videoExcerptEditorViewModel, 1);
                        composer13.updateRememberedValue(remembered20);
                    }
                    ActionButtons.textAction(6, 28, 0L, (ComposeAction) remembered20, composer13, null, "保存", false);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 21:
                VideoPublicEditorViewModel videoPublicEditorViewModel = (VideoPublicEditorViewModel) this.captured;
                int position21 = ((Integer) obj).intValue();
                String label21 = (String) obj2;
                String value21 = (String) obj3;
                label21.getClass();
                value21.getClass();
                // Same argument handling as kind 19, but routed to handleEvent with a
                // VideoPublicEvent.
                videoPublicEditorViewModel.handleEvent(new VideoPublicEvent(value21, position21, label21));
                break;
            case 22:
                VideolistEditorViewModel videolistEditorViewModel = (VideolistEditorViewModel) this.captured;
                ((ActionsScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Composer composer14 = (Composer) obj2;
                    boolean changed22 = composer14.changedInstance(videolistEditorViewModel);
                    Object remembered22 = composer14.rememberedValue();
                    if (changed22 || remembered22 == ComposableCache.EMPTY) {
                        // Remembers a reference to VideolistEditorViewModel.onSubmit, rebuilt only
                        // when the view model instance changes.
                        remembered22 = new DismissFunctionReferenceB(0, videolistEditorViewModel, VideolistEditorViewModel.class, "onSubmit", "onSubmit()V", 0, 2);
                        composer14.updateRememberedValue(remembered22);
                    }
                    ActionButtons.textAction(6, 28, 0L, (ComposeAction) (AppRestarter) remembered22, composer14, null, "保存", false);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 23:
                WatchingItem watchingItem = (WatchingItem) this.captured;
                ((CellScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // The navigate payload has 6 entries and is the only one that carries the type
                    // name, via String.valueOf.
                    KeyValue[] navigateParams = new KeyValue[]{new KeyValue(ScrollStateKt.KEY_ACTION, "NAVIGATE"), new KeyValue(ScrollStateKt.KEY_TYPE_NAME, String.valueOf(watchingItem.type)), new KeyValue(ScrollStateKt.KEY_TYPE, Integer.valueOf(watchingItem.type.code())), new KeyValue(ScrollStateKt.KEY_ID, Long.valueOf(watchingItem.id)), new KeyValue(ScrollStateKt.KEY_TITLE, watchingItem.title), new KeyValue(ScrollStateKt.KEY_SUBTITLE, watchingItem.subtitle)};
                    // copyOf with the array's own length copies every entry, so Params.of receives
                    // all 6.
                    DataHolder navigateData = new DataHolder(Params.of(Arrays.copyOf(navigateParams, 6)));
                    // The timer payload has 5 entries: the same keys as navigate, minus the type
                    // name.
                    KeyValue[] timerParams = new KeyValue[]{new KeyValue(ScrollStateKt.KEY_ACTION, "TIMER"), new KeyValue(ScrollStateKt.KEY_TYPE, Integer.valueOf(watchingItem.type.code())), new KeyValue(ScrollStateKt.KEY_ID, Long.valueOf(watchingItem.id)), new KeyValue(ScrollStateKt.KEY_TITLE, watchingItem.title), new KeyValue(ScrollStateKt.KEY_SUBTITLE, watchingItem.subtitle)};
                    // The card receives both payloads, so it holds separate data for navigating
                    // and for starting the timer.
                    EpisodeContent.WatchingCard(watchingItem.title, watchingItem.cover, watchingItem.progress, watchingItem.status, navigateData, new DataHolder(Params.of(Arrays.copyOf(timerParams, 5))), (Composer) obj2, 0);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
            case 24:
                TitleHolder titleHolder = (TitleHolder) this.captured;
                ((ModifierHolder) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Padding of 24 is applied first, then a height of 36, both on the default
                    // modifier.
                    Modifier3 boxModifier = DpFactoryKt.height(DpFactoryKt.padding(DefaultModifiers.INSTANCE, 24.0f), 36.0f);
                    // The box content is a composable lambda under a fixed key, wrapping
                    // WidgetContentLambda for the captured title holder.
                    ComposableLambda content = ComposeLambdaFactory.composableLambda(-1389550887, new WidgetContentLambda(5, titleHolder), (Composer) obj2);
                    Composer composer15 = (Composer) obj2;
                    ComposeLambdaFactory.box(boxModifier, LayoutRegistry.CENTER_START, content, composer15, 384, 0);
                    break;
                } else {
                    Composer composer16 = (Composer) obj2;
                    composer16.skipToGroupEnd();
                    break;
                }
            default:
                // Reached for every kind outside 0 to 24.
                WeeklyCalendarViewModel weeklyCalendarViewModel = (WeeklyCalendarViewModel) this.captured;
                ((ContentScope) obj).getClass();
                if (((Composer) obj2).shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    WeeklyCalendarContent.WeeklyCalendar(weeklyCalendarViewModel, (Composer) obj2, 8);
                    break;
                } else {
                    ((Composer) obj2).skipToGroupEnd();
                    break;
                }
        }
        // Shared result for every branch that breaks out of the switch.
        return Unit.INSTANCE;
    }

    /**
     * General constructor; the caller must pass a captured object of the type that the chosen kind
     * casts to.
     */
    public ComposeLambda3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}

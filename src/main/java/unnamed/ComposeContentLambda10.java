/*
 * Holds 28 numbered composable content bodies plus a default in one class. The index given at
 * construction chooses the body, and invoke runs it with a receiver scope, a Composer and an
 * Integer of change flags. Each branch casts state.getValue() to the type its content needs, so
 * the index and the state's value type must match or the cast throws ClassCastException. A branch
 * asks the composer through shouldExecute whether to emit. If so, it calls the shared screen
 * components with data read from the state; if not, it calls skipToGroupEnd. Several branches
 * build a layout node by hand through startReusableNode, createNode or useNode and Updater calls
 * before emitting children.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.Iterator;
import java.util.List;

/**
 * Implements the three-argument ComposeLambda10 type, which ClassReference's table places at arity
 * position 3.
 */
public final class ComposeContentLambda10 implements ComposeLambda10 {

    /**
     * Chooses the branch invoke runs. Indexes 0 to 27 have their own bodies, and any other value,
     * negative ones included, gets the default rating chart.
     */
    public final int index;
    /**
     * Read with getValue inside each branch at call time, not at construction, so the content
     * reflects the value current at that call. The expected value type depends on index.
     */
    public final ListState state;

    public ComposeContentLambda10(ListState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Copies the index once, then loads shared values: top is used by the hand-built node
        // branches for their measure policy, and modifier is the base of every modifier chain
        // below.
        int index = this.index;

        VerticalArrangement top = Arrangements.top;
        Modifier2 modifier = Modifier2.INSTANCE;
        // Every branch returns this same UnitValue.INSTANCE, whether or not it emitted content.
        UnitValue unit = UnitValue.INSTANCE;
        
        ListState state = this.state;

        switch (index) {
            case 0:

                // Index 0 expects a ColumnScope receiver, a Composer and an Integer; a wrong
                // argument type throws ClassCastException before anything is emitted.
                ColumnScope $this$SectionCard = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                // getClass on the receiver throws NullPointerException for a null scope; every
                // branch repeats this guard.
                $this$SectionCard.getClass();

                // Worked flags: with $changed 16, $changed & 1 is 0 and 16 & 0x11 equals 16, so
                // the second argument is false. With $changed 17, $changed & 1 is 1 and 17 & 0x11
                // is 17, not 16, so it is true. Every branch opens with this same test.
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {

                    // Reads seven UiCelebrityProfile fields, calling state.getValue() once per
                    // field, and gives SectionCard a full-width modifier (fillMaxWidth with 1.0F).
                    ComposableHelpersKt.SectionCard(
                    ((UiCelebrityProfile) state.getValue()).name,
                    ((UiCelebrityProfile) state.getValue()).alias,
                    ((UiCelebrityProfile) state.getValue()).gender,
                    ((UiCelebrityProfile) state.getValue()).birthDate, 
                    ((UiCelebrityProfile) state.getValue()).birthPlace,
                    ((UiCelebrityProfile) state.getValue()).occupation,
                    ((UiCelebrityProfile) state.getValue()).introduction,
                    SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    $composer,
                    12582912
                    );

                } else {

                    // When shouldExecute returns false nothing is emitted and skipToGroupEnd is
                    // called instead; the branch still returns unit.
                    $composer.skipToGroupEnd();
                }
                return unit;

            case 1:
                
                // Index 1 expects a SearchState value; index 12 runs the identical body.
                ColumnScope $this$CompositionLocalProvider = (ColumnScope) p1;
                Composer $composer2 = (Composer) p2;
                int $changed2 = (Integer) p3;

                $this$CompositionLocalProvider.getClass();
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 0x11) != 16)) {

                    // The title is built by HashUtil.concat from the prefix "作品 " and totalCount,
                    // and the modifier is padding with 16.0F as its first value.
                    WorkSpecDao.SectionTitle(HashUtil.concat("作品 ", ((SearchState) state.getValue()).totalCount), ModifierFactory.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, $composer2, 48, 28);
                }
                else {

                    $composer2.skipToGroupEnd();
                }
                return unit;

            case 2:

                ColumnScope $this$LyricsSheet = (ColumnScope) p1;
                Composer $composer3 = (Composer) p2;
                int $changed3 = (Integer) p3;
                $this$LyricsSheet.getClass();

                if ($composer3.shouldExecute($changed3 & 1, ($changed3 & 0x11) != 16)) {

                    // Expects a BookDetailState and shows only its description; index 22 makes the
                    // same call with a VideoDetailState.
                    CoroutineScopeFactory.DescriptionText(((BookDetailState) state.getValue()).description, $composer3, 0);
                }
                else {

                    $composer3.skipToGroupEnd();
                }
                return unit;
                
            case 3:

                ColumnScope $this$amap = (ColumnScope) p1;

                Composer $composer4 = (Composer) p2;
                int $changed4 = (Integer) p3;

                $this$amap.getClass();
                if ($composer4.shouldExecute($changed4 & 1, ($changed4 & 0x11) != 16)) {

                    // Expects SeriesInfo and passes its id, title and items to SeriesSection after
                    // the composer; index 15 repeats this call.
                    ViewUtils2.SeriesSection(0, $composer4, null, ((SeriesInfo) state.getValue()).id, ((SeriesInfo) state.getValue()).title, ((SeriesInfo) state.getValue()).items);
                }
                else {

                    $composer4.skipToGroupEnd();
                }
                return unit;

            case 4:
                
                ColumnScope $this$SummarySection = (ColumnScope) p1;
                Composer $composer5 = (Composer) p2;
                int $changed5 = (Integer) p3;
                $this$SummarySection.getClass();

                if ($composer5.shouldExecute($changed5 & 1, ($changed5 & 0x11) != 16)) {

                    // Passes the whole StatsSummary value to StatsCard unchanged; index 16 runs
                    // the same body.
                    AlignmentKey.StatsCard(((StatsSummary) state.getValue()), $composer5, 0);
                }
                else {

                    $composer5.skipToGroupEnd();
                }
                return unit;

            case 5:

                ColumnScope $this$TimeNoteListScreen = (ColumnScope) p1;
                Composer $composer6 = (Composer) p2;
                int $changed6 = (Integer) p3;
                $this$TimeNoteListScreen.getClass();

                if ($composer6.shouldExecute($changed6 & 1, ($changed6 & 0x11) != 16)) {

                    // The state here holds a List that is handed whole to NoteList; index 24 uses
                    // the same body.
                    DashboardLayout.NoteList(((List) state.getValue()), $composer6, 0);
                }
                else {

                    $composer6.skipToGroupEnd();
                }
                return unit;
            
            case 6:

                ColumnScope $this$cascadeReviewAnorrect = (ColumnScope) p1;
                Composer $composer7 = (Composer) p2;
                int $changed7 = (Integer) p3;

                $this$cascadeReviewAnorrect.getClass();
                if ($composer7.shouldExecute($changed7 & 1, ($changed7 & 0x11) != 16)) {

                    // Tag group labelled "标签" with the book_unit string resource, which is looked
                    // up through the composer on each run. Index 7 differs only in the label "类型",
                    // and indexes 25 and 26 repeat both with video_unit.
                    ReviewListContent2.TagGroup("标签", ((List) state.getValue()), StringResources.stringResource(R.string.book_unit, $composer7), $composer7, 6);
                }
                else {

                    $composer7.skipToGroupEnd();
                }
                return unit;
            
            case 7:

                ColumnScope $this$cascadeReviewAnorrect2 = (ColumnScope) p1;
                Composer $composer8 = (Composer) p2;
                int $changed8 = (Integer) p3;

                $this$cascadeReviewAnorrect2.getClass();
                if ($composer8.shouldExecute($changed8 & 1, ($changed8 & 0x11) != 16)) {

                    ReviewListContent2.TagGroup("类型", ((List) state.getValue()), StringResources.stringResource(R.string.book_unit, $composer8), $composer8, 6);
                }
                else {

                    $composer8.skipToGroupEnd();
                }
                return unit;

            case 8:

                ColumnScope $this$TrainingList = (ColumnScope) p1;
                Composer $composer9 = (Composer) p2;
                int $changed9 = (Integer) p3;

                $this$TrainingList.getClass();
                if ($composer9.shouldExecute($changed9 & 1, ($changed9 & 0x11) != 16)) {

                    // The list in the state goes whole to ComposableRenderer.EntryList.
                    ComposableRenderer.EntryList(((List) state.getValue()), $composer9, 0);
                }
                else {

                    $composer9.skipToGroupEnd();
                }
                return unit;

            case 9:

                ColumnScope $this$notifyItemMoved = (ColumnScope) p1;

                Composer $composer10 = (Composer) p2;
                int $changed10 = (Integer) p3;

                $this$notifyItemMoved.getClass();
                if ($composer10.shouldExecute($changed10 & 1, ($changed10 & 0x11) != 16)) {

                    // Reads ratings and average from RatingChartUiState, calling getValue once for
                    // each; the default branch runs the same call.
                    FragmentViewModelLazyKt.RatingChart(((RatingChartUiState) state.getValue()).ratings, ((RatingChartUiState) state.getValue()).average, $composer10, 8);
                }
                else {

                    $composer10.skipToGroupEnd();
                }
                return unit;

            case 10:

                ColumnScope $this$SearchList = (ColumnScope) p1;
                Composer $composer11 = (Composer) p2;
                int $changed11 = (Integer) p3;

                $this$SearchList.getClass();
                if ($composer11.shouldExecute($changed11 & 1, ($changed11 & 0x11) != 16)) {

                    // Same SearchState title call as index 1, but with the prefix "共 ", no padding
                    // modifier and 30 in place of 28 as the last argument.
                    WorkSpecDao.SectionTitle(HashUtil.concat("共 ", ((SearchState) state.getValue()).totalCount), null, null, 0L, $composer11, 0, 30);
                }
                else {

                    $composer11.skipToGroupEnd();
                }
                return unit;

            case 11:

                ColumnScope $this$amap2 = (ColumnScope) p1;
                Composer $composer12 = (Composer) p2;
                int $changed12 = (Integer) p3;

                $this$amap2.getClass();
                if ($composer12.shouldExecute($changed12 & 1, ($changed12 & 0x11) != 16)) {

                    // Same profile card as index 0.
                    ComposableHelpersKt.SectionCard(
                    ((UiCelebrityProfile) state.getValue()).name,
                    ((UiCelebrityProfile) state.getValue()).alias,
                    ((UiCelebrityProfile) state.getValue()).gender,
                    ((UiCelebrityProfile) state.getValue()).birthDate, 
                    ((UiCelebrityProfile) state.getValue()).birthPlace,
                    ((UiCelebrityProfile) state.getValue()).occupation,
                    ((UiCelebrityProfile) state.getValue()).introduction,
                    SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    $composer12,
                     12582912
                    );
                }
                else {

                    $composer12.skipToGroupEnd();
                }
                return unit;

            case 12:

                ColumnScope $this$CompositionLocalProvider2 = (ColumnScope) p1;
                Composer $composer13 = (Composer) p2;
                int $changed13 = (Integer) p3;

                $this$CompositionLocalProvider2.getClass();
                if ($composer13.shouldExecute($changed13 & 1, ($changed13 & 0x11) != 16)) {

                    // Same titled count as index 1.
                    WorkSpecDao.SectionTitle(HashUtil.concat("作品 ", ((SearchState) state.getValue()).totalCount), ModifierFactory.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, $composer13, 48, 28);
                }
                else {

                    $composer13.skipToGroupEnd();
                }
                return unit;
            
            case 13:

                // The receiver here is a Transformer, not a ColumnScope, so whoever invokes index
                // 13 must pass that type.
                Transformer $this$skip = (Transformer) p1;
                Composer $composer14 = (Composer) p2;
                int $changed14 = (Integer) p3;
                $this$skip.getClass();

                if ($composer14.shouldExecute($changed14 & 1, ($changed14 & 0x11) != 16)) {

                    // The node's modifier is a background in the theme's surface color, read from
                    // the composer through LocalContext.key, with AlignmentKey.rectangleShape.
                    Rule $this$unaryPlus = ChannelFactory.background(modifier, ((AppTheme) $composer14.consume(LocalContext.key)).colors.surface, AlignmentKey.rectangleShape);
                    RowMeasurePolicy $this$forEach$iv = RowMeasure.measurePolicy(top, AppUtils.start, $composer14, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves. A compoundKeyHash of 5 gives 5, while 0x100000001 gives 0.
                    int p0$iv$iv$iv$iv = Long.hashCode($composer14.compoundKeyHash);
                    PersistentHashMap $this$If$iv$iv$iv$iv = $composer14.getCurrentLocalMap();
                    Rule $this$unaryPlus$iv$iv$iv$iv = ModifierUtils.materialize($composer14, $this$unaryPlus);
                    NodeFactory nodeFactory = ComposeSlots.constructor;
                    // Node setup order: start the reusable node, then create a fresh node while
                    // the composer is inserting, or reuse the current one otherwise. The Updater
                    // calls come only after this step.
                    $composer14.startReusableNode();

                    if ($composer14.inserting) {

                        $composer14.createNode(nodeFactory);
                    }
                    else {
                        
                        $composer14.useNode();
                    }

                    // Sets the measure policy, local map and key hash, runs the applyOnDeactivated
                    // step, then sets the materialized modifier. Indexes 17 to 20 repeat this
                    // sequence.
                    Updater.set(ComposeSlots.setMeasurePolicy, $composer14, $this$forEach$iv);
                    Updater.set(ComposeSlots.setLocalMap, $composer14, $this$If$iv$iv$iv$iv);
                    Integer keyHash = p0$iv$iv$iv$iv;
                    Updater.set(ComposeSlots.setKeyHash, $composer14, keyHash);
                    Updater.apply($composer14, ComposeSlots.applyOnDeactivated);
                    Updater.set(ComposeSlots.setModifier, $composer14, $this$unaryPlus$iv$iv$iv$iv);

                    // IntHashUtil.spacerThenValue receives the state, and its result is cast to
                    // EpisodeOptionsHolder to supply the cover. The name is read from
                    // state.getValue() directly.
                    EffectRunner.Header(((EpisodeOptionsHolder) IntHashUtil.spacerThenValue(modifier, 24.0F, $composer14, state)).cover, ((EpisodeOptionsHolder) state.getValue()).name, $composer14, 384);

                    // A second spacerThenValue call with 24.0F supplies the title, whose result is
                    // again cast to EpisodeOptionsHolder.
                    String title = ((EpisodeOptionsHolder) IntHashUtil.spacerThenValue(modifier, 24.0F, $composer14, state)).title;
                    TextStyle2 titleStyle = ((AppTheme) $composer14.consume(LocalContext.key)).typography.titleStyle;
                    // The title is drawn with paddingSymmetric 16.0F, the theme's onSurface color,
                    // the medium font family and the theme's titleStyle.
                    SettingItemRow.Text(title, ModifierFactory.paddingSymmetric(modifier, 16.0F, 0.0F, 2), ((AppTheme) $composer14.consume(LocalContext.key)).colors.onSurface, 0L, FontFamily.medium, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer14, 1572912, 0, 131000);

                    Checks.Spacer($composer14, SizeModifiers.height(modifier, 16.0F));
                    $composer14.startReplaceGroup(268448298);

                    // One RankRow and an 8.0F spacer are emitted per item, so an empty items list
                    // yields only the header, title, spacers and divider.
                    Iterator iterator = ((EpisodeOptionsHolder) state.getValue()).items.iterator();

                    while (iterator.hasNext()) {

                        EffectRunner.RankRow((RankItem) iterator.next(), ModifierFactory.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), $composer14, 48);
                        Checks.Spacer($composer14, SizeModifiers.height(modifier, 8.0F));
                    }

                    // After the rows, endColumnWithSpacer gets 32.0F, and a divider in the
                    // onSurfaceVariant color follows before end(true).
                    BundleFactory2.endColumnWithSpacer($composer14, false, modifier, 32.0F, $composer14);
                    ImageComponent.Divider(null, null, ((AppTheme) $composer14.consume(LocalContext.key)).colors.onSurfaceVariant, $composer14, 0);

                    $composer14.end(true);

                }
                else {

                    $composer14.skipToGroupEnd();
                }
                return unit;

            case 14:

                ColumnScope $this$SearchList2 = (ColumnScope) p1;
                Composer $composer15 = (Composer) p2;
                int $changed15 = (Integer) p3;

                $this$SearchList2.getClass();
                if ($composer15.shouldExecute($changed15 & 1, ($changed15 & 0x11) != 16)) {

                     WorkSpecDao.SectionTitle(HashUtil.concatWithSuffix("共 ", ((FontState) state.getValue()).seasonCount, " 季"), ModifierFactory.padding(modifier, 16.0F, 16.0F, 0.0F, 0.0F, 12), null, 0L, $composer15, 48, 28);
                }
                else {

                    $composer15.skipToGroupEnd();
                }
                return unit;

            case 15:

                ColumnScope $this$amap3 = (ColumnScope) p1;

                Composer $composer16 = (Composer) p2;
                int $changed16 = (Integer) p3;

                $this$amap3.getClass();
                if ($composer16.shouldExecute($changed16 & 1, ($changed16 & 0x11) != 16)) {

                    ViewUtils2.SeriesSection(0, $composer16, null, ((SeriesInfo) state.getValue()).id, ((SeriesInfo) state.getValue()).title, ((SeriesInfo) state.getValue()).items);
                }
                else {

                    $composer16.skipToGroupEnd();
                }
                return unit;
            
            case 16:

                ColumnScope $this$MeditationScreen = (ColumnScope) p1;
                Composer $composer17 = (Composer) p2;
                int $changed17 = (Integer) p3;
                $this$MeditationScreen.getClass();

                if ($composer17.shouldExecute($changed17 & 1, ($changed17 & 0x11) != 16)) {

                    AlignmentKey.StatsCard(((StatsSummary) state.getValue()), $composer17, 0);
                }
                else {

                    $composer17.skipToGroupEnd();
                }
                return unit;
        
            case 17:

                ColumnScope $this$NoteDetailScreen = (ColumnScope) p1;
                Composer $composer18 = (Composer) p2;
                int $changed18 = (Integer) p3;
                $this$NoteDetailScreen.getClass();

                if ($composer18.shouldExecute($changed18 & 1, ($changed18 & 0x11) != 16)) {

                    // Builds a node like index 13, but from the unmodified base modifier and
                    // without a background.
                    RowMeasurePolicy $this$forEach$iv2 = RowMeasure.measurePolicy(top, AppUtils.start, $composer18, 0);
                    int p0$iv$iv$iv$iv2 = Long.hashCode($composer18.compoundKeyHash);
                    PersistentHashMap $this$If$iv$iv$iv$iv2 = $composer18.getCurrentLocalMap();
                    Rule $this$unaryPlus$iv$iv$iv$iv2 = ModifierUtils.materialize($composer18, modifier);
                    NodeFactory nodeFactory2 = ComposeSlots.constructor;
                    $composer18.startReusableNode();

                    if ($composer18.inserting) {

                        $composer18.createNode(nodeFactory2);
                    }
                    else {
                        
                        $composer18.useNode();
                    }

                    Updater.set(ComposeSlots.setMeasurePolicy, $composer18, $this$forEach$iv2);
                    Updater.set(ComposeSlots.setLocalMap, $composer18, $this$If$iv$iv$iv$iv2);
                    Integer keyHash2 = p0$iv$iv$iv$iv2;
                    Updater.set(ComposeSlots.setKeyHash, $composer18, keyHash2);
                    Updater.apply($composer18, ComposeSlots.applyOnDeactivated);
                    Updater.set(ComposeSlots.setModifier, $composer18, $this$unaryPlus$iv$iv$iv$iv2);

                    // NoteDetailContent.Body gets the whole NoteDetail value.
                    // HashUtil.spacerAndEndNode, called with 24.0F and true, comes last instead of
                    // a direct end call.
                    NoteDetailContent.Body(((NoteDetail) state.getValue()), null, $composer18, 0);
                    HashUtil.spacerAndEndNode(modifier, 24.0F, $composer18, true);
                }
                else {

                    $composer18.skipToGroupEnd();
                }
                return unit;

            case 18:

                ColumnScope $this$RankScreen = (ColumnScope) p1;
                Composer $composer19 = (Composer) p2;
                int $changed19 = (Integer) p3;
                $this$RankScreen.getClass();

                if ($composer19.shouldExecute($changed19 & 1, ($changed19 & 0x11) != 16)) {

                    // The node modifier is full width with paddingSymmetric 16.0F.
                    Rule $this$unaryPlus4 = ModifierFactory.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                    RowMeasurePolicy $this$forEach$iv4 = RowMeasure.measurePolicy(top, AppUtils.start, $composer19, 0);
                    int p0$iv$iv$iv$iv4 = Long.hashCode($composer19.compoundKeyHash);
                    PersistentHashMap $this$If$iv$iv$iv$iv4 = $composer19.getCurrentLocalMap();
                    Rule $this$unaryPlus$iv$iv$iv$iv4 = ModifierUtils.materialize($composer19, $this$unaryPlus4);
                    NodeFactory nodeFactory4 = ComposeSlots.constructor;
                    $composer19.startReusableNode();

                    if ($composer19.inserting) {

                        $composer19.createNode(nodeFactory4);
                    }
                    else {
                        
                        $composer19.useNode();
                    }

                    Updater.set(ComposeSlots.setMeasurePolicy, $composer19, $this$forEach$iv4);
                    Updater.set(ComposeSlots.setLocalMap, $composer19, $this$If$iv$iv$iv$iv4);
                    Integer keyHash4 = p0$iv$iv$iv$iv4;
                    Updater.set(ComposeSlots.setKeyHash, $composer19, keyHash4);
                    Updater.apply($composer19, ComposeSlots.applyOnDeactivated);
                    Updater.set(ComposeSlots.setModifier, $composer19, $this$unaryPlus$iv$iv$iv$iv4);

                    // The header gets a modifier from ViewUtils.spacerThenFillWidth with 8.0F and
                    // 1.0F, plus the RankDetail cover, title and subtitle.
                    RankItemRow.RankHeader(6, $composer19, ViewUtils.spacerThenFillWidth(modifier, 8.0F, $composer19, modifier, 1.0F), ((RankDetail) state.getValue()).cover, ((RankDetail) state.getValue()).title, ((RankDetail) state.getValue()).subtitle);
                    // The description comes from the result of spacerThenValue with 16.0F, cast to
                    // RankDetail.
                    WorkSpecDao.SectionTitle(((RankDetail) IntHashUtil.spacerThenValue(modifier, 16.0F, $composer19, state)).description, null, null, 0L, $composer19, 0, 30);

                    $composer19.end(true);
                }
                else {

                    $composer19.skipToGroupEnd();
                }
                return unit;

            case 19:

                ColumnScope $this$cascadeReviewIncorrect = (ColumnScope) p1;
                Composer $composer20 = (Composer) p2;
                int $changed20 = (Integer) p3;

                $this$cascadeReviewIncorrect.getClass();
                if ($composer20.shouldExecute($changed20 & 1, ($changed20 & 0x11) != 16)) {

                    // The box is full width and 40.0F high, with RememberUtils.boxMeasurePolicy at
                    // topStart instead of the row policy used by indexes 13, 17 and 18.
                    Rule $this$unaryPlus5 = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 40.0F);
                    IntrinsicMeasurePolicy $this$forEach$iv5 = RememberUtils.boxMeasurePolicy(AppUtils.topStart, false);
                    int p0$iv$iv$iv$iv5 = Long.hashCode($composer20.compoundKeyHash);
                    PersistentHashMap $this$If$iv$iv$iv$iv5 = $composer20.getCurrentLocalMap();
                    Rule $this$unaryPlus$iv$iv$iv$iv5 = ModifierUtils.materialize($composer20, $this$unaryPlus5);
                    NodeFactory nodeFactory5 = ComposeSlots.constructor;
                    $composer20.startReusableNode();

                    if ($composer20.inserting) {

                        $composer20.createNode(nodeFactory5);
                    }
                    else {
                        
                        $composer20.useNode();
                    }

                    Updater.set(ComposeSlots.setMeasurePolicy, $composer20, $this$forEach$iv5);
                    Updater.set(ComposeSlots.setLocalMap, $composer20, $this$If$iv$iv$iv$iv5);
                    Integer keyHash5 = p0$iv$iv$iv$iv5;
                    Updater.set(ComposeSlots.setKeyHash, $composer20, keyHash5);
                    Updater.apply($composer20, ComposeSlots.applyOnDeactivated);
                    Updater.set(ComposeSlots.setModifier, $composer20, $this$unaryPlus$iv$iv$iv$iv5);

                    // Draws TextHolder.text in the theme's onSurfaceVariant color with labelStyle;
                    // index 20 runs the identical body.
                    String label = ((TextHolder) state.getValue()).text;
                    TextStyle2 labelStyle = ((AppTheme) $composer20.consume(LocalContext.key)).typography.labelStyle;
                    SettingItemRow.Text(label, null, ((AppTheme) $composer20.consume(LocalContext.key)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer20, 0, 0, 131066);
                    
                    $composer20.end(true);
                }
                else {

                    $composer20.skipToGroupEnd();
                }
                return unit;

            case 20:

                ColumnScope $this$cascadeReviewStats = (ColumnScope) p1;
                Composer $composer21 = (Composer) p2;
                int $changed21 = (Integer) p3;

                $this$cascadeReviewStats.getClass();
                if ($composer21.shouldExecute($changed21 & 1, ($changed21 & 0x11) != 16)) {

                    // Same 40.0F box and label as index 19.
                    Rule $this$unaryPlus6 = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 40.0F);
                    IntrinsicMeasurePolicy $this$forEach$iv6 = RememberUtils.boxMeasurePolicy(AppUtils.topStart, false);
                    int p0$iv$iv$iv$iv6 = Long.hashCode($composer21.compoundKeyHash);
                    PersistentHashMap $this$If$iv$iv$iv$iv6 = $composer21.getCurrentLocalMap();
                    Rule $this$unaryPlus$iv$iv$iv$iv6 = ModifierUtils.materialize($composer21, $this$unaryPlus6);
                    NodeFactory nodeFactory6 = ComposeSlots.constructor;
                    $composer21.startReusableNode();

                    if ($composer21.inserting) {

                        $composer21.createNode(nodeFactory6);
                    }
                    else {
                        
                        $composer21.useNode();
                    }

                    Updater.set(ComposeSlots.setMeasurePolicy, $composer21, $this$forEach$iv6);
                    Updater.set(ComposeSlots.setLocalMap, $composer21, $this$If$iv$iv$iv$iv6);
                    Integer keyHash6 = p0$iv$iv$iv$iv6;
                    Updater.set(ComposeSlots.setKeyHash, $composer21, keyHash6);
                    Updater.apply($composer21, ComposeSlots.applyOnDeactivated);
                    Updater.set(ComposeSlots.setModifier, $composer21, $this$unaryPlus$iv$iv$iv$iv6);

                    String label2 = ((TextHolder) state.getValue()).text;
                    TextStyle2 labelStyle2 = ((AppTheme) $composer21.consume(LocalContext.key)).typography.labelStyle;
                    SettingItemRow.Text(label2, null, ((AppTheme) $composer21.consume(LocalContext.key)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle2, $composer21, 0, 0, 131066);

                    $composer21.end(true);
                }
                else {

                    $composer21.skipToGroupEnd();
                }
                return unit;
            
            case 21:

                // The receiver here is a ModifierFactory2, not a ColumnScope.
                ModifierFactory2 $this$SceneDetails = (ModifierFactory2) p1;
                Composer $composer22 = (Composer) p2;
                int $changed22 = (Integer) p3;
                $this$SceneDetails.getClass();

                if ($composer22.shouldExecute($changed22 & 1, ($changed22 & 0x11) != 16)) {

                    // A spinner, 24.0F in size with 16.0F as the third padding value, appears only
                    // while SearchState.isLoading returns true.
                    if (((SearchState) state.getValue()).isLoading()) {

                        // Each branch opens a replace group with its own key, so the single
                        // end(false) after the if has a group to close in either case.
                        $composer22.startReplaceGroup(1951398352);
                        LoadingIndicator.Spinner(SizeModifiers.size(ModifierFactory.padding(modifier, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F), 0L, 0.0F, 0L, 0, 0.0F, $composer22, 6, 62);

                    }
                    else {
                        $composer22.startReplaceGroup(1951528087);
                    }

                    $composer22.end(false);                    
                }
                else {

                    $composer22.skipToGroupEnd();
                }
                return unit;

            case 22:

                ColumnScope $this$DramaSheet = (ColumnScope) p1;
                Composer $composer23 = (Composer) p2;

                int $changed23 = (Integer) p3;
                $this$DramaSheet.getClass();

                if ($composer23.shouldExecute($changed23 & 1, ($changed23 & 0x11) != 16)) {

                    // Shows VideoDetailState.description with the same call as index 2.
                    CoroutineScopeFactory.DescriptionText(((VideoDetailState) state.getValue()).description, $composer23, 0);
                }
                else {

                    $composer23.skipToGroupEnd();
                }
                return unit;

            case 23:
                
                ColumnScope $this$CatSheet = (ColumnScope) p1;
                Composer $composer24 = (Composer) p2;
                int $changed24 = (Integer) p3;
                $this$CatSheet.getClass();

                if ($composer24.shouldExecute($changed24 & 1, ($changed24 & 0x11) != 16)) {

                    // When rememberedValue returns ComposeDefaults2.EMPTY, a Builder(4) is created
                    // and stored with updateRememberedValue. Any other returned value is used as
                    // it is.
                    CalendarStats calendarStats = (CalendarStats) state.getValue();
                    Object remembered = $composer24.rememberedValue();

                    if (remembered == ComposeDefaults2.EMPTY) {
                        
                        remembered = new Builder(4);
                        $composer24.updateRememberedValue(remembered);
                    }

                    // The remembered object is cast to Function1, so whatever is stored in this
                    // slot must implement it.
                    WorkSpecUtils.CalendarView(calendarStats, (Function1) remembered, ModifierFactory.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), $composer24, 440);
                }
                else {

                    $composer24.skipToGroupEnd();
                }
                return unit;

            case 24:

                ColumnScope $this$TimeNoteListScreen2 = (ColumnScope) p1;
                Composer $composer25 = (Composer) p2;
                int $changed25 = (Integer) p3;
                $this$TimeNoteListScreen2.getClass();

                if ($composer25.shouldExecute($changed25 & 1, ($changed25 & 0x11) != 16)) {

                    // Same NoteList call as index 5.
                    DashboardLayout.NoteList(((List) state.getValue()), $composer25, 0);
                }
                else {

                    $composer25.skipToGroupEnd();
                }
                return unit;

            case 25:

                ColumnScope $this$cascadeReviewAnorrect3 = (ColumnScope) p1;
                Composer $composer26 = (Composer) p2;
                int $changed26 = (Integer) p3;

                $this$cascadeReviewAnorrect3.getClass();
                if ($composer26.shouldExecute($changed26 & 1, ($changed26 & 0x11) != 16)) {

                    // Same tag group as index 6, but with the video_unit resource.
                    ReviewListContent2.TagGroup("标签", ((List) state.getValue()), StringResources.stringResource(R.string.video_unit, $composer26), $composer26, 6);
                }
                else {

                    $composer26.skipToGroupEnd();
                }
                return unit;
            
            case 26:

                ColumnScope $this$cascadeReviewAnorrect4 = (ColumnScope) p1;
                Composer $composer27 = (Composer) p2;
                int $changed27 = (Integer) p3;

                $this$cascadeReviewAnorrect4.getClass();
                if ($composer27.shouldExecute($changed27 & 1, ($changed27 & 0x11) != 16)) {

                    // Same as index 7, with video_unit.
                    ReviewListContent2.TagGroup("类型", ((List) state.getValue()), StringResources.stringResource(R.string.video_unit, $composer27), $composer27, 6);
                }
                else {

                    $composer27.skipToGroupEnd();
                }
                return unit;

            case 27:

                ColumnScope $this$TrainingList2 = (ColumnScope) p1;
                Composer $composer28 = (Composer) p2;
                int $changed28 = (Integer) p3;

                $this$TrainingList2.getClass();
                if ($composer28.shouldExecute($changed28 & 1, ($changed28 & 0x11) != 16)) {

                    // The list in the state goes whole to VideoListSection.Content.
                    VideoListSection.Content(((List) state.getValue()), $composer28, 0);
                }
                else {

                    $composer28.skipToGroupEnd();
                }
                return unit;

            default:

                // Any index outside 0 to 27 lands here and expects a RatingChartUiState, the same
                // as index 9.
                ColumnScope $this$notifyItemChanged = (ColumnScope) p1;
                Composer $composer29 = (Composer) p2;
                int $changed29 = (Integer) p3;

                $this$notifyItemChanged.getClass();
                if ($composer29.shouldExecute($changed29 & 1, ($changed29 & 0x11) != 16)) {

                    FragmentViewModelLazyKt.RatingChart(((RatingChartUiState) state.getValue()).ratings, ((RatingChartUiState) state.getValue()).average, $composer29, 8);
                }
                else {

                    $composer29.skipToGroupEnd();
                }
                return unit;
                        
        }
    }
}

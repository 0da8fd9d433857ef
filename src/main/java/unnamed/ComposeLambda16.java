/*
 * Renders one of nine list-item bodies from a single DetailWriter, chosen by caseIndex, using
 * three captured values whose types differ per case. write() casts those values, reads the item
 * index and change flags, and either lets the composer skip the body or emits UI, usually a
 * different panel for index 0 and index 1. Callbacks passed to child composables are kept in the
 * composer's remembered slots and rebuilt only when a captured input changes or the slot still
 * holds the Empty marker. The constructors fill the same three fields in different argument
 * orders, so each caller must supply the types its case casts to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeLambda16 implements DetailWriter {
    // Selects which content body write() renders.
    public final int caseIndex;
    /**
     * First captured value, cast per case: a ViewState in case 0, the index-0 RankedItem list in
     * case 1, a view model in cases 2, 6 and default, the key list in case 3, a Function3 in case
     * 4, a SectionsHolder in case 5 and a Function2 in case 7.
     */
    public final Object stateHolder;
    /**
     * Second captured value: a Function1 in cases 0, 1, 3, 4 and 6, a state holder in cases 2, 7
     * and default, and the per-row ComposableLambda in case 5.
     */
    public final Object blockA;
    /**
     * Third captured value: the chip action in case 0, the second list in case 1, a state holder
     * in cases 2, 3, 4, 7, an optional header DetailWriter in case 5 (null allowed), the index-1
     * Function1 in case 6, and a Function3 in default.
     */
    public final Object blockB;

    /**
     * Only constructor that fixes caseIndex, always to 6; the first function becomes blockA and
     * feeds the index-0 list, the second becomes blockB and feeds the index-1 preferences panel.
     */
    public ComposeLambda16(Function1 function1, DualFlowViewModel viewModel, Function1 function12) {
        this.caseIndex = 6;
        this.blockA = function1;
        this.stateHolder = viewModel;
        this.blockB = function12;
    }

    /**
     * Second argument goes to blockB and third to blockA, the reverse of the other general
     * constructor; any int is accepted, and values outside 0 to 7 fall to the default body.
     */
    public ComposeLambda16(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.stateHolder = obj;
        this.blockB = obj2;
        this.blockA = obj3;
    }

    /**
     * Same fields as above but the Function1 lands in blockA, so callers of this overload pass the
     * callback first.
     */
    public ComposeLambda16(int i, Function1 function1, Object obj, Object obj2) {
        this.caseIndex = i;
        this.stateHolder = obj;
        this.blockA = function1;
        this.blockB = obj2;
    }

    @Override
    public final Object write(Object obj, Object idx, Object composerObj, Object flagsObj) {
        int i = this.caseIndex;
        // Spaced vertical arrangement shared by the column layouts built in cases 1 and 5.
        VerticalArrangement m = Arrangements.Spaced;
        // A remembered slot equal to this marker is treated as unset, so the callback is built and
        // stored.
        EmptyMarker empty = ComposableCache.Empty;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.blockA;
        Object obj3 = this.blockB;
        Object obj4 = this.stateHolder;
        switch (i) {
            case 0:
                ViewState viewState = (ViewState) obj4;
                ComposeAction composeAction = (ComposeAction) obj3;
                Function1 function1 = (Function1) obj2;
                ContentScope contentScope = (ContentScope) obj;
                int intValue = ((Integer) idx).intValue();
                Composer composer = (Composer) composerObj;
                int intValue2 = ((Integer) flagsObj).intValue();
                // Throws NullPointerException at once if the scope is null; the scope is not read
                // again in this case.
                contentScope.getClass();
                // Bits 16 and 32 hold the index's change state; when neither is set the composer
                // is asked, and 32 (changed) or 16 (same) is added. Example: flags 0 with an
                // unchanged index becomes 16.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The second argument is false only when bit 0 is clear and bits 16 and 128 are
                // both set (masked value 144); with flags 16 alone it is 16 and so true.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // Index 0 shows the primary chips; every other index, including 2 or a
                    // negative one, shows the secondary chips.
                    if (intValue == 0) {
                        composer.startReplaceableGroup(478318758);
                        // Both branches pass the same action and selection callback, so only the
                        // item list and selected value differ between the two rows.
                        BookReviewScaffold.FilterChipsRow(PaddingsKt.Default, viewState.primaryItems, viewState.primarySelection, composeAction, function1, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(478694788);
                        BookReviewScaffold.FilterChipsRow(PaddingsKt.Default, viewState.secondaryItems, viewState.secondarySelection, composeAction, function1, composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    // Leaves the previously emitted content in place when the body does not run.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Rendered for index 0; list2 below is rendered for every other index.
                List list = (List) obj4;
                Function1 function12 = (Function1) obj2;
                List list2 = (List) obj3;
                ContentScope contentScope2 = (ContentScope) obj;
                int intValue3 = ((Integer) idx).intValue();
                Composer composer2 = (Composer) composerObj;
                int intValue4 = ((Integer) flagsObj).intValue();
                HorizontalAlignment horizontalAlignment = ColorSpace2.topBias;
                contentScope2.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 145) != 144)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.Default;
                    // Both branches build the same column; they differ in group key, source list,
                    // lambda key and the variant number given to ContentLambda17 and
                    // RankItemAction.
                    if (intValue3 == 0) {
                        composer2.startReplaceableGroup(-52988482);
                        // Column modifier built from default padding and the box alignment read
                        // from the composer, then turned into the node modifier by scrollModifier.
                        Modifier2 boxModifier2 = DelegateUtilsKt.boxModifier(PaddingsKt.Default, DelegateUtilsKt.boxAlignment(composer2), true);
                        LayoutMeasurePolicy rowMeasurePolicy = RowMeasure.rememberLayout(m, horizontalAlignment, composer2, 0);
                        int hashCode = Long.hashCode(composer2.compositeKeyHash);
                        LocalScopeMap currentCompositionLocalScope = composer2.currentCompositionLocalScope();
                        Modifier2 scrollModifier = ModifierSupport.scrollModifier(composer2, boxModifier2);
                        BookSchema.table.getClass();
                        TypeKey typeKey = BookColumns.factoryKey;
                        // Starts the column node: created from the factory key while the composer
                        // is inserting, otherwise the existing node is reused.
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(typeKey);
                        } else {
                            composer2.useNode();
                        }
                        // Stores the measure policy, local scope and key hash on the node before
                        // the update step and the child loop run.
                        ComposeLocalsKt.set(BookColumns.measurePolicyKey, composer2, rowMeasurePolicy);
                        ComposeLocalsKt.set(BookColumns.localsKey, composer2, currentCompositionLocalScope);
                        Integer valueOf = hashCode;
                        ComposeLocalsKt.set(BookColumns.hashKey, composer2, valueOf);
                        ComposeLocalsKt.update(composer2, BookColumns.updateKey);
                        // Applies the node modifier and returns an iterator over the list; an
                        // empty list produces a column with no children.
                        Iterator iterator = NodeIterators.iterateAfterInit(composer2, scrollModifier, BookColumns.modifierKey, -709689222, list);
                        while (iterator.hasNext()) {
                            RankedItem rankedItem = (RankedItem) iterator.next();
                            // Item content lambda shares one key across all items of this column,
                            // built around the current RankedItem.
                            ComposableLambda rememberComposableLambda = ComposeLambdaFactory.composableLambda(-1191755457, new ContentLambda17(rankedItem, 0), composer2);
                            // Uses non-short-circuit | so both change checks always run; the click
                            // action is rebuilt when the callback or this item changes, or the
                            // slot is unset.
                            boolean changed = composer2.changed(function12) | composer2.changedInstance(rankedItem);
                            Object rememberedValue = composer2.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new RankItemAction(function12, rankedItem, 0);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            // Clickable wrapper on the default modifier whose click invokes the
                            // remembered RankItemAction for this item.
                            Modifier2 clickable = ClickableModifiers.clickable(modifierCompanion, false, null, null, (ComposeAction) rememberedValue, 15);
                            int i2 = ContentTextStyles.KEY_INDEX;
                            // Text style comes from the onSurface colour of the value consumed for
                            // LocalContentAlpha, read again for each item.
                            SurfaceRenderer.Surface(rememberComposableLambda, clickable, null, null, null, ContentTextStyles.styleFor(((ContentPadding) composer2.consume(LocalContentAlpha.Default)).colors.onSurface, composer2), composer2, 6, 444);
                        }
                        // Ends the column and the replaceable group opened at the start of this
                        // branch.
                        HashUtil.finishGroup(composer2, false, true, false);
                    } else {
                        // Same layout as the index-0 branch, but for list2 and variant 1 of the
                        // item lambda and action.
                        composer2.startReplaceableGroup(-52308931);
                        Modifier2 boxModifier22 = DelegateUtilsKt.boxModifier(PaddingsKt.Default, DelegateUtilsKt.boxAlignment(composer2), true);
                        LayoutMeasurePolicy rowMeasurePolicy2 = RowMeasure.rememberLayout(m, horizontalAlignment, composer2, 0);
                        int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
                        LocalScopeMap currentCompositionLocalScope2 = composer2.currentCompositionLocalScope();
                        Modifier2 scrollModifier2 = ModifierSupport.scrollModifier(composer2, boxModifier22);
                        BookSchema.table.getClass();
                        TypeKey typeKey2 = BookColumns.factoryKey;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(typeKey2);
                        } else {
                            composer2.useNode();
                        }
                        ComposeLocalsKt.set(BookColumns.measurePolicyKey, composer2, rowMeasurePolicy2);
                        ComposeLocalsKt.set(BookColumns.localsKey, composer2, currentCompositionLocalScope2);
                        Integer valueOf2 = hashCode2;
                        ComposeLocalsKt.set(BookColumns.hashKey, composer2, valueOf2);
                        ComposeLocalsKt.update(composer2, BookColumns.updateKey);
                        Iterator iterator2 = NodeIterators.iterateAfterInit(composer2, scrollModifier2, BookColumns.modifierKey, -1147617551, list2);
                        while (iterator2.hasNext()) {
                            RankedItem rankedItem2 = (RankedItem) iterator2.next();
                            ComposableLambda rememberComposableLambda2 = ComposeLambdaFactory.composableLambda(-1777114602, new ContentLambda17(rankedItem2, 1), composer2);
                            boolean changed2 = composer2.changed(function12) | composer2.changedInstance(rankedItem2);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new RankItemAction(function12, rankedItem2, 1);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            Modifier2 clickable2 = ClickableModifiers.clickable(modifierCompanion, false, null, null, (ComposeAction) rememberedValue2, 15);
                            int i3 = ContentTextStyles.KEY_INDEX;
                            SurfaceRenderer.Surface(rememberComposableLambda2, clickable2, null, null, null, ContentTextStyles.styleFor(((ContentPadding) composer2.consume(LocalContentAlpha.Default)).colors.onSurface, composer2), composer2, 6, 444);
                        }
                        HashUtil.finishGroup(composer2, false, true, false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                AddRelevantViewModel addRelevantViewModel = (AddRelevantViewModel) obj4;
                ViewState2 mutableState = (MutableState) obj3;
                ViewState2 viewState2 = (ViewState2) obj2;
                ContentScope contentScope3 = (ContentScope) obj;
                int intValue5 = ((Integer) idx).intValue();
                Composer composer3 = (Composer) composerObj;
                int intValue6 = ((Integer) flagsObj).intValue();
                contentScope3.getClass();
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(intValue6 & 1, (intValue6 & 145) != 144)) {
                    // Index 0 renders the snackbar panel, index 1 the ContentWrapper panel, and
                    // any other index an empty group.
                    if (intValue5 == 0) {
                        composer3.startReplaceableGroup(-2055012967);
                        // Both panels read the text state and the date-range state fresh on each
                        // pass.
                        String str = (String) mutableState.getValue();
                        DateRangeState dateRangeState = (DateRangeState) viewState2.getValue();
                        // Each bound view-model callback is rebuilt only when the view model
                        // instance changes or its slot is unset.
                        boolean changed3 = composer3.changedInstance(addRelevantViewModel);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new ActionDispatcher3(1, addRelevantViewModel, AddRelevantViewModel.class, "onItemClick", "onItemClick(Lcom/tornevia/android/bookbox/relevant/UiAddRelevantItem;)V", 0, 1);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        AppRestarter function13 = (AppRestarter) rememberedValue3;
                        boolean changed4 = composer3.changedInstance(addRelevantViewModel);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new ActionDispatcher3(1, addRelevantViewModel, AddRelevantViewModel.class, "showSnackbar", "showSnackbar(Lcom/tornevia/android/bookbox/common/ui/model/UiSnackbarState;)V", 0, 2);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        // Argument order puts the snackbar callback before the item-click
                        // callback.
                        ComposeSupport.renderSnackbar(str, dateRangeState, (Function1) (AppRestarter) rememberedValue4, (Function1) function13, null, composer3, 0);
                        composer3.endGroup(false);
                    } else if (intValue5 != 1) {
                        // Empty group so indexes beyond 1 still emit a group and show nothing.
                        composer3.startReplaceableGroup(-2054401709);
                        composer3.endGroup(false);
                    } else {
                        // Mirrors the index-0 branch with separately remembered callbacks, but
                        // renders through ContentWrapper.
                        composer3.startReplaceableGroup(-2054699464);
                        String str2 = (String) mutableState.getValue();
                        DateRangeState dateRangeState2 = (DateRangeState) viewState2.getValue();
                        boolean changed5 = composer3.changedInstance(addRelevantViewModel);
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new ActionDispatcher3(1, addRelevantViewModel, AddRelevantViewModel.class, "onItemClick", "onItemClick(Lcom/tornevia/android/bookbox/relevant/UiAddRelevantItem;)V", 0, 3);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        AppRestarter function14 = (AppRestarter) rememberedValue5;
                        boolean changed6 = composer3.changedInstance(addRelevantViewModel);
                        Object rememberedValue6 = composer3.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            rememberedValue6 = new ActionDispatcher3(1, addRelevantViewModel, AddRelevantViewModel.class, "showSnackbar", "showSnackbar(Lcom/tornevia/android/bookbox/common/ui/model/UiSnackbarState;)V", 0, 4);
                            composer3.updateRememberedValue(rememberedValue6);
                        }
                        ContentWrapper.render(str2, dateRangeState2, (Function1) (AppRestarter) rememberedValue6, (Function1) function14, null, composer3, 0);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                List list3 = (List) obj4;
                Function1 function15 = (Function1) obj2;
                ViewState2 viewState22 = (ViewState2) obj3;
                ContentScope contentScope4 = (ContentScope) obj;
                int intValue7 = ((Integer) idx).intValue();
                Composer composer4 = (Composer) composerObj;
                int intValue8 = ((Integer) flagsObj).intValue();
                contentScope4.getClass();
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute(intValue8 & 1, (intValue8 & 145) != 144)) {
                    // Looks up the items for the key at this index in the map held by the state.
                    // Example: keys [a, b] and index 1 read the entry for b.
                    Map map2 = (Map) viewState22.getValue();
                    // Index must be within list3; List.get throws IndexOutOfBoundsException
                    // otherwise.
                    Object key = list3.get(intValue7);
                    List list4 = (List) map2.get(key);
                    // A key missing from the map, or mapped to null, renders the shared empty list
                    // rather than failing.
                    if (list4 == null) {
                        list4 = CollectionIdList.Empty;
                    }
                    // Unlike the other cases, this body opens no replaceable group of its own
                    // around the render call.
                    DelegateUtilsKt.renderItems(0, function15, composer4, null, list4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Function3 function3 = (Function3) obj4;
                Function1 function16 = (Function1) obj2;
                ViewState2 viewState23 = (ViewState2) obj3;
                ContentScope contentScope5 = (ContentScope) obj;
                int intValue9 = ((Integer) idx).intValue();
                Composer composer5 = (Composer) composerObj;
                int intValue10 = ((Integer) flagsObj).intValue();
                contentScope5.getClass();
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute(intValue10 & 1, (intValue10 & 145) != 144)) {
                    // Index 0 renders the chapter-insert editor from the state's startIndex; every
                    // other index renders the empty view with the blockA callback.
                    if (intValue9 == 0) {
                        composer5.startReplaceableGroup(-326023341);
                        DelegateUtilsKt.renderChapterInsert(((ChapterInsertEditorState) viewState23.getValue()).startIndex, function3, composer5, 0, 0);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceableGroup(-326017255);
                        DelegateUtilsKt.renderEmpty(function16, composer5, 0);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                SectionsHolder sectionsHolder = (SectionsHolder) obj4;
                DetailWriter detailWriter = (DetailWriter) obj3;
                ComposableLambda composableLambda = (ComposableLambda) obj2;
                RowScopeHolder rowScopeHolder = (RowScopeHolder) obj;
                Integer num = (Integer) idx;
                int intValue11 = num.intValue();
                Composer composer6 = (Composer) composerObj;
                int intValue12 = ((Integer) flagsObj).intValue();
                // Boxed flags value 6 passed to both the header writer and each row renderer.
                Integer invokeFlags = 6;
                HorizontalAlignment horizontalAlignment2 = ColorSpace2.topBias;
                rowScopeHolder.getClass();
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer6.changed(intValue11) ? 32 : 16;
                }
                if (composer6.shouldExecute(intValue12 & 1, (intValue12 & 145) != 144)) {
                    // Section looked up by the boxed index; if the lookup yields null, reading
                    // rows below throws NullPointerException.
                    SectionItem sectionItem = (SectionItem) sectionsHolder.sections.get(num);
                    SizeMode sizeMode = SizeMode.Max;
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.Default;
                    // Outer column sized to its maximum intrinsic size and laid out with the
                    // spaced arrangement.
                    Modifier2 sizeIn = SwitchRenderer.sizeIn(modifierCompanion2, sizeMode);
                    LayoutMeasurePolicy rowMeasurePolicy3 = RowMeasure.rememberLayout(m, horizontalAlignment2, composer6, 0);
                    int hashCode3 = Long.hashCode(composer6.compositeKeyHash);
                    LocalScopeMap currentCompositionLocalScope3 = composer6.currentCompositionLocalScope();
                    Modifier2 scrollModifier3 = ModifierSupport.scrollModifier(composer6, sizeIn);
                    BookSchema.table.getClass();
                    TypeKey typeKey3 = BookColumns.factoryKey;
                    // Outer column node, created when inserting and reused otherwise, like the
                    // nodes in case 1.
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(typeKey3);
                    } else {
                        composer6.useNode();
                    }
                    Slot slot = BookColumns.measurePolicyKey;
                    ComposeLocalsKt.set(slot, composer6, rowMeasurePolicy3);
                    Slot slot2 = BookColumns.localsKey;
                    ComposeLocalsKt.set(slot2, composer6, currentCompositionLocalScope3);
                    Integer num2 = hashCode3;
                    Slot slot3 = BookColumns.hashKey;
                    ComposeLocalsKt.setKeyHash(composer6, num2, slot3);
                    SlotUpdater slot4 = BookColumns.updateKey;
                    ComposeLocalsKt.update(composer6, slot4);
                    Slot slot5 = BookColumns.modifierKey;
                    ComposeLocalsKt.set(slot5, composer6, scrollModifier3);
                    ColumnScopeImpl columnScope = ColumnScopeImpl.Default;
                    // Without a header writer an empty group is emitted; with one, it renders into
                    // the column scope above the row of columns.
                    if (detailWriter == null) {
                        composer6.startReplaceableGroup(949435336);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceableGroup(-1354846375);
                        // The nested writer gets the SectionItem in the index position, so it must
                        // accept that type there; this class's write casts that position to
                        // Integer.
                        detailWriter.write(columnScope, sectionItem, composer6, invokeFlags);
                        composer6.endGroup(false);
                    }
                    // Horizontal row that holds one column per entry of sectionItem.rows, using
                    // the same node factory as the outer column.
                    HorizontalMeasurePolicy horizontalMeasurePolicy = HorizontalMeasure.rememberLayout(Arrangements.Start, ColorSpace2.topAlignment, composer6, 0);
                    int rowHashCode = Long.hashCode(composer6.compositeKeyHash);
                    LocalScopeMap rowLocalScope = composer6.currentCompositionLocalScope();
                    Modifier2 rowModifier = ModifierSupport.scrollModifier(composer6, modifierCompanion2);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(typeKey3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeLocalsKt.set(slot, composer6, horizontalMeasurePolicy);
                    ComposeLocalsKt.set(slot2, composer6, rowLocalScope);
                    ComposeLocalsKt.setKeyHash(composer6, rowHashCode, slot3);
                    ComposeLocalsKt.update(composer6, slot4);
                    ComposeLocalsKt.set(slot5, composer6, rowModifier);
                    composer6.startReplaceableGroup(-546662054);
                    // Each entry is one column of rows. Example: [[r1, r2], [r3]] yields two
                    // columns, the first holding r1 and r2.
                    ArrayList arrayList = sectionItem.rows;
                    for (List<SectionRow> list5 : (ArrayList<List>) arrayList) {
                        LayoutMeasurePolicy rowMeasurePolicy4 = RowMeasure.rememberLayout(m, horizontalAlignment2, composer6, 0);
                        int hashCode4 = Long.hashCode(composer6.compositeKeyHash);
                        LocalScopeMap currentCompositionLocalScope4 = composer6.currentCompositionLocalScope();
                        Modifier2 scrollModifier4 = ModifierSupport.scrollModifier(composer6, modifierCompanion2);
                        BookSchema.table.getClass();
                        TypeKey typeKey4 = BookColumns.factoryKey;
                        composer6.startNode();
                        if (composer6.inserting) {
                            composer6.createNode(typeKey4);
                        } else {
                            composer6.useNode();
                        }
                        ComposeLocalsKt.set(BookColumns.measurePolicyKey, composer6, rowMeasurePolicy4);
                        ComposeLocalsKt.set(BookColumns.localsKey, composer6, currentCompositionLocalScope4);
                        ComposeLocalsKt.setKeyHash(composer6, hashCode4, BookColumns.hashKey);
                        ComposeLocalsKt.update(composer6, BookColumns.updateKey);
                        ComposeLocalsKt.set(BookColumns.modifierKey, composer6, scrollModifier4);
                        composer6.startReplaceableGroup(1982982750);
                        for (SectionRow sectionRow : list5) {
                            // Every row gets a fresh SectionRowCallback built around its whole
                            // column list, not just the row itself.
                            composableLambda.render(columnScope, sectionRow, new SectionRowCallback(list5), composer6, invokeFlags);
                        }
                        // Closes the column's content group and then its node, so the next column
                        // starts at the same nesting depth.
                        composer6.endGroup(false);
                        composer6.endGroup(true);
                    }
                    // No explicit close follows for the outer column node, the row node or the
                    // group opened before the loop; finishGroup is the only call left before
                    // return.
                    HashUtil.finishGroup(composer6, false, true, true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Function1 function17 = (Function1) obj2;
                DualFlowViewModel dualFlowViewModel = (DualFlowViewModel) obj4;
                Function1 function18 = (Function1) obj3;
                ContentScope contentScope6 = (ContentScope) obj;
                int intValue13 = ((Integer) idx).intValue();
                Composer composer7 = (Composer) composerObj;
                int intValue14 = ((Integer) flagsObj).intValue();
                contentScope6.getClass();
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composer7.changed(intValue13) ? 32 : 16;
                }
                if (composer7.shouldExecute(intValue14 & 1, (intValue14 & 145) != 144)) {
                    // Index 0 renders the list with blockA, index 1 the preferences with blockB,
                    // and any other index an empty group.
                    if (intValue13 == 0) {
                        composer7.startReplaceableGroup(-997738905);
                        boolean changed7 = composer7.changedInstance(dualFlowViewModel);
                        Object rememberedValue7 = composer7.rememberedValue();
                        if (changed7 || rememberedValue7 == empty) {
                            // Index 0 uses RefreshCallback variant 1 with PendingCallback variant
                            // 0; the index-1 branch swaps both numbers.
                            rememberedValue7 = new RefreshCallback(dualFlowViewModel, 1);
                            composer7.updateRememberedValue(rememberedValue7);
                        }
                        Function2 function2 = (Function2) rememberedValue7;
                        boolean changed8 = composer7.changedInstance(dualFlowViewModel);
                        Object rememberedValue8 = composer7.rememberedValue();
                        if (changed8 || rememberedValue8 == empty) {
                            rememberedValue8 = new PendingCallback(dualFlowViewModel, 0);
                            composer7.updateRememberedValue(rememberedValue8);
                        }
                        ComposeLambdaFactory.renderList(function17, function2, (Function1) rememberedValue8, null, composer7, 0);
                        composer7.endGroup(false);
                    } else if (intValue13 != 1) {
                        composer7.startReplaceableGroup(-864357935);
                        composer7.endGroup(false);
                    } else {
                        composer7.startReplaceableGroup(-997725951);
                        boolean changed9 = composer7.changedInstance(dualFlowViewModel);
                        Object rememberedValue9 = composer7.rememberedValue();
                        if (changed9 || rememberedValue9 == empty) {
                            rememberedValue9 = new RefreshCallback(dualFlowViewModel, 0);
                            composer7.updateRememberedValue(rememberedValue9);
                        }
                        Function2 function22 = (Function2) rememberedValue9;
                        boolean changed10 = composer7.changedInstance(dualFlowViewModel);
                        Object rememberedValue10 = composer7.rememberedValue();
                        if (changed10 || rememberedValue10 == empty) {
                            rememberedValue10 = new PendingCallback(dualFlowViewModel, 1);
                            composer7.updateRememberedValue(rememberedValue10);
                        }
                        PreferenceScreens.renderPreferences(function18, function22, (Function1) rememberedValue10, null, composer7, 0);
                        composer7.endGroup(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Function2 function23 = (Function2) obj4;
                ViewState2 mutableState2 = (MutableState) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                ContentScope contentScope7 = (ContentScope) obj;
                int intValue15 = ((Integer) idx).intValue();
                Composer composer8 = (Composer) composerObj;
                int intValue16 = ((Integer) flagsObj).intValue();
                contentScope7.getClass();
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer8.changed(intValue15) ? 32 : 16;
                }
                if (composer8.shouldExecute(intValue16 & 1, (intValue16 & 145) != 144)) {
                    if (intValue15 == 0) {
                        composer8.startReplaceableGroup(-403679370);
                        // Both branches read the text and error states on each pass before
                        // building their callbacks.
                        String str4 = (String) mutableState2.getValue();
                        ErrorState2 errorState2 = (ErrorState2) mutableState3.getValue();
                        Object rememberedValue11 = composer8.rememberedValue();
                        // Built only once, while the slot is unset; it is not rebuilt if a
                        // different mutableState3 instance is captured later.
                        if (rememberedValue11 == empty) {
                            rememberedValue11 = new MutableStateCallback(mutableState3, 17);
                            composer8.updateRememberedValue(rememberedValue11);
                        }
                        Function1 function19 = (Function1) rememberedValue11;
                        boolean changed11 = composer8.changed(function23);
                        Object rememberedValue12 = composer8.rememberedValue();
                        // Rebuilt whenever the Function2 changes, so the callback always wraps the
                        // current one.
                        if (changed11 || rememberedValue12 == empty) {
                            rememberedValue12 = new RefCallback(7, function23);
                            composer8.updateRememberedValue(rememberedValue12);
                        }
                        // Index 0 renders the preference item, index 1 binds the screen state, any
                        // other index an empty group.
                        PreferenceScreens.renderPreferenceItem(null, str4, errorState2, function19, (Function1) rememberedValue12, composer8, 3072);
                        composer8.endGroup(false);
                    } else if (intValue15 != 1) {
                        composer8.startReplaceableGroup(-402792832);
                        composer8.endGroup(false);
                    } else {
                        composer8.startReplaceableGroup(-403225964);
                        String str5 = (String) mutableState2.getValue();
                        ErrorState2 errorState22 = (ErrorState2) mutableState3.getValue();
                        Object rememberedValue13 = composer8.rememberedValue();
                        if (rememberedValue13 == empty) {
                            rememberedValue13 = new MutableStateCallback(mutableState3, 18);
                            composer8.updateRememberedValue(rememberedValue13);
                        }
                        Function1 function110 = (Function1) rememberedValue13;
                        boolean changed12 = composer8.changed(function23);
                        Object rememberedValue14 = composer8.rememberedValue();
                        if (changed12 || rememberedValue14 == empty) {
                            rememberedValue14 = new RefCallback(8, function23);
                            composer8.updateRememberedValue(rememberedValue14);
                        }
                        ComposeUiKt.bindScreenState(null, str5, errorState22, function110, (Function1) rememberedValue14, composer8, 3072);
                        composer8.endGroup(false);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for caseIndex 7 and up or below 0, not just 8; the captured values must
                // then be a SignalViewModel, a Function3 and a text state.
                SignalViewModel signalViewModel = (SignalViewModel) obj4;
                Function3 function31 = (Function3) obj3;
                ViewState2 mutableState4 = (MutableState) obj2;
                ContentScope contentScope8 = (ContentScope) obj;
                int intValue17 = ((Integer) idx).intValue();
                Composer composer9 = (Composer) composerObj;
                int intValue18 = ((Integer) flagsObj).intValue();
                contentScope8.getClass();
                if ((intValue18 & 48) == 0) {
                    intValue18 |= composer9.changed(intValue17) ? 32 : 16;
                }
                if (composer9.shouldExecute(intValue18 & 1, (intValue18 & 145) != 144)) {
                    if (intValue17 == 0) {
                        composer9.startReplaceableGroup(-1873583418);
                        String str6 = (String) mutableState4.getValue();
                        boolean changed13 = composer9.changedInstance(signalViewModel);
                        Object rememberedValue15 = composer9.rememberedValue();
                        // Snackbar callback rebuilt when the view model instance changes; the
                        // content handler below is rebuilt when the Function3 changes.
                        if (changed13 || rememberedValue15 == empty) {
                            rememberedValue15 = new FunctionReferenceAdapter(1, signalViewModel, SignalViewModel.class, "showSnackbar", "showSnackbar(Lcom/tornevia/android/bookbox/common/ui/model/UiSnackbarState;)V", 0, 27);
                            composer9.updateRememberedValue(rememberedValue15);
                        }
                        Function1 function111 = (Function1) (AppRestarter) rememberedValue15;
                        boolean changed14 = composer9.changed(function31);
                        Object rememberedValue16 = composer9.rememberedValue();
                        if (changed14 || rememberedValue16 == empty) {
                            rememberedValue16 = new ContentTypeHandler(function31, 0);
                            composer9.updateRememberedValue(rememberedValue16);
                        }
                        // Index 0 uses SnackbarAlt and index 1 Snackbar, each with its own
                        // remembered callbacks; other indexes emit an empty group.
                        ModifierPadding.SnackbarAlt(str6, null, function111, (Function1) rememberedValue16, composer9, 0);
                        composer9.endGroup(false);
                    } else if (intValue17 != 1) {
                        composer9.startReplaceableGroup(-1872777573);
                        composer9.endGroup(false);
                    } else {
                        composer9.startReplaceableGroup(-1873171676);
                        String str7 = (String) mutableState4.getValue();
                        boolean changed15 = composer9.changedInstance(signalViewModel);
                        Object rememberedValue17 = composer9.rememberedValue();
                        if (changed15 || rememberedValue17 == empty) {
                            rememberedValue17 = new FunctionReferenceAdapter(1, signalViewModel, SignalViewModel.class, "showSnackbar", "showSnackbar(Lcom/tornevia/android/bookbox/common/ui/model/UiSnackbarState;)V", 0, 28);
                            composer9.updateRememberedValue(rememberedValue17);
                        }
                        Function1 function112 = (Function1) (AppRestarter) rememberedValue17;
                        boolean changed16 = composer9.changed(function31);
                        Object rememberedValue18 = composer9.rememberedValue();
                        if (changed16 || rememberedValue18 == empty) {
                            rememberedValue18 = new ContentTypeHandler(function31, 1);
                            composer9.updateRememberedValue(rememberedValue18);
                        }
                        ModifierPadding.Snackbar(str7, null, function112, (Function1) rememberedValue18, composer9, 0);
                        composer9.endGroup(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}

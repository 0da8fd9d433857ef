/*
 * Fills a lazy list scope for one of two memory screens. Variant 0 casts the registry to a
 * RecallViewModel and any other variant casts it to a NotesTimelineViewModel. Both then emit the
 * same structure, each with its own lambdas, tags and empty or spacer actions. Every call adds a
 * "display" header, adds a sticky item when the list in retryState is non-empty, then branches on
 * the MemoryKind ordinal held in signalFlow. Ordinal 0 builds a recall view from initialState;
 * ordinal 1 walks the groups in retryState, emitting a date header, the group's items and a spacer
 * for each. The state holders are read at call time, so each invocation reflects their current
 * values.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class OnThisDayBlock implements UnaryFunction {
    public final UnaryFunction firstCallback;
    public final ComposeAction firstStateHandler;
    /**
     * Holds a RecallUiState whose headline and chapters drive the ordinal-0 branch.
     */
    public final StateHolder initialState;
    /**
     * Holds a SessionState that the ordinal-1 branch checks for ErrorState.
     */
    public final StateHolder layoutState;
    public final UnaryFunction loader;
    public final BinaryFunction messageFlow;
    /**
     * Holds a Boolean. When true, the ordinal-0 branch emits only the "recall_vip" item after any
     * error item.
     */
    public final StateHolder minimumVersionFlow;
    /**
     * 0 selects the recall build; any other value selects the notes-timeline build.
     */
    public final int variant;
    /**
     * Holds a ChapterList. Its emptiness decides the sticky item, and in the ordinal-1 branch its
     * entries are read as OnThisDayGroup values.
     */
    public final StateHolder retryState;
    public final UnaryFunction saver;
    /**
     * Holds the MemoryKind whose ordinal picks the branch; it is also handed to the sticky item.
     */
    public final MutableStateHolder signalFlow;
    /**
     * Holds a SessionState that the ordinal-0 branch checks for ErrorState.
     */
    public final MutableStateHolder timeoutFlow;
    public final String titleResourceId;
    public final String useGlobalDefaults;
    /**
     * Cast in invoke to the chosen variant's view model, so a registry of the wrong type throws
     * ClassCastException.
     */
    public final CloseableRegistry validator;

    /**
     * Fields are assigned in a different order than the parameters arrive. str becomes
     * titleResourceId and str2 becomes useGlobalDefaults. The three UnaryFunction arguments become
     * firstCallback, saver and loader, in that order.
     */
    public OnThisDayBlock(String str, String str2, MutableStateHolder mutableState, CloseableRegistry closeableRegistry, MutableStateHolder mutableState2, MutableStateHolder mutableState3, MutableStateHolder mutableState4, ComposeAction composeAction, MutableStateHolder mutableState5, UnaryFunction function1, UnaryFunction function12, UnaryFunction function13, BinaryFunction binaryFunction, StateHolder stateHolder, int i) {
        this.variant = i;
        this.titleResourceId = str;
        this.useGlobalDefaults = str2;
        this.retryState = mutableState;
        this.validator = closeableRegistry;
        this.signalFlow = mutableState2;
        this.timeoutFlow = mutableState3;
        this.minimumVersionFlow = mutableState4;
        this.firstStateHandler = composeAction;
        this.initialState = mutableState5;
        this.firstCallback = function1;
        this.saver = function12;
        this.loader = function13;
        this.messageFlow = binaryFunction;
        this.layoutState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        StateHolder layoutState = this.layoutState;
        StateHolder initialState = this.initialState;
        ComposeAction composeAction = this.firstStateHandler;
        StateHolder minimumVersionFlow = this.minimumVersionFlow;
        StateHolder timeoutFlow = this.timeoutFlow;
        StateHolder signalFlow = this.signalFlow;
        CloseableRegistry closeableRegistry = this.validator;
        StateHolder retryState = this.retryState;
        String str = this.useGlobalDefaults;
        String str2 = this.titleResourceId;
        UnitValue result = null;
        switch (i) {
            case 0: {
                RecallViewModel recallViewModel = (RecallViewModel) closeableRegistry;
                ListBuilderScope listBuilderScope = (ListBuilderScope) obj;
                listBuilderScope.getClass();
                TitleHeader titleHeader = new TitleHeader(str2, 3, str);
                ListBuilderScope.item$default(listBuilderScope, "display", new ComposableLambda9(-522758472, true, titleHeader), 2);
                // The sticky item appears only when retryState's list has entries, whichever
                // MemoryKind is active.
                if (!((ChapterList) retryState.getValue()).isEmpty()) {
                    ComposableLambdaWrapper3 composableLambdaWrapper3 = new ComposableLambdaWrapper3(2, recallViewModel, signalFlow);
                    ListBuilderScope.stickyItem$default(listBuilderScope, new ComposableLambda9(307643121, true, composableLambdaWrapper3));
                }
                int ordinal = ((MemoryKind) signalFlow.getValue()).ordinal();
                UnaryFunction function1 = this.firstCallback;
                UnaryFunction function12 = this.saver;
                BinaryFunction binaryFunction = this.messageFlow;
                switch (ordinal) {
                    case 0: {
                        // Here the error item depends on timeoutFlow, while the ordinal-1 branch
                        // uses layoutState.
                        if ((SessionState) timeoutFlow.getValue() instanceof ErrorState) {
                            ComposeLambda8 composeLambda8 = new ComposeLambda8(20, recallViewModel, timeoutFlow);
                            ListBuilderScope.item$default(listBuilderScope, "error", new ComposableLambda9(-1563936507, true, composeLambda8), 2);
                        }
                        // A true value ends the branch here, skipping headline and chapters,
                        // though an error item added above stays in the list.
                        if ((Boolean) minimumVersionFlow.getValue()) {
                            SearchBarContent searchBarContent = new SearchBarContent(12, composeAction);
                            ListBuilderScope.item$default(listBuilderScope, "recall_vip", new ComposableLambda9(249014190, true, searchBarContent), 2);
                            break;
                        }
                        // The headline item is added only when the headline is neither null nor
                        // blank.
                        if (!StringUtils2.isNullOrBlank(((RecallUiState) initialState.getValue()).headline)) {
                            Header header = new Header(initialState, 19);
                            ListBuilderScope.item$default(listBuilderScope, "recall_head", new ComposableLambda9(1945499786, true, header), 2);
                        }
                        // An empty chapter list yields the single "recall_empty" item and ends the
                        // branch.
                        if (((RecallUiState) initialState.getValue()).chapters.isEmpty()) {
                            ListBuilderScope.item$default(listBuilderScope, "recall_empty", CloseableHelper.emptyRecallAction, 2);
                            break;
                        }
                        ChapterList chapterList = ((RecallUiState) initialState.getValue()).chapters;
                        TypeConverter typeConverter = new TypeConverter(3);
                        int size = chapterList.getSize();
                        ActionHandler actionHandler = new ActionHandler(13, typeConverter, chapterList);
                        Header2 header2 = new Header2(0, chapterList);
                        RecallContent recallContent = new RecallContent(chapterList, function1, function12, recallViewModel, this.loader, binaryFunction);
                        // The count, key lambda, content-type lambda and content lambda are all
                        // built over the same chapterList, so they describe the same entries.
                        listBuilderScope.itemsWithHeader(size, actionHandler, header2, new ComposableLambda9(802480018, true, recallContent));
                        break;
                    }
                    case 1: {
                        if ((SessionState) layoutState.getValue() instanceof ErrorState) {
                            ComposeLambda8 composeLambda82 = new ComposeLambda8(22, recallViewModel, layoutState);
                            ListBuilderScope.item$default(listBuilderScope, "error", new ComposableLambda9(-439866436, true, composeLambda82), 2);
                        }
                        // Iterates retryState's list from index 0, one OnThisDayGroup per entry.
                        Iterator iterator = ((ChapterList) retryState.getValue()).listIterator(0);
                        int i2 = 0;
                        while (iterator.hasNext()) {
                            Object obj2 = iterator.next();
                            int i3 = i2 + 1;
                            // The counter only detects int overflow. After Integer.MAX_VALUE
                            // groups it wraps negative and throwOverflow is called; the throw null
                            // runs only if that call returns.
                            if (i2 < 0) {
                                DashboardLayout.throwOverflow();
                                throw null;
                            }
                            OnThisDayGroup onThisDayGroup = (OnThisDayGroup) obj2;
                            // The header key joins the fixed prefix with the group's date, and the
                            // spacer key below joins the date with a suffix. Both keys of a group
                            // therefore come from its date.
                            String concatTwoStrings = StringUtils.concatTwoStrings("onthisday_date_", onThisDayGroup.date);
                            DateHeaderLambda dateHeaderLambda = new DateHeaderLambda(onThisDayGroup, 0);
                            ListBuilderScope.item$default(listBuilderScope, concatTwoStrings, new ComposableLambda9(-1357447116, true, dateHeaderLambda), 2);
                            List list = onThisDayGroup.items;
                            KeyFormatter keyFormatter = new KeyFormatter(onThisDayGroup, 0);
                            int size2 = list.size();
                            ActionHandler actionHandler = new ActionHandler(14, keyFormatter, list);
                            Header2 header2 = new Header2(1, list);
                            SectionItemsLambda sectionItemsLambda = new SectionItemsLambda(list, binaryFunction, function1, function12, 7);
                            listBuilderScope.itemsWithHeader(size2, actionHandler, header2, new ComposableLambda9(802480018, true, sectionItemsLambda));
                            ListBuilderScope.item$default(listBuilderScope, StringHelpers.withSuffix(onThisDayGroup.date, "_section_spacer"), CloseableHelper.spacerAction, 2);
                            i2 = i3;
                        }
                        break;
                    }
                    default:
                        // No other MemoryKind is expected here.
                        ContinuationUtils.unreachable();
                        // result is still null here, so if unreachable returns, invoke returns
                        // null rather than UnitValue.INSTANCE.
                        return result;
                }
                result = UnitValue.INSTANCE;
                return result;
            }
            default: {
                // Reached for every variant other than 0.
                NotesTimelineViewModel notesTimelineViewModel = (NotesTimelineViewModel) closeableRegistry;
                ListBuilderScope listBuilderScope2 = (ListBuilderScope) obj;
                listBuilderScope2.getClass();
                TitleHeader titleHeader2 = new TitleHeader(str2, 4, str);
                ListBuilderScope.item$default(listBuilderScope2, "display", new ComposableLambda9(-568465426, true, titleHeader2), 2);
                if (!((ChapterList) retryState.getValue()).isEmpty()) {
                    ComposableLambdaWrapper3 composableLambdaWrapper32 = new ComposableLambdaWrapper3(3, notesTimelineViewModel, signalFlow);
                    ListBuilderScope.stickyItem$default(listBuilderScope2, new ComposableLambda9(261936167, true, composableLambdaWrapper32));
                }
                int ordinal2 = ((MemoryKind) signalFlow.getValue()).ordinal();
                UnaryFunction function1 = this.firstCallback;
                UnaryFunction function12 = this.saver;
                UnaryFunction function13 = this.loader;
                BinaryFunction binaryFunction = this.messageFlow;
                switch (ordinal2) {
                    case 0: {
                        if ((SessionState) timeoutFlow.getValue() instanceof ErrorState) {
                            ComposeLambda8 composeLambda83 = new ComposeLambda8(21, notesTimelineViewModel, timeoutFlow);
                            ListBuilderScope.item$default(listBuilderScope2, "error", new ComposableLambda9(-1609643461, true, composeLambda83), 2);
                        }
                        if ((Boolean) minimumVersionFlow.getValue()) {
                            SearchBarContent searchBarContent2 = new SearchBarContent(13, composeAction);
                            ListBuilderScope.item$default(listBuilderScope2, "recall_vip", new ComposableLambda9(203307236, true, searchBarContent2), 2);
                            break;
                        }
                        if (!StringUtils2.isNullOrBlank(((RecallUiState) initialState.getValue()).headline)) {
                            Header header3 = new Header(initialState, 20);
                            ListBuilderScope.item$default(listBuilderScope2, "recall_head", new ComposableLambda9(1899792832, true, header3), 2);
                        }
                        if (((RecallUiState) initialState.getValue()).chapters.isEmpty()) {
                            // The notes-timeline build uses NotesTimelineSlots actions where the
                            // recall build uses CloseableHelper ones.
                            ListBuilderScope.item$default(listBuilderScope2, "recall_empty", NotesTimelineSlots.emptyRecallAction, 2);
                            break;
                        }
                        ChapterList chapterList2 = ((RecallUiState) initialState.getValue()).chapters;
                        TypeConverter typeConverter2 = new TypeConverter(4);
                        int size3 = chapterList2.getSize();
                        ActionHandler actionHandler2 = new ActionHandler(10, typeConverter2, chapterList2);
                        // The content type comes from ContentTypeProvider here, where the recall
                        // build uses Header2.
                        ContentTypeProvider contentTypeProvider = new ContentTypeProvider(28, chapterList2);
                        ListItemLambda listItemLambda = new ListItemLambda(chapterList2, function1, function12, function13, binaryFunction);
                        listBuilderScope2.itemsWithHeader(size3, actionHandler2, contentTypeProvider, new ComposableLambda9(802480018, true, listItemLambda));
                        break;
                    }
                    case 1: {
                        if ((SessionState) layoutState.getValue() instanceof ErrorState) {
                            ComposeLambda8 composeLambda84 = new ComposeLambda8(23, notesTimelineViewModel, layoutState);
                            ListBuilderScope.item$default(listBuilderScope2, "error", new ComposableLambda9(-485573390, true, composeLambda84), 2);
                        }
                        Iterator iterator = ((ChapterList) retryState.getValue()).listIterator(0);
                        int i4 = 0;
                        while (iterator.hasNext()) {
                            Object obj3 = iterator.next();
                            int i5 = i4 + 1;
                            if (i4 < 0) {
                                DashboardLayout.throwOverflow();
                                throw null;
                            }
                            OnThisDayGroup onThisDayGroup2 = (OnThisDayGroup) obj3;
                            String concatTwoStrings2 = StringUtils.concatTwoStrings("onthisday_date_", onThisDayGroup2.date);
                            DateHeaderLambda dateHeaderLambda2 = new DateHeaderLambda(onThisDayGroup2, 1);
                            ListBuilderScope.item$default(listBuilderScope2, concatTwoStrings2, new ComposableLambda9(-1403154070, true, dateHeaderLambda2), 2);
                            List list2 = onThisDayGroup2.items;
                            KeyFormatter keyFormatter2 = new KeyFormatter(onThisDayGroup2, 1);
                            int size4 = list2.size();
                            ActionHandler actionHandler3 = new ActionHandler(11, keyFormatter2, list2);
                            ContentTypeProvider contentTypeProvider2 = new ContentTypeProvider(29, list2);
                            // Here the list is followed by messageFlow, firstCallback, loader and
                            // saver. This order differs from the ListItemLambda call in the
                            // ordinal-0 branch.
                            ListItemLambda listItemLambda2 = new ListItemLambda(list2, binaryFunction, function1, function13, function12);
                            listBuilderScope2.itemsWithHeader(size4, actionHandler3, contentTypeProvider2, new ComposableLambda9(802480018, true, listItemLambda2));
                            ListBuilderScope.item$default(listBuilderScope2, StringHelpers.withSuffix(onThisDayGroup2.date, "_section_spacer"), NotesTimelineSlots.spacerAction, 2);
                            i4 = i5;
                        }
                        break;
                    }
                    default:
                        // No other MemoryKind is expected here.
                        ContinuationUtils.unreachable();
                        return result;
                }
                result = UnitValue.INSTANCE;
                return result;
            }
        }
    }
}

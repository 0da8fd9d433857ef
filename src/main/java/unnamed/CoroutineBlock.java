/*
 * Holds thirty suspend bodies in one class, with the integer label choosing which body runs:
 * labels 0 to 28 each have their own branch, and any other label falls to the default branch,
 * which create rebuilds as label 29. A caller uses invoke, which casts the first argument and
 * calls create with the continuation. create then builds a fresh instance that carries the
 * captured input. For most labels that fresh instance also keeps the captured owner; for the rest,
 * the invoke argument becomes the owner. invokeSuspend on that instance then runs the chosen body.
 * Some bodies update view-model state flows, some rebuild an immutable settings or user message,
 * and some launch child coroutines in the given scope.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Shared suspend lambda; label selects which body runs.
public final class CoroutineBlock extends SuspendLambda implements BinaryFunction {
    /**
     * Fixed at construction, this one value drives the switches in create, invoke and
     * invokeSuspend. The three switches must stay in step: a label whose owner or input type
     * differs between them fails with a ClassCastException when it runs.
     */
    public final int label;
    /**
     * Not final because, for labels 1–6, 10, 13, 14 and 25–29, create assigns the invoke argument
     * here after construction. For the other labels it holds the view model, callback or query
     * string captured by the two-value constructor.
     */
    public Object owner;
    /**
     * The captured value that create passes unchanged to each new instance; invokeSuspend reads it
     * as obj2 and casts it to the type its label expects.
     */
    public final Object input;

    /**
     * Used for labels that capture both an owner and an input (0, 7–9, 11, 12 and 15–24). The
     * arity 2 passed to super matches the two arguments that invoke receives.
     */
    public CoroutineBlock(Object owner, Object input, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets its own instance bound to the given continuation, so the instance invoke
        // is called on only serves as a template and never runs a body itself.
        int label = this.label;
        Object input = this.input;
        switch (label) {
            case 0:
                // For two-value labels the obj argument, which invoke passes as the coroutine
                // scope, is not kept, because these bodies need only their captured owner and
                // input.
                return new CoroutineBlock((EpisodeViewModel) this.owner, (EpisodeRequest) input, continuation, 0);
            case 1:
                // The single-value constructor leaves owner null, and it is filled here with obj.
                // For labels 1–4 that is the current AppSettings message, so the body edits the
                // value it is handed rather than a captured one.
                CoroutineBlock coroutineBlock2 = new CoroutineBlock((ContentType) input, continuation, 1);
                coroutineBlock2.owner = obj;
                return coroutineBlock2;
            case 2:
                CoroutineBlock coroutineBlock3 = new CoroutineBlock((CoverMode) input, continuation, 2);
                coroutineBlock3.owner = obj;
                return coroutineBlock3;
            case 3:
                CoroutineBlock coroutineBlock4 = new CoroutineBlock((DarkThemeMode) input, continuation, 3);
                coroutineBlock4.owner = obj;
                return coroutineBlock4;
            case 4:
                CoroutineBlock coroutineBlock5 = new CoroutineBlock((ThemeBrand) input, continuation, 4);
                coroutineBlock5.owner = obj;
                return coroutineBlock5;
            case 5:
                // Labels 5 and 6 follow the same pattern with a ProgressRecord as owner.
                CoroutineBlock coroutineBlock6 = new CoroutineBlock((ProgressPage) input, continuation, 5);
                coroutineBlock6.owner = obj;
                return coroutineBlock6;
            case 6:
                CoroutineBlock coroutineBlock7 = new CoroutineBlock((Uri) input, continuation, 6);
                coroutineBlock7.owner = obj;
                return coroutineBlock7;
            case 7:
                return new CoroutineBlock((ExcerptViewModel2) this.owner, (BatchImportParams) input, continuation, 7);
            case 8:
                return new CoroutineBlock((Function1) this.owner, (WebView) input, continuation, 8);
            case 9:
                return new CoroutineBlock((BookListViewModel2) this.owner, (BookConflictParams) input, continuation, 9);
            case 10:
                // For labels 10, 13, 14, 25 and 26 the owner becomes the coroutine scope that the
                // body launches child coroutines into.
                CoroutineBlock coroutineBlock8 = new CoroutineBlock((BookEditorViewModel) input, continuation, 10);
                coroutineBlock8.owner = obj;
                return coroutineBlock8;
            case 11:
                return new CoroutineBlock((MovieEditorViewModel) this.owner, (HomeDialogState) input, continuation, 11);
            case 12:
                return new CoroutineBlock((MilestoneViewModel4) this.owner, (MilestoneState2) input, continuation, 12);
            case 13:
                CoroutineBlock coroutineBlock9 = new CoroutineBlock((MovieEditorViewModel) input, continuation, 13);
                coroutineBlock9.owner = obj;
                return coroutineBlock9;
            case 14:
                CoroutineBlock coroutineBlock10 = new CoroutineBlock((BookMarkViewModel) input, continuation, 14);
                coroutineBlock10.owner = obj;
                return coroutineBlock10;
            case 15:
                return new CoroutineBlock((BookMarkViewModel) this.owner, (String) input, continuation, 15);
            case 16:
                return new CoroutineBlock((MilestoneViewModel2) this.owner, (MutableState) input, continuation, 16);
            case 17:
                return new CoroutineBlock((String) this.owner, (SearchViewModel4) input, continuation, 17);
            case 18:
                return new CoroutineBlock((ChapterViewModel) this.owner, (String) input, continuation, 18);
            case 19:
                return new CoroutineBlock((SearchViewModel4) this.owner, (ErrorState) input, continuation, 19);
            case 20:
                return new CoroutineBlock((ChapterViewModel) this.owner, (ChapterList) input, continuation, 20);
            case 21:
                return new CoroutineBlock((HistoryViewModel2) this.owner, (HistoryEvent) input, continuation, 21);
            case 22:
                return new CoroutineBlock((FilterViewModel) this.owner, (FilterSelection) input, continuation, 22);
            case 23:
                return new CoroutineBlock((BookListSquareViewModel) this.owner, (BookCategory) input, continuation, 23);
            case 24:
                return new CoroutineBlock((VideoListViewModel) this.owner, (BookCategory) input, continuation, 24);
            case 25:
                CoroutineBlock coroutineBlock11 = new CoroutineBlock((HomeStatsViewModel) input, continuation, 25);
                coroutineBlock11.owner = obj;
                return coroutineBlock11;
            case 26:
                CoroutineBlock coroutineBlock12 = new CoroutineBlock((JobHolder) input, continuation, 26);
                coroutineBlock12.owner = obj;
                return coroutineBlock12;
            case 27:
                // For label 27 the owner becomes the ResultState being compared, and the captured
                // input is the state it is compared against.
                CoroutineBlock coroutineBlock13 = new CoroutineBlock((ResultState) input, continuation, 27);
                coroutineBlock13.owner = obj;
                return coroutineBlock13;
            case 28:
                // For label 28 the owner becomes the PreferenceSet to prune, and the captured Set
                // holds the ids to keep.
                CoroutineBlock coroutineBlock14 = new CoroutineBlock((Set) input, continuation, 28);
                coroutineBlock14.owner = obj;
                return coroutineBlock14;
            default:
                // Any label without its own case lands here and is rebuilt with label 29, so from
                // then on the owner holds a UserInfo and the input holds a Check.
                CoroutineBlock coroutineBlock15 = new CoroutineBlock((Check) input, continuation, 29);
                coroutineBlock15.owner = obj;
                return coroutineBlock15;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int label = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (label) {
            case 0:
                // Labels 0 and 7–25 drop what invokeSuspend returns and return the unit value,
                // which matches what those bodies return anyway.
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope3)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                // Labels 1–4 pass on the rebuilt AppSettings message, so the caller receives the
                // new value while the message it passed in stays unchanged.
                AppSettings appSettings = (AppSettings) obj;
                return ((CoroutineBlock) create((Continuation) obj2, appSettings)).invokeSuspend(unitValue);
            case 2:
                AppSettings appSettings2 = (AppSettings) obj;
                return ((CoroutineBlock) create((Continuation) obj2, appSettings2)).invokeSuspend(unitValue);
            case 3:
                AppSettings appSettings3 = (AppSettings) obj;
                return ((CoroutineBlock) create((Continuation) obj2, appSettings3)).invokeSuspend(unitValue);
            case 4:
                AppSettings appSettings4 = (AppSettings) obj;
                return ((CoroutineBlock) create((Continuation) obj2, appSettings4)).invokeSuspend(unitValue);
            case 5:
                // Labels 5 and 6 likewise return the rebuilt ProgressRecord.
                ProgressRecord progressRecord = (ProgressRecord) obj;
                return ((CoroutineBlock) create((Continuation) obj2, progressRecord)).invokeSuspend(unitValue);
            case 6:
                ProgressRecord progressRecord2 = (ProgressRecord) obj;
                return ((CoroutineBlock) create((Continuation) obj2, progressRecord2)).invokeSuspend(unitValue);
            case 7:
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope32)).invokeSuspend(unitValue);
                return unitValue;
            case 8:
                CoroutineScope3 coroutineScope33 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope33)).invokeSuspend(unitValue);
                return unitValue;
            case 9:
                CoroutineScope3 coroutineScope34 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope34)).invokeSuspend(unitValue);
                return unitValue;
            case 10:
                CoroutineScope3 coroutineScope35 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope35)).invokeSuspend(unitValue);
                return unitValue;
            case 11:
                CoroutineScope3 coroutineScope36 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope36)).invokeSuspend(unitValue);
                return unitValue;
            case 12:
                CoroutineScope3 coroutineScope37 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope37)).invokeSuspend(unitValue);
                return unitValue;
            case 13:
                CoroutineScope3 coroutineScope38 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope38)).invokeSuspend(unitValue);
                return unitValue;
            case 14:
                CoroutineScope3 coroutineScope39 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope39)).invokeSuspend(unitValue);
                return unitValue;
            case 15:
                CoroutineScope3 coroutineScope310 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope310)).invokeSuspend(unitValue);
                return unitValue;
            case 16:
                CoroutineScope3 coroutineScope311 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope311)).invokeSuspend(unitValue);
                return unitValue;
            case 17:
                CoroutineScope3 coroutineScope312 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope312)).invokeSuspend(unitValue);
                return unitValue;
            case 18:
                CoroutineScope3 coroutineScope313 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope313)).invokeSuspend(unitValue);
                return unitValue;
            case 19:
                CoroutineScope3 coroutineScope314 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope314)).invokeSuspend(unitValue);
                return unitValue;
            case 20:
                CoroutineScope3 coroutineScope315 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope315)).invokeSuspend(unitValue);
                return unitValue;
            case 21:
                CoroutineScope3 coroutineScope316 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope316)).invokeSuspend(unitValue);
                return unitValue;
            case 22:
                CoroutineScope3 coroutineScope317 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope317)).invokeSuspend(unitValue);
                return unitValue;
            case 23:
                CoroutineScope3 coroutineScope318 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope318)).invokeSuspend(unitValue);
                return unitValue;
            case 24:
                CoroutineScope3 coroutineScope319 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope319)).invokeSuspend(unitValue);
                return unitValue;
            case 25:
                CoroutineScope3 coroutineScope320 = (CoroutineScope3) obj;
                ((CoroutineBlock) create((Continuation) obj2, coroutineScope320)).invokeSuspend(unitValue);
                return unitValue;
            case 26:
                CoroutineScope3 coroutineScope321 = (CoroutineScope3) obj;
                // Label 26 returns the Boolean that tells whether the newly launched job was
                // stored in the holder's slot.
                return ((CoroutineBlock) create((Continuation) obj2, coroutineScope321)).invokeSuspend(unitValue);
            case 27:
                ResultState resultState = (ResultState) obj;
                // Label 27 returns the Boolean result of the rank comparison.
                return ((CoroutineBlock) create((Continuation) obj2, resultState)).invokeSuspend(unitValue);
            case 28:
                PreferenceSet preferenceSet = (PreferenceSet) obj;
                // Label 28 returns either a pruned copy of the preferences or the same
                // PreferenceSet when nothing needs removing.
                return ((CoroutineBlock) create((Continuation) obj2, preferenceSet)).invokeSuspend(unitValue);
            default:
                // Any other label receives a UserInfo and returns the UserInfo rebuilt from the
                // captured Check.
                UserInfo userInfo = (UserInfo) obj;
                return ((CoroutineBlock) create((Continuation) obj2, userInfo)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.label;
        // Only label 26 writes this flag; it stays false unless the new job wins the slot.
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.input;
        switch (label) {
            case 0:
                ComposeUtils2.throwIfFailure(obj);
                ((EpisodeViewModel) this.owner).onEvent(new InitialState2((EpisodeRequest) obj2));
                return unitValue;
            case 1:
                AppSettings appSettings = (AppSettings) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                // Label 1 calls setContentType on the builder itself, while labels 2–6 call
                // copyOnWrite and then a static setter on builder.instance. Either way, the owner
                // message is left unchanged.
                AppSettingsBuilder builder = (AppSettingsBuilder) appSettings.toBuilder();
                builder.setContentType(((ContentType) obj2).getValue());
                // Returns a new message; the AppSettings received as owner is not modified.
                return builder.build();
            case 2:
                AppSettings appSettings2 = (AppSettings) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                MessageBuilder builder2 = (AppSettingsBuilder) appSettings2.toBuilder();
                int value = ((CoverMode) obj2).getValue();
                // copyOnWrite must come before each static setter, so the write lands on the
                // builder's own copy of the message rather than on the owner that the builder came
                // from.
                builder2.copyOnWrite();
                AppSettings.setCalendarChartCoverMode((AppSettings) builder2.instance, value);
                return builder2.build();
            case 3:
                AppSettings appSettings3 = (AppSettings) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                MessageBuilder builder3 = (AppSettingsBuilder) appSettings3.toBuilder();
                int value2 = ((DarkThemeMode) obj2).getValue();
                builder3.copyOnWrite();
                AppSettings.setDarkThemeConfig((AppSettings) builder3.instance, value2);
                return builder3.build();
            case 4:
                AppSettings appSettings4 = (AppSettings) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                MessageBuilder builder4 = (AppSettingsBuilder) appSettings4.toBuilder();
                // The theme brand is stored through its code, while the other enums here are
                // stored through getValue.
                int i = ((ThemeBrand) obj2).getCode();
                builder4.copyOnWrite();
                AppSettings.setThemeBrand((AppSettings) builder4.instance, i);
                return builder4.build();
            case 5:
                ProgressRecord progressRecord = (ProgressRecord) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                MessageBuilder builder5 = (ProgressRecordBuilder) progressRecord.toBuilder();
                int page = ((ProgressPage) obj2).getPage();
                builder5.copyOnWrite();
                ProgressRecord.setPage((ProgressRecord) builder5.instance, page);
                return builder5.build();
            case 6:
                ProgressRecord progressRecord2 = (ProgressRecord) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                MessageBuilder builder6 = (ProgressRecordBuilder) progressRecord2.toBuilder();
                // The Uri is stored in its string form, and the progress record keeps that string
                // in its url field.
                String uri = ((Uri) obj2).toString();
                builder6.copyOnWrite();
                ProgressRecord.setUrl((ProgressRecord) builder6.instance, uri);
                return builder6.build();
            case 7:
                ComposeUtils2.throwIfFailure(obj);
                ExcerptViewModel2 excerptViewModel2 = (ExcerptViewModel2) this.owner;
                BatchImportParams batchImportParams = (BatchImportParams) obj2;
                // The isSaving flag makes this body act only once per view model. The flag is set
                // before the id check and is not reset here, so a later call does nothing, even
                // after an invalid id.
                if (!excerptViewModel2.isSaving) {
                    excerptViewModel2.isSaving = true;
                    // The id is recorded as selected before it is checked, so zero or negative ids
                    // are stored as well.
                    excerptViewModel2.selectedId = batchImportParams.bookId;
                    if (batchImportParams.bookId <= 0) {
                        // An id of zero or below reports an error and skips both state updates
                        // below, which leaves the bookmarks and excerpts flows as they were.
                        excerptViewModel2.errorReporter.report(new ErrorState("无效的图书ID", null, null, 14));
                    } else {
                        MutableStateFlow mutableStateFlow = excerptViewModel2.bookmarksState;
                        // A compare-and-set loop: it reads the current value, builds the
                        // replacement and retries if another writer changed the flow in between.
                        // The replacement does not depend on the value read, so retrying only
                        // makes sure this write lands.
                        while (true) {
                            Object value3 = mutableStateFlow.getValue();
                            List<ReadingTime> list = batchImportParams.readingTimes;
                            ArrayList arrayList = new ArrayList(CollectionHelper.sizeOf(list, 10));
                            for (ReadingTime readingTime : list) {
                                LocalDate localDate = readingTime.dateAt;
                                LocalTime localTime = readingTime.startTime;
                                LocalTime localTime2 = readingTime.endTime;
                                // Each reading time becomes a tile with its date, start and end
                                // times, plus a text label made of the duration in minutes
                                // followed by a unit suffix. For example, 45 minutes gives a label
                                // that starts with "45".
                                arrayList.add(new TileItem(localDate, localTime, localTime2, readingTime.getDurationMinutes() + "分钟"));
                            }
                            if (mutableStateFlow.compareAndSet(value3, ReviewListContent2.toImmutableList(arrayList))) {
                                break;
                            }
                        }
                        List<BookExcerpt> list2 = batchImportParams.excerpts;
                        // The raw excerpt list is kept in pendingExcerpts, while the flow receives
                        // the mapped models in an immutable list.
                        excerptViewModel2.pendingExcerpts = list2;
                        MutableStateFlow mutableStateFlow2 = excerptViewModel2.excerptsState;
                        while (true) {
                            Object value4 = mutableStateFlow2.getValue();
                            List<BookExcerpt> list3 = list2;
                            ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOf(list3, 10));
                            for (BookExcerpt bookExcerpt : list3) {
                                arrayList2.add(ProviderHelper.toExcerptModel(bookExcerpt));
                            }
                            if (mutableStateFlow2.compareAndSet(value4, ReviewListContent2.toImmutableList(arrayList2))) {
                                break;
                            }
                        }
                    }
                }
                return unitValue;
            case 8:
                ComposeUtils2.throwIfFailure(obj);
                ((Function1) this.owner).invoke((WebView) obj2);
                return unitValue;
            case 9:
                ComposeUtils2.throwIfFailure(obj);
                ((BookListViewModel2) this.owner).onEvent(new ConflictEvent((BookConflictParams) obj2));
                return unitValue;
            case 10:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                BookEditorViewModel bookEditorViewModel = (BookEditorViewModel) obj2;
                // Starts three child coroutines in the scope that was passed in. They run
                // independently, so the order they start in says nothing about the order they
                // finish in.
                CoroutineLauncher2.launch(coroutineScope3, null, null, new SwitchingSuspendLambda(bookEditorViewModel, null, 4), 3);
                CoroutineLauncher2.launch(coroutineScope3, null, null, new BookListRefresher(bookEditorViewModel, null, 0), 3);
                CoroutineLauncher2.launch(coroutineScope3, null, null, new BookListRefresher(bookEditorViewModel, null, 1), 3);
                return unitValue;
            case 11:
                ComposeUtils2.throwIfFailure(obj);
                ((MovieEditorViewModel) this.owner).handleEvent(new ShowDialogEvent((HomeDialogState) obj2));
                return unitValue;
            case 12:
                ComposeUtils2.throwIfFailure(obj);
                MilestoneViewModel4 milestoneViewModel4 = (MilestoneViewModel4) this.owner;
                MilestoneState2 milestoneState2 = (MilestoneState2) obj2;
                // These getClass calls serve as null checks: a null view model or state throws a
                // NullPointerException here, before anything is written.
                milestoneViewModel4.getClass();
                milestoneState2.getClass();
                // Only the first state is applied; once initialized is true, later states are
                // ignored and the milestones flow is left alone.
                if (!milestoneViewModel4.initialized) {
                    milestoneViewModel4.initialized = true;
                    milestoneViewModel4.initialState = milestoneState2;
                    MutableStateFlow mutableStateFlow3 = milestoneViewModel4.milestonesState;
                    while (true) {
                        Object value5 = mutableStateFlow3.getValue();
                        BookType bookType = milestoneState2.type;
                        String str = milestoneState2.title;
                        String str2 = milestoneState2.author;
                        Set<Long> set = ListUtil.toSet(milestoneState2.tagIds);
                        Set<Long> set2 = ListUtil.toSet(milestoneState2.categoryIds);
                        Integer num = milestoneState2.rank;
                        float f = milestoneState2.scaleX;
                        float f2 = milestoneState2.scaleY;
                        // Tag and category ids are turned into sets, which drops duplicates, and
                        // both scales are divided by 10 for the aspect ratio. For example, scaleX
                        // 15 and scaleY 20 give a ratio of 1.5 by 2.0.
                        if (mutableStateFlow3.compareAndSet(value5, new MilestoneUiState(bookType, str, str2, set, set2, num, new AspectRatio(f / 10.0f, f2 / 10.0f)))) {
                            break;
                        }
                    }
                }
                return unitValue;
            case 13:
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                MovieEditorViewModel movieEditorViewModel = (MovieEditorViewModel) obj2;
                // Label 13 launches three background actions, numbered 1 to 3, for the movie
                // editor in the given scope.
                CoroutineLauncher2.launch(coroutineScope32, null, null, new BackgroundActionCoroutine(movieEditorViewModel, null, 1), 3);
                CoroutineLauncher2.launch(coroutineScope32, null, null, new BackgroundActionCoroutine(movieEditorViewModel, null, 2), 3);
                CoroutineLauncher2.launch(coroutineScope32, null, null, new BackgroundActionCoroutine(movieEditorViewModel, null, 3), 3);
                return unitValue;
            case 14:
                CoroutineScope3 coroutineScope33 = (CoroutineScope3) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                BookMarkViewModel bookMarkViewModel = (BookMarkViewModel) obj2;
                // Label 14 launches two retry coroutines, numbered 0 and 1, for the bookmark view
                // model.
                CoroutineLauncher2.launch(coroutineScope33, null, null, new RetrySubmitCoroutine(bookMarkViewModel, null, 0), 3);
                CoroutineLauncher2.launch(coroutineScope33, null, null, new RetrySubmitCoroutine(bookMarkViewModel, null, 1), 3);
                return unitValue;
            case 15:
                ComposeUtils2.throwIfFailure(obj);
                BookMarkViewModel bookMarkViewModel2 = (BookMarkViewModel) this.owner;
                // Copies the current selection into a new mutable set, so the set held in the
                // flow's current value is not changed in place.
                Set mutableSet = ListUtil.toMutableSet((Iterable) ((BookMarkState) bookMarkViewModel2.uiState.getValue()).selectedIds);
                String str3 = (String) obj2;
                // Toggles the id. An id already selected is removed, and a new id is added only
                // while fewer than 10 are selected. With 10 selected, a new id is ignored; with 9
                // selected, it is added to make 10.
                if (mutableSet.contains(str3)) {
                    mutableSet.remove(str3);
                } else if (mutableSet.size() < 10) {
                    mutableSet.add(str3);
                }
                MutableStateFlow mutableStateFlow4 = bookMarkViewModel2.uiState;
                while (true) {
                    Object value6 = mutableStateFlow4.getValue();
                    // The copy is built from the latest state value6, so other fields changed
                    // meanwhile are kept. The selection itself, though, comes from the state read
                    // before the loop.
                    if (mutableStateFlow4.compareAndSet(value6, BookMarkState.copy((BookMarkState) value6, null, null, 0.0f, null, false, ListUtil.toSet(mutableSet), 95))) {
                        return unitValue;
                    }
                }
            case 16:
                ComposeUtils2.throwIfFailure(obj);
                MilestoneViewModel2 milestoneViewModel2 = (MilestoneViewModel2) this.owner;
                // Reads the MutableState when this body runs, not when the coroutine was created,
                // so the latest held state is what gets published.
                MilestoneState2 milestoneState22 = (MilestoneState2) ((MutableState) obj2).getValue();
                milestoneState22.getClass();
                MutableStateFlow mutableStateFlow5 = milestoneViewModel2.bookLoaded;
                while (true) {
                    Object value7 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.compareAndSet(value7, milestoneState22)) {
                        return unitValue;
                    }
                }
            case 17:
                ComposeUtils2.throwIfFailure(obj);
                // Here the owner is the query string and the input is the view model, the reverse
                // of the order used in label 19.
                String str4 = (String) this.owner;
                // A blank query sends no event.
                if (!StringUtils2.isBlank(str4)) {
                    ((SearchViewModel4) obj2).onEvent(new SearchQueryChanged(str4));
                }
                return unitValue;
            case 18:
                ComposeUtils2.throwIfFailure(obj);
                ChapterViewModel chapterViewModel = (ChapterViewModel) this.owner;
                String str5 = (String) obj2;
                str5.getClass();
                // A new search runs only for a non-blank text that either differs from the last
                // one or follows a failed load. The same text after a LoadErrorState retries the
                // search; the same text after a success does nothing.
                if ((!str5.equals(chapterViewModel.searchText) || (chapterViewModel.paginator.state instanceof LoadErrorState)) && !StringUtils2.isBlank(str5)) {
                    chapterViewModel.searchText = str5;
                    // Any running load job is cancelled before the search text is used again and
                    // loading restarts from page 1.
                    TaskJob taskJob = chapterViewModel.job;
                    if (taskJob != null) {
                        taskJob.cancel(null);
                    }
                    chapterViewModel.loadPage(1);
                }
                return unitValue;
            case 19:
                ComposeUtils2.throwIfFailure(obj);
                ((SearchViewModel4) this.owner).onEvent(new SearchErrorChanged((ErrorState) obj2));
                return unitValue;
            case 20:
                ComposeUtils2.throwIfFailure(obj);
                ChapterViewModel chapterViewModel2 = (ChapterViewModel) this.owner;
                ChapterList chapterList = (ChapterList) obj2;
                chapterList.getClass();
                MutableStateFlow mutableStateFlow6 = chapterViewModel2.selectedChapter;
                while (true) {
                    Object value8 = mutableStateFlow6.getValue();
                    // The chapter list replaces the selected chapter state unconditionally through
                    // the compare-and-set loop.
                    if (mutableStateFlow6.compareAndSet(value8, chapterList)) {
                        return unitValue;
                    }
                }
            case 21:
                ComposeUtils2.throwIfFailure(obj);
                HistoryViewModel2 historyViewModel2 = (HistoryViewModel2) this.owner;
                // The selection is toggled for the entry only when no selection is active; while
                // hasSelectionFlow holds true, the event is ignored.
                if (!((Boolean) historyViewModel2.hasSelectionFlow.getValue()).booleanValue()) {
                    historyViewModel2.toggleSelection(((HistoryEventPayload) ((HistoryEvent) obj2)).entry.id);
                }
                return unitValue;
            case 22:
                ComposeUtils2.throwIfFailure(obj);
                FilterViewModel filterViewModel = (FilterViewModel) this.owner;
                FilterSelection filterSelection = (FilterSelection) obj2;
                filterViewModel.getClass();
                long j2 = filterSelection.pageKey;
                MutableStateFlow mutableStateFlow7 = filterViewModel.pageKeyState;
                // If the page key equals the current one, nothing happens. Otherwise the key is
                // written first, then the filter set is replaced, and refresh runs last, so it
                // sees both new values.
                if (j2 != ((Number) mutableStateFlow7.getValue()).longValue()) {
                    while (true) {
                        Object value9 = mutableStateFlow7.getValue();
                        ((Number) value9).longValue();
                        if (mutableStateFlow7.compareAndSet(value9, j2)) {
                            break;
                        }
                    }
                    MutableStateFlow mutableStateFlow8 = filterViewModel.filterState;
                    while (true) {
                        Object value10 = mutableStateFlow8.getValue();
                        // The selected ids are turned into a set, so duplicates in the selection
                        // are dropped.
                        if (mutableStateFlow8.compareAndSet(value10, ListUtil.toSet(filterSelection.selectedIds))) {
                            break;
                        }
                    }
                    filterViewModel.refresh();
                    return unitValue;
                }
                return unitValue;
            case 23:
                ComposeUtils2.throwIfFailure(obj);
                ((BookListSquareViewModel) this.owner).handleEvent(new CategoryChanged((BookCategory) obj2));
                return unitValue;
            case 24:
                ComposeUtils2.throwIfFailure(obj);
                ((VideoListViewModel) this.owner).handleEvent(new CategoryChanged((BookCategory) obj2));
                return unitValue;
            case 25:
                CoroutineScope3 coroutineScope34 = (CoroutineScope3) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                HomeStatsViewModel homeStatsViewModel = (HomeStatsViewModel) obj2;
                // Starts two state collectors, numbered 0 and 1, for the home statistics view
                // model in the given scope.
                CoroutineLauncher2.launch(coroutineScope34, null, null, new ReadStateCollector(0, null, homeStatsViewModel), 3);
                CoroutineLauncher2.launch(coroutineScope34, null, null, new ReadStateCollector(1, null, homeStatsViewModel), 3);
                return unitValue;
            case 26:
                ComposeUtils2.throwIfFailure(obj);
                CoroutineScope3 coroutineScope35 = (CoroutineScope3) this.owner;
                JobHolder jobHolder = (JobHolder) obj2;
                // getAndSet(null) takes the previous job out of the slot in one atomic step, so
                // only one caller receives it. That job is then handed to the new worker.
                TaskJob taskJob2 = (TaskJob) jobHolder.jobRef.getAndSet(null);
                AtomicReference atomicReference = jobHolder.jobRef;
                TaskJob launch = CoroutineLauncher2.launch(coroutineScope35, null, null, new SuspendWorker(taskJob2, jobHolder, null, 3), 3);
                // Publish the new job only if no other job took the slot meanwhile.
                while (true) {
                    // If the slot is still empty, the new job is stored and the result is true. If
                    // the slot held a job and then became empty again, the loop retries. If
                    // another job is in the slot, the result is false and the new job keeps
                    // running without being stored.
                    if (atomicReference.compareAndSet(null, launch)) {
                        z = true;
                    } else if (atomicReference.get() == null) {
                        continue;
                    }
                    return z;
                }
            case 27:
                ComposeUtils2.throwIfFailure(obj);
                ResultState resultState = (ResultState) this.owner;
                // Returns true only when the owner is a RankedResult whose rank is at most the
                // input's rank: 3 against 5 gives true, 5 against 3 gives false. A non-ranked
                // owner gives false, and a ranked owner with a non-ranked input throws a
                // ClassCastException.
                return Boolean.valueOf(resultState instanceof RankedResult ? ((RankedResult) resultState).rank <= ((RankedResult) ((ResultState) obj2)).rank : false);
            case 28:
                ComposeUtils2.throwIfFailure(obj);
                PreferenceSet preferenceSet = (PreferenceSet) this.owner;
                Set set3 = (Set) preferenceSet.get(PreferenceKeys.SELECTED_IDS);
                // With no stored id set, the preferences are returned unchanged.
                if (set3 != null) {
                    Iterable<String> iterable = (Iterable) set3;
                    Set set4 = (Set) obj2;
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    // Collects the stored ids missing from the keep set. Stored {a, b, c} with
                    // keep set {a} gives [b, c].
                    for (String str6 : iterable) {
                        if (!set4.contains(str6)) {
                            arrayList3.add(str6);
                        }
                    }
                    // When nothing needs removing, the original PreferenceSet is returned without
                    // a copy being made.
                    if (!arrayList3.isEmpty()) {
                        Map map = preferenceSet.asMap();
                        // The edits go into a copy built over a new map, so the PreferenceSet
                        // passed in stays unchanged.
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>(map);
                        PreferenceSet copy = new PreferenceSet(linkedHashMap, false);
                        TextValue textValue = PreferenceKeys.SELECTED_IDS;
                        // The stored set minus the removed ids; with the example above, only {a}
                        // remains.
                        Set<String> set5 = (Set) SetUtils.subtract(set3, arrayList3);
                        textValue.getClass();
                        copy.set(textValue, set5);
                        for (String str7 : arrayList3) {
                            // For each removed id, the key built from the prefix and that id is
                            // deleted, and ensureMutable runs before each removal.
                            TextValue createProvider = StoreProviders.createProvider(PreferenceKeys.PREFIX, str7);
                            copy.ensureMutable();
                            copy.map.remove(createProvider);
                        }
                        return copy.build();
                    }
                }
                return preferenceSet;
            default:
                UserInfo userInfo = (UserInfo) this.owner;
                ComposeUtils2.throwIfFailure(obj);
                // Rebuilds UserInfo from the Check, calling copyOnWrite before each static setter
                // so the owner message is not changed.
                UserInfoBuilder builder7 = (UserInfoBuilder) userInfo.toBuilder();
                Check check = (Check) obj2;
                long id = check.id;
                Instant tokenExpiresAt = check.tokenExpiresAt;
                builder7.copyOnWrite();
                UserInfo.setId((UserInfo) builder7.instance, id);
                String name = check.name;
                builder7.copyOnWrite();
                UserInfo.setName((UserInfo) builder7.instance, name);
                String avatarUrl = check.avatarUrl;
                builder7.copyOnWrite();
                UserInfo.setAvatarUrl((UserInfo) builder7.instance, avatarUrl);
                boolean isActive = check.isActive;
                builder7.copyOnWrite();
                UserInfo.setActive((UserInfo) builder7.instance, isActive);
                // The Instants are stored as whole epoch seconds, so any fraction of a second is
                // dropped; an Instant 1.9 seconds after the epoch is stored as 1.
                long updatedSeconds = check.updatedAt.getEpochSecond();
                builder7.copyOnWrite();
                UserInfo.setUpdatedAt((UserInfo) builder7.instance, updatedSeconds);
                long createdSeconds = check.createdAt.getEpochSecond();
                builder7.copyOnWrite();
                UserInfo.setCreatedAt((UserInfo) builder7.instance, createdSeconds);
                boolean isVerified = check.isVerified;
                builder7.copyOnWrite();
                UserInfo.setVerified((UserInfo) builder7.instance, isVerified);
                String token = check.token;
                // The token and its expiry are written only when the token is non-blank and the
                // expiry is non-null. Otherwise the builder keeps whatever token fields the owner
                // message already had.
                if (!StringUtils2.isBlank(token) && tokenExpiresAt != null) {
                    builder7.setToken(token);
                    long expiresSeconds = tokenExpiresAt.getEpochSecond();
                    builder7.copyOnWrite();
                    UserInfo.setTokenExpiresAt((UserInfo) builder7.instance, expiresSeconds);
                }
                return builder7.build();
        }
    }

    /**
     * The single-value constructor: owner stays null until create assigns the receiver that invoke
     * passes in.
     */
    public CoroutineBlock(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.input = obj;
    }
}

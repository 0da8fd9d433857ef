/*
 * Holds eighteen suspend lambdas in one class: classId 0 to 16 each have a branch, and any other
 * id takes the calendar branch. invoke builds a fresh task through create and runs its
 * invokeSuspend once. Branches forward a captured value to a view model, launch child jobs, or
 * replace MutableStateFlow values in compareAndSet retry loops. Variant 16 instead builds updated
 * preferences, and only that variant returns invokeSuspend's result from invoke.
 */
package unnamed;

import java.util.Set;

public final class SuspendTask extends SuspendLambda implements BinaryFunction {
    public final int classId;
    /**
     * First capture. Variants 1, 4, 5 and 16 leave it unset in the constructor, and create fills
     * it with the argument it receives.
     */
    public Object receiver;
    public final Object captured;

    /**
     * Two-capture form, used by every variant except 1, 4, 5 and 16.
     */
    public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Single-capture form. receiver stays null until create assigns it.
     */
    public SuspendTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 7:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 8:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 9:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 10:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 11:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 12:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 13:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 14:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 15:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 16:
                // Returns the computed value so the caller receives the new preferences, unlike
                // the other branches, which return Unit.
                return ((SuspendTask) create(continuation, (UserPreferences2) obj)).invokeSuspend(unitValue);
            default:
                ((SuspendTask) create(continuation, (CoroutineScope3) obj)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                ComposeUtils2.throwIfFailure(obj);
                ((HomeViewModel) this.receiver).onEvent(new HomeSelectionEvent((HomeSelection) this.captured));
                return UnitValue.INSTANCE;
            case 1: {
                ComposeUtils2.throwIfFailure(obj);
                VideoEditorViewModel videoEditorViewModel = (VideoEditorViewModel) this.captured;
                // Starts three independent jobs in the scope handed to create. All three capture
                // the same view model.
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new VideoEditorViewModel3(videoEditorViewModel, null, 16), 3);
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new VideoEditorViewModel7(videoEditorViewModel, null, 0), 3);
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new VideoEditorViewModel7(videoEditorViewModel, null, 1), 3);
                return UnitValue.INSTANCE;
            }
            case 2:
                ComposeUtils2.throwIfFailure(obj);
                ((BookExcerptSearchViewModel) this.receiver).onIntent(new FilterIntent((VideoFilter) this.captured));
                return UnitValue.INSTANCE;
            case 3: {
                ComposeUtils2.throwIfFailure(obj);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                VideoMilestoneFilter videoMilestoneFilter = (VideoMilestoneFilter) this.captured;
                // The filter is taken over only the first time
                if (!settingsViewModel.started) {
                    settingsViewModel.started = true;
                    settingsViewModel.appliedFilter = videoMilestoneFilter;
                    MutableStateFlow filterState = settingsViewModel.filterState;
                    Object expected;
                    FilterUiState updated;
                    // Retries until compareAndSet succeeds against the value just read. For
                    // example, rangeStart 25 and rangeEnd 80 become the range 2.5 to 8.0.
                    do {
                        expected = filterState.getValue();
                        // The range bounds are stored as tenths
                        updated = new FilterUiState(videoMilestoneFilter.kind, videoMilestoneFilter.keyword,
                                ListUtil.toSet(videoMilestoneFilter.tags), ListUtil.toSet(videoMilestoneFilter.labels),
                                videoMilestoneFilter.year,
                                new FloatRange(videoMilestoneFilter.rangeStart / 10.0F, videoMilestoneFilter.rangeEnd / 10.0F));
                    } while (!filterState.compareAndSet(expected, updated));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ComposeUtils2.throwIfFailure(obj);
                BookExcerptSearchViewModel bookExcerptSearchViewModel = (BookExcerptSearchViewModel) this.captured;
                // Same pattern as variant 1: three jobs in the create-supplied scope, using
                // variants 1, 2 and 3 of BookExcerptSearchViewModel6.
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new BookExcerptSearchViewModel6(bookExcerptSearchViewModel, null, 1), 3);
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new BookExcerptSearchViewModel6(bookExcerptSearchViewModel, null, 2), 3);
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new BookExcerptSearchViewModel6(bookExcerptSearchViewModel, null, 3), 3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ComposeUtils2.throwIfFailure(obj);
                VideoMarkViewModel videoMarkViewModel = (VideoMarkViewModel) this.captured;
                // Starts two jobs for the view model, using variants 0 and 1 of
                // VideoMarkViewModel3.
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new VideoMarkViewModel3(videoMarkViewModel, null, 0), 3);
                CoroutineLauncher2.launch((CoroutineScope3) this.receiver, null, null, new VideoMarkViewModel3(videoMarkViewModel, null, 1), 3);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeUtils2.throwIfFailure(obj);
                VideoMarkViewModel videoMarkViewModel2 = (VideoMarkViewModel) this.receiver;
                Set set = ListUtil.toMutableSet((Iterable) ((VideoMarkUiState) videoMarkViewModel2.formState.getValue()).tags);
                String str = (String) this.captured;
                // Toggle the tag, keeping at most 10 selected
                if (set.contains(str)) {
                    set.remove(str);
                } else if (set.size() < 10) {
                    set.add(str);
                }
                MutableStateFlow formState = videoMarkViewModel2.formState;
                Object value;
                // The state is reread on each attempt and replaced by a copy holding the new tag
                // set, so concurrent changes to other fields are kept.
                while (!formState.compareAndSet(value = formState.getValue(),
                        VideoMarkUiState.copy((VideoMarkUiState) value, null, null, 0.0F, null, false, ListUtil.toSet(set), 95))) {
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeUtils2.throwIfFailure(obj);
                MilestoneViewModel5 milestoneViewModel5 = (MilestoneViewModel5) this.receiver;
                // Reads the filter held in the captured MutableState when the task runs, not when
                // it was created.
                VideoMilestoneFilter videoMilestoneFilter = (VideoMilestoneFilter) ((MutableState) this.captured).getValue();
                videoMilestoneFilter.getClass();
                MutableStateFlow mutableStateFlow = milestoneViewModel5.loadingState;
                Object value2;
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, videoMilestoneFilter));
                return UnitValue.INSTANCE;
            }
            case 8: {
                ComposeUtils2.throwIfFailure(obj);
                VideoListViewModel2 videoListViewModel2 = (VideoListViewModel2) this.receiver;
                videoListViewModel2.onEvent(new CategoryEvent((BookCategory) this.captured));
                return UnitValue.INSTANCE;
            }
            case 9: {
                ComposeUtils2.throwIfFailure(obj);
                String str2 = (String) this.receiver;
                // Here receiver is the query string and captured is the view model. Blank queries
                // are dropped.
                if (!StringUtil.isBlank(str2)) {
                    ((QuerySearchViewModel) this.captured).onEvent(new QueryEvent(str2));
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ComposeUtils2.throwIfFailure(obj);
                ReadingViewModel readingViewModel = (ReadingViewModel) this.receiver;
                String str4 = (String) this.captured;
                // Reload on a new query, or on the same one after a failed load
                if ((!str4.equals(readingViewModel.query) || readingViewModel.loadStatus.current instanceof LoadError)
                        && !StringUtil.isBlank(str4)) {
                    // The query is stored first, and any running load job is cancelled before
                    // load(1) starts the new one.
                    readingViewModel.query = str4;
                    TaskJob taskJob = readingViewModel.loadJob;
                    if (taskJob != null) {
                        taskJob.cancel(null);
                    }
                    readingViewModel.load(1);
                }
                return UnitValue.INSTANCE;
            }
            case 11:
                ComposeUtils2.throwIfFailure(obj);
                ((QuerySearchViewModel) this.receiver).onEvent(new ErrorEvent((ErrorState) this.captured));
                return UnitValue.INSTANCE;
            case 12: {
                ComposeUtils2.throwIfFailure(obj);
                ReadingViewModel readingViewModel2 = (ReadingViewModel) this.receiver;
                ChapterList chapterList = (ChapterList) this.captured;
                MutableStateFlow chapterListFlow = readingViewModel2.chapterList;
                Object value4;
                do {
                    value4 = chapterListFlow.getValue();
                } while (!chapterListFlow.compareAndSet(value4, chapterList));
                return UnitValue.INSTANCE;
            }
            case 13: {
                ComposeUtils2.throwIfFailure(obj);
                CollectionViewModel collectionViewModel = (CollectionViewModel) this.receiver;
                // An item click toggles the item only while nothing is selected yet.
                if (!(Boolean) collectionViewModel.hasSelection.getValue()) {
                    collectionViewModel.toggleSelection(((ItemClickAction) (CollectionAction) this.captured).item.id);
                }
                return UnitValue.INSTANCE;
            }
            case 14:
                ComposeUtils2.throwIfFailure(obj);
                ((ProgressEditViewModel2) this.receiver).onEvent(new ScreenStateEvent((ScreenState2) this.captured));
                return unitValue;
            case 15: {
                ComposeUtils2.throwIfFailure(obj);
                WeekCalendarViewModel weekCalendarViewModel = (WeekCalendarViewModel) this.receiver;
                MediaType mediaType = (MediaType) this.captured;
                MutableStateFlow mutableStateFlow2 = weekCalendarViewModel.pendingDate;
                mediaType.getClass();
                // The update runs only while hasLoaded is false and the pending value differs from
                // the captured media type. After it runs once, later tasks do nothing. Here
                // hasLoaded is set after pendingDate changes.
                if (!weekCalendarViewModel.hasLoaded && mutableStateFlow2.getValue() != mediaType) {
                    Object value5;
                    do {
                        value5 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value5, mediaType));
                    weekCalendarViewModel.hasLoaded = true;
                    MutableStateFlow weekState = weekCalendarViewModel.weekState;
                    Object value3;
                    while (!weekState.compareAndSet(value3 = weekState.getValue(), StateCopier.copy((StateCopier) value3, false, 12))) {
                    }
                    // The load task runs in the view model's own scope, not a scope passed in.
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(weekCalendarViewModel), null, null, new WeekCalendarTask(1, null, weekCalendarViewModel), 3);
                }
                return unitValue;
            }
            case 16: {
                ProtoMessage userPreferences2 = (UserPreferences2) this.receiver;
                ComposeUtils2.throwIfFailure(obj);
                // Builds a widget message from the captured setting. copyOnWrite is called before
                // every setter, as the builder requires before changing its instance.
                ProtoBuilder builder = WidgetSettingMessage.newBuilder();
                WidgetSetting widgetSetting = (WidgetSetting) this.captured;
                float alpha = widgetSetting.alpha;
                builder.copyOnWrite();
                WidgetSettingMessage.setAlpha((WidgetSettingMessage) builder.instance, alpha);
                // The type is stored by its enum number.
                int type = widgetSetting.type.getNumber();
                builder.copyOnWrite();
                WidgetSettingMessage.setType((WidgetSettingMessage) builder.instance, type);
                long itemId = widgetSetting.itemId;
                builder.copyOnWrite();
                WidgetSettingMessage.setItemId((WidgetSettingMessage) builder.instance, itemId);
                String title = widgetSetting.title;
                builder.copyOnWrite();
                WidgetSettingMessage.setTitle((WidgetSettingMessage) builder.instance, title);
                String cover = widgetSetting.cover;
                builder.copyOnWrite();
                WidgetSettingMessage.setCover((WidgetSettingMessage) builder.instance, cover);
                WidgetSettingMessage message = (WidgetSettingMessage) builder.build();
                // Builds on the current preferences, so other fields are kept. Only the entry for
                // this widgetId is put, replacing any earlier entry with that id.
                ProtoBuilder preferencesBuilder = (UserPreferencesBuilder) userPreferences2.toBuilder();
                int widgetId = widgetSetting.widgetId;
                preferencesBuilder.copyOnWrite();
                UserPreferences2.getBvSettingsMutable((UserPreferences2) preferencesBuilder.instance).put(widgetId, message);
                return preferencesBuilder.build();
            }
            default: {
                ComposeUtils2.throwIfFailure(obj);
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.receiver;
                MediaType mediaType2 = (MediaType) this.captured;
                MutableStateFlow pendingDate = calendarViewModel.pendingDate;
                mediaType2.getClass();
                // Same guard as variant 15, except that hasLoaded is set before pendingDate
                // changes.
                if (!calendarViewModel.hasLoaded && pendingDate.getValue() != mediaType2) {
                    calendarViewModel.hasLoaded = true;
                    Object value6;
                    do {
                        value6 = pendingDate.getValue();
                    } while (!pendingDate.compareAndSet(value6, mediaType2));
                    MutableStateFlow calendarState = calendarViewModel.calendarState;
                    Object value7;
                    while (!calendarState.compareAndSet(value7 = calendarState.getValue(), StateCopier.copy((StateCopier) value7, false, 12))) {
                    }
                    // Loading runs in the view model's own scope.
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(calendarViewModel), null, null, new CalendarTask(1, null, calendarViewModel), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                return new SuspendTask((HomeViewModel) this.receiver, (HomeSelection) this.captured, continuation, 0);
            case 1:
                SuspendTask suspendTask = new SuspendTask((VideoEditorViewModel) this.captured, continuation, 1);
                suspendTask.receiver = obj;
                return suspendTask;
            case 2:
                return new SuspendTask((BookExcerptSearchViewModel) this.receiver, (VideoFilter) this.captured, continuation, 2);
            case 3:
                return new SuspendTask((SettingsViewModel) this.receiver, (VideoMilestoneFilter) this.captured, continuation, 3);
            case 4:
                SuspendTask suspendTask2 = new SuspendTask((BookExcerptSearchViewModel) this.captured, continuation, 4);
                suspendTask2.receiver = obj;
                return suspendTask2;
            case 5:
                SuspendTask suspendTask3 = new SuspendTask((VideoMarkViewModel) this.captured, continuation, 5);
                suspendTask3.receiver = obj;
                return suspendTask3;
            case 6:
                return new SuspendTask((VideoMarkViewModel) this.receiver, (String) this.captured, continuation, 6);
            case 7:
                return new SuspendTask((MilestoneViewModel5) this.receiver, (MutableState) this.captured, continuation, 7);
            case 8:
                return new SuspendTask((VideoListViewModel2) this.receiver, (BookCategory) this.captured, continuation, 8);
            case 9:
                return new SuspendTask((String) this.receiver, (QuerySearchViewModel) this.captured, continuation, 9);
            case 10:
                return new SuspendTask((ReadingViewModel) this.receiver, (String) this.captured, continuation, 10);
            case 11:
                return new SuspendTask((QuerySearchViewModel) this.receiver, (ErrorState) this.captured, continuation, 11);
            case 12:
                return new SuspendTask((ReadingViewModel) this.receiver, (ChapterList) this.captured, continuation, 12);
            case 13:
                return new SuspendTask((CollectionViewModel) this.receiver, (CollectionAction) this.captured, continuation, 13);
            case 14:
                return new SuspendTask((ProgressEditViewModel2) this.receiver, (ScreenState2) this.captured, continuation, 14);
            case 15:
                return new SuspendTask((WeekCalendarViewModel) this.receiver, (MediaType) this.captured, continuation, 15);
            case 16:
                SuspendTask suspendTask4 = new SuspendTask((WidgetSetting) this.captured, continuation, 16);
                suspendTask4.receiver = obj;
                return suspendTask4;
            default:
                // Any id not matched above produces a task with id 17, which also takes the
                // default branch.
                return new SuspendTask((CalendarViewModel) this.receiver, (MediaType) this.captured, continuation, 17);
        }
    }
}

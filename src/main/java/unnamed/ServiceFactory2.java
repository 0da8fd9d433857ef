/*
 * Builds one of 193 view models or state objects, chosen by an integer fixed when the factory is
 * constructed. Each get() call reads the selector and divides it by one hundred to pick a block,
 * then matches the exact value in that block. It gathers that product's dependencies and returns a
 * newly constructed instance. Dependencies come from three sources: the get() of providers on an
 * AppComponent (either this.components or scope.components), the handle field and accessor methods
 * of the ComponentScope, and small helper objects created inline with literal arguments. Any
 * selector outside 0 to 192 throws AssertionError carrying the offending value.
 */
package unnamed;

/**
 * Implements Provider, so it can be passed wherever a Provider is expected. Because get() takes no
 * arguments, the product is decided entirely by the selector given at construction, and one
 * factory instance can never build two different kinds of object.
 */
public final class ServiceFactory2 implements Provider {
    /**
     * App-level dependency holder, read through its provider fields such as appContext,
     * bitmapCache and resourceRepository. Several cases read the same kinds of provider from
     * scope.components instead. Nothing here requires the two AppComponent references to be the
     * same object, so moving a lookup from one to the other can change which provider answers.
     */
    public final AppComponent components;
    /**
     * Source of every scope-bound dependency: the handle field, plus accessors such as loader(),
     * primaryLoader(), loaderB(), pageLoader(), retryDispatcher(), syncUseCase() and bookRepo2().
     * Every product that takes a SavedStateHandle2 receives whatever scope.handle refers to at the
     * moment get() runs.
     */
    public final ComponentScope scope;
    /**
     * Sole input to get(). Because it is final, repeated get() calls on one factory always take
     * the same branch. Valid values are 0 to 192 inclusive. For example, 57 / 100 = 0 selects the
     * first block and then case 57, while 141 / 100 = 1 selects the second block and then case
     * 141.
     */
    public final int selector;

    /**
     * Stores the three arguments with no validation. A null components or scope, or an
     * out-of-range selector, is not detected here. It surfaces only when get() runs: a null
     * reference fails with NullPointerException in whichever case dereferences it, and a bad
     * selector fails with AssertionError.
     */
    public ServiceFactory2(final AppComponent components, final ComponentScope scope, final int selector) {
        this.components = components;
        this.scope = scope;
        this.selector = selector;
    }

    /**
     * Every case that does not throw ends in a new-expression or returns an object created by one,
     * so each call hands back a fresh instance, and a caller that wants to reuse one must keep it
     * itself. The declared return type is Object. A caller expecting a particular type must cast
     * the result, and a selector that does not match that expectation shows up only as a
     * ClassCastException at that cast.
     */
    @Override
    public final Object get() {
        // The selector is read into a local once, so the block choice, the exact match and the
        // AssertionError message all use the same value.
        final int code = this.selector;
        // Selectors are split into blocks of one hundred.
        switch (code / 100) {
            // The first block holds selectors 0 to 99. Java integer division truncates toward
            // zero, so -1 / 100 is also 0. Negative selectors from -99 to -1 therefore land in
            // this block too, where none of the cases match and the inner default rejects them.
            case 0: {
                switch (code) {
                    // Needs only the app-level SearchRequester. The same provider also feeds case
                    // 4, which wraps it in SearchRequester2, and case 83.
                    case 0: {
                        final SearchRequester searchRequester = components.searchRequester.get();
                        return new SettingsViewModel2(searchRequester);
                    }
                    // The handle is read as a plain field, while the relevant-subject source comes
                    // from a scope method. Cases 109 and 156 obtain their RelevantSubjectSource
                    // from the same scope.relevantSource() call.
                    case 1: {
                        final SavedStateHandle2 handle = scope.handle;
                        final RelevantSubjectSource relevantSource = scope.relevantSource();
                        return new AddRelevantViewModel(handle, relevantSource);
                    }
                    // Dependencies are fetched in one order and passed in another: the Lazy goes
                    // first, the insets listener second and the repository last. The constructor's
                    // parameter order is what counts, so reordering the fetch lines is harmless
                    // but reordering the arguments is not. Case 158 builds its product from the
                    // same three dependencies in the same argument order.
                    case 2: {
                        final TmdbRepository tmdbRepository = components.tmdbRepository.get();
                        final InsetsListener insetsListener = scope.insetsListener();
                        final Lazy lazyValue = scope.lazyValue();
                        return new EpisodeViewModel(lazyValue, insetsListener, tmdbRepository);
                    }
                    // A new EnumValueMapFactory is created on every call with argument 14. Cases
                    // 101 and 102 create theirs with 13, so no map factory instance is shared
                    // between products built by this class.
                    case 3: {
                        final AppContext appContext = components.appContext.get();
                        final InsetsListener insetsListener = scope.insetsListener();
                        final EnumValueMapFactory mapFactory = new EnumValueMapFactory(14);
                        return new EpisodeCalendarViewModel(appContext, insetsListener, mapFactory);
                    }
                    case 4: {
                        final SearchRequester searchRequester = components.searchRequester.get();
                        return new SearchRequester2(searchRequester);
                    }
                    // Both helper objects are created inline with fixed literal arguments, 13 and
                    // 1. The same literals recur in other cases as separate expressions rather
                    // than a shared constant, so changing what this product receives means editing
                    // only this case.
                    case 5: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 loader = scope.loader();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(13);
                        final ItemDateFormatter formatter = new ItemDateFormatter(1);
                        return new ReaderViewModel(handle, loader, xiaomiHelper, formatter);
                    }
                    // Uses the same loader() accessor as cases 5, 7, 8 and 19. Together with the
                    // navigator, this ties the chapter view model to the scope's loader rather
                    // than to primaryLoader() or loaderB().
                    case 6: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 loader = scope.loader();
                        final Navigator navigator = scope.navigator();
                        return new ChapterViewModel(handle, loader, navigator);
                    }
                    case 7: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 loader = scope.loader();
                        final ItemDateFormatter formatter = new ItemDateFormatter(0);
                        return new MutableStateHolder(handle, loader, formatter);
                    }
                    case 8: {
                        final BookLoader2 loader = scope.loader();
                        return new ChapterSyncHolder(loader);
                    }
                    case 9: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final Lazy lazyValue = scope.lazyValue();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new ItemEditorViewModel(handle, appContext, primaryLoader, lazyValue, bitmapCache);
                    }
                    // ProviderDefaults.createDefault() is a static call that does not depend on
                    // components or scope. It is made afresh inside each case that needs a
                    // Dispatcher. The trio of dispatcher, schedule client and book-box repository
                    // also feeds cases 16, 45, 76 and 153.
                    case 10: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final ScheduleApiClient scheduleApiClient = components.scheduleApiClient.get();
                        final BookBoxRepository2 bookBoxRepository = components.bookBoxRepository.get();
                        return new ConfigureViewModel(dispatcher, scheduleApiClient, bookBoxRepository);
                    }
                    // Both dependencies come from app-level providers, with nothing drawn from the
                    // scope. The product therefore does not depend on the scope's handle or
                    // loaders.
                    case 11: {
                        final WorkScheduler workScheduler = components.workScheduler.get();
                        final AutoBackupScheduler autoBackupScheduler = components.autoBackupScheduler.get();
                        return new ProfileInfoViewModel(workScheduler, autoBackupScheduler);
                    }
                    case 12: {
                        // Takes loaderB() rather than loader() or primaryLoader(). Cases 20, 21,
                        // 22, 23, 69 and 71 also draw from loaderB().
                        final ResourceTypeConverter converter = new ResourceTypeConverter(13);
                        final BookLoader2 loaderB = scope.loaderB();
                        return new ExcerptViewModel2(converter, loaderB);
                    }
                    // Both loaders have type BookLoader2, and the constructor receives
                    // secondaryLoader before primaryLoader. Swapping the two arguments would still
                    // compile but would hand each loader to the wrong parameter, so their order
                    // must be kept.
                    case 13: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 secondaryLoader = scope.secondaryLoader();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        return new PlaceholderViewModel(handle, secondaryLoader, primaryLoader);
                    }
                    // Assembles a BookRepository inline from a fresh Dispatcher and two providers
                    // on scope.components. The ResourceRepository, by contrast, comes from
                    // this.components.editorResourceRepository. Mixing the two AppComponent
                    // references is deliberate in the code as written and should be preserved when
                    // editing.
                    case 14: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppComponent scopeComponents = scope.components;
                        final ContentStore contentStore = scopeComponents.contentStore.get();
                        final VideoRepository videoRepository = scopeComponents.videoRepository.get();
                        contentStore.getClass();
                        videoRepository.getClass();
                        final ModelMapper modelMapper = new ModelMapper(21);
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final ContentStore bookContentStore = scopeComponents.contentStore.get();
                        final VideoRepository bookVideoRepository = scopeComponents.videoRepository.get();
                        final BookRepository bookRepository = new BookRepository(dispatcher, bookContentStore, bookVideoRepository);
                        final ResourceRepository resourceRepository = components.editorResourceRepository.get();
                        return new BookEditorViewModel(handle, modelMapper, bookRepository, resourceRepository);
                    }
                    // The repository is read through scope.components rather than this.components
                    // and is wrapped in a new TmdbMapper. Case 64 and block 1 cases 124, 128 and
                    // 158 read their repository from this.components instead.
                    case 15: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final TmdbRepository tmdbRepository = scope.components.tmdbRepository.get();
                        final TmdbMapper tmdbMapper = new TmdbMapper(tmdbRepository);
                        return new VideoPlaybackViewModel(dispatcher, tmdbMapper);
                    }
                    case 16: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final ScheduleApiClient scheduleApiClient = components.scheduleApiClient.get();
                        final BookBoxRepository2 bookBoxRepository = components.bookBoxRepository.get();
                        return new BookListViewModel5(dispatcher, scheduleApiClient, bookBoxRepository);
                    }
                    // Calling scope.getClass() throws NullPointerException when scope is null,
                    // before the dispatcher or mapper is created. The Mapper built here takes a
                    // Dispatcher and a BookStore, and the retry dispatcher comes from
                    // scope.retryDispatcher().
                    case 17: {
                        scope.getClass();
                        // Reading the static field forces class initialization.
                        final Object defaultMapper = Mapper.defaultInstance;
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final BookStore bookStore = scope.components.bookRepository.get();
                        final Mapper mapper = new Mapper(dispatcher, bookStore);
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        return new BookListViewModel2(mapper, retryDispatcher);
                    }
                    // Builds a ten-argument product. Two RelevantSubjectSource values are
                    // involved: one built here from scope.components.subjectRepository with
                    // argument 0, and one obtained from scope.relevantSource(). They go to
                    // positions four and six. Being the same type, swapping them would compile
                    // silently. Case 156 repeats this inline construction.
                    case 18: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final SubjectRepository subjectRepository = scope.components.subjectRepository.get();
                        final RelevantSubjectSource defaultRelevantSource = new RelevantSubjectSource(subjectRepository, 0);
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final RelevantSubjectSource relevantSource = scope.relevantSource();
                        final FilterSource filterSource = scope.filterSource();
                        final Channel channel = components.channel.get();
                        final ItemDateFormatter formatter = new ItemDateFormatter(3);
                        final AnalyticsTracker analyticsTracker = components.analyticsTracker.get();
                        return new BookDetailViewModel(handle, appContext, retryDispatcher, defaultRelevantSource, primaryLoader, relevantSource, filterSource, channel, formatter, analyticsTracker);
                    }
                    // Combines three loader-like inputs from the scope, primaryLoader(),
                    // stateHolder() and loader(), with the navigator last. Case 31 uses the same
                    // accessors plus an auth repository, so changes to one of these editors often
                    // apply to the other.
                    case 19: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final StateHolder2 stateHolder = scope.stateHolder();
                        final BookLoader2 loader = scope.loader();
                        final Navigator navigator = scope.navigator();
                        return new BookEditorViewModel2(handle, resourceRepository, primaryLoader, stateHolder, loader, navigator);
                    }
                    // Needs only loaderB(). Because scope accessors are called per case, this
                    // product receives whatever loaderB() returns at the time of this call.
                    case 20: {
                        final BookLoader2 loaderB = scope.loaderB();
                        return new ContentViewModel(loaderB);
                    }
                    case 21: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final BookLoader2 loaderB = scope.loaderB();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new DownloadStateViewModel(handle, appContext, loaderB, bitmapCache);
                    }
                    // Alongside loaderB(), this case builds its own ResourceTypeConverter with
                    // argument 13. Cases 12 and 71 use the same literal, while cases 38, 129, 130
                    // and 177 use 14.
                    case 22: {
                        final BookLoader2 loaderB = scope.loaderB();
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        final ResourceTypeConverter converter = new ResourceTypeConverter(13);
                        return new SearchSettingsViewModel(loaderB, resourceCache, converter);
                    }
                    case 23: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 loaderB = scope.loaderB();
                        return new BookExcerptViewModel(handle, loaderB);
                    }
                    // Depends only on the app-level milestone queries provider. Cases 28, 36, 87,
                    // 89, 164, 168 and 175 use the same provider with different companions.
                    case 24: {
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        return new MilestoneViewModel4(milestoneQueries);
                    }
                    case 25: {
                        final StateHolder2 stateHolder = scope.stateHolder();
                        final ContentProcessor contentProcessor = scope.contentProcessor();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new MovieEditorViewModel(stateHolder, contentProcessor, resourceRepository);
                    }
                    // Six dependencies, five of them app-level. Only the retry dispatcher is
                    // scope-bound, so this product varies with the scope only through
                    // scope.retryDispatcher().
                    case 26: {
                        final AppContext appContext = components.appContext.get();
                        final SettingsRepository preferences = components.preferences.get();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final ResourceRepository resourceStore = components.resourceStore.get();
                        final Channel channel = components.channel.get();
                        final AnalyticsTracker analyticsTracker = components.analyticsTracker.get();
                        return new BookListViewModel3(appContext, preferences, retryDispatcher, resourceStore, channel, analyticsTracker);
                    }
                    case 27: {
                        final SavedStateHandle2 handle = scope.handle;
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final ContentProcessor contentProcessor = scope.contentProcessor();
                        return new BookMarkViewModel(handle, retryDispatcher, contentProcessor);
                    }
                    // Uses userPreferences, not preferences or settingsRepository, even though all
                    // three are SettingsRepository. Picking the wrong field would compile, so the
                    // field name has to match the intended store. Case 168 is built from exactly
                    // the same three dependencies.
                    case 28: {
                        final SettingsRepository userPreferences = components.userPreferences.get();
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        final ItemDateFormatter formatter = new ItemDateFormatter(4);
                        return new MilestoneViewModel2(userPreferences, milestoneQueries, formatter);
                    }
                    case 29: {
                        final BookStore bookStore = components.bookRepository.get();
                        return new LibraryViewModel2(bookStore);
                    }
                    // A fresh default Dispatcher is paired with the scope's retry dispatcher. Both
                    // go to a two-argument constructor, dispatcher first.
                    case 30: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        return new SearchViewModel4(dispatcher, retryDispatcher);
                    }
                    // Seven-argument construction. Two parameters are BookLoader2 (primaryLoader,
                    // then loader), and two are ResourceRepository-typed only if
                    // resourceRepository is. Keep the argument order exactly as listed, since
                    // BookLoader2 arguments can be swapped without a compile error.
                    case 31: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final StateHolder2 stateHolder = scope.stateHolder();
                        final BookLoader2 loader = scope.loader();
                        final AuthRepository authRepository = components.authRepository.get();
                        final Navigator navigator = scope.navigator();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new TypedEditorViewModel(handle, primaryLoader, stateHolder, loader, authRepository, navigator, resourceRepository);
                    }
                    // Pairs the app-level resource provider with an inline helper created with 14.
                    // Cases 94 and 172 use the identical pair, differing only in the class
                    // constructed.
                    case 32: {
                        final ResourceProvider resourceProvider = components.resourceProvider.get();
                        final HuaweiHelper huaweiHelper = new HuaweiHelper(14);
                        return new BookZoneViewModel(resourceProvider, huaweiHelper);
                    }
                    // Here the handle is passed last, after the filter source and helper, unlike
                    // most cases that put it first. Cases 73 and 99 use the same (source, helper,
                    // handle) order.
                    case 33: {
                        final SavedStateHandle2 handle = scope.handle;
                        final FilterSource filterSource = scope.filterSource();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(13);
                        return new RelevantEditorViewModel2(filterSource, xiaomiHelper, handle);
                    }
                    case 34: {
                        final SavedStateHandle2 handle = scope.handle;
                        final FilterSource filterSource = scope.filterSource();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final Navigator navigator = scope.navigator();
                        return new BookSeriesViewModel2(handle, filterSource, primaryLoader, navigator);
                    }
                    case 35: {
                        final FilterSource filterSource = scope.filterSource();
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        return new SearchViewModel3(filterSource, resourceCache);
                    }
                    case 36: {
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        final ItemDateFormatter formatter = new ItemDateFormatter(4);
                        return new LibraryViewModel(milestoneQueries, formatter);
                    }
                    case 37: {
                        final BookStore bookStore = components.bookRepository.get();
                        return new BookListViewModel(bookStore);
                    }
                    // Takes bookRepo2(), which returns a BookRepository, alongside primaryLoader()
                    // and retryDispatcher(). Its converter is created with 14, not the 13 used in
                    // cases 12, 22 and 71.
                    case 38: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final ResourceTypeConverter converter = new ResourceTypeConverter(14);
                        return new SearchViewModel2Helper(handle, bookRepo2, primaryLoader, retryDispatcher, converter);
                    }
                    // Cases 39 to 44 and 78 all depend on scope.bookRepo2(). Any of them receives
                    // whatever that accessor returns on each call; nothing here caches it.
                    case 39: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        return new BooklistEditorViewModel(handle, bookRepo2);
                    }
                    case 40: {
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        return new SearchViewModel6(bookRepo2);
                    }
                    case 41: {
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        return new OwnerViewModel(bookRepo2);
                    }
                    case 42: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        return new ListPickerViewModel(handle, bookRepo2);
                    }
                    // The only case in the bookRepo2 group that also needs a formatter, created
                    // with argument 2. Case 182 creates its formatter with the same argument.
                    case 43: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        final ItemDateFormatter formatter = new ItemDateFormatter(2);
                        return new HistoryViewModel2(handle, bookRepo2, formatter);
                    }
                    case 44: {
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        return new BookListSquareViewModel(bookRepo2);
                    }
                    case 45: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final ScheduleApiClient scheduleApiClient = components.scheduleApiClient.get();
                        final BookBoxRepository2 bookBoxRepository = components.bookBoxRepository.get();
                        return new ImportViewModel(dispatcher, scheduleApiClient, bookBoxRepository);
                    }
                    case 46: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new LinkParserViewModel(subjectRepository);
                    }
                    // Needs only primaryLoader(), which cases 47, 48, 50 and 51 all draw on. Case
                    // 48 also adds a fresh default Dispatcher.
                    case 47: {
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        return new HtmlCleaner(primaryLoader);
                    }
                    case 48: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        return new ChapterManagerViewModel(dispatcher, primaryLoader);
                    }
                    // Needs no dependencies at all, so it never touches components or scope and
                    // succeeds even if both are null. Cases 65, 93, 97 and 123 are the same.
                    case 49: {
                        return new PlaceholderViewModel2();
                    }
                    case 50: {
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        return new FilterViewModel(primaryLoader);
                    }
                    case 51: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        return new ChaptersViewModel(handle, primaryLoader);
                    }
                    case 52: {
                        final ResourceRepository resourceStore = components.resourceStore.get();
                        return new VideoListViewModel4(resourceStore);
                    }
                    case 53: {
                        final ResourceRepository resourceStore = components.resourceStore.get();
                        return new VideoListViewModel5(resourceStore);
                    }
                    // Uses the app-level subjectRepository from this.components. Case 70 instead
                    // reads it from scope.components and wraps it in a RelevantSubjectSource.
                    case 54: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new BookSeriesViewModel3(handle, subjectRepository);
                    }
                    case 55: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new HistoryViewModel(subjectRepository);
                    }
                    case 56: {
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new BookCoverViewModel(resourceRepository);
                    }
                    // Combines five inputs, four from the scope and one app-level bitmap cache.
                    // Cases 113 and 114 share the core primaryLoader, lazyValue, retryDispatcher,
                    // syncUseCase and bitmapCache set and add further dependencies.
                    case 57: {
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final Lazy lazyValue = scope.lazyValue();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new HomeStatsViewModel(primaryLoader, lazyValue, retryDispatcher, syncUseCase, bitmapCache);
                    }
                    // Cases 58 to 61, 155, 157 and 171 draw from scope.pageLoader() rather than
                    // loader() or primaryLoader(). A product's data source is fixed by which
                    // accessor its case calls.
                    case 58: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 pageLoader = scope.pageLoader();
                        final Navigator navigator = scope.navigator();
                        return new CrewEditorViewModel(handle, pageLoader, navigator);
                    }
                    case 59: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 pageLoader = scope.pageLoader();
                        final ItemDateFormatter formatter = new ItemDateFormatter(0);
                        return new CrewSelectorViewModel(handle, pageLoader, formatter);
                    }
                    // Creates two inline helpers, with 15 and 1. This is the same formatter
                    // argument as case 5, paired here with pageLoader() instead of loader().
                    case 60: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 pageLoader = scope.pageLoader();
                        final SamsungHelper samsungHelper = new SamsungHelper(15);
                        final ItemDateFormatter formatter = new ItemDateFormatter(1);
                        return new TitleDetailViewModel(handle, pageLoader, samsungHelper, formatter);
                    }
                    case 61: {
                        final BookLoader2 pageLoader = scope.pageLoader();
                        return new ReviewCalendarViewModel(pageLoader);
                    }
                    case 62: {
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new StateFlowViewModel(settingsRepository, resourceRepository);
                    }
                    // Calling scope.getClass() throws NullPointerException on a null scope before
                    // anything is created. A new StateHolder2 is built from a default Dispatcher
                    // and the auth repository on scope.components, instead of using
                    // scope.stateHolder() as cases 19, 25, 31 and 74 do.
                    case 63: {
                        scope.getClass();
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final AuthRepository authRepository = scope.components.authRepository.get();
                        final StateHolder2 stateHolder = new StateHolder2(dispatcher, authRepository);
                        return new ProfileViewModel(stateHolder);
                    }
                    case 64: {
                        final TmdbRepository tmdbRepository = components.tmdbRepository.get();
                        return new CalendarViewModel2(tmdbRepository);
                    }
                    case 65: {
                        return new MessageViewModel();
                    }
                    // Pairs the app-level subject repository with two scope-bound inputs and an
                    // inline helper created with 14.
                    case 66: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(14);
                        return new ReadingSessionViewModel(subjectRepository, primaryLoader, retryDispatcher, xiaomiHelper);
                    }
                    case 67: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        final Lazy lazyValue = scope.lazyValue();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(14);
                        return new PagingViewModel(subjectRepository, lazyValue, syncUseCase, xiaomiHelper);
                    }
                    // The navigator is scope-bound, while the auth repository and sync state are
                    // app-level. Case 82 uses the same two app-level providers without the
                    // navigator.
                    case 68: {
                        final Navigator navigator = scope.navigator();
                        final AuthRepository authRepository = components.authRepository.get();
                        final NoteSyncState syncState = components.syncState.get();
                        return new NicknameEditViewModel(navigator, authRepository, syncState);
                    }
                    case 69: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final BookLoader2 loaderB = scope.loaderB();
                        final Navigator navigator = scope.navigator();
                        return new BookExcerptEditorViewModel(handle, appContext, resourceRepository, primaryLoader, loaderB, navigator);
                    }
                    // Builds its own RelevantSubjectSource with argument 0 from scope.components.
                    // Case 109 instead takes the scope's own source from relevantSource().
                    case 70: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SubjectRepository subjectRepository = scope.components.subjectRepository.get();
                        final RelevantSubjectSource relevantSource = new RelevantSubjectSource(subjectRepository, 0);
                        return new CelebrityReviewViewModel(handle, relevantSource);
                    }
                    case 71: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 loaderB = scope.loaderB();
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        final ResourceTypeConverter converter = new ResourceTypeConverter(13);
                        return new DetailViewModel(handle, loaderB, resourceCache, converter);
                    }
                    case 72: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AuthRepository authRepository = components.authRepository.get();
                        return new FeedbackDialogViewModel(handle, authRepository);
                    }
                    // Builds a new FilterSource from a default Dispatcher, the BookStore on
                    // scope.components and argument 0, instead of calling scope.filterSource().
                    // Case 99 does the same with argument 2. The handle is passed last.
                    case 73: {
                        final SavedStateHandle2 handle = scope.handle;
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(13);
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final BookStore bookStore = scope.components.bookRepository.get();
                        final FilterSource filterSource = new FilterSource(dispatcher, bookStore, 0);
                        return new FavoritesViewModel(filterSource, xiaomiHelper, handle);
                    }
                    case 74: {
                        final StateHolder2 stateHolder = scope.stateHolder();
                        return new BookShelfViewModel4(stateHolder);
                    }
                    // Builds a new SearchStore with argument 0 from a default Dispatcher and the
                    // item repository on scope.components, rather than reusing scope.searchStore()
                    // as cases 125, 126, 131, 156, 173 and 174 do.
                    case 75: {
                        final SavedStateHandle2 handle = scope.handle;
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final ItemRepository itemRepository = scope.components.itemRepository.get();
                        final SearchStore searchStore = new SearchStore(dispatcher, itemRepository, 0);
                        final SamsungHelper samsungHelper = new SamsungHelper(15);
                        return new ItemDetailViewModel(handle, searchStore, samsungHelper);
                    }
                    // The book-box repository is fetched before the schedule client, but the
                    // constructor receives them in the opposite order. Only the argument order
                    // matters, and it matches cases 10, 16, 45 and 153.
                    case 76: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final BookBoxRepository2 bookBoxRepository = components.bookBoxRepository.get();
                        final ScheduleApiClient scheduleApiClient = components.scheduleApiClient.get();
                        return new ShelfViewModel(dispatcher, scheduleApiClient, bookBoxRepository);
                    }
                    case 77: {
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new ShelfViewModel2(bitmapCache);
                    }
                    case 78: {
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final BookRepository bookRepo2 = scope.bookRepo2();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(14);
                        return new MilestoneViewModel6(primaryLoader, bookRepo2, retryDispatcher, xiaomiHelper);
                    }
                    // Mixes app-level sync state and JSON converter with a fresh Dispatcher and
                    // the scope's primary loader. The sync state goes first and the converter
                    // last, matching the constructor's parameter order.
                    case 79: {
                        final NoteSyncState syncState = components.syncState.get();
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final JsonConverter moshi = components.moshi.get();
                        return new Fetcher(syncState, dispatcher, primaryLoader, moshi);
                    }
                    case 80: {
                        final Lazy lazyValue = scope.lazyValue();
                        final ShowHolder showSource2 = scope.showSource2();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(14);
                        return new DownloadViewModel(lazyValue, showSource2, syncUseCase, xiaomiHelper);
                    }
                    case 81: {
                        final AppContext appContext = components.appContext.get();
                        return new LaunchViewModel2(appContext);
                    }
                    case 82: {
                        final AuthRepository authRepository = components.authRepository.get();
                        final NoteSyncState syncState = components.syncState.get();
                        return new ViewStateHolder(authRepository, syncState);
                    }
                    case 83: {
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        final Channel channel = components.channel.get();
                        final SearchRequester searchRequester = components.searchRequester.get();
                        final AppContext appContext = components.appContext.get();
                        final AnalyticsTracker analyticsTracker = components.analyticsTracker.get();
                        return new EventDispatchViewModel(settingsRepository, channel, searchRequester, appContext, analyticsTracker);
                    }
                    case 84: {
                        final SettingsRepository preferences = components.preferences.get();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(13);
                        return new EventChannel(preferences, retryDispatcher, xiaomiHelper);
                    }
                    case 85: {
                        final SettingsRepository preferences = components.preferences.get();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final SamsungHelper samsungHelper = new SamsungHelper(15);
                        return new EventSink(preferences, syncUseCase, samsungHelper);
                    }
                    case 86: {
                        final AuthRepository authRepository = components.authRepository.get();
                        return new PaymentViewModel(authRepository);
                    }
                    case 87: {
                        final AppContext appContext = components.appContext.get();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        return new MilestoneViewModel5(appContext, bitmapCache, milestoneQueries);
                    }
                    case 88: {
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        return new EventViewModel(settingsRepository);
                    }
                    case 89: {
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new MilestoneViewModel(milestoneQueries, settingsRepository, resourceRepository);
                    }
                    case 90: {
                        final AppContext appContext = components.appContext.get();
                        final AuthRepository authRepository = components.authRepository.get();
                        return new DatePagerViewModel2(appContext, authRepository);
                    }
                    // Two arguments share type BitmapCache: thumbnailCache comes from the
                    // thumbnailCache provider and bitmapCache from the bitmapCache provider.
                    // Swapping them compiles silently. Case 187 takes the same five inputs in the
                    // same order.
                    case 91: {
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        final AppContext appContext = components.appContext.get();
                        final StatsRepository statsRepository = components.statsRepository.get();
                        final BitmapCache thumbnailCache = components.thumbnailCache.get();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new ReadingStatsViewModel3(settingsRepository, appContext, statsRepository, thumbnailCache, bitmapCache);
                    }
                    // Uses the same stats repository, settings repository and thumbnail cache as
                    // case 188, in the same order.
                    case 92: {
                        final StatsRepository statsRepository = components.statsRepository.get();
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        final BitmapCache thumbnailCache = components.thumbnailCache.get();
                        return new SettingsStore(statsRepository, settingsRepository, thumbnailCache);
                    }
                    case 93: {
                        return new CalendarViewModel3();
                    }
                    case 94: {
                        final ResourceProvider resourceProvider = components.resourceProvider.get();
                        final HuaweiHelper huaweiHelper = new HuaweiHelper(14);
                        return new LoadViewModel(resourceProvider, huaweiHelper);
                    }
                    case 95: {
                        final InsetsListener insetsListener = scope.insetsListener();
                        return new SourceCatalog(insetsListener);
                    }
                    // The auth repository is fetched and checked with getClass(), which throws
                    // NullPointerException if the provider returned null, but it is not passed to
                    // the constructor. After construction, a new NetworkFeedbackState is
                    // registered through MutableStateFlowFactory on every call, so each get()
                    // performs that registration as a side effect before returning.
                    case 96: {
                        final AuthRepository authRepository = components.authRepository.get();
                        authRepository.getClass();
                        final SessionViewModel sessionViewModel = new SessionViewModel();
                        MutableStateFlowFactory.register(new NetworkFeedbackState());
                        return sessionViewModel;
                    }
                    case 97: {
                        return new LaunchViewModel();
                    }
                    case 98: {
                        final SavedStateHandle2 handle = scope.handle;
                        final Lazy lazyValue = scope.lazyValue();
                        return new VideoPosterViewModel(handle, lazyValue);
                    }
                    // Like case 73, but the inline FilterSource is created with argument 2 instead
                    // of 0. The class constructed also differs, while the argument order (source,
                    // helper, handle) is the same.
                    case 99: {
                        final SavedStateHandle2 handle = scope.handle;
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(13);
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final BookStore bookStore = scope.components.bookRepository.get();
                        final FilterSource filterSource = new FilterSource(dispatcher, bookStore, 2);
                        return new FilterEditorViewModel(filterSource, xiaomiHelper, handle);
                    }
                    // Reached only by selectors from -99 to -1, since 0 to 99 are all listed.
                    // AssertionError carries the selector as its message.
                    default: {
                        throw new AssertionError(code);
                    }
                }
            }
            // The second block is chosen when code / 100 is 1, so selectors 100 to 199. Only 100
            // to 192 have cases, so 193 to 199 fall through to the inner default.
            case 1: {
                switch (code) {
                    // Takes the handle and three app-level providers. The BookStore comes from the
                    // bookRepository provider and the ItemRepository from itemRepository, both on
                    // this.components.
                    case 100: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ResourceProvider resourceProvider = components.resourceProvider.get();
                        final BookStore bookStore = components.bookRepository.get();
                        final ItemRepository itemRepository = components.itemRepository.get();
                        return new RankEditorViewModel(handle, resourceProvider, bookStore, itemRepository);
                    }
                    // Creates a new EnumValueMapFactory with 13, unlike the 14 used in case 3.
                    // Case 102 uses the same value with one fewer dependency.
                    case 101: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ResourceProvider resourceProvider = components.resourceProvider.get();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        final EnumValueMapFactory mapFactory = new EnumValueMapFactory(13);
                        return new RankPosterViewModel(handle, resourceProvider, bitmapCache, mapFactory);
                    }
                    case 102: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ResourceProvider resourceProvider = components.resourceProvider.get();
                        final EnumValueMapFactory mapFactory = new EnumValueMapFactory(13);
                        return new TypedItemViewModel(handle, resourceProvider, mapFactory);
                    }
                    // The constructor takes primaryLoader then secondaryLoader, which is the
                    // reverse of case 13's order. Both are BookLoader2, so a swapped pair compiles
                    // without complaint.
                    case 103: {
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final BookLoader2 secondaryLoader = scope.secondaryLoader();
                        return new ShareController(resourceRepository, primaryLoader, secondaryLoader);
                    }
                    case 104: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final BookLoader2 secondaryLoader = scope.secondaryLoader();
                        return new BackupTask(handle, appContext, secondaryLoader);
                    }
                    case 105: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new NotesTimelineViewModel(subjectRepository);
                    }
                    case 106: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new ReviewTimelineViewModel(subjectRepository);
                    }
                    case 107: {
                        final AuthRepository authRepository = components.authRepository.get();
                        return new LoginViewModel(authRepository);
                    }
                    case 108: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new RelevantEditorViewModel(handle, subjectRepository);
                    }
                    case 109: {
                        final SavedStateHandle2 handle = scope.handle;
                        final RelevantSubjectSource relevantSource = scope.relevantSource();
                        return new RelevantSubjectsViewModel(handle, relevantSource);
                    }
                    case 110: {
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final Lazy lazyValue = scope.lazyValue();
                        return new BookContentViewModel(primaryLoader, lazyValue);
                    }
                    case 111: {
                        final AuthRepository authRepository = components.authRepository.get();
                        return new FormViewModel(authRepository);
                    }
                    // Cases 112, 113, 115, 116 and 148 use scope.bookRepo(), not bookRepo2(). Both
                    // return BookRepository, so picking the other accessor compiles but changes
                    // the data source.
                    case 112: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository bookRepo = scope.bookRepo();
                        final ShowHolder showSource = scope.showSource();
                        final Navigator navigator = scope.navigator();
                        return new EditorViewModel(handle, bookRepo, showSource, navigator);
                    }
                    // Nine arguments, the largest set that pairs bookRepo() and showSource() with
                    // the primary loader, lazy value, retry dispatcher and sync use case. Every
                    // dependency is fetched immediately before construction, in the same order as
                    // the parameters.
                    case 113: {
                        final SavedStateHandle2 handle = scope.handle;
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final BookRepository bookRepo = scope.bookRepo();
                        final ShowHolder showSource = scope.showSource();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final Lazy lazyValue = scope.lazyValue();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new ImageSaveViewModel(handle, dispatcher, bookRepo, showSource, primaryLoader, lazyValue, retryDispatcher, syncUseCase, bitmapCache);
                    }
                    case 114: {
                        final AppContext appContext = components.appContext.get();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final Lazy lazyValue = scope.lazyValue();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new ReviewHelper(appContext, primaryLoader, lazyValue, retryDispatcher, syncUseCase, bitmapCache);
                    }
                    case 115: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository bookRepo = scope.bookRepo();
                        final ShowHolder showSource = scope.showSource();
                        return new ReviewState(handle, bookRepo, showSource);
                    }
                    case 116: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository bookRepo = scope.bookRepo();
                        final ShowHolder showSource = scope.showSource();
                        final AppContext appContext = components.appContext.get();
                        final SamsungHelper samsungHelper = new SamsungHelper(14);
                        return new ReviewListState(handle, bookRepo, showSource, appContext, samsungHelper);
                    }
                    case 117: {
                        final SavedStateHandle2 handle = scope.handle;
                        final FilterSource filterSource = scope.filterSource();
                        return new SearchBookSeriesViewModel(handle, filterSource);
                    }
                    case 118: {
                        final SavedStateHandle2 handle = scope.handle;
                        final FilterSource filterSource = scope.filterSource();
                        return new BookSeriesSearchViewModel(handle, filterSource);
                    }
                    // Takes two ResourceRepository values, resourceRepository and resourceCache,
                    // from separate providers. Both are passed positionally, in first and fifth
                    // place, and swapping them would compile.
                    case 119: {
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final AppContext appContext = components.appContext.get();
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(14);
                        return new BookHomeViewModel(resourceRepository, appContext, primaryLoader, retryDispatcher, resourceCache, subjectRepository, xiaomiHelper);
                    }
                    case 120: {
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        return new BookStateViewModel(resourceCache);
                    }
                    case 121: {
                        final SavedStateHandle2 handle = scope.handle;
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new SearchViewModel8(handle, retryDispatcher, resourceRepository);
                    }
                    case 122: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new ReviewComposeViewModel(handle, syncUseCase, resourceRepository);
                    }
                    case 123: {
                        return new SignalViewModel();
                    }
                    case 124: {
                        final TmdbRepository tmdbRepository = components.tmdbRepository.get();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(14);
                        return new EventDispatcher(tmdbRepository, xiaomiHelper);
                    }
                    // Cases 125 and 126 take the same handle and scope.searchStore() and differ
                    // only in the class constructed.
                    case 125: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SearchStore searchStore = scope.searchStore();
                        return new SearchVideoSeriesViewModel(handle, searchStore);
                    }
                    case 126: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SearchStore searchStore = scope.searchStore();
                        return new SeriesSearchViewModel(handle, searchStore);
                    }
                    // Eight arguments, including two ResourceRepository values (resourceRepository
                    // second, resourceCache last) and a helper created with 14. The show
                    // controller is obtained from scope.showController().
                    case 127: {
                        final AppContext appContext = components.appContext.get();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final Lazy lazyValue = scope.lazyValue();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final ShowHolder showController = scope.showController();
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(14);
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        return new VideoSelectionViewModel(appContext, resourceRepository, lazyValue, syncUseCase, showController, subjectRepository, xiaomiHelper, resourceCache);
                    }
                    case 128: {
                        final TmdbRepository tmdbRepository = components.tmdbRepository.get();
                        return new SearchViewModel10(tmdbRepository);
                    }
                    case 129: {
                        final SavedStateHandle2 handle = scope.handle;
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final ResourceTypeConverter converter = new ResourceTypeConverter(14);
                        return new SelectBookViewModel(handle, retryDispatcher, converter);
                    }
                    case 130: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final ResourceTypeConverter converter = new ResourceTypeConverter(14);
                        return new SelectVideoViewModel(handle, syncUseCase, converter);
                    }
                    case 131: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SearchStore searchStore = scope.searchStore();
                        final SamsungHelper samsungHelper = new SamsungHelper(15);
                        return new SeriesFeedbackHolder(handle, searchStore, samsungHelper);
                    }
                    case 132: {
                        final AppContext appContext = components.appContext.get();
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        return new ExploreViewModel(appContext, settingsRepository);
                    }
                    // A subset of case 127's dependencies: the primary loader, lazy value, show
                    // controller, subject repository and resource repository.
                    case 133: {
                        final BookLoader2 primaryLoader = scope.primaryLoader();
                        final Lazy lazyValue = scope.lazyValue();
                        final ShowHolder showController = scope.showController();
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new VideoLoader(primaryLoader, lazyValue, showController, subjectRepository, resourceRepository);
                    }
                    case 134: {
                        final StatsRepository statsRepository = components.statsRepository.get();
                        return new CalendarViewModel(statsRepository);
                    }
                    case 135: {
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new SessionState(resourceRepository);
                    }
                    case 136: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new SupportViewModel(subjectRepository);
                    }
                    case 137: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final XiaomiHelper xiaomiHelper = new XiaomiHelper(13);
                        final ContentProcessor contentProcessor = scope.contentProcessor();
                        final RetryDispatcher retryDispatcher = scope.retryDispatcher();
                        final Channel channel = components.channel.get();
                        final AnalyticsTracker analyticsTracker = components.analyticsTracker.get();
                        return new TagDetailViewModel(handle, appContext, xiaomiHelper, contentProcessor, retryDispatcher, channel, analyticsTracker);
                    }
                    // Two ContentProcessor arguments, contentProcessor() then contentProcessor2(),
                    // are passed in that order. Swapping them compiles silently.
                    case 138: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        final ContentProcessor contentProcessor = scope.contentProcessor();
                        final ContentProcessor contentProcessor2 = scope.contentProcessor2();
                        return new TagSquareViewModel(handle, resourceCache, contentProcessor, contentProcessor2);
                    }
                    case 139: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final ContentProcessor contentProcessor2 = scope.contentProcessor2();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final Channel channel = components.channel.get();
                        final SamsungHelper samsungHelper = new SamsungHelper(15);
                        final AnalyticsTracker analyticsTracker = components.analyticsTracker.get();
                        return new ReaderViewModel2(handle, appContext, contentProcessor2, syncUseCase, channel, samsungHelper, analyticsTracker);
                    }
                    case 140: {
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        return new StateHolder(settingsRepository);
                    }
                    case 141: {
                        // Reading the static fields forces class initialization.
                        final Object maxPrice = TicketEditorViewModel.MAX_PRICE_YUAN;
                        final SavedStateHandle2 handle = scope.handle;
                        final BookRepository2 bookRepository2 = components.bookRepository2.get();
                        final Object defaultMapper = Mapper.defaultInstance;
                        final AppComponent scopeComponents = scope.components;
                        final BookStore bookStore = scopeComponents.bookRepository.get();
                        final ItemRepository itemRepository = scopeComponents.itemRepository.get();
                        // This Mapper is built from a BookStore and an ItemRepository, both read
                        // from scope.components. That is a different pair of inputs from the
                        // Dispatcher and BookStore used in case 17. The BookRepository2 passed
                        // separately comes from this.components.
                        final Mapper mapper = new Mapper(bookStore, itemRepository);
                        final Navigator navigator = scope.navigator();
                        final AppContext appContext = components.appContext.get();
                        final HuaweiHelper huaweiHelper = new HuaweiHelper(8);
                        return new TicketEditorViewModel(handle, bookRepository2, mapper, navigator, appContext, huaweiHelper);
                    }
                    case 142: {
                        final BookRepository2 bookRepository2 = components.bookRepository2.get();
                        final BitmapCache thumbnailCache = components.thumbnailCache.get();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new BookSearchViewModel(bookRepository2, thumbnailCache, bitmapCache);
                    }
                    case 143: {
                        final Channel channel = components.channel.get();
                        return new TicketSquareDialogState(channel);
                    }
                    // Both inputs are scope-bound: the show controller and the sync use case.
                    case 144: {
                        final ShowHolder showController = scope.showController();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        return new Style(showController, syncUseCase);
                    }
                    case 145: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new ReadingStatsViewModel(subjectRepository);
                    }
                    case 146: {
                        final SubjectRepository subjectRepository = components.subjectRepository.get();
                        return new TimelineViewModel(subjectRepository);
                    }
                    case 147: {
                        final StatsRepository statsRepository = components.statsRepository.get();
                        final BitmapCache thumbnailCache = components.thumbnailCache.get();
                        return new ReadingStatsViewModel2(statsRepository, thumbnailCache);
                    }
                    case 148: {
                        final BookRepository bookRepo = scope.bookRepo();
                        final SamsungHelper samsungHelper = new SamsungHelper(14);
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new SearchViewModel7(bookRepo, samsungHelper, resourceRepository);
                    }
                    case 149: {
                        final ContentProcessor contentProcessor = scope.contentProcessor();
                        return new SearchViewModel2(contentProcessor);
                    }
                    case 150: {
                        final AuthRepository authRepository = components.authRepository.get();
                        return new BookListViewModel4(authRepository);
                    }
                    case 151: {
                        final ShowHolder showSource = scope.showSource();
                        final SamsungHelper samsungHelper = new SamsungHelper(14);
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new CollectionFilterViewModel(showSource, samsungHelper, resourceRepository);
                    }
                    case 152: {
                        final ContentProcessor contentProcessor2 = scope.contentProcessor2();
                        return new BookFilterViewModel(contentProcessor2);
                    }
                    case 153: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final ScheduleApiClient scheduleApiClient = components.scheduleApiClient.get();
                        final BookBoxRepository2 bookBoxRepository = components.bookBoxRepository.get();
                        return new ConfigureViewState(dispatcher, scheduleApiClient, bookBoxRepository);
                    }
                    // Calling scope.getClass() throws NullPointerException on a null scope first.
                    // A new TypedHolder is then built from a default Dispatcher and the item
                    // repository on scope.components, and paired with the scope's sync use case.
                    case 154: {
                        scope.getClass();
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final ItemRepository itemRepository = scope.components.itemRepository.get();
                        final TypedHolder typedHolder = new TypedHolder(dispatcher, itemRepository);
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        return new ScreenViewModel(typedHolder, syncUseCase);
                    }
                    case 155: {
                        final SavedStateHandle2 handle = scope.handle;
                        final BookLoader2 pageLoader = scope.pageLoader();
                        return new PagedListViewModel(handle, pageLoader);
                    }
                    // Ten arguments. As in case 18, it mixes the scope's RelevantSubjectSource
                    // (fourth) with one built here from scope.components with argument 0 (sixth).
                    // Both have the same type, so their positions must not be swapped.
                    case 156: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final AppContext appContext = components.appContext.get();
                        final RelevantSubjectSource relevantSource = scope.relevantSource();
                        final Lazy lazyValue = scope.lazyValue();
                        final SubjectRepository subjectRepository = scope.components.subjectRepository.get();
                        final RelevantSubjectSource defaultRelevantSource = new RelevantSubjectSource(subjectRepository, 0);
                        final Channel channel = components.channel.get();
                        final SearchStore searchStore = scope.searchStore();
                        final ItemDateFormatter formatter = new ItemDateFormatter(3);
                        final AnalyticsTracker analyticsTracker = components.analyticsTracker.get();
                        return new DatePagerViewModel(handle, syncUseCase, appContext, relevantSource, lazyValue, defaultRelevantSource, channel, searchStore, formatter, analyticsTracker);
                    }
                    case 157: {
                        final SavedStateHandle2 handle = scope.handle;
                        final StateHolder2 stateHolder = scope.stateHolder();
                        final BookLoader2 pageLoader = scope.pageLoader();
                        final Lazy lazyValue = scope.lazyValue();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final Navigator navigator = scope.navigator();
                        return new VideoEditorViewModel(handle, stateHolder, pageLoader, lazyValue, resourceRepository, navigator);
                    }
                    case 158: {
                        final InsetsListener insetsListener = scope.insetsListener();
                        final Lazy lazyValue = scope.lazyValue();
                        final TmdbRepository tmdbRepository = components.tmdbRepository.get();
                        return new SeriesSearchViewModel2(lazyValue, insetsListener, tmdbRepository);
                    }
                    // Cases 159 to 163 draw on scope.excerptSource(), while cases 185 and 186 use
                    // scope.excerptCache(). Both return ExcerptSource, so using the wrong accessor
                    // would compile.
                    case 159: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final ExcerptSource excerptSource = scope.excerptSource();
                        final Lazy lazyValue = scope.lazyValue();
                        final Navigator navigator = scope.navigator();
                        return new VideoExcerptEditorViewModel(handle, appContext, excerptSource, lazyValue, navigator);
                    }
                    case 160: {
                        final ExcerptSource excerptSource = scope.excerptSource();
                        return new ExcerptViewModel(excerptSource);
                    }
                    case 161: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ExcerptSource excerptSource = scope.excerptSource();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final HuaweiHelper huaweiHelper = new HuaweiHelper(15);
                        return new VideoDetailViewModel2(handle, excerptSource, resourceRepository, huaweiHelper);
                    }
                    case 162: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final ExcerptSource excerptSource = scope.excerptSource();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new PosterDialogViewModel(handle, appContext, excerptSource, bitmapCache);
                    }
                    case 163: {
                        final ExcerptSource excerptSource = scope.excerptSource();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final HuaweiHelper huaweiHelper = new HuaweiHelper(15);
                        return new BookDetailsViewModel(excerptSource, resourceRepository, huaweiHelper);
                    }
                    case 164: {
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        return new SettingsViewModel(milestoneQueries);
                    }
                    case 165: {
                        final StateHolder2 stateHolder = scope.stateHolder();
                        final ContentProcessor contentProcessor2 = scope.contentProcessor2();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new BookSearchViewModel2(stateHolder, contentProcessor2, resourceRepository);
                    }
                    case 166: {
                        final AppContext appContext = components.appContext.get();
                        final SettingsRepository preferences = components.preferences.get();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final Channel channel = components.channel.get();
                        final ResourceRepository resourceStore = components.resourceStore.get();
                        final AnalyticsTracker analyticsTracker = components.analyticsTracker.get();
                        return new VideoPlayerViewModel(appContext, preferences, syncUseCase, channel, resourceStore, analyticsTracker);
                    }
                    case 167: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final ContentProcessor contentProcessor2 = scope.contentProcessor2();
                        return new VideoPublicEditorViewModel(handle, syncUseCase, contentProcessor2);
                    }
                    case 168: {
                        final SettingsRepository userPreferences = components.userPreferences.get();
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        final ItemDateFormatter formatter = new ItemDateFormatter(4);
                        return new VideoSeriesViewModel(userPreferences, milestoneQueries, formatter);
                    }
                    case 169: {
                        final ItemRepository itemRepository = components.itemRepository.get();
                        return new VideoListViewModel(itemRepository);
                    }
                    case 170: {
                        final Dispatcher dispatcher = ProviderDefaults.createDefault();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        return new VideoCollectionViewModel(dispatcher, syncUseCase);
                    }
                    // Seven arguments in a different order from case 31. The state holder comes
                    // second, the Lazy third and the page loader fourth, then the auth repository,
                    // navigator and resource repository.
                    case 171: {
                        final SavedStateHandle2 handle = scope.handle;
                        final StateHolder2 stateHolder = scope.stateHolder();
                        final Lazy lazyValue = scope.lazyValue();
                        final BookLoader2 pageLoader = scope.pageLoader();
                        final AuthRepository authRepository = components.authRepository.get();
                        final Navigator navigator = scope.navigator();
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        return new VideoTypedEditorViewModel(handle, stateHolder, lazyValue, pageLoader, authRepository, navigator, resourceRepository);
                    }
                    case 172: {
                        final ResourceProvider resourceProvider = components.resourceProvider.get();
                        final HuaweiHelper huaweiHelper = new HuaweiHelper(14);
                        return new VideoZoneViewModel(resourceProvider, huaweiHelper);
                    }
                    case 173: {
                        final SavedStateHandle2 handle = scope.handle;
                        final SearchStore searchStore = scope.searchStore();
                        final Navigator navigator = scope.navigator();
                        final Lazy lazyValue = scope.lazyValue();
                        return new ImageViewModel(handle, searchStore, navigator, lazyValue);
                    }
                    case 174: {
                        final SearchStore searchStore = scope.searchStore();
                        final ResourceRepository resourceCache = components.resourceCache.get();
                        return new WatchingListViewModel(searchStore, resourceCache);
                    }
                    case 175: {
                        final MilestoneQueries milestoneQueries = components.milestoneQueries.get();
                        final ItemDateFormatter formatter = new ItemDateFormatter(4);
                        return new MilestoneViewModel3(milestoneQueries, formatter);
                    }
                    case 176: {
                        final ItemRepository itemRepository = components.itemRepository.get();
                        return new VideoListViewModel2(itemRepository);
                    }
                    case 177: {
                        final SavedStateHandle2 handle = scope.handle;
                        final Lazy lazyValue = scope.lazyValue();
                        final SyncUseCase syncUseCase = scope.syncUseCase();
                        final ShowHolder showSource2 = scope.showSource2();
                        final ResourceTypeConverter converter = new ResourceTypeConverter(14);
                        return new VideolistAddVideosViewModel(handle, lazyValue, syncUseCase, showSource2, converter);
                    }
                    case 178: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ShowHolder showSource2 = scope.showSource2();
                        return new VideolistEditorViewModel(handle, showSource2);
                    }
                    // Cases 80, 177 and 178 to 183 depend on scope.showSource2(), not showSource()
                    // or showController(). All three return ShowHolder, so the accessor chosen
                    // fixes the source.
                    case 179: {
                        final ShowHolder showSource2 = scope.showSource2();
                        return new PlaybackViewModel(showSource2);
                    }
                    case 180: {
                        final ShowHolder showSource2 = scope.showSource2();
                        return new ChannelViewModel(showSource2);
                    }
                    case 181: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ShowHolder showSource2 = scope.showSource2();
                        return new VideoListSwitcherViewModel(handle, showSource2);
                    }
                    case 182: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ShowHolder showSource2 = scope.showSource2();
                        final ItemDateFormatter formatter = new ItemDateFormatter(2);
                        return new CollectionViewModel(handle, showSource2, formatter);
                    }
                    case 183: {
                        final ShowHolder showSource2 = scope.showSource2();
                        return new ShowListViewModel(showSource2);
                    }
                    case 184: {
                        final AuthRepository authRepository = components.authRepository.get();
                        return new AuthViewModel(authRepository);
                    }
                    case 185: {
                        final ResourceRepository resourceRepository = components.resourceRepository.get();
                        final ExcerptSource excerptCache = scope.excerptCache();
                        final Lazy lazyValue = scope.lazyValue();
                        final InsetsListener insetsListener = scope.insetsListener();
                        return new ProgressEditViewModel2(resourceRepository, excerptCache, lazyValue, insetsListener);
                    }
                    case 186: {
                        final SavedStateHandle2 handle = scope.handle;
                        final ExcerptSource excerptCache = scope.excerptCache();
                        return new WatchRecordViewModel(handle, excerptCache);
                    }
                    case 187: {
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        final AppContext appContext = components.appContext.get();
                        final StatsRepository statsRepository = components.statsRepository.get();
                        final BitmapCache thumbnailCache = components.thumbnailCache.get();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new WeeklyCalendarViewModel(settingsRepository, appContext, statsRepository, thumbnailCache, bitmapCache);
                    }
                    // Same three dependencies in the same order as case 92. Case 187 mirrors case
                    // 91 in the same way.
                    case 188: {
                        final StatsRepository statsRepository = components.statsRepository.get();
                        final SettingsRepository settingsRepository = components.settingsRepository.get();
                        final BitmapCache thumbnailCache = components.thumbnailCache.get();
                        return new WeekCalendarViewModel(statsRepository, settingsRepository, thumbnailCache);
                    }
                    case 189: {
                        final AppContext appContext = components.appContext.get();
                        return new PollingViewModel(appContext);
                    }
                    case 190: {
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new FlagViewModel(bitmapCache);
                    }
                    case 191: {
                        final SavedStateHandle2 handle = scope.handle;
                        final AppContext appContext = components.appContext.get();
                        final StatsRepository statsRepository = components.statsRepository.get();
                        final BitmapCache bitmapCache = components.bitmapCache.get();
                        return new YearlyStatsViewModel(handle, appContext, statsRepository, bitmapCache);
                    }
                    case 192: {
                        final StatsRepository statsRepository = components.statsRepository.get();
                        final BitmapCache thumbnailCache = components.thumbnailCache.get();
                        return new HomeViewModel(statsRepository, thumbnailCache);
                    }
                    // Reached by selectors 193 to 199. Their quotient by 100 is 1, but no case in
                    // the second block matches them.
                    default: {
                        throw new AssertionError(code);
                    }
                }
            }
            // Handles every quotient other than 0 or 1: selectors of 200 and above, and selectors
            // of -100 and below. For example, -150 / 100 truncates to -1 and 250 / 100 gives 2,
            // and both throw here.
            default: {
                throw new AssertionError(code);
            }
        }
    }
}

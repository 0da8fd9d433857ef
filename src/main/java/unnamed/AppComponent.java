/*
 * Builds the application's dependency graph and hands out the objects built from it. The
 * constructor creates numbered SwitchingProvider factories bound to this component and stores them
 * in fields: most are wrapped by ScopedProviders.of, and two are held in LazyValue2 holders. Each
 * DAO accessor fetches the BookBoxDatabase from databaseHolder and reads one DAO from it. Each
 * repository method calls several of those accessors, so one call makes many databaseHolder.get()
 * calls. provideSyncClient builds a new HTTP client and loader on each call, taking only the
 * SessionStore and xi6 values from the providers.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase;

import java.util.ArrayList;

public final class AppComponent implements ApplicationInjector, SingletonEntryPoint, WidgetEntryPointHolder, ComponentEntryPoint, ServiceEntryPoint, ReceiverEntryPoint, WorkerEntryPoint, ProviderEntryPoint, ActivityEntryPoint, SyncEntryPoint, ReadableMarker {
    public final AppComponent self;
    public final ContextHolder app;
    public final DependencyProvider bookBoxDatabaseProvider;
    public final DependencyProvider noteCache;
    /**
     * Unscoped factory at index 0, kept as a field because three scoped providers wrap this same
     * object: databaseProvider, provider0a and provider0b.
     */
    public final SwitchingProvider databaseFactory;
    public final DependencyProvider databaseProvider;
    public final DependencyProvider provider5;
    public final DependencyProvider provider8;
    /**
     * Unscoped factory at index 7, wrapped both by httpClientProvider and by provider7b.
     */
    public final SwitchingProvider factory7;
    public final DependencyProvider httpClientProvider;
    public final DependencyProvider moshiProvider;
    public final DependencyProvider provider6;
    public final DependencyProvider provider4;
    /**
     * LazyValue2 rather than a scoped provider: the holder starts with the UNINITIALIZED marker
     * and factory 3 as its initializer.
     */
    public final DependencyProvider lazy3;
    public final DependencyProvider provider11;
    public final DependencyProvider lazy10;
    public final DependencyProvider provider12;
    public final DependencyProvider provider13;
    public final DependencyProvider provider15;
    public final DependencyProvider provider16;
    /**
     * Wraps factory 17 and supplies the BookBoxDatabase that every DAO accessor and repository
     * method in this class casts and reads from.
     */
    public final DependencyProvider databaseHolder;
    public final DependencyProvider provider19;
    public final DependencyProvider provider18;
    public final DependencyProvider provider14;
    public final DependencyProvider provider21;
    public final DependencyProvider provider20;
    public final DependencyProvider provider22;
    public final DependencyProvider provider24;
    public final DependencyProvider provider23;
    public final DependencyProvider provider25;
    public final DependencyProvider provider26;
    public final DependencyProvider provider28;
    /**
     * Unscoped factory at index 27, shared by four scoped wrappers: provider27a, provider27b,
     * provider27c and provider27d.
     */
    public final SwitchingProvider factory27;
    public final DependencyProvider provider27a;
    public final DependencyProvider provider29;
    public final DependencyProvider provider30;
    /**
     * Unscoped factory at index 31, shared by provider31a and provider31b.
     */
    public final SwitchingProvider factory31;
    public final DependencyProvider provider31a;
    public final DependencyProvider provider32;
    public final DependencyProvider provider33;
    public final DependencyProvider provider34;
    public final DependencyProvider provider27b;
    public final DependencyProvider provider27c;
    public final DependencyProvider provider36;
    public final DependencyProvider provider35;
    public final DependencyProvider provider37;
    public final DependencyProvider provider38;
    public final DependencyProvider provider27d;
    public final DependencyProvider provider31b;
    public final DependencyProvider provider39;
    public final DependencyProvider provider0a;
    public final DependencyProvider provider0b;
    public final DependencyProvider provider40;
    public final DependencyProvider provider41;
    public final DependencyProvider provider42;
    public final DependencyProvider provider7b;
    public final DependencyProvider provider43;
    public final DependencyProvider provider44;
    public final DependencyProvider provider45;
    public final DependencyProvider provider46;
    public final DependencyProvider provider48;
    public final DependencyProvider provider47;
    public final DependencyProvider provider49;

    public AppComponent(ContextHolder app) {
        // This one marker is written into both LazyValue2 holders below, which are paired with
        // factories 3 and 10 as their initializers.
        Object uninitialized = LazyValue2.UNINITIALIZED;
        this.self = this;
        this.app = app;
        // Each field is final and is assigned exactly once here. Each SwitchingProvider gets this
        // component and an index, and the index picks what the provider builds.
        this.bookBoxDatabaseProvider = ScopedProviders.of(new SwitchingProvider(this, 1));
        this.noteCache = ScopedProviders.of(new SwitchingProvider(this, 2));
        this.databaseFactory = new SwitchingProvider(this, 0);
        this.databaseProvider = ScopedProviders.of(this.databaseFactory);
        this.provider5 = ScopedProviders.of(new SwitchingProvider(this, 5));
        this.provider8 = ScopedProviders.of(new SwitchingProvider(this, 8));
        this.factory7 = new SwitchingProvider(this, 7);
        this.httpClientProvider = ScopedProviders.of(this.factory7);
        this.moshiProvider = ScopedProviders.of(new SwitchingProvider(this, 9));
        this.provider6 = ScopedProviders.of(new SwitchingProvider(this, 6));
        this.provider4 = ScopedProviders.of(new SwitchingProvider(this, 4));
        SwitchingProvider factory3 = new SwitchingProvider(this, 3);
        LazyValue2 lazy = new LazyValue2();
        lazy.value = uninitialized;
        lazy.initializer = factory3;
        this.lazy3 = lazy;
        this.provider11 = ScopedProviders.of(new SwitchingProvider(this, 11));
        SwitchingProvider factory10 = new SwitchingProvider(this, 10);
        LazyValue2 lazyTen = new LazyValue2();
        lazyTen.value = uninitialized;
        lazyTen.initializer = factory10;
        this.lazy10 = lazyTen;
        this.provider12 = ScopedProviders.of(new SwitchingProvider(this, 12));
        this.provider13 = ScopedProviders.of(new SwitchingProvider(this, 13));
        this.provider15 = ScopedProviders.of(new SwitchingProvider(this, 15));
        this.provider16 = ScopedProviders.of(new SwitchingProvider(this, 16));
        this.databaseHolder = ScopedProviders.of(new SwitchingProvider(this, 17));
        this.provider19 = ScopedProviders.of(new SwitchingProvider(this, 19));
        this.provider18 = ScopedProviders.of(new SwitchingProvider(this, 18));
        this.provider14 = ScopedProviders.of(new SwitchingProvider(this, 14));
        this.provider21 = ScopedProviders.of(new SwitchingProvider(this, 21));
        this.provider20 = ScopedProviders.of(new SwitchingProvider(this, 20));
        this.provider22 = ScopedProviders.of(new SwitchingProvider(this, 22));
        this.provider24 = ScopedProviders.of(new SwitchingProvider(this, 24));
        this.provider23 = ScopedProviders.of(new SwitchingProvider(this, 23));
        this.provider25 = ScopedProviders.of(new SwitchingProvider(this, 25));
        this.provider26 = ScopedProviders.of(new SwitchingProvider(this, 26));
        this.provider28 = ScopedProviders.of(new SwitchingProvider(this, 28));
        this.factory27 = new SwitchingProvider(this, 27);
        this.provider27a = ScopedProviders.of(this.factory27);
        this.provider29 = ScopedProviders.of(new SwitchingProvider(this, 29));
        this.provider30 = ScopedProviders.of(new SwitchingProvider(this, 30));
        this.factory31 = new SwitchingProvider(this, 31);
        this.provider31a = ScopedProviders.of(this.factory31);
        this.provider32 = ScopedProviders.of(new SwitchingProvider(this, 32));
        this.provider33 = ScopedProviders.of(new SwitchingProvider(this, 33));
        this.provider34 = ScopedProviders.of(new SwitchingProvider(this, 34));
        // This is another wrapper around the same factory27 object. Each ScopedProviders.of call
        // makes a separate provider instance, so whether these wrappers share one result depends
        // on ScopedProviders and not on the factory.
        this.provider27b = ScopedProviders.of(this.factory27);
        this.provider27c = ScopedProviders.of(this.factory27);
        this.provider36 = ScopedProviders.of(new SwitchingProvider(this, 36));
        this.provider35 = ScopedProviders.of(new SwitchingProvider(this, 35));
        this.provider37 = ScopedProviders.of(new SwitchingProvider(this, 37));
        this.provider38 = ScopedProviders.of(new SwitchingProvider(this, 38));
        this.provider27d = ScopedProviders.of(this.factory27);
        this.provider31b = ScopedProviders.of(this.factory31);
        this.provider39 = ScopedProviders.of(new SwitchingProvider(this, 39));
        // Two more wrappers around databaseFactory, in addition to databaseProvider.
        this.provider0a = ScopedProviders.of(this.databaseFactory);
        this.provider0b = ScopedProviders.of(this.databaseFactory);
        this.provider40 = ScopedProviders.of(new SwitchingProvider(this, 40));
        this.provider41 = ScopedProviders.of(new SwitchingProvider(this, 41));
        this.provider42 = ScopedProviders.of(new SwitchingProvider(this, 42));
        this.provider7b = ScopedProviders.of(this.factory7);
        this.provider43 = ScopedProviders.of(new SwitchingProvider(this, 43));
        this.provider44 = ScopedProviders.of(new SwitchingProvider(this, 44));
        this.provider45 = ScopedProviders.of(new SwitchingProvider(this, 45));
        this.provider46 = ScopedProviders.of(new SwitchingProvider(this, 46));
        this.provider48 = ScopedProviders.of(new SwitchingProvider(this, 48));
        this.provider47 = ScopedProviders.of(new SwitchingProvider(this, 47));
        this.provider49 = ScopedProviders.of(new SwitchingProvider(this, 49));
    }

    /**
     * Static and independent of the graph. Each call builds a new TypedHolder from newly
     * constructed parts.
     */
    public static TypedHolder createRetrofitStack() {
        return new TypedHolder(new ColorSpace2(new BookExcerptEditorDialog(0)), new AppHelpers(new ColorSpace2()), new BookExcerptEditorDialog(2), new GenreMapper());
    }

    /**
     * Static like createRetrofitStack. Each call returns a new Mapper built from new parts.
     */
    public static Mapper createHttpStack() {
        return new Mapper(new BookExcerptEditorDialog(2), new BookExcerptEditorDialog(new BookExcerptEditorDialog(0)), new BrushFactory(new ColorSpace2()), new GenreMapper());
    }

    /**
     * Reads the database's bookmarkDao, passes it through qh3.j and returns it. The getClass()
     * call throws NullPointerException if databaseHolder yields null, and the other accessors
     * below follow the same steps.
     */
    public final BookDao provideBookBoxDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        BookDao bookDao = database.bookmarkDao();
        qh3.j(bookDao);
        return bookDao;
    }

    /**
     * Returns the database's genreDao.
     */
    public final GenreDao provideMarkDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        GenreDao genreDao = database.genreDao();
        qh3.j(genreDao);
        return genreDao;
    }

    /**
     * Returns the database's favoriteDao.
     */
    public final UserBookDao provideNoteDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        UserBookDao favoriteDao = database.favoriteDao();
        qh3.j(favoriteDao);
        return favoriteDao;
    }

    /**
     * Builds the repository from the database plus six DAOs, in constructor order: bookmarkDao,
     * favoriteDao, bookListDao, reviewDao, genreDao, authorDao. Each accessor calls
     * databaseHolder.get() again, so one call makes seven get() calls.
     */
    public final BookRepository provideBookRepository() {
        return new BookRepository((BookBoxDatabase) this.databaseHolder.get(), provideBookBoxDao(), provideNoteDao(), provideTagDao(), provideExcerptDao(), provideMarkDao(), provideReadingDao());
    }

    /**
     * Returns the database's reviewDao.
     */
    public final ReviewDao provideExcerptDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        ReviewDao reviewDao = database.reviewDao();
        qh3.j(reviewDao);
        return reviewDao;
    }

    /**
     * Passes the database and nine DAOs to WatchingSyncRepository. supportSiteDao and videoDao are
     * read inline here because this class has no accessor for them.
     */
    public final WatchingSyncRepository provideUseCases() {
        DependencyProvider databaseHolder = this.databaseHolder;
        BookBoxDatabase database = (BookBoxDatabase) databaseHolder.get();
        BookDao bookDao = provideBookBoxDao();
        UserBookDao favoriteDao = provideNoteDao();
        BookBoxDatabase database1 = (BookBoxDatabase) databaseHolder.get();
        database1.getClass();
        SupportSiteDao supportSiteDao = database1.supportSiteDao();
        qh3.j(supportSiteDao);
        ReviewDao reviewDao = provideExcerptDao();
        GenreDao genreDao = provideMarkDao();
        AuthorDao readingDao = provideReadingDao();
        GenreStatsRepository genreStats = provideTagDao();
        ProgressDao userDao = provideUserDao();
        BookBoxDatabase database2 = (BookBoxDatabase) databaseHolder.get();
        database2.getClass();
        VideoDao videoDao = database2.videoDao();
        qh3.j(videoDao);
        return new WatchingSyncRepository(database, bookDao, favoriteDao, supportSiteDao, reviewDao, genreDao, readingDao, genreStats, userDao, videoDao);
    }

    /**
     * Builds a ServiceLocator from the database and six DAOs. readingTimeDao and collectionDao are
     * read inline, and the others come from the accessors.
     */
    public final ServiceLocator provideNetworkModule() {
        DependencyProvider databaseHolder = this.databaseHolder;
        BookBoxDatabase database = (BookBoxDatabase) databaseHolder.get();
        BookBoxDatabase database1 = (BookBoxDatabase) databaseHolder.get();
        database1.getClass();
        DatabaseHolder readingTimeDao = database1.readingTimeDao();
        qh3.j(readingTimeDao);
        BookDao bookDao = provideBookBoxDao();
        VideoRelationDao videoRelationDao = provideCoverDao();
        GenreDao genreDao = provideMarkDao();
        VideoExcerptDao videoExcerptDao = provideStatsDao();
        BookBoxDatabase database2 = (BookBoxDatabase) databaseHolder.get();
        database2.getClass();
        StoreHolder collectionDao = database2.collectionDao();
        qh3.j(collectionDao);
        return new ServiceLocator(database, readingTimeDao, bookDao, videoRelationDao, genreDao, videoExcerptDao, collectionDao);
    }

    /**
     * Returns the database's progressDao.
     */
    public final ProgressDao provideUserDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        ProgressDao progressDao = database.progressDao();
        qh3.j(progressDao);
        return progressDao;
    }

    /**
     * Returns the database's authorDao.
     */
    public final AuthorDao provideReadingDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        AuthorDao authorDao = database.authorDao();
        qh3.j(authorDao);
        return authorDao;
    }

    /**
     * Builds four interceptors: a LoggingInterceptor set to BODY level, a HeaderInterceptor over a
     * new ContextHolder for the app context, a HeaderInterceptor over the SessionStore, and an
     * AuthInterceptor using that SessionStore and the xi6 value. It then wraps them in a new
     * HttpClient and attaches it, together with a JSON converter, to a new BookLoader2.
     */
    public final BookLoader2 provideSyncClient() {
        BrushFactory brushFactory = new BrushFactory();
        LoggingInterceptor converterFactory = new LoggingInterceptor(brushFactory);
        LogLevel bodyType = LogLevel.BODY;
        bodyType.getClass();
        converterFactory.level = bodyType;
        HeaderInterceptor contextInterceptor = new HeaderInterceptor(new ContextHolder(this.app.context));
        // The value from httpClientProvider is used as a SessionStore, both here and in the
        // AuthInterceptor on the next line.
        HeaderInterceptor sessionInterceptor = new HeaderInterceptor((SessionStore) this.httpClientProvider.get());
        AuthInterceptor authInterceptor = new AuthInterceptor((SessionStore) this.httpClientProvider.get(), (xi6) this.moshiProvider.get());
        HttpClientBuilder chain = new HttpClientBuilder();
        // Interceptors are appended in this order, so the logging interceptor is the last entry in
        // the list.
        ArrayList list = chain.interceptors;
        list.add(contextInterceptor);
        list.add(sessionInterceptor);
        list.add(authInterceptor);
        list.add(converterFactory);
        HttpClient interceptors = new HttpClient(chain);
        // The same xi6 instance goes to the AuthInterceptor above and to the JsonConverterFactory
        // below, provided moshiProvider returns one shared value.
        xi6 moshi = (xi6) this.moshiProvider.get();
        moshi.getClass();
        BookLoader2 loader = new BookLoader2(28);
        loader.client = interceptors;
        JsonConverterFactory converter = new JsonConverterFactory(moshi);
        ((ArrayList) loader.converterFactories).add(converter);
        return loader;
    }

    /**
     * Returns the database's bookListDao, typed as GenreStatsRepository.
     */
    public final GenreStatsRepository provideTagDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        GenreStatsRepository bookListDao = database.bookListDao();
        qh3.j(bookListDao);
        return bookListDao;
    }

    /**
     * Returns the database's bookRankDao, typed as VideoRelationDao.
     */
    public final VideoRelationDao provideCoverDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        VideoRelationDao videoRelationDao = database.bookRankDao();
        qh3.j(videoRelationDao);
        return videoRelationDao;
    }

    /**
     * Returns the database's seriesDao, typed as VideoExcerptDao.
     */
    public final VideoExcerptDao provideStatsDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        VideoExcerptDao videoExcerptDao = database.seriesDao();
        qh3.j(videoExcerptDao);
        return videoExcerptDao;
    }

    /**
     * Returns the database's statsDao, typed as VideoTagDao.
     */
    public final VideoTagDao provideDiaryDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        VideoTagDao videoTagDao = database.statsDao();
        qh3.j(videoTagDao);
        return videoTagDao;
    }

    /**
     * Builds the repository from the database and six DAOs: bookRankDao, statsDao, bookListDao,
     * milestoneDao, seriesDao and recallDao.
     */
    public final BookmarkRepository provideBookmarkRepository() {
        return new BookmarkRepository((BookBoxDatabase) this.databaseHolder.get(), provideCoverDao(), provideDiaryDao(), provideTagDao(), provideFeedDao(), provideStatsDao(), provideHighlightDao());
    }

    /**
     * Returns the database's milestoneDao.
     */
    public final MilestoneDao provideFeedDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        MilestoneDao milestoneDao = database.milestoneDao();
        qh3.j(milestoneDao);
        return milestoneDao;
    }

    /**
     * Returns a BookBoxRepository rather than a DAO. It passes the database and nine DAOs, and
     * imageDao and videoDao are read inline.
     */
    public final BookBoxRepository provideBookmarkDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        VideoRelationDao videoRelationDao = provideCoverDao();
        VideoTagDao videoTagDao = provideDiaryDao();
        BookBoxDatabase database1 = (BookBoxDatabase) this.databaseHolder.get();
        database1.getClass();
        ImageDao imageDao = database1.imageDao();
        qh3.j(imageDao);
        MilestoneDao milestoneDao = provideFeedDao();
        VideoExcerptDao videoExcerptDao = provideStatsDao();
        RecallDao recallDao = provideHighlightDao();
        GenreStatsRepository genreStats = provideTagDao();
        ProgressDao userDao = provideUserDao();
        BookBoxDatabase database2 = (BookBoxDatabase) this.databaseHolder.get();
        database2.getClass();
        VideoDao videoDao = database2.videoDao();
        qh3.j(videoDao);
        return new BookBoxRepository(database, videoRelationDao, videoTagDao, imageDao, milestoneDao, videoExcerptDao, recallDao, genreStats, userDao, videoDao);
    }

    /**
     * Returns the database's recallDao.
     */
    public final RecallDao provideHighlightDao() {
        BookBoxDatabase database = (BookBoxDatabase) this.databaseHolder.get();
        database.getClass();
        RecallDao recallDao = database.recallDao();
        qh3.j(recallDao);
        return recallDao;
    }
}

/*
 * Builds one object per call of get(), with the recipe chosen by the integer id fixed at
 * construction: ids 0 through 49 each have one case, and any other id throws AssertionError. A
 * case gathers what it needs from the AppComponent in three ways: its provider fields, whose get()
 * results are cast to the expected type; its helper methods such as bookConverter() or
 * fileUploader(); and its app context. From these it assembles repositories, createDataStore
 * results, API interfaces, a JSON parser, the BookBoxDatabase and the mapper graphs they need.
 * Many cases consume, by type, what other cases produce, so the component's provider fields must
 * be set up before get() runs. get() keeps no result of its own, so calling it again on the same
 * instance runs its case again.
 */
package unnamed;

import android.content.Context;

import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase;
import com.tornevia.android.bookbox.common.data.di.ApiModule$InstantAdapter;
import com.tornevia.android.bookbox.common.data.di.ApiModule$LocalDateAdapter;

import java.util.ArrayList;

/**
 * Creates the dependency selected by {@code id}, reading shared instances from the component.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source of every shared dependency: provider fields such as applicationScope or bookBoxApi,
     * helper methods such as tagConverter(), and app.context. It is final, so a factory stays
     * bound to one component for its whole life.
     */
    public final AppComponent module;
    /**
     * Selects the switch case in get(). Only the values 0 to 49 are handled, and the value never
     * changes after construction, so one instance always builds the same kind of object.
     */
    public final int id;

    /**
     * Stores both arguments without checking them. An out-of-range id is only reported later, when
     * get() reaches the default branch. A null module fails only in a case that dereferences it,
     * so cases 3, 10 and 37 would still return normally.
     */
    public ServiceFactory(AppComponent module, int id) {
        this.module = module;
        this.id = id;
    }

    /**
     * Returns Object, so the caller must cast to the type of the chosen case; for example, id 7
     * yields a DisplaySettingsRepository. Inside, every provider result is cast with an explicit
     * type, and a provider that returns a different type makes that line throw ClassCastException
     * before anything is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        // Both final fields are read once into locals of the same name, and every case below uses
        // the locals. id is the switch key, and the default branch reports the value it read.
        AppComponent module = this.module;
        int id = this.id;
        switch (id) {
            // Builds AppPreferencesRepository from the application scope and the store behind
            // appPreferencesStore. Case 7 reads that same appPreferencesStore field, so the two
            // repositories are handed whatever that provider returns.
            case 0: {
                yi2 scope = (yi2) module.applicationScope.get();
                kq2 dataStore = (kq2) module.appPreferencesStore.get();
                return new AppPreferencesRepository(scope, dataStore);
            }

            // The only case that takes its dispatcher from the static f53.a instead of g53.a(). It
            // passes that dispatcher to qh3.j first, then combines it with fi3.w() through a95.P
            // and passes the result through bma.j. None of this touches module.
            case 1: {
                pw2 defaultDispatcher = f53.a;
                qh3.j(defaultDispatcher);
                return bma.j(a95.P(fi3.w(), defaultDispatcher));
            }

            // One of seven createDataStore cases (2, 5, 8, 19, 21, 28, 36) that share one shape:
            // context, g53.a() dispatcher, application scope, a serializer, and the scope's
            // C().U(dispatcher) wrapped by bma.j. Only the serializer and the
            // DataStoreFileProducer index differ. The indices used are 0 to 6, one per case (28→0,
            // 2→1, 8→2, 21→3, 5→4, 36→5, 19→6), so no two of these cases pass the same index.
            case 2: {
                Context context = module.app.context;
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                ConverterSet serializer = new ConverterSet(20);
                return MapperFunctions.createDataStore(serializer, bma.j(scope.C().U(dispatcher)),
                        new DataStoreFileProducer(context, 1), 6);
            }

            // Returns a new AssistedFactoryImpl holding this provider itself together with
            // selector 0. Case 10 does the same with selector 1, so the two results differ only in
            // that integer.
            case 3:
                return new AssistedFactoryImpl(this, 0);

            // Builds AccountRepository from the dispatcher, scope, context, the store read from
            // accountStore, the BookBoxApi provider, and an AccountMapperSet put together inline.
            case 4: {
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                Context context = module.app.context;
                kq2 dataStore = (kq2) module.accountStore.get();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                DateMapper dateMapper = AppComponent.dateMapper();
                EntityMappers entityMappers = new EntityMappers(3);
                FieldMapper fieldMapper = new FieldMapper();
                MapperFunctions mapperFunctions = new MapperFunctions(28);
                ImageMapper imageMapper = AppComponent.imageMapper();
                ModelMappers modelMappers = new ModelMappers(9);
                EntityMappers entityMappers2 = new EntityMappers(7);
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                // The eight mappers go in this positional order, and AccountMapperSet's
                // constructor fixes their meaning. Most of them are plain types with no per-type
                // distinction, so swapping two of the same type would compile but mix up roles.
                // The same group of EntityMappers(3), ModelMappers(9), MapperFunctions(28),
                // FieldMapper, DefaultFunctions and EntityMappers(7) appears again in cases 22 and
                // 44.
                AccountMapperSet mappers = new AccountMapperSet(dateMapper, entityMappers, fieldMapper, mapperFunctions,
                        imageMapper, modelMappers, entityMappers2, defaultFunctions);
                return new AccountRepository(dispatcher, scope, context, dataStore, api, mappers);
            }

            // Follows the createDataStore pattern described at case 2, with serializer
            // ConverterSet(27) and file producer index 4.
            case 5: {
                Context context = module.app.context;
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                ConverterSet serializer = new ConverterSet(27);
                return MapperFunctions.createDataStore(serializer, bma.j(scope.C().U(dispatcher)),
                        new DataStoreFileProducer(context, 4), 6);
            }

            // Produces the BookBoxApi instance that many repository cases later read back through
            // module.bookBoxApi. It starts from module.retrofitBuilder(), passes the base URL
            // string to r, then calls t() and asks p for BookBoxApi.class.
            case 6: {
                v39 builder = module.retrofitBuilder();
                // Cases 6, 15 and 16 pass this same base URL literal. Changing the address for one
                // of the three interfaces means editing the other two as well, or they will point
                // at different hosts.
                builder.r("https://api.readingapp.example/v2/");
                Object service = builder.t().p(BookBoxApi.class);
                return (BookBoxApi) service;
            }

            // Combines two stores, displaySettingsStore and appPreferencesStore, under the
            // application scope. The order of the two kq2 arguments matters because both have the
            // same static type.
            case 7: {
                yi2 scope = (yi2) module.applicationScope.get();
                kq2 displayStore = (kq2) module.displaySettingsStore.get();
                kq2 preferencesStore = (kq2) module.appPreferencesStore.get();
                return new DisplaySettingsRepository(scope, displayStore, preferencesStore);
            }

            // Follows the createDataStore pattern, with serializer DataStoreSupport(6) and file
            // producer index 2.
            case 8: {
                Context context = module.app.context;
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                DataStoreSupport serializer = new DataStoreSupport(6);
                return MapperFunctions.createDataStore(serializer, bma.j(scope.C().U(dispatcher)),
                        new DataStoreFileProducer(context, 2), 6);
            }

            // Builds the xi6 JSON object. Cases 17, 24 and 48 read an xi6 back through
            // module.jsonParser.
            case 9: {
                qd4 builder = new qd4();
                // The builder's list a and counter b are set by hand before the adapters below are
                // registered through a(...).
                builder.a = new ArrayList<>();
                builder.b = 0;
                // Registers the LocalDate adapter first and the Instant adapter second. Their
                // order is kept as written in the list set up above.
                builder.a(new ApiModule$LocalDateAdapter());
                builder.a(new ApiModule$InstantAdapter());
                return new xi6(builder);
            }

            // Same as case 3, but the AssistedFactoryImpl receives selector 1.
            case 10:
                return new AssistedFactoryImpl(this, 1);

            // AuthRepository receives BookBoxApi together with the UserSession provider result.
            case 11: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                DtoMappers dtoMappers = new DtoMappers();
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                ModelMappers modelMappers = new ModelMappers(1);
                UserSession userSession = (UserSession) module.userSession.get();
                return new AuthRepository(dispatcher, api, dtoMappers, defaultFunctions, modelMappers, userSession);
            }

            // Needs only the app context.
            case 12: {
                Context context = module.app.context;
                return new TokenStorage(context);
            }

            // Needs only the app context, like case 12.
            case 13: {
                Context context = module.app.context;
                return new AppInfoProvider(context);
            }

            // The widest consumer of the network layer: it takes BookBoxApi, BookBoxApiService and
            // BookBoxRestApi, the three types that cases 6, 15 and 16 create. It also reads
            // syncStateRepository, whose type case 18 constructs, so all of those providers must
            // resolve before this case can finish.
            case 14: {
                Context context = module.app.context;
                yi2 scope = (yi2) module.applicationScope.get();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxApiService apiService = (BookBoxApiService) module.bookBoxApiService.get();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                BookConverter bookConverter = module.bookConverter();
                BookListConverter bookListConverter = module.bookListConverter();
                UserConverter userConverter = module.userConverter();
                ShelfConverter shelfConverter = module.shelfConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                SyncStateRepository syncStateRepository = (SyncStateRepository) module.syncStateRepository.get();
                DateMapper dateMapper = AppComponent.dateMapper();
                ImageMapper imageMapper = AppComponent.imageMapper();
                ListMappers listMappers = new ListMappers(4);
                DtoMappers dtoMappers = new DtoMappers();
                ModelMappers modelMappers = new ModelMappers(0);
                // Built from ListMappers(4), DtoMappers and ModelMappers(0). Case 22 builds an
                // EntityMappers with these same three inputs as combinedEntityMappers.
                EntityMappers entityMappers = new EntityMappers(listMappers, dtoMappers, modelMappers);
                DtoMappers dtoMappers2 = new DtoMappers();
                // UserRepository is called with fifteen arguments in fixed positional order. The
                // converters come from module helper methods, and the two mapper arguments at the
                // end are created locally in this case.
                return new UserRepository(context, scope, api, apiService, restApi, bookConverter, bookListConverter,
                        userConverter, shelfConverter, userSession, syncStateRepository, dateMapper, imageMapper,
                        entityMappers, dtoMappers2);
            }

            // Same base-URL setup as case 6, but p is asked for BookBoxApiService.class.
            case 15: {
                v39 builder = module.retrofitBuilder();
                builder.r("https://api.readingapp.example/v2/");
                Object service = builder.t().p(BookBoxApiService.class);
                return (BookBoxApiService) service;
            }

            // Same base-URL setup as case 6, but p is asked for BookBoxRestApi.class.
            case 16: {
                v39 builder = module.retrofitBuilder();
                builder.r("https://api.readingapp.example/v2/");
                Object service = builder.t().p(BookBoxRestApi.class);
                return (BookBoxRestApi) service;
            }

            // Builds BookBoxDatabase. Both callbacks are created from the same xi6 read from
            // jsonParser, so this case depends on that provider before any database object exists.
            case 17: {
                Context context = module.app.context;
                xi6 json = (xi6) module.jsonParser.get();
                DatabaseCallback callback = new DatabaseCallback(json);
                DatabaseSetupCallback setupCallback = new DatabaseSetupCallback(json);
                // tk3.A receives the context, the database class and the file name "bookbox.db".
                // Renaming that string would make the app use a different file.
                rf8 builder = tk3.A(context, BookBoxDatabase.class, "bookbox.db");
                // The callbacks go into builder.e in this order, DatabaseCallback before
                // DatabaseSetupCallback, and the list keeps that order for whatever reads it.
                builder.e.add(callback);
                builder.e.add(setupCallback);
                // Passes the five DatabaseMigrations constants from FIRST through FIFTH in a
                // single call to builder.a.
                builder.a(DatabaseMigrations.FIRST, DatabaseMigrations.SECOND, DatabaseMigrations.THIRD,
                        DatabaseMigrations.FOURTH, DatabaseMigrations.FIFTH);
                // These three builder flags are set after the migrations and callbacks and before
                // b() builds the database, so changing them here affects the instance that gets
                // returned.
                builder.p = false;
                builder.q = true;
                builder.r = true;
                return (BookBoxDatabase) builder.b();
            }

            // Wraps the store read from syncStateStore. Case 14 reads a SyncStateRepository
            // through module.syncStateRepository.
            case 18: {
                kq2 dataStore = (kq2) module.syncStateStore.get();
                return new SyncStateRepository(dataStore);
            }

            // Follows the createDataStore pattern, with file producer index 6. Its serializer is
            // built specially, as explained next.
            case 19: {
                Context context = module.app.context;
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                // The serializer's defaultValue field is set to
                // PreferencesMessage.getDefaultInstance() before the serializer is passed to
                // createDataStore, so the store receives a serializer that already holds it.
                PreferencesMessageSerializer serializer = new PreferencesMessageSerializer();
                PreferencesMessage defaultValue = PreferencesMessage.getDefaultInstance();
                serializer.defaultValue = defaultValue;
                return MapperFunctions.createDataStore(serializer, bma.j(scope.C().U(dispatcher)),
                        new DataStoreFileProducer(context, 6), 6);
            }

            // SearchHistoryRepository combines the searchHistoryStore with BookBoxApi and
            // MapperFunctions(27).
            case 20: {
                qi2 dispatcher = g53.a();
                kq2 dataStore = (kq2) module.searchHistoryStore.get();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                MapperFunctions mapperFunctions = new MapperFunctions(27);
                return new SearchHistoryRepository(dispatcher, dataStore, api, mapperFunctions);
            }

            // Follows the createDataStore pattern, with serializer ConverterSet(19) and file
            // producer index 3.
            case 21: {
                Context context = module.app.context;
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                ConverterSet serializer = new ConverterSet(19);
                return MapperFunctions.createDataStore(serializer, bma.j(scope.C().U(dispatcher)),
                        new DataStoreFileProducer(context, 3), 6);
            }

            // BookRepository needs two local data sources, for authors and for series, built
            // exactly as cases 30 and 42 build theirs. A constructor change to
            // AuthorLocalDataSource or SeriesLocalDataSource must be applied in all of those
            // cases.
            case 22: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                FileUploader fileUploader = module.fileUploader();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                // The DAO is taken from a database result read through module.database. Like every
                // DAO obtained from the database in this switch, it is passed to qh3.j before use.
                AuthorDao authorDao = daoDatabase.authorDao();
                qh3.j(authorDao);
                TagConverter tagConverter = module.tagConverter();
                // The author source receives the database, its AuthorDao and the TagConverter from
                // module.tagConverter().
                AuthorLocalDataSource authorLocalDataSource = new AuthorLocalDataSource(database, authorDao, tagConverter);
                BookBoxDatabase seriesDatabase = (BookBoxDatabase) module.database.get();
                BookBoxDatabase seriesDaoDatabase = (BookBoxDatabase) module.database.get();
                SeriesDao seriesDao = seriesDaoDatabase.seriesDao();
                qh3.j(seriesDao);
                TagConverter seriesTagConverter = module.tagConverter();
                // The series source mirrors the author source: a database, its SeriesDao and a
                // second tagConverter() result.
                SeriesLocalDataSource seriesLocalDataSource =
                        new SeriesLocalDataSource(seriesDatabase, seriesDao, seriesTagConverter);
                BookConverter bookConverter = module.bookConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                DtoMappers dtoMappers = new DtoMappers();
                DtoMappers dtoMappers2 = new DtoMappers();
                Object pageMappersDefault = PageMappers.DEFAULT;
                ModelMappers modelMappers = new ModelMappers(0);
                PageMappers pageMappers = new PageMappers(modelMappers);
                // Pairs the integer 14 with a PageMappers built around ModelMappers(0). Case 23
                // uses ConverterSet(15) over a ModelMappers that wraps a ModelMappers(0), the same
                // shape as modelConverter just below.
                ConverterSet pageConverter = new ConverterSet(14, pageMappers);
                ModelMappers innerModelMappers = new ModelMappers(0);
                ModelMappers wrappedModelMappers = new ModelMappers(innerModelMappers);
                ConverterSet modelConverter = new ConverterSet(15, wrappedModelMappers);
                FieldMapper fieldMapper = new FieldMapper();
                MapperFunctions mapperFunctions = new MapperFunctions(28);
                EntityMappers entityMappers = new EntityMappers(7);
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                DtoMappers dtoMappers3 = new DtoMappers();
                DefaultFunctions defaultFunctions2 = new DefaultFunctions();
                DefaultFunctions defaultFunctions3 = new DefaultFunctions();
                ListMappers listMappers = new ListMappers(4);
                DtoMappers dtoMappers4 = new DtoMappers();
                ModelMappers modelMappers2 = new ModelMappers(0);
                // Uses the same ListMappers(4), DtoMappers, ModelMappers(0) combination as
                // entityMappers in case 14.
                EntityMappers combinedEntityMappers = new EntityMappers(listMappers, dtoMappers4, modelMappers2);
                FieldMapper fieldMapper2 = new FieldMapper();
                EntityMappers entityMappers3 = new EntityMappers(3);
                ModelMappers modelMappers3 = new ModelMappers(9);
                MapperFunctions mapperFunctions2 = new MapperFunctions(28);
                FieldMapper fieldMapper3 = new FieldMapper();
                DefaultFunctions defaultFunctions4 = new DefaultFunctions();
                EntityMappers entityMappers4 = new EntityMappers(7);
                // Built from six inputs, matching the account mapper group of case 4 minus its
                // DateMapper and ImageMapper.
                EntityMappers accountEntityMappers = new EntityMappers(entityMappers3, modelMappers3, mapperFunctions2,
                        fieldMapper3, defaultFunctions4, entityMappers4);
                DtoMappers dtoMappers5 = new DtoMappers();
                PageMappers pageMappers2 = new PageMappers();
                ListMappers listMappers2 = new ListMappers(0);
                // BookRepository is called with twenty-four positional arguments. Many share a
                // type (five DtoMappers, three DefaultFunctions, two FieldMappers), so the
                // compiler cannot catch a swap between them, and the order here must follow the
                // constructor.
                return new BookRepository(dispatcher, api, fileUploader, authorLocalDataSource, seriesLocalDataSource,
                        bookConverter, userSession, dtoMappers, dtoMappers2, pageConverter, modelConverter, fieldMapper,
                        mapperFunctions, entityMappers, defaultFunctions, dtoMappers3, defaultFunctions2,
                        defaultFunctions3, combinedEntityMappers, fieldMapper2, accountEntityMappers, dtoMappers5,
                        pageMappers2, listMappers2);
            }

            // MovieRepository is the only consumer in this switch of TmdbApi, which case 24 builds
            // with its own client. It also takes BookBoxApi.
            case 23: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                TmdbApi tmdbApi = (TmdbApi) module.tmdbApi.get();
                UserConverter userConverter = module.userConverter();
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                DtoMappers dtoMappers = new DtoMappers();
                ModelMappers innerModelMappers = new ModelMappers(0);
                ModelMappers modelMappers = new ModelMappers(innerModelMappers);
                ConverterSet modelConverter = new ConverterSet(15, modelMappers);
                ListMappers listMappers = new ListMappers(5);
                ModelMappers detailModelMappers = new ModelMappers(6);
                EntityMappers entityMappers = new EntityMappers(listMappers, detailModelMappers);
                EntityMappers entityMappers2 = new EntityMappers(1);
                DtoMappers dtoMappers2 = new DtoMappers();
                // compositeMapper and compositeMapper2 are built from identical recipes:
                // ListMappers(5) and ModelMappers(6) inside an EntityMappers, plus
                // EntityMappers(1) and a DtoMappers. They are still separate instances and go to
                // separate constructor positions.
                CompositeMapper compositeMapper = new CompositeMapper(entityMappers, entityMappers2, dtoMappers2);
                ListMappers listMappers2 = new ListMappers(5);
                ModelMappers detailModelMappers2 = new ModelMappers(6);
                EntityMappers entityMappers3 = new EntityMappers(listMappers2, detailModelMappers2);
                EntityMappers entityMappers4 = new EntityMappers(1);
                DtoMappers dtoMappers3 = new DtoMappers();
                CompositeMapper compositeMapper2 = new CompositeMapper(entityMappers3, entityMappers4, dtoMappers3);
                ListMappers listMappers3 = new ListMappers(6);
                EntityMappers entityMappers5 = new EntityMappers(listMappers3);
                return new MovieRepository(dispatcher, api, tmdbApi, userConverter, defaultFunctions, dtoMappers,
                        modelConverter, compositeMapper, compositeMapper2, entityMappers5);
            }

            // Unlike cases 6, 15 and 16, this case does not use module.retrofitBuilder(). It
            // builds its own client and its own v39(28) builder, so interceptors added here apply
            // only to TmdbApi.
            case 24: {
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                gr4 httpInterceptor = new gr4(defaultFunctions);
                // The level is assigned to field a after gr4 is constructed, before the
                // interceptor is placed in the client's list.
                fr4 level = fr4.BODY;
                httpInterceptor.a = level;
                Context context = module.app.context;
                vu collector = new vu(context);
                yx inspectionInterceptor = new yx(collector);
                HeaderInterceptor headerInterceptor = new HeaderInterceptor(5);
                xi6 json = (xi6) module.jsonParser.get();
                ErrorInterceptor errorInterceptor = new ErrorInterceptor(json);
                xi6 converterJson = (xi6) module.jsonParser.get();
                // The interceptors are appended to clientBuilder.c in the order inspection,
                // header, error, then the one with its level set above. An ArrayList keeps
                // insertion order, so reordering these adds changes the order in which the client
                // receives them.
                ax6 clientBuilder = new ax6();
                ArrayList interceptors = clientBuilder.c;
                interceptors.add(inspectionInterceptor);
                interceptors.add(headerInterceptor);
                interceptors.add(errorInterceptor);
                // bx6 is created only after all four interceptors are in the list, so anything
                // that reads clientBuilder.c while building the client sees all four.
                interceptors.add(httpInterceptor);
                bx6 client = new bx6(clientBuilder);
                // The locally built client is placed in builder.c. Then a yi6 over the second
                // jsonParser result is added to builder.b before the base URL is set.
                v39 builder = new v39(28);
                builder.c = client;
                yi6 converterFactory = new yi6(converterJson);
                ((ArrayList) builder.b).add(converterFactory);
                // This base URL differs from the one shared by cases 6, 15 and 16. p is asked for
                // TmdbApi.class.
                builder.r("https://api.themoviedb.org/3/");
                Object service = builder.t().p(TmdbApi.class);
                return (TmdbApi) service;
            }

            // LabelRepository uses BookBoxRestApi and a LabelLocalDataSource built from the
            // database and its LabelDao.
            case 25: {
                qi2 dispatcher = g53.a();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                LabelDao labelDao = daoDatabase.labelDao();
                qh3.j(labelDao);
                LabelLocalDataSource localDataSource = new LabelLocalDataSource(database, labelDao);
                ListMappers listMappers = new ListMappers(7);
                DtoMappers dtoMappers = new DtoMappers();
                return new LabelRepository(dispatcher, restApi, localDataSource, listMappers, dtoMappers);
            }

            // ReviewRepository receives eleven arguments. It includes a ModelMappers wrapped
            // around ModelMappers(0) and a separate ModelMappers(9), both of the same type, so
            // their positions must not be swapped.
            case 26: {
                qi2 dispatcher = g53.a();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                UserConverter userConverter = module.userConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                DtoMappers dtoMappers = new DtoMappers();
                ImageMapper imageMapper = AppComponent.imageMapper();
                ModelMappers innerModelMappers = new ModelMappers(0);
                ModelMappers modelMappers = new ModelMappers(innerModelMappers);
                ModelMappers modelMappers2 = new ModelMappers(9);
                MapperFunctions mapperFunctions = new MapperFunctions(29);
                DtoMappers dtoMappers2 = new DtoMappers();
                ListMappers listMappers = new ListMappers(8);
                return new ReviewRepository(dispatcher, restApi, userConverter, userSession, dtoMappers, imageMapper,
                        modelMappers, modelMappers2, mapperFunctions, dtoMappers2, listMappers);
            }

            // The only case that pairs filterSettingsStore with module.fileUploader().
            case 27: {
                kq2 dataStore = (kq2) module.filterSettingsStore.get();
                FileUploader fileUploader = module.fileUploader();
                return new FilterSettingsRepository(dataStore, fileUploader);
            }

            // Follows the createDataStore pattern, with serializer DataStoreSupport(5) and file
            // producer index 0.
            case 28: {
                Context context = module.app.context;
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                DataStoreSupport serializer = new DataStoreSupport(5);
                return MapperFunctions.createDataStore(serializer, bma.j(scope.C().U(dispatcher)),
                        new DataStoreFileProducer(context, 0), 6);
            }

            // BookSearchRepository receives twelve arguments. Its PageMappers wraps a
            // ModelMappers(0), as in cases 22 and 33.
            case 29: {
                qi2 dispatcher = g53.a();
                BookBoxApiService apiService = (BookBoxApiService) module.bookBoxApiService.get();
                BookConverter bookConverter = module.bookConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                DtoMappers dtoMappers = new DtoMappers();
                DateMapper dateMapper = AppComponent.dateMapper();
                Object pageMappersDefault = PageMappers.DEFAULT;
                ModelMappers modelMappers = new ModelMappers(0);
                PageMappers pageMappers = new PageMappers(modelMappers);
                EntityMappers entityMappers = new EntityMappers(3);
                MapperFunctions mapperFunctions = new MapperFunctions(29);
                ModelMappers modelMappers2 = new ModelMappers(4);
                StatsMappers statsMappers = new StatsMappers(29);
                SummaryMappers summaryMappers = new SummaryMappers(28);
                return new BookSearchRepository(dispatcher, apiService, bookConverter, userSession, dtoMappers,
                        dateMapper, pageMappers, entityMappers, mapperFunctions, modelMappers2, statsMappers,
                        summaryMappers);
            }

            // AuthorRepository takes BookBoxApiService and BookBoxApi, plus an
            // AuthorLocalDataSource built exactly as in case 22.
            case 30: {
                qi2 dispatcher = g53.a();
                BookBoxApiService apiService = (BookBoxApiService) module.bookBoxApiService.get();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                AuthorDao authorDao = daoDatabase.authorDao();
                qh3.j(authorDao);
                TagConverter tagConverter = module.tagConverter();
                // Same constructor call as the author source in case 22: the database, its
                // AuthorDao and tagConverter().
                AuthorLocalDataSource localDataSource = new AuthorLocalDataSource(database, authorDao, tagConverter);
                DtoMappers dtoMappers = new DtoMappers();
                Object statsMappersDefault = StatsMappers.DEFAULT;
                PageMappers pageMappers = new PageMappers();
                StatsMappers statsMappers = new StatsMappers(pageMappers);
                DateMapper dateMapper = AppComponent.dateMapper();
                PageMappers pageMappers2 = new PageMappers();
                return new AuthorRepository(dispatcher, apiService, api, localDataSource, dtoMappers, statsMappers,
                        dateMapper, pageMappers2);
            }

            // Builds CoverRepository from a single database result. Cases 39, 44 and 47 read a
            // CoverRepository back through module.coverRepository.
            case 31: {
                Context context = module.app.context;
                yi2 scope = (yi2) module.applicationScope.get();
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                CoverDao coverDao = database.coverDao();
                qh3.j(coverDao);
                // Pairs the integer 7 with the CoverDao returned by the database.
                DataStoreSupport coverSource = new DataStoreSupport(7, coverDao);
                return new CoverRepository(context, scope, dispatcher, api, coverSource);
            }

            // BookDetailRepository: dispatcher, BookBoxApiService, bookConverter(), UserSession,
            // DtoMappers and FieldMapper, in that order.
            case 32: {
                qi2 dispatcher = g53.a();
                BookBoxApiService apiService = (BookBoxApiService) module.bookBoxApiService.get();
                BookConverter bookConverter = module.bookConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                DtoMappers dtoMappers = new DtoMappers();
                FieldMapper fieldMapper = new FieldMapper();
                return new BookDetailRepository(dispatcher, apiService, bookConverter, userSession, dtoMappers,
                        fieldMapper);
            }

            // BookEditionRepository takes both BookBoxApi and BookBoxApiService, plus a
            // PageMappers over ModelMappers(0) and a second, separate ModelMappers(0).
            case 33: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxApiService apiService = (BookBoxApiService) module.bookBoxApiService.get();
                UserSession userSession = (UserSession) module.userSession.get();
                BookListConverter bookListConverter = module.bookListConverter();
                DtoMappers dtoMappers = new DtoMappers();
                DateMapper dateMapper = AppComponent.dateMapper();
                Object pageMappersDefault = PageMappers.DEFAULT;
                ModelMappers modelMappers = new ModelMappers(0);
                PageMappers pageMappers = new PageMappers(modelMappers);
                ModelMappers modelMappers2 = new ModelMappers(0);
                return new BookEditionRepository(dispatcher, api, apiService, userSession, bookListConverter,
                        dtoMappers, dateMapper, pageMappers, modelMappers2);
            }

            // UserShelfRepository takes BookBoxApi and BookBoxRestApi, shelfConverter(), and two
            // ModelMappers arguments of the same type: one wrapping a ModelMappers(0), and a plain
            // ModelMappers(0).
            case 34: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                UserSession userSession = (UserSession) module.userSession.get();
                ShelfConverter shelfConverter = module.shelfConverter();
                DtoMappers dtoMappers = new DtoMappers();
                ImageMapper imageMapper = AppComponent.imageMapper();
                ModelMappers innerModelMappers = new ModelMappers(0);
                ModelMappers modelMappers = new ModelMappers(innerModelMappers);
                ModelMappers modelMappers2 = new ModelMappers(0);
                return new UserShelfRepository(dispatcher, api, restApi, userSession, shelfConverter, dtoMappers,
                        imageMapper, modelMappers, modelMappers2);
            }

            // Argument order here is scope then store, the reverse of the order the two values are
            // read in.
            case 35: {
                kq2 dataStore = (kq2) module.readerSettingsStore.get();
                yi2 scope = (yi2) module.applicationScope.get();
                return new ReaderSettingsRepository(scope, dataStore);
            }

            // Follows the createDataStore pattern, with serializer ConverterSet(9) and file
            // producer index 5.
            case 36: {
                Context context = module.app.context;
                qi2 dispatcher = g53.a();
                yi2 scope = (yi2) module.applicationScope.get();
                ConverterSet serializer = new ConverterSet(9);
                return MapperFunctions.createDataStore(serializer, bma.j(scope.C().U(dispatcher)),
                        new DataStoreFileProducer(context, 5), 6);
            }

            // Needs no dependencies from module.
            case 37:
                return new AppEventBus();

            // The favorites source takes the database with three converters from module helpers,
            // in the order favorite, book entity, time. It does not fetch a DAO first, unlike the
            // other local data sources here.
            case 38: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                FavoriteConverter favoriteConverter = module.favoriteConverter();
                BookEntityConverter bookEntityConverter = module.bookEntityConverter();
                TimeConverter timeConverter = module.timeConverter();
                FavoriteLocalDataSource localDataSource =
                        new FavoriteLocalDataSource(database, favoriteConverter, bookEntityConverter, timeConverter);
                DtoMappers dtoMappers = new DtoMappers();
                return new FavoriteRepository(dispatcher, api, localDataSource, dtoMappers);
            }

            // NoteRepository reads module.coverRepository, so the provider backing that field must
            // resolve before notes can be built.
            case 39: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                NoteDao noteDao = daoDatabase.noteDao();
                qh3.j(noteDao);
                NoteLocalDataSource localDataSource = new NoteLocalDataSource(database, noteDao);
                DtoMappers dtoMappers = new DtoMappers();
                ModelMappers modelMappers = new ModelMappers(0);
                // ListMappers is built here from a DtoMappers and a ModelMappers(0) rather than
                // from a single integer as elsewhere.
                ListMappers listMappers = new ListMappers(dtoMappers, modelMappers);
                CoverRepository coverRepository = (CoverRepository) module.coverRepository.get();
                return new NoteRepository(dispatcher, api, localDataSource, listMappers, coverRepository);
            }

            // ProfileRepository takes UserSession, BookBoxApi, module.fileUploader() and
            // ListMappers(3).
            case 40: {
                qi2 dispatcher = g53.a();
                UserSession userSession = (UserSession) module.userSession.get();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                FileUploader fileUploader = module.fileUploader();
                ListMappers listMappers = new ListMappers(3);
                return new ProfileRepository(dispatcher, userSession, api, fileUploader, listMappers);
            }

            // The collection source takes the database, its CollectionDao, collectionConverter()
            // and bookEntityConverter().
            case 41: {
                qi2 dispatcher = g53.a();
                BookBoxApiService apiService = (BookBoxApiService) module.bookBoxApiService.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                CollectionDao collectionDao = daoDatabase.collectionDao();
                qh3.j(collectionDao);
                CollectionConverter collectionConverter = module.collectionConverter();
                BookEntityConverter bookEntityConverter = module.bookEntityConverter();
                CollectionLocalDataSource localDataSource =
                        new CollectionLocalDataSource(database, collectionDao, collectionConverter, bookEntityConverter);
                UserSession userSession = (UserSession) module.userSession.get();
                DtoMappers dtoMappers = new DtoMappers();
                SummaryMappers summaryMappers = new SummaryMappers(29);
                DateMapper dateMapper = AppComponent.dateMapper();
                // Pairs the integer 13 with the DateMapper from AppComponent.dateMapper(). Case 43
                // does the same with 16 and an ImageMapper.
                ConverterSet dateConverter = new ConverterSet(13, dateMapper);
                return new CollectionRepository(dispatcher, apiService, localDataSource, userSession, dtoMappers,
                        summaryMappers, dateConverter);
            }

            // SeriesRepository takes BookBoxRestApi and BookBoxApi, plus a SeriesLocalDataSource
            // built exactly as in case 22.
            case 42: {
                qi2 dispatcher = g53.a();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                SeriesDao seriesDao = daoDatabase.seriesDao();
                qh3.j(seriesDao);
                TagConverter tagConverter = module.tagConverter();
                SeriesLocalDataSource localDataSource = new SeriesLocalDataSource(database, seriesDao, tagConverter);
                DtoMappers dtoMappers = new DtoMappers();
                PageMappers pageMappers = new PageMappers();
                // DefaultFunctions is constructed here around a PageMappers, unlike the
                // no-argument DefaultFunctions in the other cases.
                DefaultFunctions defaultFunctions = new DefaultFunctions(pageMappers);
                ImageMapper imageMapper = AppComponent.imageMapper();
                PageMappers pageMappers2 = new PageMappers();
                return new SeriesRepository(dispatcher, restApi, api, localDataSource, dtoMappers, defaultFunctions,
                        imageMapper, pageMappers2);
            }

            // The timeline source takes the database, its TimelineDao, timeConverter() and
            // timelineConverter(), in that order.
            case 43: {
                qi2 dispatcher = g53.a();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                TimelineDao timelineDao = daoDatabase.timelineDao();
                qh3.j(timelineDao);
                TimeConverter timeConverter = module.timeConverter();
                TimelineConverter timelineConverter = module.timelineConverter();
                TimelineLocalDataSource localDataSource =
                        new TimelineLocalDataSource(database, timelineDao, timeConverter, timelineConverter);
                UserSession userSession = (UserSession) module.userSession.get();
                DtoMappers dtoMappers = new DtoMappers();
                EntityMappers entityMappers = new EntityMappers(8);
                ImageMapper imageMapper = AppComponent.imageMapper();
                ConverterSet imageConverter = new ConverterSet(16, imageMapper);
                return new TimelineRepository(dispatcher, restApi, localDataSource, userSession, dtoMappers,
                        entityMappers, imageConverter);
            }

            // ReadingRecordRepository combines BookBoxApi, UserSession, CoverRepository and a
            // local source that needs six record-related converters from module.
            case 44: {
                qi2 dispatcher = g53.a();
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                UserSession userSession = (UserSession) module.userSession.get();
                CoverRepository coverRepository = (CoverRepository) module.coverRepository.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                ReadingRecordDao readingRecordDao = daoDatabase.readingRecordDao();
                qh3.j(readingRecordDao);
                RecordBookConverter recordBookConverter = module.recordBookConverter();
                RecordNoteConverter recordNoteConverter = module.recordNoteConverter();
                ProgressConverter progressConverter = module.progressConverter();
                RecordUserConverter recordUserConverter = module.recordUserConverter();
                RecordTagConverter recordTagConverter = module.recordTagConverter();
                RecordTimeConverter recordTimeConverter = module.recordTimeConverter();
                // The six converters go in the order book, note, progress, user, tag, time, after
                // the database and its ReadingRecordDao. Each one comes from its own module helper
                // method.
                ReadingRecordLocalDataSource localDataSource = new ReadingRecordLocalDataSource(database,
                        readingRecordDao, recordBookConverter, recordNoteConverter, progressConverter,
                        recordUserConverter, recordTagConverter, recordTimeConverter);
                new EntityMappers(0);
                new ListMappers(1);
                new ModelMappers(5);
                DtoMappers dtoMappers = new DtoMappers();
                EntityMappers entityMappers = new EntityMappers(0);
                ListMappers listMappers = new ListMappers(1);
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                ModelMappers modelMappers = new ModelMappers(5);
                DefaultFunctions defaultFunctions2 = new DefaultFunctions();
                // Wraps EntityMappers(0), ListMappers(1), DefaultFunctions, ModelMappers(5) and a
                // second DefaultFunctions, in that order. The two DefaultFunctions share a type,
                // so the compiler would not catch a swap between them.
                ModelMappers recordModelMappers =
                        new ModelMappers(entityMappers, listMappers, defaultFunctions, modelMappers, defaultFunctions2);
                EntityMappers entityMappers2 = new EntityMappers(3);
                ModelMappers modelMappers2 = new ModelMappers(9);
                FieldMapper fieldMapper = new FieldMapper();
                EntityMappers entityMappers3 = new EntityMappers(7);
                MapperFunctions mapperFunctions = new MapperFunctions(28);
                DefaultFunctions defaultFunctions3 = new DefaultFunctions();
                new ListMappers(1);
                new ModelMappers(5);
                DefaultFunctions defaultFunctions4 = new DefaultFunctions();
                ModelMappers modelMappers3 = new ModelMappers(5);
                DefaultFunctions defaultFunctions5 = new DefaultFunctions();
                DefaultFunctions defaultFunctions6 = new DefaultFunctions();
                // A separate ModelMappers(5) wrapped with two new DefaultFunctions, passed as the
                // final constructor argument.
                ModelMappers noteModelMappers = new ModelMappers(modelMappers3, defaultFunctions5, defaultFunctions6);
                // Fifteen positional arguments. The mapper group from entityMappers2 to
                // defaultFunctions3 resembles the account group of case 4, in a different order.
                return new ReadingRecordRepository(dispatcher, api, userSession, coverRepository, localDataSource,
                        dtoMappers, recordModelMappers, entityMappers2, modelMappers2, fieldMapper, entityMappers3,
                        mapperFunctions, defaultFunctions3, defaultFunctions4, noteModelMappers);
            }

            // BookListRepository: dispatcher, BookBoxApiService, bookConverter(), UserSession,
            // MapperFunctions(28) and DtoMappers.
            case 45: {
                qi2 dispatcher = g53.a();
                BookBoxApiService apiService = (BookBoxApiService) module.bookBoxApiService.get();
                BookConverter bookConverter = module.bookConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                MapperFunctions mapperFunctions = new MapperFunctions(28);
                DtoMappers dtoMappers = new DtoMappers();
                return new BookListRepository(dispatcher, apiService, bookConverter, userSession, mapperFunctions,
                        dtoMappers);
            }

            // MessageRepository: dispatcher, BookBoxRestApi, userConverter(), UserSession,
            // DefaultFunctions and DtoMappers, in that order.
            case 46: {
                qi2 dispatcher = g53.a();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                UserConverter userConverter = module.userConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                DtoMappers dtoMappers = new DtoMappers();
                return new MessageRepository(dispatcher, restApi, userConverter, userSession, defaultFunctions,
                        dtoMappers);
            }

            // StatisticsRepository reads module.remoteConfigRepository, whose type case 48 builds,
            // and module.coverRepository, whose type case 31 builds. It also needs a statistics
            // source over the database.
            case 47: {
                qi2 dispatcher = g53.a();
                RemoteConfigRepository remoteConfigRepository =
                        (RemoteConfigRepository) module.remoteConfigRepository.get();
                BookBoxDatabase database = (BookBoxDatabase) module.database.get();
                BookBoxDatabase daoDatabase = (BookBoxDatabase) module.database.get();
                StatisticsDao statisticsDao = daoDatabase.statisticsDao();
                qh3.j(statisticsDao);
                StatisticsLocalDataSource localDataSource = new StatisticsLocalDataSource(database, statisticsDao);
                UserSession userSession = (UserSession) module.userSession.get();
                // RecordMappers is constructed only here in this switch.
                RecordMappers recordMappers = new RecordMappers(11);
                CoverRepository coverRepository = (CoverRepository) module.coverRepository.get();
                return new StatisticsRepository(dispatcher, remoteConfigRepository, localDataSource, userSession,
                        recordMappers, coverRepository);
            }

            // RemoteConfigRepository needs only BookBoxApi, a DefaultFunctions and a JsonMapper.
            // It does not take a dispatcher, unlike most repositories here.
            case 48: {
                BookBoxApi api = (BookBoxApi) module.bookBoxApi.get();
                DefaultFunctions defaultFunctions = new DefaultFunctions();
                Object jsonMapperDefault = JsonMapper.DEFAULT;
                xi6 json = (xi6) module.jsonParser.get();
                // The JsonMapper wraps the xi6 read from jsonParser, so remote config parsing uses
                // the same parser type as the database callbacks and the TmdbApi converter.
                JsonMapper jsonMapper = new JsonMapper(json);
                return new RemoteConfigRepository(api, defaultFunctions, jsonMapper);
            }

            // NotificationRepository: dispatcher, BookBoxRestApi, userConverter(), UserSession,
            // DtoMappers and EntityMappers(7).
            case 49: {
                qi2 dispatcher = g53.a();
                BookBoxRestApi restApi = (BookBoxRestApi) module.bookBoxRestApi.get();
                UserConverter userConverter = module.userConverter();
                UserSession userSession = (UserSession) module.userSession.get();
                DtoMappers dtoMappers = new DtoMappers();
                EntityMappers entityMappers = new EntityMappers(7);
                return new NotificationRepository(dispatcher, restApi, userConverter, userSession, dtoMappers,
                        entityMappers);
            }

            // Reached for any id outside 0 to 49, including negatives. The boxed id becomes the
            // AssertionError's message, so a stray value such as 50 shows up directly in the stack
            // trace.
            default:
                throw new AssertionError(id);
        }
    }
}

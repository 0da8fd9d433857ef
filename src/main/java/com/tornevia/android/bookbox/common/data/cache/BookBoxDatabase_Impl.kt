/*
 * Implements the database class by supplying the pieces Room asks a database for. These are an
 * open delegate, an invalidation tracker naming the tables it watches, the type converter classes
 * each DAO requires, and empty auto-migration sets. Each DAO accessor returns a value from its own
 * Lazy field. That field is built on first access by a DaoInitializer given this database and an
 * integer selector, then reused. The 24 fields use the integers 0 through 23, each exactly once.
 */
package com.tornevia.android.bookbox.common.data.cache

import kotlin.reflect.KClass
import unnamed.AuthorDao
import unnamed.AutoMigrationSpec
import unnamed.BookDao
import unnamed.DaoInitializer
import unnamed.DatabaseOpenHelper
import unnamed.GenreDao
import unnamed.GenreStatsRepository
import unnamed.ImageColorSchemeLoader
import unnamed.ImageDao
import unnamed.InvalidationTracker
import unnamed.ListRefresher
import unnamed.Migration
import unnamed.MilestoneDao
import unnamed.PathDao
import unnamed.PlayerStateFlows
import unnamed.ProgressDao
import unnamed.RankRepository
import unnamed.RecallDao
import unnamed.ReviewDao
import unnamed.RoomOpenDelegate
import unnamed.ScopeConfig
import unnamed.StatsConverters
import unnamed.StoreConverters
import unnamed.StoreHolder
import unnamed.SupportSiteDao
import unnamed.ThumbnailSource
import unnamed.UserBookDao
import unnamed.VideoDao
import unnamed.VideoExcerptDao
import unnamed.VideoRecordLoader
import unnamed.VideoRelationDao
import unnamed.VideoTagDao

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class BookBoxDatabase_Impl : BookBoxDatabase() {
  /**
   * Kotlin's lazy with one argument is synchronized, so concurrent first calls still create a
   * single DAO instance per field. The integer passed alongside this database is the only thing
   * distinguishing one initializer from another. A new DAO field therefore needs a selector no
   * other field uses.
   */
  private val bookDaoLazy: Lazy<ImageColorSchemeLoader> = lazy(DaoInitializer(this, 1))

  private val authorDaoLazy: Lazy<AuthorDao> = lazy(DaoInitializer(this, 18))

  private val videoDaoLazy: Lazy<VideoDao> = lazy(DaoInitializer(this, 22))

  private val bookmarkDaoLazy: Lazy<BookDao> = lazy(DaoInitializer(this, 0))

  private val favoriteDaoLazy: Lazy<UserBookDao> = lazy(DaoInitializer(this, 2))

  private val imageDaoLazy: Lazy<ImageDao> = lazy(DaoInitializer(this, 14))

  private val supportSiteDaoLazy: Lazy<SupportSiteDao> = lazy(DaoInitializer(this, 7))

  private val crewDaoLazy: Lazy<PlayerStateFlows> = lazy(DaoInitializer(this, 6))

  private val tagDaoLazy: Lazy<ThumbnailSource> = lazy(DaoInitializer(this, 23))

  private val statsDaoLazy: Lazy<VideoTagDao> = lazy(DaoInitializer(this, 13))

  private val pathDaoLazy: Lazy<PathDao> = lazy(DaoInitializer(this, 8))

  private val genreDaoLazy: Lazy<GenreDao> = lazy(DaoInitializer(this, 16))

  private val recallDaoLazy: Lazy<RecallDao> = lazy(DaoInitializer(this, 19))

  private val collectionDaoLazy: Lazy<VideoExcerptDao> = lazy(DaoInitializer(this, 17))

  private val readingTimeDaoLazy: Lazy<RankRepository> = lazy(DaoInitializer(this, 9))

  private val bookListDaoLazy: Lazy<GenreStatsRepository> = lazy(DaoInitializer(this, 20))

  private val videoRankDaoLazy: Lazy<ListRefresher> = lazy(DaoInitializer(this, 3))

  private val bookRankDaoLazy: Lazy<VideoRelationDao> = lazy(DaoInitializer(this, 12))

  private val excerptDaoLazy: Lazy<ScopeConfig> = lazy(DaoInitializer(this, 4))

  private val ticketDaoLazy: Lazy<VideoRecordLoader> = lazy(DaoInitializer(this, 15))

  private val milestoneDaoLazy: Lazy<MilestoneDao> = lazy(DaoInitializer(this, 11))

  private val reviewDaoLazy: Lazy<ReviewDao> = lazy(DaoInitializer(this, 10))

  private val progressDaoLazy: Lazy<ProgressDao> = lazy(DaoInitializer(this, 21))

  /**
   * This field is separate from collectionDaoLazy above, despite the similar name. collectionDao
   * reads this field, while seriesDao reads the other one.
   */
  private val collectionDaoLazyHolder: Lazy<StoreHolder> = lazy(DaoInitializer(this, 5))

  /**
   * A new DatabaseOpenHelper bound to this database is created on every call, and whatever Room
   * does with it determines when the schema is created or validated.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = DatabaseOpenHelper(this)
    return _openDelegate
  }

  /**
   * The tracker is told only about the table names passed here. Observers registered for a table
   * not in this list cannot be tracked. A table added to the schema must also be added to this
   * argument list.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so no shadow tables and no views are registered with the tracker.
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "support_site", "book",
        "user_followed_book", "author", "book_author_crossref", "book_tag", "booklist",
        "booklist_book", "book_review", "video", "user_followed_video", "video_tag", "video_crew",
        "video_crew_crossref", "videolist", "videolist_video", "video_review", "book_excerpt",
        "video_excerpt", "reading_time", "watching_time", "book_tag_square", "video_tag_square",
        "author_square", "crew_square", "book_excerpt_square", "video_excerpt_square", "book_genre",
        "book_genre_crossref", "video_genre", "video_genre_crossref", "relevant_subject",
        "video_images", "series", "video_episode", "recent_resource", "book_milestone",
        "book_milestone_tag", "book_milestone_genre", "book_milestone_country", "video_milestone",
        "video_milestone_tag", "video_milestone_genre", "video_milestone_country", "bookrank",
        "bookrank_item", "videorank", "videorank_item", "book_path", "video_path", "video_network",
        "bookseries", "author_review", "crew_review", "image_color_scheme", "stats_data",
        "week_stats", "month_stats", "year_stats", "total_stats", "daily_recall", "cached_ticket",
        "cached_ticket_activity", "cached_ticket_query", "cached_ticket_query_item")
  }

  /**
   * Maps each DAO class to the converter classes it needs. Room consults this map to match DAOs
   * with converter instances supplied at build time.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> =
        LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
    _typeConvertersMap.put(BookDao::class, emptyList())
    _typeConvertersMap.put(UserBookDao::class, emptyList())
    _typeConvertersMap.put(SupportSiteDao::class, emptyList())
    _typeConvertersMap.put(PathDao::class, emptyList())
    _typeConvertersMap.put(RankRepository::class, emptyList())
    _typeConvertersMap.put(ReviewDao::class, emptyList())
    _typeConvertersMap.put(VideoRelationDao::class, emptyList())
    _typeConvertersMap.put(VideoTagDao::class, emptyList())
    _typeConvertersMap.put(ImageDao::class, emptyList())
    _typeConvertersMap.put(VideoRecordLoader::class, emptyList())
    _typeConvertersMap.put(MilestoneDao::class, emptyList())
    _typeConvertersMap.put(GenreDao::class, emptyList())
    _typeConvertersMap.put(VideoExcerptDao::class, emptyList())
    _typeConvertersMap.put(AuthorDao::class, emptyList())
    _typeConvertersMap.put(RecallDao::class, emptyList())
    _typeConvertersMap.put(GenreStatsRepository::class, emptyList())
    _typeConvertersMap.put(ProgressDao::class, emptyList())
    _typeConvertersMap.put(VideoDao::class, emptyList())
    _typeConvertersMap.put(ThumbnailSource::class, emptyList())
    _typeConvertersMap.put(ImageColorSchemeLoader::class, emptyList())
    _typeConvertersMap.put(ListRefresher::class, emptyList())
    // Only this entry and the StoreHolder entry list a converter. Every other DAO is registered
    // with an empty list.
    _typeConvertersMap.put(ScopeConfig::class, listOf(StatsConverters::class))
    _typeConvertersMap.put(StoreHolder::class, listOf(StoreConverters::class))
    _typeConvertersMap.put(PlayerStateFlows::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * An empty set means no auto-migration spec classes have to be supplied when the database is
   * built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> =
        LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns an empty list and ignores the specs passed in. As a result, no schema change
   * between versions is handled automatically.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each accessor reads its Lazy field, so the first call constructs the DAO and later calls
   * return that same instance.
   */
  public override fun bookDao(): ImageColorSchemeLoader = bookDaoLazy.value

  public override fun authorDao(): AuthorDao = authorDaoLazy.value

  public override fun videoDao(): VideoDao = videoDaoLazy.value

  public override fun bookmarkDao(): BookDao = bookmarkDaoLazy.value

  public override fun favoriteDao(): UserBookDao = favoriteDaoLazy.value

  public override fun imageDao(): ImageDao = imageDaoLazy.value

  public override fun supportSiteDao(): SupportSiteDao = supportSiteDaoLazy.value

  public override fun crewDao(): PlayerStateFlows = crewDaoLazy.value

  public override fun tagDao(): ThumbnailSource = tagDaoLazy.value

  public override fun statsDao(): VideoTagDao = statsDaoLazy.value

  public override fun pathDao(): PathDao = pathDaoLazy.value

  public override fun genreDao(): GenreDao = genreDaoLazy.value

  public override fun recallDao(): RecallDao = recallDaoLazy.value

  /**
   * seriesDao reads collectionDaoLazy, not collectionDaoLazyHolder. Swapping the two fields would
   * hand callers a different DAO type than the one they expect.
   */
  public override fun seriesDao(): VideoExcerptDao = collectionDaoLazy.value

  public override fun readingTimeDao(): RankRepository = readingTimeDaoLazy.value

  public override fun bookListDao(): GenreStatsRepository = bookListDaoLazy.value

  public override fun videoRankDao(): ListRefresher = videoRankDaoLazy.value

  public override fun bookRankDao(): VideoRelationDao = bookRankDaoLazy.value

  public override fun excerptDao(): ScopeConfig = excerptDaoLazy.value

  public override fun ticketDao(): VideoRecordLoader = ticketDaoLazy.value

  public override fun milestoneDao(): MilestoneDao = milestoneDaoLazy.value

  public override fun reviewDao(): ReviewDao = reviewDaoLazy.value

  public override fun progressDao(): ProgressDao = progressDaoLazy.value

  /**
   * This reads collectionDaoLazyHolder, whose initializer uses selector 5.
   */
  public override fun collectionDao(): StoreHolder = collectionDaoLazyHolder.value
}

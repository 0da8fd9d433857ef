/*
 * Creates one data-access or helper object over a shared BookBoxDatabase_Impl, with the class
 * chosen by kind. Each invoke constructs a new instance and never caches it, so repeated calls
 * return distinct objects bound to the same database.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase_Impl;

public final class DaoFactory implements ActionCallback2 {
    /**
     * Values 0 through 22 each map to one specific class. Any other value, including negatives and
     * 23 or more, falls through to the default and yields a ThumbnailSource.
     */
    public final int kind;
    public final BookBoxDatabase_Impl database;

    public DaoFactory(BookBoxDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // The database reference is read once and handed to whichever constructor the switch
        // selects, so every object produced by one factory shares the same database.
        BookBoxDatabase_Impl database = this.database;
        switch (kind) {
            case 0:
                return new BookDao(database);
            case 1:
                return new ImageColorSchemeLoader(database);
            case 2:
                return new UserBookDao(database);
            case 3:
                return new ListRefresher(database);
            case 4:
                return new ScopeConfig(database);
            case 5:
                return new StoreHolder(database);
            case 6:
                return new PlayerStateFlows(database);
            case 7:
                return new CollectionDao(database);
            case 8:
                return new ReadingProgressDao(database);
            case 9:
                return new RankRepository(database);
            case 10:
                return new HistoryDao(database);
            case 11:
                return new NoteDao(database);
            case 12:
                return new VideoRelationDao(database);
            case 13:
                return new VideoTagDao(database);
            case 14:
                return new CategoryDao(database);
            case 15:
                return new VideoRecordLoader(database);
            case 16:
                return new ChapterDao(database);
            case 17:
                return new VideoExcerptDao(database);
            case 18:
                return new CommentDao(database);
            case 19:
                return new RatingDao(database);
            case 20:
                return new GenreStatsRepository(database);
            case 21:
                return new BookmarkDao(database);
            case 22:
                return new CacheDao(database);
            default:
                return new ThumbnailSource(database);
        }
    }
}

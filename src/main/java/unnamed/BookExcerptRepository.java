/*
 * Reads and writes book excerpts through the WatchingSyncRepository database. getExcerptFlow
 * builds a flow from the excerpt queries over the book_excerpt table and passes it through
 * distinctFlow and a MappedFlow. saveExcerpts converts domain BookExcerpt objects into
 * BookExcerpt3 rows and writes them in a coroutine on the database's bookDao context.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt;

import java.util.ArrayList;
import java.util.List;

public final class BookExcerptRepository {
    public final Dispatcher context;
    public final BookApi excerptDao;
    public final WatchingSyncRepository database;
    public final ClockSource clock;
    public final ApiMappers mapper;
    public final CacheStore cache;

    /**
     * Only excerptDao and clock are null-checked; the other collaborators are stored as given.
     */
    public BookExcerptRepository(Dispatcher context, BookApi excerptDao, WatchingSyncRepository database, ClockSource clock, ApiMappers mapper, CacheStore cache) {
        excerptDao.getClass();
        clock.getClass();
        this.context = context;
        this.excerptDao = excerptDao;
        this.database = database;
        this.clock = clock;
        this.mapper = mapper;
        this.cache = cache;
    }

    public final MappedFlow getExcerptFlow(long j) {
        ExcerptQueries queries = this.database.excerptQueries;
        // The long argument and the queries object go into DbQueryTask, and the table list names
        // book_excerpt alone.
        ActionFlow flow = FlowCollectorHelper.distinctFlow(WorkSpecDao.createFlow(queries.db, false, new String[]{"book_excerpt"}, new DbQueryTask(j, queries, 4)));
        return new MappedFlow(flow, 18);
    }

    public final Object saveExcerpts(List list, boolean z, SuspendLambda continuation) {
        List excerpts = new ArrayList(CollectionHelper.collectionSizeOrDefault(list, 10));
        for (BookExcerpt excerpt : (List<BookExcerpt>) list) {
            excerpt.getClass();

            // Copies the fields one for one, except images, which is joined into a single string
            // with ### between entries.
            excerpts.add(new BookExcerpt3(
                excerpt.id,
                excerpt.uid,
                excerpt.bookId,
                excerpt.bookTitle,
                excerpt.bookAvatar,
                excerpt.bookAuthor,
                excerpt.excerpt,
                excerpt.review,
                excerpt.page,
                excerpt.chapter,
                excerpt.chapterIndex,
                ListUtil.joinToString(excerpt.images, "###", null, null, null, 62),
                excerpt.created
            ));
        }

        WatchingSyncRepository database = this.database;
        // The boolean argument is passed to SaveExcerptsBlock unread. If withContext suspends, the
        // COROUTINE_SUSPENDED marker goes back to the caller as is; otherwise the write has
        // finished and Unit is returned.
        Object success = CoroutineLauncherIo.withContext(database.bookDao, new SaveExcerptsBlock(excerpts, z, database, null), continuation);
        if (success == CoroutineState.COROUTINE_SUSPENDED) {
            return success;
        }

        return UnitValue.INSTANCE;
    }
}

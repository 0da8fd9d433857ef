/*
 * Loads book and video rank data through a database handle. loadRanks runs a suspending
 * transaction over four lists, and mask bits can replace any of them with an empty collection.
 * readBookRankItems and readVideoRankItems fill per-rank lists from the item tables, keyed by
 * rankId. Past 999 keys they switch to fetching in chunks. Failures pass through rethrow
 * unchanged.
 */
package unnamed;

import java.util.List;

public final class RankRepository {

    public final EntityInsertAdapter bookRankLoader;
    public final EntityInsertAdapter videoRankLoader;
    public final ScopedJob database;
    public final EntityInsertAdapter rankSetter;
    public final EntityInsertAdapter rankMapper;
    public final EntityInsertAdapter rankCounter;
    public final EntityInsertAdapter rankCleaner;
    public final EntityInsertAdapter rankSyncer;

    public RankRepository(ScopedJob job) {
        // This handle is the one loadRanks runs its transaction on.
        this.database = job;
        // Only the two loaders receive this repository; the other five adapters are built with a
        // number alone.
        this.bookRankLoader = new EntityInsertAdapter(14, this);
        this.videoRankLoader = new EntityInsertAdapter(15, this);
        this.rankSetter = new EntityInsertAdapter(16);
        this.rankMapper = new EntityInsertAdapter(17);
        this.rankCounter = new EntityInsertAdapter(18);
        this.rankCleaner = new EntityInsertAdapter(19);
        this.rankSyncer = new EntityInsertAdapter(20);
    }

    /**
     * Each set bit of mask replaces one list with CollectionsHolder.INSTANCE: bit 1 ranks, bit 2
     * bookItems, bit 4 videoItems, bit 8 seen. For mask 5, ranks and videoItems are replaced, and
     * bookItems and seen pass through.
     */
    public static Object loadRanks(RankRepository repo, List ranks, List bookItems,
            List videoItems, List seen, SuspendStep continuation, int mask) {
        CollectionsHolder empty = CollectionsHolder.INSTANCE;
        List bookRanks = (mask & 1) != 0 ? empty : ranks;
        List bookRankItems = (mask & 2) != 0 ? empty : bookItems;
        List videoRanks = (mask & 4) != 0 ? empty : videoItems;
        List videoRankItems = (mask & 8) != 0 ? empty : seen;
        LazyContentBuilder block = new LazyContentBuilder(repo, bookRanks, bookRankItems, videoRanks, videoRankItems, 17);
        // The suspension marker is returned to the caller unchanged; any other outcome becomes
        // UnitValue.INSTANCE.
        Object result = ComposeUtils.performSuspendingTransaction(continuation, repo.database, false, true, block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * target maps each rankId to the list that receives its items. An empty target returns before
     * any query is built.
     */
    public final void readBookRankItems(Connection connection, Target target) {
        try {
            if (target.isEmpty()) {
                return;
            }
            int limit = target.size();
            // Too many keys for one query: fetch them in chunks.
            if (limit > 999) {
                // ResultHandler gets 1 here and 0 in the video reader; that number is the only
                // difference between the two chunk handlers.
                FlowCollectorHelper.fetchInChunks(target, true, new ResultHandler(this, connection, 1));
                return;
            }
            SqlStatement statement = SdkHelpers.buildAndExecuteQuery(target,
                    StringUtils.newBuilderWith(
                            "SELECT `id`,`rankId`,`uid`,`resourceId`,`resourceTitle`,`resourceCover`,`index` FROM `bookrank_item` WHERE `rankId` IN ("),
                    ")", connection);
            int size = target.size();
            int paramCount = 1;
            for (int i = 0; i < size; i++) {
                // Binds each key in order, starting at parameter 1. Each call returns the index
                // that the next key uses.
                paramCount = SdkHelpers.writeIndexedItem(target, i, statement, paramCount, paramCount, 1);
            }

            try {
                int rankIdCol = AppUiUtils.getColumnIndex(statement, "rankId");
                // With no rankId column no rows are read, and the finally block still closes the
                // statement.
                if (rankIdCol == -1) {
                    return;
                }
                while (statement.step()) {
                    // Rows are grouped by the rankId column found by name. Entity fields are read
                    // at fixed positions 0 to 6, in SELECT column order. Rows whose rankId has no
                    // list are skipped.
                    long groupKey = statement.getLong(rankIdCol);
                    List entries = (List) target.get(groupKey);
                    if (entries != null) {
                        long id = statement.getLong(0);
                        long rankId = statement.getLong(1);
                        long uid = statement.getLong(2);
                        long resourceId = statement.getLong(3);
                        String resourceTitle = statement.getText(4);
                        String resourceCover = statement.getText(5);
                        // index comes back as a long and is narrowed to int for the entity.
                        int index = (int) statement.getLong(6);
                        BookRankItemEntity entity = new BookRankItemEntity(
                                id, rankId, uid, resourceId, resourceTitle, resourceCover, index);
                        entries.add(entity);
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates as the original throwable rather than
            // wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Works like readBookRankItems, but reads videorank_item and builds VideoRankItemEntity rows
     * into the same kind of rankId-keyed lists.
     */
    public final void readVideoRankItems(Connection connection, Target target) {
        try {
            if (target.isEmpty()) {
                return;
            }
            int limit = target.size();
            // Too many keys for one query: fetch them in chunks.
            if (limit > 999) {
                FlowCollectorHelper.fetchInChunks(target, true, new ResultHandler(this, connection, 0));
                return;
            }
            SqlStatement statement = SdkHelpers.buildAndExecuteQuery(target,
                    StringUtils.newBuilderWith(
                            "SELECT `id`,`rankId`,`uid`,`resourceId`,`resourceTitle`,`resourceCover`,`index` FROM `videorank_item` WHERE `rankId` IN ("),
                    ")", connection);
            int size = target.size();
            int paramCount = 1;
            for (int i = 0; i < size; i++) {
                paramCount = SdkHelpers.writeIndexedItem(target, i, statement, paramCount, paramCount, 1);
            }

            try {
                int rankIdCol = AppUiUtils.getColumnIndex(statement, "rankId");
                if (rankIdCol == -1) {
                    return;
                }
                while (statement.step()) {
                    long groupKey = statement.getLong(rankIdCol);
                    List entries = (List) target.get(groupKey);
                    if (entries != null) {
                        long id = statement.getLong(0);
                        long rankId = statement.getLong(1);
                        long uid = statement.getLong(2);
                        long resourceId = statement.getLong(3);
                        String resourceTitle = statement.getText(4);
                        String resourceCover = statement.getText(5);
                        int index = (int) statement.getLong(6);
                        VideoRankItemEntity entity = new VideoRankItemEntity(
                                id, rankId, uid, resourceId, resourceTitle, resourceCover, index);
                        entries.add(entity);
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter lets a checked exception be thrown without declaring it. The
     * RuntimeException return type exists only so callers can write throw rethrow(...); the method
     * always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

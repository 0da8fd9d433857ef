/*
 * Loads one rank and its items by id from either the videorank or the bookrank table, depending on
 * kind. Each branch reads the same query twice. The first pass gathers the ids of matching rows
 * into itemsById with empty lists, resultMapper fills those lists, and the second pass builds the
 * rank from the first row. The result is a rank-with-items object, or null when no row matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RankLoader implements Function1 {
    /**
     * 0 selects the videorank table; every other value selects bookrank.
     */
    public final int kind;
    /**
     * Bound as the only query parameter.
     */
    public final long id;
    /**
     * Fills the per-id item lists after the first pass.
     */
    public final RankRepository resultMapper;

    @Override
    public final Object call(Object arg) {
        Connection connection = (Connection) arg;
        switch (this.kind) {
            case 0: {
                SqlStatement statement = connection.prepare("SELECT * FROM videorank WHERE id = ?");
                VideoRankWithItems result;
                // The statement is closed in finally, so it is released on the normal return and
                // on any exception.
                try {
                    // Parameter indices start at 1.
                    statement.bindLong(1, this.id);
                    // Column positions are looked up by name once, before any row is read, and
                    // reused in both passes.
                    int idIndex = StatementColumns.indexOrThrow(statement, "id");
                    int uidIndex = StatementColumns.indexOrThrow(statement, "uid");
                    int usernameIndex = StatementColumns.indexOrThrow(statement, "username");
                    int avatarIndex = StatementColumns.indexOrThrow(statement, "userAvatar");
                    int yearIndex = StatementColumns.indexOrThrow(statement, "year");
                    int goodIndex = StatementColumns.indexOrThrow(statement, "good");
                    int coversIndex = StatementColumns.indexOrThrow(statement, "covers");
                    int publicIndex = StatementColumns.indexOrThrow(statement, "public");
                    // Keyed by rank id; a duplicate id keeps its first list rather than replacing
                    // it.
                    LongObjectMap itemsById = new LongObjectMap(null);
                    while (statement.step()) {
                        long key = statement.getLong(idIndex);
                        if (!itemsById.containsKey(key)) {
                            itemsById.put(key, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the second pass reads from the first row again.
                    statement.reset();
                    // Must run after itemsById holds every id and before the rank is built, since
                    // the items lookup below reads the lists it fills.
                    this.resultMapper.fetchVideoRankItems(connection, itemsById);
                    // Only the first row is used; with no row the result is null and the lists are
                    // discarded.
                    if (statement.step()) {
                        long rankId = statement.getLong(idIndex);
                        long uid = statement.getLong(uidIndex);
                        String username = statement.getText(usernameIndex);
                        String userAvatar = statement.getText(avatarIndex);
                        // Integer columns come back as long and are narrowed with a plain cast,
                        // which keeps only the low 32 bits.
                        int year = (int) statement.getLong(yearIndex);
                        // Flags are stored as integers in which any non-zero value means true, so
                        // 2 gives true and 0 gives false.
                        boolean good = (int) statement.getLong(goodIndex) != 0;
                        String covers = statement.getText(coversIndex);
                        boolean isPublic = (int) statement.getLong(publicIndex) != 0;
                        VideoRank rank = new VideoRank(rankId, uid, username, userAvatar, year, good, covers, isPublic);
                        // The id is read again from the current row to find the list made in the
                        // first pass.
                        Object items = itemsById.get(statement.getLong(idIndex));
                        // A missing list throws IllegalStateException, although the first pass
                        // creates one for each id it sees.
                        if (items == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        result = new VideoRankWithItems(rank, (List) items);
                    } else {
                        result = null;
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            // Same two-pass steps as case 0, reading bookrank and filling the lists with
            // fetchBookRankItems.
            default: {
                SqlStatement statement = connection.prepare("SELECT * FROM bookrank WHERE id = ?");
                BookRankWithItems result;
                try {
                    statement.bindLong(1, this.id);
                    int idIndex = StatementColumns.indexOrThrow(statement, "id");
                    int uidIndex = StatementColumns.indexOrThrow(statement, "uid");
                    int usernameIndex = StatementColumns.indexOrThrow(statement, "username");
                    int avatarIndex = StatementColumns.indexOrThrow(statement, "userAvatar");
                    int yearIndex = StatementColumns.indexOrThrow(statement, "year");
                    int goodIndex = StatementColumns.indexOrThrow(statement, "good");
                    int coversIndex = StatementColumns.indexOrThrow(statement, "covers");
                    int publicIndex = StatementColumns.indexOrThrow(statement, "public");
                    LongObjectMap itemsById = new LongObjectMap(null);
                    while (statement.step()) {
                        long key = statement.getLong(idIndex);
                        if (!itemsById.containsKey(key)) {
                            itemsById.put(key, new ArrayList<>());
                        }
                    }
                    statement.reset();
                    this.resultMapper.fetchBookRankItems(connection, itemsById);
                    if (statement.step()) {
                        long rankId = statement.getLong(idIndex);
                        long uid = statement.getLong(uidIndex);
                        String username = statement.getText(usernameIndex);
                        String userAvatar = statement.getText(avatarIndex);
                        int year = (int) statement.getLong(yearIndex);
                        boolean good = (int) statement.getLong(goodIndex) != 0;
                        String covers = statement.getText(coversIndex);
                        boolean isPublic = (int) statement.getLong(publicIndex) != 0;
                        BookRank rank = new BookRank(rankId, uid, username, userAvatar, year, good, covers, isPublic);
                        Object items = itemsById.get(statement.getLong(idIndex));
                        if (items == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        result = new BookRankWithItems(rank, (List) items);
                    } else {
                        result = null;
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
        }
    }

    /**
     * n becomes kind, so passing 0 selects the video query.
     */
    public RankLoader(int n, long id, RankRepository repository) {
        this.kind = n;
        this.id = id;
        this.resultMapper = repository;
    }
}

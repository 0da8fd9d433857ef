/*
 * Pools prepared SQL statements keyed by their SQL text for one DatabaseHolder. create prepares a
 * new statement on the holder's connection, and release closes the statement that leaves the pool.
 */
package unnamed;

public final class ConnectionPoolEntry extends AbstractPoolEntry {
    public final DatabaseHolder database;

    public ConnectionPoolEntry(DatabaseHolder database) {
        super(25);
        this.database = database;
    }

    @Override
    public final Object create(Object input) {
        String sql = (String) input;
        // Acts as a null check: a null key throws NullPointerException before prepare is reached.
        sql.getClass();
        return this.database.connection.prepare(sql);
    }

    @Override
    public final void release(Object key, Object statement, Object replacement) {
        try {
            String sql = (String) key;
            SqlStatement stmt = (SqlStatement) statement;
            SqlStatement replacementStmt = (SqlStatement) replacement;
            sql.getClass();
            // Only the statement stored under the key is closed here.
            stmt.close();
        } catch (Throwable thrown) {
            // Any Throwable from close, checked ones included, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

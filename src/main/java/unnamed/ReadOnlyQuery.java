/*
 * Opens a connection from database using the sql string; $classId 0 also makes the connection
 * read-only, and any other id returns it unchanged.
 */
package unnamed;

public final class ReadOnlyQuery implements ActionCallback {

    public final int $classId;

    public final CallbackWrapper database;

    public final String sql;

    public ReadOnlyQuery(CallbackWrapper cwVar, String str, int i) {
        this.$classId = i;
        this.database = cwVar;
        this.sql = str;
    }

    @Override // unnamed.ActionCallback
    public final Object run() {
        String str = this.sql;
        CallbackWrapper cwVar = this.database;
        switch (this.$classId) {
            case 0:
                Connection connection = cwVar.open(str);
                LayoutUtilsKt.execute(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return cwVar.open(str);
        }
    }
}

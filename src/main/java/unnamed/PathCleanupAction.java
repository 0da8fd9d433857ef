/*
 * Single-argument action bound to a path and its query parameters. It either deletes the matching
 * row from a path table or sets a semantics description. Mode 0 and the default take a Connection
 * and delete from book_path or video_path; modes 1 to 3 take a SemanticsReceiver.
 */
package unnamed;

public final class PathCleanupAction implements SingleArgCallback {
    public final int mode;
    public final String path;
    public final String queryParams;

    public PathCleanupAction(String path, int mode, String queryParams) {
        this.mode = mode;
        this.path = path;
        this.queryParams = queryParams;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int mode = this.mode;
            UnitValue unitValue = UnitValue.INSTANCE;
            String queryParams = this.queryParams;
            String path = this.path;
            switch (mode) {
                case 0:
                    Connection connection = (Connection) value;
                    SqlStatement statement = connection.prepare("DELETE FROM book_path WHERE path = ? AND queryParams = ?");
                    try {
                        // Placeholders are bound by position, 1 for path and 2 for queryParams, so
                        // a row must match both values to be deleted.
                        statement.bindText(1, path);
                        statement.bindText(2, queryParams);
                        statement.step();
                        return unitValue;
                    } finally {
                        // The statement is closed in finally, so it is released even when binding
                        // or step throws.
                        statement.close();
                    }
                case 1:
                    // The description joins both values with a comma: path "/a" and queryParams
                    // "x=1" give "/a, x=1". A null value prints as null.
                    SemanticsHelpers.setDescription((SemanticsReceiver) value, path + ", " + queryParams);
                    return unitValue;
                case 2:
                    SemanticsHelpers.setDescription((SemanticsReceiver) value, path + ", " + queryParams);
                    return unitValue;
                case 3:
                    SemanticsHelpers.setDescription((SemanticsReceiver) value, path + ", " + queryParams);
                    return unitValue;
                default:
                    Connection connection2 = (Connection) value;
                    SqlStatement statement2 = connection2.prepare("DELETE FROM video_path WHERE path = ? AND queryParams = ?");
                    try {
                        statement2.bindText(1, path);
                        statement2.bindText(2, queryParams);
                        statement2.step();
                        return unitValue;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged through rethrow, which
            // only throws and never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

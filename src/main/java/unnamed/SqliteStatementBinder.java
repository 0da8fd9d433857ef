/*
 * Adapts an Android SQLiteProgram to the SqlBinder interface by forwarding each bind,
 * clearBindings and close call to the wrapped statement. Parameter indices are 1-based as in
 * SQLite. bindBlob and bindDouble take the value before the index and swap that order when
 * forwarding.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.Objects;

public class SqliteStatementBinder implements SqlBinder {

    public final SQLiteProgram statement;

    public SqliteStatementBinder(SQLiteProgram statement) {
        this.statement = Objects.requireNonNull(statement);
    }

    @Override
    public final void bindText(int index, String value) {
        // A null string is rejected here; SQL NULL goes through bindNull instead.
        Objects.requireNonNull(value);
        this.statement.bindString(index, value);
    }

    @Override
    public final void close() {
        this.statement.close();
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public final void clearBindings() {
        this.statement.clearBindings();
    }
}

/*
 * Prepared statement contract: bind parameters, step through rows, read columns and close;
 * bindBlob and bindDouble take the value before the index.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
  void bindBlob(byte[] bytes, int index);

  void bindDouble(double d, int index);

  void bindLong(int index, long value);

  void bindNull(int index);

  void bindText(int index, String text);

  void clearBindings();

  String getColumnName(int index);

  boolean isNull(int index);

  void reset();

  boolean step();

  byte[] getBlob(int index);

  int getColumnCount();

  long getLong(int index);

  String getText(int index);

  /**
   * Reads column 0 of the current row; any nonzero long counts as true.
   */
  default boolean getBoolean() {
    return getLong(0) != 0L;
  }
}
